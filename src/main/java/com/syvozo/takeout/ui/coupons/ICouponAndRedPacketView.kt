/*
 * Callback the presenter uses to pass counts to the screen.
 */
package com.syvozo.takeout.ui.coupons

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.CouponCount

interface ICouponAndRedPacketView : IView {

    fun showCount(data: CouponCount)
}
