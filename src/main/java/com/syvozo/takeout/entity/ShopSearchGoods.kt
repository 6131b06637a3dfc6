/*
 * Holds one goods item from a shop search; most fields are mutable vars defaulting to zero, an
 * empty string or null, so the item can be built with any of them left out.
 */
package com.syvozo.takeout.entity

/**
 * As a data class, equality and copy cover every constructor property, including the untyped
 * attrs, maps, skus and specs.
 */
data class ShopSearchGoods(
    var attrs: Any? = null,
    var boxPrice: Double = 0.0,
    var boxPriceForShow: String = "",
    var description: String = "",
    var foodDefaultCategoryId: Int = 0,
    var foodId: Int = 0,
    var foodLabelId: Int = 0,
    var foodLabelPic: String = "",
    var foodName: String = "",
    var foodParams: String = "",
    var maps: Any? = null,
    var minOrderCount: Int = 0,
    var minPrice: Double = 0.0,
    var minPriceForShow: String = "",
    var multiAttr: Int = 0,
    var multiSpec: Int = 0,
    var originalPrice: Double = 0.0,
    var originalPriceForShow: String = "",
    var pic: String = "",
    var currentPrice: Double = 0.0,
    var currentPriceForShow: String = "",
    var shopTypeTagPic: String = "",
    var saled: Int = 0,
    var shopId: Int = 0,
    var skus: Any? = null,
    var source: Int = 0,
    var specs: Any? = null,
    var status: Int = 0,
    var stock: Int = 0,
    var stockType: Int = 0,
    var unit: String = "",

    val tags: MutableList<String>? = mutableListOf()
) {
    /**
     * True only when the flag is exactly 1; 0, 2 or any other value gives false.
     */
    fun multiSpec(): Boolean = multiSpec == 1
}
