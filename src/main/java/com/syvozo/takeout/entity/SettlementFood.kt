/*
 * A data record for one food item's price, amount and stock fields, whose getSpecAttr parses the
 * JSON arrays held in foodSpec and foodAttr into one label.
 */
package com.syvozo.takeout.entity

import com.google.gson.reflect.TypeToken
import com.torroria.rxpanda.utils.GsonUtil

data class SettlementFood(
    val boxPrice: String?,
    val cartId: String,
    val foodAttr: String?,
    val foodId: String?,
    val foodName: String?,
    val foodSpec: String?,
    val minOrderCount: Int?,
    val currentPrice: Int?,
    val originalPrice: Int?,
    val originalAmount: String?,
    val originalAmountForShow: String?,
    val pic: String?,
    val currentAmount: String?,
    val currentAmountForShow: String?,
    val quantity: String?,
    val shopId: String?,
    val skuId: String?,
    val stock: String?,
    val stockType: String?,
    val userId: String?
) {
    // Values of the spec entries followed by the attribute entries, joined with "、"
    fun getSpecAttr(): String {
        val resultList = arrayListOf<String>()
        // An anonymous TypeToken subclass keeps the generic element type, so Gson builds KeyValue
        // objects, not plain maps.
        val type = object : TypeToken<ArrayList<KeyValue>>() {}.type
        // A null foodSpec becomes the text "null" in the template, which Gson reads as null, so
        // the elvis falls back to an empty list.
        val specAttr: ArrayList<KeyValue> = GsonUtil.gson().fromJson("$foodSpec", type) ?: arrayListOf()
        val extraAttr: ArrayList<KeyValue> = GsonUtil.gson().fromJson("$foodAttr", type) ?: arrayListOf()

        for (key in specAttr) {
            resultList.add(key.value)
        }

        for (key in extraAttr) {
            resultList.add(key.value)
        }
        // Spec values "Large" and attribute value "Spicy" give "Large、Spicy"; with no entries the
        // result is "".
        return resultList.joinToString("、")
    }
}
