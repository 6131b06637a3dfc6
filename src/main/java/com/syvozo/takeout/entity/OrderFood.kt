/*
 * Describes one food line of an order, keeping integer amounts beside their display strings, plus
 * mutable isChecked and checkCount selection state, and flattens its JSON-encoded spec and attr
 * text into one label.
 */
package com.syvozo.takeout.entity

import com.google.gson.reflect.TypeToken
import com.torroria.rxpanda.utils.GsonUtil
import java.lang.reflect.Type

data class OrderFood(
    val foodAttr: String?,
    val foodId: Int?,
    val foodName: String?,
    val foodSpec: String?,
    val orderNo: String?,
    val pic: String?,
    val totalActualPayAmount: Int?,
    val totalActualPayAmountForShow: String?,
    val totalAmountAfterDiscount: Int?,
    val totalAmountAfterDiscountForShow: String?,
    val totalAmount: Int?,
    val totalAmountForShow: String?,
    val priceDiscountForShow: String?,
    val priceDiscount: Int,
    val currentPriceForShow: String?,
    val originalPriceForShow: String?,
    val quantity: Int=1,
    val shopId: String?,
    val foodDefaultCategoryId: String?,
    val userId: Int,
    val status: Int?,
    var isChecked:Boolean=false,
    var checkCount:Int=0,
    var skuId:String
){
    // Joins the values of the JSON-encoded spec list, then the attr list, with the divider
    fun getSpecAttr(divider:String="、"):String{
        val list = arrayListOf<String>()
        // The TypeToken keeps the KeyValue element type, which erasure would otherwise drop, so
        // Gson builds KeyValue objects rather than maps.
        val type: Type = object : TypeToken<ArrayList<KeyValue?>?>() {}.type
        // A null foodSpec becomes the text "null", which Gson parses to null, so the fallback
        // yields an empty list.
        val specs=(GsonUtil.gson().fromJson<ArrayList<KeyValue>>(foodSpec.toString(), type) ?: arrayListOf())
        val attrs=(GsonUtil.gson().fromJson<ArrayList<KeyValue>>(foodAttr.toString(), type) ?: arrayListOf())
        specs.forEach {
            list.add(it.value)
        }
        attrs.forEach {
            list.add(it.value)
        }
        // For example, spec value "Large" and attr value "Spicy" give "Large、Spicy"; both lists
        // empty give "".
        return list.joinToString(divider)
    }
}
