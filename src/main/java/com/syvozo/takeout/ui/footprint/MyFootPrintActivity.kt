/*
 * Shows the user's browsed shops as one list in which header rows and item rows share a
 * headerName, and lets the user select entries to delete or clear them all. The activity holds the
 * adapter and the edit-mode flag. It passes loading, deleting and clearing to
 * MyFootPrintPresenter, which answers through the IMyFootPrintView callbacks. Edit mode turns off
 * pull-to-refresh and load-more so the rows stay put while they are selected. After a successful
 * delete, the checked rows are removed locally, and the list is reloaded only if it ends up empty.
 */
package com.syvozo.takeout.ui.footprint

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshActivity
import com.syvozo.takeout.databinding.TakeoutActivityMyFootprintBinding
import com.syvozo.takeout.entity.FootPrintItem

@Route(path = "/takeout/MyFootPrintActivity")
class MyFootPrintActivity : TakeOutBaseRefreshActivity<MyFootPrintPresenter, TakeoutActivityMyFootprintBinding>(), IMyFootPrintView, View.OnClickListener {
    private val mAdapter = FootPrintAdapter(this)
    /**
     * Changed only through setEditModel, which also updates the toolbar, the bottom bar, the
     * adapter and the refresh switches.
     */
    private var mIsEditMode = false

    override fun initVariable() {

    }

    override fun initView() {
        mToolbar?.apply {
            setMenuTextColor(Color.parseColor("#666666"))
            showMenu(getString(R.string.takeout_edit))
            setMenuClickListener {
                // An empty list can't enter edit mode; its menu text is blank anyway.
                if (mAdapter.data.isEmpty()) return@setMenuClickListener
                setEditModel(!mIsEditMode)
            }
        }
        binding.apply {
            tvDelete.setOnClickListener {
                // Header rows are left out, so only item rows are sent for deletion.
                val list = mAdapter.data.filter { !it.isHeader && it.checked }
                if (list.isNotEmpty()) {
                    // The selection is taken now, and its historyId values are sent only when the
                    // user confirms.
                    XPopup.Builder(this@MyFootPrintActivity)
                            .asCustom(NormalConfirmPopup(this@MyFootPrintActivity,
                                    "是否删除所选内容",
                                    autoDismiss = true,
                                    confirm = { mPresenter?.deleteFootPrint(list.mapTo(ArrayList()) { it.historyId }) })).show()
                } else {
                    toastMessage("请选择要删除的足迹")
                }
            }
            // Clearing ignores the selection and asks the presenter to clear every footprint.
            tvClearSelect.setOnClickListener {
                XPopup.Builder(this@MyFootPrintActivity)
                        .asCustom(NormalConfirmPopup(this@MyFootPrintActivity,
                                "是否清空所选内容",
                                autoDismiss = true,
                                confirm = { mPresenter?.clearFootPrint() })).show()
            }
        }
        mAdapter.apply {
            setOnItemClickListener { _, _, position ->
                if (!mIsEditMode) {
                    // Opens the shop only outside edit mode and only when the row has a shopId.
                    getItem(position).shopId?.let {
                        ARouter.getInstance().build("/takeout/MerchantActivity")
                                .withString("shopId", it.toString())
                                .navigation(this@MyFootPrintActivity)
                    }
                }
            }
        }
        binding.rvResult.apply {
            layoutManager = LinearLayoutManager(this@MyFootPrintActivity)
            adapter = mAdapter
        }
        mAdapter.setUpEmptyView(R.drawable.takeout_footprint_no_data, "您还没有浏览足迹")
        binding.rvResult.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            // Passing false makes the presenter continue from the last loaded item; onRefresh
            // passes true to start over.
            override fun onLoadMore() {
                mPresenter?.getFootPrint(false)
            }

            override fun onRefresh() {
                mPresenter?.getFootPrint(true)
            }
        })
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rvResult
    }

    override fun loadData() {
        mPresenter?.getFootPrint(true)
    }

    /**
     * A refresh replaces the rows and a load-more appends them. The menu text goes blank when
     * nothing is loaded, which hides the way into edit mode.
     */
    override fun getFootPrintSuccess(refresh: Boolean, data: MutableList<FootPrintItem>) {
        if (refresh) {
            mAdapter.setNewInstance(data)
        } else {
            mAdapter.addData(data)
        }
        mToolbar?.showMenu(
                if (mAdapter.data.isEmpty()) {
                    ""
                } else {
                    getString(R.string.takeout_edit)
                })
    }

    override fun deleteSuccess() {
        updateDelete()
    }

    override fun clearSuccess() {
        setEditModel(false)
        mPresenter?.getFootPrint(true)
    }

    /**
     * Removes the checked item rows, then any header whose group has no items left. For example,
     * if group 5 has a header and two checked items, both items go, and then header 5 goes too.
     */
    private fun updateDelete() {
        val waitRemove = mAdapter.data.filter { !it.isHeader && it.checked }
        // Holds the headerName of each group that lost a row, each name once.
        val header = ArrayList<Long>()
        if (waitRemove.isNotEmpty()) {
            waitRemove.forEach { item ->
                if (!header.contains(item.headerName)) header.add(item.headerName)
                mAdapter.remove(item)
            }
            // Drop headers whose group has no items left
            header.forEach { name ->
                if (mAdapter.data.find { !it.isHeader && it.headerName == name } == null) {
                    mAdapter.data.find { it.isHeader && it.headerName == name }?.let { mAdapter.remove(it) }
                }
            }
        }
        // Once the list is empty, the activity leaves edit mode and reloads from the first page.
        if (mAdapter.data.isEmpty()) {
            setEditModel(false)
            mPresenter?.getFootPrint(true)
        }
    }

    private fun setEditModel(editModel: Boolean) {
        mIsEditMode = editModel
        mToolbar?.showMenu(
                if (!editModel) {
                    if (mAdapter.data.isEmpty()) {
                        ""
                    } else {
                        getString(R.string.takeout_edit)
                    }
                } else {
                    getString(R.string.takeout_finish)
                })
        updateBottom()
        mAdapter.setEdit(mIsEditMode)
        // Refresh and load-more stay off while editing, so the rows being selected can't be
        // swapped out.
        binding.rvResult.setEnableRefresh(!mIsEditMode)
        mAdapter.loadMoreModule.isEnableLoadMore = !mIsEditMode
    }

    override fun onClick(v: View) {
        // The clicked view's tag must hold the row's adapter position as an Int.
        val item = mAdapter.getItem(v.tag as Int)
        val headerName = item.headerName
        item.checked = !item.checked
        mAdapter.notifyItemChanged(v.tag as Int)
        var selectCount = 0
        if (!item.isHeader) {
            // The header is checked only when every item of its group is checked
            val dataGroup = mAdapter.data.filter { !it.isHeader && it.headerName == headerName }
            // This counts checked items in every group, not just the clicked one, so the delete
            // button reflects the whole selection.
            selectCount = mAdapter.data.count { !it.isHeader && it.checked }
            val positionA = mAdapter.data.indexOfFirst { it.isHeader && it.headerName == headerName }
            if (positionA != -1) {
                // If a group has 3 items and 2 are checked, its header becomes unchecked; checking
                // the third checks the header.
                mAdapter.getItem(positionA).checked = dataGroup.size == dataGroup.filter { it.checked && !it.isHeader }.size
                mAdapter.notifyItemChanged(positionA)
            }
        } else {
            // Checking a header applies its state to the whole group
            val positionList = arrayListOf<Int>()
            mAdapter.data.forEachIndexed { index, targetItem ->
                if (!targetItem.isHeader && targetItem.headerName == headerName) {
                    targetItem.checked = item.checked
                    positionList.add(index)
                }
                // Each row is counted after it is updated in the same pass, so the header's new
                // state is already counted.
                selectCount += if (!targetItem.isHeader && targetItem.checked) 1 else 0
            }
            positionList.forEach {
                mAdapter.notifyItemChanged(it)
            }
        }
        updateBottom(selectCount)
    }

    /**
     * If no count is passed, as in setEditModel, the delete button is disabled.
     */
    private fun updateBottom(selectCount: Int = 0) {
        binding.tvDelete.isEnabled = selectCount > 0
        if (mIsEditMode) {
            if (binding.ctlBottom.visibility != View.VISIBLE) {
                binding.ctlBottom.visibility = View.VISIBLE
            }
        } else {
            binding.ctlBottom.visibility = View.GONE
        }
    }
}
