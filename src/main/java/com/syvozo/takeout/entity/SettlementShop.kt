/*
 * Holds one shop's order settlement: integer amounts with display strings, delivery pricing and
 * location, coupon lists, and editable choices such as coupon code, note and booking tag. Derived
 * properties reread the mutable fields on each access.
 */
package com.syvozo.takeout.entity

data class SettlementShop(
    val boxAmount: Int?,
    val boxAmountForShow: String?,
    val estimateDeliveryOriginalPrice: Int?,
    val foodTotalAmount: Int?,
    val foodTotalAmountForShow: String?,
    val settlementFoodList: List<SettlementFood>?,
    val shopDiscountedAmount: Int?,
    val shopDiscountedAmountForShow: String?,
    val shopId: String?,
    val shopName: String?,
    val shopTotalAmount: Int?,
    val shopTotalAmountForShow: String?,
    val lat: Double?,
    val lon: Double?,
    val deliveryType: Int,
    val deliveryOriginalPrice: Int?,
    val deliveryOriginalPriceForShow: String?,
    val deliveryCurrentPrice: Int,
    val deliveryCurrentPriceForShow: String?,
    val userDistance: String?,
    val userDistanceForShow: String?,
    val shopAddress: String?,
    val activityInfoList: List<OrderActivity>,
    var selectCouponOrEnvelopeCode: String?,
    val validCouponList: List<OrderCouponItem>,
    val invalidCouponList: List<OrderCouponItem>,
    var toDeliveryTime: String?,
    var tablewareCount: Int = 9999999,
    var note: String? = "", //备注
    var businessStatus: String?, // 商家营业状态：1营业
    private var bookTag: Int = 1, // 预定标签
    var toDeliveryEndTime: Long? // 预计到达时间
) {
    // 0 is treated as the default tag 1
    fun getBookTag(): Int {
        return if (bookTag == 0) 1 else bookTag
    }

    /**
     * Stores the value as given, so a 0 set here still reads back as 1 through getBookTag.
     */
    fun setBookTag(bookTag: Int) {
        this.bookTag = bookTag
    }

    /**
     * Searches only validCouponList and returns the first matching code; with no match it yields
     * null.
     */
    val selectedCoupon: OrderCouponItem? get() {
        return validCouponList.firstOrNull {
            it.couponOrEnvelopeCode == selectCouponOrEnvelopeCode
        }
    }

    /**
     * Compares with the string "1", so null or any other status reads as not open.
     */
    val isNormalOpen: Boolean get() {
        return businessStatus == "1"
    }

}
