/*
 * Declares the callbacks through which the merchant home screen receives its shop id request and
 * the results of loading, cart, favourite and similar-merchant operations.
 */
package com.syvozo.takeout.ui.merchant.home

import android.view.View
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.Merchant

interface IMerchantView : IView {

    fun getShopId(): String

    fun showMerchantInfo()

    fun canSettle()

    fun addOrRemoveSuccess(startView: View?, addCount: Int)

    fun collectSuccess()

    fun cancelCollectSuccess()

    fun clearCartSuccess()

    fun loadCartDataSuccess()

    fun showAlikeMerchant(merchants: List<Merchant>)
}
