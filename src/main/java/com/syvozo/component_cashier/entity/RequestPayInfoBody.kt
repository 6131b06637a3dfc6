/*
 * Holds pay-info request fields and flattens them into a string map, adding a tenant id at
 * conversion time; aesKey may be set after construction, before toMap.
 */
package com.syvozo.component_cashier.entity

import com.syvozo.component_cashier.route.RouteProvider

data class RequestPayInfoBody(
    val accountId: String?,
    val amount: Int?,
    val appSchema: String?,
    val coinAmount: Int?,
    val orderNos: List<String>?,
    val payType: String?,
    val terminalIp: String?,
    val thirdPayChannelAmount: Int?,
    val type: String?,
    val userId: String?,
    var aesKey: String? = null
) {

    fun toMap(): HashMap<String, String?> {
        val res = HashMap<String, String?>()
        res["accountId"] = this@RequestPayInfoBody.accountId
        // A null Int becomes the text "null" here, not a null value; the same holds for the two
        // amounts below.
        res["amount"] = this@RequestPayInfoBody.amount.toString()
        res["coinAmount"] = this@RequestPayInfoBody.coinAmount.toString()
        // The list goes out under the singular key orderNo, e.g. ["A1","B2"] gives "A1,B2".
        res["orderNo"] = this@RequestPayInfoBody.orderNos?.joinToString(",")
        res["payType"] = this@RequestPayInfoBody.payType
        res["terminalIp"] = this@RequestPayInfoBody.terminalIp
        res["thirdPayChannelAmount"] = this@RequestPayInfoBody.thirdPayChannelAmount.toString()
        res["type"] = this@RequestPayInfoBody.type
        res["userId"] = this@RequestPayInfoBody.userId
        res["tenantId"] = RouteProvider.main.getTenantId()
        res["aesKey"] = aesKey
        return res
    }


}
