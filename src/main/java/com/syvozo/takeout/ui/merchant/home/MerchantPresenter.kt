/*
 * Drives a merchant home screen: it loads the shop's details, its favourite state, similar shops
 * and the user's cart for that shop, and changes the cart and favourite state through the api
 * object. Each request is an Rx chain that registers its subscription through addDisposable,
 * applies RxScheduler.sync() and reports to an AppCallback that updates the view. mMerchantInfo is
 * the state shared between calls, and loadMerchantInfo must succeed before queryCollectStatus,
 * collect or getSameMerchants can send a real shop or category id. Every cart call stores the
 * returned ShopCartData in the shared MerchantCartManager singleton before telling the view.
 */
package com.syvozo.takeout.ui.merchant.home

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
import com.syvozo.takeout.entity.CollectStatus
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.MerchantDetail
import com.syvozo.takeout.entity.ShopCartData
import com.syvozo.takeout.entity.SingleOrderVerifyBody
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.utils.toKeyValueJson

/**
 * The view is always read through mView?, so a callback that arrives after the view is gone skips
 * the view updates but still stores data.
 */
class MerchantPresenter : TakeoutBasePresenter<IMerchantView>() {

    /**
     * Stays null until loadMerchantInfo succeeds; until then its shopId and cateId are sent to the
     * server as null.
     */
    var mMerchantInfo: MerchantDetail? = null

    /**
     * The shop id comes from the view and the user id from RouteProvider, so both must be ready
     * before this is called.
     */
    fun loadMerchantInfo() {
        api.getMerchantDetail(mView?.getShopId(), RouteProvider.user.userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<MerchantDetail>() {
                override fun success(data: MerchantDetail) {
                    mMerchantInfo = data
                    mView?.showMerchantInfo()
                    // Runs only after mMerchantInfo is assigned, because queryCollectStatus reads
                    // the shop id from it rather than from the view.
                    queryCollectStatus()
                    mView?.showContent()
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })

    }

    /**
     * A failure here is only printed and leaves the view's favourite state unchanged.
     */
    fun queryCollectStatus() {
        api.queryCollect(mMerchantInfo?.shopId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<CollectStatus>() {
                override fun success(data: CollectStatus) {
                    if (data.isCollected()) {
                        mView?.collectSuccess()
                    } else {
                        mView?.cancelCollectSuccess()
                    }
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }

            })

    }

    /**
     * The server gets status "1" for collect = true and "0" for false; the view is then updated
     * from the requested flag, not from the response, whose data is ignored.
     */
    fun collect(collect: Boolean) {
        val params = HashMap<String, String?>()
        params["shopId"] = mMerchantInfo?.shopId
        params["status"] = if (collect) "1" else "0"

        api.collectMerchant(params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    if (collect) {
                        mView?.collectSuccess()
                    } else {
                        mView?.cancelCollectSuccess()
                    }
                }

                override fun fail(exception: ApiException?) {
                    // When the exception or its message is null, toString() turns it into the text
                    // "null", and that is what the toast shows.
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    /**
     * Success and failure both call showContent(false), so the loading dialog shown here is closed
     * either way, and nothing is shown on failure.
     */
    fun getSameMerchants() {
        mView?.showLoading(IView.LoadType.DIALOG)
        // The category comes from mMerchantInfo but the shop id comes from the view; with no
        // merchant loaded the category is null.
        api.getSimilarMerchants(mMerchantInfo?.cateId, mView?.getShopId())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<Merchant>>() {
                override fun success(data: List<Merchant>) {
                    mView?.showAlikeMerchant(data)
                    mView?.showContent(false)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showContent(false)
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    fun loadCartData() {
        // With no stored delivery address, both coordinates fall back to 0.0, so the server
        // receives "0.0" and "0.0".
        val location = getDeliveryAddress(AppUtils.getInstance())
        api.queryMerchantCart(
            RouteProvider.user.userId,
            mView?.getShopId(),
            (location?.lat ?: 0.0).toString(),
            (location?.lon ?: 0.0).toString()
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<ShopCartData>() {
                override fun success(data: ShopCartData) {
                    // Store the cart in the shared manager first, so the view reads the new cart
                    // when it is told to refresh.
                    MerchantCartManager.instance.setCartData(data)
                    mView?.loadCartDataSuccess()
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    fun clearCart() {
        mView?.showLoading(com.torroria.uires.mvp.core.IView.LoadType.DIALOG_FORCE)
        // concatMap starts the cart query only after the clear call emits, so the callback
        // receives the refreshed cart and never the clear response; if the clear call fails, no
        // query is made.
        api.clearCart(mView?.getShopId(), RouteProvider.user.userId)
            .doOnSubscribe { addDisposable(it) }
            .concatMap {
                val location = getDeliveryAddress(AppUtils.getInstance())
                return@concatMap api.queryMerchantCart(
                    RouteProvider.user.userId,
                    mView?.getShopId(),
                    (location?.lat ?: 0.0).toString(),
                    (location?.lon ?: 0.0).toString()
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<ShopCartData>() {
                override fun success(data: ShopCartData) {
                    MerchantCartManager.instance.setCartData(data)
                    mView?.clearCartSuccess()
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                    // showContent(true) is in finish, so whether it runs after success, after
                    // failure, or both depends on how AppCallback calls finish.
                    mView?.showContent(true)
                }

            })
    }

    /**
     * 添加购物车
     */
    fun addCart(startView: View?, food: Food, addCount: Int) {
        mView?.showLoading(com.torroria.uires.mvp.core.IView.LoadType.DIALOG_FORCE)
        // A food without a sku sends an empty sku id; the attribute and spec maps are each turned
        // into a JSON string by toKeyValueJson.
        val addCart = AddCartBody(
            RouteProvider.user.userId,
            mView?.getShopId(),
            food.foodId,
            food.sku?.skuId ?: "",
            food.attrMap.toKeyValueJson(),
            food.specMap.toKeyValueJson(),
            food.currentPrice,
            addCount
        )
        // Same chain as clearCart: once the add call emits, the whole cart is fetched again and
        // that result replaces the cart data.
        api.addCartNew(addCart)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .concatMap {
                val location = getDeliveryAddress(AppUtils.getInstance())
                return@concatMap api.queryMerchantCart(
                    RouteProvider.user.userId,
                    mView?.getShopId(),
                    (location?.lat ?: 0.0).toString(),
                    (location?.lon ?: 0.0).toString()
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<ShopCartData>() {
                override fun success(data: ShopCartData) {
                    MerchantCartManager.instance.setCartData(data)
                    // The start view and the count added are passed on for the view's add
                    // feedback; a failure only shows a toast and leaves the stored cart unchanged.
                    mView?.addOrRemoveSuccess(startView, addCount)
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
     * 商品数量变化
     */

    fun changeGoodsCartCount(view: View?, cartId: String?, newCount: Int) {
        // newCount is the quantity the cart line should end up with, and the cart line is picked
        // by cartId within the view's shop.
        mView?.showLoading(com.torroria.uires.mvp.core.IView.LoadType.DIALOG_FORCE)
        api.changeGoodsCartCount(cartId, mView?.getShopId(), newCount)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .concatMap {
                val location = getDeliveryAddress(AppUtils.getInstance())
                return@concatMap api.queryMerchantCart(
                    RouteProvider.user.userId,
                    mView?.getShopId(),
                    (location?.lat ?: 0.0).toString(),
                    (location?.lon ?: 0.0).toString()
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<ShopCartData>() {
                override fun success(data: ShopCartData) {
                    MerchantCartManager.instance.setCartData(data)
                    // The view always receives 1 as the count here, whatever newCount was.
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
     * Unlike the other methods, the shop id is passed in, and the cart lines to check are the
     * cartIds held by MerchantCartManager, so the cart should be loaded before this is called.
     */
    fun verifySettlement(shopId: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        val location = getDeliveryAddress(AppUtils.getInstance())
        // The third constructor argument is sent as null, and the coordinates use the same 0.0
        // fallback as the cart query.
        api.verifyShopSettlement(
            SingleOrderVerifyBody(
                RouteProvider.user.userId,
                MerchantCartManager.instance.cartIds,
                null,
                shopId,
                (location?.lat ?: 0.0).toString(),
                (location?.lon ?: 0.0).toString()
            )
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.canSettle()
                }

                override fun fail(exception: ApiException?) {
                    // Unlike collect and addCart, a null exception or message shows no toast at
                    // all.
                    exception?.message?.let { mView?.toastMessage(it) }
                }

                override fun finish(success: Boolean) {
                    // Closes the dialog through LoadingDialogUtil directly instead of through the
                    // view's showContent.
                    LoadingDialogUtil.hideProgress()
                }

            })
    }


}
