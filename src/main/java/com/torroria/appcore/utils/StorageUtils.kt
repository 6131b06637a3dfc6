package com.torroria.appcore.utils

import com.torroria.appcore.utils.system.AppUtils
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache folders (internal and external cache).
 */
object StorageUtils {

    private fun cacheDirs(): List<File> = listOfNotNull(AppUtils.getContext().cacheDir, AppUtils.getContext().externalCacheDir)

    /**
     * Total cache size as display text, e.g. "0B", "512KB", "1.25MB".
     */
    fun getTotalCacheSize(): String {
        var size = cacheDirs().sumOf { dir -> dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }.toDouble()
        val units = arrayOf("B", "KB", "MB", "GB")
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return BigDecimal(size).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit]
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    fun clearAllCache() {
        cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
