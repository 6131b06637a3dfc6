/*
 * Loads shop categories from the API and hands them to the view twice: interleaved with headers
 * for the right list and unchanged for the left list, and then it shows the content. Failures go
 * to the shared error display.
 */
package com.syvozo.takeout.ui.index.category

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.HeaderBean
import com.syvozo.takeout.entity.SectionItem
import com.syvozo.takeout.entity.ShopCategory

class ShopCategoryPresenter : TakeoutBasePresenter<IShopCategoryView>() {

    fun loadCategory() {
        api.getCategories()
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<MutableList<ShopCategory>>() {

                override fun success(data: MutableList<ShopCategory>) {
                    // Each category is preceded by a HeaderBean of its name, so [A, B] becomes
                    // [header A, A, header B, B], and an empty response yields an empty list.
                    val secondData: MutableList<SectionItem> =
                        ArrayList()
                    for (category in data) {
                        secondData.add(HeaderBean(category.name))
                        secondData.add(category)
                    }
                    mView?.showSecondCategory(secondData)
                    mView?.showFirstCategory(data)
                    mView?.showContent(false)
                }

                override fun fail(exception: ApiException) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })
    }
}
