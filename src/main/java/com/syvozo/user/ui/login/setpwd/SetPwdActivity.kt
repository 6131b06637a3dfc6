/*
 * A user picks a password here for one of three flows, chosen by the jumpType extra: new
 * registration, reset after a forgotten password, or change. initView relies on initVariable
 * having already read jumpType, because the flow decides the back icon and the title shown on the
 * header and the button. Both fields are checked locally, then the confirm field's text goes to
 * SetPwdPresenter with the phone and captcha from the intent. The presenter answers through
 * setPwdSuccess or loginFail. The button label switches to a wait message in showLoading, and
 * toastMessage and setPwdSuccess set it back to the title.
 */
package com.syvozo.user.ui.login.setpwd

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.R
import com.syvozo.user.databinding.UserActivitySetPwdBinding
import com.syvozo.user.ui.login.BaseLoginActivity

@Route(path = "/user/SetPwdActivity")
class SetPwdActivity : BaseLoginActivity<SetPwdPresenter, UserActivitySetPwdBinding>(),
    ISetPwdView {
    /**
     * Flow codes passed in the jumpType extra; the presenter and setPwdSuccess branch on the same
     * values.
     */
    companion object {
        const val TYPE_NEW_USER = 0
        const val TYPE_FIND_PWD = 1
        const val TYPE_UPDATE_PWD = 2
    }

    /**
     * Defaults to registration when the extra is missing; phone and captcha become null if their
     * extras are absent and are forwarded unchanged.
     */
    private var jumpType = TYPE_NEW_USER
    private var phone: String? = ""
    private var captcha: String? = ""

    override fun initVariable() {
        jumpType = intent.getIntExtra("jumpType", TYPE_NEW_USER)
        phone = intent.getStringExtra("phone")
        captcha = intent.getStringExtra("captcha")
    }

    override fun initView() {
        // Registration shows a close icon, the other flows a back arrow.
        if (jumpType == TYPE_NEW_USER) {
            binding.ivBack.setImageResource(R.drawable.res_icon_close_page)
            binding.ivBack.setOnClickListener {
                ActivityTask.getInstance().appExit()
            }
        } else {
            binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back)
            binding.ivBack.setOnClickListener {
                ActivityTask.getInstance().appExit()
            }
        }
        // Top padding equal to the status bar height keeps the content below it.
        binding.clContainer.setPadding(0, DisplayUtils.getStatusHeight(), 0, 0);
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Any value outside the three codes falls back to the reset title, matching the
        // presenter's fallback to resetPwd.
        val title = when (jumpType) {
            TYPE_FIND_PWD -> {
                "重新设置密码"
            }
            TYPE_UPDATE_PWD -> {
                "修改密码"
            }
            TYPE_NEW_USER -> {
                "新用户注册"
            }
            else -> "重新设置密码"
        }
        binding.tvTitle.text = title
        binding.btnLogin.text = title

        // Only the confirm field is sent; checkPwd has already made sure it equals the first
        // field.
        binding.btnLogin.setOnClickListener {
            if (checkPwd()) {
                mPresenter?.setPwd(
                    captcha, binding.etConfirmPwd.text.toString(), phone, jumpType
                )
            }
        }
        binding.ivTogglePwd.setOnClickListener {
            showOrHidePwd(binding.ivTogglePwd, binding.etPwd)
        }
        binding.ivToggleConfirm.setOnClickListener {
            showOrHidePwd(binding.ivToggleConfirm, binding.etConfirmPwd)
        }
        addTextWatcher(binding.ivTogglePwd, binding.etPwd)
        addTextWatcher(binding.ivToggleConfirm, binding.etConfirmPwd)
    }

    /**
     * Hides the toggle whenever the field becomes empty and shows it once it has text; for
     * example, deleting the last character hides it.
     */
    private fun addTextWatcher(toggle: AppCompatImageView, input: AppCompatEditText) {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (input.text?.length == 0) {
                    toggle.visibility = View.GONE
                } else {
                    toggle.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun showOrHidePwd(toggle: AppCompatImageView, input: AppCompatEditText) {
        // HideReturns means the text is currently shown, so it is masked again; any other method
        // switches to plain text with the visible icon.
        if (input.transformationMethod is HideReturnsTransformationMethod) {
            toggle.setImageResource(R.drawable.user_icon_pwd_invisible)
            input.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            toggle.setImageResource(R.drawable.user_icon_pwd_visible)
            input.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the swap; skipped when the field is
        // empty.
        if (!input.text.isNullOrEmpty()) {
            input.setSelection(input.text!!.length)
        }
    }

    /**
     * Shows no separate loading UI, only a wait label on the button; loadType and msg are ignored.
     */
    override fun showLoading(loadType: IView.LoadType, msg: String?) {
        binding.btnLogin.text = "请稍候"
    }

    /**
     * Every message, including checkPwd's errors, sets the button label back to the flow title
     * after it is shown.
     */
    override fun toastMessage(message: String) {
        super.toastMessage(message)
        val title = when (jumpType) {
            TYPE_FIND_PWD -> {
                "重新设置密码"
            }
            TYPE_UPDATE_PWD -> {
                "修改密码"
            }
            TYPE_NEW_USER -> {
                "新用户注册"
            }
            else -> "重新设置密码"
        }
        binding.btnLogin.text = title
    }

    /**
     * Checks that the fields match first, then a length of 8 to 20 characters inclusive. For
     * example, matching 7-character entries fail the second test and 21 characters fail too, while
     * 8 or 20 pass. Each failure shows a message and blocks the request.
     */
    private fun checkPwd(): Boolean {
        if (binding.etConfirmPwd.text.toString() != binding.etPwd.text.toString()) {
            toastMessage("密码不一致")
            return false
        }
        if (binding.etConfirmPwd.text.toString().length < 8 ||
            binding.etConfirmPwd.text.toString().length > 20
        ) {
            toastMessage("密码不符合规则")
            return false
        }
        return true
    }

    /**
     * New users finish the login flow. A reset sends the user to password login through loginFail.
     * A change closes all login screens. Other codes do nothing here but still reset the label.
     */
    override fun setPwdSuccess() {
        when (jumpType) {
            TYPE_NEW_USER -> {
                loginFinished()
            }
            TYPE_FIND_PWD -> {
                loginFail()
            }
            TYPE_UPDATE_PWD -> {
                finishAllLoginActivity()
            }
        }
        val title = when (jumpType) {
            TYPE_FIND_PWD -> {
                "重新设置密码"
            }
            TYPE_UPDATE_PWD -> {
                "修改密码"
            }
            TYPE_NEW_USER -> {
                "新用户注册"
            }
            else -> "重新设置密码"
        }
        binding.btnLogin.text = title

    }

    /**
     * Closes the login screens, then opens password login with the phone passed along; the
     * presenter also calls this when the login after registration fails.
     */
    override fun loginFail() {
        finishAllLoginActivity()
        ARouter.getInstance()
            .build("/user/PwdLoginActivity")
            .withString("phone", phone)
            .navigation()
    }

    /**
     * Nothing to load; the screen works only from its intent extras.
     */
    override fun loadData() {
    }
}
