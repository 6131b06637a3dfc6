/*
 * A bottom popup where the user picks a room, hall and toilet layout and an orientation on four
 * wheels, whose items come from the HouseConfigs passed to setData. Two checkable titles work as
 * tabs: checking one unchecks the other and swaps which wheel panel is shown. Submit copies the
 * visible tab's wheel choice into its summary text. It calls confirmListener and dismisses only
 * once both summaries are filled; otherwise it switches to the empty tab. The getters read the
 * current wheel positions through the adapters and return null until initPopupContent has created
 * the binding.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import android.view.View
import com.contrarywind.adapter.WheelAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.uires.msgwindow.Toaster
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoPopupHouseInfoBinding
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.HouseConfigs

class HouseTypePickPopup(
    context: Context,
    private val confirmListener: OnConfirmListener
) : BottomPopupView(context) {
    /**
     * Stays null until initPopupContent binds the layout, so changeConfirm does nothing and every
     * getter returns null before then.
     */
    private var binding: InfoPopupHouseInfoBinding? = null

    /**
     * The adapters read this on every call rather than keeping a snapshot, and a null value gives
     * every wheel zero items.
     */
    private var houseConfigs = null as HouseConfigs?

    private val roomAdapter by lazy {
        // getItem returns null for any index at or past the end: with 3 rooms, index 3 gives null.
        // indexOf falls back to 0 only when the list is null, otherwise List.indexOf gives -1 for
        // a missing item.
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return houseConfigs?.houseType?.rooms?.size ?: 0
            }

            override fun indexOf(o: FilterValue): Int {
                return houseConfigs?.houseType?.rooms?.indexOf(o) ?: 0
            }

            override fun getItem(index: Int): FilterValue? {
                return if ((houseConfigs?.houseType?.rooms?.size ?: 0) <= index) null
                else houseConfigs?.houseType?.rooms?.get(index)
            }

        }
    }
    /**
     * Same pattern as roomAdapter, over houseType.halls.
     */
    private val hallAdapter by lazy {
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return houseConfigs?.houseType?.halls?.size ?: 0
            }

            override fun indexOf(o: FilterValue): Int {
                return houseConfigs?.houseType?.halls?.indexOf(o) ?: 0
            }

            override fun getItem(index: Int): FilterValue? {
                return if ((houseConfigs?.houseType?.halls?.size ?: 0) <= index) null
                else houseConfigs?.houseType?.halls?.get(index)
            }

        }
    }
    /**
     * Same pattern as roomAdapter, over houseType.guards.
     */
    private val toiletAdapter by lazy {
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return houseConfigs?.houseType?.guards?.size ?: 0
            }

            override fun indexOf(o: FilterValue): Int {
                return houseConfigs?.houseType?.guards?.indexOf(o) ?: 0
            }

            override fun getItem(index: Int): FilterValue? {
                return if ((houseConfigs?.houseType?.guards?.size ?: 0) <= index) null
                else houseConfigs?.houseType?.guards?.get(index)
            }

        }
    }
    /**
     * Same pattern, over towards.towards, and feeds the single orientation wheel.
     */
    private val orientationAdapter by lazy {
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return houseConfigs?.towards?.towards?.size ?: 0
            }

            override fun indexOf(o: FilterValue): Int {
                return houseConfigs?.towards?.towards?.indexOf(o) ?: 0
            }

            override fun getItem(index: Int): FilterValue? {
                return if ((houseConfigs?.towards?.towards?.size ?: 0) <= index) null
                else houseConfigs?.towards?.towards?.get(index)
            }

        }
    }

    override fun getImplLayoutId() = R.layout.info_popup_house_info

    override fun initPopupContent() {
        super.initPopupContent()
        binding = InfoPopupHouseInfoBinding.bind(popupContentView.findViewById(R.id.cl_container))
        binding?.run {
            // Sets the submit label from the summaries before any listener runs.
            changeConfirm()
            // Only the checked case acts. Unchecking the other title fires it with false and is
            // ignored, so the two listeners cannot bounce back and forth.
            tvHouseRoomTitle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvHouseOrientationTitle.isChecked = false

                    indicatorOrientation.visibility = View.INVISIBLE
                    indicatorRoomType.visibility = View.VISIBLE
                    // GONE removes the hidden panel from layout, while the indicators use
                    // INVISIBLE and keep their space.
                    wheelOrientation.visibility = View.GONE
                    llRoomType.visibility = View.VISIBLE
                }
            }
            tvHouseOrientationTitle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvHouseRoomTitle.isChecked = false

                    indicatorRoomType.visibility = View.INVISIBLE
                    indicatorOrientation.visibility = View.VISIBLE
                    wheelOrientation.visibility = View.VISIBLE
                    llRoomType.visibility = View.GONE
                }
            }
            // Tapping a summary selects its tab; submit also uses performClick on these to jump to
            // a missing choice.
            tvHouseRoom.setOnClickListener {
                tvHouseRoomTitle.isChecked = true
            }
            tvHouseOrientation.setOnClickListener {
                tvHouseOrientationTitle.isChecked = true
            }

            wheelRoom.adapter = roomAdapter
            wheelHall.adapter = hallAdapter
            wheelToilet.adapter = toiletAdapter
            wheelOrientation.adapter = orientationAdapter
            wheelRoom.isCyclic = false
            wheelHall.isCyclic = false
            wheelToilet.isCyclic = false
            wheelOrientation.isCyclic = false
            tvSubmit.setOnClickListener {
                // Only the tab that is showing is copied, so each choice needs its tab open when
                // submit is pressed.
                if (tvHouseRoomTitle.isChecked) {
                    tvHouseRoom.text = getRoomStr()
                }
                if (tvHouseOrientationTitle.isChecked) {
                    tvHouseOrientation.text = getOrientationStr()
                }
                // Refreshes the label after copying, so it can change from "下一步" to "完成" within
                // the same tap.
                changeConfirm()
                if (tvHouseRoom.text.isNullOrEmpty()) {
                    Toaster.show("请选择户型")
                    // Opens the room tab so the user can fill in the missing choice.
                    tvHouseRoom.performClick()
                    return@setOnClickListener
                }
                if (tvHouseOrientation.text.isNullOrEmpty()) {
                    Toaster.show("请选择朝向")
                    tvHouseOrientation.performClick()
                    return@setOnClickListener
                }
                confirmListener.onConfirm()
                dismiss()
            }

            // Set after the listeners are attached, so the listener runs and the room panel opens
            // first.
            tvHouseRoomTitle.isChecked = true
        }
    }

    private fun changeConfirm() {
        binding?.run {
            // Shows one label while either summary is empty and the other once both are filled.
            tvSubmit.text = if (tvHouseRoom.text.isNullOrEmpty() || tvHouseOrientation.text.isNullOrEmpty()) {
                "下一步"
            } else {
                "完成"
            }
        }
    }

    /**
     * Only stores the reference, and the wheels query it through the adapters.
     */
    fun setData(data: HouseConfigs) {
        houseConfigs = data
    }

    // Callers read these as properties too.
    @get:JvmName("roomStrProp") val roomStr: String? get() = getRoomStr()
    /**
     * JvmName keeps each property getter's JVM name apart from the matching getX method below,
     * which would otherwise have the same signature.
     */
    @get:JvmName("roomCountProp") val roomCount: String? get() = getRoomCount()
    @get:JvmName("hallCountProp") val hallCount: String? get() = getHallCount()
    @get:JvmName("toiletCountProp") val toiletCount: String? get() = getToiletCount()
    @get:JvmName("orientationProp") val orientation: String? get() = getOrientation()
    @get:JvmName("orientationStrProp") val orientationStr: String? get() = getOrientationStr()

    /**
     * Joins the room, hall and toilet titles with no separator. A missing item adds the text
     * "null" rather than making the result null.
     */
    fun getRoomStr(): String? {
        return binding?.run {
            "${roomAdapter.getItem(wheelRoom.currentItem)?.title}${
                hallAdapter.getItem(
                    wheelHall.currentItem
                )?.title
            }${
                toiletAdapter.getItem(
                    wheelToilet.currentItem
                )?.title
            }"
        }
    }

    /**
     * Returns the room's paramsValue as text. It is null only while the binding is null, and
     * otherwise "null" when no item is selected.
     */
    fun getRoomCount(): String? {
        return binding?.run {
            "${roomAdapter.getItem(wheelRoom.currentItem)?.paramsValue}"
        }
    }

    fun getHallCount(): String? {
        return binding?.run {
            "${hallAdapter.getItem(wheelHall.currentItem)?.paramsValue}"
        }
    }

    fun getToiletCount(): String? {
        return binding?.run {
            "${toiletAdapter.getItem(wheelToilet.currentItem)?.paramsValue}"
        }
    }

    fun getOrientation(): String? {
        return binding?.run {
            "${orientationAdapter.getItem(wheelOrientation.currentItem)?.paramsValue}"
        }
    }
    /**
     * Gives the title used in the orientation summary, whereas getOrientation gives paramsValue.
     */
    fun getOrientationStr(): String? {
        return binding?.run {
            "${orientationAdapter.getItem(wheelOrientation.currentItem)?.title}"
        }
    }
}
