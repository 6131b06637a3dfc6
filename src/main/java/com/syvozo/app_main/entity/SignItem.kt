/*
 * Pairs one item's score with whether it has been signed.
 */
package com.syvozo.app_main.entity

data class SignItem(val score: Int, val signed: Boolean)
