/*
 * Holds app-wide UI defaults: state and loading drawables, an optional pull-refresh header, and
 * access to the snackbar and image-loader configs. A change affects only later reads.
 */
package com.torroria.uires.configs

import androidx.annotation.DrawableRes
import com.torroria.uires.R
import com.torroria.uires.imageloader.PicLoaderConfig
import com.torroria.uires.widget.refreshlayout.IRefreshHeader

object UiConfigs {
    private var defRefreshHeader: IRefreshHeader? = null
    /**
     * The JvmName renames the generated setter so it doesn't clash with setDefDialogLoadingRes,
     * which has the same JVM signature; the next line does the same.
     */
    @DrawableRes @set:JvmName("defDialogLoadingResProp") var defDialogLoadingRes = R.drawable.res_loading_anim
    @DrawableRes @set:JvmName("defStateLoadingResProp") var defStateLoadingRes = R.drawable.res_loading_anim
    var defStateEmptyRes = R.drawable.res_holder_empty
    @DrawableRes var defStateErrorRes = R.drawable.res_holder_error
    @DrawableRes var defStateNetErrorRes = R.drawable.res_holder_net_error

    fun snackBar() = SnackerConfig.get()
    fun imageLoader() = PicLoaderConfig.get()

    // App sets the loaders through setter calls.
    fun setDefDialogLoadingRes(@DrawableRes res: Int) { defDialogLoadingRes = res }

    fun setDefStateLoadingRes(@DrawableRes res: Int) { defStateLoadingRes = res }

    fun setPullRefreshHeader(refreshHeader: IRefreshHeader) {
        defRefreshHeader = refreshHeader
    }

    /**
     * Null until setPullRefreshHeader has been called.
     */
    fun getPullRefreshHeader(): IRefreshHeader? = defRefreshHeader
}
