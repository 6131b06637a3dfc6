/*
 * Lets the user edit a single string on its own screen and returns it to the caller as an activity
 * result. startEdit packs title, content and hint into the Intent. initVariable reads them back,
 * keeping the defaults for any that are missing, and initView fills the field and a live character
 * counter. The save menu puts the edited text under "content" in the result and closes the screen.
 */
package com.syvozo.component_infomation.ui.job.input

import android.app.Activity
import android.content.Intent
import android.text.Editable
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.databinding.InfoActivityInputBinding
import com.syvozo.component_infomation.ui.adapter.MyTextWatcher

class InputStringActivity : InfoBaseActivity<InfoBasePresenter<*>, InfoActivityInputBinding>() {

    /**
     * Defaults used when the launching Intent lacks an extra.
     */
    private var title = "请输入"
    private var content = ""
    private var hint = "请输入"

    companion object {

        /**
         * The caller receives the edited text in onActivityResult under the "content" key, with
         * the given requestCode.
         */
        fun startEdit(
            activity: Activity,
            title: String,
            content: String = "",
            hint: String,
            requestCode: Int = 0
        ) {
            val intent = Intent(activity, InputStringActivity::class.java).run {
                putExtra("title", title)
                putExtra("content", content)
                putExtra("hint", hint)
            }
            activity.startActivityForResult(intent, requestCode)
        }

    }

    override fun initVariable() {
        title = intent.getStringExtra("title") ?: title
        content = intent.getStringExtra("content") ?: content
        hint = intent.getStringExtra("hint") ?: hint
    }

    override fun initView() {
        mToolbar?.setTitle(title)
        binding.etInput.setText(content)
        // Shows the current length against 30, e.g. "12/30" for a 12-character starting text.
        binding.tvCount.text = "${content.length}/30"
        binding.etInput.hint = hint
        mToolbar?.showMenu("保存")
        mToolbar?.setMenuClickListener {
            setResult(Activity.RESULT_OK, Intent().apply {
                // The text is converted to a String so an empty field returns "".
                putExtra("content", "${binding.etInput.text}")
            })
            finish()
        }
        binding.etInput.addTextChangedListener(object : MyTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                // Keeps the counter in step with every edit.
                binding.tvCount.text = "${s?.length}/30"
            }
        })
    }

    override fun loadData() {
    }
}
