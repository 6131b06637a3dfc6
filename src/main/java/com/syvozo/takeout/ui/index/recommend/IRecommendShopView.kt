/*
 * Defines the screen callbacks a presenter uses to replace or append the recommended merchant
 * list.
 */
package com.syvozo.takeout.ui.index.recommend

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.Merchant

interface IRecommendShopView : IView {
    fun setMerchants(data: MutableList<Merchant>)
    fun addMerchants(data: List<Merchant>)
}
