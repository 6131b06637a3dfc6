/*
 * Binds one rental house row in the personal published or collected list. It fills the name, a
 * "city·address" line and a formatted price, hides the price title and unit when the price is not
 * positive, adds a built-up area label and loads a cover image. It then switches the publish
 * controls on the hosting adapter's loadType. The adapter routes an item here when its itemType
 * equals Business.LEASE_HOUSE.value.
 */
package com.syvozo.component_infomation.ui.mine.list.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMyLeaseHouseBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitYuanWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class MyLeaseHouseProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.LEASE_HOUSE.value

    override val layoutId: Int
        get() = R.layout.info_item_my_lease_house

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        // The item view is recycled, so every visibility set below overwrites whatever the
        // previous item left.
        val vb = InfoItemMyLeaseHouseBinding.bind(helper.itemView)
        vb.tvHouseName.text = item.title
        // City and address are joined by a middle dot; a null on either side appears as the text
        // "null".
        vb.tvArea.text = "${item.cityName}·${item.address}"
        vb.tvPrice.text = item.price.fitYuanWithSmallUnit()
        // A price of 0.0 or below hides the title and unit, leaving only the formatted price text.
        // For example, 0.0 hides both, and 1500.0 shows both.
        if (item.price <= 0.00) {
            vb.tvPriceTitle.visibility = View.GONE
            vb.tvPriceUnit.visibility = View.GONE
        } else {
            vb.tvPriceTitle.visibility = View.VISIBLE
            vb.tvPriceUnit.visibility = View.VISIBLE
        }
        // A single area label is shown, e.g. builtUpArea 80 gives "80m²".
        vb.roomLabels.setLabels(arrayListOf("${item.builtUpArea}m²"))
        with(PicLoader.with(context)) {
            // The cover is loaded with the 200x200 crop style and has no placeholder or error
            // image, so a recycled view may show the previous cover until the new one loads.
            load(RouteProvider.main.getWholePicUrl("${item.cover}"))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(vb.ivCover)
        }

        // The cast throws if this provider is attached to any adapter other than
        // MyMultiListAdapter. Modes outside 0, 1 and 2 change no visibility here.
        when ((getAdapter() as MyMultiListAdapter).loadType) {
            0 -> {
                vb.tvCollect.visibility = View.GONE
                vb.clPublish.visibility = View.VISIBLE
                // "PASS" items get a 26dp top margin, the state badge and the up/down toggle; all
                // other states get 16dp and the edit button. Both branches set all of these
                // because the holder is reused.
                if (item.publishState == "PASS") {
                    val layoutParams = (vb.clContainer.layoutParams as ViewGroup.MarginLayoutParams)
                    layoutParams.setMargins(
                        DisplayUtils.dp2px(6f),
                        DisplayUtils.dp2px(26f),
                        DisplayUtils.dp2px(6f),
                        0
                    )
                    // Reassigning the params triggers a relayout so the new margin takes effect.
                    vb.clContainer.layoutParams = layoutParams
                    vb.ivState.visibility = View.VISIBLE
                    vb.llUpDown.visibility = View.VISIBLE
                    vb.tvEdit.visibility = View.GONE
                } else {
                    val layoutParams = (vb.clContainer.layoutParams as ViewGroup.MarginLayoutParams)
                    layoutParams.setMargins(
                        DisplayUtils.dp2px(6f),
                        DisplayUtils.dp2px(16f),
                        DisplayUtils.dp2px(6f),
                        0
                    )
                    vb.clContainer.layoutParams = layoutParams
                    vb.ivState.visibility = View.GONE
                    vb.llUpDown.visibility = View.GONE
                    vb.tvEdit.visibility = View.VISIBLE
                }
                // The toggle icon, badge icon and label follow isPush together: pushed items show
                // the cancel icon and "下架", unpushed ones show the publish icon and "上架".
                if (item.isPush) {
                    vb.ivUpDown.setImageResource(R.drawable.info_icon_cancel_publish)
                    vb.ivState.setImageResource(R.drawable.info_icon_publishing)
                } else {
                    vb.ivUpDown.setImageResource(R.drawable.info_icon_publish)
                    vb.ivState.setImageResource(R.drawable.info_icon_not_publish)
                }
                vb.tvUpDown.text = if (item.isPush) "下架" else "上架"
            }
            // Mode 1 hides the collect marker, publish bar and badge; the margin, edit button and
            // toggle keep their last values on this holder.
            1 -> {
                vb.tvCollect.visibility = View.GONE
                vb.clPublish.visibility = View.GONE
                vb.ivState.visibility = View.GONE
            }
            // Mode 2, the collected list, shows the collect marker and hides the publish controls.
            2 -> {
                vb.tvCollect.visibility = View.VISIBLE
                vb.clPublish.visibility = View.GONE
                vb.ivState.visibility = View.GONE
            }
        }
    }
}
