/*
 * Binds finished orders, view type 3, with the shared order fields, a minor text color on the
 * status label and a go-to-comment button.
 */
package com.syvozo.takeout.ui.order.list.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.OrderListItem

class FinishedTypeProvider :
    BaseOrderProvider() {
    override val layoutId: Int
        get() = R.layout.takeout_item_my_order_state_finished_with_comment

    override fun convert(helper: BaseViewHolder, item: OrderListItem) {
        setCommonData(helper, item)
        // The comment button shows only while buyerCommentStatus is 0; any other value hides it.
        helper.setVisible(R.id.tv_goto_comment, item.buyerCommentStatus == 0)
        helper.setTextColor(
            R.id.tv_state_name,
            context.resources.getColor(R.color.res_colorTextMinor)
        )
    }

    override val itemViewType: Int
        get() = 3
}
