/*
 * Shows the result of a coin exchange, taking the amount from the "balanceForShow" extra in
 * initVariable, and lets the user leave by one of two buttons that report different results to the
 * caller.
 */
package com.syvozo.ecard.ui.coins

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityCoinExchangeSuccessBinding

@Route(path = "/ecard/ExchangeSuccessActivity")
class ExchangeSuccessActivity : ECarddBaseActivity<ECardBasePresenter<*>, EcardActivityCoinExchangeSuccessBinding>() {

    private var balanceForShow: String? = null

    override fun initVariable() {
        balanceForShow = intent.getStringExtra("balanceForShow")
    }

    override fun initView() {
        binding.tvBack.setOnClickListener {
            // The back button reports RESULT_OK, while the exchange button finishes without
            // setting a result, so the caller gets RESULT_CANCELED and can tell the two apart.
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.tvExchange.setOnClickListener {
            finish()
        }
        // If the extra is absent, the layout's default text stays.
        if (null != balanceForShow) {
            binding.tvExchangeCount.text = String.format("%s元，兑换成功！", balanceForShow)
        }
    }

    override fun loadData() {
    }
}
