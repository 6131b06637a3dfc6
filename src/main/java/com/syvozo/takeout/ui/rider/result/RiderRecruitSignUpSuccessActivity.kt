/*
 * Shows a confirmation screen after a rider sign-up. It fills in the work place, rider name and
 * phone from the AddRiderParam passed as the "data" intent extra. Tapping the acknowledge button
 * closes it. It uses a plain base presenter because it makes no requests.
 */
package com.syvozo.takeout.ui.rider.result

import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityRiderRecruitSignupSuccessBinding
import com.syvozo.takeout.entity.AddRiderParam

@Route(path = "/takeout/RiderRecruitSignUpSuccessActivity")
class RiderRecruitSignUpSuccessActivity : TakeoutBaseActivity<TakeoutBasePresenter<IView>, TakeoutActivityRiderRecruitSignupSuccessBinding>() {

    override fun initView() {
        binding.tvIGotIt.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        // If the extra is missing, the three text views keep their layout defaults.
        intent.getParcelableExtra<AddRiderParam>("data")?.let {
            binding.tvWorkPlace.text = it.workPlace
            binding.tvSignUpName.text = it.riderName
            binding.tvMobile.text = it.phone
        }
    }

    override fun initVariable() {

    }
}
