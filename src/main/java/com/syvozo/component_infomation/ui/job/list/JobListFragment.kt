/*
 * Shows one industry's job list with paging and opens a job's detail screen when an item's child
 * view is tapped. The presenter pulls the industry id and the filter values through the
 * IJobListView getters, and the filter values come from the hosting JobActivity, so the fragment
 * must live inside that activity. showList replaces the list for a first page, addList appends
 * later pages, and showContent then sets the load-more state and tells the activity to show its
 * content.
 */
package com.syvozo.component_infomation.ui.job.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.withLogin
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseFragment
import com.syvozo.component_infomation.databinding.InfoFragmentListBinding
import com.syvozo.component_infomation.entity.JobDataItem
import com.syvozo.component_infomation.ui.job.JobActivity
import com.syvozo.component_infomation.ui.job.list.adapter.JobAdapter

class JobListFragment : InfoBaseFragment<JobListPresenter, InfoFragmentListBinding>(), IJobListView {

    companion object {

        /**
         * The industry id goes into the arguments, so a recreated page keeps it; "0" applies without it.
         */
        fun getInstance(industryId: String): JobListFragment {
            val fragment = JobListFragment()
            fragment.setType(industryId)
            return fragment
        }
    }

    /**
     * Created on first use, so initView and the presenter callbacks all share one instance.
     */
    private val adapter by lazy { JobAdapter() }

    /**
     * Read from the arguments in initVariable, so it is valid only after that has run.
     */
    private var industryId: String = "0"
    private fun setType(industryId: String) {
        arguments = Bundle().apply { putString("industryId", industryId) }
    }

    override fun initVariable() {
        industryId = arguments?.getString("industryId") ?: industryId
    }

    override fun initView() {
        binding.rrvList.run {
            adapter = this@JobListFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // false continues paging instead of starting again from the first page.
            mPresenter?.getJobs(false)
        }
        // An item child click opens the detail screen for that job's id through withLogin.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as JobDataItem
            ARouter.getInstance()
                .build("/information/JobDetailActivity")
                .withString("id", item.id)
                .withLogin()
                .navigation()
        }
    }

    override fun loadData() {
        mPresenter?.getJobs(true)
    }

    override fun getIndustryId(): String {
        return industryId
    }

    override fun getSort(): String {
        // The cast throws if the fragment is hosted by any activity other than JobActivity; the
        // other filter getters share this rule.
        val activity = activity as JobActivity
        return activity.sortType
    }

    override fun getCash(): String? {
        val activity = activity as JobActivity
        return activity.queryFilterPopup.getMoney()
    }

    override fun getYears(): String? {
        val activity = activity as JobActivity
        return activity.queryFilterPopup.getYears()
    }

    override fun getEducation(): String? {
        val activity = activity as JobActivity
        return activity.queryFilterPopup.getEducation()
    }

    override fun getWelfare(): String? {
        val activity = activity as JobActivity
        return activity.queryFilterPopup.getWelfare()
    }

    override fun showList(data: List<JobDataItem>) {
        // The empty view is set before the data, so a first page with no items shows it.
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        adapter.setNewInstance(data.toMutableList())
    }

    override fun addList(data: List<JobDataItem>) {
        adapter.addData(data)
    }

    /**
     * hasMore decides whether the footer can load again or shows the end of the list.
     */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        if (hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
        (requireActivity() as? JobActivity)?.showContent()
    }

    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        // Completing the load-more state lets the user retry by scrolling again.
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * Starts a new request from the first page with the activity's current filters.
     */
    fun refresh() {
        loadData()
    }
}
