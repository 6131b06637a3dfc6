/*
 * Binds each IdleHouseItem to a row through view binding: a 200x200 cover, name, city, price and
 * two labels. cl_container is registered for child clicks, so taps on the row reach the adapter's
 * child-click listener.
 */
package com.syvozo.component_infomation.ui.idlehouse.adapter

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemIdleHouseBinding
import com.syvozo.component_infomation.entity.IdleHouseItem
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.toUpArea

class IdleHouseAdapter : BindingQuickAdapter<IdleHouseItem, InfoItemIdleHouseBinding>(){

    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemIdleHouseBinding>, item: IdleHouseItem) {
        with(holder.binding){
            PicLoader.with(context)
                .load(item.getCover())
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivCover)
            tvCarName.text = item.houseName
            tvArea.text = item.cityName
            // The price title is shown only for a positive money value, but the price text is set
            // in every case.
            if (item.money > 0){
                tvPriceTitle.visibility = View.VISIBLE
            }else{
                tvPriceTitle.visibility = View.GONE
            }
            tvPrice.text = item.money.fitBigPriceWithSmallUnit()
            // For example, roomNo 3, hallNo 2 and toiletNo 1 give "3室2厅1卫". The area label comes
            // first.
            val roomLabel = "${item.roomNo}室${item.hallNo}厅${item.toiletNo}卫"
            roomLabels.setLabels(arrayListOf(item.builtUpArea.toString().toUpArea(), roomLabel))
        }
    }
}
