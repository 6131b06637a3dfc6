/*
 * Fills one merchant row: name, rating, minimum order, delivery fee, sales, per-person spend, a
 * delivery-mode badge, time, distance, chip rows, cover and tag images, business status and
 * booking time. Tapping the row opens the merchant page behind a login check. Whether the coupon
 * chips are expanded is stored on the Merchant item itself, so the state survives view recycling
 * and rebinding.
 */
package com.syvozo.takeout.ui.index.adapter

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.labels.LabelsView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemMerchantsBinding
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.ui.order.enums.DeliveryType

class LocalMerchantAdapter : BindingQuickAdapter<Merchant, TakeoutItemMerchantsBinding>() {

    override fun convert(holder: BindingHolder<TakeoutItemMerchantsBinding>, item: Merchant) {
        val binding = holder.binding
        binding.tvMerchantName.text = item.shopName
        binding.tvRating.text = "${item.score}分"
        binding.tvMinimumCost.text = "起送¥" + item.deliveryMinOrderPriceForShow
        // Only an exact 0.0 fee takes the free-delivery text, and any other value shows the
        // formatted fee field.
        if (item.deliveryEstimatedPrice == 0.0) {
            binding.tvFreePost.text = "免配送费"
        } else {
            binding.tvFreePost.text = "配送费¥" + item.deliveryEstimatedPriceForShow
        }
        binding.tvSaleCount.text = "月售" + item.salesQuantityMonth
        binding.tvConsume.text = "人均¥" + item.amountConsumptionPerPerson
        // Only a deliveryType equal to PLATFORM's value gets the platform text, drawable and
        // color, and every other value, unknown ones included, gets the merchant-delivery style.
        if (item.deliveryType == DeliveryType.PLATFORM.value) {
            binding.tvPostType.text = "平台配送"
            binding.tvPostType.background =
                context.resources.getDrawable(R.drawable.takeout_bg_post_way_platform)
            binding.tvPostType.setTextColor(context.resources.getColor(R.color.takeout_color_D97800))
        } else {
            binding.tvPostType.text = "商家配送"
            binding.tvPostType.background =
                context.resources.getDrawable(R.drawable.takeout_bg_post_way_merchant)
            binding.tvPostType.setTextColor(context.resources.getColor(R.color.takeout_color_244AC4))
        }
        binding.tvTime.text = item.durationForShow
        binding.tvDistance.text = item.distanceForShow
        setTags(binding, item)
        // The stored state is applied on every bind because a recycled holder still carries the
        // previous item's maxLines.
        expand(binding.chipsCoupons, item.expandTag)
        binding.ivToggle.setOnClickListener {
            item.expandTag = !item.expandTag
            expand(holder.binding.chipsCoupons, item.expandTag)
        }
        //店铺logo
        PicLoader.with(context).load(item.shopCover).urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
        //是否显示商品标
        binding.ivTag.visibility = if (TextUtils.isEmpty(item.shopTypeTagPic)) View.GONE else View.VISIBLE
        // Clears the drawable left from a recycled row before the asynchronous load, so an old tag
        // never shows while the new one arrives or when tagPic is null.
        binding.ivTag.setImageDrawable(null)
        item.tagPic?.let {
            PicLoader.with(context).load(it).into { drawable ->
                val ratio: Float = drawable.minimumWidth * 1.0f / drawable.minimumHeight
                val width = DisplayUtils.dp2px(16f) * ratio
                val params = binding.ivTag.layoutParams
                params.width = width.toInt()
                binding.ivTag.layoutParams = params
                binding.ivTag.setImageDrawable(drawable)
            }
        }
        binding.clContainer.setOnClickListener {
            ARouter.getInstance().build("/takeout/MerchantActivity")
                .withString("shopId", item.shopId)
                .withLogin()
                .navigation()
        }
        //营业状态
        holder.binding.tvBusinessStatus.visibility =
            if (item.businessStatus == 1) View.GONE else View.VISIBLE
        holder.binding.tvBusinessStatus.text = item.businesssStatusText
        //预约单
        holder.binding.clBookingTag.visibility =
            if (item.showBooking()) View.VISIBLE else View.GONE
        holder.binding.tvBookingTime.text = item.lastDeliveryBeginTimeForShow + " 后配送"
    }

    /**
     * Refills the adapter's existing data list instead of replacing it, and a null list leaves the
     * adapter empty before the full redraw.
     */
    override fun setNewInstance(list: MutableList<Merchant>?) {
        data.clear()
        list?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * The first chip row always starts with the recent order count and then any comment tags, so a
     * null commentTags leaves that single chip.
     */
    private fun setTags(binding: TakeoutItemMerchantsBinding, data: Merchant) {
        val tags: MutableList<String> = ArrayList()
        tags.add("近期" + data.salesQuantityRecent + "人下单")
        data.commentTags?.let {
            tags.addAll(it)
        }
        binding.chipsTag.labels = tags
        binding.chipsCoupons.labels = data.toActivityTags
        // The overflow check is posted so that it runs after the new coupon labels are applied,
        // and the toggle icon shows only when the coupons exceed the line limit.
        binding.chipsCoupons.post {
            binding.ivToggle.visibility =
                if (binding.chipsCoupons.isMoreThanMaxLine) View.VISIBLE else View.GONE
        }
    }

    private fun expand(labelView: LabelsView, expand: Boolean) {
        if (expand) {
            labelView.maxLines = 0
        } else {
            labelView.maxLines = 1
        }
    }
}
