/*
 * Binds one recommended food card in the cart's staggered grid. It sets the card margins, loads a
 * small cropped cover image and fills in the name, shop, prices, monthly sales, score and
 * estimated delivery fee. Tapping the card opens the merchant screen with the shop, food and
 * default category ids.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartRecommendNewBinding
import com.syvozo.takeout.entity.CartRecommendFood
import com.syvozo.takeout.route.RouteProvider

class UnifiedCartRecommendProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_recommend_new

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val food = item as CartRecommendFood
        val binding = TakeoutItemUnifiedCartRecommendNewBinding.bind(helper.itemView)
        // The cast requires the list to use a StaggeredGridLayoutManager; any other layout manager
        // throws ClassCastException.
        val layoutParams =
            binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // This sets 5dp on the left and right and 10dp below, with no top margin, giving the gap
        // between grid cells.
        layoutParams.setMargins(
            DisplayUtils.dp2px(5f),
            0,
            DisplayUtils.dp2px(5f),
            DisplayUtils.dp2px(10f)
        )
        // The modified params are assigned back so the view requests a new layout with them.
        binding.root.layoutParams = layoutParams
        PicLoader
            .with(context)
            .load(RouteProvider.main.getWholePicUrl("${food.pic}"))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .enableAnimation(false)
            .into(binding.ivCover)
        binding.tvGoodsName.text = food.foodName
        binding.tvMerchantName.text = food.shopName
        binding.tvPrice.text = food.currentPriceForShow
        // Raw prices are compared, not the display strings. When they differ, the original price
        // is shown struck through. Both branches set visibility because views are recycled.
        if (food.currentPrice == food.originalPrice) {
            binding.tvPriceOrigin.isVisible = false
        } else {
            // Assigning flags replaces every paint flag, which clears anti-aliasing; the next line
            // turns it back on.
            binding.tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPriceOrigin.paint.isAntiAlias = true//抗锯齿
            binding.tvPriceOrigin.text = "¥${food.originalPriceForShow}"
            binding.tvPriceOrigin.isVisible = true
        }
        binding.tvSaleCount.text = "月售${food.saled}"
        // A null score clears the score text left over from a recycled view.
        binding.tvScore.text = ""
        food.score?.run {
            // For example, a score of 4 is shown as "4.0 分".
            binding.tvScore.text = "${toDouble()} 分"
        }
        binding.tvPostCost.text = "配送费约 ¥${food.deliveryEstimatedPriceForShow}"
        // The listener reads its ids from the item bound here, so each card opens its own shop and
        // food.
        binding.clContainer.setOnClickListener {
            ARouter.getInstance()
                .build("/takeout/MerchantActivity")
                .withString("shopId", (item as CartRecommendFood).shopId)
                .withString("foodId", (item as CartRecommendFood).foodId)
                .withString("foodCateId", (item as CartRecommendFood).foodDefaultCategoryId)
                .withLogin()
                .navigation()
        }
    }

    override val itemViewType: Int = 5
}
