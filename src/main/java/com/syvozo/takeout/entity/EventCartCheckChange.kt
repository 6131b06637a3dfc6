/*
 * Event payload listing cart entry ids and whether they are now checked.
 */
package com.syvozo.takeout.entity

data class EventCartCheckChange(val cartIds: List<String>, val checked: Boolean)
