/*
 * Carries a news id, a user id, a thumbType and the isThumb flag as one value.
 */
package com.syvozo.component_infomation.entity

data class NewsAgreeBody(val id: String?, val isThumb: Boolean, val thumbType: String?, val userId: String?)
