/*
 * Screen contract for takeout search results: accept goods or merchant lists that replace (reset
 * true) or extend the shown ones, supply the search body, and open the filter.
 */
package com.syvozo.takeout.ui.search.result

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.SearchGoods
import com.syvozo.takeout.entity.TakeoutSearchBody

interface ITakeoutSearchView : IView {
    fun setSearchGoodsData(reset: Boolean, data: List<SearchGoods>)
    fun setMerchantsData(reset: Boolean, data: List<Merchant>)
    fun getSearchBody(): TakeoutSearchBody
    fun showFilter()
}
