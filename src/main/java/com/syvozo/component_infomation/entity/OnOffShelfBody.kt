/*
 * Carries an id, a type string and the isShelf flag as one value.
 */
package com.syvozo.component_infomation.entity

data class OnOffShelfBody(
    val id: String?,
    val isShelf: Boolean,
    val type: String?
)
