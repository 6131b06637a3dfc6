/*
 * Models a comment that can hold nested comments of the same type in children.
 */
package com.syvozo.component_infomation.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads content from either a content or a commentContent key and writes it back as content;
 * createTime, isThumbs, thumbNo and children are var, so a caller can change them on an existing
 * instance.
 */
data class NewsComment(
    val id: String?,
    @SerializedName(alternate = ["commentContent"], value = "content") val content: String?,
    var createTime: Long,
    var isThumbs: Boolean,
    val repliedUserCover: String?,
    val repliedUserName: String?,
    var thumbNo: Int,
    val updateUser: String?,
    val updateUserCover: String?,
    val updateUserName: String?,
    var children: MutableList<NewsComment>?
)
