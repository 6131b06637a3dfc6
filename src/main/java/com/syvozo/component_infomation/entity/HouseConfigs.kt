/*
 * Groups the floor, house-type and orientation configs, each possibly null.
 */
package com.syvozo.component_infomation.entity

data class HouseConfigs(
    val floor: Floor?,
    val houseType: HouseType?,
    val towards: Towards?
)
