package com.syvozo.component_infomation.entity

/**
 * 轮播图: cover is a picture path on the server; a tap jumps as InfoJumper says.
 */
class BannerItem(val cover: String? = null) : InfoJumper()
