/*
 * Lets the user pick a place on a Baidu map and hands it back to the caller as a PoiAddress extra
 * named "bdLocation" with RESULT_OK. On every start it asks for location permissions, and once
 * they are granted the presenter starts locating and sends fixes back through showLocation. Each
 * recentre of the map asks the presenter to reverse-geocode the new target, and the presenter
 * answers through showRecommend, which fills the nearby list. Text typed in the search box
 * triggers a keyword search scoped to the current city, and those results arrive through
 * showSearchPoi in a separate overlaid list. The city field is shared: initVariable, the first fix
 * and the city picker result each set it, and both the label and the searches read it.
 */
package com.torroria.uires.common.map.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.utils.DistanceUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.ext.show2Num
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.appcore.utils.system.SoftInputUtils
import com.torroria.uires.R
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.map.PoiAddress
import com.torroria.uires.common.map.database.CityDb
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.databinding.ResActivityLocationBinding
import com.torroria.uires.databinding.ResItemPoiBinding
import com.torroria.uires.databinding.ResItemPoiSearchResultBinding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.decoration.ItemDecoration
import java.math.BigDecimal

class LocationActivity : BaseActivity<LocationPresenter, ResActivityLocationBinding>(), ILocationView {
    /**
     * Lets only the first fix reload the city and recentre the map; later fixes only move the
     * self-location dot.
     */
    private var isFirstLocated = true

    /**
     * The screen point where the map target is pinned: horizontally centred and 150 dp from the
     * top, so x is 540 on a 1080 px wide screen. setupMap and makeCenterMarker both use it, so the
     * fixed pin stays over the geographic target.
     */
    private val mapCenterFixPoint = Point(DisplayUtils.screenWidthPx / 2, DisplayUtils.dp2px(150f))
    private var baiduMap: BaiduMap? = null
    private var city: CityData? = null
    private var searchHint: String? = null
    private var titleStr: String? = null
    private val poiAdapter by lazy {
        object : BindingQuickAdapter<PoiInfo, ResItemPoiBinding>() {
            init {
                addChildClickViewIds(R.id.cl_container)
            }

            override fun convert(holder: BindingHolder<ResItemPoiBinding>, item: PoiInfo) {
                // Only the row at position 0 gets the "picked" icon, marking the first
                // recommendation as the current choice; every other row gets the plain icon.
                if (getItemPosition(item) == 0) {
                    holder.binding.ivCheckStatus.setImageResource(R.drawable.res_icon_position_pick)
                } else {
                    holder.binding.ivCheckStatus.setImageResource(R.drawable.res_icon_position)
                }
                holder.binding.tvLocationName.text = item.name
                holder.binding.tvAddress.text = item.address
            }
        }
    }

    private val searchResultAdapter by lazy {
        object : BindingQuickAdapter<PoiInfo, ResItemPoiSearchResultBinding>() {
            /**
             * The keyword to highlight in each row. showSearchPoi sets it before it replaces the
             * data, so the rows bind with the new keyword.
             */
            private var keyword: String = ""

            init {
                addChildClickViewIds(R.id.cl_container)
            }

            fun setKeyword(keyword: String) {
                this.keyword = keyword
            }

            override fun convert(holder: BindingHolder<ResItemPoiSearchResultBinding>, item: PoiInfo) {
                holder.binding.tvLocationName.text = item.name.matchKeyword(keyword, resources.getColor(R.color.btn_primary_normal))
                holder.binding.tvAddress.text = item.address.matchKeyword(keyword, resources.getColor(R.color.btn_primary_normal))
                //获取并设置到当前定位的距离
                val lastAddress = MapHelper.getLastAddress()
                // The distance is filled in only when a last address exists; a missing lat or lon
                // falls back to 0.0.
                if (lastAddress != null) {
                    val distance = DistanceUtil.getDistance(LatLng(lastAddress.lat ?: 0.0, lastAddress.lon
                            ?: 0.0), LatLng(item.location.latitude, item.location.longitude))
                    // Values under 1000 are shown in metres, others divided by 1000 and shown in
                    // kilometres, so 2500.0 becomes 2.5 before show2Num formats it. The BigDecimal
                    // is built from the double's string form.
                    holder.binding.tvDistance.text = when {
                        distance < 1000 -> {
                            show2Num(BigDecimal(distance.toString())) + " 米"
                        }
                        else -> {
                            show2Num(BigDecimal((distance / 1000).toString())) + " 千米"
                        }
                    }
                }
            }
        }
    }

    /**
     * The starting city comes from the last stored address name, using the first keyword match
     * from the city table. It stays null when there is no address or no match, and setCity then
     * shows the locating placeholder.
     */
    override fun initVariable() {
        val cityName = MapHelper.getLastAddress()?.cityName
        if (cityName != null) {
            city = CityDb.getInstance().cityDao().queryCityByNameKeyword(cityName).firstOrNull()
        }
        titleStr = intent.getStringExtra("title")
        searchHint = intent.getStringExtra("searchHint")
    }

    /**
     * Reads titleStr, searchHint and city, so it depends on initVariable having filled them.
     */
    override fun initView() {
        setTitle(if (titleStr.isNullOrEmpty()) "选择位置" else titleStr)
        setCity()
        if (!searchHint.isNullOrEmpty()) {
            binding.etSearch.hint = searchHint
        }
        binding.city.setOnClickListener {
            // The picked city comes back in onActivityResult under SELECT_CITY.
            MapHelper.selectCity(this, SELECT_CITY)
        }
        initMap()
        initSearch()
        binding.fbLocate.setOnClickListener {
            // Recentres on the location data last given to the map; does nothing before any fix
            // has arrived.
            baiduMap?.locationData?.apply {
                setupMap(LatLng(latitude, longitude))
            }
        }
        binding.rvPositions.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvPositions.addItemDecoration(ItemDecoration.Builder().spanCount(1).showTop(false).showBottom(false).color(AppUtils.getResource().getColor(R.color.res_windowBackgroundColor)).build())
        binding.rvSearchResult.addItemDecoration(ItemDecoration.Builder().spanCount(1).showTop(false).showBottom(false).color(AppUtils.getResource().getColor(R.color.res_windowBackgroundColor)).build())
        binding.rvPositions.adapter = poiAdapter
        binding.rvSearchResult.adapter = searchResultAdapter

        // In both lists, a tap on a row's cl_container ends the activity with that POI.
        poiAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PoiInfo
            finishWithLocation(item)
        }
        searchResultAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PoiInfo
            finishWithLocation(item)
        }
        binding.viewCover.setOnClickListener { cancelSearch() }
        binding.cancel.setOnClickListener { cancelSearch() }
    }

    private fun initMap() {
        binding.mapview.showZoomControls(false)
        baiduMap = binding.mapview.map
        baiduMap?.isMyLocationEnabled = true
        // Centres on the last stored address before any fix arrives, so the map does not open at a
        // default position.
        MapHelper.getLastAddress()?.apply {
            setupMap(LatLng(lat ?: 0.0, lon ?: 0.0))
        }
        val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.res_icon_self_location)
        val configuration = MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, false, descriptor)
        baiduMap?.setMyLocationConfiguration(configuration)

        baiduMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus?) {

            }

            override fun onMapStatusChange(p0: MapStatus?) {
            }

            // Only a finished status change acts: the map's new target is reverse-geocoded, which
            // refreshes the nearby list after the user drags the map.
            override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                mapStatus?.target?.let {
                    mPresenter?.reverseGeo(it)
                }
            }

            override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
            }
        })
    }

    /**
     * Adds a 1.5x scaled self-location icon at latLng and frees the bitmap descriptor once the
     * overlay has been added.
     */
    private fun makeSelfMarker(latLng: LatLng) {
        val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.res_icon_self_location)
        val options = MarkerOptions().position(latLng).flat(false).scaleX(1.5f).scaleY(1.5f).icon(descriptor)
        baiduMap?.addOverlay(options)
        descriptor.recycle()
    }

    private fun makeCenterMarker(latLng: LatLng) {
        val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_arch)
        // fixedScreenPosition keeps the pin at mapCenterFixPoint however the map pans. zIndex 99
        // draws it above other overlays.
        val options = MarkerOptions().flat(false).zIndex(99).position(latLng).fixedScreenPosition(mapCenterFixPoint).icon(descriptor)
        baiduMap?.addOverlay(options)
        descriptor.recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSearch() {
        // Gaining focus forwards to the click handler, so the cover and cancel button show however
        // the box got focus.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.performClick()
            }
        }
        binding.etSearch.setOnClickListener {
            binding.viewCover.visibility = View.VISIBLE
            binding.cancel.visibility = View.VISIBLE
        }
        // The search key runs a search and hides the keyboard. Returning false leaves the IME's
        // default handling in place.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.etSearch.text.toString()
                mPresenter?.poiSearch(keyword, city?.cityName)
                //关闭软键盘
                if (SoftInputUtils.isSoftInputShown()) {
                    SoftInputUtils.hideSoftInput(binding.etSearch)
                }
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every non-empty edit starts a live search. Clearing the box, as cancelSearch
                // does with setText(""), starts none.
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    mPresenter?.poiSearch(binding.etSearch.text.toString(), city?.cityName)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onBackPressed() {
        // A visible cancel button means search mode is open, so Back closes search instead of
        // leaving the screen.
        if (binding.cancel.visibility == View.VISIBLE) {
            binding.cancel.performClick()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val SELECT_CITY = 100
    }

    override fun loadData() {
    }

    override fun onStart() {
        super.onStart()
        // Checked on every onStart, so the request is retried when the user returns from
        // elsewhere.
        checkPermission()
    }

    private fun checkPermission() {
        // A rationale re-requests at once. A denial, whether once or permanent, shows the notice
        // popup, and a later grant dismisses it and starts locating.
        RtPermission.with(this)
                .runtime(android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_WIFI_STATE)
                .onGranted { permissions ->
                    //请求成功
                    permissionPopup.dismiss()
                    mPresenter?.startLocate()
                }
                .rationale { _, _, executor ->
                    //拒绝后继续请求
                    executor.execute()
                }
                .onDenied { _ ->
                    permissionPopup.show()
                }
                .onAlwaysDenied {
                    permissionPopup.show()
                }.start()

    }

    /**
     * Built lazily. Back and outside touches cannot dismiss it, so only the grant path in
     * checkPermission closes it.
     */
    private val permissionPopup: BasePopupView by lazy {
        val builder = XPopup.Builder(this)
        builder.borderRadius(DisplayUtils.dp2px(12f).toFloat())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LocateNoticePopup(this, true, true))
    }

    override fun onResume() {
        // The MapView must get the activity's lifecycle calls itself.
        binding.mapview.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.mapview.onPause()
        // Leaving the screen also closes search mode, so it reopens with the keyboard hidden and
        // the result list gone.
        cancelSearch()
        super.onPause()
    }

    override fun onDestroy() {
        // Turns off the my-location layer before the MapView is destroyed.
        baiduMap?.isMyLocationEnabled = false
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    override fun showRecommend(data: List<PoiInfo>) {
        // Scrolls to the top before the data is replaced, so the highlighted first row is in view.
        binding.rvPositions.scrollToPosition(0)
        poiAdapter.setNewInstance(data as MutableList<PoiInfo>)
        poiAdapter.setUpEmptyView(R.drawable.res_holder_empty_address, "周边暂无推荐位置")
    }

    override fun showSearchPoi(data: List<PoiInfo>, keyword: String) {
        // Shows the result list over the map. The keyword is set before the data, so the new rows
        // are highlighted with it.
        binding.rvSearchResult.visibility = View.VISIBLE
        searchResultAdapter.setKeyword(keyword)
        searchResultAdapter.setNewInstance(data as MutableList<PoiInfo>)
        searchResultAdapter.setUpEmptyView(R.drawable.res_holder_empty_address, "暂无推荐位置")
    }

    override fun showLocation(bdLocation: MyLocationData) {
        // On the first fix only: re-reads the city from the last stored address, refreshes the
        // label and recentres on the fix.
        if (isFirstLocated) {
            val cityName = MapHelper.getLastAddress()?.cityName
            if (cityName != null) {
                city = CityDb.getInstance().cityDao().queryCityByNameKeyword(cityName).firstOrNull()
            }
            setCity()
            setupMap(LatLng(bdLocation.latitude, bdLocation.longitude))
            isFirstLocated = false
        }
        // Every fix updates the self-location dot.
        baiduMap?.setMyLocationData(bdLocation)
    }

    private fun setupMap(latLng: LatLng) {
        // Reverse-geocodes the point, then sets zoom 18 with latLng at mapCenterFixPoint. clear
        // removes every overlay, so exactly one centre pin remains after each recentre.
        mPresenter?.reverseGeo(latLng)
        val builder = MapStatus.Builder()
        builder.target(latLng).targetScreen(mapCenterFixPoint).zoom(18f)
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

        baiduMap?.clear()
        makeCenterMarker(latLng)
    }

    private fun cancelSearch() {
        // Hides the keyboard, empties and unfocuses the box, then hides the cover, cancel button
        // and result list. The empty text starts no new search.
        if (SoftInputUtils.isSoftInputShown()) {
            SoftInputUtils.hideSoftInput(binding.etSearch)
        }
        binding.etSearch.setText("")
        binding.etSearch.clearFocus()
        binding.cancel.visibility = View.GONE
        binding.viewCover.visibility = View.GONE
        binding.rvSearchResult.visibility = View.GONE
    }

    private fun finishWithLocation(location: PoiInfo) {
        //数据传递
        val intent = Intent()
        // The city is looked up by the POI's city name, first match. With no match, cityName and
        // regionId are null in the result, while location, address and name come from the POI.
        val city = CityDb.getInstance().cityDao().queryCityByNameKeyword(location.city).firstOrNull()
        val bdLocation = PoiAddress(city?.cityName, city?.regionId, location.location, location.address, location.name)
        intent.putExtra("bdLocation", bdLocation)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For SELECT_CITY, the city is replaced only on RESULT_OK with data, but the label is
        // refreshed either way.
        if (requestCode == SELECT_CITY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                city = MapHelper.getSelectCity(data)
            }
            setCity()
        }
    }

    private fun setCity() {
        // A null city shows the locating placeholder. Otherwise the district name is shown,
        // falling back to the city name.
        if (city == null) {
            binding.city.text = "定位中···"
        } else {
            binding.city.text = city?.districtName ?: city?.cityName
        }
    }
}
