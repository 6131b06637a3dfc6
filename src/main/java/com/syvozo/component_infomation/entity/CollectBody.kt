/*
 * Collect request data, where every field is nullable and defaults to null.
 */
package com.syvozo.component_infomation.entity

data class CollectBody(
    var isCollection: Boolean? = null,
    var postId: Int? = null,
    var type: String? = null,
    var userId: String? = null
)
