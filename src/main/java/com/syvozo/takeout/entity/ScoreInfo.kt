/*
 * Holds a shop's rating figures: an overall score plus taste, packing and delivery scores.
 */
package com.syvozo.takeout.entity

data class ScoreInfo(
    val deliveryDegreeSatisfaction: Double,
    val deliveryScore: Double?,
    val packingScore: Double?,
    val score: Float,
    val shopId: String?,
    val tasteScore: Double?
)
