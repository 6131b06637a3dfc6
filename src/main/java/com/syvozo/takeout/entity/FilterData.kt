/*
 * Holds mutable lists of discount and shop-tag filter items, both starting empty.
 */
package com.syvozo.takeout.entity

class FilterData(
    var discountItems: MutableList<FilterItem> = mutableListOf(),
    var shopTagItems: MutableList<FilterItem> = mutableListOf()
)
