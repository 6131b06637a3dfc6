/*
 * Contract the classified shop presenter calls: setMerchants replaces the list and addMerchants
 * appends, while the properties are read by the presenter to build each request.
 */
package com.syvozo.takeout.ui.index.category.classified

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.ShopCategory

import java.util.HashMap

interface IClassifiedShopView : IView {
    fun setMerchants(data: List<Merchant>)
    fun addMerchants(data: List<Merchant>)
    fun showCategory(data: List<ShopCategory>)
    val firstCateId: String
    val cateId: String
    fun showFilter()
    val isQueryWithFilter: Boolean
    val filterMap: HashMap<String, String>
    val sortType: String
}
