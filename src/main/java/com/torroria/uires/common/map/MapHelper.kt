/*
 * Wraps the Baidu location SDK and the app's map screens in one singleton. startLocate checks the
 * system location service, queues the caller's callback in a shared set, asks for runtime
 * permissions, and on grant builds a fresh one-shot LocationClient through getClient. The shared
 * listener then stores the result in lastAddress, notifies and empties every queued callback, and
 * stops and drops the client. The other methods open picker or display activities, read their
 * results back from the returned Intent by the two extra keys, or hand a destination to an
 * external navigation app, converting BD09 coordinates first where that app needs it.
 */
package com.torroria.uires.common.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.common.map.city.SelectCityActivity
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.common.map.location.LocationActivity
import com.torroria.uires.common.map.show.ShowLocationActivity
import com.torroria.uires.entity.AddressData
import com.torroria.uires.popupwindows.OpenMapPopup
import com.torroria.uires.utils.getUserAddress

@Suppress("unused")
object MapHelper {

    /**
     * 定位成功时，在Intent的Extra中携带Location数据的KEY
     * 在startActivityForResult的OnActivityResult回调可以从Intent中取出数据
     *
     */
    const val LOCATION_KEY = "bdLocation"

    /**
     * 选择城市时，在Intent的Extra中携带City数据的KEY
     * 在startActivityForResult的OnActivityResult回调可以从Intent中取出数据
     */
    const val CITY_KEY = "selectedCity"

    /**
     * Failure codes passed to OnLocateCallback.onFail. LOCATE_NO_SERVER is used both when the
     * system location service is off and when a fix comes back without a city.
     * LOCATE_NO_PERMISSION is used on an ordinary denial, and LOCATE_FAIL_ALWAYS_DENIED when
     * permission is permanently denied.
     */
    const val LOCATE_NO_SERVER = 0x0001
    const val LOCATE_NO_PERMISSION = 0x0002
    const val LOCATE_FAIL_ALWAYS_DENIED = 0x0003

    enum class MapType {
        AMAP,   //高德
        TENCENT,    //腾讯
        BAIDU,  //百度
    }

    /**
     * A queued callback is notified once, through either onFail or onLocated, and is then dropped
     * from the pending set.
     */
    interface OnLocateCallback {
        fun onFail(code: Int, reason: String)
        fun onLocated(bdLocation: BDLocation)
    }

    /**
     * Shared by every startLocate call that is still waiting. Because it is a HashSet, a callback
     * registered twice before a result is notified only once; a null callback is stored but
     * skipped by the safe calls.
     */
    private val locateCallbacks = HashSet<OnLocateCallback?>()
    /**
     * Non-null only from getClient until the next location result, when the listener stops it and
     * clears it.
     */
    private var locationClient: LocationClient? = null
    /**
     * The JVM names keep the property accessors from clashing with getLastAddress and
     * setLastAddress below, which would compile to the same signatures. The initial value is read
     * from the stored user address when the object is first used.
     */
    @get:JvmName("lastAddressProp") @set:JvmName("lastAddressProp")
    var lastAddress = getUserAddress(AppUtils.getInstance())

    // Callers use both the property and the accessor form.
    fun getLastAddress(): AddressData? = lastAddress

    fun setLastAddress(address: AddressData?) {
        lastAddress = address
    }

    /**
     * 打开高德、百度、腾讯地图 由用户选择
     */
    fun selectThirdMap(context: Context, latLng: LatLng, targetName: String) {
        XPopup.Builder(context)
            .asCustom(OpenMapPopup(context, latLng, targetName) as BasePopupView?)
            .show()
    }

    /**
     * 打开腾讯、百度、高德地图 开始导航
     */
    fun openThirdMapApp(mapType: MapType, latLng: LatLng, target: String) {
        // Any exception while building or starting the intent, such as no app handling the URI, is
        // caught and only printed, so the caller gets no signal.
        try {
            when (mapType) {
                MapType.AMAP -> {
                    val intent = Intent().apply {
                        // The new-task flag is needed because the intent is started from the
                        // application context, not from an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage("com.autonavi.minimap")
                        action = Intent.ACTION_VIEW
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // AMAP and TENCENT receive the converted point, while the BAIDU branch
                        // passes the original point and declares coord_type=bd09ll.
                        val latlng = convertBaiduToGPS(latLng)
                        data =
                            Uri.parse("androidamap://route?sourceApplication=同城服务&dlat=${latlng.latitude}&dlon=${latlng.longitude}&dname=${target}&dev=0&t=0")
                    }
                    AppUtils.getContext().startActivity(intent)
                }

                MapType.TENCENT -> {
                    val intent = Intent().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val latlng = convertBaiduToGPS(latLng)
                        data =
                            Uri.parse("qqmap://map/routeplan?type=walk&to=$target&tocoord=${latlng.latitude},${latlng.longitude}&policy=1&referer=myapp")
                    }
                    AppUtils.getContext().startActivity(intent)
                }

                MapType.BAIDU -> {
                    val intent = Intent().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data =
                            Uri.parse("baidumap://map/direction?destination=latlng:${latLng.latitude},${latLng.longitude}|name:${target}&coord_type=bd09ll&mode=driving")
                    }
                    AppUtils.getContext().startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将百度坐标系转成GPS坐标系
     */
    private fun convertBaiduToGPS(latLng: LatLng): LatLng {
        val converter = CoordinateConverter()
        // Reads the input as BD09LL, the same type requested from the location client in
        // getClient.
        converter.from(CoordinateConverter.CoordType.BD09LL)
        converter.coord(latLng)
        return converter.convert()
    }

    /**
     * 定位结果回调：通知并清空所有等待中的回调，然后停止定位
     */
    private val locationListener by lazy {
        // Created once and reused by every client that getClient builds, so unregistering it by
        // identity from an old client works.
        object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                // A fix counts as a success only if it carries a non-empty city; otherwise every
                // pending callback gets LOCATE_NO_SERVER.
                if (bdLocation != null && !TextUtils.isEmpty(bdLocation.city)) {
                    // Only the first POI name is kept, and an empty POI list gives null.
                    lastAddress = AddressData(
                        bdLocation.city,
                        bdLocation.poiList.firstOrNull()?.name,
                        bdLocation.adCode,
                        bdLocation.latitude,
                        bdLocation.longitude
                    )
                    // Removing through the iterator while notifying drains the set, so each
                    // callback fires once per result.
                    val iterator = locateCallbacks.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()?.onLocated(bdLocation)
                        iterator.remove()
                    }
                } else {
                    val iterator = locateCallbacks.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()?.onFail(LOCATE_NO_SERVER, "获取定位信息失败")
                        iterator.remove()
                    }
                }
                // Stopping and clearing the client here means the next startLocate builds a new
                // one.
                locationClient?.stop()
                locationClient = null
            }
        }
    }

    /**
     * Called only from the permission-granted path. It returns the new client without starting it,
     * so the caller must call start.
     */
    private fun getClient(): LocationClient {
        val option = LocationClientOption()
        option.apply {
            isOpenGps = true
            setIsNeedLocationDescribe(true)
            setIsNeedLocationPoiList(true)
            setIsNeedAddress(true)
            // A scan span of 0 asks for a single fix per start rather than periodic updates, which
            // matches the listener stopping the client after the first result.
            setScanSpan(0)
            setIgnoreKillProcess(false)
            // Results arrive in BD09LL, the type assumed by convertBaiduToGPS and by the Baidu
            // navigation URI.
            setCoorType("bd09ll")
            firstLocType = LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC
        }
        // Each call stops any previous client and replaces it with a new one.
        locationClient?.unRegisterLocationListener(locationListener)
        // Unregistering first keeps a replaced client from delivering into the shared listener.
        locationClient?.stop()
        locationClient = LocationClient(AppUtils.getContext(), option)
        locationClient!!.registerLocationListener(locationListener)
        return locationClient!!
    }

    /**
     * 开启定位，获取设备当前位置
     *
     * 通过[callback] 获取 [BDLocation]
     */
    fun startLocate(callback: OnLocateCallback? = null) {
        // With the service off, the callback fails at once and is never queued, so it cannot also
        // receive a later result.
        if (!AppUtils.hasOpenLocateService()) {
            callback?.onFail(LOCATE_NO_SERVER, "请开启定位服务")
            return
        }
        // The callback is queued before the permission request so that the success path and both
        // denial paths find it. A second call while one is pending shares the same result but
        // starts a new client.
        locateCallbacks.add(callback)
        RtPermission.with(AppUtils.getContext())
            .runtime(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE
            )
            .onGranted { _ ->
                val client = getClient()
                client.start()
            }
            .rationale { _, _, executor ->
                executor.execute()
            }
            .onDenied {
                PLogger.d(it.joinToString(","))
                // Fails every pending callback, including those queued by earlier calls, not just
                // this one.
                locateCallbacks.forEach { it?.onFail(LOCATE_NO_PERMISSION, "请开启定位权限") }
                locateCallbacks.clear()
                PLogger.w("未开启定位权限，无法获取位置信息")
            }
            .onAlwaysDenied {
                PLogger.d(it.joinToString(","))
                // Drains the set the same way as an ordinary denial, but with the permanent-denial
                // code.
                locateCallbacks.forEach { it?.onFail(LOCATE_FAIL_ALWAYS_DENIED, "请开启定位权限") }
                locateCallbacks.clear()
                PLogger.w("未开启定位权限，无法获取位置信息")
            }.start()
    }

    /**
     * Fragment 使用
     */
    fun selectAddress(fragment: Fragment, title: String, searchHint: String, requestCOde: Int) {
        //跳转到详细位置选择页面
        val intent = Intent(fragment.requireActivity(), LocationActivity::class.java).apply {
            putExtra("title", title)
            putExtra("searchHint", searchHint)
        }
        // The result is delivered to this fragment's onActivityResult under requestCOde.
        fragment.startActivityForResult(intent, requestCOde)
    }

    /**
     * Activity 使用
     */
    fun selectAddress(activity: Activity, title: String, searchHint: String, requestCOde: Int) {
        //跳转到详细位置选择页面
        val intent = Intent(activity, LocationActivity::class.java).apply {
            putExtra("title", title)
            putExtra("searchHint", searchHint)
        }
        // The result is delivered to this activity's onActivityResult under requestCOde.
        activity.startActivityForResult(intent, requestCOde)
    }

    /**
     * 跳转到定位地点位置显示页面
     *
     * @param activity Activity
     * @param targetName String 目标地点名称
     * @param latLng LatLng 目标地点经纬度
     *
     */
    fun showAddress(activity: Activity, targetName: String, latLng: LatLng) {
        val intent = Intent(activity, ShowLocationActivity::class.java).apply {
            putExtra("targetName", targetName)
            // The cast selects the Parcelable overload of putExtra for the SDK's LatLng.
            putExtra("latLng", latLng as Parcelable)
        }
        activity.startActivity(intent)
    }

    /**
     * 获取选择的Poi
     *
     * @param data Intent? 携带数据
     *
     * @return PoiAddress?
     */
    fun getCheckedPoi(data: Intent?): PoiAddress? {
        // Returns null when data is null or has no extra under LOCATION_KEY.
        return data?.getParcelableExtra(LOCATION_KEY)
    }

    /**
     * Activity 方式 选择城市（经纬度）
     */
    fun selectCity(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, SelectCityActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Fragment 方式 选择城市（经纬度）
     */
    fun selectCity(fragment: Fragment, requestCode: Int) {
        val intent = Intent(fragment.requireActivity(), SelectCityActivity::class.java)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * 获取选择的经纬度城市
     */
    fun getSelectCity(data: Intent?): CityData? {
        // Returns null when data is null or has no extra under CITY_KEY.
        return data?.getParcelableExtra(CITY_KEY)
    }

}
