/*
 * A quantity stepper like ChangeCountView, but with its own layout and its own attributes
 * cvMinCount and cvMaxCount (defaults 0 and 9999). Its maxValue can be lowered at runtime through
 * setMaxCount. It shows stock and minimum-purchase toasts that showMsg can silence. Button clicks
 * go to the ActionListener, and the label changes only through count, add or reduce. The label and
 * the minus button hide whenever the text reads zero or is empty.
 */
package com.syvozo.takeout.widget.cart

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.torroria.uires.msgwindow.Toaster
import com.syvozo.takeout.R

class CountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private val ivReduce: View
    private val ivAdd: View
    private lateinit var tvCount: AppCompatTextView

    var minValue: Int = 0
    var maxValue: Int = 0
    private var actionListener: ActionListener? = null
    private var showMsg: Boolean = true

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountView)
        minValue = array.getInteger(R.styleable.CountView_cvMinCount, 0)
        maxValue = array.getInteger(R.styleable.CountView_cvMaxCount, 9999)
        array.recycle()
        inflate(context, R.layout.takeout_count_view, this)
        ivReduce = findViewById(R.id.iv_tab_decrease)
        ivAdd = findViewById(R.id.iv_tab_increase)
        tvCount = findViewById(R.id.et_count)
        ivReduce.setOnClickListener(this)
        ivAdd.setOnClickListener(this)
        tvCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // 数量为 0 时隐藏减号和数量
                if (!TextUtils.isEmpty(tvCount.text) && tvCount.text.toString().toInt() != 0) {
                    ivReduce.visibility = View.VISIBLE
                    tvCount.visibility = View.VISIBLE
                } else {
                    ivReduce.visibility = View.GONE
                    tvCount.visibility = View.GONE
                }
            }
        })
        // Set directly after the watcher is attached, so minus and label start hidden. This
        // assignment skips the min/max check.
        tvCount.text = "0"
    }

    var count: Int
        get() {
            return tvCount.text.toString().toInt()
        }
        set(count) {
            // Rejected values leave the label as it is, with or without a toast. Example: with
            // minValue 1 and count 1, reduce() passes 0, which is below 1, so the label stays at
            // 1.
            if (count > maxValue) {
                if (showMsg) {
                    Toaster.show("剩余库存$maxValue")
                }
            } else if (count < minValue) {
                if (showMsg) {
                    Toaster.show("$minValue 份起购")
                }
            } else {
                tvCount.setText(count.toString())
            }
        }

    /**
     * Called with no argument, it turns the toasts off.
     */
    fun setShowMsg(show: Boolean = false) {
        showMsg = show
    }

    fun setActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    fun setMaxCount(count: Int) {
        // Only later count changes are checked against the new limit; a count already above it
        // stays shown.
        maxValue = count
    }

    fun add() {
        count++
    }

    fun reduce() {
        count--
    }

    fun setEnable(enable: Boolean) {
        ivAdd.isEnabled = enable
        ivReduce.isEnabled = enable
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_tab_increase -> {
                // Nothing here changes the count.
                actionListener?.onAdd()
            }
            R.id.iv_tab_decrease -> {
                actionListener?.onReduce()
            }
        }
    }

    interface ActionListener {
        fun onAdd()
        fun onReduce()
    }
}
