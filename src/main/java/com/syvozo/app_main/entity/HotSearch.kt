/*
 * Hot-search keyword that can be packed into an Android Parcel and, as a Jumper, passes inside
 * jumps to JumpHelper. Gson fills hotKeyword from either a hotKeyword or a keyword JSON field.
 * writeToParcel and CREATOR must handle the fields in the same order, or values shift into the
 * wrong properties.
 */
package com.syvozo.app_main.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torroria.uires.utils.jump.Jumper
import com.syvozo.app_main.utils.JumpHelper
import java.util.HashMap

data class HotSearch(
        @SerializedName(value = "hotKeyword", alternate = ["keyword"])
        val hotKeyword: String?,
        val hotKeywordId: Int?,
        val shopId: Int?,
        val type: String,
        var searchSource:Int=0,
) : Jumper(), Parcelable {
    override fun insideJump(insideJump: HashMap<String, String>?) {
        JumpHelper.inSideJump(insideJump)
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int is written as a presence flag and then its value, so hotKeywordId 7
     * becomes 1, 7 and null becomes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(hotKeyword)
            // a leading 0/1 flag marks whether the nullable value follows
            hotKeywordId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            shopId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(type)
            writeInt(searchSource)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotSearch> {
        override fun createFromParcel(parcel: Parcel): HotSearch {
            // Each presence flag is read before its value, as written. type is asserted non-null
            // because writeToParcel always wrote a non-null String there.
            return HotSearch(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HotSearch?> {
            return arrayOfNulls(size)
        }
    }
}
