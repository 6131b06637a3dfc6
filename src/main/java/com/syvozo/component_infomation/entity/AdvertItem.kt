package com.syvozo.component_infomation.entity

/**
 * 广告: a picture in one of the home page's slots (advertisementPostion holds an AdvertPosition key), or a
 * text announcement (title with its highlighted vice title); a tap jumps as InfoJumper says.
 */
class AdvertItem(
    val advertisementTitle: String? = null,
    val advertisementViceTitle: String? = null,
    val advertisementPostion: String? = null,
    val cover: String? = null
) : InfoJumper()
