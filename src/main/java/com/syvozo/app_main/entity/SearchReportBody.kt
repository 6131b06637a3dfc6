/*
 * Mutable holder for searchText, bizType and type, each nullable and null by default.
 */
package com.syvozo.app_main.entity

data class SearchReportBody (
    var bizType: String? = null,
    var searchText: String? = null,
    var type: String? = null
)
