/*
 * Connects the merchant search screen to the goods search API and to the saved keyword history.
 * Network results come back through AppCallback, and failures go to showError. The history calls
 * all use the key "MERCHANT" together with the current user id and the shop id, so each user has a
 * separate keyword list for each shop.
 */
package com.syvozo.takeout.ui.merchant.search

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.utils.SearchHistoryHelper
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.ShopSearchGoods
import com.syvozo.takeout.route.RouteProvider
import java.util.ArrayList

class MerchantSearchPresenter : TakeoutBasePresenter<IMerchantSearchView>() {

    /**
     * 根据关键字搜索商品
     *
     * @param shopId  商家Id
     * @param keyword 关键字
     */
    fun searchShopGoods(shopId: String?, keyword: String) {
        // doOnSubscribe registers the request with the presenter's disposables, so the request can
        // be cancelled together with them. The finish callback is empty because the screen shows
        // no loading state of its own.
        api.searchShopGoods(shopId, keyword).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync()).subscribe(
            object : AppCallback<ArrayList<ShopSearchGoods>>() {
                override fun success(data: ArrayList<ShopSearchGoods>) {
                    mView?.onSuccess(data)
                }

                override fun fail(exception: ApiException) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {

                }
            }
        )
    }

    /**
     * 清空搜索记录
     */
    fun clearHistory(shopId: String?) {
        // These are the same key parts that saveKeyword and loadSearchHistory use, so this clears
        // exactly the list those two read and write.
        SearchHistoryHelper.clearHistory("MERCHANT", RouteProvider.user.userId.toString(), shopId)
    }

    /**
     * 保存搜索关键字
     *
     * @param keyword 关键字
     */
    fun saveKeyword(keyword: String, shopId: String?) {
        // The keyword is stored under the MERCHANT key for this user and shop, with 10 as the
        // final argument.
        SearchHistoryHelper.saveSearchHistory(
            keyword,
            "MERCHANT",
            RouteProvider.user.userId.toString(),
            shopId,
            10
        )
    }

    /**
     * 加载搜索记录
     */
    fun loadSearchHistory(shopId: String?) {
        // The history is read in the calling thread and pushed to the view straight away, with no
        // network request.
        val history =
            SearchHistoryHelper.getSearchHistory("MERCHANT", RouteProvider.user.userId.toString(), shopId)
        mView?.showHistory(history)
    }

}
