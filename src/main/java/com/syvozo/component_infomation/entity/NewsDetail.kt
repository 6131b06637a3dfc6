/*
 * Holds one news item's full content, counters, shareLink and its isCollection and isThumbs flags.
 */
package com.syvozo.component_infomation.entity

/**
 * Only isThumbs is var, so it is the one field that can change after creation.
 */
data class NewsDetail(
    val commentNo: Int?,
    val content: String?,
    val createTime: Long?,
    val id: String?,
    val isCollection: Boolean,
    var isThumbs: Boolean,
    val showNo: Int?,
    val source: String?,
    val title: String?, val shareLink: String?,
    val updateUser: String?
)
