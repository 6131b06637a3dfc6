/*
 * Binds the cart's checkout footer row: the select-all box, the selected count, the total, the
 * discount, the merchant count, the settle button and an optional VIP entry. Selection state comes
 * from the owning UnifiedCartOrderAdapter and the amounts come from UnifiedCartData. Tapping
 * select-all calls back into the adapter, and settling posts an EventsSubmit on the default
 * EventBus for a subscriber to handle. In edit mode, settling is disabled and the summary texts
 * are not updated.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import android.graphics.Color
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartCashierBinding
import com.syvozo.takeout.entity.EventsSubmit
import com.syvozo.takeout.entity.UnifiedCartData
import com.syvozo.takeout.ui.cart.cart.adapter.UnifiedCartOrderAdapter
import org.greenrobot.eventbus.EventBus

class UnifiedCartCashierProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_cashier

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = TakeoutItemUnifiedCartCashierBinding.bind(helper.itemView)
        // The cast assumes this provider is only added to a UnifiedCartOrderAdapter; any other
        // owner throws ClassCastException.
        val adapter = getAdapter() as UnifiedCartOrderAdapter
        val countAmount = item as UnifiedCartData
        binding.floatFooter.isVisible = true
        binding.checkAll.isChecked = adapter.isCheckedAll
        if (adapter.isEditModel) {
            // In edit mode, disabled goods also count, so select-all stays usable when only
            // disabled goods exist.
            binding.checkAll.isEnabled = adapter.enableGoods.isNotEmpty() || adapter.disableGoods.isNotEmpty()
        } else {
            binding.checkAll.isEnabled = adapter.enableGoods.isNotEmpty()
            // These texts are set only outside edit mode, so in edit mode the views keep what they
            // last showed.
            val choose = "已选 ${adapter.getCheckedCount()} 件，"
            // The keyword includes the leading space, so only " ¥amount" is coloured. For example,
            // with an amount of 12.50 the text reads "合计 ¥12.50" and " ¥12.50" takes the colour.
            val cost = "合计 ¥${countAmount.countAmountForShow}"
                .matchKeyword(
                    " ¥${countAmount.countAmountForShow}",
                    Color.parseColor("#DE2C2F")
                )
            val discount = "总优惠${countAmount.concedeAmountForShow}"
            val merchantCount = "${countAmount.selectMerchants.size}个商家"
            binding.tvChooseCount.text = choose
            binding.tvChooseCost.text = cost
            binding.tvDiscount.text = discount
            binding.tvMerchantCount.text = merchantCount
        }
        countAmount.cartShopList?.let {
            // More than one shop entry selects the one-tap wording. An empty list selects the
            // single wording, and a null list leaves the label as it was.
            binding.tvPay.text = if (it.size > 1) "一键结算" else "结算"
        }
        // The listener runs after the click has toggled the box, so it passes the new checked
        // state.
        binding.checkAll.setOnClickListener { adapter.checkAll(binding.checkAll.isChecked) }
        binding.clPay.isEnabled = countAmount.canSettle() && !adapter.isEditModel
        binding.clPay.setOnClickListener { EventBus.getDefault().post(EventsSubmit()) }
        // Both branches set visibility because row views are recycled between binds.
        if (adapter.showVip()) {
            binding.clVip.isVisible = true
            binding.clVip.setOnClickListener {
                ARouter.getInstance()
                    .build("/takeout/BuyVipActivity")
                    .withLogin()
                    .navigation()
            }
        } else {
            binding.clVip.isVisible = false
        }
    }

    override val itemViewType: Int = 4
}
