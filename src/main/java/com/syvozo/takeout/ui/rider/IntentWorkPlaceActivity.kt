/*
 * Lets the user type a place keyword and pick one place from a list of map search results, then
 * returns that place's name to the caller. Debounced text changes go to the presenter along with
 * the city from the launching intent. The presenter answers through showSearchPoi, which fills the
 * adapter. The text subscription is created in initView, disposed in onStop and onDestroy, and
 * rebuilt in onStart only after it has been disposed.
 */
package com.syvozo.takeout.ui.rider

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutRiderIntentWorkAddressBinding
import com.syvozo.takeout.ui.address.select.adapter.SearchResultAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.widget.RxTextView
import com.baidu.mapapi.search.core.PoiInfo

class IntentWorkPlaceActivity : TakeoutBaseActivity<IntentWorkPlacePresenter, TakeoutRiderIntentWorkAddressBinding>(), IntentWorkPlaceView {

    private var mCityName: String? = null
    private val mAdapter: SearchResultAdapter = SearchResultAdapter()
    private var mDisposable: Disposable? = null

    override fun initVariable() {
        mCityName = intent.getStringExtra("city")
        // Tapping a row ends the screen with RESULT_OK and puts that row's POI name under the
        // "address" extra.
        mAdapter.setOnItemClickListener { _, _, position ->
            val curPosition = mAdapter.getItem(position)
            setResult(Activity.RESULT_OK, Intent().putExtra("address", curPosition.name))
            finish()
        }
    }

    override fun initView() {
        binding.apply {
            ivClearKeyword.setOnClickListener { etSearchContent.setText("") }
            rvSearchResult.adapter = mAdapter
            subscribeSearch()
        }
    }

    private fun subscribeSearch() {
        binding.apply {
            // Debounce delivers off the main thread, so events are moved back to it before they
            // touch the adapter or presenter. An empty box clears the list instead of starting a
            // search.
            mDisposable = RxTextView.textChanges(etSearchContent)
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text: CharSequence? ->
                    if (TextUtils.isEmpty(text)) {
                        mAdapter.setList(ArrayList())
                    } else {
                        mPresenter?.poiSearch(text.toString(), mCityName)
                    }
                }
        }
    }

    override fun loadData() {
    }

    override fun onStart() {
        super.onStart()
        // On the first start the subscription from initView is still live, so this skips it and
        // only one subscription runs at a time.
        if (mDisposable?.isDisposed == true) subscribeSearch()
    }

    override fun onStop() {
        if (mDisposable?.isDisposed == false) mDisposable!!.dispose()
        super.onStop()
    }

    override fun onDestroy() {
        if (mDisposable?.isDisposed == false) mDisposable!!.dispose()
        super.onDestroy()
    }

    override fun showSearchPoi(data: List<PoiInfo>, keyword: String) {
        mAdapter.setList(data)
    }
}
