/*
 * Full-screen popup listing a shop's coupons so one can be picked. Confirming passes the adapter's
 * checked item, possibly null, to the listener and closes the popup. The list is built once in
 * onCreate from the settlement shop's usable coupons, with unusable ones handed to the adapter
 * separately. The empty-state view is set up when the popup is attached to a window.
 */
package com.syvozo.takeout.ui.order.create.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.OrderCouponItem
import com.syvozo.takeout.entity.SettlementShop
import com.syvozo.takeout.ui.order.create.popup.adapter.OrderCouponAdapter

class SelectCouponsPopup(
        context: Context,
        private val settlementShop: SettlementShop,
        private val onSelectListener: SelectedListener
) : FullScreenPopupView(context) {
    private val adapter by lazy { OrderCouponAdapter() }
    override fun getImplLayoutId(): Int = R.layout.takeout_popup_select_coupons

    override fun onCreate() {
        super.onCreate()
        val couponsView = findViewById<RecyclerView>(R.id.rrv_coupons)
        val btnConfirm = findViewById<FontTextView>(R.id.btn_confirm)
        val btnBack = findViewById<View>(R.id.iv_back)
        // Valid coupons come first. A blank item is appended only when unusable coupons exist,
        // giving the adapter a separator row after the valid ones.
        val list = mutableListOf<OrderCouponItem>().apply {
            addAll(settlementShop.validCouponList)
            if (settlementShop.invalidCouponList.isNotEmpty()) {
                // placeholder item separating the unusable coupons
                add(OrderCouponItem())
                adapter.setDisableData(settlementShop.invalidCouponList)
            }
            // Marks as checked each item whose code equals the shop's currently selected code, so
            // reopening shows the previous choice.
            forEach {
                it.checked = it.couponOrEnvelopeCode == settlementShop.selectCouponOrEnvelopeCode
            }
        }
        adapter.setNewInstance(list)
        // A blank 80dp footer adds space below the last row.
        val footerView = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(-1, DisplayUtils.dp2px(80f))
        }
        adapter.setFooterView(footerView)
        couponsView.layoutManager = LinearLayoutManager(context)
        couponsView.adapter = adapter
        btnConfirm.setOnClickListener {
            onSelectListener.onSelected(adapter.getChecked())
            dismiss()
        }
        // Back closes without calling the listener, so no selection is reported.
        btnBack.setOnClickListener { dismiss() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter.setUpEmptyView(
                R.drawable.takeout_icon_coupon_no_data,
                "您还没有可用的优惠～"
        )
    }

    interface SelectedListener {
        /**
         * Receives the chosen coupon, or null when the adapter reports none checked.
         */
        fun onSelected(item: OrderCouponItem?)
    }
}
