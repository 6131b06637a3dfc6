/*
 * Declares what the lease-shop publish screen must supply to its presenter: a body for the
 * presenter to complete and send. It also provides setters that receive picker lists, cities,
 * matching configs, filter options and an existing listing used to refill the form.
 */
package com.syvozo.component_infomation.ui.leaseshop.add

import com.contrarywind.interfaces.IPickerViewData
import com.syvozo.component_infomation.base.IPublishWithImageView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.LeaseShopDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishLeaseShopBody

/**
 * @Description 添加厂房铺面 接口
 */
interface IAddLeaseShopView : IPublishWithImageView {

    fun getPublishBody(): PublishLeaseShopBody?

    fun setSourceFrom(data: List<IPickerViewData>)

    fun setLotTypes(data: List<IPickerViewData>)

    fun setAreasData(data: List<CityItem>)

    fun showMatching(data: List<MatchingItem>)

    fun showFilters(filterData: FilterDataMap?)

    fun reShowInfo(data: LeaseShopDetail)
}
