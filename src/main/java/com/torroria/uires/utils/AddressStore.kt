package com.torroria.uires.utils

import android.content.Context
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.common.map.database.CityDb
import com.torroria.uires.entity.AddressData

/*
 * The user's addresses and chosen city, kept in SharedPreferences ("res_address"): the delivery
 * address (takeout), the user's located address and the region id of the selected city. Callers
 * use each both as a Context extension and as a function taking the Context.
 */
private const val ADDRESS_SP = "res_address"
private const val KEY_DELIVERY_ADDRESS = "delivery_address"
private const val KEY_USER_ADDRESS = "user_address"
private const val KEY_CITY_REGION_ID = "city_region_id"

private fun Context.addressSp() = getSharedPreferences(ADDRESS_SP, Context.MODE_PRIVATE)

private fun Context.readAddress(key: String): AddressData? =
    addressSp().getString(key, null)?.let { GsonUtil.gson().fromJson(it, AddressData::class.java) }

private fun Context.writeAddress(key: String, address: AddressData?) =
    addressSp().edit().putString(key, address?.let { GsonUtil.gson().toJson(it) }).apply()

fun Context.getDeliveryAddress(): AddressData? = readAddress(KEY_DELIVERY_ADDRESS)

@JvmName("getDeliveryAddressOf")
fun getDeliveryAddress(context: Context): AddressData? = context.getDeliveryAddress()

val Context.deliveryAddress: AddressData?
    @JvmName("deliveryAddressProp") get() = getDeliveryAddress()

fun Context.setDeliveryAddress(address: AddressData) = writeAddress(KEY_DELIVERY_ADDRESS, address)

fun Context.clearDeliveryAddress() = addressSp().edit().remove(KEY_DELIVERY_ADDRESS).apply()

fun getUserAddress(context: Context): AddressData? = context.readAddress(KEY_USER_ADDRESS)

val Context.userAddress: AddressData?
    @JvmName("userAddressProp") get() = getUserAddress(this)

fun Context.setUserAddress(address: AddressData) = writeAddress(KEY_USER_ADDRESS, address)

/** Region id of the selected city, "" while none has been chosen. */
fun Context.getCityRegionId(): String = addressSp().getString(KEY_CITY_REGION_ID, null) ?: ""

@JvmName("getCityRegionIdOf")
fun getCityRegionId(context: Context): String = context.getCityRegionId()

fun Context.saveCityRegionId(regionId: String) = addressSp().edit().putString(KEY_CITY_REGION_ID, regionId).apply()

@JvmName("saveCityRegionIdOf")
fun saveCityRegionId(context: Context, regionId: String) = context.saveCityRegionId(regionId)

/** The city database row of the saved region id, null while none has been chosen or it is unknown. */
fun Context.getSelectCity(): CityData? {
    val regionId = getCityRegionId()
    if (regionId.isEmpty()) return null
    val city: CityData? = CityDb.getInstance().cityDao().queryCityByRegionId(regionId)
    return city
}

@JvmName("getSelectCityOf")
fun getSelectCity(context: Context): CityData? = context.getSelectCity()
