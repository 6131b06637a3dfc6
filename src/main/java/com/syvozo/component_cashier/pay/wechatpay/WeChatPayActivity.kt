package com.syvozo.component_cashier.pay.wechatpay

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.torroria.uires.wechat.WechatUtils
import com.syvozo.component_cashier.base.CashierBaseActivity
import com.syvozo.component_cashier.base.CashierBasePresenter
import com.syvozo.component_cashier.databinding.CashierMiniprogramPayResultHandlerBinding

/**
 * The screen WeChat calls back when the pay mini program returns (the app's wxapi.WXEntryActivity
 * extends it). It hands the intent to the WeChat SDK and closes on the answer, which brings the
 * cashier back to the front: its polling (restarted in onStart) reads the order's pay result.
 */
open class WeChatPayActivity :
    CashierBaseActivity<CashierBasePresenter<*>, CashierMiniprogramPayResultHandlerBinding>(),
    IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, WechatUtils.APP_ID, false) }

    override fun isFullScreen(): Boolean = true

    override fun initVariable() {}

    override fun initView() {
        handle(intent)
    }

    override fun loadData() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    // An intent that does not come from WeChat has nothing to hand over
    private fun handle(intent: Intent) {
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        finish()
    }
}
