/*
 * Renders the announcement row of the index list. convert turns the element's moduleData into
 * Announce objects and builds one single-line text view per notice for the FlipperView. A click at
 * position n is mapped back to the nth Announce. Each bind then starts a weather lookup for the
 * current city region through getWeather, which writes the result into the row's weather text and
 * into preferences.
 */
package com.syvozo.app_main.ui.index.adapter.element

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.baidu.mapapi.search.weather.WeatherDataType
import com.baidu.mapapi.search.weather.WeatherSearch
import com.baidu.mapapi.search.weather.WeatherSearchOption
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.utils.getCityRegionId
import com.torroria.uires.widget.marqueeview.FlipperView
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainElementAnnounceBinding
import com.syvozo.app_main.entity.element.Announce
import com.syvozo.app_main.entity.element.IndexElement

class AnnounceProvider: BaseItemProvider<MultiItemEntity>(){
    override val layoutId: Int = R.layout.main_element_announce

    override val itemViewType: Int get() {
        return ItemType.ANNOUNCE.type
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = MainElementAnnounceBinding.bind(helper.itemView)
        val data = (item as IndexElement<*>)
        // The type of moduleData is not known here. It is serialized to JSON and parsed again as a
        // list of Announce to get typed objects.
        val json = GsonUtil.gson().toJson(data.moduleData)
        val type = object : TypeToken<ArrayList<Announce?>?>() {}.type
        val list: ArrayList<Announce> = GsonUtil.gson().fromJson(json, type)
        val views = ArrayList<AppCompatTextView>()
        // Views are added in list order. That order lets the click listener index list with the
        // flipper position.
        for (announce in list) {
            val text = AppCompatTextView(context)
            text.ellipsize = TextUtils.TruncateAt.END
            text.text = announce.noticeContent
            text.tag = announce
            text.gravity = Gravity.CENTER_VERTICAL
            text.setSingleLine()
            text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            views.add(text)
        }
        binding.flvAnnounce.setViews(views)
        binding.flvAnnounce.setOnItemClickListener(object : FlipperView.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                val announce = list[position]
                announce.jump()
            }
        })
        val regionId = getCityRegionId(AppUtils.getInstance())
        getWeather(regionId, binding.tvWeather)
    }

    /**
     * Each call creates its own WeatherSearch. The listener destroys it after the first result,
     * whether or not that result held weather.
     */
    private fun getWeather(districtID: String, weatherTextView: AppCompatTextView) {
        val option = WeatherSearchOption()
                .weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_ALL)
                .districtID(districtID)
        val weatherSearch = WeatherSearch.newInstance()
        weatherSearch.setWeatherSearchResultListener { result ->
            if (result?.realTimeWeather?.phenomenon != null) {
                // For a phenomenon of Sunny and a temperature of 25, the stored and shown text is
                // "Sunny 25 °C". When phenomenon is null, neither the preference nor the view
                // changes.
                val weatherStr = "${result.realTimeWeather?.phenomenon} ${result.realTimeWeather?.temperature} °C"
                AppUtils.preferenceUtil.putString("weather_main", weatherStr)
                weatherTextView.text = weatherStr
            }
            weatherSearch.destroy()
        }
        weatherSearch.request(option)
    }

}
