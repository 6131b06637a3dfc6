/*
 * Full record of one free-ride post that can be turned back into a publish request.
 * buildPublishBody copies the editable fields into a new PublishFreeRideBody.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.enums.FreeRide
import com.syvozo.component_infomation.route.RouteProvider

data class FreeRideDetail(
    val contactCover: String?,
    val createTime: Long?,
    val description: String?,
    val endAddress: String?,
    val hasCollection: Boolean = false,
    val id: String?,
    val nickName: String?,
    val number: String?,
    val phone: String?,
    val setOutTime: Long,
    val startAddress: String?,
    val type: String?,
    val shareLink: String?,
    val updateUser: String?,

) {
    /**
     * True only when type equals the FIND_USER key; a null type gives false.
     */
    val isDriver: Boolean get() = type == FreeRide.FIND_USER.key
    /**
     * hasCollection, contactCover, createTime and shareLink are not copied, and userId comes from
     * the current RouteProvider user rather than from this record.
     */
    fun buildPublishBody(): PublishFreeRideBody {
        return PublishFreeRideBody().also {
            it.id = this.id
            it.startAddress = this.startAddress
            it.endAddress = this.endAddress
            it.number = this.number
            it.description = this.description
            it.nickName = this.nickName
            it.phone = this.phone
            // The Long becomes its decimal text, so 12345 becomes "12345".
            it.setOutTime = this.setOutTime.toString()
            it.type = this.type
            it.userId = RouteProvider.user.userId
            it.userId = RouteProvider.user.userId
        }

    }
}
