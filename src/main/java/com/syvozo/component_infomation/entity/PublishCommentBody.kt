/*
 * Fields for publishing a comment on a news item; the nullable reply fields identify the parent
 * comment and the user being replied to.
 */
package com.syvozo.component_infomation.entity

data class PublishCommentBody(
    val commentContent: String?,
    val commentId: String?,
    val fristCommentId: String?,
    val newsId: String?,
    val parentCommentId: String?,
    val repliedUserCover: String?,
    val repliedUserId: String?,
    val repliedUserName: String?,
    val updateUserCover: String?,
    val updateUserName: String?,
    val userId: String?
)
