/*
 * Fetches the user's coupons one page at a time for a given type and passes each page to
 * CouponsView. pageData holds the paging position: a request that is not a load-more resets it
 * first, and each successful response replaces it with the page that came back, so the next
 * request continues from there.
 */
package com.syvozo.takeout.ui.coupons.coupons

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.UserCoupon
import com.syvozo.takeout.route.RouteProvider

class CouponsPresenter : TakeoutBasePresenter<CouponsView>() {

    private var pageData = PageData<UserCoupon>()

    /**
     * 获取我的优惠券列表
     */
    fun getCouponList(type: Int = 1, isLoadMore: Boolean = false) {
        if (!isLoadMore) pageData.reset()
        // When the user id is null, 0 is sent instead.
        api.getUserCoupons(pageData.next(), type, RouteProvider.getUser().userId?.toInt() ?: 0)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PageData<UserCoupon>>() {
                    override fun success(data: PageData<UserCoupon>) {
                        pageData = data
                        mView?.onSuccess(data.data)
                        // The hasMore value from the response is handed to showContent.
                        mView?.showContent(data.hasMore)
                    }

                    override fun fail(exception: ApiException) {
                        // A failed first page shows the error state, while a failed load-more only
                        // shows a toast, leaving the rows already loaded in place.
                        if (!isLoadMore) {
                            // 加载第一页
                            showError(exception)
                        } else {
                            toastError(exception)
                        }
                    }

                    override fun finish(success: Boolean) {
                    }

                })
    }
}
