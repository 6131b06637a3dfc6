/*
 * Pairs hint display text with an optional number; equality compares both values.
 */
package com.syvozo.ecard.entity

data class PasswordLimitHint(val showText: String, val num: Int?)
