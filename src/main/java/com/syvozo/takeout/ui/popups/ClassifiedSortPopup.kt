/*
 * Dropdown sort menu built on a radio group. Checking a button maps its view ID to a numeric sort
 * code and takes the button's text as the sort name. It then reports both to the listener and
 * dismisses itself.
 */
package com.syvozo.takeout.ui.popups

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutPopupClassifiedSortBinding

/**
 * Description:分类商家列表，右上筛选
 */
@SuppressLint("ViewConstructor")
class ClassifiedSortPopup(context: Context, private val listener: OnSortItemCheckedListener) :
    PartShadowPopupView(context) {
    /**
     * Stays null until initPopupContent runs, so reset does nothing before the popup content
     * exists.
     */
    private var binding: TakeoutPopupClassifiedSortBinding? = null

    private var sortName = "综合排序"
    private var sortId: String = "1" // 排序ID 1：默认 2：距离 5：评价 6：起送价 7：价格正序 8：价格倒序

    override fun getImplLayoutId(): Int = R.layout.takeout_popup_classified_sort

    override fun initPopupContent() {
        super.initPopupContent()
        binding = TakeoutPopupClassifiedSortBinding.bind(findViewById<View>(R.id.group_sort))
        binding?.groupSort?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_default -> sortId = "1"
                R.id.rb_distance -> sortId = "2"
                R.id.rb_comment -> sortId = "5"
                R.id.rb_min_cost -> sortId = "6"
                R.id.rb_price_up -> sortId = "7"
                R.id.rb_price_down -> sortId = "8"
                else -> sortId = "1"
            }
            // Using the button's own label keeps the name the listener receives identical to what
            // the user saw.
            sortName = findViewById<RadioButton>(checkedId).text.toString()
            listener.onCheckedSort(sortName, sortId)
            dismiss()
        }
    }

    fun reset() {
        // If another option was checked, this fires the change listener, which reports the default
        // sort and dismisses; if the default is already checked, no callback runs.
        binding?.rbDefault?.isChecked = true
    }

    interface OnSortItemCheckedListener {
        fun onCheckedSort(sortName: String?, sortId: String?)
    }

}
