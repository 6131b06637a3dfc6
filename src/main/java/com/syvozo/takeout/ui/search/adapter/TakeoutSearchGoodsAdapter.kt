/*
 * Binds goods search results to list rows and supports load-more paging. Each row shows images, a
 * struck-through original price, a styled current price, a highlighted name, sales, delivery fee,
 * rating and a delivery-type badge. The search keyword is stored by setKeyword and read during
 * each bind to highlight matches.
 */
package com.syvozo.takeout.ui.search.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemSearchResultItemGoodsBinding
import com.syvozo.takeout.entity.SearchGoods
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.utils.showHighLightWord

class TakeoutSearchGoodsAdapter : BindingQuickAdapter<SearchGoods, TakeoutItemSearchResultItemGoodsBinding>(), LoadMoreModule {

    /**
     * setKeyword does not trigger a refresh, so rows that are already bound only pick up a new
     * keyword when they are rebound.
     */
    private var keyword: String = ""

    init {
        // Taps on the merchant area and on the whole item are reported through the adapter's child
        // click listener.
        addChildClickViewIds(R.id.ctl_merchant, R.id.cl_container)
        keyword = ""
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(holder: BindingHolder<TakeoutItemSearchResultItemGoodsBinding>, item: SearchGoods) {
        // Each field is bound only when it is non-null, so a recycled row with a null field keeps
        // whatever the previous item set there.
        item.pic?.let {
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(it)).urlCropStyle(UrlCropStyle.SMALL200x200).into(holder.binding.ivGoodsPicture)
        }
        item.shopLogoPic?.let {
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(it)).urlCropStyle(UrlCropStyle.SMALL120x120).into(holder.binding.ivShopPictureSmall)
        }
        item.originalPriceForShow?.let {
            // For example, "25.00" becomes "¥25.00", with every character struck through and grey.
            SpannableString("¥$it").apply {
                setSpan(StrikethroughSpan(), 0, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#676767")), 0, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                holder.binding.tvPriceDiscount.text = this
            }
        }
        item.currentPriceForShow?.let {
            SpannableString("¥$it").apply {
                // For "¥18.5", index 0 (the ¥) gets 12dp and indices 1 to 5 get 18dp; both parts
                // are the same red.
                setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(AbsoluteSizeSpan(18, true), 1, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#DE2C2F")), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#DE2C2F")), 1, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                holder.binding.tvPriceCurrent.text = this
            }
        }
        // Visibility compares the raw price fields, not the display strings.
        if (item.currentPrice == item.originalPrice) {
            holder.binding.tvPriceDiscount.visibility = View.GONE
        } else {
            holder.binding.tvPriceDiscount.visibility = View.VISIBLE
        }
        item.foodName?.let {
            holder.binding.tvGoodsName.showHighLightWord(
                it, keyword,
                R.color.takeout_color_DE2C2F
            )
        }
        item.shopName?.let {
            holder.binding.tvMerchantName.text = it
        }
        item.saled?.let {
            // toInt truncates, so 12.7 is shown as 月售12.
            holder.binding.tvSalePerMonth.text = "月售${it.toInt()}"
        }
        item.deliveryEstimatedPriceForShow?.let {
            holder.binding.tvPostPrice.text = it
        }
        // The score always prints as a Double, so a score of 4 shows as "4.0".
        item.ratingScore?.toDouble()?.let {
            holder.binding.tvScore.text = it.toString()
        }
        // Only deliveryType 1 gets the platform background and colour; 2, 3 and any other value
        // get the merchant style. The label below still tells 1, 2 and 3 apart and is empty for
        // anything else.
        holder.binding.tvPostType.background = ContextCompat.getDrawable(
            context,
            if (item.deliveryType == 1) R.drawable.takeout_bg_post_way_platform else R.drawable.takeout_bg_post_way_merchant
        )
        holder.binding.tvPostType.setTextColor(
            context
                .resources
                .getColor(
                    if (item.deliveryType == 1) R.color.takeout_color_D97800 else R.color.takeout_color_244AC4
                )
        )
        holder.binding.tvPostType.text = when (item.deliveryType) {
            1 -> "平台配送"
            2 -> "商家配送"
            3 -> "到店自取"
            else -> {
                ""
            }
        }
    }
}
