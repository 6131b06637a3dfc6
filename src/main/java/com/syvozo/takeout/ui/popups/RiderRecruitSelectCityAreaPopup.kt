/*
 * A bottom sheet picks a city and then a district, and reports the pair as a SelectCityEvent. The
 * city labels come from the constructor list. A city tap posts GetOpenDirectEvent, and whatever
 * answers with OpenDirectEvent fills the district labels through onMessage. A district tap
 * completes the choice, which is held in the single mSelectData instance across taps.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.appcore.utils.EventUtils
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.labels.LabelsView
import com.syvozo.takeout.R
import com.syvozo.takeout.event.GetOpenDirectEvent
import com.syvozo.takeout.event.OpenDirectEvent
import com.syvozo.takeout.event.SelectCityEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RiderRecruitSelectCityAreaPopup(context: Context, val data: List<CityData>) : BottomPopupView(context) {

    private var mLvOpenCity: LabelsView? = null
    private var mLvOpenCityArea: LabelsView? = null
    private var mViewTvCity: TextView? = null

    override fun getImplLayoutId(): Int = R.layout.takeout_popup_rider_recruit_select_city_area


    /**
     * One instance is reused, so its cityName stays set after a city tap and is combined with
     * whichever district is tapped later.
     */
    private val mSelectData = SelectCityEvent()

    override fun onCreate() {
        super.onCreate()
        EventUtils.getDefault().register(this)
        mLvOpenCity = findViewById(R.id.lv_open_city)
        mLvOpenCityArea = findViewById(R.id.lv_view_area)
        mViewTvCity = findViewById(R.id.tv_current_select_city)

        // With an empty list no click listeners are set and no labels are shown, so the popup can
        // never post a selection.
        if (data.isNotEmpty()) {
            mLvOpenCity?.apply {
                onLabelClickListener = object : LabelsView.OnLabelClickListener {
                    override fun onLabelClick(label: FontTextView?, data: Any, position: Int) {
                        mViewTvCity?.text = context.getString(R.string.takeout_u_are_view_city,(data as CityData)?.cityName)
                        // This only records the city; the district list is requested by the post
                        // below and filled in asynchronously by onMessage.
                        mSelectData.cityName = (data as CityData).cityName
                        EventBus.getDefault().post(GetOpenDirectEvent(data as CityData))
                    }
                }
                setLabels(data as List<CityData>) { label, position, data ->
                    data?.cityName.toString()
                }
            }
            mLvOpenCityArea?.apply {
                onLabelClickListener = object : LabelsView.OnLabelClickListener {
                    override fun onLabelClick(label: FontTextView?, data: Any, position: Int) {
                        this@RiderRecruitSelectCityAreaPopup.findViewById<TextView>(R.id.tv_whole_city).text = (data as CityData)?.districtName
                        mSelectData.areaName = data?.districtName
                        // The result is posted only when both parts are non-empty. For example,
                        // tapping city X and then district Y posts cityName X and areaName Y,
                        // while a district tap with no city tapped first posts nothing.
                        if (!TextUtils.isEmpty(mSelectData.cityName) && !TextUtils.isEmpty(mSelectData.areaName)) {
                            EventBus.getDefault().post(mSelectData)
                            // The short delay lets the tapped label and the updated text show
                            // before the sheet closes.
                            delayDismiss(50)
                        }
                    }
                }
            }
        }


    }


    @Subscribe
    fun onMessage(event: OpenDirectEvent) {
        mLvOpenCityArea?.apply {
            setLabels(event.data as List<CityData>) { label, position, data -> data?.districtName.toString() }
        }
    }


    override fun onDestroy() {
        EventUtils.getDefault().unregister(this)
        super.onDestroy()
    }
}
