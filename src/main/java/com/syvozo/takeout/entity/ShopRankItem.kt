/*
 * Holds one shop entry for a ranked shop list, with nullable raw values beside preformatted
 * "ForShow" strings. Two derived members read businessStatus: showBooking pairs it with the
 * private bookSwitch flag, and businesssStatusText turns it into a label. Both recompute on each
 * call.
 */
package com.syvozo.takeout.entity

/**
 * Being a data class, equals, hashCode and copy include every constructor property, private
 * bookSwitch too.
 */
data class ShopRankItem(
        private val bookSwitch: Int?,
        val lastDeliveryBeginTimeForShow: String,
        val recommendFoodMOList: ArrayList<RecommendFood>? = ArrayList(),
        val amountConsumptionPerPerson: Int? = null,
        val businessStatus: Int? = null,
        val commentTags: List<Any?>? = null,
        val deliveryEstimatedPrice: Double? = null,
        val deliveryEstimatedPriceForShow: String? = null,
        val deliveryMinOrderPrice: Int? = null,
        val deliveryMinOrderPriceForShow: String? = null,
        val deliveryType: Int? = null,
        val distance: Double? = null,
        val distanceForShow: String? = null,
        val duration: Int? = null,
        val durationForShow: String? = null,
        val lat: Double? = null,
        val lon: Double? = null,
        val salesQuantity: Int? = null,
        val salesQuantityMonth: Int? = null,
        val salesQuantityRecent: Int? = null,
        val score: Double? = null,
        val shopId: Int? = null,
        val shopLogoPic: String? = null,
        val shopName: String? = null,
        val shopStatus: Int? = null,
        val shopTypeTag: Int? = null,
        val shopTypeTagPic: String? = null,
        val toActivityTags: List<String>? = null
) {
    fun showBooking(): Boolean {
        // A null in either field gives false; bookSwitch 1 with businessStatus 3 gives true.
        return bookSwitch == 1 && businessStatus == 3
    }

    /**
     * 营业状态 0未营业 2暂停营业 3休息中，其余为空
     */
    val businesssStatusText: String get() {
        // A null status takes the else branch and yields an empty string.
        return when (businessStatus) {
            0 -> "未营业"
            2 -> "暂停营业"
            3 -> "休息中"
            else -> ""
        }
    }
}
