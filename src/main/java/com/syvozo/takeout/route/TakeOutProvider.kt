package com.syvozo.takeout.route

import android.content.Context
import com.torroria.uires.router.providers.ITakeOutProvider

class TakeOutProvider : ITakeOutProvider {
    /**
     * Declares no setup; init ignores the context it receives.
     */
    override fun init(context: Context?) {
    }
}
