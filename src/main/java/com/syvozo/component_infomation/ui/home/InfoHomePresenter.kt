/*
 * Loads the home page in two independent requests and hands each result to the view. refresh zips
 * the banner and Icon requests so both lists are delivered together. It then starts the advert
 * request on its own, and that response is split into picture adverts and text announcements.
 * Every subscription, inner and outer, is registered through addDisposable, and the view is only
 * reached through the nullable mView. When mView is null, results are dropped. Both callbacks call
 * showContent from their finish handler.
 */
package com.syvozo.component_infomation.ui.home

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.AdvertData
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.BannerType

import io.reactivex.Observable

/**
 *     desc  :信息模块首页 presenter
 */
class InfoHomePresenter : InfoBasePresenter<IInfoHomeView>() {

    fun refresh() {
        // zip waits for one item from each source and passes them as an array. If either request
        // errors, the combined stream errors and neither list is shown.
        Observable.zip(listOf(getBanner(), getKingKong())) { it }
                .doOnSubscribe {
                    addDisposable(it)
                }.subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // results arrive in the order of the zipped sources: banner, then king kong
                        (data as? Array<Any?>)?.forEachIndexed { index, any ->
                            when (index) {
                                0 -> mView?.showBanner(any as MutableList<BannerItem>)
                                1 -> mView?.showKingKong(any as MutableList<Icon>)
                            }
                        }
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }

                })
        // Starts right after the zip is subscribed, not after it completes, so adverts can arrive
        // before or after the banner and Icon lists.
        getAdverts()
    }

    private fun getBanner(): Observable<List<BannerItem>> {
        return api.getBanner(BannerType.HOMEPAGE.key)
                .doOnSubscribe {
                    addDisposable(it)
                }.compose(RxScheduler.sync())
                .map { it }
    }

    private fun getKingKong(): Observable<List<Icon>> {
        return api.getKingKong()
                .doOnSubscribe {
                    addDisposable(it)
                }.compose(RxScheduler.sync())
                .map {
                    it
                }
    }

    private fun getAdverts() {
        api.getAdvert(BannerType.HOMEPAGE.key)
                .doOnSubscribe {
                    addDisposable(it)
                }.compose(RxScheduler.sync())
                .map { it }
                .subscribe(object : AppCallback<AdvertData>() {
                    override fun success(data: AdvertData) {
                        // PICTURE feeds the advert slot and TEXT the announcement slot. Either may
                        // be null, which the view signatures accept.
                        mView?.showAdverts(data.PICTURE)
                        mView?.showAnnounce(data.TEXT)
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }

                })
    }

}
