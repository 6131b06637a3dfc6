package com.syvozo.takeout.entity

/**
 * One {key, value} pair of the JSON arrays the backend keeps in text fields (foodSpec, foodAttr,
 * sku spec, foodParams).
 */
data class KeyValue(val key: String, val value: String)
