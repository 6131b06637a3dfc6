/*
 * Defines what the add and edit screen must provide to AddTurnShopPresenter. Setters receive the
 * picker lists, areas, filters and matching configs. getPublishBody supplies the body to post, and
 * reShowInfo refills the form from a fetched detail.
 */
package com.syvozo.component_infomation.ui.turnshop.add

import com.contrarywind.interfaces.IPickerViewData
import com.syvozo.component_infomation.base.IPublishWithImageView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishTurnShopBody
import com.syvozo.component_infomation.entity.TurnShopDetail

interface IAddTurnShopView : IPublishWithImageView {
    fun setSourceFrom(data: List<IPickerViewData>)
    fun setAreasData(data: List<CityItem>)
    fun showFilters(filterData: FilterDataMap?)
    fun showMatching(data: List<MatchingItem>)
    fun setAddressLevelData(data: List<IPickerViewData>)
    /**
     * The presenter fills in cover and images on the returned body before sending it.
     */
    fun getPublishBody(): PublishTurnShopBody
    fun reShowInfo(data: TurnShopDetail)
}
