/*
 * Holds shared image-loading defaults: fallback placeholder and error drawable ids, with -1
 * meaning unset, plus lists that pair a width/height ratio with a drawable for the loading and
 * error states. One instance is created lazily by get() and shared from then on. MyTarget reads
 * the two ratio lists from it to pick the drawable whose ratio is closest to the view's.
 */
package com.torroria.uires.imageloader

import androidx.annotation.DrawableRes

/**
 * Describe：图片加载配置类，单例
 */
class PicLoaderConfig {
    companion object {
        private var sPicLoaderConfig: PicLoaderConfig? = null
        @JvmStatic
        fun get() : PicLoaderConfig {
            // Created on the first call. Every later call returns that same instance.
            if (sPicLoaderConfig == null) {
                sPicLoaderConfig = PicLoaderConfig()
            }
            return sPicLoaderConfig!!
        }
    }

    /**
     * 全局默认占位图,一般可以放居中的LOGO
     */
    @DrawableRes
    @set:JvmName("placeHolderProp")
    var placeHolder: Int = -1

    /**
     * 全局默认错误图片
     */
    @DrawableRes
    @set:JvmName("errorProp")
    var error: Int = -1

    /**
     * 错误占位图宽高比（比如16:9,图片宽高比接近16:9就显示这个占位图），和绑定的资源
     */
    @set:JvmName("errorStoreProp")
    var errorStore = ArrayList<HolderError>()

    /**
     * 加载中占位图宽高比（比如16:9,图片宽高比接近16:9就显示这个占位图），和绑定的资源
     */
    @set:JvmName("holderStoreProp")
    var holderStore = ArrayList<HolderError>()

    // Callers set these through setter calls as well as by assignment.
    fun setPlaceHolder(@DrawableRes res: Int) { placeHolder = res }

    /**
     * The setter is renamed for the JVM, so Java callers can use setError here and the property
     * accessor together without a signature clash.
     */
    fun setError(@DrawableRes res: Int) { error = res }

    fun setErrorStore(store: ArrayList<HolderError>) { errorStore = store }

    fun setHolderStore(store: ArrayList<HolderError>) { holderStore = store }

}
