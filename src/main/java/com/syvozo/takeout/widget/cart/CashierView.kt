/*
 * A checkout bar that redraws itself from the shared MerchantCartManager.instance each time
 * notifyView is called, keeping no cart state of its own. An empty cart shows the empty icon and
 * the cannot-settle reason and drops the cart click. Otherwise it shows the goods count, the
 * prices, and either the pay button or the reason. Cart and pay taps go to the ActionListener,
 * which may be set before or after notifyView because the lambdas read it only when tapped.
 */
package com.syvozo.takeout.widget.cart

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutLayoutMerchantCashierBinding
import com.syvozo.takeout.ui.merchant.MerchantCartManager

class CashierView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private lateinit var binding: TakeoutLayoutMerchantCashierBinding
    private var actionListener: ActionListener? = null

    init {
        binding = TakeoutLayoutMerchantCashierBinding.bind(
            inflate(
                context,
                R.layout.takeout_layout_merchant_cashier,
                this
            )
        )
        binding.tvCostOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Assigning flags replaces every paint flag, so anti-aliasing has to be turned back on
        // afterwards.
        binding.tvCostOrigin.paint.isAntiAlias = true
        // 拦截点击，避免穿透到下层视图
        setOnClickListener { }
    }

    fun notifyView() {
        if (MerchantCartManager.instance.isEmpty()) {
            binding.ivCart.setImageResource(R.drawable.takeout_icon_merchant_cashier_cart_empty)
            binding.tvGoodsCount.visibility = View.INVISIBLE
            binding.tvCostOrigin.visibility = View.GONE
            binding.tvTotalCost.text = "0"
            binding.btnPay.visibility = View.GONE
            binding.tvCantSettleReason.visibility = View.VISIBLE
            binding.tvCantSettleReason.text = MerchantCartManager.instance.cantSettleReason
            binding.ivCart.setOnClickListener(null)
        } else {
            binding.ivCart.setImageResource(R.drawable.takeout_icon_merchant_cashier_cart)
            binding.tvGoodsCount.visibility = View.VISIBLE
            binding.tvGoodsCount.text = "${MerchantCartManager.instance.getGoodsCount()}"
            // The struck-through original price shows only when it differs from the current total,
            // but its text is updated either way.
            if (MerchantCartManager.instance.totalOriginCost == MerchantCartManager.instance.totalCost) {
                binding.tvCostOrigin.visibility = View.GONE
            } else {
                binding.tvCostOrigin.visibility = View.VISIBLE
            }
            binding.tvCostOrigin.text = "¥${MerchantCartManager.instance.totalOriginCost}"
            binding.tvTotalCost.text = MerchantCartManager.instance.totalCost
            if (MerchantCartManager.instance.canSettle()) {
                binding.btnPay.visibility = View.VISIBLE
                binding.tvCantSettleReason.visibility = View.GONE
                // Each refresh installs a fresh lambda, and a later cannot-settle refresh clears
                // it again.
                binding.btnPay.setOnClickListener { actionListener?.onSubmit() }
            } else {
                binding.btnPay.visibility = View.GONE
                binding.tvCantSettleReason.visibility = View.VISIBLE
                binding.tvCantSettleReason.text = MerchantCartManager.instance.cantSettleReason
                binding.btnPay.setOnClickListener(null)
            }
            binding.ivCart.setOnClickListener { actionListener?.onCartClick() }
        }
        // The delivery fee line is set in both branches, even for an empty cart.
        binding.tvPostCost.text = "另需配送费 ¥${MerchantCartManager.instance.postFee}"
    }

    fun setCartActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    fun getCountView(): View {
        // Returns the badge view itself, not its count.
        return binding.tvGoodsCount
    }

    interface ActionListener {
        fun onCartClick()
        fun onSubmit()
    }
}
