/*
 * Banner entry that a banner widget can both show and use as a jump target. Its thumbnail URL is
 * built from pic through the main route provider, and inside jumps are passed to JumpHelper.
 */
package com.syvozo.app_main.entity

import com.torroria.uires.utils.jump.Jumper
import com.torroria.uires.widget.banner.image.IBannerData
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.JumpHelper
import java.util.HashMap

data class BannerData(
        val thumb: String,
        val bannerName: String,
        val startTime: String,
        val endTime: String,
        val pic: String,
        val regionId: Int? = 0,
        val signBannerId: Int? = 0,
        val sortNo: Int? = 0,
        val status: Int? = 0
) : Jumper(), IBannerData {
    /**
     * The shown URL comes from pic, not from the thumb field.
     */
    override fun getThumbUrl(): String = RouteProvider.main.getWholePicUrl(pic)
    override fun insideJump(insideJump: HashMap<String, String>?) {
        JumpHelper.inSideJump(insideJump)
    }
}
