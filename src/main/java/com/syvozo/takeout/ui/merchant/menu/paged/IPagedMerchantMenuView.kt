/*
 * Declares what a paged merchant-menu screen gives its presenter (shop id, default category id,
 * anchored food id) and the display calls it receives.
 */
package com.syvozo.takeout.ui.merchant.menu.paged

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.FoodCategory
import com.syvozo.takeout.entity.MerchantBanner
import com.syvozo.takeout.entity.SectionItem

interface IPagedMerchantMenuView : IView {

    fun getDefaultCateId(): String?

    fun getArchFoodId(): String? {
        return null
    }

    fun getShopId(): String?

    fun showBanner(banners: List<MerchantBanner>?)

    fun showFoodIndex(types: List<FoodCategory>)

    fun addFoods(foods: List<SectionItem>)

    fun showNewFoods(foods: List<SectionItem>)
}
