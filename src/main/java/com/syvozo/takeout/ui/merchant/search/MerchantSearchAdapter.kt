/*
 * Binds one searched goods row. It loads the small picture, highlights the current keyword in the
 * title, and shows an optional label image sized to a 16dp height and an optional tag list.
 * Multi-spec goods show a starting price with a smaller suffix. Single-spec goods show the current
 * price, plus a struck-through original price when it differs. setKeyword must be called before
 * new data is set so that the rows bind with the right highlight.
 */
package com.syvozo.takeout.ui.merchant.search

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemMerchantSearchGoodsBinding
import com.syvozo.takeout.entity.ShopSearchGoods
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.utils.showHighLightWord

class MerchantSearchAdapter :
    BindingQuickAdapter<ShopSearchGoods, TakeoutItemMerchantSearchGoodsBinding>() {
    private var mKeyword = ""

    fun setKeyword(keyword: String?) {
        // A null or empty keyword is stored as "", so the highlight call never receives null.
        mKeyword = keyword?.takeIf { it.isNotEmpty() } ?: ""
    }

    override fun convert(
        holder: BindingHolder<TakeoutItemMerchantSearchGoodsBinding>,
        item: ShopSearchGoods
    ) {
        PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.pic))
            .urlCropStyle(UrlCropStyle.SMALL200x200).into(holder.binding.ivGoodsPicture)
        holder.binding.tvTitle.showHighLightWord(item.foodName, mKeyword, R.color.takeout_color_FF6101)
        // The tag list is hidden for null or empty tags, and its labels are set further down only
        // when the list is non-empty.
        holder.binding.lv.visibility = if (item.tags.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.ivTag.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(getTagPic(item.foodLabelPic))) {
            // The width keeps the drawable's aspect ratio at a 16dp height. For example, a 48x16
            // drawable gives a ratio of 3, and with 16dp equal to 32px the width is 96px.
            PicLoader.with(context).load(getTagPic(item.foodLabelPic)!!).into {
                // 按16dp高度等比计算标签宽度
                val ratio: Float = it.minimumWidth * 1.0f / it.minimumHeight
                val width: Float = ratio * DisplayUtils.dp2px(16f).toFloat()
                var layoutParams: ViewGroup.LayoutParams = holder.binding.ivTag.layoutParams
                layoutParams.width = width.toInt()
                holder.binding.ivTag.layoutParams = layoutParams
                holder.binding.ivTag.setImageDrawable(it)
            }
        } else {
            // The drawable is cleared here so that a recycled row does not keep the tag image of
            // an earlier item.
            holder.binding.ivTag.setImageDrawable(null)
            holder.binding.ivTag.visibility = View.GONE
        }
        item.tags?.takeIf {
            it.isNotEmpty()
        }?.also {
            holder.binding.lv.setLabels(item.tags)
        }
        holder.binding.tvDescription.text = item.description
        holder.binding.tvMonthSale.text = "月售${item.saled}"
        if (item.multiSpec()) {
            // The second span covers only the last character. For "¥12.5起" (length 6), indices 0
            // to 5 show "¥12.5" at 15dp, and index 5 to 6 shows "起" at 10dp.
            val price = SpannableString("¥${item.minPriceForShow}起")
            price.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                price.length - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            price.setSpan(
                AbsoluteSizeSpan(10, true),
                price.length - 1,
                price.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.binding.tvPrice.text = price
            holder.binding.tvPriceOrigin.visibility = View.GONE
        } else {
            holder.binding.tvPrice.text = "¥${item.currentPriceForShow}"
            // The raw prices are compared here, not the display strings, to decide whether to show
            // the struck-through original.
            if (item.originalPrice == item.currentPrice) {
                holder.binding.tvPriceOrigin.visibility = View.GONE
            } else {
                val originPrice = SpannableString("¥${item.originalPriceForShow}")
                originPrice.setSpan(
                    StrikethroughSpan(),
                    0,
                    originPrice.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.binding.tvPriceOrigin.text = originPrice
                holder.binding.tvPriceOrigin.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Null or empty input gives null, so the caller can skip the tag. Anything else is turned into
     * a full picture URL.
     */
    private fun getTagPic(pic: String?): String? {
        return if (TextUtils.isEmpty(pic)) {
            null
        } else
            RouteProvider.main.getWholePicUrl(pic!!)
    }
}
