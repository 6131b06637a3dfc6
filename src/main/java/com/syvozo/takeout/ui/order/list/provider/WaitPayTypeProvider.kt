/*
 * Binds orders awaiting payment, view type 2, which also gets any status OrderListAdapter does not
 * list. After the shared fields, the status label gets a fixed color.
 */
package com.syvozo.takeout.ui.order.list.provider

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.OrderListItem

class WaitPayTypeProvider :
    BaseOrderProvider() {
    override val layoutId: Int
        get() = R.layout.takeout_item_my_order_state_wait_pay_with_pick

    override fun convert(helper: BaseViewHolder, item: OrderListItem) {
        setCommonData(helper, item)
        helper.setTextColor(R.id.tv_state_name, Color.parseColor("#FF6101"))
    }

    override val itemViewType: Int
        get() = 2
}
