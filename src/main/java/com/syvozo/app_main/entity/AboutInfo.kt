/*
 * Carries about-page information. Every field may be null except company and email, which must be
 * given when it is constructed.
 */
package com.syvozo.app_main.entity

data class AboutInfo(
    val bizContactInfo: String?,
    val content: String?,
    val createTime: Long?,
    val createUser: String?,
    val deleted: Int?,
    val id: Int?,
    val infoTitle: String?,
    val regionId: Int?,
    val tenantId: Int?,
    val updateTime: Long?,
    val updateUser: String?,
    val version: Int?,
    val website: String?,
    val company: String,
    val email: String
)
