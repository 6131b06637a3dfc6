/*
 * Holds the binding shared by every order-list row provider: the shop logo, nested goods list,
 * summary texts, self-pickup details and refund-progress link. Each subclass's convert calls
 * setCommonData first and then applies its own status color or buttons, so a subclass can override
 * anything set here.
 */
package com.syvozo.takeout.ui.order.list.provider

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.OrderListItem
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.enums.OrderState
import com.syvozo.takeout.ui.order.list.adapter.OrderListGoodsAdapter

abstract class BaseOrderProvider : BaseItemProvider<OrderListItem>() {
    /**
     * Every view is set on each bind, including the null branches, because rows are recycled and
     * would otherwise show a previous order's logo, goods or pickup time.
     */
    fun setCommonData(helper: BaseViewHolder, item: OrderListItem) {
        item.shopLogoPic?.also {
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL200x200).into(
                    helper.getView<AppCompatImageView>(R.id.iv_shop_name)
                )
        } ?: helper.getView<AppCompatImageView>(R.id.iv_shop_name).setImageDrawable(null)

        // A new goods adapter is built on each bind with a non-null foodList; a null list clears
        // the view's current adapter.
        item.foodList?.also {
            val rv = helper.getView<RecyclerView>(R.id.rvGoodsPic)
            val mAdapter = OrderListGoodsAdapter()
            mAdapter.setList(it)
            rv.adapter = mAdapter
        } ?: run { helper.getView<RecyclerView>(R.id.rvGoodsPic).adapter = null }

        helper.setText(R.id.tv_shop_name, item.shopName)
            .setText(R.id.tv_state_name, item.statusText)
            .setText(R.id.tv_count, "共${item.totalQuantity}件")
            .setText(R.id.tv_price, "¥${item.actualPayAmountForShow}")
            .setVisible(R.id.tv_tag_self_pick,item.isSelfTake)
            .setVisible(R.id.tv_pick_time,item.isSelfTake)
            .setVisible(R.id.tv_refund_progress, item.cancelStatus != "0" && item.hasPay == 1 && item.status != OrderState.ORDER_FINISHED.value)

        // Finished self-pickup orders show the actual pickup time, and unfinished ones show the
        // estimated time inside a fixed phrase. Delivery orders clear the text, which is hidden
        // for them anyway.
        if (item.isSelfTake) {
            if (item.status == OrderState.ORDER_FINISHED.value) {
                helper.setText(R.id.tv_pick_time, item.userPickedUpTime)
            } else {
                helper.setText(R.id.tv_pick_time, "预计 ${item.estimateUserPickedUpTime} 可自取")
            }
        } else {
            helper.setText(R.id.tv_pick_time, "")
        }

        // Forward touches on the goods list to the item view so the whole item stays clickable
        helper.getView<View>(R.id.rvGoodsPic).setOnTouchListener { _, event ->
            helper.itemView.onTouchEvent(event)
            // Returning false lets the RecyclerView still handle the event itself, so the item
            // view and the nested list both see each touch.
            false
        }
    }
}
