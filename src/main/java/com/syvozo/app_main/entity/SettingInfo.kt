/*
 * Holds a settings record whose fields may all be null, and derives whether push is on from the
 * main notification switch string.
 */
package com.syvozo.app_main.entity

data class SettingInfo(
    val createTime: Long?,
    val createUser: String?,
    val deleted: Int?,
    val ext1: String?,
    val ext10: String?,
    val ext11: String?,
    val ext2: String?,
    val ext3: String?,
    val ext4: String?,
    val ext5: String?,
    val ext6: String?,
    val ext7: String?,
    val ext8: String?,
    val ext9: String?,
    val id: Int?,
    val notificationMainSwitch: String?,
    val tenantId: Int?,
    val updateTime: Long?,
    val updateUser: String?,
    val userId: Int?,
    val version: Int?,
) {
    /**
     * 获取推送是否打开了。"1"表示打开
     */
    fun isPushOpen(): Boolean {
        // Exact string match, so a null switch, or any value other than "1", reads as closed.
        return notificationMainSwitch == "1"
    }
}
