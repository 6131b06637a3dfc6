/*
 * Carries a points number together with the text to show.
 */
package com.syvozo.app_main.entity

data class SignResult(val showPoints: Int, val showText: String)
