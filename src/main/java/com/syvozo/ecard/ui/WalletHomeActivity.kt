/*
 * Shows the wallet home screen. The balance is masked until toggled. Entries lead to details,
 * bills, the pay password, small no-password payment, coin exchange and the pay code. Each onStart
 * asks the presenter for wallet info. Its success stores the display balance and account id, then
 * triggers the no-password status query, whose result sets the status icon. accountId stays null
 * until that first success, so buttons tapped earlier pass a null extra. Every navigation goes
 * through withLogin.
 */
package com.syvozo.ecard.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.common.html.HtmlActivity
import com.torroria.uires.utils.withLogin
import com.syvozo.ecard.R
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityWalletHomeBinding
import com.syvozo.ecard.entity.CoinBalance
import com.syvozo.ecard.entity.TinyFreePayInfo
import com.syvozo.ecard.route.RouteProvider

@Route(path = "/ecard/WalletHomeActivity")
class WalletHomeActivity : ECarddBaseActivity<WalletHomePresenter, EcardActivityWalletHomeBinding>(), WalletHomeView {

    /**
     * Starts false, so the first showBalance after loading still masks the amount.
     */
    private var balanceVisible = false
    /**
     * Display text from the latest wallet query; shown only while balanceVisible is true.
     */
    private var balanceForShow = "****"
    /**
     * Set from CoinBalance and forwarded as the accountId extra to the detail, bill, verification
     * and free-password screens.
     */
    private var accountId: String? = null

    override fun isFullScreen(): Boolean = true

    override fun initVariable() {}

    override fun initView() {
        mToolbar?.setTitleTextColor(Color.WHITE)

        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.ivHelp.setOnClickListener {
            HtmlActivity.start(
                "同城币说明",
                RouteProvider.main.getBalanceIntroUrl()
            )
        }

        binding.llViewDetail.setOnClickListener {
            ARouter.getInstance().build("/ecard/WalletDetailActivity")
                .withString("accountId", accountId)
                .withLogin().navigation(this)
        }

        binding.tvPayBill.setOnClickListener {
            ARouter.getInstance().build("/ecard/BillActivity")
                .withString("accountId", accountId)
                .withLogin().navigation(this)
        }

        binding.tvPayPwd.setOnClickListener {
            // Passed as PASSWORD_TYPE: 2 when a pay password already exists, 1 when none is set.
            val type =
                if (RouteProvider.user.hasSetPayPwd()) 2 else 1
            ARouter.getInstance().build("/ecard/ChangePasswordActivity")
                .withInt("PASSWORD_TYPE", type)
                .withLogin().navigation()
        }

        binding.ctlTinyFreePwd.setOnClickListener {
            // With a pay password, identity must be verified first; without one, the user goes
            // straight to the free-password setting screen.
            if (RouteProvider.user.hasSetPayPwd()) {
                // 打开方式 1 免密支付 2 付款码/扫一扫
                ARouter.getInstance().build("/ecard/VerifyUserIdentityActivity")
                    .withString("accountId", accountId)
                    .withInt("openType", 1)
                    .withLogin().navigation(this)
            } else {
                ARouter.getInstance().build("/ecard/FreePasswordSettingActivity")
                    .withString("accountId", accountId)
                    .withLogin().navigation()
            }
        }

        binding.tvSameCityCoinExchange.setOnClickListener {
            ARouter.getInstance().build("/ecard/CoinExchangeActivity")
                .withLogin().navigation()
        }

        binding.tvSameCityCoinPayCode.setOnClickListener {
            // Reuses the verification screen that the no-password entry opens, differing only in
            // openType.
            ARouter.getInstance().build("/ecard/VerifyUserIdentityActivity")
                .withString("accountId", accountId)
                .withInt("openType", 2)
                .withLogin().navigation(this)
        }

        // Flips visibility and redraws from the cached balanceForShow without issuing a new query.
        binding.ivToggle.setOnClickListener {
            balanceVisible = !balanceVisible
            showBalance()
        }
    }

    override fun loadData() {

    }

    /**
     * Querying here rather than in loadData refreshes balance and status each time the screen
     * becomes visible again, for example after returning from a screen it opened.
     */
    override fun onStart() {
        super.onStart()
        mPresenter?.queryUserWalletInfo()
    }

    override fun queryUserWalletInfoSuccess(data: CoinBalance) {
        balanceForShow = data.balanceForShow.toString()
        accountId = data.accountId
        // Chained here because the status query needs the account id from this response.
        mPresenter?.queryTinyFreePayInfo(data.accountId)
        showBalance()
    }

    override fun queryTinyFreePayInfo(data: TinyFreePayInfo) {
        binding.ivWalletAssitTinyFreePwdStatus.setImageResource(
            if (data.noPwdSwitch == 2) R.drawable.ecard_icon_wallet_assit_tiny_free_pwd_on else
                R.drawable.ecard_icon_wallet_assit_tiny_free_pwd_off
        )
    }

    /**
     * The only writer of tvCount and ivToggle, so the text and icon always follow balanceVisible.
     */
    private fun showBalance() {
        if (balanceVisible) {
            binding.ivToggle.setImageResource(R.drawable.ecard_icon_balance_visible)
            binding.tvCount.text = balanceForShow
        } else {
            binding.ivToggle.setImageResource(R.drawable.ecard_icon_balance_invisible)
            binding.tvCount.text = "****"
        }
    }
}
