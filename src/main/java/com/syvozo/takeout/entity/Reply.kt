/*
 * Holds one reply to a comment: its ids, text, and raw and display reply times.
 */
package com.syvozo.takeout.entity

data class Reply(
    val commentId: String?,
    val remark: String?,
    val replyId: String?,
    val replyTIme: String?,
    val replyTimeForShow: String?,
    val replyUserId: String?
)
