/*
 * Lists the foods of an order, showing at most three until the user expands the list.
 * setNewInstance keeps every food in fullData and hands the base adapter either a three-item view
 * of it or the whole list, and setExpand flips the flag and applies the same rule again. Each row
 * shows the picture, name, spec text, quantity and paid price. When a discount applies it also
 * shows a struck-through original price, and tapping a row opens the merchant screen for that
 * food.
 */
package com.syvozo.takeout.ui.order.detail.adapter

import android.graphics.Paint
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemOrderDetailFoodBinding
import com.syvozo.takeout.entity.OrderFood
import com.syvozo.takeout.route.RouteProvider

class OrderFoodsAdapter(private val divider: String = "、") : BindingQuickAdapter<OrderFood, TakeoutItemOrderDetailFoodBinding>() {

    private var expand = false
    private val fullData = mutableListOf<OrderFood>()

    override fun setNewInstance(list: MutableList<OrderFood>?) {
        // A null or empty list is ignored, so the foods already shown stay on screen.
        if (list.isNullOrEmpty()) return
        fullData.clear()
        fullData.addAll(list)
        if (list.size > 3 && !expand) {
            // For example, five foods while collapsed show foods 0 to 2. The subList is a view
            // over fullData, not a copy.
            super.setNewInstance(fullData.subList(0, 3))
        } else {
            super.setNewInstance(fullData)
        }
    }

    fun isExpand() = expand

    fun setExpand() {
        // With three or fewer foods both states show every food, and only the flag changes.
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
            tvDes.text = item.getSpecAttr(divider)
            //购买数量
            tvCount.text = "x" + item.quantity
            //实付金额
            tvPrice.text = "¥${item.totalAmountAfterDiscountForShow}"
            //原价
            if (item.totalAmountAfterDiscount == item.totalAmount) {
                tvPriceOrigin.visibility = View.GONE
            } else {
                // Assigning flags replaces every paint flag, which drops anti-aliasing, so it is
                // turned back on in the next line.
                tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvPriceOrigin.paint.isAntiAlias = true
                tvPriceOrigin.text = "¥${item.totalAmountForShow}"
                tvPriceOrigin.visibility = View.VISIBLE
            }
            clContainer.setOnClickListener {
                ARouter.getInstance().build("/takeout/MerchantActivity")
                    .withString("shopId", "${item.shopId}")
                    .withString("foodId", "${item.foodId}")
                    .withString("foodCateId", "${item.foodDefaultCategoryId}")
                    .withLogin()
                    .navigation()
            }
        }
    }
}
