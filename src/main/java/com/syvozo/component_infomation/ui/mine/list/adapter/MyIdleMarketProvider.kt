/*
 * Binds one resale-market row of the mixed-type list. convert writes the title, a city line
 * combined with the oldOrNews value, the price and the cover. It then branches on the owning
 * MyMultiListAdapter's loadType. Only loadType 0 shows the publish bar. There, publishState
 * decides the container margin and whether the badge with the toggle or the edit entry shows,
 * while isPush decides the icons and the toggle text.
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
import com.syvozo.component_infomation.databinding.InfoItemMyIdleMarketBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class MyIdleMarketProvider : BaseItemProvider<MultiListItem>() {
    /**
     * The multi-type adapter matches this value against each item's type to choose this provider.
     */
    override val itemViewType: Int get() {
        return Business.RESELL_MARKET.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_idle_market
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        InfoItemMyIdleMarketBinding.bind(helper.itemView).apply {
            tvTitle.text = item.title
            // The area line pairs the city with oldOrNews, separated by a middle dot, for example
            // "A·B".
            tvArea.text = "${item.cityName}·${item.oldOrNews}"
            tvPrice.text = item.price.fitBigPriceWithSmallUnit()
            // A non-positive price, such as 0.0, hides the price caption. Any positive price shows
            // it again on a recycled row.
            if (item.price <= 0.0) tvPriceTitle.visibility = View.GONE else tvPriceTitle.visibility = View.VISIBLE

            // A null cover is passed as an empty string, and the loaded image uses the 200x200
            // crop style.
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivCover)

            // This throws ClassCastException if the provider sits in any adapter other than
            // MyMultiListAdapter. Unlisted loadType values leave visibilities untouched.
            when ((getAdapter() as MyMultiListAdapter).loadType) {
                // For market items, loadType 2 and 1 hide the same three views.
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
                    // The publish bar appears only in this branch, and the collect text is always
                    // hidden here.
                    clPublish.visibility = View.VISIBLE
                    if (item.publishState == "PASS") {
                        // 已发布
                        val marginLayoutParams =
                            clContainer.layoutParams as ViewGroup.MarginLayoutParams
                        // The published state uses a 26dp top margin against 16dp for the
                        // unpublished state, and dp2px converts both to pixels.
                        marginLayoutParams.setMargins(
                            DisplayUtils.dp2px(6f),
                            DisplayUtils.dp2px(26f),
                            DisplayUtils.dp2px(6f),
                            0
                        )
                        // Writing layoutParams back requests a new layout, so the margin change is
                        // applied.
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

                        // Reassigned for the same reason as in the published branch, so each state
                        // fully overwrites the margins the recycled row had.
                        clContainer.layoutParams = marginLayoutParams
                        ivState.visibility = View.GONE
                        llUpDown.visibility = View.GONE
                        tvEdit.visibility = View.VISIBLE
                    }

                    // Chosen from isPush regardless of publishState, so hidden views may still
                    // receive an icon.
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
