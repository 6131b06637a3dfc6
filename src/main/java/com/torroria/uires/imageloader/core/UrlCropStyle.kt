/*
 * Lists the image crop styles. Each style carries a style name and the name of its watermarked
 * variant, so either one can be chosen for the same size. The strings are only held here as data.
 */
package com.torroria.uires.imageloader.core

/**
 * <p>
 *     图片裁剪样式
 * </p>
 */
enum class UrlCropStyle(val styleName: String, val waterMarkName: String) {
    NONE("none", "watermark"),
    SMALL400x400("small400x400", "small400x400watermark"),
    SMALL320x320("small320x320", "small320x320watermark"),
    SMALL200x200("small200x200", "small200x200watermark"),
    SMALL120x120("small120x120", "small120x120watermark"),
    SMALL80x80("smallest80x80", "smallest80x80watermark"),
    BIG1080("bigw1080", "bigw1080watermark"),
    BIG1080x800("big1080x800", "bip7275h330ntztvkanr"),
    BIG800x800("big800x800", "bip565p290vvtifxfin"),
    BIG600x600("normal600x600", "normal600x600watermark")
}
