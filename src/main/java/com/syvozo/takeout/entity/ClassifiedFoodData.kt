/*
 * Groups the foods of one category; an omitted category id defaults to "-1".
 */
package com.syvozo.takeout.entity

data class ClassifiedFoodData(
      val categoryName: String="",
      val categoryId: String="-1",
      val categoryType:Int?,
      val icon: String?,
      val spus: MutableList<Food>?
)
