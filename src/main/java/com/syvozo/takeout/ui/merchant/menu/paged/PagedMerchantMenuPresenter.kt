/*
 * Loads a shop's menu one category at a time. getGoodsData fetches the categories, marks one as
 * checked, shows them as an index and then loads the foods for a starting category. getFoods
 * fetches one category's foods, tags each food with the category name, moves the anchored food to
 * the front and adds a header. It then either replaces or appends the view's list.
 * lastLoadCategory holds the category most recently requested.
 */
package com.syvozo.takeout.ui.merchant.menu.paged

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.FoodCategory
import com.syvozo.takeout.entity.HeaderBean
import com.syvozo.takeout.entity.SectionItem

class PagedMerchantMenuPresenter :
    TakeoutBasePresenter<IPagedMerchantMenuView>() {
    /**
     * Assigned as soon as getFoods starts, before its request completes, so it is set even when
     * that request fails.
     */
    var lastLoadCategory: FoodCategory? = null

    fun getGoodsData() {
        getCategories()
    }

    private fun getCategories() {
        val list = mutableListOf<FoodCategory>()
        api.getGoodsCate(mView?.getShopId())
            .doOnSubscribe { addDisposable(it) }
            .map { categories ->
                categories.forEachIndexed { index, classifiedFoodData ->
                    val category = FoodCategory(
                        index,
                        categories.size,
                        classifiedFoodData.categoryName,
                        classifiedFoodData.categoryId,
                        classifiedFoodData.icon,
                        if (classifiedFoodData.categoryType == 1) 1 else 0,
                        classifiedFoodData.categoryId == mView?.getDefaultCateId()
                    )
                    list += category
                }
                // If no category matched the default id, the first one is checked, so a non-empty
                // list always has one checked entry.
                if (list.none { it.checked }) {
                    list.firstOrNull()?.checked = true
                }
                list
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<FoodCategory>>() {
                override fun success(data: List<FoodCategory>) {
                    if (data.isNotEmpty()) {
                        mView?.showFoodIndex(data)
                        val first =
                            data.firstOrNull { it.type == 0 && it.categoryId == mView?.getDefaultCateId() } ?: data.firstOrNull()
                        // The arguments mean: replace the view's list and skip the loading dialog.
                        first?.let { getFoods(it, true, true) }
                    } else {
                        mView?.showEmpty()
                    }
                }

                override fun finish(success: Boolean) {}

                override fun fail(exception: ApiException) {
                    showError(exception)
                }
            })
    }

    fun getFoods(category: FoodCategory, showNewData: Boolean, isPullRefresh: Boolean = false) {
        if (!isPullRefresh) {
            // A pull-refresh already shows its own header, so the dialog appears only for other
            // loads.
            mView?.showLoading(IView.LoadType.DIALOG, "正在获取")
        }
        lastLoadCategory = category
        api.getCategoryGoods(mView?.getShopId(), category.categoryId, category.typeValue)
            .doOnSubscribe { addDisposable(it) }
            .map { foods ->
                foods.forEach { it.categoryName = category.categoryName }
                foods
            }
            .map { foods ->
                // Move the anchored food to the top of the list
                mView?.getArchFoodId()?.let { id ->
                    foods.firstOrNull { it.foodId == id }?.let {
                        // Removing before inserting at index 0 keeps the food from appearing
                        // twice. If the id is not found, the order stays the same.
                        foods.remove(it)
                        foods.add(0, it)
                    }
                }
                foods
            }
            .map { foods ->
                val resultList = mutableListOf<SectionItem>()
                // The header comes first, so each category's section in the list starts with its
                // name.
                resultList.add(HeaderBean(category.categoryName))
                resultList.addAll(foods)
                resultList
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<SectionItem>>() {
                override fun success(data: List<SectionItem>) {
                    if (showNewData) {
                        mView?.showNewFoods(data)
                    } else {
                        mView?.addFoods(data)
                    }
                    // The argument is false only for the category flagged isLastOne.
                    mView?.showContent(!category.isLastOne)
                }

                override fun fail(exception: ApiException) {
                    // Failures are not reported to the view; content is shown with true, as if
                    // more could still load.
                    mView?.showContent(true)
                }

                override fun finish(success: Boolean) {}

            })
    }
}
