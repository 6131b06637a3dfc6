package com.syvozo.app_main.entity

/**
 * 应用版本更新数据实体
 */
data class UpgradeInfo(
    val adsenseTime: Int?,
    val adsenseUrl: String?,
    val downloadType: Int?,
    val isEnableActivities: Int?,
    val isForceUpgrade: Int?,
    val isVerifyed: Int?,
    val latestVersion: String?,
    val md5: String?,
    val updateLog: String?,
    val updateUrl: String?,
    val upgrade: Int
){
    //是否需要更新
    fun needUpgrade(): Boolean = upgrade == 1

    //是否需要强制更新
    fun isForce():Boolean = isForceUpgrade == 1
}
