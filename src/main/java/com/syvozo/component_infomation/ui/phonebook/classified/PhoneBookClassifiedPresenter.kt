/*
 * Loads one category's phone-book entries page by page and passes them to the view. pageData is
 * the paging cursor shared between calls. A refresh resets it, and each request asks for
 * pageData.next() with pageData.pageSize. A successful response replaces pageData, so the next
 * load-more continues from the returned page. Failures go to showError.
 */
package com.syvozo.component_infomation.ui.phonebook.classified

import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.torroria.rxpanda.exception.ApiException

/**
 * 通讯录列表
 */
class PhoneBookClassifiedPresenter : InfoBasePresenter<IPhoneBookClassifiedView>() {

    private var pageData = PageData<PhoneBookItem>()

    fun getPhoneBook(refresh: Boolean, classifiedId: String) {
        if (refresh) {
            // Resetting before next() makes a refresh request the first page again.
            pageData.reset()
        }
        api.getPhoneBook(
            null,
            classifiedId,
            pageData.next(),
            pageData.pageSize
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<PhoneBookItem>>() {
                override fun success(data: PageData<PhoneBookItem>) {
                    // The returned page becomes the cursor, so its page number and hasMore drive
                    // the next call.
                    pageData = data
                    if (refresh) {
                        mView?.showData(pageData.data)
                    } else {
                        mView?.addData(pageData.data)
                    }
                    // hasMore is passed on so the view knows whether more pages remain.
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
