/*
 * Describes a center banner for the image banner widget, turning pic into a full picture URL
 * through the main route provider for the thumbnail and passing jumps to JumpHelper.
 */
package com.syvozo.app_main.entity.element

import com.torroria.uires.utils.jump.Jumper
import com.torroria.uires.widget.banner.image.IBannerData
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.JumpHelper

data class CenterBanner(
    val bannerName: String?,
    val centerBannerId: String?,
    val pic: String?,
    val sortNo: Int?
) : Jumper(), IBannerData {

    /**
     * A null pic gives an empty thumbnail URL.
     */
    override fun getThumbUrl(): String =
        RouteProvider.main.getWholePicUrl(pic.orEmpty())

    override fun insideJump(insideJump: HashMap<String, String>) {
        JumpHelper.inSideJump(insideJump)
    }

}
