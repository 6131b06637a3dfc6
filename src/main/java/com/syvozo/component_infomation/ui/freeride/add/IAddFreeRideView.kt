/*
 * Lets the presenter read the form as a request body, report a successful publish and refill the
 * form from a loaded trip.
 */
package com.syvozo.component_infomation.ui.freeride.add

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.FreeRideDetail
import com.syvozo.component_infomation.entity.PublishFreeRideBody

interface IAddFreeRideView : IView {

    fun getPublishParams() : PublishFreeRideBody

    fun publishSuccess()

    fun reShowInfo(data: FreeRideDetail)

}
