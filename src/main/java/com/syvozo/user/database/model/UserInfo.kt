package com.syvozo.user.database.model

import com.torroria.appcore.utils.format.FormatFactory
import com.syvozo.user.route.RouteProvider

data class UserInfo(
        val userId: String,
        val age: Integer?,
        val gender: Int?,
        val birthday: Long?,
        val nickname: String?,
        val mobile: String?,
        val vipExpireTime: Long?,
        val vipLevel: Integer?,
        val vipType: Integer?,
        val enabled: Integer?,
        val imgSrc: String?,
        val headPortrait: String?,
        val icNo: String?,
        val inviterId: String?,
        val lastActiveTime: Long?,
        val originType: Integer?,
        val position: String?,
        val qqNo: String?,
        val title: String?,
        val userBizId: String?,
        val weixinNo: String?,
        val personalSignature: String?,
        val interest: String?,
        val payPwdIsExisted: Boolean?,
        val noPwdSwitch: Int,
        val noPwdQuotaAmount: Int,
        val zipCode: String?
) {
    companion object {
        const val TABLE_NAME = "user_info"
    }

    // Masks the middle four digits of the mobile number
    val secretMobile: String get() {
        // A null mobile or one shorter than seven characters returns an empty string.
        var secret = ""
        if (mobile != null && mobile.length >= 7) {
            // Indices 3..6 are inclusive, so four digits are masked: "13812345678" becomes
            // "138****5678".
            secret = mobile.replaceRange(IntRange(3, 6), "****")
        }
        return secret
    }

    fun geGender(): String {
        // Any value other than 1, including null, yields "女".
        return if (gender?.toInt() == 1) "男" else "女"
    }

    val avatar: String get() {
        // A null headPortrait gives an empty path, which getWholePicUrl answers with "".
        return RouteProvider.main.getWholePicUrl(headPortrait ?: "")
    }

    val birthDay: String get() {
        return if (birthday != null)
            FormatFactory.DATE.formatTime(birthday, "yyyy年MM月dd日")
        else "2000年01月01日"
    }
}
