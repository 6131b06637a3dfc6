/*
 * Declares the two callbacks a category screen receives: top-level categories, and the sectioned
 * list built from them.
 */
package com.syvozo.takeout.ui.index.category

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.SectionItem
import com.syvozo.takeout.entity.ShopCategory

interface IShopCategoryView : IView {

    fun showFirstCategory(category: MutableList<ShopCategory>)

    fun showSecondCategory(data: MutableList<SectionItem>)

}
