/*
 * Search screen that takes a keyword, runs the embedded result fragment and records the keyword in
 * the presenter's history. The search type comes from the launching intent in initVariable. It is
 * passed to the fragment's arguments and to every history call, so each type keeps its own stored
 * list. Tapping a history label refills the edit box and repeats the search by clicking the search
 * button.
 */
package com.syvozo.component_infomation.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.SoftInputUtils
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivitySearchBinding
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.search.result.SearchResultFragment

class SearchActivity : InfoBaseActivity<SearchPresenter, InfoActivitySearchBinding>(), ISearchView {

    /**
     * Null when launched without a business, in which case the presenter uses the shared untyped
     * history key.
     */
    override var searchType: String? = null

    override fun initVariable() {
        searchType = intent.getStringExtra("type")
    }

    private val searchResult by lazy { SearchResultFragment() }

    val searchKeyword get() = binding.etSearch.text.toString()

    override fun initView() {
        binding.btnSearch.setOnClickListener {
            // A whitespace-only keyword passes this check and is searched, but the presenter's
            // trim check skips saving it, as it does keywords containing commas.
            if (binding.etSearch.text.toString().isEmpty()) {
                Toaster.show("请输入关键词进行搜索")
                return@setOnClickListener
            }
            searchResult.search()
            mPresenter?.saveSearchHistory(searchKeyword, searchType)
            binding.flContainer.visibility = View.VISIBLE
            SoftInputUtils.hideSoftInput(binding.etSearch)
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.delete.setOnClickListener {
            XPopup.Builder(this).asCustom(NormalConfirmPopup(this,
                "确认清空搜索记录吗？",
                null, null, null, false,
                { mPresenter?.deleteSearchHistory(searchType) })
            ).show()
        }
        // IME_NULL also covers the Enter key, and returning false for empty input lets the default
        // editor action run.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_NULL) {
                if (searchKeyword.isEmpty()) {
                    Toaster.show("请输入搜索关键字")
                } else {
                    binding.btnSearch.performClick()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    override fun loadData() {
        // Hands the search type to the result fragment before switchFragment attaches it.
        searchResult.arguments = Bundle().apply { putString("type", searchType) }
        switchFragment(R.id.fl_container, null, searchResult)
        // Only fills the labels here, because the clear button's visibility is set in showHistory,
        // which runs after a save or a clear.
        binding.labelHistory.setLabels(mPresenter?.loadSearchHistory(searchType))
        binding.labelHistory.setOnLabelClickListener { label, data, position ->
            binding.etSearch.setText(data.toString())
            binding.btnSearch.performClick()
        }
    }

    override fun showHistory() {
        if (mPresenter!!.loadSearchHistory(searchType).isEmpty()) {
            binding.delete.visibility = View.GONE
        } else {
            binding.delete.visibility = View.VISIBLE
        }
        binding.labelHistory.setLabels(mPresenter?.loadSearchHistory(searchType))
    }

    override fun isFullScreen(): Boolean = true

    companion object {
        /**
         * With a null business the extra is null, so initVariable reads null and the untyped
         * history is used.
         */
        fun search(context: Context, business: Business? = null) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("type", business?.key)
            context.startActivity(intent)
        }
    }

}
