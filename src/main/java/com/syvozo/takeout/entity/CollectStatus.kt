/*
 * Wraps a collect status string. Only the exact value "1" counts as collected; null or any other
 * value does not.
 */
package com.syvozo.takeout.entity

data class CollectStatus(
	val status: String?
){
	fun isCollected(): Boolean = status == "1"
}
