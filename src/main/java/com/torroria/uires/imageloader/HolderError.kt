package com.torroria.uires.imageloader

import androidx.annotation.DrawableRes

/**
 * <p>
 *     宽高比和资源的键值对 holder 和 error 两个数组存储的值类型
 * </p>
 */
data class HolderError (val widthHeightRatio: Float, @DrawableRes val resource: Int)
