/*
 * Binds one row per ordered food item: thumbnail, name, spec text, current price and count. A
 * struck-through original price appears only when it differs from the current one.
 */
package com.syvozo.takeout.ui.order.create.adapter

import android.graphics.Paint
import androidx.core.view.isVisible
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemOrderGoodsBinding
import com.syvozo.takeout.entity.SettlementFood
import com.syvozo.takeout.route.RouteProvider

class OrderGoodsAdapter :
    BindingQuickAdapter<SettlementFood, TakeoutItemOrderGoodsBinding>() {
    override fun convert(
        holder: BindingHolder<TakeoutItemOrderGoodsBinding>,
        item: SettlementFood
    ) {
        holder.binding.apply {
            // RouteProvider.main expands the stored pic path to a full URL, which is loaded at the
            // small 80x80 crop. A null pic reaches it as the text null.
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl("${item.pic}"))
                .urlCropStyle(UrlCropStyle.SMALL80x80)
                .into(ivGoodsPicture)
            // Both branches set visibility, so a recycled row that showed an original price hides
            // it again when the amounts are equal.
            if (item.currentAmount == item.originalAmount) {
                tvPriceOrigin.isVisible = false
            } else {
                tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
                tvPriceOrigin.paint.isAntiAlias = true //抗锯齿
                tvPriceOrigin.text = "¥${item.originalAmountForShow}"
                tvPriceOrigin.isVisible = true
            }
            tvGoodsName.text = item.foodName
            tvGoodsDes.text = item.getSpecAttr()
            tvPrice.text = "¥${item.currentAmountForShow}"
            tvGoodsCount.text = "x ${item.quantity}"
        }
    }
}
