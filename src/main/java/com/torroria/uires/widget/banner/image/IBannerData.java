package com.torroria.uires.widget.banner.image;

/**
 * @desc banner集合item接口
 * Declared in Java so implementers override getThumbUrl() and callers may read thumbUrl.
 */

public interface IBannerData {

    /**
     * Image address that ImageBannerAdapter passes to PicLoader for each page.
     */
    String getThumbUrl();

}
