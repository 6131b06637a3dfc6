/*
 * Delete request naming an item by id and type, both defaulting to null.
 */
package com.syvozo.component_infomation.entity

data class DeleteBody(
    val id: String? = null,
    val type: String? = null
)
