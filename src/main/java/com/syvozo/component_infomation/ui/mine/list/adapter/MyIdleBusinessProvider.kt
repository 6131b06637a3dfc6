/*
 * Binds one item registered under Business.RESELL_BUSINESS into its row, showing title, city,
 * price, an area label and a cover image. The lower half follows the same scheme as the free-ride
 * row: the owning MyMultiListAdapter's loadType decides whether the publish controls appear, and
 * for published items publishState and isPush set the margins, visibility and icons.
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
import com.syvozo.component_infomation.databinding.InfoItemMyTurnBusinessBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.toUpArea

class MyIdleBusinessProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.RESELL_BUSINESS.value

    override val layoutId: Int
        get() = R.layout.info_item_my_turn_business

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {

        with(InfoItemMyTurnBusinessBinding.bind(helper.itemView)) {
            tvTitle.text = item.title
            tvArea.text = item.cityName
            // The unit text shows only for a positive price: 12.5 keeps it visible, while 0.0 or a
            // negative value hides it.
            tvPrice.text = item.price.fitBigPriceWithSmallUnit()
            if (item.price <= 0.00) {
                tvPriceUnit.visibility = View.GONE
            } else {
                tvPriceUnit.visibility = View.VISIBLE
            }
            // A null builtUpArea still yields a one-element list holding null, which is what
            // setLabels receives.
            labels.setLabels(arrayListOf(item.builtUpArea?.toUpArea()))
            // A null cover gives an empty URL.
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200).into(ivCover)
            // 0: published, 1: footprints, 2: collections
            when ((getAdapter() as MyMultiListAdapter).loadType) {
                // The cast above needs a MyMultiListAdapter parent; any loadType outside 0 to 2
                // leaves the recycled row's visibility unchanged.
                0 -> {
                    tvCollect.visibility = View.GONE
                    clPublish.visibility = View.VISIBLE
                    // Only "PASS" items show the state icon and shelf toggle, with a 26dp top
                    // margin; every other state shows edit with 16dp. The params are assigned back
                    // so the new margins take effect.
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

                    // Icon choice depends on isPush alone, so ivState is set even when the branch
                    // above hid it.
                    if (item.isPush) {
                        ivUpDown.setImageResource(R.drawable.info_icon_cancel_publish)
                        ivState.setImageResource(R.drawable.info_icon_publishing)
                    } else {
                        ivUpDown.setImageResource(R.drawable.info_icon_publish)
                        ivState.setImageResource(R.drawable.info_icon_not_publish)
                    }
                    // The label tracks isPush, matching the icon pair above.
                    tvUpDown.text = if (item.isPush) "下架" else "上架"
                }
                // Footprints and collections hide the publish block, the collect text and the
                // state icon, and nothing else; both branches are identical.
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
