/*
 * Search screen for the user's orders, which swaps between a panel of saved search history labels
 * and an embedded MyOrdersFragment showing the results. Typing is watched through a debounced text
 * stream: clearing the field reloads the history and hides the results. Pressing the search button
 * or the keyboard's search action saves the keyword, shows the results container and asks the
 * fragment to search. History is stored per user under the "ORDER" key, and it is read on the IO
 * scheduler before the labels are updated on the main thread.
 */
package com.syvozo.takeout.ui.order.list

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.SearchHistoryHelper
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.labels.LabelsView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivitySearchMyOrdersBinding
import com.syvozo.takeout.entity.EventHasOrder
import com.syvozo.takeout.route.RouteProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@Route(path = "/takeout/SearchMyOrdersActivity")
class SearchMyOrdersActivity :
    TakeoutBaseActivity<BasePresenter<*>, TakeoutActivitySearchMyOrdersBinding>(),
    LabelsView.OnLabelClickListener {

    /**
     * Created in initVariable and then added to fl_container in loadData, so the search handlers
     * depend on both having run.
     */
    private lateinit var myOrdersFragment: MyOrdersFragment

    /**
     * Subscription for the latest history load.
     */
    private var mDisposable: Disposable? = null
    /**
     * Subscription for the text-change stream; both subscriptions are disposed in onDestroy.
     */
    private var mSearchDisposable: Disposable? = null
    private lateinit var mClearSearchHistoryPopup: NormalConfirmPopup

    override fun initVariable() {
        myOrdersFragment = MyOrdersFragment.newInstance(1, true)
        // The confirm action clears the stored history and then empties the labels and hides the
        // panel, so the screen matches the cleared store.
        mClearSearchHistoryPopup = XPopup.Builder(this)
            .asCustom(
                NormalConfirmPopup(this, "确认清空全部历史记录？", confirmClick = {
                    SearchHistoryHelper.clearHistory("ORDER", RouteProvider.user.userId.toString())
                    toastMessage(getString(R.string.takeout_clear_success))
                    binding.llSearchHistory.visibility = View.GONE
                    binding.labelSearchHistory.labels = ArrayList()
                })
            ) as NormalConfirmPopup
    }

    override fun initView() {
        binding.apply {
            ivClearHistory.setOnClickListener {
                mClearSearchHistoryPopup.show()
            }
            ivBack.setOnClickListener { onBackPressed() }
            // RxBinding's textChanges emits the current text on subscribe, so an empty field loads
            // history and hides the results about 100 ms after the screen opens.
            mSearchDisposable =
                RxTextView.textChanges(etSearchContent).debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        if (TextUtils.isEmpty(it)) {
                            loadSearchHistory()
                            if (flContainer.visibility != View.GONE) {
                                flContainer.visibility = View.GONE
                            }
                        }
                        ivClearKeyword.visibility =
                            if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
                    }

            tvSearch.setOnClickListener {
                // A blank query does nothing: it saves no history and runs no search.
                if (TextUtils.isEmpty(etSearchContent.text)) {
                    return@setOnClickListener
                }
                // History is saved before the search, so the keyword is already stored even if the
                // search then fails.
                SearchHistoryHelper.saveSearchHistory(
                    etSearchContent.text.toString(),
                    "ORDER",
                    RouteProvider.user.userId.toString()
                )
                if (flContainer.visibility != View.VISIBLE) {
                    flContainer.visibility = View.VISIBLE
                }
                if (llSearchHistory.visibility != View.GONE) {
                    llSearchHistory.visibility = View.GONE
                }
                myOrdersFragment.searchMyOrder(etSearchContent.text.toString())
                KeyboardUtils.hideSoftInput(etSearchContent)
            }
            ivClearKeyword.setOnClickListener { etSearchContent.setText("") }

            // Returns true only for the search action, which consumes it; any other action is left
            // to the default handling.
            etSearchContent.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tvSearch.performClick()
                }
                actionId == EditorInfo.IME_ACTION_SEARCH
            }
        }
    }

    override fun loadData() {
        binding.labelSearchHistory.setOnLabelClickListener(this)
        supportFragmentManager.beginTransaction().add(R.id.fl_container, myOrdersFragment)
            .show(myOrdersFragment).commit()
        loadSearchHistory()
    }

    /**
     * The value passed to just is a trigger only; map ignores it and reads the stored history on
     * the IO thread.
     */
    private fun loadSearchHistory() {
        mDisposable = Observable.just("")
            .subscribeOn(Schedulers.io())
            .map { SearchHistoryHelper.getSearchHistory("ORDER", RouteProvider.user.userId.toString()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An empty history hides the whole panel rather than showing an empty label row.
                if (it.isNotEmpty()) {
                    binding.labelSearchHistory.labels = it
                    binding.llSearchHistory.visibility = View.VISIBLE
                } else {
                    binding.llSearchHistory.visibility = View.GONE
                }
            }
    }

    /**
     * Both subscriptions are disposed before super.onDestroy, so no callback can update views
     * after they are torn down.
     */
    override fun onDestroy() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
        if (mSearchDisposable != null && !mSearchDisposable!!.isDisposed) {
            mSearchDisposable!!.dispose()
        }
        super.onDestroy()
    }

    /**
     * The label's data is cast to String; filling the field also emits a non-empty text change,
     * which shows the clear icon. The search is started directly, without saving history again.
     */
    override fun onLabelClick(label: FontTextView?, data: Any?, position: Int) {
        data as String
        binding.etSearchContent.setText(data)
        myOrdersFragment.searchMyOrder(data)
        KeyboardUtils.hideSoftInput(binding.etSearchContent)
    }


    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Shows either the results container or the history panel depending on event.hasOrder, and
     * changes a view's visibility only when it differs from the target.
     */
    fun update(event: EventHasOrder) {
        if (event.hasOrder) {
            if (binding.flContainer.visibility != View.VISIBLE) {
                binding.flContainer.visibility = View.VISIBLE
            }
            if (binding.llSearchHistory.visibility != View.GONE) {
                binding.llSearchHistory.visibility = View.GONE
            }
        } else {
            if (binding.llSearchHistory.visibility != View.VISIBLE) {
                binding.llSearchHistory.visibility = View.VISIBLE
            }
            if (binding.flContainer.visibility != View.GONE) {
                binding.flContainer.visibility = View.GONE
            }
        }
    }
}
