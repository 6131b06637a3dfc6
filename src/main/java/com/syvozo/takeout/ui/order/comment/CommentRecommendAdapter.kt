/*
 * Fills each recommendation row with a food's cover image, names, prices, monthly sales, score and
 * delivery fee, and makes the whole row open the merchant screen for that shop, food and category.
 * The struck-through original price shows only when the current price and the original price
 * differ. Navigation goes through withLogin before navigation() is called.
 */
package com.syvozo.takeout.ui.order.comment

import android.graphics.Paint
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartRecommendNewBinding
import com.syvozo.takeout.entity.CartRecommendFood
import com.syvozo.takeout.route.RouteProvider

class CommentRecommendAdapter :
    BindingQuickAdapter<CartRecommendFood, TakeoutItemUnifiedCartRecommendNewBinding>() {

    override fun convert(
        holder: BindingHolder<TakeoutItemUnifiedCartRecommendNewBinding>,
        item: CartRecommendFood
    ) {
        // A null pic becomes an empty string before getWholePicUrl builds the full address, and
        // the image is requested with the SMALL200x200 crop style.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl(item.pic.orEmpty()))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(holder.binding.ivCover)
        holder.binding.tvGoodsName.text = item.foodName
        holder.binding.tvMerchantName.text = item.shopName
        holder.binding.tvPrice.text = item.currentPriceForShow
        // Rows are recycled, so the else branch must set VISIBLE again. Without it, a row that
        // once hid the original price would keep it hidden for a discounted food.
        if (item.currentPrice == item.originalPrice) {
            holder.binding.tvPriceOrigin.visibility = View.GONE
        } else {
            holder.binding.tvPriceOrigin.apply {
                // Assigning flags replaces every paint flag, including anti-aliasing, which is why
                // the next line turns anti-aliasing back on.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                paint.isAntiAlias = true//抗锯齿
                text = "¥${item.originalPriceForShow}"
                visibility = View.VISIBLE
            }
        }
        holder.binding.tvSaleCount.text = "月售 ${item.saled}"
        // A null score leaves the text empty, and a numeric score is shown as a double, so a score
        // of 4 appears as 4.0.
        holder.binding.tvScore.text = item.score?.toDouble()?.toString() ?: ""
        holder.binding.tvPostCost.text = "配送费约 ¥${item.deliveryEstimatedPriceForShow}"
        holder.binding.clContainer.setOnClickListener {
            ARouter.getInstance()
                .build("/takeout/MerchantActivity")
                .withString("shopId", item.shopId)
                .withString("foodId", item.foodId)
                .withString("foodCateId", item.foodDefaultCategoryId)
                .withLogin()
                .navigation()
        }
    }
}
