/*
 * Binds one guess-you-like merchant row from a Merchant item: text fields, delivery style, two
 * label groups, cover and tag images, and a tap that opens the merchant page. Whether the coupon
 * labels are expanded comes from the item's expandTag, and the toggle icon flips that flag.
 * Because the choice is stored on the data, it is reapplied whenever the row is bound again.
 */
package com.syvozo.app_main.ui.index.adapter.element

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.labels.LabelsView
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainItemGuessLikeBinding
import com.syvozo.app_main.entity.Merchant

class LikeItemProvider : BaseItemProvider<MultiItemEntity>() {
    override val itemViewType: Int = ItemType.LIKE_ITEM.type

    override val layoutId: Int = R.layout.main_item_guess_like

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val data = item as Merchant
        val binding = MainItemGuessLikeBinding.bind(helper.itemView)
        binding.tvMerchantName.text = data.shopName
        binding.tvRating.text = "${data.score}分"
        binding.tvMinimumCost.text = "起送¥${data.deliveryMinOrderPriceForShow}"

        // Only an exact 0.0 fee shows the free-delivery label; any other value shows the formatted
        // fee.
        if (data.deliveryEstimatedPrice == 0.0) {
            binding.tvFreePost.text = "免配送费"
        } else {
            binding.tvFreePost.text = "配送费¥${data.deliveryEstimatedPriceForShow}"
        }
        binding.tvSaleCount.text = "月售${data.salesQuantityMonth}"
        binding.tvConsume.text = "人均¥${data.amountConsumptionPerPerson}"

        // Only deliveryType "1" gets the platform-delivery text, background and colour; every
        // other value, null included, falls to merchant delivery.
        if (data.deliveryType == "1") {
            binding.tvPostType.text = "平台配送"
            binding.tvPostType.background = context.resources.getDrawable(R.drawable.main_bg_post_way_company)
            binding.tvPostType.setTextColor(context.resources.getColor(R.color.main_color_D97800))
        } else {
            binding.tvPostType.text = "商家配送"
            binding.tvPostType.background = context.resources.getDrawable(R.drawable.main_bg_post_way_merchant)
            binding.tvPostType.setTextColor(context.resources.getColor(R.color.main_color_244AC4))
        }

        binding.tvTime.text = data.durationForShow
        binding.tvDistance.text = data.distanceForShow

        setTags(binding, data)

        val chipsCoupons = binding.chipsCoupons
        expand(chipsCoupons, data.expandTag)

        // The flag lives on the Merchant, not on the view, so a recycled row shows the state of
        // whichever item is bound to it.
        binding.ivToggle.setOnClickListener {
            data.expandTag = !data.expandTag
            expand(binding.chipsCoupons, data.expandTag)
        }

        PicLoader.with(context)
                .load(data.getShopCover())
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(binding.ivCover)

        binding.ivTag.visibility = if (TextUtils.isEmpty(data.shopTypeTagPic)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The tag image keeps its aspect ratio at a width of ratio times dp2px(16f), so a 60×20
        // drawable gets three times dp2px(16f).
        data.getTagPic()?.let {
            PicLoader.with(context).load(it).into { res ->
                val width =
                        res.minimumWidth.toFloat() / res.minimumHeight.toFloat() * DisplayUtils.dp2px(16f)
                val layoutParams = binding.ivTag.layoutParams
                layoutParams.width = width.toInt()
                binding.ivTag.layoutParams = layoutParams
                binding.ivTag.setImageDrawable(res)
            }
        }

        binding.clContainer.setOnClickListener {
            ARouter.getInstance().build("/takeout/MerchantActivity")
                    .withString("shopId", data.shopId)
                    .withLogin()
                    .navigation()
        }
    }

    /**
     * Switches the coupon labels between their expanded and one-line states; it runs on every bind
     * and on every toggle tap.
     */
    private fun expand(labelView: LabelsView, expand: Boolean) {
        if (expand) {
            labelView.maxLines = 0
        } else {
            labelView.maxLines = 1
        }
    }

    /**
     * The first tag is always the recent-orders count, followed by commentTags when present. The
     * toggle's visibility is decided in a post callback, so the check runs after the labels are
     * laid out with the maxLines that convert set. At that point isMoreThanMaxLine reflects the
     * real lines. The toggle also stays visible while expanded, so the row can be collapsed again.
     */
    private fun setTags(binding: MainItemGuessLikeBinding, data: Merchant) {
        val tags = ArrayList<String>()
        tags.add("近期${data.salesQuantityRecent}人下单")
        data.commentTags?.let {
            tags.addAll(it)
        }
        binding.chipsTag.setLabels(tags)
        binding.chipsCoupons.setLabels(data.toActivityTags)
        binding.chipsCoupons.post {
            binding.ivToggle.visibility = if (data.expandTag || binding.chipsCoupons.isMoreThanMaxLine) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
