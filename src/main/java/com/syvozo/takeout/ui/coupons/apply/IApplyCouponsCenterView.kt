/*
 * Callbacks the presenter uses to replace the list, append a page and report a claimed coupon's
 * new state.
 */
package com.syvozo.takeout.ui.coupons.apply

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.CouponItem

interface IApplyCouponsCenterView : IView {
    fun setCoupons(coupons: MutableList<CouponItem>)
    fun addCoupons(coupons: MutableList<CouponItem>)
    fun takeSuccess(couponItem: CouponItem)
}
