/*
 * Shows, on a Baidu map, a target point passed in the launching intent, and shows the device's own
 * position when the user asks for it. initVariable reads the point and an optional name, and
 * initView centres the map on the point at zoom 18 and wires the locate button. loadData then asks
 * the presenter to reverse-geocode the point. The presenter answers through showTarget, which adds
 * the target marker, fills the address texts and info bubble, and sets up the navigate button. It
 * answers through showLocation with the first device fix. Until initView sets baiduMap, the map
 * calls in both callbacks are skipped.
 */
package com.torroria.uires.common.map.show

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.R
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.databinding.ResActivityLocationShowBinding

class ShowLocationActivity : BaseActivity<ShowLocationPresenter, ResActivityLocationShowBinding>(), IShowLocationView {
    private var baiduMap: BaiduMap? = null
    private lateinit var latLng: LatLng
    private lateinit var targetName: String

    override fun initVariable() {
        // The !! makes a launch without a "latLng" extra throw here. A missing name becomes empty,
        // and showTarget then replaces it with a POI name.
        latLng = intent.getParcelableExtra("latLng")!!
        targetName = intent.getStringExtra("targetName") ?: ""
    }

    override fun initView() {
        binding.mapview.showZoomControls(false)
        baiduMap = binding.mapview.map
        baiduMap?.setMyLocationConfiguration(MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null))
        // The built-in location layer stays off, because showLocation draws the device position as
        // its own marker instead.
        baiduMap?.isMyLocationEnabled = false
        val builder1 = MapStatus.Builder()
        builder1.target(latLng).zoom(18.0f)
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()))
        binding.fbLocate.setOnClickListener { mPresenter?.startLocate() }
    }

    override fun loadData() {
        mPresenter?.reverseGeo(latLng)
    }

    override fun showLocation(bdLocation: MyLocationData) {
        val target = LatLng(bdLocation.latitude, bdLocation.longitude)
        val builder = MapStatus.Builder()
        builder.target(target).zoom(18.0f)
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.res_icon_self_location)
        val option = MarkerOptions().position(target).flat(false).scaleX(1.5f).scaleY(1.5f).icon(bitmap)
        baiduMap?.addOverlay(option)
        bitmap.recycle()
    }

    override fun showTarget(result: ReverseGeoCodeResult) {
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_arch)
        // zIndex 99 keeps the target marker above overlays left at the default index, such as the
        // self-location marker.
        val option = MarkerOptions()
                .flat(false)
                .zIndex(99)
                .position(latLng).icon(bitmap)
        baiduMap?.addOverlay(option)
        bitmap.recycle()
        // The caller's name wins. If it is empty, the first POI of the result is used, and if
        // there are no POIs the name stays empty. Example: a name of "" with POIs [A, B] gives
        // "A".
        val targetName = if (targetName.isEmpty()) {
            if (!result.poiList.isNullOrEmpty()) {
                result.poiList[0].name
            } else {
                ""
            }
        } else {
            targetName
        }
        binding.tvAddressName.text = targetName
        val fontTextView = FontTextView(this)
        fontTextView.setTextColor(resources.getColor(R.color.res_colorTextMain))
        fontTextView.setBackgroundResource(R.drawable.res_stateful_ripple_white_round_8)
        fontTextView.setPadding(DisplayUtils.dp2px(10f), DisplayUtils.dp2px(4f), DisplayUtils.dp2px(10f), DisplayUtils.dp2px(4f))
        fontTextView.text = targetName
        // The bubble is anchored at the target with a vertical offset of -120.
        val infoWindow = InfoWindow(fontTextView, latLng, -120)
        baiduMap?.showInfoWindow(infoWindow)
        binding.tvAddressDes.text = result.address
        // Navigation gets the same resolved name that the texts and bubble show.
        binding.ivGoNavigate.setOnClickListener { MapHelper.selectThirdMap(this, latLng, targetName) }
    }
}
