/*
 * Describes one payment method; enAble is true only when status equals 1, so a null status counts
 * as disabled.
 */
package com.syvozo.component_cashier.entity

data class PayTypeData(
    val name: String?,
    val payType: String?,
    val status: Int?,
    val tenantId: String?
) {
    fun enAble(): Boolean {
        return status == 1
    }
}
