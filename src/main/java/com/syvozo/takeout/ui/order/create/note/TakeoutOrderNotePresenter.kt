/*
 * Fetches a shop's note tags and splits them by type for the view.
 */
package com.syvozo.takeout.ui.order.create.note

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.OrderNoteItem

class TakeoutOrderNotePresenter : TakeoutBasePresenter<IOrderNoteView>() {
    fun getTags(shopId: String) {
        // The subscription is passed to addDisposable as soon as it starts.
        api.getNotes(shopId)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(
                        object : AppCallback<List<OrderNoteItem>>() {
                            // Items with typeId "1" become flavor tags and items with "2" become
                            // other tags, each mapped to its remarkContent. Any other typeId is
                            // dropped, and a null view means nothing is shown.
                            override fun success(data: List<OrderNoteItem>) {
                                mView?.run {
                                    showTags(
                                            data.filter { it.typeId == "1" }.map { it.remarkContent }.toMutableList(),
                                            data.filter { it.typeId == "2" }.map { it.remarkContent }.toMutableList()
                                    )
                                }
                            }

                            // Failures do nothing here, so showTags is never called and the labels
                            // are not set.
                            override fun fail(exception: ApiException?) {

                            }

                            override fun finish(success: Boolean) {

                            }

                        })
    }
}
