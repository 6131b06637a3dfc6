/*
 * Room entity for the login table, keyed by userId, holding the mobile number, the token and
 * nullable flags.
 */
package com.syvozo.user.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @description: 授权登录信息 table
 */
@Entity(tableName = LoginInfo.TABLE_NAME)
data class LoginInfo(
    @PrimaryKey
    val userId: String,
    var mobile: String?,
    val isFinishStudyGuidance: Boolean?,
    val isFirstRegistration: Boolean?,
    val token: String?
) {
    companion object {
        /**
         * A compile-time constant, so the entity annotation and DAO queries can embed it.
         */
        const val TABLE_NAME = "user_login_info"
    }
}
