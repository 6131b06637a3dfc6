/*
 * Fills each goods-detail row from a KeyValue item by writing its key and value into the row's two
 * text views.
 */
package com.syvozo.takeout.ui.merchant.goods.adapter

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemMerchantGoodsDetailInfoBinding
import com.syvozo.takeout.entity.KeyValue

class GoodsDetailInfoAdapter :
    BindingQuickAdapter<KeyValue, TakeoutItemMerchantGoodsDetailInfoBinding>() {

    override fun convert(
        holder: BindingHolder<TakeoutItemMerchantGoodsDetailInfoBinding>,
        item: KeyValue
    ) {

        val binding = holder.binding
        binding.tvKey.text = item.key
        binding.tvValue.text = item.value
    }

}
