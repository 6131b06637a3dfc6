/*
 * Holds one immutable record in which the text fields and hasStore may be null, while isRecommend,
 * isShelf and transfer must be given.
 */
package com.syvozo.component_infomation.entity

/**
 * As a data class, its equals, hashCode, toString and copy cover all eleven constructor
 * properties.
 */
data class TurnBusinessItem(
    val address: String?,
    val audit: String?,
    val builtUpArea: String?,
    val cityName: String?,
    val cover: String?,
    val hasStore: Boolean?,
    val houseName: String?,
    val id: String?,
    val isRecommend: Boolean,
    val isShelf: Boolean,
    val transfer: Double
)
