/*
 * Loads one post for the detail view and toggles its collect state. getBusiness fetches the detail
 * for the signed-in user and post id, hands it to showBusinessDetail, reveals the content and
 * records a visit. collect posts a CollectBody and reports the new state back through collected.
 * Each request is registered with addDisposable when it is subscribed.
 */
package com.syvozo.component_infomation.ui.trunbusiness.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BusinessDetail
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class TurnBusinessDetailPresenter : InfoBasePresenter<ITurnBusinessDetailView>() {

    fun getBusiness(id: String) {
        api.getBusinessDetail(RouteProvider.user.userId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<BusinessDetail>() {
                override fun success(data: BusinessDetail) {
                    mView?.apply {
                        showBusinessDetail(data)
                        showContent()
                    }
                    // The visit is recorded even when the view is already gone, because it sits
                    // outside mView?.apply.
                    recordVisit(Business.RESELL_BUSINESS.key, data.id)
                }

                override fun finish(success: Boolean) {
                }

                override fun fail(exception: ApiException?) {
                    // On failure, showContent is never reached, and the error goes to showError.
                    showError(exception)
                }

            })
    }

    /**
     * isCancel is the current collected state, so true sends isCollection = false. A null id sends
     * postId 0. A non-numeric id makes toInt() throw before any request is made.
     */
    fun collect(id: String?, isCancel: Boolean) {
        val body = CollectBody(
            isCollection = !isCancel,
            postId = id?.toInt() ?: 0,
            type = Business.RESELL_BUSINESS.key,
            userId = RouteProvider.user.userId
        )
        api.collect(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // Success reports the flipped state: isCancel true reports false, and isCancel
                    // false reports true.
                    mView?.collected(!isCancel)
                }

                override fun finish(success: Boolean) {
                }

                override fun fail(exception: ApiException?) {
                    // Failure only shows a toast, so the view keeps its previous collect state.
                    mView?.toastMessage("${exception?.message}")
                }

            })
    }

}
