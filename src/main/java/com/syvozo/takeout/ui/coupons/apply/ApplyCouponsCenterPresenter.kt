/*
 * Loads coupon pages and performs a claim in two steps. coupons holds the current paging state: a
 * refresh resets it, each request asks for coupons.next(), and each success replaces it with the
 * returned page. A claim first posts the parameters. On success it queries the claim state with
 * the same map and passes the returned item to takeSuccess.
 */
package com.syvozo.takeout.ui.coupons.apply

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.loading.LoadingDialogUtil
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.utils.getCityRegionId
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.CouponItem
import com.syvozo.takeout.route.RouteProvider

class ApplyCouponsCenterPresenter : TakeoutBasePresenter<IApplyCouponsCenterView>() {
    private var coupons: PageData<CouponItem> = PageData()
    fun getCoupons(refresh: Boolean) {
        if (refresh) {
            coupons.reset()
        }
        api.getCoupons(
            coupons.next(),
            AppUtils.getInstance().getCityRegionId(),
            RouteProvider.user.userId
        )
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<CouponItem>>() {
                override fun success(data: PageData<CouponItem>) {
                    // Because the state is replaced with the response, the next load-more reads
                    // next() and hasMore from this page.
                    coupons = data
                    //刷新类型直接setNewInstance
                    if (refresh) {
                        mView?.setCoupons(data.data)
                    } //加载更多,还应该判断下content是否有数据
                    else if (data.data.isNotEmpty()) {
                        mView?.addCoupons(data.data)
                    }
                    mView?.showContent(coupons.hasMore)
                }

                override fun fail(exception: ApiException) {
                    //刷新失败要显示error
                    if (refresh) mView?.showError()
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    fun applyCoupon(param: HashMap<String, Any>) {
        //1.领取优惠券
        mView?.showLoading(IView.LoadType.DIALOG)
        api.applyCoupon(param)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // The claim response itself is not used; the row's new status comes from the
                    // follow-up state query.
                    getCouponState(param)
                }

                override fun fail(exception: ApiException) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                    // Hides the dialog shown in applyCoupon. The state query started in success
                    // has its own empty finish.
                    LoadingDialogUtil.hideProgress()
                }
            })
    }

    private fun getCouponState(param: HashMap<String, Any>) {
        api.getCouponApplyState(param)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<CouponItem>() {
                override fun success(data: CouponItem) {
                    mView?.takeSuccess(data)
                }

                override fun fail(exception: ApiException) {
                    // Here the claim request has already succeeded, but the row keeps its old
                    // status and only a toast appears.
                    toastError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }
}
