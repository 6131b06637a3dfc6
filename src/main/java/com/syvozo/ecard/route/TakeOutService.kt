/*
 * Implements the ecard provider interface; its init ignores the context.
 */
package com.syvozo.ecard.route

import android.content.Context
import com.torroria.uires.router.providers.IECardProvider

class TakeOutService : IECardProvider {

    override fun init(context: Context?) {}
}
