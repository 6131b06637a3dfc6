/*
 * Callback for views that redraw when the shared cart changes.
 */
package com.syvozo.takeout.ui.merchant

import com.syvozo.takeout.entity.CartGoods

interface CartDataObserver {
    fun notifyCartData(goods: CartGoods?)
}
