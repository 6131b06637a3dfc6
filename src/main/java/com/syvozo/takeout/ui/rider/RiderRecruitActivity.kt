/*
 * Shows the rider recruitment screen, which is reachable by its route path. Its join button opens
 * the recruitment input screen by route.
 */
package com.syvozo.takeout.ui.rider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityRiderRecruitBinding

@Route(path = "/takeout/RiderRecruitActivity")
class RiderRecruitActivity : TakeoutBaseActivity<TakeoutBasePresenter<*>, TakeoutActivityRiderRecruitBinding>() {
    override fun initVariable() {
    }

    override fun initView() {
        // The target is named by route path, not by class, and withLogin is applied to the request
        // before navigation.
        binding.ctlJoin.setOnClickListener {
            ARouter.getInstance()
                .build("/takeout/RiderRecruitInputActivity")
                .withLogin()
                .navigation()
        }
    }

    override fun loadData() {
    }
}
