/*
 * Describes one wallet bill. getBillName maps billType codes 1 to 5 to fixed Chinese labels, and
 * returns an empty string for null or any other code.
 */
package com.syvozo.ecard.entity

data class WalletBalance(
    val accountId: String?= null,
    val amount: Double = 0.0,
    val balanceBillNo: String? = "",
    val amountForShow: String? = "",
    val billTime: String? = "",
    val billType: Int? = 0,
    val fundsFlow: Int? = 0,
    val name: String? = "",
    val orderNo: String? = ""
){
    fun getBillName(): String{
        return when(billType){
            1 -> "余额消费-外卖"
            2 -> "余额消费-电商"
            3 -> "余额消费-线下"
            4 -> "同城币充值"
            5 -> "退款到余额"
            else -> ""
        }
    }
}
