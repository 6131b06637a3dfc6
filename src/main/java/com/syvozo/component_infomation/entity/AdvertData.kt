package com.syvozo.component_infomation.entity

/**
 * 首页广告: picture adverts and text announcements.
 */
data class AdvertData(
    val PICTURE: List<AdvertItem>?,
    val TEXT: List<AdvertItem>?
)
