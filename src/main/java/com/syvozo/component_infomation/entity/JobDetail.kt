/*
 * Holds a job posting's details and copies them into a PublishJobBody, turning numeric fields into
 * strings and adding the current user's id from RouteProvider.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

data class JobDetail(
    val cityId: String?,
    val cityName: String?,
    val companyName: String?,
    val contactCover: String?,
    val createTime: Long,
    val education: String?,
    val educationName: String?,
    val hasCollection: Boolean = false,
    val id: String?,
    val industry: String?,
    val industryId: String?,
    val companyIndustry: String?,
    val companyIndustryId: String?,
    val jobRequire: String?,
    val latitude: Double,
    val longitude: Double,
    val maxPrice: Int,
    val maxWorkYear: Int,
    val minPrice: Int,
    val minWorkYear: Int,
    val nickName: String?,
    val phone: String?,
    val scale: String?,
    val title: String?,
    val welfareIds: String?,
    val welfareNames: String?,
    val shareLink: String?,
    val address: String?,
    val experience: String?,
    val salary: String,
    val updateUser: String?,
) {

    /**
     * Builds a fresh body on each call; fields such as cityName, salary, shareLink, hasCollection
     * and createTime are not copied.
     */
    fun buildPublishBody() =
        PublishJobBody().apply {
            cityId = this@JobDetail.cityId
            nickName = this@JobDetail.nickName
            phone = this@JobDetail.phone
            address = this@JobDetail.address
            // Coordinates become decimal strings through Double.toString, so 30.5 gives "30.5".
            latitude = this@JobDetail.latitude.toString()
            longitude = this@JobDetail.longitude.toString()
            // The body calls this field companySize, while the entity calls it scale.
            companySize = this@JobDetail.scale
            companyName = this@JobDetail.companyName
            jobRequire = this@JobDetail.jobRequire
            welfareIds = this@JobDetail.welfareIds
            industryId = this@JobDetail.industryId
            companyIndustryId = this@JobDetail.companyIndustryId
            title = this@JobDetail.title
            // Prices and work years are Ints, so a minimum of 0 is sent as "0" rather than left
            // empty.
            minPrice = this@JobDetail.minPrice.toString()
            maxPrice = this@JobDetail.maxPrice.toString()
            minWorkYear = this@JobDetail.minWorkYear.toString()
            maxWorkYear = this@JobDetail.maxWorkYear.toString()
            education = this@JobDetail.education
            contactCover = this@JobDetail.contactCover
            id = this@JobDetail.id
            // userId is read from RouteProvider when the body is built, not from this entity.
            userId = RouteProvider.user.userId
        }
}
