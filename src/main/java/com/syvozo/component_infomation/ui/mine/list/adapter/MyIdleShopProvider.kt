/*
 * Binds one shop-transfer row of the mixed-type list. convert fills in the title, city, price with
 * its unit, an area label and the cover, then branches on the owning MyMultiListAdapter's
 * loadType. Unlike the car, house and market providers, loadType 2 here shows the collect text.
 * Under loadType 0, publishState sets the container's top margin and chooses between the badge
 * with the toggle and the edit entry, while isPush picks the icons and the toggle label.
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
import com.syvozo.component_infomation.databinding.InfoItemMyTurnShopBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class MyIdleShopProvider : BaseItemProvider<MultiListItem>() {
    /**
     * The multi-type adapter sends items whose type equals this value to this provider.
     */
    override val itemViewType: Int get() {
        return Business.RESELL_STORE.value
    }

    override val layoutId: Int get() {
        // The layout name differs from the pattern of the other providers, but it is the layout
        // that the binding in convert expects.
        return R.layout.info_item_my_turn_shop
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        InfoItemMyTurnShopBinding.bind(helper.itemView).apply {
            tvTitle.text = item.title
            tvArea.text = item.cityName
            tvPrice.text = item.price.fitBigPriceWithSmallUnit()
            // A price of zero or less hides the price unit view. Both branches set the visibility,
            // so a recycled row is reset.
            if (item.price <= 0.0) tvPriceUnit.visibility = View.GONE else tvPriceUnit.visibility = View.VISIBLE
            // Builds a one-element label list from the built-up area, so 80 shows as "80m²".
            labels.setLabels(arrayListOf("${item.builtUpArea}m²"))
            // A null cover is sent as an empty string, and the picture is requested at the small
            // 200x200 crop.
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivCover)

            // The cast requires a MyMultiListAdapter host. loadType values other than 0, 1 and 2
            // change no visibility below.
            when ((getAdapter() as MyMultiListAdapter).loadType) {
                2 -> {
                    clPublish.visibility = View.GONE
                    // Of the four providers in this package, only this one makes the collect text
                    // visible for loadType 2.
                    tvCollect.visibility = View.VISIBLE
                    ivState.visibility = View.GONE
                }
                // loadType 1 hides the publish bar, the collect text and the badge.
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
                        // A published row's container gets a 26dp top margin and an unpublished
                        // one 16dp, each converted to pixels by dp2px.
                        marginLayoutParams.setMargins(
                            DisplayUtils.dp2px(6f),
                            DisplayUtils.dp2px(26f),
                            DisplayUtils.dp2px(6f),
                            0
                        )
                        // Setting layoutParams again requests a layout pass, so the new top margin
                        // is drawn.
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
                        ivState.visibility = View.GONE
                        llUpDown.visibility = View.GONE
                        // Unpublished rows show only the edit entry, with the badge and toggle
                        // hidden.
                        tvEdit.visibility = View.VISIBLE
                    }

                    // The icons follow isPush only, so they are set even when the unpublished
                    // branch has hidden ivState and the toggle.
                    if (item.isPush) {
                        ivUpDown.setImageResource(R.drawable.info_icon_cancel_publish)
                        ivState.setImageResource(R.drawable.info_icon_publishing)
                    } else {
                        ivUpDown.setImageResource(R.drawable.info_icon_publish)
                        ivState.setImageResource(R.drawable.info_icon_not_publish)
                    }
                    // The label switches between the two texts on the same isPush flag as the
                    // icon.
                    tvUpDown.text = if (item.isPush) "下架" else "上架"
                }
            }
        }
    }
}
