/*
 * Top of the province, city and district nesting; unlike the other two levels, its regionId is an
 * Int.
 */
package com.syvozo.app_main.entity

data class OpenProvinceData(
    val cityList: List<OpenCity>?,
    val lat: Double?,
    val lon: Double?,
    val provinceName: String?,
    val regionId: Int?
)
