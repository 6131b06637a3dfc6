/*
 * Lets the user pick a floor and a total floor count on two non-cyclic wheels, both fed from the
 * Floor object given to setData. Each wheel has its own adapter, over floorData.floors and
 * floorData.highests, which reads floorData afresh on every call. Submit compares the two numeric
 * paramsValue strings and only when the floor does not exceed the total fires the argument-less
 * OnConfirmListener and dismisses. Results are therefore pulled afterwards through floor,
 * totalFloor or floorStr, which return null until the content is initialized.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import com.contrarywind.adapter.WheelAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.uires.msgwindow.Toaster
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoPopupHouseFloorBinding
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.Floor

class FloorPickPopup(
    context: Context,
    private var confirmListener: OnConfirmListener,

) :
    BottomPopupView(context) {
    private var floorData: Floor? = null
    private var binding: InfoPopupHouseFloorBinding? = null
    /**
     * Every adapter call treats a null floorData or list as empty. indexOf gives 0 only when the
     * list is null; a value not in the list gives List.indexOf's -1. getItem returns null for an
     * index at or past the end.
     */
    private val floorAdapter by lazy {
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return floorData?.floors?.size ?:0
            }

            override fun indexOf(o: FilterValue?): Int {
                return floorData?.floors?.indexOf(o)?:0
            }

            override fun getItem(index: Int): FilterValue? {
                if ((floorData?.floors?.size?:0) <= index){
                    return null
                }
                return floorData?.floors?.get(index)
            }
        }
    }

    /**
     * Same contract as floorAdapter, over highests, for the total-floor wheel.
     */
    private val totalAdapter by lazy {
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return floorData?.highests?.size?:0
            }

            override fun indexOf(o: FilterValue?): Int {
                return floorData?.highests?.indexOf(o)?:0
            }

            override fun getItem(index: Int): FilterValue? {
                if ((floorData?.highests?.size?:0) <= index){
                    return null
                }
                return floorData?.highests?.get(index)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_house_floor
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = InfoPopupHouseFloorBinding.bind(
            popupContentView.findViewById(
                R.id.cl_container
            )
        )
        binding?.let {
            it.wheelFloor.adapter = floorAdapter
            it.wheelFloorMax.adapter = totalAdapter
            it.wheelFloor.setCyclic(false)
            it.wheelFloorMax.setCyclic(false)
            // Both wheels start at their first entry, so submitting untouched compares the first
            // floor with the first total.
            it.wheelFloor.currentItem = 0
            it.wheelFloorMax.currentItem = 0
            it.tvSubmit.setOnClickListener {
                // A missing item makes the getter's template yield the text "null", which, like
                // any non-numeric paramsValue, parses to 0 here. Example: floor 5 with total 3
                // shows the toast and keeps the popup open; floor 3 with total 3 passes, since
                // equality is allowed.
                val floor = getFloor()?.toIntOrNull()?:0
                val totalFloor = getTotalFloor()?.toIntOrNull()?:0
                if (floor > totalFloor) {
                    Toaster.show("楼层不能大于总楼层")
                    return@setOnClickListener
                }
                confirmListener.onConfirm()
                dismiss()
            }
        }
    }

    /**
     * Only stores the reference; the wheels are not told to refresh, so call this before the popup
     * is shown.
     */
    fun setData(data: Floor?) {
        floorData = data
    }

    // Callers read these as properties too.
    @get:JvmName("floorStrProp") val floorStr: String? get() = getFloorStr()
    @get:JvmName("floorProp") val floor: String? get() = getFloor()
    @get:JvmName("totalFloorProp") val totalFloor: String? get() = getTotalFloor()

    /**
     * Joins the two selected titles with a slash, e.g. titles "3" and "18" give "3/18"; a missing
     * item appears as null inside the text.
     */
    fun getFloorStr(): String? {
        binding?.let {
            return "${floorAdapter.getItem(it.wheelFloor.currentItem)?.title}/${totalAdapter.getItem(it.wheelFloorMax.currentItem)?.title}"
        }
        return null
    }

    /**
     * Returns paramsValue as text, "null" for a missing item, and null only while binding has not
     * been set by initPopupContent.
     */
    fun getFloor(): String? {
        binding?.let {
            return "${floorAdapter.getItem(it.wheelFloor.currentItem)?.paramsValue}"
        }
        return null
    }

    fun getTotalFloor(): String? {
        binding?.let {
            return "${totalAdapter.getItem(it.wheelFloorMax.currentItem)?.paramsValue}"
        }
        return null
    }

}
