/*
 * Registers an ITakeOutProvider at the takeout service path; its init hook does nothing.
 */
package com.syvozo.takeout.route

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.torroria.uires.router.providers.ITakeOutProvider

@Route(path = "/takeout/service")
class TakeOutProvider : ITakeOutProvider {
    override fun init(context: Context?) {
    }
}
