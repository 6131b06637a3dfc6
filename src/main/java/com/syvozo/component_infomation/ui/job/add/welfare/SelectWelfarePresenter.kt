/*
 * Loads the full welfare list and marks each item checked when its id is among the ids from the
 * screen, then hands the list to the view. The state layout loader is shown first. Success passes
 * the list on and then shows content, and failure goes to the base presenter's showError.
 */
package com.syvozo.component_infomation.ui.job.add.welfare

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.Welfare

class SelectWelfarePresenter : InfoBasePresenter<ISelectWelfareView>() {

    fun getWelfare(selectIds: List<String>) {
        mView?.showLoading(IView.LoadType.STATE_LAYOUT)
        api.getWelfare()
                .doOnSubscribe { addDisposable(it) }
                .map {
                    // Each item is checked against selectIds with a linear scan. Ids that match no
                    // item are ignored, and if selectIds is empty every item is left unchecked.
                    it.forEach { data ->
                        data.checked = selectIds.contains(data.id)
                    }
                    it
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<Welfare>>() {
                    override fun success(data: List<Welfare>) {
                        mView?.showWelfare(data)
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }

                })
    }
}
