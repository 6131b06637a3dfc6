/*
 * Room DAO over the cities table, where the queries tell a row's level by which name columns are
 * null: a province row has no city or district name, a city row has no district name, and a
 * district row has a district name. Lookups pick a level with these null tests. Keyword lookups
 * use LIKE with the argument as given, so callers supply any wildcards. Writes set is_open to '1',
 * insert batches, or delete rows by region_id.
 */
package com.torroria.uires.common.map.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Queries that select * with GROUP BY on a cfl column get one row per group from SQLite, and which
 * member row is returned is unspecified.
 */
@Dao
interface CityDao {

    /**
     * 查询所有城市
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} GROUP BY province_cfl")
    fun queryAll(): List<CityData>

    //region 按区域类型查询
    /**
     * 查询所有省份
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE city_name is NULL AND district_name is NULL")
    fun queryProvinceOrderByCfl(): List<CityData>

    /**
     * 查询省份下的城市
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE province_cfl = :provinceId AND district_name is NULL")
    fun queryCityByProvinceId(provinceId: String): List<CityData>

    /**
     * 按城市名称查询
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE city_name = :cityName AND district_name is NULL")
    fun queryDistrictByCityName(cityName: String): List<CityData>


    /**
     * Requiring a non-null city_name leaves out province rows, and a null district_name leaves out
     * districts, so only city rows match.
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE province_name like :provinceName AND city_name is NOT NULL AND district_name is NULL")
    fun queryCityByProvinceName(provinceName: String): List<CityData>

    /**
     * Province rows have a null city_name, and NULL LIKE is never true, so they drop out without
     * an extra check.
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE city_name like :cityName AND district_name is NULL")
    fun queryCityByNameKeyword(cityName: String): List<CityData>

    /**
     * 查询城市下的区域
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE city_cfl = :cityId AND district_name is NOT NULL")
    fun queryDistrictByCityId(cityId: String): List<CityData>


    /**
     * Only rows with a district name can match, since a null district_name never satisfies LIKE.
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE district_name like :districtKeyword")
    fun queryDistrictByNameKeyword(districtKeyword: String): List<CityData>

    /**
     * 查询所有城市
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE city_name is NULL AND district_name is NULL group by province_cfl")
    fun queryCityOrderByCfl(): List<CityData>

    /**
     * 查询所有区县
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE district_name is NULL group by city_cfl")
    fun queryDistrictOrderByCfl(): List<CityData>
    //endregion

    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE cf_value = :cfl")
    fun queryCityByCfl(cfl: String): List<CityData>

    /**
     * region_id is the primary key, so at most one row matches.
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE region_id = :regionId")
    fun queryCityByRegionId(regionId: String): CityData

    /**
     * Runs the same query as queryCityByRegionId, but returns a list that is empty when nothing
     * matches.
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE region_id = :regionId")
    fun queryOpenDirect(regionId: String): List<CityData>

    /**
     * 查询已开放的城市
     */
    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE is_open = '1' GROUP BY province_cfl")
    fun queryOpenCity(): List<CityData>

    @Query("SELECT * FROM ${CityData.TABLE_NAME} WHERE region_id in (:regionIds)")
    fun queryByRegionIds(regionIds: MutableList<String>): List<CityData>

    /**
     * The count returned covers only ids that exist, so it can be less than the array size.
     */
    @Query("UPDATE ${CityData.TABLE_NAME} SET is_open = '1' WHERE region_id in (:openRegions)")
    fun updateOpenCity(openRegions: Array<String>): Int

    @Query("UPDATE ${CityData.TABLE_NAME} SET is_open = '1' WHERE region_id = :regionId")
    fun updateOpenCity(regionId: String): Int

    /**
     * The count is 0 or 1, because region_id is the primary key.
     */
    @Query("DELETE FROM ${CityData.TABLE_NAME} WHERE region_id = :regionId")
    fun deleteByRegionId(regionId: String): Int

    /**
     * Room runs the insert in a transaction, so one region_id that already exists throws and
     * aborts the batch; on success it returns the new row ids.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(cities: MutableList<CityData>): LongArray
}
