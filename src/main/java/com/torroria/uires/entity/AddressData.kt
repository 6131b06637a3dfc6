/*
 * Address record with city, address, region and optional coordinates, passed between Android
 * components as a Parcelable. The CREATOR must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.torroria.uires.entity

import android.os.Parcel
import android.os.Parcelable

data class AddressData(val cityName: String?, val addressName: String?, val cityRegion: String?, val lat: Double?, val lon: Double?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityName)
        dest.writeString(addressName)
        dest.writeString(cityRegion)
        // Each nullable Double is written as a 0/1 presence flag, followed by the value only when
        // present; lat = null, lon = 2.5 writes 0, 1, 2.5.
        if (lat == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        if (lon == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(lon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressData> = object : Parcelable.Creator<AddressData> {
            override fun createFromParcel(source: Parcel): AddressData {
                return AddressData(source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) null else source.readDouble(), if (source.readInt() == 0) null else source.readDouble())
            }

            override fun newArray(size: Int): Array<AddressData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
