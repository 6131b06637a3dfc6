/*
 * Models one goods line in a shopping cart list and decides its row type: enabled items (status
 * "1") get type 8, all others 9. Spec and attribute JSON strings are parsed into KeyValue lists
 * and their values joined for display. Selection lives in two separate flags, an integer for
 * normal mode and a boolean for edit mode, and the inEditModel argument picks which one isChecked
 * and setCheck use.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken
import com.torroria.rxpanda.utils.GsonUtil

data class CartGoods(
    val categoryName: String?,
    val cartId: String,
    var shopId: String,
    val shopName: String?,
    val foodIcon: String?,
    val foodId: String?,
    val foodName: String?,
    var quantity: Int,
    val foodDefaultCategoryId: String?,
    val skuId: String?,
    val originalPrice: Double?,
    val originalPriceForShow: String?,
    val currentPrice: Double?,
    val currentPriceForShow: String?,
    val originalAmount: Int,
    val originalAmountForShow: String?,
    val currentAmount: Int,
    val currentAmountForShow: String?,
    val foodSpec: String?,
    val foodAttr: String?,
    val status: String?, // 1-有效
    val statusReason: String?,
    val minOrderCount: Int = 1,
    private var selected: Int,//1-勾选 0-未勾选
    private var editSelected: Boolean = false//编辑模式下的判断是否被选中
) :
    MultiItemEntity {

    override val itemType: Int
        get() = if (isEnable()) {
            8
        } else {
            9
        }

    fun isEnable(): Boolean = "1" == status

    /**
     * 规格与属性的值，以“、”连接
     */
    fun getSpecAttr(): String {
        val attr = mutableListOf<String>()
        val type = object : TypeToken<ArrayList<KeyValue>>() {}.type

        // A null foodSpec becomes the text "null", which Gson parses to null, so the elvis falls
        // back to an empty list.
        val foodSpecList: List<KeyValue> =
            GsonUtil.gson().fromJson<ArrayList<KeyValue>>(foodSpec.toString(), type)
                ?: arrayListOf()

        val foodAttrList: List<KeyValue> =
            GsonUtil.gson().fromJson<ArrayList<KeyValue>>(foodAttr.toString(), type)
                ?: arrayListOf()
        foodSpecList.forEach { attr.add(it.value) }
        foodAttrList.forEach { attr.add(it.value) }
        return attr.joinToString("、")
    }

    /**
     * In normal mode a selected but disabled item still reads as unchecked; edit mode ignores
     * status.
     */
    fun isChecked(inEditModel: Boolean): Boolean =
        if (!inEditModel) selected == 1 && this.isEnable() else editSelected


    /**
     * @param checked true 选中，false 非选中
     */
    fun setCheck(inEditModel: Boolean, checked: Boolean) {
        // Only the flag for the given mode changes, so the other mode's selection is kept.
        if (!inEditModel) selected =
            if (checked) 1 else 0 else editSelected =
            checked
    }
}
