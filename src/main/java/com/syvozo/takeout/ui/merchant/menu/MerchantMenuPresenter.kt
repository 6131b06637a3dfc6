/*
 * Loads a shop's goods through api.getAllGoods and turns them into two lists for the menu view: a
 * category index list, and a flat list where each category's header is followed by its foods. Two
 * map steps run in order on the response. The first moves the view's archFoodId item to the front
 * of the archCateId category, and the second builds both lists and marks one category checked.
 * Both lists are locals captured by the lambdas and the observer, so the success callback reads
 * them rather than the emitted value.
 */
package com.syvozo.takeout.ui.merchant.menu

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiSingleObserver
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.ClassifiedFoodData
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.FoodCategory
import com.syvozo.takeout.entity.HeaderBean
import com.syvozo.takeout.entity.SectionItem

class MerchantMenuPresenter : TakeoutBasePresenter<IMerchantMenuView>() {

    /**
     * This is the public entry point and only delegates to getFoods, so each call issues a new
     * request with new local lists.
     */
    fun getGoodsData() {
        getFoods()
    }

    private fun getFoods() {
        var foodCategoryIndex: FoodCategory
        val foodIndexes = ArrayList<FoodCategory>()
        val goods = ArrayList<SectionItem>()
        // The disposable is handed to the base presenter through addDisposable as soon as the
        // request is subscribed.
        api.getAllGoods(mView?.shopId)
            .doOnSubscribe { this.addDisposable(it) }
            .map { classifiedFoodDatas: List<ClassifiedFoodData> ->
                // 将定位的商品移到其分类的首位
                val archCateId = mView?.archCateId
                // The reorder runs only when the view names a category. That category's spus list
                // is changed in place, so the next map step sees the moved item.
                if (archCateId != null) {
                    val it =
                        classifiedFoodDatas.stream().filter { t: ClassifiedFoodData ->
                            t.categoryId == archCateId
                        }.findFirst()
                            .orElse(null)
                    if (it?.spus != null) {
                        val spuIterator: MutableIterator<Food> =
                            it.spus!!.iterator()
                        var archFood: Food? = null
                        while (spuIterator.hasNext()) {
                            val f: Food? = spuIterator.next()
                            // The first food whose id equals the view's archFoodId is removed and
                            // reinserted at index 0, so spus [A, B, C] with a match on C becomes
                            // [C, A, B]. Without a match the list is left as it was.
                            if (f?.foodId == mView?.getArchFoodId()) {
                                spuIterator.remove()
                                archFood = f
                                break
                            }
                        }
                        if (archFood != null) {
                            it.spus!!.add(0, archFood)
                        }
                    }
                }
                classifiedFoodDatas
            }
            .map { classifiedFoodDatas ->
                for ((index, classifiedFoodData) in classifiedFoodDatas.withIndex()) {
                    // Each category records its position and the total category count.
                    // categoryType 1 maps to flag 1 and any other value maps to 0, and every entry
                    // starts unchecked.
                    foodCategoryIndex = FoodCategory(
                        index,
                        classifiedFoodDatas.size,
                        classifiedFoodData.categoryName,
                        classifiedFoodData.categoryId,
                        classifiedFoodData.icon,
                        if (classifiedFoodData.categoryType == 1) 1 else 0,
                        false
                    )
                    foodIndexes.add(foodCategoryIndex)
                    // The header goes in before its foods, so goods reads header, foods, header,
                    // foods in category order.
                    goods.add(HeaderBean(classifiedFoodData.categoryName))
                    val spus = classifiedFoodData.spus
                    if (spus != null) {
                        for (food in spus) {
                            food.categoryName = classifiedFoodData.categoryName
                            goods.add(food)
                        }
                    }
                }
                // The checked category is archCateId when the view supplies one, else the first
                // category; with archCateId null and categories X, Y, X is checked. An archCateId
                // that matches no category leaves every entry unchecked.
                val foodSelectId: String? =
                    mView?.archCateId ?: foodIndexes.firstOrNull()?.categoryId
                foodIndexes
                    .firstOrNull { t: FoodCategory -> t.categoryId == foodSelectId }
                    ?.checked = true
                foodIndexes
            }
            .compose(RxScheduler.sync())
            .toList()
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun finished(success: kotlin.Boolean) {}
                override fun success(data: Any) {
                    // An empty category list shows the empty state; otherwise content, goods and
                    // the index are pushed to the view in that order.
                    if (foodIndexes.isEmpty()) {
                        mView?.showEmpty()
                    } else {
                        mView?.showContent(false)
                        mView?.showFoods(goods)
                        mView?.showFoodIndex(foodIndexes)
                    }
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }
            })
    }

}
