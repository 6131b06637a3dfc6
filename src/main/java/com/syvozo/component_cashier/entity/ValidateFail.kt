/*
 * Pairs display text with a num string; both default to empty.
 */
package com.syvozo.component_cashier.entity

data class ValidateFail(
    val showText: String = "",
    val num : String = ""
)
