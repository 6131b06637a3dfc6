/*
 * Holds one review filter label with its count and a mutable checked flag.
 */
package com.syvozo.takeout.entity

data class CommentFilter(
        val labelId: String?,
        val labelName: String?,
        val count: Int,
        var checked: Boolean = false
)
