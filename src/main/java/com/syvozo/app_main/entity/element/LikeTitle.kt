/*
 * Pairs a required recommendName with an optional templateId.
 */
package com.syvozo.app_main.entity.element

data class LikeTitle(
    val templateId: Int?,
    val recommendName: String
)
