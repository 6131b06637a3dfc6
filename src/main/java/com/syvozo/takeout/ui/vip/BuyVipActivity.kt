/*
 * Hosts the VIP purchase screen. It wires the back and purchase-record buttons and places either
 * OldVipFragment or NewVipFragment into fl_container, depending on whether the current user is
 * already a VIP.
 */
package com.syvozo.takeout.ui.vip

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityBuyVipBinding
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.vip.newvip.NewVipFragment
import com.syvozo.takeout.ui.vip.oldvip.OldVipFragment

@Route(path = "/takeout/BuyVipActivity")
class BuyVipActivity : TakeoutBaseActivity<TakeoutBasePresenter<*>, TakeoutActivityBuyVipBinding>() {
    override fun initVariable() {}
    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The choice is made once, when the view is built, so a change in VIP status while the
        // screen is open does not swap the fragment.
        val fragment: TakeoutBaseFragment<*, *> = if (RouteProvider.user.isVip) OldVipFragment() else NewVipFragment()
        switchFragment(R.id.fl_container, null, fragment)
        // The record page is reached by its route path, with withLogin applied before navigation.
        binding.btnRecord.setOnClickListener { ARouter.getInstance().build("/takeout/BuyVipRecordActivity").withLogin().navigation() }
    }

    override fun loadData() {}
    override fun isFullScreen(): Boolean = true
}
