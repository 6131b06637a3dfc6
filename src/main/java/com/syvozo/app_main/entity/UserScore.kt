/*
 * Immutable record of a user's points, with creation, update, deletion and version fields; every
 * property is nullable with defaults.
 */
package com.syvozo.app_main.entity

data class UserScore(
    val createTime: String? = "",
    val createUser: String? = "",
    val deleted: Int? = 0,
    val id: Int? = 0,
    val points: Int? = 0,
    val tenantId: Int? = 0,
    val updateTime: String? = "",
    val updateUser: String? = "",
    val userId: Int? = 0,
    val version: Int? = 0
)
