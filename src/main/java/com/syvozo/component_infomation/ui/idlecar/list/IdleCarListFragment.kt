/*
 * Shows a paged list of idle cars of one type and forwards user actions to IdleCarListPresenter.
 * The type comes from the arguments bundle built by getInstance. The first page is requested with
 * refresh true, and scrolling to the end of the list requests the next page with refresh false.
 * The presenter calls back showCars for a first page, addCars for later pages and showContent to
 * settle the load-more state. The price filter is read from the hosting IdleCarActivity on each
 * request.
 */
package com.syvozo.component_infomation.ui.idlecar.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseFragment
import com.syvozo.component_infomation.databinding.InfoFragmentListBinding
import com.syvozo.component_infomation.entity.IdleCarItem
import com.syvozo.component_infomation.entity.IdleCarPriceRange
import com.syvozo.component_infomation.ui.idlecar.IdleCarActivity
import com.syvozo.component_infomation.ui.idlecar.adapter.IdleCarAdapter

class IdleCarListFragment : InfoBaseFragment<IdleCarListPresenter, InfoFragmentListBinding>(), IIdleCarListView {

    private var type: String? = null
    private val adapter by lazy { IdleCarAdapter() }

    override fun initVariable() {
        type = arguments?.getString("type")
    }

    override fun loadData() {
        mPresenter?.getCarList(true, type)
    }

    override fun initView() {
        binding.rrvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rrvList.adapter = adapter
        // Passing refresh false keeps the presenter's paging state, so the request continues from
        // the page after the last one loaded.
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getCarList(false, type)
        }

        adapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as IdleCarItem
            ARouter.getInstance()
                .build("/information/IdleCarDetailActivity")
                .withString("id", item.id)
                .navigation()
        }
    }

    override fun showCars(data: MutableList<IdleCarItem>) {
        // The empty layout is attached only here, so it can appear only once a first page has come
        // back.
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        adapter.setNewInstance(data)
    }

    override fun addCars(data: MutableList<IdleCarItem>) {
        adapter.addData(data)
    }

    override fun getPriceFilter(): IdleCarPriceRange? {
        // Returns null when the host is not an IdleCarActivity, and the presenter then leaves
        // rangeId out of the request.
        return (activity as? IdleCarActivity)?.getPriceFilter()
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        // With hasMore true, load-more is re-armed for the next scroll; with false, it is marked
        // as ended and no more pages are asked for.
        if (hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
        (requireActivity() as? IdleCarActivity)?.showContent()
    }

    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        adapter.loadMoreModule.loadMoreComplete()
    }

    companion object {

        fun getInstance(type: String?): IdleCarListFragment {
            val fragment = IdleCarListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    fun refresh() {
        // Skips the request while the fragment is not added to an activity.
        if (isAdded) {
            mPresenter?.getCarList(true, type)
        }
    }
}
