/*
 * Binds one free-ride item into its row, registered under Business.FREE_RIADE. convert fills the
 * route, times, passenger count, name, role badge and avatar, then reads the owning
 * MyMultiListAdapter's loadType to decide which controls show. In the published list, publishState
 * and isPush choose the margins, the shelf or edit controls and their icons; footprints and
 * collections hide the publish block. Most views are set on both sides of each condition, so a
 * recycled row keeps little from its last item.
 */
package com.syvozo.component_infomation.ui.mine.list.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMyFreeRideBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showNatureDate
import com.syvozo.component_infomation.showPassDate

class MyFreeRideProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.FREE_RIADE.value

    override val layoutId: Int
        get() = R.layout.info_item_my_free_ride

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        with(InfoItemMyFreeRideBinding.bind(helper.itemView)) {
            // The title is expected as "start,end". With no comma or more than one, both
            // address texts are left empty.
            tvStartAddress.text = ""
            tvEndAddress.text = ""
            // Example: "A,B" fills both texts; "A" or "A,B,C" leaves the empty texts set just
            // above, and a null title skips the split entirely.
            item.title?.split(",")?.let {
                if (it.size == 2) {
                    tvStartAddress.text = it[0]
                    tvEndAddress.text = it[1]
                }
            }
            // A null time sets null text, which empties the view instead of keeping a recycled
            // value.
            tvCreateTime.text = item.createTime?.showPassDate()
            tvSetOutTime.text = item.setOutTime?.showNatureDate()
            tvPassengerCount.text = "乘坐人数：${item.number}人"
            tvName.text = item.nickName
            // isDriver picks the badge background, text colour and label together, and both
            // branches set all three so a recycled row never mixes them.
            if (item.isDriver) {
                tvRole.setBackgroundResource(R.drawable.info_bg_rule_driver)
                tvRole.setTextColor(Color.parseColor("#FA6400"))
                tvRole.text = "车主"
            } else {
                tvRole.setBackgroundResource(R.drawable.info_bg_trans_free_ride_round2)
                tvRole.setTextColor(Color.parseColor("#25AC80"))
                tvRole.text = "乘客"
            }
            // A null contactCover gives an empty URL.
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.contactCover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL120x120).asCircle()
                .holder(R.drawable.res_icon_avatar_default)
                .error(R.drawable.res_icon_avatar_default)
                .into(ivAvatar)

            // 0: published, 1: footprints, 2: collections
            when ((getAdapter() as MyMultiListAdapter).loadType) {
                // The cast above needs this provider to sit inside a MyMultiListAdapter; a
                // loadType other than 0, 1 or 2 matches no branch and leaves these views as the
                // recycled row had them.
                0 -> {
                    tvCollect.visibility = View.GONE
                    clPublish.visibility = View.VISIBLE
                    // "PASS" rows get a 26dp top margin against 16dp otherwise, pairing the larger
                    // margin with the visible ivState; the params are assigned back so the new
                    // margins apply.
                    if (item.publishState == "PASS") {
                        (clContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            this.setMargins(DisplayUtils.dp2px(6f), DisplayUtils.dp2px(26f), DisplayUtils.dp2px(6f), 0)
                        }.also {
                            clContainer.layoutParams = it
                        }
                        ivState.visibility = View.VISIBLE
                        llUpDown.visibility = View.VISIBLE
                        tvEdit.visibility = View.GONE
                    } else {
                        (clContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            this.setMargins(DisplayUtils.dp2px(6f), DisplayUtils.dp2px(16f), DisplayUtils.dp2px(6f), 0)
                        }.also {
                            clContainer.layoutParams = it
                        }
                        ivState.visibility = View.GONE
                        llUpDown.visibility = View.GONE
                        tvEdit.visibility = View.VISIBLE
                    }

                    // The icons follow isPush whatever publishState is, so ivState gets an image
                    // even while it is hidden.
                    if (item.isPush) {
                        ivUpDown.setImageResource(R.drawable.info_icon_cancel_publish)
                        ivState.setImageResource(R.drawable.info_icon_publishing)
                    } else {
                        ivUpDown.setImageResource(R.drawable.info_icon_publish)
                        ivState.setImageResource(R.drawable.info_icon_not_publish)
                    }
                    // The label follows isPush in the same way as the icons.
                    tvUpDown.text = if (item.isPush) "下架" else "上架"
                }
                // Only three views are touched here, and this branch matches the collections
                // branch exactly.
                1 -> {
                    clPublish.visibility = View.GONE
                    tvCollect.visibility = View.GONE
                    ivState.visibility = View.GONE
                }
                2 -> {
                    clPublish.visibility = View.GONE
                    tvCollect.visibility = View.GONE
                    ivState.visibility = View.GONE
                }
            }
        }

    }
}
