/*
 * Contract through which the add-item presenter pushes picker options and detail data into the
 * form and reads the publish body back.
 */
package com.syvozo.component_infomation.ui.idlemarket.add

import com.contrarywind.interfaces.IPickerViewData
import com.syvozo.component_infomation.base.IPublishWithImageView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.IdleThingsDetail
import com.syvozo.component_infomation.entity.PublishReSellMarketBody

interface IAddIdleMarketView : IPublishWithImageView {
    fun setClassifiedData(data: List<IPickerViewData>)
    fun setOldNewData(data: List<IPickerViewData>)
    fun setSourceFrom(data: List<IPickerViewData>)
    fun setAreaData(data: List<CityItem>)
    /**
     * Read at publish time; the presenter writes cover and images into the returned body.
     */
    fun getPublishBody(): PublishReSellMarketBody
    fun reShowInfo(data: IdleThingsDetail)
}
