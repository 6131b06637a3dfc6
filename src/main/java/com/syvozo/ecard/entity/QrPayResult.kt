/*
 * Carries the result of a QR payment as a Parcelable so it can be passed between Android
 * components. Each nullable Int is written as a presence flag (0 or 1), followed by its value only
 * when the flag is 1. Strings are written directly. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them, or every later field shifts.
 */
package com.syvozo.ecard.entity

import android.os.Parcel
import android.os.Parcelable

data class QrPayResult(
    val consumeAmount: Int?,
    val consumeAmountForShow: String?,
    val consumeTime: String?,
    val orderNo: String?,
    val qrId: String?,
    val shopId: Int?,
    val shopName: String?,
    val userId: Int?
)  : Parcelable {
    /**
     * A flag of 0 gives null without reading a value. Otherwise the next int is the value, so the
     * stream [1, 250] gives consumeAmount 250.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is needed because writeInt takes a non-null Int, and without it a reader could
        // not tell null from a stored number.
        if(consumeAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(consumeAmount)
        }

        parcel.writeString(consumeAmountForShow)
        parcel.writeString(consumeTime)
        parcel.writeString(orderNo)
        parcel.writeString(qrId)

        if(shopId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(shopId)
        }

        parcel.writeString(shopName)

        if(userId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField val CREATOR =  Creator()
    }

    class Creator : Parcelable.Creator<QrPayResult> {
        override fun createFromParcel(parcel: Parcel): QrPayResult {
            return QrPayResult(parcel)
        }

        override fun newArray(size: Int): Array<QrPayResult?> {
            return arrayOfNulls(size)
        }
    }
}
