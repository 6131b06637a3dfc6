/*
 * Callback the presenter uses to deliver each loaded page of coupons.
 */
package com.syvozo.takeout.ui.coupons.coupons

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.UserCoupon

interface CouponsView : IView {
    fun onSuccess(data: MutableList<UserCoupon>)
}
