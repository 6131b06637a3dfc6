/*
 * Binds the goods of one order inside a row of the order list, one food per item, using view
 * binding. BaseOrderProvider builds a new instance for each bound order and fills it with that
 * order's foodList.
 */
package com.syvozo.takeout.ui.order.list.adapter

import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemOrderOnePicBinding
import com.syvozo.takeout.entity.OrderFood
import com.syvozo.takeout.route.RouteProvider

class OrderListGoodsAdapter :
    BindingQuickAdapter<OrderFood, TakeoutItemOrderOnePicBinding>() {

    override fun convert(
        holder: BindingHolder<TakeoutItemOrderOnePicBinding>,
        item: OrderFood
    ) {
        // Relative pic paths are turned into full URLs and requested at the small 200x200 crop. A
        // null pic skips loading and leaves the image view unchanged.
        item.pic?.also {
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL200x200).into(holder.binding.ivImage)
        }

        holder.binding.tvGoodsName.text = item.foodName
        holder.binding.tvSpecName.text = item.getSpecAttr("/")
        // Status 2 counts as an available food. Any other value shows the invalid overlay and
        // makes the image click below do nothing.
        holder.binding.flGoodsInvalid.isVisible = item.status != 2
        // The name and spec block shows only when the order has at most one food; with two or more
        // foods it is hidden.
        holder.binding.llGoodsSpecInfo.isVisible = data.size <= 1
        holder.binding.ivImage.setOnClickListener {
            if (item.status == 2) {
                // Opens the merchant screen for this food, passing the shop, food and default
                // category ids as strings.
                ARouter.getInstance().build("/takeout/MerchantActivity")
                    .withString("shopId", "${item.shopId}")
                    .withString("foodId", "${item.foodId}")
                    .withString(
                        "foodCateId",
                        "${item.foodDefaultCategoryId}"
                    ).withLogin().navigation()
            }
        }
    }

}
