/*
 * Binds each FreeRideItem onto one row of the free-ride list through its view binding. convert
 * fills the avatar, name, addresses, times and passenger count, then picks the role badge style
 * and label from isDriver and the collect button label from hasCollection. Clicks on the row
 * container and on its collect and call views are registered so the host can handle them.
 */
package com.syvozo.component_infomation.ui.freeride.adapter

import android.graphics.Color
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemFreeRideBinding
import com.syvozo.component_infomation.entity.FreeRideItem
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showNatureDate
import com.syvozo.component_infomation.showPassDate

class FreeRideAdapter : BindingQuickAdapter<FreeRideItem, InfoItemFreeRideBinding>() {

    init {
        // Registered once at construction, so every row built by this adapter reports clicks on
        // these three views as child clicks rather than item clicks.
        addChildClickViewIds(R.id.cl_container, R.id.tv_collect, R.id.tv_call)
    }

    override fun convert(holder: BindingHolder<InfoItemFreeRideBinding>, item: FreeRideItem) {
        with(holder.binding) {
            // A null contactCover becomes an empty path before the full picture URL is built; the
            // image is requested at the 120x120 crop and drawn as a circle.
            PicLoader.with(context)
                    .load(RouteProvider.main.getWholePicUrl(item.contactCover.orEmpty()))
                    .urlCropStyle(UrlCropStyle.SMALL120x120)
                    .asCircle()
                    .into(ivAvatar)
            tvName.text = item.nickName.toString()
            tvStartAddress.text = item.startAddress
            tvEndAddress.text = item.endAddress
            // A null createTime or setOutTime gives a null text instead of a formatted value.
            tvCreateTime.text = item.createTime?.let { it.showPassDate() }
            tvSetOutTime.text = item.setOutTime?.let { it.showNatureDate() }
            // The label repeats the number, and matchKeyword receives only the "<number>人" part
            // together with a colour read from resources.
            tvPassengerCount.text = "乘坐人数：${item.number}人".matchKeyword("${item.number}人", context.resources.getColor(R.color.info_free_ride_normal))
            // Both branches set the background, text colour and label, so a recycled row never
            // keeps the other role's style.
            if (item.isDriver) {
                tvRole.setBackgroundResource(R.drawable.info_bg_rule_driver)
                tvRole.setTextColor(Color.parseColor("#FA6400"))
                tvRole.text = "车主"
            } else {
                tvRole.setBackgroundResource(R.drawable.info_bg_trans_free_ride_round2)
                tvRole.setTextColor(Color.parseColor("#25AC80"))
                tvRole.text = "乘客"
            }
            if (item.hasCollection) {
                tvCollect.text = "取消收藏"
            } else {
                tvCollect.text = "收藏行程"
            }
        }
    }

}
