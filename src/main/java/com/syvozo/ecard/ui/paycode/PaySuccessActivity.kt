/*
 * Displays a finished pay-code payment. initVariable keeps the parcelable "result" extra, and
 * initView reads it, so initVariable must have run first. initView then fills the state, amount
 * and shop texts. The confirm button only closes the screen, and loadData fetches nothing.
 */
package com.syvozo.ecard.ui.paycode

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityWalletPaySuccessBinding
import com.syvozo.ecard.entity.QrPayResult

/**
 * Shows one payment a merchant took by scanning the pay code (extra "result" from PayCodeActivity).
 */
@Route(path = "/ecard/PaySuccessActivity")
class PaySuccessActivity : ECarddBaseActivity<ECardBasePresenter<*>, EcardActivityWalletPaySuccessBinding>() {

    private var result: QrPayResult? = null

    override fun initVariable() {
        result = intent.getParcelableExtra("result")
    }

    override fun initView() {
        binding.tvState.text = "支付成功"
        // With no extra, result is null and the amount shows as "¥ " with nothing after it.
        binding.tvAmount.text = "¥ ${result?.consumeAmountForShow ?: ""}"
        binding.tvMerchant.text = result?.shopName ?: ""
        binding.btnConfirm.setOnClickListener { finish() }
    }

    override fun loadData() {
    }
}
