/*
 * Binds merchant rows: name (highlighted against the keyword when fromSearch), status, prices,
 * delivery type, cover and tag images, two label groups and a nested horizontal list of
 * recommended foods. The coupon labels' expanded state is stored on the Merchant itself, so it
 * survives view recycling and is reapplied on each bind. setKeyword only stores the keyword, so
 * rows bound before a call keep the old highlight until they are bound again.
 */
package com.syvozo.takeout.ui.index.category.classified.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.labels.LabelsView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemClassifiedMerchantsBinding
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.ui.order.enums.DeliveryType
import com.syvozo.takeout.utils.showHighLightWord

class ClassifiedShopAdapter(private val fromSearch: Boolean = false) :
    BindingQuickAdapter<Merchant, TakeoutItemClassifiedMerchantsBinding>() {
    private var keyword = ""

    init {
        // Both the row container and the nested goods list report taps through the child-click
        // callback.
        addChildClickViewIds(R.id.cl_container, R.id.rv_merchants_goods)
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(holder: BindingHolder<TakeoutItemClassifiedMerchantsBinding>, item: Merchant) {
        if (fromSearch) {
            item.shopName?.let {
                holder.binding.tvMerchantName.showHighLightWord(it, keyword, R.color.takeout_color_DE2C2F)
            }
        } else {
            holder.binding.tvMerchantName.text = item.shopName
        }
        // Any businessStatus other than 1 shows the status label; exactly 1 hides it.
        holder.binding.tvBusinessStatus.visibility = if (item.businessStatus != 1) View.VISIBLE else View.GONE
        holder.binding.tvBusinessStatus.text = item.businesssStatusText
        holder.binding.tvRating.text = "${item.score}分"
        holder.binding.tvMinimumCost.text = "起送¥${item.deliveryMinOrderPriceForShow}"
        // Only an exact 0.0 estimated price selects the free-delivery text; any other value shows
        // the fee.
        if (item.deliveryEstimatedPrice == 0.0) {
            holder.binding.tvFreePost.text = "免费配送"
        } else {
            holder.binding.tvFreePost.text = "配送费¥${item.deliveryEstimatedPriceForShow}"
        }
        holder.binding.tvSaleCount.text = "月售${item.salesQuantityMonth}"
        holder.binding.tvConsume.text = "人均¥${item.amountConsumptionPerPerson}"
        // Any deliveryType other than the PLATFORM value falls into the merchant-delivery styling.
        if (item.deliveryType == DeliveryType.PLATFORM.value) {
            holder.binding.tvPostType.text = "平台配送"
            holder.binding.tvPostType.background = context.resources.getDrawable(R.drawable.takeout_bg_post_way_platform)
            holder.binding.tvPostType.setTextColor(context.resources.getColor(R.color.takeout_color_D97800))
        } else {
            holder.binding.tvPostType.text = "商家配送"
            holder.binding.tvPostType.background = context.resources.getDrawable(R.drawable.takeout_bg_post_way_merchant)
            holder.binding.tvPostType.setTextColor(context.resources.getColor(R.color.takeout_color_244AC4))
        }
        holder.binding.tvTime.text = item.durationForShow
        holder.binding.tvDistance.text = item.distanceForShow
        PicLoader.with(context)
            .load(item.shopCover)
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(holder.binding.ivCover)
        // Clears the recycled view first, so a row with no tagPic, or one whose load has not
        // finished, does not show a previous row's tag.
        holder.binding.ivTag.setImageDrawable(null)
        item.tagPic?.let {
            PicLoader.with(context)
                .load(it)
                .into { drawable ->
                    // Keep the tag's aspect ratio at a fixed height of 10dp
                    val ratio = drawable.minimumWidth * 1.0f / drawable.minimumHeight
                    // For a 40x20 drawable the ratio is 2.0, so the width becomes twice 10dp in
                    // pixels; only the width is set here.
                    val width = DisplayUtils.dp2px(10f) * ratio
                    val layoutParams: ViewGroup.LayoutParams = holder.binding.ivTag.layoutParams
                    layoutParams.width = width.toInt()
                    holder.binding.ivTag.layoutParams = layoutParams
                    holder.binding.ivTag.setImageDrawable(drawable)
                }
        }
        setTags(holder.binding, item)
        // Applies the stored state before the toggle can change it; the toggle flips the model
        // flag and reapplies it directly, with no adapter notify.
        expand(holder.binding.chipsCoupons, item.expandTag)
        holder.binding.ivToggle.setOnClickListener {
            item.expandTag = !item.expandTag
            expand(holder.binding.chipsCoupons, item.expandTag)
        }
        holder.binding.ivTag.visibility = if (TextUtils.isEmpty(item.shopTypeTagPic)) View.GONE else View.VISIBLE
        // Builds a fresh nested adapter on every bind, carrying this row's shopId so food taps can
        // open the right shop.
        RecommendFoodAdapter(item.shopId)
            .apply {
                setNewInstance(item.recommendFoodMOList)
                holder.binding.rvMerchantsGoods.layoutManager = LinearLayoutManager(this@ClassifiedShopAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.rvMerchantsGoods.adapter = this
            }
        // Forward touches so the item itself still reacts to them
        holder.binding.rvMerchantsGoods.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
            // Returning false leaves the event unconsumed, so the horizontal list can still scroll
            // and handle its own item taps.
            false
        }
        holder.binding.clBookingTag.visibility = if (item.showBooking()) View.VISIBLE else View.GONE
        // The time text is filled even while the booking tag is hidden.
        holder.binding.tvBookingTime.text = "${item.lastDeliveryBeginTimeForShow} 后配送"
    }

    private fun setTags(binding: TakeoutItemClassifiedMerchantsBinding, data: Merchant) {
        val tags = arrayListOf<String>()
        // The recent-orders label always comes first, followed by any comment tags.
        tags.add("近期" + data.salesQuantityRecent + "人下单")
        data.commentTags?.let {
            tags.addAll(it)
        }
        binding.chipsTag.setLabels(tags)
        binding.chipsCoupons.setLabels(data.toActivityTags)
        // Deferred so isMoreThanMaxLine is read after the new labels have been laid out; the
        // toggle only shows when the coupons overflow.
        binding.chipsCoupons.post {
            binding.ivToggle.visibility = if (binding.chipsCoupons.isMoreThanMaxLine) View.VISIBLE else View.GONE
        }
    }

    private fun expand(labelView: LabelsView, expand: Boolean) {
        if (expand) {
            // Expanded uses 0 and collapsed limits the labels to one line.
            labelView.maxLines = 0
        } else {
            labelView.maxLines = 1
        }
    }
}
