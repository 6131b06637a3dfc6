/*
 * Lets the user write an order note, pre-filled from the incoming intent, and returns it with the
 * shop id as the activity result. loadData asks the presenter for the shop's tags. showTags then
 * fills two label groups, and clicking a label appends its text to the note. The text watcher that
 * updates the length counter is registered only once tags arrive.
 */
package com.syvozo.takeout.ui.order.create.note

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.labels.LabelsView
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityOrderNoteBinding

/**
 * 外卖，限制订单备注字数50字内
 */
@Route(path = "/takeout/TakeoutOrderNoteActivity")
class TakeoutOrderNoteActivity : TakeoutBaseActivity<TakeoutOrderNotePresenter, TakeoutActivityOrderNoteBinding>(), IOrderNoteView, LabelsView.OnLabelClickListener {
    /**
     * Initial note text from the "note" extra, or empty when that extra is absent.
     */
    private var content: String = ""
    /**
     * Shop id used to request tags and echoed back unchanged in the result.
     */
    private var shopId: String = ""

    override fun initVariable() {
        content = intent.getStringExtra("note") ?: ""
        shopId = intent.getStringExtra("shopId") ?: ""
    }

    override fun initView() {
        binding.etContent.setText(content)
        binding.btnConfirm.setOnClickListener {
            val data = Intent()
            // The result keys match the extras read in initVariable, so the caller reads "note"
            // and "shopId" back.
            data.putExtra("note", binding.etContent.text.toString())
            data.putExtra("shopId", shopId)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun loadData() {
        mPresenter?.getTags(shopId)
    }

    override fun showTags(flavorTags: List<String>, otherTags: List<String>) {
        binding.labelFlavor.setLabels(flavorTags)
        binding.labelOther.setLabels(otherTags)
        binding.labelFlavor.setOnLabelClickListener(this)
        binding.labelOther.setOnLabelClickListener(this)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Over 50 characters this only shows a toast and the counter keeps its last value.
                // Otherwise the counter reads, for example, 12/50 and the cursor moves to the end.
                if (binding.etContent.text.toString().length > 50) {
                    toastMessage("备注最多50个字哦～")
                } else {
                    binding.tvCount.text = "${binding.etContent.text.toString().length}/50"
                    binding.etContent.setSelection(binding.etContent.text.toString().length)
                }
            }
        })
    }

    override fun onLabelClick(label: FontTextView, data: Any?, position: Int) {
        val originContent = binding.etContent.text.toString()
        // Joins with a comma, so text "A" plus label "B" gives "A,B". An empty field takes the
        // label alone.
        val appendContent = if (originContent.isEmpty()) label.text else {
            "$originContent,${label.text}"
        }
        // The joined string is checked as a whole. For example, 49 characters plus a comma and a
        // one-character label make 51, which is refused.
        if (appendContent.length > 50) {
            toastMessage("备注最多50个字哦～")
        } else {
            // Replacing the text fires the watcher, once it is registered, which refreshes the
            // counter and moves the cursor to the end.
            binding.etContent.setText(appendContent)
        }
    }
}
