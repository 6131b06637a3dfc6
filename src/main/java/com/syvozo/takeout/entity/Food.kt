/*
 * Models one menu food: prices, stock and two lists of option groups, specs and attrs, whose
 * values carry a checked flag for the user's choice. getSpecAndAttr flattens those groups into
 * header-plus-group entries for a sectioned list. resetCheck sets the default choice in each
 * group, the specMap and attrMap getters read the checked values back, and sku parses each SKU's
 * spec text with Gson and compares it to specMap. Call resetCheck before reading sku or
 * getSelectSpecStr, or nothing may be checked yet.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.reflect.TypeToken
import com.torroria.rxpanda.utils.GsonUtil
import com.syvozo.takeout.route.RouteProvider

data class Food(
    var categoryName: String?,
    val boxPrice: Double?,
    val boxPriceForShow: String?,
    val description: String?,
    val foodDefaultCategoryId: String?,
    val foodId: String?,
    val foodLabelId: String?,
    var foodLabelPic: String?,
    val foodName: String?,
    val foodParams: String?,
    val minOrderCount: Int,
    val minPrice: Double?,
    val minPriceForShow: String?,
    private val multiAttr: Int?,
    private val multiSpec: Int?,
    val currentPrice: Double?,
    val currentPriceForShow: String?,
    val originalPrice: Double?,
    val originalPriceForShow: String?,
    private val pic: String?,
    val saled: Int?,
    val shopId: String?,
    val source: Int?,
    val status: Int?,
    val stock: Int = 0,
    val stockType: Int?,
    val unit: String?,
    private val specs: List<SpecAttr>?,
    private val attrs: List<SpecAttr>?,
    val skus: List<Sku>?,
    val marketLabels: List<String>,
) : SectionItem {
    /**
     * Specs come first, then attrs, and each group is preceded by a HeaderBean holding its name,
     * so two specs and one attr give six entries.
     */
    fun getSpecAndAttr(): MutableList<SectionEntity> {
        val list = mutableListOf<SectionEntity>()
        specs?.forEach {
            list.add(HeaderBean(it.name.toString()))
            list.add(it)
        }
        attrs?.forEach {
            list.add(HeaderBean(it.name.toString()))
            list.add(it)
        }
        return list
    }

    /**
     * 是否是多规格
     * [multiSpec] 1=多规格
     * 返回true表示多规格, false表示单规格
     */
    fun multiSpec(): Boolean {
        return multiSpec == 1
    }

    /**
     * 是否有多规格或者多属性
     * 返回true表示有多规格或者多属性, false表示没有多规格也没有多属性
     */
    fun multiSpecOrAttr(): Boolean {
        return multiSpec == 1 || multiAttr == 1
    }

    /**
     * 是否展示库存
     * [stockType] 为2则显示
     */
    private fun showStock(): Boolean {
        return stockType == 2
    }

    /**
     * 是否已售空
     * [showStock] 显示库存且[stock] 库存不足时视为已售空
     */
    fun noStock(): Boolean {
        // Stock only matters when stockType is 2; with any other type the food never counts as
        // sold out, even at stock 0.
        return showStock() && stock <= 0
    }

    override fun typeName(): String {
        return categoryName.toString()
    }

    /**
     * 适用于多规格,多属性 的规格数据
     * 重置已选择
     * 因为规格默认选择的是价格最低的,属性默认选择的是第一个
     */
    fun resetCheck() {
        specs?.forEach { spec ->
            var price = spec.values[0].addPrice
            var select = 0
            spec.values.forEachIndexed { index, specValue ->
                if (specValue.addPrice < price) {
                    price = specValue.addPrice
                    select = index
                }
                specValue.checked = false
            }
            spec.values[select].checked = true
        }
        attrs?.forEach { attr ->
            attr.values.forEachIndexed { index, specValue ->
                specValue.checked = 0 == index
            }
        }
    }

    /**
     * 找到选定的规格
     * 返回 map key 为规格名, value 为选择的值
     */
    val specMap: HashMap<String, String> get() {
        val map = hashMapOf<String, String>()
        specs?.forEach { spec ->
            spec.values.forEach {
                if (it.checked) {
                    // The key is the checked value's own name field, so a later checked value with
                    // the same name overwrites an earlier one.
                    map[it.name] = it.value.toString()
                }
            }
        }
        return map
    }

    /**
     * 找到选定的属性
     * 返回 map key 为属性名, value 为选择的值
     */
    val attrMap: HashMap<String, String> get() {
        val map = hashMapOf<String, String>()
        attrs?.forEach { attr ->
            attr.values.forEach {
                if (it.checked) {
                    map[it.name] = it.value.toString()
                }
            }
        }
        return map
    }

    val foodPic: String get() {
        // A null pic becomes an empty path before RouteProvider builds the full URL.
        return RouteProvider.main.getWholePicUrl(pic.orEmpty())
    }

    val labelPic: String get() {
        return RouteProvider.main.getWholePicUrl(foodLabelPic.orEmpty())
    }

    /**
     * 找到规格与当前选定规格一致的 sku
     */
    val sku: Sku? get() {
        // Returns the first SKU whose parsed spec pairs exactly equal specMap; attrs play no part
        // in the match, and null comes back when no SKU matches. specMap is rebuilt on every
        // iteration.
        skus?.forEach {
            val type = object : TypeToken<ArrayList<KeyValue>>() {}.type
            // A null parse result becomes an empty list, which only matches when no spec is
            // checked.
            val skuList: List<KeyValue> = GsonUtil.gson().fromJson(it.spec.toString(), type) ?: mutableListOf()
            val skuMap = hashMapOf<String, String>()
            skuList.forEach { keyValue ->
                skuMap[keyValue.key] = keyValue.value
            }
            if (specMap == skuMap) {
                return it
            }
        }
        return null
    }

    fun getSelectSpecStr(): String {
        val list = mutableListOf<String>()
        // Spec values come before attr values, but order within each follows HashMap iteration,
        // not declaration order.
        specMap.values.forEach { list.add(it) }
        attrMap.values.forEach { list.add(it) }
        return list.joinToString("、")
    }

    override val isHeader: Boolean get() {
        // Always false, so the sectioned list treats a Food as an item row, never a header.
        return false
    }


}
