/*
 * Shows the order list by sending each OrderListItem to one of five item providers based on its
 * status, with load-more paging from LoadMoreModule. getItemType turns the status into a view
 * type, and the adapter hands the row to the provider whose itemViewType equals that number. Each
 * provider then binds the shared fields through BaseOrderProvider. Taps on the registered child
 * views reach the hosting screen's child-click listener.
 */
package com.syvozo.takeout.ui.order.list.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.OrderListItem
import com.syvozo.takeout.ui.order.enums.OrderState
import com.syvozo.takeout.ui.order.list.provider.CancelTypeProvider
import com.syvozo.takeout.ui.order.list.provider.FinishedTypeProvider
import com.syvozo.takeout.ui.order.list.provider.NormalTypeProvider
import com.syvozo.takeout.ui.order.list.provider.WaitPayTypeProvider
import com.syvozo.takeout.ui.order.list.provider.WaitTakeTypeProvider

class OrderListAdapter : BaseProviderMultiAdapter<OrderListItem>(), LoadMoreModule {

    init {
        // rvGoodsPic is registered as well, so the nested goods list view also reports child
        // clicks for its row.
        addChildClickViewIds(R.id.cl_container, R.id.tv_shop_name, R.id.tv_goto_comment, R.id.tv_one_more_order, R.id.tv_pay, R.id.tv_contact, R.id.tv_refund_progress, R.id.rvGoodsPic)
        addItemProvider(CancelTypeProvider())
        addItemProvider(FinishedTypeProvider())
        addItemProvider(NormalTypeProvider())
        addItemProvider(WaitPayTypeProvider())
        addItemProvider(WaitTakeTypeProvider())
    }

    /**
     * The returned numbers must match the providers' itemViewType values: 1 Normal, 2 WaitPay, 3
     * Finished, 4 Cancel, 5 WaitTake. For example, ORDER_RIDER_ARRIVED returns 1 and binds with
     * NormalTypeProvider. A status that is not listed falls back to 2, the wait-pay layout.
     */
    override fun getItemType(data: List<OrderListItem>, position: Int): Int {

        return when (data[position].status) {
            OrderState.ORDER_CREATED.value -> {
                2
            }
            OrderState.ORDER_PAID.value, OrderState.ORDER_MERCHANT_ACCEPT.value, OrderState.ORDER_RIDER_ACCEPT.value, OrderState.ORDER_RIDER_ARRIVED.value, OrderState.ORDER_RIDER_GOT_FOOD.value -> {
                1
            }
            OrderState.ORDER_SELF_PENDING_TAKE.value -> {
                5
            }
            OrderState.ORDER_FINISHED.value -> {
                3
            }
            OrderState.ORDER_CANCELED.value -> {
                4
            }
            else -> 2
        }
    }
}
