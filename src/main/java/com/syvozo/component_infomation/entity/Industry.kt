/*
 * Models a node in an industry tree and writes it to an Android Parcel by hand. The write side
 * emits the three strings, then a children flag, the child count and each child recursively, then
 * expand and checked as ints. createFromParcel reads the same fields in the same order, so the two
 * methods must change together.
 */
package com.syvozo.component_infomation.entity

import android.os.Parcel
import android.os.Parcelable

data class Industry(
    val parentId: String?,
    val id: String?,
    val industry: String?,
    val children: List<Industry>?,
    var expand: Boolean = false,
    var checked: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentId)
        parcel.writeString(id)
        parcel.writeString(industry)
        // A 1 or 0 flag keeps a null children list apart from an empty one across the round trip.
        children?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (expand) 1 else 0)
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Industry> {
        override fun createFromParcel(parcel: Parcel): Industry {
            val parent = parcel.readString()
            val id = parcel.readString()
            val name = parcel.readString()
            // Example: flag 1 and count 2 read two nested records before expand and checked.
            val child: MutableList<Industry>? =
                if (0 == parcel.readInt()) null else mutableListOf<Industry>().apply {
                    repeat(parcel.readInt()) {
                        this.add(CREATOR.createFromParcel(parcel))
                    }
                }
            val expand = parcel.readInt() != 0
            val checked = parcel.readInt() != 0
            return Industry(parent, id, name, child, expand, checked)
        }

        override fun newArray(size: Int): Array<Industry?> {
            return arrayOfNulls(size)
        }
    }

}
