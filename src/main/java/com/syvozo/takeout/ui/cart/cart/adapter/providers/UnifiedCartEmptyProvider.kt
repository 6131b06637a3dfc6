/*
 * Supplies the layout for the empty-cart row, routed by view type 6; the row carries no data, so
 * convert leaves the inflated view unchanged.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R

class UnifiedCartEmptyProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_empty

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {

    }

    override val itemViewType: Int = 6
}
