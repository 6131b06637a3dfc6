/*
 * Declares what a merchant menu view must provide and accept: it exposes the shop id and the
 * category and food ids to jump to, and it takes foods, a category index and banners to display.
 */
package com.syvozo.takeout.ui.merchant.menu

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.FoodCategory
import com.syvozo.takeout.entity.MerchantBanner
import com.syvozo.takeout.entity.SectionItem

interface IMerchantMenuView : IView {
    val shopId: String?

    fun showFoods(foods: List<SectionItem>)

    fun showFoodIndex(types: List<FoodCategory>)

    val archCateId: String?

    fun getArchFoodId(): String?

    fun showBanner(banners: List<MerchantBanner>?)
}
