/*
 * Holds one saved delivery address as read from JSON, where the houseNumber key fills
 * detailAddress, and lets it cross Android component boundaries as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the thirteen constructor fields in the same order, so
 * adding, removing or reordering a field means changing both together. contactName and tagName
 * derive display text from gender and tag.
 */
package com.syvozo.takeout.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    val addressId: String?,
    val userId: String?,
    val regionId: String?,
    val lat: Double?,
    val lon: Double?,
    val address: String?,
    val addressName: String?,
    val traderName: String?,
    val phone: String?,
    val tag: String,
    @SerializedName("houseNumber")
    val detailAddress: String?,
    val defaultSelected: String?,
    val gender: String
) : Parcelable {

    companion object {
        /**
         * 标签：家 公司 学校
         */
        const val TAG_HOME = "1"
        const val TAG_COMPANY = "2"
        const val TAG_SCHOOL = "3"

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }

    /**
     * Only the exact value "1" counts as male, and contactName treats every other gender value as
     * female.
     */
    fun isMale(): Boolean = gender == "1"

    val contactName: String get() {
        return if (isMale()) traderName + " 先生" else traderName + " 女士"
    }

    val tagName: String get() {
        // Any tag outside the three constants, such as "4", maps to an empty name.
        return when (tag) {
            TAG_HOME -> "家"
            TAG_COMPANY -> "公司"
            TAG_SCHOOL -> "学校"
            else -> ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.addressId)
        parcel.writeString(this.userId)
        parcel.writeString(this.regionId)
        // writeDouble cannot take null, so each nullable coordinate gets an int marker first: 0
        // alone for null, or 1 followed by the value.
        if (this.lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.lat)
        }

        if (this.lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.lon)
        }

        parcel.writeString(this.address)
        parcel.writeString(this.addressName)
        parcel.writeString(this.traderName)
        parcel.writeString(this.phone)
        parcel.writeString(this.tag)
        parcel.writeString(this.detailAddress)
        parcel.writeString(this.defaultSelected)
        parcel.writeString(this.gender)
    }

    class Creator : Parcelable.Creator<Address> {
        /**
         * tag and gender are non-null properties, so writeToParcel always wrote non-null strings
         * for them, and the !! reads rely on that.
         */
        override fun createFromParcel(parcel: Parcel): Address {
            // lat and lon are preceded by a presence flag (0 = null)
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
