/*
 * Adapter for a coupon list that writes each coupon's display value into its bound row layout.
 */
package com.syvozo.takeout.ui.merchant.home.adapter

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemMerchantCouponBinding
import com.syvozo.takeout.entity.CouponMo

class MerchantCouponAdapter : BindingQuickAdapter<CouponMo, TakeoutItemMerchantCouponBinding>() {

    init {
        // Taps on the row container are reported through the adapter's child-click callback.
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<TakeoutItemMerchantCouponBinding>, item: CouponMo) {
        holder.binding.tvValue.text = item.parValueForShow
    }
}
