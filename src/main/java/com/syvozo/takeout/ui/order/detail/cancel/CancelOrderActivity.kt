/*
 * Lets the user cancel an order by picking one reason and adding an optional description. loadData
 * shows the order number and asks the presenter for the order detail. When that succeeds, the
 * screen shows the refund amount and requests the reason list, which is split by type into
 * merchant and personal lists. A single selection spans both lists and is kept in cancelReasonId.
 * Submitting sends it with the order number, and success returns RESULT_OK and closes the screen.
 */
package com.syvozo.takeout.ui.order.detail.cancel

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityCancelOrderBinding
import com.syvozo.takeout.entity.CancelReason
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.ui.order.detail.adapter.CancelReasonAdapter

@Route(path = "/takeout/CancelOrderActivity")
class CancelOrderActivity : TakeoutBaseActivity<CancelOrderPresenter, TakeoutActivityCancelOrderBinding>(), CancelOrderView {

    private var orderNo: String? = null
    private var cancelReasonId: Int? = null

    override fun initVariable() {
        orderNo = intent.getStringExtra("orderNo")
        // Clicking a reason clears any check in the other list, checks only the clicked row in
        // this list and records that row's id.
        mPersonalReasonAdapter.setOnItemClickListener { _, _, position ->
            updateSelect(mMerchantReasonAdapter)
            mPersonalReasonAdapter.data.forEachIndexed { index, cancelReason -> cancelReason.checked = index == position }
            cancelReasonId = mPersonalReasonAdapter.getItem(position).cancelReasonId
            mPersonalReasonAdapter.notifyDataSetChanged()
        }
        mMerchantReasonAdapter.setOnItemClickListener { _, _, position ->
            updateSelect(mPersonalReasonAdapter)
            mMerchantReasonAdapter.data.forEachIndexed { index, cancelReason -> cancelReason.checked = index == position }
            cancelReasonId = mMerchantReasonAdapter.getItem(position).cancelReasonId
            mMerchantReasonAdapter.notifyDataSetChanged()
        }
    }

    private fun updateSelect(adapter: CancelReasonAdapter) {
        val selectedItems = adapter.data.filter { it.checked }
        // Refreshes only when something was actually checked.
        if (!selectedItems.isNullOrEmpty()) {
            adapter.data.forEach { it.checked = false }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        binding {
            rvMerchantReason.adapter = mMerchantReasonAdapter
            rvPersonalReason.adapter = mPersonalReasonAdapter
            tvSubmitApplyRefund.setOnClickListener {
                val reasonId = cancelReasonId
                // Nothing is sent until a reason is picked, and a missing orderNo is sent as an
                // empty string.
                if (reasonId == null) {
                    toastMessage(getString(R.string.takeout_select_refund_reason))
                } else {
                    mPresenter?.cancelOrder(reasonId, etDescription.text.toString(), orderNo ?: "")
                }
            }
        }
    }

    override fun loadData() {
        // Without an orderNo no request is made, so the reasons are never loaded either.
        orderNo?.let {
            binding.tvOrderSn.text = it
            mPresenter?.getOrderDetail(it)
        }
    }

    override fun onSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun reasonList(data: MutableList<CancelReason>) {
        // Reasons whose type is neither "2" nor "1" appear in neither list.
        mMerchantReasonAdapter.addData(data.filter { it.type == "2" })
        mPersonalReasonAdapter.addData(data.filter { it.type == "1" })
    }

    override fun getOrderDetailSuccess(data: OrderDetail) {
        binding.tvRefundMoney.text = "¥${data.actualPayAmountForShow}"
        mPresenter?.getCancelReasons()
    }

    private val mPersonalReasonAdapter = CancelReasonAdapter()
    private val mMerchantReasonAdapter = CancelReasonAdapter()

}
