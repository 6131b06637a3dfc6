/*
 * The contract the takeout index presenter drives: the view supplies sort type and filters for
 * merchant queries, and receives location results, element data, first or appended merchant pages,
 * hot search keys and the filter trigger.
 */
package com.syvozo.takeout.ui.index

import com.baidu.location.BDLocation
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.HotSearch
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.TakeoutIndexData

interface ITakeoutIndexView : IView {

    fun getSortType(): String
    fun getFilterMap(): HashMap<String, String>
    /**
     * When this returns false, the presenter runs the basic merchant query and never reads
     * getFilterMap.
     */
    fun isQueryWithFilter(): Boolean

    fun onLocateFail(code: Int)

    fun onLocateSuccess(bdLocation: BDLocation)

    fun showElements(data: TakeoutIndexData)

    fun setMerchants(merchants: List<Merchant>)

    fun showMoreMerchant(merchants: List<Merchant>)

    fun finishLoading()

    fun showHotSearch(keys: List<HotSearch>)

    fun showFilter()

}
