/*
 * Holds one chosen place and makes it Parcelable so it can travel in an Intent extra, where
 * MapHelper.getCheckedPoi reads it. writeToParcel and createFromParcel must keep the same field
 * order, two strings, the LatLng, then two strings, or values land in the wrong fields.
 */
package com.torroria.uires.common.map

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

data class PoiAddress(
    val cityName: String?,//定位到的城市名
    val cityRegionId: String?,//城市区域ID
    val latLng: LatLng?,//该地点的经纬度
    val poiAddress: String?,//具体地址
    val poiName: String? //具体地址的描述
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(cityRegionId)
        // Written as a nested Parcelable, with the flags passed through.
        parcel.writeParcelable(latLng, flags)
        parcel.writeString(poiAddress)
        parcel.writeString(poiName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field that the Parcelable contract
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PoiAddress> {
        override fun createFromParcel(parcel: Parcel): PoiAddress {
            return PoiAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PoiAddress::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PoiAddress?> {
            return arrayOfNulls(size)
        }
    }

}
