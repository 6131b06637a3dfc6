/*
 * Binds cancelled orders, view type 4, with the canceled layout. It applies the shared order
 * fields and then sets the main text color on the status label.
 */
package com.syvozo.takeout.ui.order.list.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.OrderListItem

class CancelTypeProvider :
    BaseOrderProvider() {

    override val layoutId: Int
        get() = R.layout.takeout_item_my_order_state_canceled_with_refund

    override fun convert(helper: BaseViewHolder, item: OrderListItem) {
        setCommonData(helper, item)
        helper.setTextColor(
            R.id.tv_state_name,
            context.resources.getColor(R.color.res_colorTextMain)
        )
    }

    override val itemViewType: Int
        get() = 4
}
