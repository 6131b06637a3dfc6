/*
 * Shows the VIP purchase layout as a fragment, hiding its back button and choosing the old-member
 * or new-member content fragment from the user's VIP status.
 */
package com.syvozo.takeout.ui.vip

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityBuyVipBinding
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.vip.newvip.NewVipFragment
import com.syvozo.takeout.ui.vip.oldvip.OldVipFragment

class BuyVipFragment : TakeoutBaseFragment<TakeoutBasePresenter<*>, TakeoutActivityBuyVipBinding>() {
    override fun initVariable() {}
    override fun initView() {
        // Unlike BuyVipActivity, the back button is hidden here and never given a click listener.
        binding.ivBack.visibility = View.GONE
    }

    override fun loadData() {
        // Done in loadData rather than initView, so the nested fragment and the record button are
        // set up in the load step instead of the view setup step.
        val fragment: TakeoutBaseFragment<*, *> = if (RouteProvider.user.isVip) OldVipFragment() else NewVipFragment()
        switchFragment(R.id.fl_container, null, fragment)
        binding.btnRecord.setOnClickListener { ARouter.getInstance().build("/takeout/BuyVipRecordActivity").withLogin().navigation() }
    }
}
