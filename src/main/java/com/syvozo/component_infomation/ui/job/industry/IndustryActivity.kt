/*
 * Screen for picking industry tags, capped by maxCount, either to save them as followed industries
 * or to hand them back to the caller. initVariable reads the mode, the preselected ids and the cap
 * from the intent. loadData asks the presenter for the tree, and showIndustry seeds
 * checkedIndustries with the children the presenter matched. The adapter adds tags through checked
 * and the label view removes them; both paths redraw through showChecked. Save compares the
 * selection with the ids passed in and either leaves, saves through the presenter, or returns the
 * selection with its parents at once.
 */
package com.syvozo.component_infomation.ui.job.industry

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.uires.utils.matchKeyword
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityIndustryBinding
import com.syvozo.component_infomation.entity.Industry
import com.syvozo.component_infomation.ui.job.industry.adapter.IndustryAdapter

@Route(path = "/information/IndustryActivity")
class IndustryActivity : InfoBaseActivity<IndustryPresenter, InfoActivityIndustryBinding>(),
    IIndustryView, IndustryAdapter.IndustryCheckedListener {

    private var editFocus = false
    private var checkedIds = arrayListOf<String>()
    private var checkedIndustries = arrayListOf<Industry>()
    /**
     * A value of 0 turns the cap off, both in checked and in the counter text.
     */
    private var maxCount = 5
    private val industryAdapter by lazy {
        IndustryAdapter(this)
    }

    override fun initVariable() {
        editFocus = intent.getBooleanExtra("editFocus", false)
        checkedIds = intent.getStringArrayListExtra("checkedIds") ?: arrayListOf()
        maxCount = intent.getIntExtra("maxCount", maxCount)
    }

    override fun initView() {
        if (editFocus) binding.tvSubTitle.text = "请选择你要关注的行业"
        else binding.tvSubTitle.text = "请选择你要发布的行业"

        mToolbar?.run {
            showMenu("保存")
            setMenuClickListener {
                // Changed when the selection differs from the ids passed in
                var click = checkedIndustries.size != checkedIds.size
                if (!click) {
                    checkedIds.forEachIndexed { index, id ->
                        if (id != checkedIndustries[index].id) click = true
                    }
                }
                if (click) {
                    if (editFocus) {
                        // In focus mode the result is set only after the presenter reports success
                        // through changeFocusSuccess.
                        mPresenter?.saveFocus()
                    } else {
                        val intent = Intent()
                        // 获取一级标签,传回给上一级
                        val first = hashSetOf<Industry>()
                        checkedIndustries.forEach {
                            // Parents are looked up among the adapter's top-level items; a child
                            // whose parentId matches none of them adds nothing.
                            first.add(industryAdapter.data.find { l1 -> l1.id == it.parentId } ?: return@forEach)
                        }
                        val firstList = ArrayList<Industry>()
                        firstList.addAll(first)
                        intent.putParcelableArrayListExtra("firstIndustries", firstList)
                        intent.putParcelableArrayListExtra("industries", checkedIndustries)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                } else {
                    // An unchanged selection leaves without setting a result here.
                    onBackPressed()
                }
            }
        }

        binding.checkedLabel.setOnLabelClickListener { tv, any, position ->
            checkedIndustries.remove(any)
            showChecked()
        }

        binding.rvIndustry.layoutManager = LinearLayoutManager(this)
        binding.rvIndustry.adapter = industryAdapter
    }

    override fun loadData() {
        showChecked()
        mPresenter?.getIndustries(checkedIds)
    }

    override fun changeFocusSuccess() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("industries", checkedIndustries)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getCheckedIds(): ArrayList<String> {
        val ids = arrayListOf<String>()
        // The ids follow the current selection order and are what the presenter joins for the save
        // request.
        ids.addAll(checkedIndustries.map { it.id.toString() }.toList())
        return ids
    }

    override fun showIndustry(checkedList: List<Industry>, mutableList: MutableList<Industry>) {
        // This appends, so it relies on being called once per load.
        checkedIndustries.addAll(checkedList)
        showChecked()
        industryAdapter.setNewInstance(mutableList)
    }

    override fun checked(industry: Industry) {
        // A tag that is already selected is refused with a toast.
        if (checkedIndustries.contains(industry)) {
            toastMessage("标签已经添加")
            return
        }
        // With maxCount 5 and five tags chosen, a sixth is refused; with maxCount 0 this check
        // never refuses.
        if (maxCount != 0 && checkedIndustries.size >= maxCount) {
            toastMessage("最多可选 $maxCount 个行业标签")
            return
        }
        checkedIndustries.add(industry)
        showChecked()
    }

    // 显示已选标签
    private fun showChecked() {
        binding.checkedLabel.setLabels(checkedIndustries) { _, _, data ->
            data.industry + "  ×"
        }
        // With a cap the text shows count over cap, for example 2/5; without a cap it shows the
        // count alone.
        if (maxCount > 0) binding.tvLabelCount.setText(
            "已选 ${checkedIndustries.size}/$maxCount 个标签".matchKeyword(
                checkedIndustries.size.toString(),
                Color.parseColor("#5b7be9"),
                0
            )
        )
        else binding.tvLabelCount.setText(
            "已选 ${checkedIndustries.size} 个标签".matchKeyword(
                checkedIndustries.size.toString(),
                Color.parseColor("#5b7be9"),
                0
            )
        )
        // The label view is hidden when nothing is selected.
        if (checkedIndustries.size == 0) binding.checkedLabel.visibility = View.GONE
        else binding.checkedLabel.visibility = View.VISIBLE
    }

    override fun withDefaultState(): Boolean = true
}
