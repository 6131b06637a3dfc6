/*
 * A bottom sheet that lists the coupons given at construction and closes from its close icon.
 * initPopupContent attaches the adapter and loads a mutable copy of the list once, and nothing
 * here updates the list after that. Each row is styled as disabled or claimable by its adapter
 * position alone.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemPopupMerchantCouponBinding
import com.syvozo.takeout.entity.CouponMo

/**
 * data is read only once, in initPopupContent.
 */
class MerchantCouponPopup(context: Context, private val data: List<CouponMo>?) : BottomPopupView(context) {

    private val couponAdapter by lazy {
        object :
            BindingQuickAdapter<CouponMo, TakeoutItemPopupMerchantCouponBinding>() {
            /**
             * The item's fields are not read; only backgrounds and visibility change, chosen by
             * bindingAdapterPosition.
             */
            override fun convert(
                holder: BindingHolder<TakeoutItemPopupMerchantCouponBinding>,
                item: CouponMo
            ) {
                // the first item uses the disabled coupon style
                if (holder.bindingAdapterPosition < 1) {
                    holder.binding.leftBg.setBackgroundResource(R.drawable.takeout_bg_item_coupon_disable_left)
                    holder.binding.rightBg.setBackgroundResource(R.drawable.takeout_bg_item_coupon_disable_right)
                    holder.binding.tvTag.setBackgroundResource(R.drawable.takeout_bg_coupon_tag_ccc)
                    holder.binding.btnGet.visibility = View.GONE
                    holder.binding.ivDisableTag.visibility = View.VISIBLE
                } else {
                    // Every view the first branch changes is reset here, because a recycled holder
                    // that was bound at position 0 would otherwise keep the disabled look.
                    holder.binding.leftBg.setBackgroundResource(R.drawable.takeout_bg_item_coupon_left)
                    holder.binding.rightBg.setBackgroundResource(R.drawable.takeout_bg_item_coupon_right)
                    holder.binding.tvTag.setBackgroundResource(R.drawable.takeout_bg_coupon_tag)
                    holder.binding.btnGet.visibility = View.VISIBLE
                    holder.binding.ivDisableTag.visibility = View.GONE
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.takeout_popup_merchant_coupon

    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        popupContentView.findViewById<RecyclerView>(R.id.rv_coupon).apply {
            layoutManager = LinearLayoutManager(this@MerchantCouponPopup.context)
            adapter = couponAdapter
        }
        // toMutableList copies the list, so the adapter's changes don't reach the constructor's
        // list, and a null list stays null through the safe call.
        couponAdapter.setNewInstance(data?.toMutableList())
    }
}
