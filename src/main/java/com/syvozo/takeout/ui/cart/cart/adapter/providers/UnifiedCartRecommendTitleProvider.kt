/*
 * Supplies the layout for the title row above recommended foods, routed by view type 7; the row
 * has nothing to bind, so convert does nothing.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R

class UnifiedCartRecommendTitleProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_recommend_title

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {

    }

    override val itemViewType: Int = 7
}
