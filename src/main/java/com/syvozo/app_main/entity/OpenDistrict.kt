/*
 * Innermost level of the region nesting: name, coordinates and string regionId, all nullable.
 */
package com.syvozo.app_main.entity

data class OpenDistrict(
    val districtName: String?,
    val lat: Double?,
    val lon: Double?,
    val regionId: String?
)
