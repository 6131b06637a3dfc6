/*
 * Fetches one recommendation list for the current user and toggles the collected state of a single
 * post, reporting both to the page view. Each request registers through addDisposable, and neither
 * finish handler does anything, so only success or failure decides what the view sees.
 */
package com.syvozo.component_infomation.ui.home.pages

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class InfoPagePresenter : InfoBasePresenter<IInfoPageView>() {

    fun loadData(type: String) {
        // The response is turned into a MutableList because showList takes that type.
        api.getRecommend(type, RouteProvider.getUser().userId)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync()).map { it.toMutableList() }
            .subscribe(object : AppCallback<MutableList<MultiListItem>>() {
                override fun success(data: MutableList<MultiListItem>) {
                    mView?.showList(data)
                    mView?.showContent()
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    fun collect(id: String?, isCancel: Boolean) {
        // isCancel is inverted into isCollection, so passing true removes the collection. A null
        // id posts 0, and any other id must parse with toInt.
        api.collect(
            CollectBody(
                isCollection = !isCancel,
                postId = id?.toInt() ?: 0,
                type = Business.FREE_RIADE.key,
                userId = RouteProvider.getUser().userId
            )

        ).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // The view receives the new state, the opposite of isCancel, so it can flip
                    // the matching item.
                    mView?.collected(id.toString(), !isCancel)
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }

            })
    }
}
