/*
 * Pairs an optional activity picture and title with a required list of Food items.
 */
package com.syvozo.takeout.entity

data class WelfareData(
    val activityPic: String?,
    val activityTitle: String?,
    val spus:List<Food>
)
