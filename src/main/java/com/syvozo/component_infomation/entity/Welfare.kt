/*
 * Holds a welfare option and whether it is selected, and flattens it into an Android Parcel so it
 * can be passed between components; writeToParcel and CREATOR must keep the same field order.
 */
package com.syvozo.component_infomation.entity

import android.os.Parcel
import android.os.Parcelable

data class Welfare(
        val id:String?,
        val welfare: String?,   //福利
        var checked: Boolean  //是否已选择
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(welfare)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Welfare> {
        override fun createFromParcel(parcel: Parcel): Welfare {
            // Any nonzero int reads back as true, matching the 1 written for checked.
            return Welfare(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Welfare?> {
            return arrayOfNulls(size)
        }
    }
}
