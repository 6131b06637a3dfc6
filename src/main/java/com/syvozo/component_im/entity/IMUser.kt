/*
 * Holds four nullable user strings; as a data class it gets value equality and copy.
 */
package com.syvozo.component_im.entity

data class IMUser(
    val headPortrait: String?,
    val mobile: String?,
    val nickname: String?,
    val userId: String?,
)
