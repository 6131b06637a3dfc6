/*
 * Pairs a contact's display name with a phone number.
 */
package com.torroria.uires.entity

data class CallContact(val name: String, val phone: String)
