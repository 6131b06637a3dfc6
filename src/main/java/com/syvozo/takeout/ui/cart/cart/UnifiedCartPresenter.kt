/*
 * Coordinates a unified shopping cart screen by sending cart requests to the backend and pushing
 * each result into the IUnifiedCartView. Every request registers its subscription through
 * addDisposable and is switched onto the app's schedulers by RxScheduler.sync() before it is
 * subscribed. Coordinates come from the view's deliveryAddress and are sent as strings, with "0.0"
 * used when no address is available. Count changes and deletions are followed by a fresh
 * queryCart, so the view always redraws from server data. After the cart loads successfully,
 * recommendations are requested.
 */
package com.syvozo.takeout.ui.cart.cart

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.loading.LoadingDialogUtil
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.CartHolderBean
import com.syvozo.takeout.entity.CartRecommendFood
import com.syvozo.takeout.entity.EventCartCheckChange
import com.syvozo.takeout.entity.EventCartCountChange
import com.syvozo.takeout.entity.MultiOrderVerifyBody
import com.syvozo.takeout.entity.SelectGoods
import com.syvozo.takeout.entity.SingleOrderVerifyBody
import com.syvozo.takeout.entity.UnifiedCartData
import com.syvozo.takeout.route.RouteProvider

class UnifiedCartPresenter : TakeoutBasePresenter<IUnifiedCartView>() {

    /**
     * With showLoadingState false, the screen keeps its current content while the data reloads,
     * because no state layout is shown. The finish handler calls showContent either way.
     */
    fun refreshCartData(showLoadingState: Boolean = true) {
        if (showLoadingState) {
            mView?.showLoading(IView.LoadType.STATE_LAYOUT)
        }
        val location = mView?.deliveryAddress
        // If the address is null, both coordinates become "0.0". For example, a lat of 31.2 is
        // sent as "31.2".
        api.queryCart(RouteProvider.user.userId, "${location?.lat ?: 0.0}", "${location?.lon ?: 0.0}")
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<UnifiedCartData>() {
                    override fun success(cartData: UnifiedCartData) {
                        mView?.showCartData(cartData, true)
                        // Recommendations are requested only after the cart succeeds, so a failed
                        // cart load never triggers a recommendation request.
                        loadRecommend()
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    fun loadRecommend() {
        api.getCartRecommend(RouteProvider.user.userId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<CartRecommendFood>>() {
                    override fun success(list: List<CartRecommendFood>) {
                        // The header entity comes first so that it sits above the recommended
                        // foods in the list the view receives.
                        val mulList = mutableListOf<MultiItemEntity>()
                        mulList.add(CartHolderBean(7))  //添加一个空白ITEM做为标题
                        mulList.addAll(list)
                        mView?.showRecommend(mulList)
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    /**
     * A forced loading dialog blocks the screen while invalid items are removed.
     */
    fun clearInvalid() {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        val location = mView?.deliveryAddress
        api.clearInvalidCart(RouteProvider.user.userId, "${location?.lat ?: 0.0}", "${location?.lon
                ?: 0.0}")
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    // refreshCartData is called with its default argument, so the forced dialog
                    // gives way to the state-layout loading view until the cart reloads.
                    override fun success(any: Any) {
                        //刷新列表
                        refreshCartData()
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                        // The finish handler below is empty, so this call is what clears the
                        // loading state after a failure.
                        mView?.showContent(true)
                    }

                    override fun finish(success: Boolean) {
                    }
                })

    }

    /**
     * The forced dialog stays up through both requests and is cleared by showContent in the finish
     * handler.
     */
    fun changeCartCount(event: EventCartCountChange) {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        api.changeGoodsCartCount(event.cartId, event.shopId, event.newCount)
                .doOnSubscribe { addDisposable(it) }
                .concatMap {
                    val location = mView?.deliveryAddress
                    api.queryCart(RouteProvider.user.userId, "${location?.lat ?: 0.0}", "${location?.lon
                            ?: 0.0}")
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<UnifiedCartData>() {
                    override fun success(cartData: UnifiedCartData) {
                        // The view is told the count change succeeded before it receives the
                        // refreshed cart data.
                        mView?.changeCountSuccess(event)
                        mView?.showCartData(cartData, false)
                    }

                    override fun fail(exception: ApiException?) {
                        // When the exception is null, toString() of the null message yields the
                        // text "null".
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    fun calculateCartPrice(event: EventCartCheckChange) {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        val location = mView?.deliveryAddress
        // All given cart ids are marked checked ("1") or unchecked ("0") together. The server
        // returns the recalculated cart, which replaces the view's data.
        api.calculateCartPrice(SelectGoods(event.cartIds, if (event.checked) "1" else "0",
                "${location?.lat ?: 0.0}",
                "${location?.lon ?: 0.0}",
                RouteProvider.user.userId))
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<UnifiedCartData>() {
                    override fun success(cartData: UnifiedCartData) {
                        mView?.showCartData(cartData, false)
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    /**
     * No loading indicator is shown, and the finish handler does nothing, so the view learns the
     * outcome only through deleteSuccess and the toasts.
     */
    fun deleteGoods(checkedIds: List<String>) {
        api.deleteCartGoods(checkedIds)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .concatMap {
                    val location = mView?.deliveryAddress
                    api.queryCart(RouteProvider.user.userId, "${location?.lat ?: 0.0}", "${location?.lon
                            ?: 0.0}")
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<UnifiedCartData>() {
                    override fun success(cartData: UnifiedCartData) {
                        mView?.toastMessage("删除成功！")
                        // The success flag tells the view whether to drop the given ids from its
                        // own list. The fail handler passes false for the same ids.
                        mView?.deleteSuccess(checkedIds, true)
                        mView?.showCartData(cartData, false)
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.toastMessage("删除失败，请稍后再试试～")
                        mView?.deleteSuccess(checkedIds, false)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    fun verifySettlement() {
        mView?.showLoading(IView.LoadType.DIALOG)
        val location = mView?.deliveryAddress
        // Exactly one checked shop selects the single-shop verification. Zero shops, several shops
        // or a null view select the multi-shop body. For example, sizes 0 and 2 both go to
        // verifyMultiSettlement.
        val isSingle = mView?.getCheckedShopIds()?.size == 1
        val observable = if (isSingle) {
            val orderBody = SingleOrderVerifyBody(RouteProvider.user.userId, mView?.getAllCheckedFoods(),
                    shopId = mView?.getCheckedShopIds()?.get(0),
                    lat = "${location?.lat ?: 0.0}",
                    lon = "${location?.lon ?: 0.0}")
            api.verifyShopSettlement(orderBody)
        } else {
            val orderBody = MultiOrderVerifyBody(RouteProvider.user.userId, mView?.getAllCheckedFoods(),
                    "${location?.lat ?: 0.0}",
                    "${location?.lon ?: 0.0}")
            api.verifyMultiSettlement(orderBody)
        }
        observable
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // The checked shops are read again here rather than reusing isSingle, so
                        // the branch follows the view's selection at the moment the response
                        // arrives.
                        if (mView?.getCheckedShopIds()?.size == 1) {
                            mView?.canSettle(mView?.getCheckedShopIds()?.get(0))
                        } else {
                            mView?.canSettle()
                        }
                    }

                    override fun fail(exception: ApiException?) {
                        // These two codes are shown as a popup. Any other error with a message is
                        // toasted, and an error without a message shows nothing.
                        if (exception?.code == "100087" || exception?.code == "100088") {
                            mView?.popupError(exception.message)
                        } else {
                            exception?.message?.let { mView?.toastMessage(it) }
                        }
                    }

                    // This request used the plain DIALOG loading type, so it is dismissed here
                    // through LoadingDialogUtil rather than through showContent.
                    override fun finish(b: Boolean) {
                        LoadingDialogUtil.hideProgress()
                    }
                })
    }
}
