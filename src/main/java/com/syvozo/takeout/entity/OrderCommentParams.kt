/*
 * Holds one order review submission: every score starts at 5, pics starts empty, and orderNo and
 * shopId stay null until set.
 */
package com.syvozo.takeout.entity

data class  OrderCommentParams(
    var anonymousEnable: Int = 0,
    var content: String = "",
    var deliveryContent: String = "",
    var deliveryScore: Int? = 5,
    var orderNo: String? = null,
    var packingScore: Int = 5,
    var pics: List<Any >? =ArrayList<Any>() ,
    var score: Int = 5,
    var shopId :Int?=null,
    var tasteScore: Int = 5
)
