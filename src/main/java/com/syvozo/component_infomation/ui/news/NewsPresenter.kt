/*
 * Requests the news classifications and forwards them to the attached view. The subscription goes
 * to addDisposable as soon as it starts. A failure only prints its stack trace and does not notify
 * the view.
 */
package com.syvozo.component_infomation.ui.news

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.enums.Business

class NewsPresenter : InfoBasePresenter<INewsView>() {


    fun getClassify() {
        api.getClassify(Business.NEWS.key)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<ClassifiedItem>>() {
                    override fun success(data: List<ClassifiedItem>) {
                        // If the view is already gone, mView is null and the result is dropped
                        // without any error.
                        mView?.setClassified(data)
                    }

                    override fun fail(exception: ApiException?) {
                        exception?.printStackTrace()
                    }

                    override fun finish(success: Boolean) {
                    }

                })

    }
}
