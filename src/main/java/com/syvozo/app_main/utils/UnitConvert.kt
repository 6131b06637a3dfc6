/*
 * Converts an amount in fen (hundredths of a yuan) into yuan or ten-thousand-yuan text, with at
 * most two decimals and no grouping separators, and returns "面议" for empty, zero or unparseable
 * input.
 */
package com.syvozo.app_main.utils

import android.text.TextUtils
import java.text.NumberFormat

object UnitConvert {

    const val CONVERT_TYPE_2_YUAN = 1 //分 -> 元
    const val CONVERT_TYPE_2_WAN_YUAN = 2 //分 -> 万元

    fun fenConvert(fenCount: String, type: Int = CONVERT_TYPE_2_YUAN): String? {
        if (TextUtils.isEmpty(fenCount)) return "面议"
        // Text with any non-digit, such as "-5" or "1.5", comes back unchanged rather than
        // converted.
        if (!TextUtils.isDigitsOnly(fenCount)) return fenCount
        val format = NumberFormat.getInstance()

        return try {
            val res = format.parse(fenCount)?.let {
                // any type other than CONVERT_TYPE_2_YUAN converts to 万元
                val divideValue = when (type) {
                    CONVERT_TYPE_2_YUAN -> 100.0
                    else -> 10000.0 * 100.0
                }
                val p = it.toDouble()
                // Example: "123456" with type 1 gives 1234.56; with type 2, 123456 / 1000000 =
                // 0.123456, which formats to 0.12; "0" gives 面议.
                if (p / divideValue <= 0) {
                    "面议"
                } else {
                    format.isGroupingUsed = false
                    format.maximumFractionDigits = 2
                    format.format(p / divideValue)
                }
            }
            res
        } catch (e: Exception) {
            "面议"
        }
    }
}
