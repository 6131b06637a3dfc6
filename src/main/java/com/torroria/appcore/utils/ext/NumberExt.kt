package com.torroria.appcore.utils.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number text with at most one decimal (half up), trailing zeros dropped: 2.46 -> "2.5", 3.0 -> "3".
 */
fun Double.show1Num(): String = BigDecimal(toString()).showNum(1)

/**
 * Number text with at most two decimals (half up), trailing zeros dropped: 2.5 -> "2.5", 1.234 -> "1.23".
 */
fun BigDecimal.show2Num(): String = showNum(2)

fun Double.show2Num(): String = BigDecimal(toString()).showNum(2)

fun Float.show2Num(): String = BigDecimal(toString()).showNum(2)

@JvmName("show2NumOf")
fun show2Num(number: BigDecimal): String = number.show2Num()

private fun BigDecimal.showNum(scale: Int): String =
    setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/**
 * Splits the list into pages of at most size items, in order.
 */
fun <T> List<T>.splitItems(size: Int): List<List<T>> = chunked(size)
