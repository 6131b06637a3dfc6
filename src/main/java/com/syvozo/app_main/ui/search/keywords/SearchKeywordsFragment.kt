/*
 * Shows hot-search keywords and the user's search history as clickable labels for one business
 * type, passed in the "searchBiz" argument. The presenter fetches both in loadData and refreshes
 * history whenever the fragment is shown again, returning results through showHotSearch and
 * showHistory. A hot keyword with a jump target opens it and is reported through addSearchCount.
 * Every other tap goes to the host through KeywordClickListener, which the host registers with
 * setOnLabelClickListener.
 */
package com.syvozo.app_main.ui.search.keywords

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.jump.JumpType
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseFragment
import com.syvozo.app_main.databinding.MainFragmentSearchKeywordsBinding
import com.syvozo.app_main.entity.HotSearch
import com.syvozo.app_main.entity.SearchReportBody
import java.util.LinkedList

class SearchKeywordsFragment : MainBaseFragment<SearchKeywordsPresenter, MainFragmentSearchKeywordsBinding>(), ISearchKeywordsView {

    private lateinit var searchBiz: String

    companion object {
        /**
         * Build instances through this factory so initVariable can read the business type from the
         * arguments.
         */
        fun getInstance(searchBiz: String): SearchKeywordsFragment {
            val searchKeywordsFragment = SearchKeywordsFragment()
            val bundle = Bundle()
            bundle.putString("searchBiz", searchBiz)
            searchKeywordsFragment.arguments = bundle
            return searchKeywordsFragment
        }
    }

    override fun initVariable() {
        // A missing argument defaults to business type "1".
        searchBiz = arguments?.getString("searchBiz") ?: "1"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloading history when the fragment becomes visible again picks up searches saved while
        // it was hidden.
        if (!hidden) {
            mPresenter?.getHistory()
        }
    }

    override fun initView() {
        // Only types "1" and "2" change the background; any other value keeps the layout default.
        if (searchBiz == "1") {
            binding.clContainer.setBackgroundResource(R.color.res_colorWhite)
        } else if (searchBiz == "2") {
            binding.clContainer.setBackgroundResource(R.drawable.main_search_index_content_bg)
        }
        binding.ivClearHistory.setOnClickListener {
            XPopup.Builder(requireContext()).asCustom(
                NormalConfirmPopup(
                    requireContext(),
                    getString(R.string.main_confirm_clear_all_history_record),
                    confirmListener = View.OnClickListener {
                        mPresenter?.clearHistory()
                    })
            ).show()
        }

        binding.labelHotSearch.setOnLabelClickListener { _, data, _ ->
            data as HotSearch
            // A keyword with a jump target opens it and reports the click, while any other keyword
            // goes to the listener as a search with its own type.
            if (data.jumpType != JumpType.NOT_JUMP) {
                data.jump()
                //跳转链接后统计一下数据;
                val params = SearchReportBody()
                params.searchText = data.hotKeyword
                params.type = data.type
                params.bizType = hotBiz
                mPresenter?.addSearchCount(params)
            } else {
                // A null hotKeyword is passed on as an empty string.
                keywordClickListener?.onTabKeyword(data.hotKeyword ?: "", data.type)
            }
        }

        // History labels are plain strings and take the listener's default type "1".
        binding.labelSearchHistory.setOnLabelClickListener { _, data, _ ->
            keywordClickListener?.onTabKeyword(data as String)
        }
    }

    override fun loadData() {
        mPresenter?.getHotSearchData()
        mPresenter?.getHistory()
    }

    /**
     * Both properties return the same searchBiz, so the search source and the hot-search business
     * type always match.
     */
    override val searchFrom: String
        get() {
            return searchBiz
        }

    override val hotBiz: String
        get() {
            return searchBiz
        }

    override fun showHotSearch(data: List<HotSearch>?) {
        if (data.isNullOrEmpty()) {
            binding.tvHotSearch.visibility = View.GONE
            binding.labelHotSearch.visibility = View.GONE
        } else {
            binding.tvHotSearch.visibility = View.VISIBLE
            binding.labelHotSearch.visibility = View.VISIBLE
            // Labels display each item's hotKeyword while the click handler receives the HotSearch
            // object itself.
            binding.labelHotSearch.setLabels(data) { _, i: Int, _ ->
                data[i].hotKeyword
            }
        }
    }

    override fun showHistory(data: LinkedList<String>) {
        if (data.isEmpty()) {
            binding.tvSearchHistory.visibility = View.GONE
            binding.ivClearHistory.visibility = View.GONE
            binding.labelSearchHistory.visibility = View.GONE
        } else {
            binding.tvSearchHistory.visibility = View.VISIBLE
            binding.ivClearHistory.visibility = View.VISIBLE
            binding.labelSearchHistory.visibility = View.VISIBLE
            binding.labelSearchHistory.setLabels(data)
        }
    }

    interface KeywordClickListener {
        fun onTabKeyword(keywords: String, type: String = "1")
    }

    /**
     * Until the host registers a listener, taps that should start a search do nothing.
     */
    private var keywordClickListener: KeywordClickListener? = null

    fun setOnLabelClickListener(listener: KeywordClickListener) {
        keywordClickListener = listener
    }
}
