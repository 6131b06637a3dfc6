/*
 * Holds one news entry; createTime and hasCover are non-null, and every other field is nullable.
 */
package com.syvozo.component_infomation.entity

data class News(
    val cover: String?,
    val createTime: Long,
    val hasCover: Boolean,
    val id: String?,
    val showNo: Int?,
    val source: String?,
    val thumbNo: Int?,
    val title: String?
)
