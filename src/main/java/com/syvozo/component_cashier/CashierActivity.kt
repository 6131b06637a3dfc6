/*
 * Runs a checkout screen for comma-separated order numbers, where part of the amount can be paid
 * from balance and the rest by WeChat or Alipay. The intent supplies the orders and the business
 * code, and the presenter holds the amounts in cents, which the screen divides by 100 for display.
 * Turning on balance needs a payment password, plus an earlier verification, a no-password quota
 * that covers the cash amount, or a correct entry in the popup. Paying maps the switch and
 * checkboxes to a PayType, then checks that the matching wallet app is installed. Polling for the
 * pay result runs only between onStart and onStop, and a result-scheme URI ends the screen.
 */
package com.syvozo.component_cashier

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.appcore.utils.ext.show2Num
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.utils.withLogin
import com.torroria.uires.wechat.WechatUtils
import com.torroria.uires.widget.SwitchButton
import com.torroria.uires.widget.fontviews.FontCheckBox
import com.torroria.uires.widget.numberkeyboard.NumberInputView
import com.syvozo.component_cashier.base.CashierBaseActivity
import com.syvozo.component_cashier.databinding.CashierActivityHomeBinding
import com.syvozo.component_cashier.entity.PayType
import com.syvozo.component_cashier.entity.PayTypeData
import com.syvozo.component_cashier.entity.PaymentData
import com.syvozo.component_cashier.entity.RequestPayInfoBody
import com.syvozo.component_cashier.entity.ValidateFail
import com.syvozo.component_cashier.popup.ValidatePwdPopup
import com.syvozo.component_cashier.route.CashierProvider
import com.syvozo.component_cashier.route.RouteProvider

@Route(path = "/cashier/CashierActivity")
class CashierActivity : CashierBaseActivity<CashierPresenter, CashierActivityHomeBinding>(),
    ICashierView,
    NumberInputView.CodeInputListener {
    /**
     * Polling starts only when an order string is present, and onStop stops it, so result checks
     * run only while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        if (orderNos.isNotEmpty()) {
            mPresenter?.rollCheckPayResult()
        }
    }

    override fun onStop() {
        super.onStop()
        mPresenter?.stopRollCheck()
    }

    override fun withDefaultState(): Boolean = true

    /**
     * Split by getOrderNos and passed unchanged into the result URI.
     */
    private lateinit var orderNos: String

    private lateinit var businessCode: String

    /**
     * Lets later balance toggles on this screen skip the password once a check has passed; a
     * failed check clears it.
     */
    private var hasVerifyUserIdentity = false

    /**
     * Kept so that onDestroy can cancel the deadline timer.
     */
    private var countDownTimer: FixedCountDownTimer? = null
    private var aliPayNo: String? = null

    override fun initVariable() {
        orderNos = intent.getStringExtra("orderNos").toString()
        businessCode = intent.getStringExtra("businessCode").toString()
    }

    /**
     * Built on first use and then reused, so setFail and dismiss act on the popup that is showing.
     */
    private val validatePwdPopup by lazy {
        XPopup.Builder(this).asCustom(ValidatePwdPopup(this, this)) as ValidatePwdPopup
    }

    override fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // These two boxes form a manual single-choice group, used by check, the switch listener
        // and the pay button.
        radioGroup.add(binding.cbWepay)
        radioGroup.add(binding.cbAlipay)
        // Amounts are in cents, so a useBalanceAmount of 1250 is formatted from 12.5.
        binding.useBalance.setOnSwitchListener(object : SwitchButton.OnSwitchListener {
            override fun onSwitchChanged(opened: Boolean) {
                if (opened) {
                    binding.tvCurrentUse.visibility = View.VISIBLE
                    binding.tvBalance.visibility = View.VISIBLE
                } else {
                    binding.tvCurrentUse.visibility = View.GONE
                    binding.tvBalance.visibility = View.GONE
                }
                mPresenter?.run {
                    binding.tvCurrentUse.text =
                        "本次抵扣：¥ ${(useBalanceAmount / 100.0).show2Num()}"
                    binding.tvBalance.text =
                        "抵扣后剩余同城币：¥ ${(afterUseBalance / 100.0).show2Num()}"
                    binding.tvAmount.text =
                        "¥ ${(cashPayAmount / 100.0).show2Num()}"
                    // Captures the current choice before the boxes are rewritten, so it can be
                    // restored.
                    val find = radioGroup.find { it.isChecked }
                    // 当前使用金额大于0的，显示方式选项操作
                    val cashPayAmount = this.cashPayAmount > 0
                    // With no cash due (cashPayAmount 0), both methods are unchecked and disabled;
                    // otherwise the earlier choice stays and both are enabled.
                    binding.cbWepay.isChecked = cashPayAmount && find == binding.cbWepay
                    binding.cbWepay.isEnabled = cashPayAmount
                    binding.cbAlipay.isChecked = cashPayAmount && find == binding.cbAlipay
                    binding.cbAlipay.isEnabled = cashPayAmount
                }
            }
        })
        // Closing the switch takes effect at once; opening it goes through checkBalance, or first
        // sends the user to set a payment password.
        binding.useBalance.setOnClickListener {
            mPresenter?.run {
                if (balance <= 0) {
                    toastMessage("余额不足")
                    return@setOnClickListener
                }
                if (binding.useBalance.isOpen) {
                    binding.useBalance.isOpen = false
                    return@setOnClickListener
                }
                if (RouteProvider.user.hasSetPayPwd()) {
                    checkBalance()
                } else {
                    ARouter.getInstance()
                        .build("/ecard/ChangePasswordActivity")
                        .withInt("PASSWORD_TYPE", 1)
                        .withLogin()
                        .navigation()
                }
            }
        }

        // Both boxes go through check, so at most one is ever checked.
        binding.cbWepay.setOnClickListener {
            check(binding.cbWepay)
        }
        binding.cbAlipay.setOnClickListener {
            check(binding.cbAlipay)
        }
        // A method must be chosen when cash is due, then its app must be installed; a pure balance
        // payment skips both checks.
        binding.btnPay.setOnClickListener {
            mPresenter?.run {
                if (cashPayAmount > 0 && radioGroup.find { it.isChecked } == null) {
                    Toaster.show("请选择支付方式")
                    return@setOnClickListener
                }
            }
            when (getPayType()) {
                PayType.WX, PayType.BALANCE_WX -> {
                    if (!AppUtils.hasInstall("com.tencent.mm")) {
                        Toaster.show("当前设备未安装微信")
                        return@setOnClickListener
                    }
                }
                PayType.ALI, PayType.BALANCE_ALI -> {
                    if (!AppUtils.hasInstall("com.eg.android.AlipayGphone")) {
                        Toaster.show("当前设备未安装支付宝")
                        return@setOnClickListener
                    }
                }
                else -> {
                }
            }
            mPresenter?.pay()
        }
    }

    override fun loadData() {
        mPresenter?.getPayType()
        mPresenter?.getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here so onFinish cannot open the result screen after the activity is gone.
        countDownTimer?.cancel()
    }

    private val radioGroup: MutableList<FontCheckBox> = mutableListOf()
    private fun check(view: FontCheckBox) {
        radioGroup.forEach {
            it.isChecked = it == view
        }
    }

    override fun useBalance(): Boolean = binding.useBalance.isOpen

    /**
     * Resets the switch and shows the full amount; a positive deadline starts a one-second
     * countdown, while zero or less closes the order at once.
     */
    override fun showPayInfo() {
        mPresenter?.run {
            binding.useBalance.isOpen = false
            val payInfo = this.payInfo
            binding.tvAmount.text = "¥ ${payInfo.actualPayAmount.div(100.0).show2Num()}"
            if (payInfo.deadlinePayTimeDuration > 0) {
                countDownTimer = object
                    : FixedCountDownTimer(payInfo.deadlinePayTimeDuration * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // timeHour is whole minutes and timeMin the leftover seconds: 125 s gives
                        // 2 and 5, shown as "02 : 05".
                        val second = millisUntilFinished / 1000
                        val timeHour = second / 60
                        val timeMin = second % 60
                        val hourString = if (timeHour < 10) "0$timeHour" else "$timeHour"
                        val minString = if (timeMin < 10) "0$timeMin" else "$timeMin"
                        binding.tvAnnounce.text =
                            "$hourString : $minString 后订单将自动取消，请及时支付"
                    }

                    // On expiry, paying is disabled and the result screen opens with success
                    // false.
                    override fun onFinish() {
                        binding.tvAnnounce.text = "订单已超时关闭"
                        binding.btnPay.isEnabled = false
                        jumpResultByScheme(false)
                    }
                }.apply {
                    start()
                }
            } else {
                binding.tvAnnounce.text = "订单已超时关闭"
                binding.btnPay.isEnabled = false
            }
        }
    }

    /**
     * An earlier verification opens the switch directly. Otherwise, with no-password pay on, a
     * cashPayAmount of 3000 against a quota of 5000 opens it. Any other case shows the password
     * popup.
     */
    private fun checkBalance() {
        val noPwdQuota = RouteProvider.user.noPwdQuota
        val hasOpenNoPwdPay = RouteProvider.user.hasOpenNoPwdPay()
        when {
            hasVerifyUserIdentity -> {
                binding.useBalance.isOpen = true
            }
            hasOpenNoPwdPay -> if (mPresenter!!.cashPayAmount <= noPwdQuota) {
                binding.useBalance.isOpen = true
            } else {
                showInputPayPopup()
            }
            else -> {
                showInputPayPopup()
            }
        }
    }

    override fun validatePwdSuccess() {
        hasVerifyUserIdentity = true
        Toaster.show("输入正确", resources.getDrawable(R.drawable.res_icon_toast_ok))
        binding.useBalance.isOpen = true
        validatePwdPopup.dismiss()
    }

    /**
     * The flag is reset so the next toggle asks for the password again, and the popup displays the
     * failure details.
     */
    override fun validateFail(data: ValidateFail) {
        hasVerifyUserIdentity = false
        validatePwdPopup.setFail(data)
    }

    /**
     * Switch open with cash due gives BALANCE_WX or BALANCE_ALI by the WeChat box; with no cash
     * due it gives BALANCE. Switch closed gives WX or ALI, so two unchecked boxes yield ALI.
     */
    override fun getPayType(): PayType = when {
        binding.useBalance.isOpen -> {
            mPresenter!!.run {
                when {
                    cashPayAmount > 0 -> if (binding.cbWepay.isChecked) PayType.BALANCE_WX else PayType.BALANCE_ALI
                    else -> PayType.BALANCE
                }
            }
        }
        else -> {
            if (binding.cbWepay.isChecked) PayType.WX else PayType.ALI
        }
    }

    /**
     * Each row follows its method's enAble flag; a method missing from the list leaves its row as
     * it was.
     */
    override fun showPayType(data: List<PayTypeData>) {
        data.find { it.payType == PayType.BALANCE.value }?.apply {
            binding.llBalance.isVisible = enAble()
        }
        data.find { it.payType == PayType.WX.value }?.apply {
            binding.llWepay.isVisible = enAble()
        }
        data.find { it.payType == PayType.ALI.value }?.apply {
            binding.llAlipay.isVisible = enAble()
        }
    }

    /**
     * "A,B" gives ["A","B"], while an empty string gives a single empty element.
     */
    override fun getOrderNos(): List<String> = orderNos.split(",")
    override fun getBusinessCode(): String = businessCode

    /**
     * Alipay types open the returned payCode as a view URI, pure balance completes at once, and
     * WeChat types do nothing here.
     */
    override fun getPaymentDataSuccess(data: PaymentData) {
        val result: HashMap<*, *>? = GsonUtil.gson().fromJson(data.result, HashMap::class.java)
        aliPayNo = data.paymentNo
        when (getPayType()) {
            PayType.ALI, PayType.BALANCE_ALI -> {
                val payCode = result?.get("payCode") as String?
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    this.data = Uri.parse(payCode)
                }
                startActivity(intent)
            }
            PayType.BALANCE -> {
                paySuccess()
            }
            else -> {
            }
        }
    }

    override fun payByWechat(body: RequestPayInfoBody) {
        // The app key is set on the body before its fields go to the mini program page.
        body.aesKey = RouteProvider.main.appSk
        WechatUtils.openAppLet("YOUR_MINI_PROGRAM_ID", "pages/pay/pay.html", body.toMap())
    }

    override fun paySuccess() {
        jumpResultByScheme(true)
    }

    /**
     * After the normal back handling, the order list opens with ORDER_TYPE 0.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ARouter.getInstance()
            .build("/takeout/OrdersActivity")
            .withInt("ORDER_TYPE", 0)
            .withLogin()
            .navigation()
    }

    /**
     * Partial input is ignored; only onComplete acts.
     */
    override fun onInput(content: String) {}
    private fun showInputPayPopup() {
        validatePwdPopup.show()
    }

    /**
     * The full entry goes to the presenter, and validatePwdSuccess and validateFail handle the two
     * outcomes.
     */
    override fun onComplete(content: String) {
        mPresenter?.validatePassword(content.toString())
    }

    /**
     * Polling stops first, then the result URI carries orderNos, success and, only on failure, the
     * timeout message; for example success=true gives an empty errorMsg.
     */
    private fun jumpResultByScheme(success: Boolean) {
        mPresenter?.stopRollCheck()
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("${CashierProvider.resultScheme}?orderNos=$orderNos&success=$success&errorMsg=${if (success) "" else "订单已超时关闭"}")
        })
        finish()
    }
}
