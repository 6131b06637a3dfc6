/*
 * Fills four money fields of an order detail screen (totals and discounts) from an OrderDetail,
 * each shown with a "¥" prefix. setDiscountInfo must be called to fill them, and a later call
 * overwrites them.
 */
package com.syvozo.takeout.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutLayoutOrderDetailDiscountBinding
import com.syvozo.takeout.entity.OrderDetail

/**
 * <pre>
 *     desc   : 订单详情页优惠信息View
 * </pre>
 */
class OrderDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    ConstraintLayout(context, attrs) {

    private val binding: TakeoutLayoutOrderDetailDiscountBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.takeout_layout_order_detail_discount, this)
        binding = TakeoutLayoutOrderDetailDiscountBinding.bind(findViewById(R.id.cl_container))
    }

    fun setDiscountInfo(orderDetail: OrderDetail) {
        // No formatting is done here: the text is "¥" followed by the field's string form, so a
        // value of 12.5 shows as "¥12.5".
        binding.tvTotalCost.text = "¥${orderDetail.totalAmountForShow}"
        binding.tvDiscount.text = "¥${orderDetail.discountAmountForShow}"
        binding.tvDeliveryDiscount.text = "¥${orderDetail.deliveryReductionAmountForShow}"
        binding.tvCouponDiscount.text = "¥${orderDetail.redEnvelopeAmountForShow}"
    }

}
