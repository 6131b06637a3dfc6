/*
 * Screen whose single button opens an applet page through WechatUtils.
 */
package com.syvozo.takeout.ui.other

import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.wechat.WechatUtils
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivitySameCityRunErrandsBinding

@Route(path = "/takeout/SameCityRunErrandsActivity")
class SameCityRunErrandsActivity : TakeoutBaseActivity<BasePresenter<*>, TakeoutActivitySameCityRunErrandsBinding>() {


    override fun initView() {
        // The first argument is the applet ID and the second is the page path passed to
        // WechatUtils.openAppLet.
        binding.btnOpenWechat.setOnClickListener { WechatUtils.openAppLet("YOUR_APPLET_ORIGIN_ID", "pages/index/index") }
    }

    override fun initVariable() {}
    override fun loadData() {}

}
