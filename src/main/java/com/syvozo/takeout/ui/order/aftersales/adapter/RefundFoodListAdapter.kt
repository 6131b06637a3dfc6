/*
 * Binds each OrderFood into a row with its picture, name, paid amount, specs and ordered quantity,
 * plus a CountView for the refund count. Count changes edit checkCount and isChecked on the list
 * items in place. Each change then posts EventCalcRefundMoney on the default EventBus so a
 * subscriber can recompute from the updated items.
 */
package com.syvozo.takeout.ui.order.aftersales.adapter

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOrderAfterSaleGoodsBinding
import com.syvozo.takeout.entity.EventCalcRefundMoney
import com.syvozo.takeout.entity.OrderFood
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.widget.cart.CountView
import org.greenrobot.eventbus.EventBus

class RefundFoodListAdapter : BindingQuickAdapter<OrderFood, TakeoutItemOrderAfterSaleGoodsBinding>() {

    /**
     * Registers ctv_select for child-click callbacks, although convert disables that view.
     */
    init {
        addChildClickViewIds(R.id.ctv_select)
    }

    override fun convert(holder: BindingHolder<TakeoutItemOrderAfterSaleGoodsBinding>, item: OrderFood) {
        item.pic?.let {
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(it)).urlCropStyle(UrlCropStyle.SMALL200x200).into(holder.binding.ivImage)
        }
        holder.binding.tvGoodsName.text = item.foodName
        holder.binding.tvAcutalPay.text = "实付¥${item.totalActualPayAmountForShow}"
        holder.binding.tvGoodsSpecs.text = item.getSpecAttr("/")
        holder.binding.tvGoodsCount.text = "x${item.quantity}"
        // The select box is always checked and cannot be toggled, and the counter is hidden,
        // matching the presenter's preselection of every food at full quantity.
        holder.binding.ctvSelect.isEnabled = false
        holder.binding.ctvSelect.isChecked = true
        holder.binding.cvCount.visibility = View.GONE
        holder.binding.cvCount.setEnable(item.quantity > 1)
        holder.binding.cvCount.isClickable = item.quantity > 1
        // The counter is capped at the ordered quantity and starts from checkCount; a single-unit
        // food gets a disabled, non-clickable counter.
        holder.binding.cvCount.setMaxCount(item.quantity)
        holder.binding.cvCount.count = item.checkCount
        holder.binding.cvCount.setShowMsg(false)
        holder.binding.cvCount.setActionListener(object : CountView.ActionListener {
            override fun onAdd() {
                if (holder.bindingAdapterPosition != -1) {
                    val foodBean = getItem(holder.bindingAdapterPosition)
                    // Refuses to go past the ordered amount; for example, quantity 2 with
                    // checkCount 2 returns before the view or the event is touched. Otherwise the
                    // item is rechecked, the counter incremented and its new value copied back
                    // into checkCount.
                    if (foodBean.checkCount == foodBean.quantity) {
                        return
                    }
                    if (!foodBean.isChecked) {
                        foodBean.isChecked = true
                    }
                    holder.binding.cvCount.add()
                    foodBean.checkCount = holder.binding.cvCount.count
                    notifyItemChanged(holder.layoutPosition)
                    EventBus.getDefault().post(EventCalcRefundMoney())
                }
            }

            override fun onReduce() {
                if (holder.bindingAdapterPosition != -1) {
                    val foodBean = getItem(holder.bindingAdapterPosition)
                    holder.binding.cvCount.reduce()
                    foodBean.checkCount = holder.binding.cvCount.count
                    // After decrementing, a count at or below zero unchecks the item, so a food
                    // reduced to nothing drops out of the selection.
                    if (foodBean.isChecked && foodBean.checkCount <= 0) {
                        foodBean.isChecked = false
                    }
                    notifyItemChanged(holder.bindingAdapterPosition)
                    EventBus.getDefault().post(EventCalcRefundMoney())
                }
            }

        })
    }
}
