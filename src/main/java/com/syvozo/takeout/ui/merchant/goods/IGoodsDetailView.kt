/*
 * Gives the goods detail presenter its result callbacks and the food and shop ids it sends with
 * its requests.
 */
package com.syvozo.takeout.ui.merchant.goods

import android.view.View

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.Food

interface IGoodsDetailView : IView {

    fun showGoodsInfo()

    fun clearCartSuccess()

    fun addRecommendGoods(goods: List<Food>)

    fun addOrRemoveSuccess(startView: View?, addCount: Int)

    fun canSettle()

    fun getFoodId(): String?

    fun getShopId(): String?

}
