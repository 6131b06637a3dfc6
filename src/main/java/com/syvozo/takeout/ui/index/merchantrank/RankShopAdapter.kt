/*
 * Binds one ShopRankItem to one ranking row, filling in its rank, name, score, sales, price,
 * delivery and status texts, logo, labels and booking tag. The rank shown comes from the row's
 * position, not from the item, so the list order is the ranking. Nullable fields that map through
 * let yield null text, which leaves the TextView empty. Some branches only write when a value is
 * present. Because rows are recycled, those views keep whatever an earlier item set.
 */
package com.syvozo.takeout.ui.index.merchantrank

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.module.LoadMoreModule
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOnlineRanklistBinding
import com.syvozo.takeout.entity.ShopRankItem
import com.syvozo.takeout.route.RouteProvider

class RankShopAdapter : BindingQuickAdapter<ShopRankItem, TakeoutItemOnlineRanklistBinding>(), LoadMoreModule {

    override fun convert(
        holder: BindingHolder<TakeoutItemOnlineRanklistBinding>,
        item: ShopRankItem
    ) {
        holder.binding.run {
            // Zero-based position becomes one-based rank: position 0 shows 1.
            tvRankPos.text = (holder.layoutPosition + 1).toString()
            tvTitle.text = item.shopName
            // The score is rendered as a double, so a score of 4 shows as 4.0 followed by the
            // suffix.
            tvScore.text = item.score?.let {
                "${it.toDouble()}分"
            }
            tvMonthSale.text = "月售${item.salesQuantityMonth}"
            tvAverageConsume.text = item.amountConsumptionPerPerson?.let {
                "人均¥${it.toInt()}"
            }
            // Type 1 picks the platform text, background and color together; any other non-null
            // value picks the merchant set. When the type is null, none of the three is touched.
            item.deliveryType?.let {
                tvDeliveryType.text = if (it == 1) "平台配送" else "商家配送"
                tvDeliveryType.background =
                    ContextCompat.getDrawable(
                        this@RankShopAdapter.context,
                        if (it == 1) R.drawable.takeout_bg_post_way_platform else R.drawable.takeout_bg_post_way_merchant
                    )
                tvDeliveryType.setTextColor(
                    ContextCompat.getColor(
                        this@RankShopAdapter.context,
                        if (it == 1) R.color.takeout_color_D97800 else R.color.takeout_color_244AC4
                    )
                )
            }
            tvDeliveryPrice.text = item.deliveryMinOrderPriceForShow?.let {
                "起送¥$it"
            }
            // Only an exact 0.0 shows the free-delivery text; a null estimate falls into the fee
            // branch.
            tvIsFreeDelivery.text = if (item.deliveryEstimatedPrice == 0.0) {
                "免费配送"
            } else {
                "配送费 ${item.deliveryEstimatedPriceForShow}"
            }
            tvDeliveryNeedTime.text = item.durationForShow
            tvDeliveryDistance.text = item.distanceForShow
            tvBusinessStatus.visibility =
                if (item.businessStatus == 1) View.GONE else View.VISIBLE
            tvBusinessStatus.text = item.businesssStatusText
            tvTakeOrderNum.text = item.salesQuantityRecent?.let {
                "近期${it.toInt()}人下单"
            }
            ivRankBg.imageTintList = ColorStateList.valueOf(
                Color.parseColor(if (holder.layoutPosition > 2) "#53534B" else "#FD7B3B")
            )
            // With no logo URL nothing is loaded, so the recycled image stays.
            item.shopLogoPic?.let {
                PicLoader.with(context)
                    .load(RouteProvider.main.getWholePicUrl(it))
                    .urlCropStyle(UrlCropStyle.SMALL200x200)
                    .into(ivImage)
            }
            item.shopTypeTag?.let {
                (getShopTagText(it))?.let { txt ->
                    tvNewStoreDiscount.visibility = View.VISIBLE
                    tvNewStoreDiscount.text = txt
                } ?: run {
                    tvNewStoreDiscount.visibility = View.GONE
                }
            }
            // Visibility treats null and empty alike, and labels are set only for a non-empty
            // list.
            lvLabels.visibility = if (item.toActivityTags.isNullOrEmpty()) View.GONE else View.VISIBLE

            item.toActivityTags?.let {
                if (!it.isEmpty()) {
                    lvLabels.setLabels(it)
                }
            }
            clBookingTag.visibility = if (item.showBooking()) View.VISIBLE else View.GONE
            // The booking time text is written on every bind, even when the booking tag is hidden.
            tvBookingTime.text = "${item.lastDeliveryBeginTimeForShow} 后配送"
        }

    }

    private fun getShopTagText(tag: Int): String? {
        return null
    }

}
