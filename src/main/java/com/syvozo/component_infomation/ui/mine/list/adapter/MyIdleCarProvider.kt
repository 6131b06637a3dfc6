/*
 * Binds one resale-car row of a mixed-type list. The multi-type adapter passes each MultiListItem
 * whose type matches itemViewType to convert. convert fills in the title, city, price, mileage and
 * cover, then reads loadType from the owning MyMultiListAdapter to decide which publish controls
 * appear. Only loadType 0 shows the publish bar. There, publishState picks the container's top
 * margin and chooses between the state badge with the toggle and the edit entry, while isPush
 * separately picks the toggle's icons and label.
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
import com.syvozo.component_infomation.databinding.InfoItemMyIdleCarBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class MyIdleCarProvider : BaseItemProvider<MultiListItem>() {
    /**
     * The multi-type adapter sends items whose type equals this value to this provider, so it has
     * to differ from the values of the sibling providers.
     */
    override val itemViewType: Int get() {
        return Business.RESELL_CAR.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_idle_car
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        // bind() looks the views up again on the recycled item view each time, so any field left
        // unset here keeps whatever the previous item wrote.
        InfoItemMyIdleCarBinding.bind(helper.itemView).apply {
            tvCarName.text = item.title
            tvArea.text = item.cityName
            tvPrice.text = item.price.fitBigPriceWithSmallUnit()
            // A fixed kilometre suffix is appended to the mileage text, so a mileage of "5" shows
            // as "5公里".
            tvRunDistance.text = item.mileage + "公里"
            // A null cover is passed on as an empty string rather than null, and the image is
            // requested in the small 200x200 crop style.
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivCover)
            // The cast assumes this provider is registered on a MyMultiListAdapter and throws
            // ClassCastException otherwise. Values other than 0, 1 and 2 change none of the views
            // below.
            when ((getAdapter() as MyMultiListAdapter).loadType) {
                // For cars, loadType 2 and 1 hide the same three views.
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
                        // Published rows get a 26dp top margin, 10dp more than the 16dp in the
                        // other branch. dp2px converts each value to pixels for the screen
                        // density.
                        marginLayoutParams.setMargins(
                            DisplayUtils.dp2px(6f),
                            DisplayUtils.dp2px(26f),
                            DisplayUtils.dp2px(6f),
                            0
                        )
                        // Reassigning layoutParams makes the view lay out again with the new
                        // margins. Changing the object in place would not request that.
                        clContainer.layoutParams = marginLayoutParams
                        ivState.visibility = View.VISIBLE
                        llUpDown.visibility = View.VISIBLE
                        tvEdit.visibility = View.GONE
                    } else {
                        // 未发布
                        val marginLayoutParams =
                            clContainer.layoutParams as ViewGroup.MarginLayoutParams
                        // All four margins are set in both branches, so a recycled row never keeps
                        // the other state's top margin.
                        marginLayoutParams.setMargins(
                            DisplayUtils.dp2px(6f),
                            DisplayUtils.dp2px(16f),
                            DisplayUtils.dp2px(6f),
                            0
                        )

                        clContainer.layoutParams = marginLayoutParams
                        ivState.visibility = View.GONE
                        llUpDown.visibility = View.GONE
                        tvEdit.visibility = View.VISIBLE
                    }

                    // isPush is checked apart from publishState, so the badge and toggle icons are
                    // set even when the unpublished branch has hidden those views.
                    if (item.isPush) {
                        ivUpDown.setImageResource(R.drawable.info_icon_cancel_publish)
                        ivState.setImageResource(R.drawable.info_icon_publishing)
                    } else {
                        ivUpDown.setImageResource(R.drawable.info_icon_publish)
                        ivState.setImageResource(R.drawable.info_icon_not_publish)
                    }


                    // The toggle label follows isPush exactly as its icon does.
                    tvUpDown.text = if (item.isPush) "下架" else "上架"
                }
            }
        }
    }
}
