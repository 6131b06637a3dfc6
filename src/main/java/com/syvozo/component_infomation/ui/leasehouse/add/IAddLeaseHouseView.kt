/*
 * Contract between AddLeaseHousePresenter and its screen: the presenter pushes picker options,
 * areas, configs and an existing listing into the form, and reads the publish body back out.
 */
package com.syvozo.component_infomation.ui.leasehouse.add

import com.contrarywind.interfaces.IPickerViewData
import com.syvozo.component_infomation.base.IPublishWithImageView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.HouseConfigs
import com.syvozo.component_infomation.entity.LeaseHouseDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishLeaseHouseBody

interface IAddLeaseHouseView : IPublishWithImageView {
    /**
     * May return null, but doRealPublish dereferences the result with !!.
     */
    fun getPublishBody(): PublishLeaseHouseBody?
    fun setSourceFrom(data: List<IPickerViewData>)
    fun setLeaseType(data: List<IPickerViewData>)
    fun setAreasData(data: List<CityItem>)
    /**
     * Takes a MutableList because the presenter supplies a mutable copy.
     */
    fun showMatching(data: MutableList<MatchingItem>)
    fun showHouseInfoConfig(houseConfigs: HouseConfigs)
    fun reShowInfo(data: LeaseHouseDetail)
}
