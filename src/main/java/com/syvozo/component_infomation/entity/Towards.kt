/*
 * Wraps a nullable list of FilterValue entries named towards.
 */
package com.syvozo.component_infomation.entity

data class Towards(
    val towards: List<FilterValue>?
)
