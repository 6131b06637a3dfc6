/*
 * Holds one user coupon, with most fields nullable and defaulting to zero or empty. The private
 * classify value, together with couponType, decides the display label and whether the coupon
 * counts as a city coupon.
 */
package com.syvozo.takeout.entity

data class UserCoupon(
    private val classify: Int? = 0,
    val couponCode: String? = null,
    val couponId: String? = "",
    val couponName: String? = null,
    val couponType: Int? = 0,
    val parValue: Int? = 0, //打折数
    val parValueForShow: String? = null, // 显示打折数下面的单位（元|折|件）
    val remainDays: Int? = 0, //剩余时间-单位：天
    val shopScope: Int? = 0,
    val useConditions: ArrayList<String> = arrayListOf(),
    val useStatus: Int? = 0,
    val useThreshold: Int? = 0,
    val useThresholdForShow: String? = null,
    val userId: Int? = 0,
    val validityForShow: String? = null,
    var useConditionExpand: Boolean = false,
    val couponLogoPic: String?
) {
    val couponTypeName: String
        get() {
            // The label stays empty when classify is null or not 1 or 2, or when classify is 1 but
            // couponType is neither 1 nor 2. For example, classify 1 with couponType 2 gives the
            // second label.
            var s = ""
            if (classify != null && classify == 1) {
                if (couponType != null && couponType == 1) {
                    s = "满减券"
                } else if (couponType != null && couponType == 2) {
                    s = "立减券"
                }
            } else if (classify != null && classify == 2) {
                s = "城市消费券"
            }
            return s
        }

    /**
     * This is true only for classify 2, the same case that gets the city label above.
     */
    val isCityCoupon: Boolean get() {
        return classify != null && classify == 2
    }


}
