/*
 * Summary of one free-ride post in a list. hasCollection is a var, so an item's collected state
 * can change in place.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.enums.FreeRide

data class FreeRideItem(
  val contactCover: String?,
  val createTime: Long?,
  val endAddress: String?,
  var hasCollection: Boolean = false,
  val id: String?,
  val nickName: String?,
  val number: String?,
  val phone: String?,
  val setOutTime: Long?,
  val startAddress: String?,
  val type: String?
) {
  /**
   * A null type gives false.
   */
  val isDriver: Boolean get() = type == FreeRide.FIND_USER.key
}
