/*
 * Selectable business option with a title, a Business type and a selected flag that starts false.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.enums.Business

data class BusinessItem(
    val title: String?,
    val type: Business?,
    var selected: Boolean=false
)
