/*
 * Lets the user choose a delivery address from saved addresses, nearby places, a keyword search or
 * the current device location. The presenter loads lists, runs searches and locates, then calls
 * back into showMyAddress, showNearby, showSearchPoi, locateSuccess or onLocateFail. Every pick
 * goes through saveAddress, and then the screen usually finishes. The text of tvAddress also
 * serves as state: its placeholder and failure texts decide whether a new location fix should
 * replace the shown address. Search mode is marked by the visibility of the cancel button and the
 * cover view, and back presses leave search mode before leaving the screen.
 */
package com.syvozo.takeout.ui.address.select

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.appcore.utils.system.SoftInputUtils
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.map.database.CityDb
import com.torroria.uires.common.map.location.LocateNoticePopup
import com.torroria.uires.entity.AddressData
import com.torroria.uires.utils.getDeliveryAddress
import com.torroria.uires.utils.setDeliveryAddress
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.setUserAddress
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityAddressSelectBinding
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.entity.SelectAddressItem
import com.syvozo.takeout.ui.address.edit.AddressEditActivity
import com.syvozo.takeout.ui.address.select.adapter.AddressAdapter
import com.syvozo.takeout.ui.address.select.adapter.SearchResultAdapter

@Route(path = "/takeout/SelectAddressActivity")
class SelectAddressActivity : TakeoutBaseActivity<SelectAddressPresenter, TakeoutActivityAddressSelectBinding>(),
    ISelectAddressView {

    companion object {
        /**
         * Request code for the city picker; onActivityResult acts only on results carrying this
         * code.
         */
        const val SELECT_CITY = 100
    }

    /**
     * Back presses and outside touches cannot close this popup, so onStart is the only place that
     * dismisses it, once the locate service is on.
     */
    private val locateServerPopup: BasePopupView by lazy {
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LocateNoticePopup(this, false, true))
    }

    private val addressAdapter: AddressAdapter by lazy {
        AddressAdapter()
    }

    private val searchResultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter()
    }

    /**
     * Runs on every return to the screen, including from the system location settings, so the
     * service check and the location request are repeated each time.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtils.hasOpenLocateService()) {
            locateServerPopup.dismiss()
            // Passes true only while tvAddress shows the failure text or the locating placeholder,
            // so a real address already on screen is not replaced by an automatic fix.
            mPresenter?.locate(binding.tvAddress.text == "无法获取定位，请重试" || binding.tvAddress.text == "定位中")
        } else {
            locateServerPopup.show()
        }
    }

    override fun initVariable() = Unit

    override fun initView() {
        // Falls back to the locating placeholder, which onStart, locateSuccess and the relocate
        // check later compare against.
        binding.tvAddress.text = AppUtils.getInstance().getDeliveryAddress()?.addressName ?: "定位中"
        binding.city.setOnClickListener {
            MapHelper.selectCity(this, SELECT_CITY)
        }
        initSearch()
        setUpAddressList()
        binding.btnLocate.setOnClickListener {
            mPresenter?.locate(true)
        }
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = searchResultAdapter
        searchResultAdapter.setUpEmptyView()
        // The place's city is matched against CityDb by keyword, and the first match supplies the
        // region id; with no match nothing is saved and the screen stays open.
        searchResultAdapter.setOnItemChildClickListener { adapter, view, position ->
            val poi = adapter.getItem(position) as PoiInfo
            val districtInfos = CityDb.getInstance().cityDao().queryCityByNameKeyword(poi.city)
            if (districtInfos.isNotEmpty()) {
                saveAddress(AddressData(poi.city, poi.name, districtInfos[0]?.regionId, poi.location.latitude, poi.location.longitude))
                finish()
            }
        }
        binding.viewCover.setOnClickListener {
            cancelSearch()
        }
        binding.cancel.setOnClickListener {
            cancelSearch()
        }
    }

    private fun setUpAddressList() {
        binding.rvAddress.layoutManager = LinearLayoutManager(this)
        binding.rvAddress.adapter = addressAdapter
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemType = adapter.getItemViewType(position)
            // Only saved-address and nearby rows react to clicks; header rows fall through both
            // branches.
            if (itemType == SelectAddressItem.TYPE_ADDRESS) {
                //选择“我的地址”直接返回
                val selectAddressItem = adapter.getItem(position) as SelectAddressItem<Address>
                val selectAddress = selectAddressItem.item!!
                val latLon = LatLng(selectAddress.lat ?: 0.0, selectAddress.lon ?: 0.0)
                // Saved addresses carry no city, so an empty string is stored, and a missing
                // coordinate becomes 0.0.
                saveAddress(AddressData("", selectAddress.addressName, selectAddress.regionId, latLon.latitude, latLon.longitude))
                finish()
            } else if (itemType == SelectAddressItem.TYPE_MAP_RECOMMEND) {
                //附近地址
                val selectAddressItem = adapter.getItem(position) as SelectAddressItem<PoiInfo>
                val poi = selectAddressItem.item!!
                val districtInfos = CityDb.getInstance().cityDao().queryCityByNameKeyword(poi.city)
                if (districtInfos.isNotEmpty()) {
                    saveAddress(AddressData(poi.city, poi.name, districtInfos[0]?.regionId, poi.location.latitude, poi.location.longitude))
                    finish()
                }
            }
        }
        // Keeps a floating section title in sync with the list, which acts as a sticky header.
        binding.rvAddress.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The row under the top edge, at the title's horizontal center, decides the title
                // text and the icon.
                recyclerView.findChildViewUnder(binding.floatTitle.container.measuredWidth / 2f, 0f)?.let {
                    val pos = recyclerView.getChildAdapterPosition(it)
                    val selectAddressEntity = addressAdapter.getItem(pos) as SelectAddressItem<Any>
                    binding.floatTitle.tvFloatHeader.text = selectAddressEntity.title
                    if (selectAddressEntity.title == "我的地址") {
                        binding.floatTitle.ivFloatIcon.setImageResource(R.drawable.takeout_icon_my_address)
                    } else {
                        binding.floatTitle.ivFloatIcon.setImageResource(R.drawable.takeout_icon_recommend_address)
                    }
                }
                // Probes the row one pixel below the title's height; if it is a header row, the
                // title is pushed up by the gap. For example, with a title 40 px tall and the next
                // header's top at 25, translationY becomes 25 - 40 = -15.
                recyclerView.findChildViewUnder(binding.floatTitle.container.measuredWidth / 2f, (binding.floatTitle.container.measuredHeight + 1).toFloat())?.let {
                    val pos = recyclerView.getChildAdapterPosition(it)
                    //获取下一个itemView，为标题项时将悬浮标题顶上去
                    if (addressAdapter.getItemViewType(pos) == SelectAddressItem.TYPE_HEADER) {
                        val dy = it.top - binding.floatTitle.container.measuredHeight
                        // Once the header's top reaches 0 or less, it covers the title's spot, so
                        // the offset is reset.
                        if (it.top > 0) {
                            binding.floatTitle.container.translationY = dy.toFloat()
                        } else {
                            binding.floatTitle.container.translationY = 0f
                        }
                    } else {
                        binding.floatTitle.container.translationY = 0f
                    }
                }
            }
        })
    }


    override fun loadData() {
        mPresenter?.loadAddresses()
    }

    override fun showMyAddress(address: List<SelectAddressItem<*>>) {
        addressAdapter.setMyAddress(address)
    }

    override fun showNearby(address: List<SelectAddressItem<*>>) {
        addressAdapter.setNearbyAddress(address)
    }

    private fun initSearch() {
        // Turns focus into a click, so focusing the field shows the cover and the cancel button
        // just as a tap does.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.performClick()
            }
        }
        binding.etSearch.setOnClickListener {
            binding.viewCover.visibility = View.VISIBLE
            binding.cancel.visibility = View.VISIBLE
        }
        // Returning false leaves the editor's default handling of the action in place.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter?.poiSearch(binding.etSearch.text.toString(), binding.city.text.toString())
                if (SoftInputUtils.isSoftInputShown()) {
                    SoftInputUtils.hideSoftInput(binding.etSearch)
                }
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every non-empty edit starts a search within the current city text. Clearing the
            // field starts none, so the old results stay until cancelSearch hides them.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    mPresenter?.poiSearch(binding.etSearch.text.toString(), binding.city.text.toString())
                }
            }
        })
    }

    /**
     * While search mode is open, back closes the search instead of the screen.
     */
    override fun onBackPressed() {
        if (binding.cancel.visibility == View.VISIBLE) {
            binding.cancel.performClick()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Codes 1, 2 and 3 each rebind the settings button; any other code keeps whatever listener was
     * set before. resetAddress only controls whether the failure text is shown.
     */
    override fun onLocateFail(code: Int, resetAddress: Boolean) {
        if (resetAddress) {
            binding.tvAddress.text = "无法获取定位，请重试"
        }
        binding.llNoPermission.visibility = View.VISIBLE
        mToolbar?.showMenu("定位未授权", resources.getDrawable(R.drawable.res_icon_my_location))
        when (code) {
            //定位服务未开启
            1 -> {
                binding.btnSetting.setOnClickListener {
                    AppUtils.openLocateService(this)
                }
            }
            //重新请求定位
            2 -> {
                binding.btnSetting.setOnClickListener {
                    mPresenter?.locate(true)
                }
            }
            //前往权限设置
            3 -> {
                binding.btnSetting.setOnClickListener {
                    RtPermission.permissionSetting(this).openSetting()
                }
            }
        }
    }

    /**
     * A successful fix also enables the menu for adding a new address.
     */
    override fun locateSuccess(bdLocation: BDLocation, resetAddress: Boolean) {
        mToolbar?.showMenu("新增地址")
        mToolbar?.setMenuClickListener {
            AddressEditActivity.startEdit(this, null)
        }
        binding.llNoPermission.visibility = View.GONE
        // The city is filled in only while it still shows the placeholder, so a city chosen in the
        // picker survives later fixes.
        if (binding.city.text == "定位中") {
            binding.city.text = bdLocation.city
        }
        if (resetAddress) {
            // Read before tvAddress is overwritten. It is true only when a real address was
            // showing, which means the locate button asked for a new fix, and then the screen
            // closes after 500 ms.
            val relocate = binding.tvAddress.text != "无法获取定位，请重试" && binding.tvAddress.text != "定位中"
            val latLng = LatLng(bdLocation.latitude, bdLocation.longitude)
            // A fix with no nearby places shows the failure text and saves nothing.
            if (bdLocation.poiList.isNullOrEmpty()) {
                binding.tvAddress.text = "无法获取定位，请重试"
                return
            }
            binding.tvAddress.text = bdLocation.poiList[0].name
            // The location's adCode is stored as the region id here, unlike the other paths, which
            // look it up in CityDb or take it from the saved address.
            saveAddress(AddressData(bdLocation.city, bdLocation.poiList.firstOrNull()?.name, bdLocation.adCode, latLng.latitude, latLng.longitude))
            if (relocate) {
                ThreadUtils.getMainHandler().postDelayed({
                    finish()
                }, 500)
            }
        }
    }

    /**
     * Writes the same data both as the delivery address and as the user address.
     */
    private fun saveAddress(addressData: AddressData) {
        AppUtils.getInstance().setDeliveryAddress(addressData)
        AppUtils.getInstance().setUserAddress(addressData)
    }

    override fun showSearchPoi(data: List<PoiInfo>, keyword: String) {
        binding.rvSearchResult.visibility = View.VISIBLE
        // The keyword is set before the new list, so it is already in place when the new rows are
        // bound.
        searchResultAdapter.setKeyword(keyword)
        searchResultAdapter.setNewInstance(data as MutableList<PoiInfo>)
    }

    /**
     * Resets search mode. Clearing the text fires afterTextChanged, but the empty text starts no
     * search.
     */
    private fun cancelSearch() {
        if (SoftInputUtils.isSoftInputShown()) {
            SoftInputUtils.hideSoftInput(binding.etSearch)
        }
        binding.etSearch.setText("")
        binding.etSearch.clearFocus()
        binding.cancel.visibility = View.GONE
        binding.viewCover.visibility = View.GONE
        binding.rvSearchResult.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data or no selection is ignored; the district name is preferred over the city name,
        // and this text becomes the city used for later searches.
        if (requestCode == SELECT_CITY) {
            MapHelper.getSelectCity(data)?.let {
                if (it.districtName != null) {
                    binding.city.text = it.districtName
                } else {
                    binding.city.text = it.cityName
                }
            }
        }
    }

    override fun withDefaultState(): Boolean {
        return true
    }
}
