/*
 * Binds one order notification row, using the shop name as the title, the message title as a
 * status line, then the body, the order number and the shop logo. The logo path is expanded to a
 * full URL by RouteProvider.main.getWholePicUrl, and PicLoader then loads it at the 80x80 crop
 * style into the avatar view.
 */
package com.syvozo.app_main.ui.message.adapter

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.databinding.MainItemMsgNotificationOrderBinding
import com.syvozo.app_main.entity.OrderMessage
import com.syvozo.app_main.route.RouteProvider

class OrderMessageAdapter : BindingQuickAdapter<OrderMessage, MainItemMsgNotificationOrderBinding>() {

    override fun convert(holder: BindingQuickAdapter.BindingHolder<MainItemMsgNotificationOrderBinding>, item: OrderMessage) {
        item.sendTimeForShow?.let {
            holder.binding.tvTime.text = it
        }
        holder.binding.tvTitle.text = item.shopName
        holder.binding.tvStatus.text = item.msgTitle
        holder.binding.tvContent.text = item.msg
        // The order number is shown after a fixed label prefix.
        holder.binding.tvOrderSn.text = "订单编号：${item.orderNo}" //拼下 “订单编号：”
        // Copying to a local val lets the null check smart-cast, so the logo is requested only
        // when a path is present.
        val shopLogoPic = item.shopLogoPic
        if (shopLogoPic != null) {
            PicLoader.with(context)
                    .load(RouteProvider.main.getWholePicUrl(shopLogoPic))
                    .urlCropStyle(UrlCropStyle.SMALL80x80)
                    .into(holder.binding.ivAvatar)
        }
    }
}
