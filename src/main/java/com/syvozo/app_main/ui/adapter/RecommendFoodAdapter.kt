/*
 * Binds recommended food items into a two-column grid. Each cell gets margins by column, text for
 * price, struck-through original price, sales, merchant, score and delivery cost, and a cover
 * image. Clicks on the merchant name and the cell container are reported through the child click
 * ids registered in init.
 */
package com.syvozo.app_main.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.ViewGroup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainItemScoreRecommendBinding
import com.syvozo.app_main.entity.RecommendFood
import com.syvozo.app_main.route.RouteProvider

/**
 *  描述：推荐到家的商品 列表展示
 */
class RecommendFoodAdapter : BindingQuickAdapter<RecommendFood, MainItemScoreRecommendBinding>() {

    init {
        addChildClickViewIds(R.id.tv_merchant_name, R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<MainItemScoreRecommendBinding>, item: RecommendFood) {
        (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Subtracting the header count gives the item's data index. Even indexes get 10dp left
            // and 5dp right, odd ones the mirror, so items 0 and 1 leave 10dp at both outer edges
            // and 10dp between them.
            if ((holder.bindingAdapterPosition - headerLayoutCount) % 2 == 0) {
                setMargins(DisplayUtils.dp2px(10f), 0, DisplayUtils.dp2px(5f), DisplayUtils.dp2px(10f))
            } else {
                setMargins(DisplayUtils.dp2px(5f), 0, DisplayUtils.dp2px(10f), DisplayUtils.dp2px(10f))
            }
        }
        holder.binding.tvGoodsName.text = item.foodName
        holder.binding.tvPrice.text = item.currentPriceForShow
        // The yuan sign is part of the struck span, e.g. "¥25" is crossed out as a whole.
        holder.binding.tvPriceOrigin.text = SpannableString("¥" + item.originalPriceForShow).apply {
            setSpan(StrikethroughSpan(), 0, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        holder.binding.tvSaleCount.text = "月售${item.saled}"
        holder.binding.tvMerchantName.text = item.shopName
        holder.binding.tvScore.text = "${item.score}分"
        holder.binding.tvPostCost.text = "配送约¥${item.deliveryEstimatedPriceForShow}"
        // The cover is loaded only when pic is set, using the url from getWholePicUrl with the
        // SMALL400x400 crop style.
        item.pic?.let {
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(it)).urlCropStyle(
                UrlCropStyle.SMALL400x400).into(holder.binding.ivCover)
        }
    }

}
