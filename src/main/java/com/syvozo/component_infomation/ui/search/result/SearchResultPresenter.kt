/*
 * Loads the supported business categories for the search result page and passes them to the view.
 * On success the view switches to its content state, on failure to its error state.
 */
package com.syvozo.component_infomation.ui.search.result

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.Icon

class SearchResultPresenter : InfoBasePresenter<ISearchResultView>() {

    fun getSupportBusiness() {
        api.getKingKong()
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .map { it }
                .subscribe(object : AppCallback<List<Icon>>() {
                    override fun success(data: List<Icon>) {
                        // If mView is null the loaded data is dropped.
                        mView?.apply {
                            showContent()
                            showData(data)
                        }
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.showError()
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }
}
