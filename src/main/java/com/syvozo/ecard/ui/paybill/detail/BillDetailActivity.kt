/*
 * Shows the detail of one bill, chosen by the billNo intent extra. loadData asks
 * BillDetailPresenter for the bill, and onSuccess fills either the refund panel or the normal
 * panel of the binding and hides the other. Both panels format amountForShow with a sign and a ¥
 * prefix, turn payType into a title through getPayType, and format billTime with the same date
 * pattern.
 */
package com.syvozo.ecard.ui.paybill.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.ecard.R
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivitySmallChangeDetailBinding
import com.syvozo.ecard.entity.BillDetail
import com.syvozo.ecard.other.showHide
import com.syvozo.ecard.route.RouteProvider

@Route(path = "/ecard/BillDetailActivity")
class BillDetailActivity : ECarddBaseActivity<BillDetailPresenter, EcardActivitySmallChangeDetailBinding>(),
    BillDetailView {

    private var billNo: String? = null

    override fun initVariable() {
        billNo = intent.getStringExtra("billNo")
    }

    override fun initView() {

    }

    override fun loadData() {
        // Without a billNo extra no request is made, and the screen stays unfilled.
        if (billNo != null) {
            mPresenter?.queryBillDetail(billNo!!)
        }
    }

    override fun onSuccess(data: BillDetail) {
        // bill type 5 is a refund
        binding.llNormal.rootNormal.showHide(data.billType != 5)
        binding.llRefund.rootRefund.showHide(data.billType == 5)
        // The same billType check decides which fields are filled, so the filled panel is always
        // the visible one.
        if (data.billType == 5) {
            setRefundData(data)
        } else {
            setNormalData(data)
        }
    }

    private fun setNormalData(data: BillDetail) {
        val dealCount = data.amount?.toDouble()
        binding.llNormal.tvDealCount.text = String.format("-%s", data.amountForShow)
        binding.llNormal.tvShopName.text = data.name
        binding.llNormal.tvMoneyCount.text = String.format("¥%s", data.amountForShow)
        val headPortrait = data.headPortrait
        if (headPortrait != null) {
            PicLoader.with(this)
                .load(RouteProvider.main.getWholePicUrl(headPortrait))
                .into(binding.llNormal.ivShopLogo)
        }
        binding.llNormal.tvPayWay.text = getPayType(data.payType)
        // A missing billTime falls back to 0L, so the epoch time is shown instead of failing.
        binding.llNormal.tvCreateTime.text = FormatFactory.DATE.formatTime(
            data.billTime ?: 0L,
            "yyyy-MM-dd HH:mm:ss"
        )
        binding.llNormal.tvOrderNo.text = data.orderNo
    }

    private fun setRefundData(data: BillDetail) {
        val count = data.amount?.toDouble()
        binding.llRefund.tvRefundCount.text = String.format("+%s", data.amountForShow)
        binding.llRefund.tvRefundShopName.text = data.name
        binding.llRefund.tvRefundMoneyCount.text = String.format("¥%s", data.amountForShow)
        binding.llRefund.tvRefundWay.text = getPayType(data.payType)
        binding.llRefund.tvRefundCreateTime.text = FormatFactory.DATE.formatTime(
            (data.billTime ?: 0L),
            "yyyy-MM-dd HH:mm:ss"
        )
        // Only the refund panel shows tradeNo; both panels show orderNo.
        binding.llRefund.tvRefundNo.text = data.tradeNo
        binding.llRefund.tvRefundOrderNo.text = data.orderNo
    }

    private fun getPayType(payType: String?): String {
        val payTypeTitle = resources.getStringArray(R.array.ecard_bill_pay_types_title)
        val payTypeValue = resources.getStringArray(R.array.ecard_bill_pay_types_value)
        // The two string arrays run in parallel: a payType equal to the value at index 2 shows the
        // title at index 2. A null or unknown payType, or a match beyond the end of the title
        // array, gives an empty string.
        val index = payTypeValue.indexOf(payType)
        if (index != -1 && index < payTypeTitle.size) {
            return payTypeTitle[index]
        }
        return ""
    }
}
