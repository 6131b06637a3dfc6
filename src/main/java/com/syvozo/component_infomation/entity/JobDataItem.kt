/*
 * Holds one job listing as read-only values, with company, location, salary and work-experience
 * fields, plus the value-based equality and copying a Kotlin data class provides.
 */
package com.syvozo.component_infomation.entity

/**
 * Only the four price and work-year bounds are non-null; every other property may be null, and
 * latitude and longitude are kept as strings while distance is a number.
 */
data class JobDataItem(
    val audit: String?,
    val cityName: String?,
    val nickName: String?,
    val companyName: String?,
    val createTime: String?,
    val distance: Double?,
    val educationName: String?,
    val id: String?,
    val isShelf: String?,
    val latitude: String?,
    val longitude: String?,
    val maxPrice: Double,
    val maxWorkYear: Int,
    val minPrice: Double,
    val minWorkYear: Int,
    val title: String?,
    val companySize: String?,
    val welfareNames: String?,
    val contactCover: String?,
    val salary: String?,
    val experience: String?
)
