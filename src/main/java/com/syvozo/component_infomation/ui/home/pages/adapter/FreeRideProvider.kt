/*
 * Fills one free-ride trip row of a multi-type list: the adapter hands this provider items whose
 * type equals FREE_RIADE and inflates the free-ride layout for them. convert writes every field on
 * each bind, because the row may be recycled from another item.
 */
package com.syvozo.component_infomation.ui.home.pages.adapter

import android.graphics.Color
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.matchKeyword
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemFreeRideBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showNatureDate
import com.syvozo.component_infomation.showPassDate

class FreeRideProvider : BaseItemProvider<MultiListItem>() {

    override val itemViewType: Int get() {
        return Business.FREE_RIADE.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_free_ride
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        // The blank texts set next stop a recycled row from keeping an earlier trip's addresses
        // when this title fails the two-part check.
        val binding = InfoItemFreeRideBinding.bind(helper.itemView)
        //处理起点终点地址
        binding.tvStartAddress.text = ""
        binding.tvEndAddress.text = ""
        item.title?.split(",")?.let {
            // The title joins start and end with a comma. Only exactly two parts fill the address
            // views; otherwise both views stay empty on this bind.
            if (it.size == 2) {
                binding.tvStartAddress.text = it[0]
                binding.tvEndAddress.text = it[1]
            }
        }
        // A null createTime or setOutTime hands null to setText, leaving that view empty.
        binding.tvCreateTime.text = item.createTime?.showPassDate()
        // In the passenger line below, the keyword is the count plus 人, which ends the full text:
        // number 3 gives 乘坐人数：3人 and keyword 3人.
        binding.tvSetOutTime.text = item.setOutTime?.showNatureDate()
        //内容高亮
        binding.tvPassengerCount.text = "乘坐人数：${item.number}人".matchKeyword(
            (item.number.toString() + "人"),
            this.context.resources.getColor(R.color.info_free_ride_normal)
        )
        binding.tvName.text = item.nickName
        // Both branches set background, text colour and label, so a recycled tag never mixes
        // driver and passenger styling.
        if (item.isDriver) {
            binding.tvRole.setBackgroundResource(R.drawable.info_bg_rule_driver)
            binding.tvRole.setTextColor(Color.parseColor("#FA6400"))
            binding.tvRole.text = "车主"
        } else {
            binding.tvRole.setBackgroundResource(R.drawable.info_bg_trans_free_ride_round2)
            binding.tvRole.setTextColor(Color.parseColor("#25AC80"))
            binding.tvRole.text = "乘客"
        }
        // Circular 120x120 avatar from contactCover, with the default avatar shown while loading
        // and on failure.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl("${item.contactCover}"))
            .urlCropStyle(UrlCropStyle.SMALL120x120)
            .asCircle()
            .holder(R.drawable.res_icon_avatar_default)
            .error(R.drawable.res_icon_avatar_default)
            .into(binding.ivAvatar)
        if (item.hasCollection){
            binding.tvCollect.text = "取消收藏"
        }else{
            binding.tvCollect.text = "收藏行程"
        }

    }

}
