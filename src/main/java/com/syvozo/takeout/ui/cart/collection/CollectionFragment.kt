/*
 * Shows the user's favorited merchants in a pull-to-refresh list, with two sort buttons and an
 * edit mode for bulk deletion. Loading and deleting go to CollectionPresenter, which answers
 * through showData, addData or finishDelete. Every request reads whether tvNearest is checked to
 * decide distance sorting. Edit mode lives in inEditModel and changes only through setEditModel.
 * setEditState mirrors it to the adapter and the delete bar, and setEditModel then reports it to
 * the hosting MainCartFragment or ICartEditController activity.
 */
package com.syvozo.takeout.ui.cart.collection

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.databinding.TakeoutFragmentCollectionBinding
import com.syvozo.takeout.entity.CollectionMerchant
import com.syvozo.takeout.ui.cart.EditRefreshFragment
import com.syvozo.takeout.ui.cart.MainCartFragment
import com.syvozo.takeout.ui.cart.cart.ICartEditController
import com.syvozo.takeout.ui.cart.collection.adapter.CollectionAdapter

class CollectionFragment : EditRefreshFragment<CollectionPresenter, TakeoutFragmentCollectionBinding>(), ICollectionView, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * The adapter receives the fragment itself, which implements View.OnClickListener.
     */
    private val collectionAdapter by lazy {
        CollectionAdapter(this)
    }

    /**
     * Starts false, so initView's first setEditState hides the delete bar before any data arrives.
     */
    private var inEditModel = false

    override fun onHiddenChanged(hidden: Boolean) {
        // Before the view exists there is no binding to touch, so the call returns without
        // reaching super.
        if (contentView == null) return
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.rrvCollection.recyclerView.scrollToPosition(0)
            // Hiding the page also leaves edit mode, which tells the parent to switch back too.
            setEditModel(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start reloads the first page without the loading dialog, keeping the current sort
        // choice.
        mPresenter?.loadCollection(binding.tvNearest.isChecked, true, false)
    }

    override fun initView() {
        setStateLayout(binding.stateLayout)
        setEditState()
        binding.rrvCollection.apply {
            adapter = collectionAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setOnRefreshLoadMoreListener(refreshLoadMoreListener)
        }
        collectionAdapter.setUpEmptyView(message = "暂无收藏记录")
        binding.apply {
            tvAll.setOnCheckedChangeListener(this@CollectionFragment)
            tvNearest.setOnCheckedChangeListener(this@CollectionFragment)
            tvDelete.setOnClickListener {
                // The presenter answers through finishDelete, which leaves edit mode and removes
                // rows only when the request succeeded.
                mPresenter?.deleteCollection(collectionAdapter.selectIds)
            }
            deleteCheckAll.setOnClickListener {
                // Runs after the click has toggled the box, so isChecked is already the new value
                // to apply to every row.
                collectionAdapter.checkAll(deleteCheckAll.isChecked)
            }
        }
    }

    override fun initVariable() {

    }

    override fun loadData() {

    }

    /**
     * Both paths keep the default loading dialog. A refresh restarts paging, and load more
     * continues from the last loaded item.
     */
    private val refreshLoadMoreListener = object : RefreshLoadMoreListener {
        override fun onRefresh() {
            mPresenter?.loadCollection(binding.tvNearest.isChecked, true)
        }

        override fun onLoadMore() {
            mPresenter?.loadCollection(binding.tvNearest.isChecked, false)
        }
    }

    /**
     * A retry after an error reloads the first page without the loading dialog.
     */
    override fun refreshWhenError() {
        mPresenter?.loadCollection(binding.tvNearest.isChecked, true, false)
    }

    override fun bindRefresh(): RefreshRecyclerView = binding.rrvCollection

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The uncheck event is skipped, so only a newly checked button triggers a reload. The sort
        // still comes from tvNearest, not from the button that fired.
        if (!isChecked) return
        mPresenter?.loadCollection(binding.tvNearest.isChecked, true)
    }

    override fun setEditModel(edit: Boolean) {
        // With an empty list, edit mode can be neither entered nor left.
        if (collectionAdapter.data.isEmpty()) return
        // Refresh is disabled while editing so a reload cannot replace the rows being selected.
        binding.rrvCollection.setEnableRefresh(!edit)
        inEditModel = edit
        // 自己变化了，要去通知父级看看要不要一起改变
        if (contentView != null) {
            setEditState()
            ((parentFragment as? MainCartFragment) ?: (activity as? ICartEditController))?.setEditModel(edit)
        }
    }

    private fun setEditState() {
        if (inEditModel) {
            binding.llDelete.visibility = View.VISIBLE
            val size = collectionAdapter.selectIds.size
            binding.tvDelete.text = "删除（${size}）"
        } else {
            binding.llDelete.visibility = View.GONE
        }
        collectionAdapter.setEditModel(inEditModel)
        binding.deleteCheckAll.isChecked = collectionAdapter.allChecked()
    }

    override fun showData(data: MutableList<CollectionMerchant>) {
        collectionAdapter.setNewInstance(data)
    }

    override fun addData(data: MutableList<CollectionMerchant>) {
        // In edit mode, new rows take the check-all state, so with check-all on, a loaded page of
        // 10 arrives with all 10 selected.
        if (inEditModel) {
            for (merchant in data) {
                merchant.selected = binding.deleteCheckAll.isChecked
            }
        }
        collectionAdapter.addData(data)
    }

    override fun finishDelete(ids: MutableList<String>, success: Boolean) {
        if (success) {
            // Edit mode is left before the rows are removed, while data is still non-empty, so the
            // empty-list guard in setEditModel cannot block it after deleting everything.
            setEditModel(false)
            collectionAdapter.removeItem(ids)
        }
        // Runs on failure too, so the content state returns once the deletion has finished either
        // way.
        showContent(mPresenter!!.pageData.hasMore)
    }

    override fun onClick(v: View?) {
        val size = collectionAdapter.selectIds.size
        binding.tvDelete.text = "删除（${size}）"
        // With zero selected, the label reads 删除（0） and the delete button is disabled.
        binding.tvDelete.isEnabled = size > 0
        binding.deleteCheckAll.isChecked = collectionAdapter.allChecked()
    }

    override fun withDefaultState(): Boolean  = false
}
