/*
 * One cached config row in the net_config table, keyed by configKey; appId and configValue may be
 * null.
 */
package com.syvozo.app_main.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 网络请求接口配置
 */
@Entity(tableName = ConfigModel.TABLE_NAME)
data class ConfigModel(
    @PrimaryKey var configKey: String,
    var appId: String?,
    var configValue: String?
) {
    companion object {
        const val TABLE_NAME = "net_config"
    }
}
