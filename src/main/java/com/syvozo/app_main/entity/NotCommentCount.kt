/*
 * Wraps a single nullable count, which defaults to 0 when not passed.
 */
package com.syvozo.app_main.entity

data class NotCommentCount(
    val notCommentCount: Int? = 0
)
