/*
 * Mutable search filter options; every field starts null until the caller sets it.
 */
package com.syvozo.takeout.entity

class SearchFilterParams(
    var filterLabelIds: String? = null,
    var deliveryType: Int? = null,
    var shopTypeTag: Int? = null
)
