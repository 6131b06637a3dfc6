/*
 * This is the contract through which the album presenter delivers photo paths.
 */
package com.syvozo.takeout.ui.merchant.info.album

import com.torroria.uires.mvp.core.IView

/**
 * @desc 门店相册
 */
interface IAlbumView : IView{

    fun showData(data:List<String>)
}
