/*
 * Binds the fee footer under each shop in the cart. It shows the packing fee and the estimated
 * delivery fee, plus the original delivery fee struck through when the two differ. A help icon
 * opens a bundled HTML page explaining the estimate.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import android.graphics.Paint
import androidx.core.view.isVisible
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.common.html.HtmlActivity
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartShopFooterBinding
import com.syvozo.takeout.entity.UnifiedCartShopDeliveryItemData

class UnifiedCartShopFooterProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_shop_footer

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val data = item as UnifiedCartShopDeliveryItemData
        val binding = TakeoutItemUnifiedCartShopFooterBinding.bind(helper.itemView)
        binding.ivCosQuestion.setOnClickListener {
            HtmlActivity.start("预估配送费说明", "file:///android_asset/html/delivery_explain.html")
        }
        binding.tvPrePackageCost.text = "打包费 ¥${data.boxAmountForShow}"
        binding.tvPrePostCost.text = "¥${data.deliveryPriceForShow}"
        // Raw amounts are compared. For example, with a delivery price of 3 and an original of 5,
        // "¥3" shows beside a struck "¥5". Equal amounts hide the original.
        if (data.deliveryPrice==data.estimateDeliveryOriginalPrice){
            binding.tvPrePostCostOrigin.isVisible = false
        }else{
            // Assigning flags wipes the anti-alias flag, so the next line sets it again.
            binding.tvPrePostCostOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPrePostCostOrigin.paint.isAntiAlias = true//抗锯齿
            binding.tvPrePostCostOrigin.text = "¥${data.estimateDeliveryOriginalPriceForShow}"
            binding.tvPrePostCostOrigin.isVisible = true
        }
    }

    override val itemViewType: Int = 10
}
