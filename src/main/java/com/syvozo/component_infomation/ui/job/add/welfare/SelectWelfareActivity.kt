/*
 * Screen for choosing welfare labels. The caller passes the ids already chosen and an optional
 * limit. The presenter loads every welfare item and marks those ids checked. The label view shows
 * the list with those items preselected and keeps a running count. Saving returns the selected
 * Welfare items under the "welfare" extra with RESULT_OK.
 */
package com.syvozo.component_infomation.ui.job.add.welfare

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.torroria.uires.utils.matchKeyword
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivitySelectWelfareBinding
import com.syvozo.component_infomation.entity.Welfare

class SelectWelfareActivity : InfoBaseActivity<SelectWelfarePresenter, InfoActivitySelectWelfareBinding>(), ISelectWelfareView {

    /**
     * Ids chosen before opening, used only to mark items checked when the list loads.
     */
    private var selectIds: ArrayList<String> = arrayListOf()
    /**
     * A value of 0 or less means no limit is set on the label view, and the counter shows no
     * maximum.
     */
    private var maxCount = 0

    companion object {
        /**
         * Opens the screen for a result. The caller reads the "welfare" extra in its result
         * handler under the same requestCode.
         */
        fun selectWelfare(activity: Activity, selectIds: ArrayList<String>, requestCode: Int, maxCount: Int = 0) {
            val intent = Intent(activity, SelectWelfareActivity::class.java)
            intent.putStringArrayListExtra("selectIds", selectIds)
            intent.putExtra("maxCount", maxCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initVariable() {
        // A missing extra gives an empty list, so nothing is preselected.
        selectIds = intent?.getStringArrayListExtra("selectIds") ?: arrayListOf()
        maxCount = intent?.getIntExtra("maxCount", maxCount) ?: maxCount
    }

    override fun initView() {
        mToolbar?.showMenu("保存")
        mToolbar?.setMenuClickListener {
            val selectData = binding.labelWelfare.getSelectLabelDatas<Welfare>()
            val intent = Intent()
            // The cast requires the label view to return an ArrayList. Any other list type throws
            // a ClassCastException here.
            intent.putExtra("welfare", selectData as ArrayList<Welfare?>)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        if (maxCount > 0) {
            binding.labelWelfare.setMaxSelect(maxCount)
        }
    }

    override fun loadData() {
        mPresenter?.getWelfare(selectIds)
    }

    override fun showWelfare(data: List<Welfare>) {
        // Each label shows the item's welfare field as its text.
        binding.labelWelfare.setLabels(data) { _, _, data -> data.welfare.toString() }
        binding.labelWelfare.setOnLabelSelectChangeListener { _, _, _, _ ->
            val selectTags: MutableList<Welfare> = binding.labelWelfare.getSelectLabelDatas()
            if (maxCount > 0) {
                // For example, with maxCount 3 and two labels selected, the text reads "已选 2 /3
                // 个标签". The count string and a colour are passed to matchKeyword.
                binding.tvLabelCount.text = "已选 ${selectTags.size} /$maxCount 个标签".matchKeyword(selectTags.size.toString(), Color.parseColor("#5b7be9"), 0)
            } else {
                binding.tvLabelCount.text = "已选 ${selectTags.size} 个标签".matchKeyword(selectTags.size.toString(), Color.parseColor("#5b7be9"), 0)
            }
        }
        // Collects the positions of the items marked checked. For example, if items 0 and 2 are
        // checked, this gives [0, 2] for setSelects.
        val selectIndexes = mutableListOf<Int>()
        data.forEachIndexed { i, welfare ->
            if (welfare.checked) selectIndexes.add(i)
        }
        binding.labelWelfare.setSelects(selectIndexes)
    }

    override fun withDefaultState() = true

}
