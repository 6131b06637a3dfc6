package com.syvozo.takeout.entity

/**
 * replyUserId is an Int, while the other ids here are Strings.
 */
data class MyCommentReply(
    val commentId: String, // 评论id
    val remark: String, // 回复评论的信息
    val replyId: String, // 回复
    val replyTime: String, // 回复时间
    val replyTimeForShow: String, // 回复时间描述
    val replyUserId: Int // 回复用户id
)
