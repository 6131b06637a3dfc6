/*
 * Loads news pages for the list view and tracks paging in a PageData. A refresh resets paging and
 * replaces the shown list, switching to the empty state when the page has no items. A load-more
 * appends the page instead. Failures are passed to showError, and finish does nothing.
 */
package com.syvozo.component_infomation.ui.news.list

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.News

class NewsListPresenter : InfoBasePresenter<INewsListView>() {
    private var pageData = PageData<News>()

    fun getNews(refresh: Boolean, newsType: String) {
        if (refresh) {
            pageData.reset()
        }
        api.getNews(null, newsType, pageData.next(), pageData.pageSize)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<News>>() {
                override fun success(data: PageData<News>) {
                    // The response replaces pageData, so its paging position and hasMore decide
                    // what the next next() call requests and whether load-more stays enabled.
                    pageData = data
                    if (refresh) {
                        mView?.showNews(data.data)
                        if (data.data.isNullOrEmpty()) {
                            mView?.showEmpty()
                        } else mView?.showContent(hasMore = pageData.hasMore)
                    } else {
                        mView?.addNews(data.data)
                        mView?.showContent(hasMore = pageData.hasMore)
                    }
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
