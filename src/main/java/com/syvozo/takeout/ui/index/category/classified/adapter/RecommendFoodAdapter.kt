/*
 * Binds recommended foods inside one merchant row, showing name, current price, a struck-through
 * original price when the two differ, and a cover image. Each cell's tap opens the merchant screen
 * with the shopId given to the adapter plus this food's ids.
 */
package com.syvozo.takeout.ui.index.category.classified.adapter

import android.graphics.Paint
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemClassifiedShopRecommendGoodsBinding
import com.syvozo.takeout.entity.RecommendFood

class RecommendFoodAdapter(val shopId: String?) : BindingQuickAdapter<RecommendFood, TakeoutItemClassifiedShopRecommendGoodsBinding>() {

    override fun convert(holder: BindingHolder<TakeoutItemClassifiedShopRecommendGoodsBinding>, item: RecommendFood) {
        holder.binding.run {
            // Hidden whenever the prices are equal; otherwise made visible again, since recycled
            // views may carry a previous GONE.
            if (item.currentPrice == item.originalPrice) {
                tvPriceOrigin.visibility = View.GONE
            } else {
                // Assigning flags replaces every paint flag, including anti-aliasing, so the next
                // line turns it back on.
                tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvPriceOrigin.paint.isAntiAlias = true
                tvPriceOrigin.text = "¥${item.originalPriceForShow}"
                tvPriceOrigin.visibility = View.VISIBLE
            }
            tvGoodsTitle.text = item.foodName
            tvPrice.text = item.currentPriceForShow
            PicLoader.with(context)
                .load(item.foodCover)
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivGoods)
            // Set on each bind so the listener captures this row's current item.
            clContainer.setOnClickListener {
                ARouter.getInstance().build("/takeout/MerchantActivity")
                    .withString("shopId", shopId)
                    .withString("foodId", item.foodId)
                    .withString("foodCateId", item.foodDefaultCategoryId.toString())
                    .apply {
                        // Navigation is started on the result of withLogin() rather than on the
                        // postcard directly.
                        this.withLogin().navigation()
                    }
            }
        }
    }
}
