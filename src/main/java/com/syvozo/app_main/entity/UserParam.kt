/*
 * Mutable holder for islogin, user id, mobile and token, all nullable with defaults.
 */
package com.syvozo.app_main.entity

data class UserParam(
    var islogin: Int? = 0,
    var userId: String? = "",
    var mobile: String? = "",
    var token: String? = "",

)
