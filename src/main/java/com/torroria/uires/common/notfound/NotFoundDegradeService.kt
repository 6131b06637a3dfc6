/*
 * When ARouter reports a lost route, onLost logs its path and opens NotFoundActivity, using the
 * caller's context or, failing that, the one stored at init.
 */
package com.torroria.uires.common.notfound

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.torroria.appcore.log.PLogger
import com.torroria.uires.router.RootRoute

/**
 * ARouter's degrade path: a route that leads nowhere, navigated without its own callback, shows
 * the 404 page.
 */
@Route(path = RootRoute.APP + "/degrade")
class NotFoundDegradeService : DegradeService {
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun onLost(context: Context?, postcard: Postcard?) {
        PLogger.d("NotFoundDegradeService", "no route: ${postcard?.path}")
        // With neither context available, the 404 page is skipped silently after logging.
        val from = context ?: this.context ?: return
        val intent = Intent(from, NotFoundActivity::class.java)
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task.
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }
}
