/*
 * Builds a bottom sheet that shows the profile of the single MerchantDetail passed in at
 * construction. When initPopupContent runs, it binds the layout and fills two lists: discount
 * events in a vertical list and coupons in a two-column grid. It then loads the shop picture and
 * sets the name, delivery badge, rating, monthly sales, per-person spending, meal preparation time
 * and notice. Both adapters are lazy, so they are first created inside initPopupContent. The
 * binding is assigned only there too, so nothing may use it before that call.
 */
package com.syvozo.takeout.ui.popups

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemMerchantDiscountBinding
import com.syvozo.takeout.databinding.TakeoutPopupMerchantInfoBinding
import com.syvozo.takeout.entity.DiscountEvents
import com.syvozo.takeout.entity.MerchantDetail
import com.syvozo.takeout.enums.ActivityType
import com.syvozo.takeout.ui.merchant.home.adapter.MerchantCouponAdapter

class MerchantInfoPopup(context: Context, private val merchant: MerchantDetail) :
    BottomPopupView(context) {

    /**
     * Assigned in initPopupContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TakeoutPopupMerchantInfoBinding

    /**
     * Renders one row per discount event. Each row shows a one-character tag, with a background
     * chosen by activityType, and a value text.
     */
    private val activitiesAdapter by lazy {
        object : BindingQuickAdapter<DiscountEvents, TakeoutItemMerchantDiscountBinding>() {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun convert(
                holder: BindingHolder<TakeoutItemMerchantDiscountBinding>,
                item: DiscountEvents
            ) {
                // SECOND_HALF and NEW_CUSTOMER share the orange tag background, DISCOUNT and
                // DELIVERY_FREE share the brown one, and only FULL_REDUCE uses red.
                when (item.activityType) {
                    ActivityType.SECOND_HALF -> {
                        holder.binding.tvTag.text = "半"
                        holder.binding.tvTag.background =
                            context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_orange)
                        holder.binding.tvValue.text = item.activityTagForShow
                    }
                    ActivityType.DISCOUNT -> {
                        holder.binding.tvTag.text = "折"
                        holder.binding.tvTag.background =
                            context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_brown)
                        holder.binding.tvValue.text = item.activityTagForShow
                    }
                    ActivityType.FULL_REDUCE -> {
                        holder.binding.tvTag.text = "减"
                        holder.binding.tvTag.background =
                            context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_red)
                        // Unlike the other types, the value is the list of full-reduce plans
                        // joined with commas, so plans "A" and "B" show as "A,B". A null list sets
                        // null text, which the TextView shows as empty.
                        holder.binding.tvValue.text =
                            item.fullReducePlanForShow?.joinToString(separator = ",")
                    }
                    ActivityType.DELIVERY_FREE -> {
                        holder.binding.tvTag.text = "配"
                        holder.binding.tvTag.background =
                            context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_brown)
                        holder.binding.tvValue.text = item.activityTagForShow
                    }
                    ActivityType.NEW_CUSTOMER -> {
                        holder.binding.tvTag.text = "新"
                        holder.binding.tvTag.background =
                            context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_orange)
                        holder.binding.tvValue.text = item.activityTagForShow
                    }
                }


            }

        }
    }

    /**
     * Supplies the coupon cells for the two-column grid set up in initPopupContent.
     */
    private val couponAdapter by lazy {
        MerchantCouponAdapter()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.takeout_popup_merchant_info
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = TakeoutPopupMerchantInfoBinding.bind(findViewById(R.id.cl_container))
        // Rotating the view by 180 degrees shows the close icon drawable flipped.
        binding.ivClose.rotation = 180f
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.rvActivities.layoutManager = LinearLayoutManager(context)
        binding.rvActivities.adapter = activitiesAdapter
        // toMutableList hands the adapter a new list, so changes the adapter makes do not alter
        // the merchant's list. A null eventsMOList passes null straight through.
        activitiesAdapter.setNewInstance(merchant.eventsMOList?.toMutableList())

        binding.rvCoupon.layoutManager = GridLayoutManager(context, 2)
        binding.rvCoupon.adapter = couponAdapter
        couponAdapter.setNewInstance(merchant.couponMOList?.toMutableList())

        // Loads the shop picture with the SMALL200x200 URL crop style, not the full-size image.
        PicLoader.with(context).load(merchant.shopPic).urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivAvatar)
        binding.tvShopName.text = merchant.shopName

        // Picks the delivery badge: merchant-delivered or platform-delivered. Each branch sets the
        // background, the label and the text colour together.
        if (merchant.isDeliveryByMerchant) {
            binding.tvPostType.setBackgroundResource(R.drawable.takeout_bg_post_way_merchant)
            binding.tvPostType.text = "商家配送"
            binding.tvPostType.setTextColor(Color.parseColor("#244AC4"))
        } else {
            binding.tvPostType.setBackgroundResource(R.drawable.takeout_bg_post_way_platform)
            binding.tvPostType.text = "平台配送"
            binding.tvPostType.setTextColor(Color.parseColor("#D97800"))

        }

        binding.tvRating.text = merchant.score.toString()
        // The raw values are wrapped in fixed text. For example, salesQuantityMonth 120 becomes
        // "月销120", and mealFinishMinuteTime 15 becomes "15分钟出餐".
        binding.tvSalePerMonth.text = "月销${merchant.salesQuantityMonth}"
        binding.tvPersonConsume.text = "人均¥${merchant.amountConsumptionPerPerson}"
        binding.tvSpeed.text = "${merchant.mealFinishMinuteTime}分钟出餐"

        binding.tvAnnounce.text = merchant.notice
    }
}
