package com.syvozo.takeout.entity

import com.torroria.uires.widget.banner.image.IBannerData
import com.syvozo.takeout.route.RouteProvider

data class MerchantBanner(
    val bannerId: String?,
    val banner: String?,
) : IBannerData {

    /**
     * A null banner gives an empty thumbnail URL.
     */
    override fun getThumbUrl() = RouteProvider.main.getWholePicUrl(banner.orEmpty())
}
