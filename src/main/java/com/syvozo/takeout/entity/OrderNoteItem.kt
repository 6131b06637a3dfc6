/*
 * Holds one order remark: required content text plus optional id and type fields.
 */
package com.syvozo.takeout.entity

data class OrderNoteItem (
    val remarkContent: String,
    val remarkId: String?,
    val typeId: String?,
    val typeName: String?,
)
