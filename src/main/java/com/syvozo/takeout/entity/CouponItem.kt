/*
 * Describes one coupon with nullable values, threshold, IDs and display strings, plus a label
 * derived from its type; only receiveStatus is mutable and defaults to 0.
 */
package com.syvozo.takeout.entity

data class CouponItem(
    val amount: Int?,
    val couponType: Int?,//类型
    val parValue: Int?,//优惠金额
    val couponId: Int?,
    val useThreshold: Int?,//使用阈值，满XX才可用
    val publishCenterId: Int?,//发券中心id

    val couponName: String?,
    val useThresholdForShow: String?,
    val parValueForShow: String?,
    val validityForShow: String?,//可用时间
    val couponTypeName: String?,//优惠券type name

    val endTime: String?,//过期时间
    val startTime: String?,//开始时间

    val useType: Int?,

    val validType: Int?,
    var receiveStatus: Int? = 0,
    val restrictType:Int?,//限制类型
    val restrictReason:String?//限制原因描述
) {
    /**
     * Maps couponType 1 to "满减" and 2 to "立减"; any other value, null included, gives an empty
     * string.
     */
    val typeName:String
        get() {
            return if (couponType == 1){
                "满减";
            }else if (couponType == 2){
                "立减";
            }else{
                ""
            }
        }
}
