/*
 * Shows the same collapse-to-three food list as OrderFoodsAdapter, but for refunds. Spec
 * attributes are joined with a slash, rows have no click action, and the struck-through price
 * shows totalActualPayAmountForShow. fullData holds every food, while the base adapter receives
 * either its first three or all of them depending on expand.
 */
package com.syvozo.takeout.ui.order.detail.adapter

import android.graphics.Paint
import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemOrderDetailFoodBinding
import com.syvozo.takeout.entity.OrderFood
import com.syvozo.takeout.route.RouteProvider

class RefundOrderFoodsAdapter : BindingQuickAdapter<OrderFood, TakeoutItemOrderDetailFoodBinding>() {

    private var expand = false
    private val fullData = mutableListOf<OrderFood>()

    override fun setNewInstance(list: MutableList<OrderFood>?) {
        // Null or empty input returns early and leaves the current rows untouched.
        if (list.isNullOrEmpty()) return
        fullData.clear()
        fullData.addAll(list)
        if (list.size > 3 && !expand) {
            super.setNewInstance(fullData.subList(0, 3))
        } else {
            super.setNewInstance(fullData)
        }
    }

    fun isExpand() = expand

    fun setExpand() {
        // The flag is toggled first and the rows are rebuilt after, so four foods go from three
        // rows to four and back.
        expand = !expand
        if (fullData.size > 3 && !expand) {
            super.setNewInstance(fullData.subList(0, 3))
        } else {
            super.setNewInstance(fullData)
        }
    }

    override fun convert(holder: BindingHolder<TakeoutItemOrderDetailFoodBinding>, item: OrderFood) {
        holder.binding {
            PicLoader.with(context)
                .load(RouteProvider.getMain().getWholePicUrl("${item.pic}"))
                .urlCropStyle(UrlCropStyle.SMALL120x120)
                .into(ivCover)
            tvTitle.text = item.foodName
            tvDes.text = item.getSpecAttr("/")
            //购买数量
            tvCount.text = "x" + item.quantity
            //实付金额
            tvPrice.text = "¥${item.totalAmountAfterDiscountForShow}"
            //原价
            if (item.totalAmountAfterDiscount == item.totalAmount) {
                tvPriceOrigin.visibility = View.GONE
            } else {
                tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // Setting flags wipes the other paint flags, so anti-aliasing is restored
                // afterwards.
                tvPriceOrigin.paint.isAntiAlias = true
                tvPriceOrigin.text = "¥${item.totalActualPayAmountForShow}"
                tvPriceOrigin.visibility = View.VISIBLE
            }
        }
    }
}
