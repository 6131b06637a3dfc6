/*
 * Runs the city picker screen, which asks its presenter for the current location and the city list
 * on load and shows results through the ISelectCityView callbacks. Three lists share one outcome:
 * tapping a city in the search results, the grid of open cities or the sectioned list puts that
 * CityData under "selectedCity" in a result Intent, sets RESULT_OK and finishes. Each edit with
 * text re-runs the search, while an empty box hides the results. The side index view scrolls the
 * sectioned list through CityListAdapter.
 */
package com.torroria.uires.common.map.city

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.appcore.utils.system.SoftInputUtils
import com.torroria.uires.R
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.databinding.ResActivitySelectCityBinding
import com.torroria.uires.databinding.ResItemCityBinding
import com.torroria.uires.databinding.ResItemOpenCityBinding
import com.torroria.uires.entity.AddressData
import com.torroria.uires.entity.CitySection
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.widget.QuickIndexView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager

class SelectCityActivity : BaseActivity<SelectCityPresenter, ResActivitySelectCityBinding>(), ISelectCityView {

    private val openCityAdapter by lazy {
        object : BindingQuickAdapter<CityData, ResItemOpenCityBinding>() {

            init {
                // Only this text view reports child clicks, and these drive the listener set in
                // initView rather than whole-row taps.
                addChildClickViewIds(R.id.tv_open_city)
            }

            override fun convert(holder: BindingHolder<ResItemOpenCityBinding>, item: CityData?) {
                holder.binding.tvOpenCity.text = item?.cityName
            }
        }
    }

    private val searchAdapter by lazy {
        object : BindingQuickAdapter<CityData, ResItemCityBinding>() {

            init {
                addChildClickViewIds(R.id.tv_city)
            }

            override fun convert(holder: BindingHolder<ResItemCityBinding>, item: CityData?) {
                // Shows districtName when it is non-null and non-empty, otherwise cityName, and a
                // null item gives null text.
                holder.binding.tvCity.text = if (item?.districtName?.isEmpty() == false) item?.districtName else item?.cityName
            }
        }
    }

    private val cityAdapter by lazy { CityListAdapter() }

    override fun isFullScreen() = true

    override fun initVariable() {

    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }

        // Filled from the last stored address until showLocation replaces it with a fresh one.
        binding.tvCurrentLocation.text = "当前定位城市 ${MapHelper.getLastAddress()?.cityName}"
        binding.tvCurrentLocation.setOnClickListener {
            // Tapping the label requests the location again.
            mPresenter?.getLocation()
        }

        // Only the search action runs a search and hides the keyboard if it is shown, and
        // returning false leaves the event to default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter?.searchCity(binding.etSearch.text.toString())
                if (SoftInputUtils.isSoftInputShown()) SoftInputUtils.hideSoftInput(binding.etSearch)
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field rather than s, so every edit that leaves text searches again, and
            // clearing hides both the results and the clear icon.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    mPresenter?.searchCity(binding.etSearch.text.toString())
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.rvSearchResult.visibility = View.GONE
                    binding.ivClear.visibility = View.GONE
                }
            }
        })

        // The empty text goes through afterTextChanged, which hides the results and this icon.
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }

        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = searchAdapter
        searchAdapter.setOnItemChildClickListener { adapter, _, position ->
            val city = adapter.data[position] as CityData
            val data = Intent()
            data.putExtra("selectedCity", city)
            setResult(android.app.Activity.RESULT_OK, data)
            finish()
        }

        // Open cities are laid out three per row.
        binding.rvOpenCities.layoutManager = NoScrollGridLayoutManager(this, 3)
        binding.rvOpenCities.adapter = openCityAdapter
        openCityAdapter.setOnItemChildClickListener { adapter, _, position ->
            val city = adapter.data[position] as CityData
            val data = Intent()
            data.putExtra("selectedCity", city)
            setResult(android.app.Activity.RESULT_OK, data)
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        binding.rvCities.layoutManager = layoutManager
        binding.rvCities.adapter = cityAdapter
        // Hands the layout manager to the adapter so scrollToSection can move the list.
        cityAdapter.bindLayoutManager(layoutManager)

        // tvTag is given to the index view as its overlay text view.
        binding.qivIndex.setOverlayTextView(binding.tvTag)
        binding.qivIndex.setOnIndexChangedListener(object : QuickIndexView.OnIndexTouchedChangedListener {
            override fun onIndexChanged(index: String, position: Int) {
                cityAdapter.scrollToSection(index)
            }
        })

        // A row whose section value is null returns nothing and leaves the screen open.
        cityAdapter.setOnItemChildClickListener { adapter, _, position ->
            (adapter.data[position] as CitySection).value?.let {
                val data = Intent()
                data.putExtra("selectedCity", it)
                setResult(android.app.Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    /**
     * Requests the location and the city list together.
     */
    override fun loadData() {
        mPresenter?.getLocation()
        mPresenter?.loadCities()
    }

    override fun showLocation(addressData: AddressData?) {
        binding.tvCurrentLocation.text = "当前定位城市 ${addressData?.cityName}"
    }

    override fun showOpenCities(cities: List<CityData>) {
        // toMutableList hands the adapter a new list, so later changes to the caller's list do not
        // reach it.
        openCityAdapter.setNewInstance(cities.toMutableList())
    }

    override fun showCities(cities: List<CitySection>) {
        cityAdapter.setNewInstance(cities.toMutableList())
    }

    override fun showSearchResult(cities: List<CityData>?) {
        // Results arriving after the box was cleared are dropped, so a late search cannot show the
        // hidden list again.
        if (binding.etSearch.text.toString().isEmpty()) return
        // A null list is passed to the adapter as it is.
        searchAdapter.setNewInstance(cities?.toMutableList())
        binding.rvSearchResult.visibility = View.VISIBLE
    }

}
