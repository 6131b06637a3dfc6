/*
 * A bottom-sheet month list with single selection: tapping a row marks only that item as checked
 * and redraws the list. Confirm passes the first checked item to the MonthSelectListener and then
 * closes the popup.
 */
package com.syvozo.ecard.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.ecard.R
import com.syvozo.ecard.databinding.EcardItemSelectBillMonthBinding
import com.syvozo.ecard.entity.MonthSelectItem
import me.jessyan.autosize.utils.ScreenUtils

class SelectMonthPopup(
    context: Context, private val monthList: ArrayList<MonthSelectItem>,
    private val listener: MonthSelectListener,
) : BottomPopupView(context), OnItemClickListener {
    private val mAdapter = object :
        BindingQuickAdapter<MonthSelectItem, EcardItemSelectBillMonthBinding>() {
        override fun convert(
            holder: BindingHolder<EcardItemSelectBillMonthBinding>,
            item: MonthSelectItem
        ) {
            val binding = holder.binding
            binding.root.text = item.monthStr
            binding.root.isChecked = item.checked
            // Checked rows use the darker text color, and the others use grey.
            binding.root.setTextColor(Color.parseColor(if (item.checked) "#262626" else "#999999"))
        }

    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at half the screen height, e.g. 1200 px on a 2400 px screen.
        return ScreenUtils.getScreenSize(context)[1] / 2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ecard_pop_select_bill_month
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // If nothing is checked, confirm does nothing and the popup stays open.
            mAdapter.data.firstOrNull { it.checked }?.let {
                listener.onSelect(it)
                dismiss()
            }
        }
        mAdapter.addData(monthList)
        findViewById<RecyclerView>(R.id.rv_items).adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    interface MonthSelectListener {
        fun onSelect(month: MonthSelectItem)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears every other item so at most one stays checked; tapping position 2 leaves only
        // index 2 checked.
        mAdapter.data.forEachIndexed { index, monthSelectItem ->
            monthSelectItem.checked = position == index
        }
        // A full refresh is needed because both the previously checked row and the new one change.
        mAdapter.notifyDataSetChanged()
    }
}
