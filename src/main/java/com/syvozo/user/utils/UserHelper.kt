/*
 * Reads the current session from the UserDB database: the profile comes through the user-info DAO,
 * and the login record comes through the login-info DAO. Login state and user id are derived only
 * from the login record. Each call queries again, with no caching here.
 */
package com.syvozo.user.utils

import com.syvozo.user.database.UserDB
import com.syvozo.user.database.model.LoginInfo
import com.syvozo.user.database.model.UserInfo

object UserHelper {
    const val RETURN_AFTER_LOGIN_KEY = "RETURN_AFTER_LOGIN_KEY"

    /** getUser() and getUserId(), for callers that read them as properties. */
    @get:JvmName("userProperty")
    val user: UserInfo? get() = getUser()

    @get:JvmName("userIdProperty")
    val userId: String get() = getUserId()

    /**
     * 获取登录用户信息
     */
    fun getUser(): UserInfo? {
       return UserDB.getInstance()
               .userInfoDao()
               .queryCurrent()
    }

    /**
     * 获取登录信息
     */
    fun getLoginInfo(): LoginInfo? {
        return UserDB.getInstance()
                .loginInfoDao()
                .queryCurrent()
    }

    /**
     * 判断用户是否登录
     */
    fun isLogin(): Boolean {
        return UserDB.getInstance()
               .loginInfoDao()
               .queryCurrent() != null
    }

    /**
     * 获取登录UserId
     * @return String
     */
    fun getUserId(): String {
      // Falls back to "0" when there is no current login record or its userId is null, so callers
      // always get a non-null id.
      return getLoginInfo()?.userId ?: "0"
    }
}
