/*
 * Models one user review, deriving anonymity, like state, full image URLs and a list item type
 * from its raw fields.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.syvozo.takeout.route.RouteProvider
import kotlin.math.min

data class Comment(
        val anonymousEnable: Int?,
        val commentId: String?,
        val content: String?,
        var haslike: String?,
        val headPortrait: String?,
        var likeCount: Int = 0,
        val nickname: String?,
        val orderNo: String?,
        private val pics: String?,
        val publishDate: String?,
        val reply: Reply?,
        val score: Float,
        val scoreForShow: String?,
        val shopId: String?,
        val userId: String?
) : MultiItemEntity {

    val isAnonymous: Boolean
        get() = anonymousEnable == 1

    /**
     * Liked only for exactly "1"; null or any other value means not liked.
     */
    fun hasLike(): Boolean = haslike == "1"

    val avatar: String
        get() = RouteProvider.main.getWholePicUrl(headPortrait.orEmpty())

    val pictures: ArrayList<String>
        get() = arrayListOf<String>().apply {
            pics?.let {
                // Empty segments are dropped, so "a.jpg,,b.jpg" gives two URLs; the list is
                // rebuilt on every read.
                addAll(it.split(",").filter { item -> item.isNotEmpty() }.map { item -> RouteProvider.main.getWholePicUrl(item) })
            }
        }

    /**
     * Capped at 4, so four or more pictures share one type, and no pictures gives 0.
     */
    override val itemType: Int get() = min(pictures.size, 4)
}
