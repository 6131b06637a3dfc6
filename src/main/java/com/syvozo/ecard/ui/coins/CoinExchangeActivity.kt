/*
 * Redeems a prepaid card into the user's wallet, using either a typed card number and password or
 * a scanned QR payload. loadData fetches the wallet's accountId, and assigning it reruns the card
 * query when a QR payload is already present. A query result opens a confirmation popup, and
 * confirming calls the presenter's charge. A successful charge opens the success screen with a
 * request code, so an OK result closes this screen too. qrData is the mode switch the presenter
 * reads: non-null means QR mode, null means manual entry.
 */
package com.syvozo.ecard.ui.coins

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.withLogin
import com.torroria.uires.zxing.activity.ZxingUtils
import com.syvozo.ecard.R
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityCoinExchangeBinding
import com.syvozo.ecard.entity.ECardInfo
import com.syvozo.ecard.popup.CoinExchangePopup

@Route(path = "/ecard/CoinExchangeActivity")
class CoinExchangeActivity :
    ECarddBaseActivity<CoinExchangePresenter, EcardActivityCoinExchangeBinding>(), CoinExchangeView,
    CoinExchangePopup.ConfirmListener {

    /**
     * Read by the presenter through getQrStr. It is set from the intent or a scan, and cleared by
     * the manual exchange button.
     */
    private var qrData: String? = null
    /**
     * Saved from the last query result and passed on to the success screen.
     */
    private var balanceForShow: String? = null
    /**
     * Holds "0" until the wallet lookup returns. When a QR payload is already present, the setter
     * starts the card query once the real id arrives, so a QR passed in the intent is queried with
     * the right account.
     */
    override var accountId = "0"
        set(value) {
            field = value
            if (qrData != null) mPresenter?.queryEcardInfo()
        }

    companion object {
        /**
         * Request code for the QR scanner result.
         */
        const val SCAN_COIN_REQUEST_CODE = 99
        /**
         * Request code for the success screen; an OK result from it closes this screen.
         */
        const val BACK_2_WALLET_HOME_CODE = 1
    }

    override fun initVariable() {
        qrData = intent.getStringExtra("qrData")
    }

    override fun initView() {
        mToolbar?.showMenu("扫码", resources.getDrawable(R.drawable.ecard_icon_coin_exchange_scan))
        mToolbar?.setMenuClickListener {
            // Camera permission flow. If granted, it opens the scanner. On a rationale, it goes
            // ahead at once through executor.execute(). A plain denial only shows a toast, while a
            // permanent denial shows a popup that opens the app's settings.
            RtPermission.with(this)
                .runtime(Manifest.permission.CAMERA)
                .onDenied { toastMessage("未开启相机权限") }
                .onGranted { ZxingUtils.scanQR(this, SCAN_COIN_REQUEST_CODE) }
                .rationale { _, _, executor -> executor?.execute() }
                .onAlwaysDenied {
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .borderRadius(DisplayUtils.dp2px(12f))
                        .dismissOnTouchOutside(false)
                        .asCustom(NormalConfirmPopup(this,
                            "未开启相机权限，请前往设置",
                            okAction = {
                                RtPermission.permissionSetting(this).openSetting()
                            })
                        ).show()
                }
                .start()
        }
        binding.ivExchange.setOnClickListener {
            // Clearing qrData switches the presenter to card number and password mode, even if a
            // QR code was scanned earlier.
            qrData = null
            val id = binding.etId.text.toString()
            val pwd = binding.etPassword.text.toString()
            // Both fields are required; if either is empty, only the toast is shown and no request
            // is made.
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(pwd)) {
                toastMessage("卡号和密码不能为空")
                return@setOnClickListener
            }
            mPresenter?.queryEcardInfo()
        }
    }

    override fun loadData() {
        mPresenter?.queryUserWalletInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SCAN_COIN_REQUEST_CODE -> {
                // The scanner returns its payload under "result_string". A cancelled scan with no
                // data sets qrData to null and skips the query.
                qrData = data?.getStringExtra("result_string")
                qrData?.let { mPresenter?.queryEcardInfo() }
            }
            BACK_2_WALLET_HOME_CODE -> {
                // Only an OK result from the success screen finishes this one; any other result
                // keeps it open.
                if (resultCode == Activity.RESULT_OK) finish()
            }
        }
    }

    /**
     * Read live from the field, so the charge uses the current text, which may differ from what
     * was queried.
     */
    override fun getEcardNo(): String = binding.etId.text.toString()

    override fun getEcardPwd(): String = binding.etPassword.text.toString()

    override fun exchangeSuccess() {
        ARouter.getInstance().build("/ecard/ExchangeSuccessActivity")
            .withLogin()
            .withString("balanceForShow", balanceForShow)
            .navigation(this, BACK_2_WALLET_HOME_CODE)
    }

    override fun querySuccess(data: ECardInfo) {
        // Stored before the popup opens, so the success screen gets the balance from the most
        // recent query.
        balanceForShow = data.balanceForShow
        XPopup.Builder(this)
            .asCustom(CoinExchangePopup(this, this, data))
            .show()
    }

    override fun getQrStr(): String? = qrData

    /**
     * The charge uses the same mode test and fields as the query.
     */
    override fun onConfirm() {
        mPresenter?.eCardCharge()
    }
}
