/*
 * Contract that AddIdleHousePresenter drives: it receives picker options, areas, matching and
 * house-info configs, and a detail to refill the form. getPublishBody supplies the body the
 * presenter completes with image URLs and then publishes.
 */
package com.syvozo.component_infomation.ui.idlehouse.add

import com.contrarywind.interfaces.IPickerViewData
import com.syvozo.component_infomation.base.IPublishWithImageView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.HouseConfigs
import com.syvozo.component_infomation.entity.IdleHouseDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishReSellHouseBody

interface IAddIdleHouseView : IPublishWithImageView {
    fun setAreasData(data: List<CityItem>)
    fun setRenovation(data: List<IPickerViewData>)
    fun setSourceFrom(data: List<IPickerViewData>)
    fun showMatching(data: List<MatchingItem>)
    fun showHouseInfoConfig(data: HouseConfigs)
    fun reShowInfo(data: IdleHouseDetail)
    fun getPublishBody(): PublishReSellHouseBody
}
