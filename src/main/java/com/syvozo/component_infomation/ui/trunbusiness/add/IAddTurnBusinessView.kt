/*
 * Declares the view contract a presenter drives when adding or editing a resell business post. It
 * pushes filter and picker option lists, areas and matching items into the screen, refills the
 * form from an existing BusinessDetail, and reads the entered values back out as a
 * PublishResellBusinessBody.
 */
package com.syvozo.component_infomation.ui.trunbusiness.add

import com.contrarywind.interfaces.IPickerViewData
import com.syvozo.component_infomation.base.IPublishWithImageView
import com.syvozo.component_infomation.entity.BusinessDetail
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishResellBusinessBody

interface IAddTurnBusinessView : IPublishWithImageView {
    fun showFilters(filterData: FilterDataMap)

    fun setAddressLevelData(data: MutableList<IPickerViewData>)

    fun setHasStore(data: MutableList<IPickerViewData>)

    fun setSourceFrom(data: MutableList<IPickerViewData>)

    fun setAreasData(data: List<CityItem>)

    fun showMatching(data: List<MatchingItem>)

    fun getPublishBody(): PublishResellBusinessBody

    fun reShowInfo(data: BusinessDetail)
}
