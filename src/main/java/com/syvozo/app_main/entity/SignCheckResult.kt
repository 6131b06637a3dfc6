/*
 * Immutable result of a sign-in check: day count, checked flag and points.
 */
package com.syvozo.app_main.entity

data class SignCheckResult(val days: Int, val isChecked: Boolean, val points: Int)
