/*
 * Binds one card per shop on a multi-shop order screen: fees, totals, discount, arrival time, note
 * and the shop's coupon state. Each bind builds fresh adapters for the shop's goods and activity
 * lists, so no child state carries across rows. The setters find a shop in data by shopId, change
 * that object in place and redraw every row. getSelectedCoupons then reads the codes those setters
 * left on each shop.
 */
package com.syvozo.takeout.ui.order.create.adapter

import android.graphics.Color
import android.graphics.Paint
import androidx.core.view.isVisible
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.managers.NoScrollLinearLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOrderMultiShopBinding
import com.syvozo.takeout.entity.OrderCouponItem
import com.syvozo.takeout.entity.SelectedCoupon
import com.syvozo.takeout.entity.SettlementShop

class MultiShopOrderAdapter :
    BindingQuickAdapter<SettlementShop, TakeoutItemOrderMultiShopBinding>() {

    init {
        addChildClickViewIds(R.id.tv_note_hint, R.id.tv_tool_count, R.id.tv_coupon_value,R.id.tv_arrive_time)
    }

    override fun convert(
        holder: BindingHolder<TakeoutItemOrderMultiShopBinding>,
        item: SettlementShop
    ) {
        holder.binding.apply {
            val goodsAdapter = OrderGoodsAdapter()
            val couponAdapter = OrderCouponAdapter()
            tvPostCostOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            tvPostCostOrigin.paint.isAntiAlias = true //抗锯齿
            tvPostCostOrigin.text = "¥${item.deliveryOriginalPriceForShow}"
            tvPostCost.text = "¥${item.deliveryCurrentPriceForShow}"
            // The struck-through original fee is shown only when the raw original and current
            // delivery prices differ; the numeric fields are compared, not the display strings.
            tvPostCostOrigin.isVisible = item.deliveryOriginalPrice != item.deliveryCurrentPrice
            tvGoodsCost.text = "¥${item.foodTotalAmountForShow}"
            tvPackageCost.text = "¥${item.boxAmountForShow}"
            tvTotalCost.text = "¥${item.shopTotalAmountForShow}"
            tvDiscount.text = "¥${item.shopDiscountedAmountForShow}"
            // This replaces the text set on the line above: the full label goes through
            // matchKeyword with the amount string and a fixed colour, and the result becomes the
            // text.
            tvDiscount.text = "优惠 ¥${item.shopDiscountedAmountForShow}".matchKeyword(
                "¥${item.shopDiscountedAmountForShow}", Color.parseColor("#EE5739")
            )
            tvTotalCost.text = "${item.shopTotalAmountForShow}"
            // Keeps the shop id on the tableware view, so a child-click handler can tell which
            // shop was clicked.
            tvToolCount.tag = item.shopId
            rvGoods.layoutManager = NoScrollLinearLayoutManager(context)
            rvGoods.adapter = goodsAdapter
            rvCoupons.layoutManager = NoScrollLinearLayoutManager(context)
            rvCoupons.adapter = couponAdapter
            tvShopName.text = item.shopName
            // A time that already ends in a full-width closing parenthesis is shown as it is, and
            // any other value gets a delivery suffix. A null time becomes the text null through
            // the template.
            if ("${item.toDeliveryTime}".endsWith("）")){
                tvArriveTime.text = "${item.toDeliveryTime}"
            }else{
                tvArriveTime.text = "${item.toDeliveryTime} 送达"
            }
            tvNoteHint.text = item.note
            goodsAdapter.setNewInstance(item.settlementFoodList?.toMutableList())
            couponAdapter.setNewInstance(item.activityInfoList.toMutableList())
            // With no code chosen, grey text shows either the count of valid coupons (three give
            // 3张可用) or a none-available label. With a code, it shows item.selectedCoupon's value,
            // which is a property apart from the code that setSelectedCoupon writes.
            if (item.selectCouponOrEnvelopeCode == null) {
                tvCouponValue.text = if (item.validCouponList.isEmpty()) {
                    "暂无可用"
                } else {
                    "${item.validCouponList.size}张可用"
                }
                tvCouponValue.setTextColor(Color.parseColor("#989898"))
            } else {
                tvCouponValue.text = "-¥${item.selectedCoupon?.parValueForShow}"
                tvCouponValue.setTextColor(Color.parseColor("#FF6101"))
            }

        }

    }

    fun setNote(shopId: String?, note: String?) {
        // Takes the first shop with an equal shopId, and null matches a null id. With no match
        // nothing changes, but every row is still redrawn.
        val shop = data.find { it.shopId == shopId }
        shop?.note = note
        notifyDataSetChanged()
    }
    fun setArriveTime(shopId: String?, toDeliveryTime: String?, timeMap: Long?, deliveryNow: Boolean) {
        val shop = data.find { it.shopId == shopId }
        shop?.toDeliveryEndTime = timeMap
        shop?.toDeliveryTime = toDeliveryTime
        shop?.setBookTag(if (deliveryNow) 1 else 2)
        notifyDataSetChanged()
    }

    fun setTableWareCount(shopId: String?, tablewareCount: Int) {
        val shop = data.find { it.shopId == shopId }
        shop?.tablewareCount = tablewareCount
        notifyDataSetChanged()
    }

    fun getSelectedCoupons(): List<SelectedCoupon> {
        // One entry per shop in list order, including shops whose code is null.
        return data.map {
            SelectedCoupon(it.selectCouponOrEnvelopeCode, it.shopId)
        }
    }

    /**
     * 选择红包或者优惠券，红包或优惠券 id 为空时表示不使用
     */
    fun setSelectedCoupon(shopId: String?, selectedCoupon: OrderCouponItem?) {
        val shop = data.find { it.shopId == shopId }
        shop?.selectCouponOrEnvelopeCode = selectedCoupon?.couponOrEnvelopeCode
        notifyDataSetChanged()
    }


}
