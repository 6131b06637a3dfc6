package com.torroria.uires.widget.banner.image

/**
 * @desc banner集合item接口
 */

interface IBannerData {

    /**
     * Image address that ImageBannerAdapter passes to PicLoader for each page.
     */
    val thumbUrl: String

}
