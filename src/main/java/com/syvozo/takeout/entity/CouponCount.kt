/*
 * Holds unused coupon and red-envelope counts plus a display balance, all defaulted.
 */
package com.syvozo.takeout.entity

data class CouponCount(val unusedCouponCount:Int=0,val walletBalanceForShow:String?="",val unusedRedEnvelopeCount:Int=0)
