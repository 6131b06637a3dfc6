/*
 * Contract the add-listing screen implements for AddIdleCarPresenter. The setters receive picker
 * lists, areas, configs, colors and an existing listing's detail, and each may be called whenever
 * its load finishes.
 */
package com.syvozo.component_infomation.ui.idlecar.add

import com.contrarywind.interfaces.IPickerViewData
import com.syvozo.component_infomation.base.IPublishWithImageView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.IdleCarDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishReSellCarBody

interface IAddIdleCarView : IPublishWithImageView {
    fun setClassified(data: List<IPickerViewData>)
    fun setMortgageData(data: List<IPickerViewData>)
    fun setSourceFrom(data: List<IPickerViewData>)
    fun setAreaData(data: List<CityItem>)
    fun showConfigs(data: List<MatchingItem>)
    fun reShowInfo(data: IdleCarDetail)
    fun showColor(data: List<IPickerViewData>)
    /**
     * Read at publish time. The presenter then sets cover and images on the returned body and
     * calls clearLocalData before sending it.
     */
    fun getPublishBody() : PublishReSellCarBody
}
