/*
 * Groups a visit shop's id, name and introduction with a nullable list of TopShop entries.
 */
package com.syvozo.app_main.entity.element

data class TopShopData(
    val templateId: Int?,
    val topThreeVisitShops: List<TopShop>?,
    val visitShopId: Int?,
    val visitShopIntroduction: String?,
    val visitShopName: String?
)
