/*
 * Holds one recommended shop's title, description, icon and promotion category id.
 */
package com.syvozo.takeout.entity

data class RecommendShop(
    val description: String,
    val icon: String,
    val promotionCategoryId: String,
    val title: String
)
