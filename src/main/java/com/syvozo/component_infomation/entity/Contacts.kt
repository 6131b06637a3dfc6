/*
 * Contact entry holding a nickname and a phone number, both nullable.
 */
package com.syvozo.component_infomation.entity

data class Contacts(
    val nickName: String?,
    val phone: String?

)
