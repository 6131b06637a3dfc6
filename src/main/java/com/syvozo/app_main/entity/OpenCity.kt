/*
 * City with coordinates, a string regionId and a nullable list of its districts.
 */
package com.syvozo.app_main.entity

data class OpenCity(
    val cityName: String?,
    val districtList: List<OpenDistrict>?,
    val lat: Double?,
    val lon: Double?,
    val regionId: String?
)
