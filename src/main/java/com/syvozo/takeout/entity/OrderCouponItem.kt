/*
 * Models one red packet or coupon offered for an order, with flag fields kept as strings and
 * compared against "1". getItemType combines classify with status so a list can group usable and
 * unusable entries; checked is the only mutable field and carries selection.
 */
package com.syvozo.takeout.entity

import com.syvozo.takeout.enums.CouponType

data class OrderCouponItem (
    val classify:String?= null,//红包或者优惠券
    val couponOrEnvelopeCode:String?= null,
    val isRecommend:String?= null,//是否推荐优惠券
    val name:String?= null,
    val parValue:String?= null,
    val parValueForShow:String?= null,
    val type:String?= null,//1.满减2.立减
    val unavailableReason:String?= null,
    val useThreshold:String?= null,
    val useThresholdForShow:String?= null,
    val validityForShow:String?= null,
    val status:String? = "0",  //1可用，0，不可用
    var checked:Boolean = false
){
    fun isRecommended() = isRecommend == "1"

    /**
     * Any type other than "1", including null, shows as 立减.
     */
    val typeName get() = if (type == "1") "满减" else "立减"

    /**
     * status defaults to "0", so an item is unusable unless "1" is supplied.
     */
    fun enable() = status == "1"


    // 0: red packet enabled, 1: coupon enabled, 2: red packet disabled, 3: coupon disabled, 4: empty
    fun getItemType():Int{
        // A null classify yields 4 whatever the status; any other non-red-packet classify counts
        // as a coupon, e.g. status "1" gives 1.
        return classify.run{
            if (this == null){
                4
            }else{
                if (this == CouponType.TYPE_RED_PACKET.type){
                    if (enable()){
                        0
                    }else{
                        2
                    }
                }else{
                    if (enable()){
                        1
                    }else{
                        3
                    }
                }
            }
        }
    }
}
