/*
 * Lets the user pick a city and then one of its districts from three grids: visited places, open
 * cities, and the selected city's open districts. initVariable derives which city and district to
 * highlight from the saved city. loadData asks the presenter for history and open cities, and
 * showCity then requests the districts of the highlighted city, which come back through
 * showDirects. onStart starts a location lookup whose result or failure fills the location line.
 * Picking a history entry or a district saves that region id and closes the screen. A district
 * pick also moves its id to the front of a six-entry history preference.
 */
package com.syvozo.app_main.ui.index.selectcity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.utils.getSelectCity
import com.torroria.uires.utils.saveCityRegionId
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivityCityBinding
import com.syvozo.app_main.databinding.MainItemOpenCityBinding

@Route(path = "/main/OpenCityActivity")
class SelectCityActivity : MainBaseActivity<SelectCityPresenter, MainActivityCityBinding>(), ISelectCityView {
    /**
     * Region id of the highlighted open city; openCityAdapter compares it with each item's
     * regionId while binding.
     */
    var selectCityRegion: String? = null
    /**
     * Region id of the highlighted district; for a whole-city choice it holds the city's own id,
     * which matches the "全城" entry.
     */
    var selectDirectRegion: String? = null

    private val historyAdapter by lazy {
        object : BindingQuickAdapter<CityData, MainItemOpenCityBinding>() {
            init {
                addChildClickViewIds(R.id.tv_city)
            }

            override fun convert(holder: BindingHolder<MainItemOpenCityBinding>, item: CityData?) {
                // Shows the district name when the entry has one, otherwise the city name.
                holder.binding.tvCity.text = item?.districtName ?: item?.cityName
                holder.binding.tvCity.setBackgroundResource(R.drawable.main_bg_item_city_normal)
            }
        }
    }

    private val openCityAdapter by lazy {
        object : BindingQuickAdapter<CityData, MainItemOpenCityBinding>() {
            init {
                addChildClickViewIds(R.id.tv_city)
            }

            override fun convert(holder: BindingHolder<MainItemOpenCityBinding>, item: CityData?) {
                holder.binding.tvCity.text = item?.cityName
                if (selectCityRegion == item?.regionId) {
                    holder.binding.tvCity.setBackgroundResource(R.drawable.main_bg_item_city_selected)
                } else {
                    holder.binding.tvCity.setBackgroundResource(R.drawable.main_bg_item_city_normal)
                }
            }
        }
    }

    private val directAdapter by lazy {
        object : BindingQuickAdapter<CityData, MainItemOpenCityBinding>() {
            init {
                addChildClickViewIds(R.id.tv_city)
            }

            /**
             * Unlike the other two adapters, this one takes a non-null item and reads its fields
             * directly.
             */
            override fun convert(holder: BindingHolder<MainItemOpenCityBinding>, item: CityData) {
                holder.binding.tvCity.text = item.districtName
                if (selectDirectRegion == item.regionId) {
                    holder.binding.tvCity.setBackgroundResource(R.drawable.main_bg_item_city_selected)
                } else {
                    holder.binding.tvCity.setBackgroundResource(R.drawable.main_bg_item_city_normal)
                }
            }
        }
    }

    /**
     * Read once when the activity is constructed and may be null; the click handlers compare
     * against this snapshot.
     */
    private val currentCity = getSelectCity(AppUtils.getInstance())

    override fun initVariable() {
        // A saved entry without a district name is a whole city, so both highlights use its id.
        // Otherwise, with a saved district D whose parentRegionId is C, selectCityRegion becomes C
        // and selectDirectRegion becomes D.
        if (currentCity?.districtName.isNullOrEmpty()) {
            selectCityRegion = currentCity?.regionId
            selectDirectRegion = currentCity?.regionId
        } else {
            selectCityRegion = currentCity?.parentRegionId
            selectDirectRegion = currentCity?.regionId
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the location or permission settings tries
        // again.
        mPresenter?.getLocation()
    }

    override fun initView() {
        binding.tvSelectCity.text = "您正在看：${currentCity?.cityName}"
        // Fills the location line with the saved city until a located city replaces it, and hides
        // the settings link.
        getSelectCity(AppUtils.getInstance())?.let { showCityInfo(it) }
        binding.rvVisitCities.adapter = historyAdapter
        binding.rvVisitCities.layoutManager = GridLayoutManager(this, 3)

        // A history pick is saved and closes the screen directly; unlike a district pick, it does
        // not reorder the stored history.
        historyAdapter.setOnItemChildClickListener { adapter, _, position ->
            val cityData: CityData = adapter.data[position] as CityData
            checkAndFinish(cityData)
        }

        binding.rvOpenCities.adapter = openCityAdapter
        binding.rvOpenCities.layoutManager = GridLayoutManager(this, 3)
        openCityAdapter.setOnItemChildClickListener { adapter, _, position ->
            val cityData: CityData = adapter.data[position] as CityData
            selectCityRegion = cityData.regionId
            // Only when returning to the saved city is its district marked again. Other cities
            // mark their "全城" entry, which carries the city's own id.
            if (currentCity?.parentRegionId == cityData.regionId) {
                selectDirectRegion = currentCity?.regionId
            } else {
                selectDirectRegion = cityData.regionId
            }
            binding.tvSelectCity.text = "您正在看：${cityData.cityName}"
            // The new district list is handled by showDirects. Its label only changes if an entry
            // matches selectDirectRegion.
            mPresenter?.getOpenDirect(cityData)
            // Rebinds all items so the highlight moves to the tapped city.
            openCityAdapter.notifyDataSetChanged()
        }

        binding.rvOpenDirect.adapter = directAdapter
        binding.rvOpenDirect.layoutManager = GridLayoutManager(this, 3)
        directAdapter.setOnItemChildClickListener { adapter, _, position ->
            val cityData: CityData = adapter.data[position] as CityData
            selectDirectRegion = cityData.regionId
            // History is stored as comma-separated region ids; a missing preference starts from an
            // empty list.
            val hisrory = AppUtils.preferenceUtil.getString("visit_history6")?.split(",") ?: mutableListOf()
            val temp = hisrory.toMutableList()
            // Most recent visit goes first; keep at most six entries
            temp.remove(cityData.regionId)
            temp.add(0, cityData.regionId)
            // Example: with a,b,c,d,e,f stored, picking g gives g,a,b,c,d,e,f (seven ids), so only
            // the first six are written and f drops out. Picking c instead gives c,a,b,d,e,f.
            if (temp.size > 6) {
                AppUtils.preferenceUtil.putString("visit_history6", temp.subList(0, 6).joinToString(","))
            } else {
                AppUtils.preferenceUtil.putString("visit_history6", temp.joinToString(","))
            }
            checkAndFinish(cityData)
        }
    }

    override fun loadData() {
        mPresenter?.getHistory()
        mPresenter?.getOpenCity()
    }

    override fun showCityInfo(cityData: CityData) {
        // Only fills the highlight when none was derived from the saved city, so a located city
        // does not override it.
        if (selectCityRegion == null) {
            selectCityRegion = cityData.regionId
        }
        binding.tvLocationCity.text = cityData.cityName
        // Rebinds the open cities so a newly set selectCityRegion shows as highlighted.
        openCityAdapter.notifyDataSetChanged()
        binding.tvSetLocation.visibility = View.GONE
    }

    override fun onLocateFail(code: Int) {
        binding.tvLocationCity.text = "定位失败"
        binding.tvSetLocation.visibility = View.VISIBLE
        // Each handled code rebinds the visible link; other codes show the link without assigning
        // a listener here.
        when (code) {
            // Location service is off: open the system location settings
            1 -> {
                binding.tvSetLocation.setOnClickListener { AppUtils.openLocateService(this) }
            }
            // Retry locating
            2 -> {
                binding.tvSetLocation.setOnClickListener { mPresenter?.getLocation() }
            }
            // Permission missing: open the app permission settings
            3 -> {
                binding.tvSetLocation.setOnClickListener {
                    RtPermission.permissionSetting(this).openSetting()
                }
            }
        }
    }

    override fun showHistoryCity(openCity: MutableList<CityData>) {
        historyAdapter.setNewInstance(openCity)
    }

    override fun showCity(openCity: MutableList<CityData>) {
        openCityAdapter.setNewInstance(openCity)
        // Loads districts only for the open city matching selectCityRegion. If none matches, the
        // district grid stays as it was.
        openCity.forEach {
            if (it?.regionId == selectCityRegion) {
                mPresenter?.getOpenDirect(it)
            }
        }
    }

    override fun showDirects(directs: MutableList<CityData>) {
        // The label takes the matching district's name, which is "全城" when the highlight is the
        // city's own id. With no match it keeps its previous text.
        for (cityData in directs) {
            if (cityData.regionId == selectDirectRegion) {
                binding.tvSelectDirect.text = cityData.districtName
            }
        }
        directAdapter.setNewInstance(directs)
    }

    private fun checkAndFinish(cityData: CityData) {
        // Both history and district picks end here, storing the picked region id before closing.
        saveCityRegionId(AppUtils.getInstance(), cityData.regionId)
        finish()
    }

}
