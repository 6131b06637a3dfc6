/*
 * Runs keyword search over one shop's goods. The shop id comes from the launching intent, and
 * typing, the keyboard search key, the search button, a history label or pull to refresh all lead
 * to the presenter. The presenter saves the keyword, requests matching goods, and reports back
 * through onSuccess or showHistory. While the box is empty, the saved history shows in place of
 * the results list. Leaving a result row opens goods detail behind a login check.
 */
package com.syvozo.takeout.ui.merchant.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.labels.LabelsView
import com.torroria.uires.widget.refreshlayout.RefreshLayout
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityMerchantSearchBinding
import com.syvozo.takeout.entity.ShopSearchGoods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.TimeUnit

@Route(path = "/takeout/ShopGoodsSearchActivity")
class MerchantSearchActivity :
    TakeoutBaseActivity<MerchantSearchPresenter, TakeoutActivityMerchantSearchBinding>(), IMerchantSearchView,
    LabelsView.OnLabelClickListener, RefreshLayout.OnRefreshListener {

    private var shopId: String? = null

    private val mAdapter = MerchantSearchAdapter()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-read the shop id when the activity is reused with a new intent, so that later
        // searches use the new shop.
        shopId = intent.getStringExtra("shopId").toString()
    }

    override fun initVariable() {
        shopId = intent.getStringExtra("shopId").toString()

        // The detail screen gets a working flag that is true only when the item's status equals 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/takeout/GoodsDetailActivity")
                .withString("goodsId", mAdapter.getItem(position).foodId.toString())
                .withString("shopId", mAdapter.getItem(position).shopId.toString())
                .withBoolean("working", mAdapter.getItem(position).status == 2)
                .withLogin()
                .navigation(this)
        }
    }

    override fun initView() {
        binding.rrSearchResult.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.takeout_empty_search_merchant)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivClearKeyword.setOnClickListener {
            binding.etSearch.setText("")
        }
        binding.ivClear.setOnClickListener {
            // Clearing the history needs a confirm popup first, and the history section is hidden
            // right after the presenter clears the stored list.
            XPopup.Builder(this).asCustom(
                NormalConfirmPopup(this, getString(R.string.takeout_confirm_clear_all_history_record)) {
                    mPresenter?.clearHistory(shopId)
                    binding.llShowHistory.visibility = View.GONE
                }
            ).show()
        }
        binding.tvSearch.setOnClickListener { search() }
        //搜索操作
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(binding.etSearch.text)) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        shopId?.let { mPresenter?.loadSearchHistory(it) }
        // A change counts only after 100 ms with no further typing. Empty text then reloads the
        // history, hides the clear button, drops the adapter's items and hides the results list.
        // Non-empty text only shows the clear button, because a search still needs an explicit
        // action.
        mDisposable = RxTextView.textChanges(binding.etSearch).debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (TextUtils.isEmpty(it)) {
                    mPresenter?.loadSearchHistory(shopId)
                    binding.ivClearKeyword.visibility = View.GONE
                    mAdapter.data.clear()
                    binding.rrSearchResult.visibility = View.GONE
                } else {
                    binding.ivClearKeyword.visibility = View.VISIBLE
                }
            }
    }

    private fun search() {
        KeyboardUtils.hideSoftInput(binding.etSearch)
        shopId?.let {
            // A search starts only when the shop id is all digits and the keyword is non-empty.
            // The keyword is saved before the goods request is sent.
            if (TextUtils.isDigitsOnly(it) && !TextUtils.isEmpty(binding.etSearch.text)) {
                mPresenter?.saveKeyword(binding.etSearch.text.toString(), it)
                mPresenter?.searchShopGoods(it, binding.etSearch.text.toString())
                binding.llShowHistory.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing loads at start: the history is loaded in initView, and results come only from a
     * search.
     */
    override fun loadData() {
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun withDefaultState(): Boolean {
        return false
    }

    /**
     * Holds the text-change subscription so that onDestroy can dispose it before super runs, which
     * stops later text events from reaching a destroyed view.
     */
    private var mDisposable: Disposable? = null
    override fun onDestroy() {
        mDisposable?.takeIf {
            !it.isDisposed
        }?.dispose()
        super.onDestroy()
    }

    override fun onLabelClick(label: FontTextView?, data: Any, position: Int) {
        // Labels whose data is not a String are ignored. Unlike search(), this path does not check
        // the shop id for digits.
        val key = data as? String ?: return
        binding.etSearch.setText(key)
        binding.etSearch.setSelection(key.length)
        mPresenter?.searchShopGoods(shopId, key)
        KeyboardUtils.hideSoftInput(binding.etSearch)
        mPresenter?.saveKeyword(key, shopId)
    }

    override fun onSuccess(data: ArrayList<ShopSearchGoods>) {
        binding.rrSearchResult.visibility = View.VISIBLE
        // The keyword is set before the new data, so the rows bound by setNewInstance already
        // highlight the current text.
        mAdapter.setKeyword(binding.etSearch.text.toString())
        mAdapter.setNewInstance(data)
    }

    override fun showHistory(history: LinkedList<String>) {
        // Labels and their click listener are set only for a non-empty list, and an empty list
        // hides the whole history section.
        if (!history.isNullOrEmpty()) {
            binding.labelHistorySearch.setLabels(history)
            binding.labelHistorySearch.setOnLabelClickListener(this)
        }
        binding.llShowHistory.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onRefresh() {
        // Pull to refresh repeats the search with whatever text is in the box.
        search()
    }
}
