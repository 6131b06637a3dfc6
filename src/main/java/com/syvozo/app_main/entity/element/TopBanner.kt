/*
 * Holds one banner's fields and serves them to the banner widget through IBannerData. getThumbUrl
 * builds the full picture URL from pic on every call, and inside jumps are handed to JumpHelper.
 */
package com.syvozo.app_main.entity.element

import com.torroria.uires.utils.jump.Jumper
import com.torroria.uires.widget.banner.image.IBannerData
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.JumpHelper

data class TopBanner(
    val bannerName: String?,
    val pic: String?,
    val sortNo: Int?,
    val topBannerId: String?
) : Jumper(), IBannerData {
    /**
     * A null pic gives an empty thumbnail URL.
     */
    override fun getThumbUrl() = pic?.let { RouteProvider.main.getWholePicUrl(it) } ?: ""

    override fun insideJump(insideJump: HashMap<String, String>?) {
        JumpHelper.inSideJump(insideJump)
    }
}
