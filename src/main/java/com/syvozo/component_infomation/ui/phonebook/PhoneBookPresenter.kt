/*
 * Loads the phone book screen's banner, categories and phone entries through the api and passes
 * each result to the view. The banner and category requests are single calls, while entries are
 * paged, with pageData carrying the paging position between calls. Each subscription is registered
 * with addDisposable when it starts and passes through RxScheduler.sync() before its callbacks
 * reach the view.
 */
package com.syvozo.component_infomation.ui.phonebook

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.entity.PhoneBookNav
import com.syvozo.component_infomation.enums.BannerType

class PhoneBookPresenter : InfoBasePresenter<IPhoneBookView>() {
    /**
     * Replaced by the server's reply after each successful page, so the next request computes its
     * page from that reply.
     */
    private var pageData = PageData<PhoneBookItem>()

    fun getBanner() {
        api.getBanner(BannerType.PHONE.key)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .map { it.toMutableList() }
                .subscribe(object : AppCallback<MutableList<BannerItem>>() {
                    override fun success(data: MutableList<BannerItem>) {
                        mView?.showBanner(data)
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    // showContent is called here instead of in success, and the success flag is
                    // not checked.
                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    fun getKingKong() {
        api.getPhoneKingKong()
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<PhoneBookNav>>() {
                    override fun success(data: List<PhoneBookNav>) {
                        mView?.showData(data)
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    fun getUsefulPhone(refresh: Boolean = false) {
        // On refresh, paging is reset before next() is taken, so the page counter starts over.
        if (refresh) {
            pageData.reset()
        }
        val map = HashMap<String, Any>()
        // The requested page is kept locally because pageData is not replaced on failure, and fail
        // needs to know whether page 1 was asked for.
        val page = pageData.next()
        map["page"] = page
        map["size"] = pageData.pageSize
        api.getUsefulPhoneList(map)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<PhoneBookItem>>(){
                override fun success(data: PageData<PhoneBookItem>) {
                    pageData = data
                    // The server's page number decides whether to replace or append. For example,
                    // a reply with pageNo 3 adds its rows below those already shown.
                    if (pageData.pageNo == 1) {
                        mView?.showUsefulPhone(data.data)
                    } else {
                        mView?.addUsefulPhone(data.data)
                    }
                    // hasMore lets the view decide whether load-more may continue.
                    mView?.showContent(pageData.hasMore)
                }
                override fun fail(exception: ApiException?) {
                    // A failure on the first page replaces the list with an empty one,
                    // which shows the empty view under the header. Later pages keep the loaded rows,
                    // toast the error and end the load-more so it can be tried again.
                    if (page == 1) {
                        mView?.showUsefulPhone(mutableListOf())
                    } else {
                        exception?.message?.let { mView?.toastMessage(it) }
                        mView?.showContent(true)
                    }
                }
                // Left empty because success and fail each already end the refresh or load-more.
                override fun finish(success: Boolean) {
                }

            })
    }
}
