/*
 * Contract for the redemption screen: the presenter reads the code from it and pushes the loaded
 * detail back.
 */
package com.syvozo.ecard.ui.citycoupon

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.CityCouponDetail

interface ICityCouponWriteOffView : IView {
    /**
     * Non-null; the activity returns an empty string when no code was passed.
     */
    fun getCouponCode(): String
    fun showCouponData(data: CityCouponDetail)
}
