/*
 * Binds one resale-house row of the mixed-type list. convert fills in the title, the
 * city-and-address line, the price with its caption, an area label and the cover. It then reads
 * loadType from the owning MyMultiListAdapter to decide which publish controls appear. Under
 * loadType 0, publishState sets the container's top margin and chooses between the state badge
 * with the up/down toggle and the edit entry, while isPush sets the toggle icon, the badge icon
 * and the label.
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
import com.syvozo.component_infomation.databinding.InfoItemMyIdleHouseBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class MyIdleHouseProvider : BaseItemProvider<MultiListItem>() {
    /**
     * Items whose type equals this value are routed by the multi-type adapter to this provider and
     * its layout.
     */
    override val itemViewType: Int get() {
        return Business.RESELL_HOUSE.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_idle_house
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        InfoItemMyIdleHouseBinding.bind(helper.itemView).apply {
            tvTitle.text = item.title
            // City and address are joined with a middle dot, so city "A" and address "B" give
            // "A·B".
            tvArea.text = "${item.cityName}·${item.address}"
            tvPrice.text = item.price.fitBigPriceWithSmallUnit()
            // A price of zero or less hides the price caption, while the formatted price text is
            // still written. Both branches set the visibility, so recycled rows are reset.
            if (item.price <= 0.0) tvPriceTitle.visibility = View.GONE else tvPriceTitle.visibility = View.VISIBLE
            // A single label shows the built-up area with a square-metre suffix, so 120 becomes
            // "120m²".
            labels.setLabels(arrayListOf("${item.builtUpArea}m²"))
            // A null cover becomes an empty string before it is turned into a full picture URL and
            // loaded at 200x200.
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivCover)
            // The cast requires the hosting adapter to be a MyMultiListAdapter. Any loadType other
            // than 0, 1 or 2 leaves the views below as they were.
            when ((getAdapter() as MyMultiListAdapter).loadType) {
                // Here loadType 2 and 1 behave the same, hiding the publish bar, the collect text
                // and the badge.
                2 -> {
                    clPublish.visibility = View.GONE
                    tvCollect.visibility = View.GONE
                    ivState.visibility = View.GONE
                }
                1 -> {
                    clPublish.visibility = View.GONE
                    tvCollect.visibility = View.GONE
                    ivState.visibility = View.GONE
                }
                0 -> {
                    tvCollect.visibility = View.GONE
                    clPublish.visibility = View.VISIBLE
                    if (item.publishState == "PASS") {
                        // 已发布
                        val marginLayoutParams =
                            clContainer.layoutParams as ViewGroup.MarginLayoutParams
                        // Published rows sit 26dp from the top and the others 16dp, with 6dp on
                        // each side and none below.
                        marginLayoutParams.setMargins(
                            DisplayUtils.dp2px(6f),
                            DisplayUtils.dp2px(26f),
                            DisplayUtils.dp2px(6f),
                            0
                        )
                        // Assigning layoutParams back triggers a new layout pass, so the margin
                        // change takes effect.
                        clContainer.layoutParams = marginLayoutParams
                        ivState.visibility = View.VISIBLE
                        llUpDown.visibility = View.VISIBLE
                        tvEdit.visibility = View.GONE
                    } else {
                        // 未发布
                        val marginLayoutParams =
                            clContainer.layoutParams as ViewGroup.MarginLayoutParams
                        marginLayoutParams.setMargins(
                            DisplayUtils.dp2px(6f),
                            DisplayUtils.dp2px(16f),
                            DisplayUtils.dp2px(6f),
                            0
                        )

                        clContainer.layoutParams = marginLayoutParams
                        // Unpublished rows hide the badge and the toggle and offer only the edit
                        // entry.
                        ivState.visibility = View.GONE
                        llUpDown.visibility = View.GONE
                        tvEdit.visibility = View.VISIBLE
                    }

                    // The icons depend on isPush alone and are set even where the unpublished
                    // branch has hidden those views.
                    if (item.isPush) {
                        ivUpDown.setImageResource(R.drawable.info_icon_cancel_publish)
                        ivState.setImageResource(R.drawable.info_icon_publishing)
                    } else {
                        ivUpDown.setImageResource(R.drawable.info_icon_publish)
                        ivState.setImageResource(R.drawable.info_icon_not_publish)
                    }
                    tvUpDown.text = if (item.isPush) "下架" else "上架"
                }
            }
        }
    }
}
