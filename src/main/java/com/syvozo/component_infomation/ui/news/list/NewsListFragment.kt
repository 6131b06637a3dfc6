/*
 * Shows one news category as a pull-to-refresh, load-more list and opens a detail screen when an
 * item is tapped. getInstance puts the category id into the arguments, and initVariable reads it
 * back before any request is made. The initial loadData and every refresh ask the presenter for a
 * fresh first page, while load-more asks for the following page. The presenter answers through
 * showNews, which replaces the adapter contents, or addNews, which appends to them.
 */
package com.syvozo.component_infomation.ui.news.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.component_infomation.base.refresh.InfoBaseRefreshFragment
import com.syvozo.component_infomation.databinding.InfoFragmentNewsListBinding
import com.syvozo.component_infomation.entity.News
import com.syvozo.component_infomation.ui.news.list.adapter.NewsAdapter

class NewsListFragment : InfoBaseRefreshFragment<NewsListPresenter, InfoFragmentNewsListBinding>(),
    INewsListView {

    companion object {
        fun getInstance(newsTypeId: String): NewsListFragment {
            val fragment = NewsListFragment()
            val bundle = Bundle()
            bundle.putString("newsTypeId", newsTypeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays "0" when no argument is present, because initVariable keeps the current value on a
     * null lookup.
     */
    private var newsTypeId = "0"
    private val newsAdapter: NewsAdapter by lazy { NewsAdapter() }

    override fun initVariable() {
        newsTypeId = arguments?.getString("newsTypeId") ?: newsTypeId
    }

    override fun initView() {
        binding.rrvList.adapter = newsAdapter
        binding.rrvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rrvList.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh() {
                mPresenter?.getNews(true, newsTypeId)
            }

            override fun onLoadMore() {
                mPresenter?.getNews(false, newsTypeId)
            }

        })
        // This fires for the child view ids the adapter registers. The tapped item's id is passed
        // as the "id" extra to the detail route.
        newsAdapter.setOnItemChildClickListener { adapter, _, position ->
            val news = adapter.getItem(position) as News
            ARouter.getInstance().build("/information/NewsDetailActivity")
                .withString("id", news.id)
                .navigation()
        }
    }

    override fun loadData() {
        mPresenter?.getNews(true, newsTypeId)
    }

    override fun showNews(news: List<News>) {
        // toMutableList gives the adapter its own mutable list, which later addNews calls append
        // to.
        newsAdapter.setNewInstance(news.toMutableList())
    }

    override fun addNews(news: List<News>) {
        newsAdapter.addData(news)
    }

    override fun bindRefresh(): RefreshRecyclerView = binding.rrvList
}
