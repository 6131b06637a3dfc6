/*
 * Hosts account deletion as two steps in one layout: a notice panel, then a reason picker with a
 * submit button. The current step is not kept in a field; it is read from the notice panel's
 * visibility, so the click, radio and back handlers all agree through that one view property.
 * Submitting asks for confirmation in a popup before calling the presenter, which reports back
 * through deleteUserSuccess or showFailNotice.
 */
package com.syvozo.user.ui.delete

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.router.providers.RouteCallback
import com.syvozo.user.base.UserBaseActivity
import com.syvozo.user.databinding.UserActivityDeleteBinding
import com.syvozo.user.route.RouteProvider

@Route(path = "/user/DeleteUserActivity")
class DeleteUserActivity : UserBaseActivity<DeleteUserPresenter, UserActivityDeleteBinding>(), IDeleteUserView {

    override fun initVariable() {

    }

    override fun initView() {
        binding.btnNext.setOnClickListener {
            if (isFirstStep()) {
                binding.clNotice.visibility = View.GONE
                binding.btnNext.text = "提交"
                // Submit starts disabled on the second step, and the radio listener enables it
                // once a reason is picked.
                binding.btnNext.isEnabled = false
            } else {
                XPopup.Builder(this)
                    .asCustom(
                        NormalConfirmPopup(
                            this,
                            null,
                            "账号一旦注销成功，将无法登录以及重新注册，确定要注销吗？",
                            "确定",
                            "取消",
                            false
                        ) {
                            mPresenter?.checkAndDelete()
                        }
                    )
                    .show()
            }
        }
        binding.rgReason.setOnCheckedChangeListener { group, checkedId ->
            if (!isFirstStep()) {
                // checkedRadioButtonId is -1 when nothing is checked, so the button stays disabled
                // until a reason exists.
                binding.btnNext.isEnabled = binding.rgReason.checkedRadioButtonId != -1
            }
        }

    }

    override fun onBackPressed() {
        if (isFirstStep()) {
            super.onBackPressed()
        } else {
            binding.clNotice.visibility = View.VISIBLE
            binding.btnNext.text = "下一步"
            binding.btnNext.isEnabled = true
            // clearCheck fires the change listener, but the notice is already visible again, so
            // the listener skips it and the button stays enabled for the first step.
            binding.rgReason.clearCheck()
        }
    }

    private fun isFirstStep() = binding.clNotice.visibility == View.VISIBLE

    override fun loadData() {

    }

    override fun deleteUserSuccess() {
        toastMessage("当前用户已注销")
        // A successful logout navigates to the main screen, but a failed logout leaves the user on
        // this screen with no message.
        RouteProvider.user.logout(object : RouteCallback {
            override fun onSuccess(code: String?, message: String?) {
                ARouter.getInstance().build("/main/MainActivity").navigation()
            }

            override fun onFail(code: String?, message: String?) {
            }

        })
    }

    override fun showFailNotice(msg: String) {
        XPopup.Builder(this)
            .asCustom(
                NormalConfirmPopup(
                    this,
                    "账号注销",
                    msg,
                    "确定",
                    null,
                    false
                ) {
                }
            )
            .show()
    }

}
