/*
 * Drives a merchant welfare screen: it loads the welfare food list, changes the shop's cart on the
 * server and checks whether the cart can be settled. Each cart change (clear, add, change count)
 * runs the server action first. It then re-queries the whole merchant cart and stores that result
 * in the shared MerchantCartManager before telling the view. verifySettlement reads its cart ids
 * back from that same manager, so it relies on those earlier calls having filled it. Every request
 * registers its subscription through addDisposable as soon as it is subscribed.
 */
package com.syvozo.takeout.ui.merchant.welfare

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
import com.syvozo.takeout.entity.WelfareData
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.utils.toKeyValueJson

class MerchantWelfarePresenter : TakeoutBasePresenter<IWelfareView>() {

    /**
     * Shows the default loading state, then either hands the WelfareData to the view and switches
     * to content, or routes the error to showError; finish does nothing extra.
     */
    fun getRecommendFood() {
        this.mView?.showLoading()
        this.api.getMerchantWelfare(this.mView?.getShopId(), this.mView?.getBannerId()).doOnSubscribe { this.addDisposable(it) }.compose(RxScheduler.sync()).subscribe(object : AppCallback<WelfareData>() {
            override fun finish(success: Boolean) {
            }

            override fun success(data: WelfareData) {
                mView?.addRecommendGoods(data)
                mView?.showContent()
            }

            override fun fail(exception: ApiException?) {
                showError(exception)
            }

        })
    }

    /**
     * Uses a forced loading dialog, and finish always restores content whether the chain succeeded
     * or failed.
     */
    fun clearCart() {
        this.mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        this.api.clearCart(this.mView?.getShopId(), RouteProvider.user.userId)
                .doOnSubscribe { this.addDisposable(it) }
                .concatMap {
                    val deliveryAddress = AppUtils.getInstance().getDeliveryAddress()
                    // A missing delivery address sends "0.0" for both coordinates; an address at
                    // lat 31.2 sends "31.2".
                    this.api.queryMerchantCart(RouteProvider.user.userId, mView?.getShopId(), (deliveryAddress?.lat ?: 0.0).toString(), (deliveryAddress?.lon ?: 0.0).toString())
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ShopCartData>() {
                    override fun success(data: ShopCartData) {
                        MerchantCartManager.getInstance().setCartData(data)
                        mView?.clearCartSuccess()
                    }

                    override fun fail(e: ApiException?) {
                        showError(e)
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent(true)
                    }
                })
    }

    //新购物车接口
    fun addCart(startView: View?, food: Food, addCount: Int) {
        // A food with no sku sends an empty skuId, and the attribute and spec maps are serialized
        // to key-value JSON strings.
        val addCartBody = AddCartBody(RouteProvider.user.userId, mView?.getShopId(), food.foodId, food.sku?.skuId
                ?: "", food.attrMap.toKeyValueJson(), food.specMap.toKeyValueJson(), food.currentPrice, addCount)

        // No loading state is shown here, so the view only reacts through addOrRemoveSuccess or a
        // toast.
        api.addCartNew(addCartBody)
                .doOnSubscribe { this.addDisposable(it) }
                .concatMap {
                    val deliveryAddress = AppUtils.getInstance().getDeliveryAddress()
                    this.api.queryMerchantCart(RouteProvider.user.userId, mView?.getShopId(),
                            (deliveryAddress?.lat ?: 0.0).toString(),
                            (deliveryAddress?.lon ?: 0.0).toString())
                }
                .compose(RxScheduler.sync())
                .safeSubscribe(object : AppCallback<ShopCartData>() {
                    override fun success(data: ShopCartData) {
                        MerchantCartManager.getInstance().setCartData(data)
                        // The requested addCount is passed on with the start view, so the view
                        // learns how many items were added.
                        mView?.addOrRemoveSuccess(startView, addCount)
                    }

                    override fun fail(e: ApiException?) {
                        mView?.toastMessage(e?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                    }


                })
    }

    /**
     * Sets the cart line to newCount, then reloads the full cart in the same way as addCart.
     */
    fun changeGoodsCartCount(view: View?, cartId: String?, newCount: Int) {
        this.api.changeGoodsCartCount(cartId, this.mView?.getShopId(), newCount).doOnSubscribe { this.addDisposable(it) }
                .concatMap {
                    val deliveryAddress = AppUtils.getInstance().getDeliveryAddress()
                    this.api.queryMerchantCart(RouteProvider.user.userId, mView?.getShopId(),
                            (deliveryAddress?.lat ?: 0.0).toString(),
                            (deliveryAddress?.lon ?: 0.0).toString())
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ShopCartData>() {
                    override fun finish(success: Boolean) {
                    }

                    override fun success(data: ShopCartData) {
                        MerchantCartManager.getInstance().setCartData(data)
                        // The view is always told 1, whatever newCount was.
                        mView?.addOrRemoveSuccess(view, 1)
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.toastMessage(exception?.message.toString())
                    }
                })
    }

    fun verifySettlement(shopId: String) {
        this.mView?.showLoading(IView.LoadType.DIALOG)
        val deliveryAddress = AppUtils.getInstance().getDeliveryAddress()
        // cartIds come from whatever cart data MerchantCartManager last received, and missing
        // coordinates again fall back to "0.0".
        val orderVerifyBody = SingleOrderVerifyBody(RouteProvider.user.userId, MerchantCartManager.getInstance().cartIds, null, shopId, (deliveryAddress?.lat ?: 0.0).toString(), (deliveryAddress?.lon ?: 0.0).toString())
        this.api.verifyShopSettlement(orderVerifyBody).doOnSubscribe { this.addDisposable(it) }.compose(RxScheduler.sync()).subscribe(object : AppCallback<Any>() {
            override fun finish(success: Boolean) {
                // Hides the dialog directly instead of calling showContent, matching the DIALOG
                // loading type chosen above.
                LoadingDialogUtil.hideProgress()
            }

            override fun success(data: Any) {
                this@MerchantWelfarePresenter.mView?.canSettle()
            }

            override fun fail(exception: ApiException?) {
                // A failure without a message shows no toast.
                exception?.message?.let { mView?.toastMessage(it) }
            }
        })
    }
}
