package com.torroria.uires.utils

/**
 * Unchecked cast, for generic values whose type is known only to the caller.
 */
object Caster {
    @Suppress("UNCHECKED_CAST")
    fun <T> cast(o: Any?): T = o as T
}
