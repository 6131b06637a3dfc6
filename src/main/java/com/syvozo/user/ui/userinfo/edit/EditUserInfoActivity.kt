/*
 * Hosts one edit screen for one of three profile fields, chosen by an integer extra. startEdit
 * navigates here through ARouter with the field type and its current value, and initVariable reads
 * them back. initView then sets up the input, counter and confirm button for that type and passes
 * the entered text to the matching presenter method. The presenter reports back through
 * updateSuccess, which closes the screen.
 */
package com.syvozo.user.ui.userinfo.edit

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.log.PLogger
import com.syvozo.user.base.UserBaseActivity
import com.syvozo.user.databinding.UserActivityInfoEditBinding

/**
 * Navigation resolves by this string, so it must stay identical to the path built in startEdit.
 */
@Route(path = "/user/EditUserInfoActivity")
class EditUserInfoActivity : UserBaseActivity<EditUserInfoPresenter, UserActivityInfoEditBinding>(), IEditUserInfoView {
    /**
     * Both values come from the launch extras in initVariable, and initView reads them to pick the
     * layout and the presenter call.
     */
    private var editType = TYPE_NICKNAME
    private var defaultValue = ""

    override fun initVariable() {
        // The extra keys match those written by startEdit; a missing type falls back to the
        // nickname layout.
        editType = intent.getIntExtra("editType", TYPE_NICKNAME)
        defaultValue = intent.getStringExtra("defaultValue").toString()
    }

    override fun loadData() {}

    companion object {
        const val TYPE_NICKNAME = 0
        const val TYPE_INTEREST = 1
        const val TYPE_SIGN = 2

        /**
         * Source-retained marker for the type argument of startEdit; it documents the expected
         * values 0 to 2, but nothing enforces them.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.VALUE_PARAMETER)
        annotation class EditType

        /**
         * Opens this screen; type should be one of the three constants above, and defaultValue
         * pre-fills the input.
         */
        fun startEdit(@EditType type: Int, defaultValue: String) {
            ARouter.getInstance().build("/user/EditUserInfoActivity")
                    .withInt("editType", type)
                    .withString("defaultValue", defaultValue)
                    .navigation()
        }
    }

    override fun initView() {
        // The watcher is registered before setText below, so filling in the default value already
        // runs it once and sets the counter or button state.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                when (editType) {
                    TYPE_INTEREST -> {
                        // The counter shows the current length against the cap, so 37 typed
                        // characters read 37/100.
                        binding.tvCount.text = "${s?.length}/100"
                    }
                    TYPE_SIGN -> {
                        binding.tvCount.text = "${s?.length}/25"
                    }
                    else -> {
                        // For a nickname, and for any unknown type, the confirm button is enabled
                        // only while the field is non-empty, so an empty nickname cannot be
                        // submitted.
                        binding.btnConfirm.isEnabled = binding.etInput.text.toString().isNotEmpty()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etInput.setText(defaultValue)
        when (editType) {
            TYPE_NICKNAME -> {
                title = "修改昵称"
                binding.btnConfirm.text = "确认修改"
                binding.etInput.hint = "请输入昵称"
                binding.etNotice.text = "昵称最长限制为10个字符"
                binding.etNotice.visibility = View.VISIBLE
                binding.tvCount.visibility = View.GONE
                binding.etInput.setSingleLine()
                // This caps nickname input at 10 characters. It is installed after setText, so it
                // limits later edits rather than the default text already placed.
                binding.etInput.filters = arrayOf(InputFilter.LengthFilter(10))
            }
            TYPE_SIGN -> {
                title = "个性签名"
                binding.btnConfirm.text = "确认修改"
                binding.etInput.apply {
                    isSingleLine = false
                    minLines = 4
                    setLines(4)
                    maxLines = 4
                }
                binding.etInput.hint = "添加签名，让大家更好的认识你"
                binding.etNotice.visibility = View.GONE
                binding.tvCount.visibility = View.VISIBLE
                binding.etInput.filters = arrayOf(InputFilter.LengthFilter(25))
                binding.tvCount.text = "${binding.etInput.length()}/25"
                // Unlike a nickname, a signature can be submitted empty, so the button is enabled
                // regardless of the text.
                binding.btnConfirm.isEnabled = true
            }
            TYPE_INTEREST -> {
                title = "兴趣爱好"
                binding.btnConfirm.text = "确认修改"
                binding.etInput.apply {
                    isSingleLine = false
                    minLines = 7
                    maxLines = 7
                    setLines(7)
                }
                binding.etInput.hint = "添加爱好，让大家更好的认识你"
                binding.etNotice.visibility = View.GONE
                binding.tvCount.visibility = View.VISIBLE
                binding.etInput.filters = arrayOf(InputFilter.LengthFilter(100))
                binding.tvCount.text = "${binding.etInput.length()}/100"
                // Interests can also be submitted empty, so the button is enabled regardless of
                // the text.
                binding.btnConfirm.isEnabled = true
            }
            else -> {
                // An unrecognised type only logs, leaving the layout as inflated.
                PLogger.d("error params")
            }
        }
        // Sends the raw field text to the presenter method for the current type; for an unknown
        // type, a click does nothing.
        binding.btnConfirm.setOnClickListener {
            when (editType) {
                TYPE_NICKNAME -> {
                    mPresenter?.editNickName(binding.etInput.text.toString())
                }
                TYPE_INTEREST -> {
                    mPresenter?.editInterest(binding.etInput.text.toString())
                }
                TYPE_SIGN -> {
                    mPresenter?.editSign(binding.etInput.text.toString())
                }
            }
        }
    }

    /**
     * The presenter calls this only after the server call and the local database step both
     * succeed.
     */
    override fun updateSuccess() {
        toastMessage("修改成功！")
        finish()
    }
}
