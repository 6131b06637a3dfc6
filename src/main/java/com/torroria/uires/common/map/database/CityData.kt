/*
 * Holds one row of the cities table, keyed by region_id, and serves as a wheel-picker item and a
 * Parcelable that can be passed between screens.
 */
package com.torroria.uires.common.map.database

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.contrarywind.interfaces.IPickerViewData
import kotlinx.parcelize.Parcelize

/**
 * Only regionId and isOpen are non-null; is_open is indexed and defaults to 0, and
 * CityDao.updateOpenCity sets it to '1'.
 */
@Parcelize
@Entity(tableName = CityData.TABLE_NAME)
data class CityData(
        @PrimaryKey
        @ColumnInfo(name = "region_id")
        val regionId: String,
        @ColumnInfo(name = "parent_region_id")
        val parentRegionId: String?,
        @ColumnInfo(name = "province_name")
        val provinceName: String?,//省份名称
        @ColumnInfo(name = "province_cfl")
        val provinceCfl: String?,//省份cfl code
        @ColumnInfo(name = "city_name")
        val cityName: String?,//城市名称
        @ColumnInfo(name = "city_cfl")
        val cityCfl: String?,//地级市cf_value
        @ColumnInfo(name = "district_name")
        val districtName: String?,//区县名称
        @ColumnInfo(name = "district_cfl")
        val districtCfl: String?,//区县cfv_value
        @ColumnInfo(name = "lat")
        val lat: Double?,//区县纬度
        @ColumnInfo(name = "lon")
        val lon: Double?,//区县经度
        @ColumnInfo(name = "is_open", defaultValue = "0", index = true)
        val isOpen: Int //是否对外开放 0：否 1：是
) : IPickerViewData, Parcelable {

    /**
     * Shows the most specific non-empty name: a district row shows its district, a city row shows
     * its city name, a province row shows the province, and a row with all three empty shows "".
     */
    override fun getPickerViewText(): String =
            if (!districtName.isNullOrEmpty()) {
                districtName
            } else if (!cityName.isNullOrEmpty()) {
                cityName
            } else if (!provinceName.isNullOrEmpty()) {
                provinceName
            } else {
                ""
            }

    companion object {
        /**
         * The entity annotation and every CityDao query take the table name from here.
         */
        const val TABLE_NAME = "cities" //表名
    }
}
