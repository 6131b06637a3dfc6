/*
 * A quantity stepper with minus and plus buttons around a count label, bounded by minCount and
 * maxCount from XML (defaults 0 and 9999). Clicks only notify the ActionListener. The shown number
 * changes only through count, add or reduce, whose setter rejects out-of-range values with a
 * toast. A text watcher hides the minus button and the label whenever the text is zero or empty.
 */
package com.syvozo.takeout.widget.cart

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.takeout.R

class ChangeCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private val ivReduce: View
    private val ivAdd: View
    private lateinit var tvCount: FontTextView

    var minValue: Int = 0
    var maxValue: Int = 0
    private var actionListener: ActionListener? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChangeCountView)
        minValue = array.getInteger(R.styleable.ChangeCountView_minCount, 0)
        maxValue = array.getInteger(R.styleable.ChangeCountView_maxCount, 9999)
        array.recycle()
        inflate(context, R.layout.takeout_cart_count_view, this)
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
        // Set after the watcher is attached, so the view starts in the hidden zero state. This
        // assignment skips the min/max check.
        tvCount.text = "0"
    }

    var count: Int
        get() {
            return tvCount.text.toString().toInt()
        }
        set(count) {
            // Out-of-range values leave the text unchanged. Example: with maxValue 9999 and count
            // 9999, add() passes 10000 here, a toast appears and the label stays at 9999.
            if (count > maxValue) {
                Toaster.show("最大值为$maxValue")
            } else if (count < minValue) {
                Toaster.show("最小值为$minValue")
            } else {
                tvCount.text = count.toString()
            }
        }

    fun setActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    fun add() {
        count++
    }

    fun reduce() {
        count--
    }

    fun setEnable(enable: Boolean) {
        // Only the two buttons are toggled; the count can still be set in code.
        ivAdd.isEnabled = enable
        ivReduce.isEnabled = enable
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_tab_increase -> {
                // Clicks only report what was tapped; nothing here changes the count.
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
