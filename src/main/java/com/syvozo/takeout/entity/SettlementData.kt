/*
 * Holds settlement totals, the per-shop entries and counts, with amounts kept both as integers and
 * as display strings.
 */
package com.syvozo.takeout.entity

data class SettlementData(
    val discountedAmount: Int?,
    val discountedAmountForShow: String?,
    val settlementShopList: List<SettlementShop>,
    val shopCount: Int?,
    val supportDeliveryType: Int?,
    val totalAmount: Int?,
    val totalAmountForShow: String?,
    val userId: String?
) {
    /**
     * True only when supportDeliveryType equals 2; null or any other value gives false.
     */
    fun supportSelfPick():Boolean = supportDeliveryType == 2
}
