/*
 * One food line for creating an order; price and quantity stay nullable strings.
 */
package com.syvozo.takeout.entity

data class CreateOrderFoodItem(
    val foodAttr: String?,
    val foodId: String?,
    val foodSpec: String?,
    val price: String?,
    val quantity: String?,
    val skuId: String?
)
