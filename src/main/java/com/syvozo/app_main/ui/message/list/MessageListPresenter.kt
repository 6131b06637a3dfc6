/*
 * Fetches paged order, system and service messages for the current user and passes each page to
 * IMessageListView. Each category keeps its own PageData: a refresh resets it, the request pages
 * by its next(), and a successful response replaces it so the following load-more continues from
 * the returned paging state. Requests are sent only when the user id is present and made of
 * digits.
 */
package com.syvozo.app_main.ui.message.list

import android.text.TextUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.MessageListItem
import com.syvozo.app_main.entity.OrderMessage
import com.syvozo.app_main.route.RouteProvider

class MessageListPresenter : MainBasePresenter<IMessageListView>() {
    /**
     * One paging state per category; each is read and written only by its own loader.
     */
    private var systemPageData: PageData<MessageListItem> = PageData()
    private var servicePageData: PageData<MessageListItem> = PageData()
    private var orderData: PageData<OrderMessage> = PageData()

    fun getOrderMessages(refresh: Boolean = true) {
        // The reset happens before next() reads orderData, so a refresh computes its page from the
        // reset state rather than from the last response.
        if (refresh) {
            orderData.reset()
        }
        val userId = RouteProvider.user.getUserId()
        // A null or non-numeric id skips the request entirely, so the view gets neither data nor
        // an error.
        if (userId != null && TextUtils.isDigitsOnly(userId)) {
            api.getOrderMessages(orderData.next(), userId.toInt())
                    .doOnSubscribe { addDisposable(it) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallback<PageData<OrderMessage>>() {
                        override fun success(data: PageData<OrderMessage>) {
                            // The response becomes the new paging state, and its hasMore flag is
                            // passed on to showContent.
                            orderData = data
                            mView?.showOrderMessage(orderData.data, refresh)
                            mView?.showContent(orderData.hasMore)
                        }

                        override fun fail(exception: ApiException?) {
                            // Errors are shown only for a refresh; a failed load-more is not
                            // reported to the view.
                            if (refresh) {
                                showError(exception)
                            }
                        }

                        override fun finish(success: Boolean) {
                        }
                    })
        }
    }

    /**
     * Same flow as getOrderMessages, using systemPageData and the system messages endpoint.
     */
    fun getSystemMessages(refresh: Boolean = true) {
        if (refresh) {
            systemPageData.reset()
        }
        val userId = RouteProvider.user.getUserId()
        if (userId != null && TextUtils.isDigitsOnly(userId)) {
            api.getSystemMessages(systemPageData.next(), userId.toInt())
                    .doOnSubscribe { addDisposable(it) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallback<PageData<MessageListItem>>() {
                        override fun success(data: PageData<MessageListItem>) {
                            systemPageData = data
                            mView?.showSystemMessage(data.data, refresh)
                            mView?.showContent(systemPageData.hasMore)
                        }

                        override fun fail(exception: ApiException?) {
                            if (refresh) {
                                showError(exception)
                            }
                        }

                        override fun finish(success: Boolean) {
                        }
                    })
        }
    }

    /**
     * Same flow again, using servicePageData and the service messages endpoint.
     */
    fun getServiceMessage(refresh: Boolean = true) {
        if (refresh) {
            servicePageData.reset()
        }
        val userId = RouteProvider.user.getUserId()
        if (userId != null && TextUtils.isDigitsOnly(userId)) {
            api.getServiceMessages(servicePageData.next(), userId.toInt())
                    .doOnSubscribe { addDisposable(it) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallback<PageData<MessageListItem>>() {
                        override fun success(data: PageData<MessageListItem>) {
                            servicePageData = data
                            mView?.showSystemMessage(data.data, refresh)
                            mView?.showContent(servicePageData.hasMore)
                        }

                        override fun fail(exception: ApiException?) {
                            if (refresh) {
                                showError(exception)
                            }
                        }

                        override fun finish(success: Boolean) {
                        }
                    })
        }
    }
}
