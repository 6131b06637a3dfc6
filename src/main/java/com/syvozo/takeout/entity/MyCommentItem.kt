package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.JsonAdapter
import com.syvozo.takeout.utils.String2ListAdapter

data class MyCommentItem(
    val commentId: String, // 评价id
    val content: String, // 评论内容
    val deliveryContent: String?, // 配送评价内容
    val deliveryScore: Float?, // 配送评分
    val packingScore: Int?, // 打包评分
    @JsonAdapter(String2ListAdapter::class)
    val pics: ArrayList<String>, // 评论图片链接
    val publishTime: String, // 评论时间描述
    val reply: MyCommentReply?, // 评论回复
    val score: Float?, // 分数
    val shopId: String, // 店铺ID
    val shopLogoPic: String, // 店铺Logo pic
    val shopName: String, // 店铺名称
    val tasteScore: Int?, // 评论口味评分
    val userId: String // 评论用户 ID
) : MultiItemEntity {
    /**
     * View type is the picture count capped at four, so types run 0 to 4. Seven pictures give type
     * 4, sharing one layout.
     */
    override val itemType: Int get() = minOf(pics.size, 4)
}
