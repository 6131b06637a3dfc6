/*
 * Shows a bottom sheet with two linked wheels: the first lists the cities passed to setData, and
 * the second lists the children of whichever city is selected. Both wheels read the shared
 * cityItems and areaItems lists through lazily built adapters. Selecting a city refills areaItems
 * and re-attaches the area adapter so the wheel shows the new list. The submit button notifies the
 * listener and closes the sheet. The caller then reads getCity, which returns the child under the
 * area wheel rather than the city.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoPopupPickAreaBinding
import com.syvozo.component_infomation.entity.CityItem

class AreaPickPopup(context: Context, private val confirmListener: OnConfirmListener) :
    BottomPopupView(context) {

    /**
     * Null until initPopupContent binds the layout, so setData and getCity null-check it and can
     * be called before the popup is shown.
     */
    private var binding: InfoPopupPickAreaBinding? = null

    private val cityItems = arrayListOf<CityItem>()

    private val areaItems = arrayListOf<CityItem>()

    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_pick_area
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val binding = InfoPopupPickAreaBinding.bind(popupContentView.findViewById(R.id.cl_container))
        this.binding = binding
        binding.wheelCity.apply {
            adapter = cityAdapter
        }
        binding.wheelArea.apply {
            adapter = areaAdapter
        }
        binding.wheelCity.isCyclic = false
        binding.wheelArea.isCyclic = false
        binding.wheelCity.currentItem = 0
        areaItems.clear()
        // Index 0 is read without a check, so cityItems must already hold at least one city when
        // the content is built; setData has to be called before the popup is shown.
        areaItems.addAll(cityItems[binding.wheelCity.currentItem].children)
        binding.wheelCity.setOnItemSelectedListener {
            areaItems.clear()
            areaItems.addAll(cityItems[it].children)
            // Re-assigning the same adapter object makes the wheel re-read areaItems, whose
            // contents have just been replaced.
            this.binding?.wheelArea?.adapter = areaAdapter
        }
        binding.tvSubmit.setOnClickListener {
            confirmListener.onConfirm()
            dismiss()
        }


    }

    /**
     * Replaces the city list in place and, once bound, re-attaches both adapters to refresh the
     * wheels. areaItems is not refilled here, so the area wheel keeps the previous city's children
     * until a city is selected again.
     */
    fun setData(data: List<CityItem>) {
        cityItems.clear()
        cityItems.addAll(data)
        binding?.wheelCity?.adapter = cityAdapter
        binding?.wheelArea?.adapter = areaAdapter
    }

    // Callers read this as a property too.
    @get:JvmName("cityProp") val city: CityItem? get() = getCity()

    /**
     * Returns null before binding and when the area wheel's index is at or past the end of
     * areaItems; otherwise it returns the child entry under the area wheel.
     */
    fun getCity(): CityItem? {
        if (binding == null) return null
        return areaAdapter.getItem(binding!!.wheelArea.currentItem) as CityItem?
    }

    private val cityAdapter: WheelAdapter<IPickerViewData> by lazy {
        object : WheelAdapter<IPickerViewData> {
            override fun getItemsCount(): Int {
                return cityItems.size
            }

            override fun getItem(index: Int): IPickerViewData? {
                // An index at or past the size yields null instead of throwing. For example, with
                // 3 cities, index 3 returns null.
                if (cityItems.size <= index) return null
                return cityItems[index]
            }

            override fun indexOf(o: IPickerViewData?): Int {
                return cityItems.indexOf(o)
            }
        }
    }

    private val areaAdapter: WheelAdapter<IPickerViewData> by lazy {
        object : WheelAdapter<IPickerViewData> {
            override fun getItemsCount(): Int {
                return areaItems.size
            }

            override fun getItem(index: Int): IPickerViewData? {
                if (areaItems.size <= index) return null
                return areaItems[index]
            }

            override fun indexOf(o: IPickerViewData?): Int {
                return areaItems.indexOf(o)
            }
        }
    }

}
