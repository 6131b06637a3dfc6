/*
 * Drives the goods detail screen: it loads one food item and its recommendations, changes the
 * shop's cart, and checks whether the cart can be settled. Every request adds its disposable
 * through addDisposable when subscribed and runs through RxScheduler.sync(). The shop and food ids
 * come from the view, and the user id comes from RouteProvider.user. Each cart change is chained
 * to a fresh cart query at the delivery address. The result is stored in the shared
 * MerchantCartManager before the view is told. verifySettlement reads cartIds from that manager,
 * so it depends on the cart data stored earlier.
 */
package com.syvozo.takeout.ui.merchant.goods

import android.view.View

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.loading.LoadingDialogUtil
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.utils.getDeliveryAddress
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.AddCartBody
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.ShopCartData
import com.syvozo.takeout.entity.SingleOrderVerifyBody
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.utils.toKeyValueJson

class GoodsDetailPresenter : TakeoutBasePresenter<IGoodsDetailView>() {

    /**
     * Holds the last loaded item. It stays null until getGoodsDetail succeeds, and showGoodsInfo
     * is called only after it has been set.
     */
    var food: Food? = null

    /**
     * Failures go to showError, and finish is empty, so this call opens and closes no loading
     * indicator.
     */
    fun getGoodsDetail(foodId: String) {
        api.getGoodInfo(foodId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Food>() {
                    override fun success(data: Food) {
                        food = data
                        mView?.showGoodsInfo()
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    fun getRecommendFood() {
        // The shop and food ids are read from the view at call time and may be null.
        api.getFoodDetailRecommend(mView?.getShopId(), RouteProvider.user.userId, mView?.getFoodId())
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<Food>>() {
                    override fun success(data: List<Food>) {
                        mView?.addRecommendGoods(data)
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
        // These calls sit outside the callback, so they run right after subscribing, whatever the
        // request's outcome: the view first gets an empty list and shows content, and
        // recommendations are added on success.
        mView?.addRecommendGoods(mutableListOf())
        mView?.showContent()
    }

    fun clearCart() {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        // Because of concatMap, the cart query starts only after the clear call emits, and a
        // failure in either step reaches fail.
        api.clearCart(mView?.getShopId(), RouteProvider.user.userId)
                .doOnSubscribe { addDisposable(it) }
                // reload the cart after the change
                .concatMap {
                    // With no delivery address, lat and lon fall back to 0.0 and are sent as
                    // "0.0". The same fallback is used in the other cart calls.
                    val location = getDeliveryAddress(AppUtils.getInstance())
                    api.queryMerchantCart(RouteProvider.user.userId, mView?.getShopId(),
                            (location?.lat ?: 0.0).toString(),
                            (location?.lon ?: 0.0).toString())
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ShopCartData>() {
                    override fun success(data: ShopCartData) {
                        // The refreshed cart is stored in the shared manager before the view is
                        // notified.
                        MerchantCartManager.instance.setCartData(data)
                        mView?.clearCartSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                        // finish runs after success or failure, so the forced loading dialog is
                        // always replaced by content.
                        mView?.showContent(true)
                    }
                })
    }

    fun addCart(startView: View?, food: Food, addCount: Int) {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        // A food without a sku sends an empty sku id. The attribute and spec maps are sent as
        // key-value JSON, and the price is taken from currentPrice.
        val addCartBody = AddCartBody(RouteProvider.user.userId,
                mView?.getShopId(),
                food.foodId,
                food.sku?.skuId ?: "",
                food.attrMap.toKeyValueJson(),
                food.specMap.toKeyValueJson(),
                food.currentPrice,
                addCount)
        api.addCartNew(addCartBody)
                .doOnSubscribe { addDisposable(it) }
                .concatMap {
                    val location = getDeliveryAddress(AppUtils.getInstance())
                    api.queryMerchantCart(RouteProvider.user.userId, mView?.getShopId(),
                            (location?.lat ?: 0.0).toString(),
                            (location?.lon ?: 0.0).toString())
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ShopCartData>() {
                    override fun success(data: ShopCartData) {
                        MerchantCartManager.instance.setCartData(data)
                        mView?.addOrRemoveSuccess(startView, addCount)
                    }

                    override fun fail(exception: ApiException?) {
                        // With a null exception, exception?.message.toString() gives the text
                        // "null", which is then shown as the toast.
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    /**
     * After the count change, the cart is re-queried, and the view is told with a count of 1
     * whatever newCount is.
     */
    fun changeGoodsCartCount(view: View?, cartId: String?, newCount: Int) {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        api.changeGoodsCartCount(cartId, mView?.getShopId(), newCount)
                .doOnSubscribe { addDisposable(it) }
                .concatMap {
                    val location = getDeliveryAddress(AppUtils.getInstance())
                    api.queryMerchantCart(RouteProvider.user.userId, mView?.getShopId(),
                            (location?.lat ?: 0.0).toString(),
                            (location?.lon ?: 0.0).toString())
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ShopCartData>() {
                    override fun success(data: ShopCartData) {
                        MerchantCartManager.instance.setCartData(data)
                        mView?.addOrRemoveSuccess(view, 1)
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    /**
     * Uses a non-forced DIALOG and closes it through LoadingDialogUtil.hideProgress rather than
     * showContent.
     */
    fun verifySettlement(shopId: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        val location = getDeliveryAddress(AppUtils.getInstance())
        // The cart ids come from MerchantCartManager, so they are whatever the last stored cart
        // held.
        api.verifyShopSettlement(SingleOrderVerifyBody(RouteProvider.user.userId,
                MerchantCartManager.instance.cartIds, null, shopId = shopId,
                lat = (location?.lat ?: 0.0).toString(),
                lon = (location?.lon ?: 0.0).toString()))
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    // The response body is ignored: reaching success is the only signal passed on
                    // as canSettle.
                    override fun success(data: Any) {
                        mView?.canSettle()
                    }

                    override fun fail(exception: ApiException?) {
                        // Unlike the cart calls, no toast appears when the exception or its
                        // message is null.
                        exception?.message?.let { message -> mView?.toastMessage(message) }
                    }

                    override fun finish(success: Boolean) {
                        LoadingDialogUtil.hideProgress()
                    }

                })
    }
}
