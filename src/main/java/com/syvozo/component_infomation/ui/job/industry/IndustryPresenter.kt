/*
 * Loads the industry tree and saves followed industries on behalf of IIndustryView. getIndustries
 * marks the children whose ids were passed in, collects them, expands the first group and hands
 * both the tree and the collected children to the view. saveFocus sends the view's current ids for
 * the logged-in user and, on success, lets the view close with its selection.
 */
package com.syvozo.component_infomation.ui.job.industry

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.Industry
import com.syvozo.component_infomation.route.RouteProvider

class IndustryPresenter : InfoBasePresenter<IIndustryView>() {

    fun getIndustries(checkedIds: ArrayList<String>) {
        // Filled inside map, before the success callback reads it.
        val checkedList: ArrayList<Industry> = arrayListOf()
        mView?.showLoading(IView.LoadType.STATE_LAYOUT)
        api.getIndustry()
            .doOnSubscribe { addDisposable(it) }
            .map { industries ->
                if (checkedIds.isNotEmpty()) {
                    industries.forEach { l1 ->
                        l1.children?.forEach {
                            if (it.id in checkedIds) {
                                it.checked = true
                                // Only second-level children are matched, in tree order rather
                                // than the order of checkedIds, so the activity's order-sensitive
                                // comparison can flag an unchanged set as changed.
                                checkedList.add(it)
                            } else it.checked = false
                        }
                    }
                }
                return@map industries
            }
            .compose(RxScheduler.sync<List<Industry>>())
            .subscribe(object : AppCallback<List<Industry>>() {
                override fun success(data: List<Industry>) {
                    // The first top-level group starts expanded.
                    if (data.isNotEmpty()) data[0].expand = true
                    mView?.run {
                        showIndustry(checkedList, data as MutableList<Industry>)
                        showContent()
                    }
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message)
                }

                // Nothing extra is needed once the request ends.
                override fun finish(success: Boolean) {}
            })
    }

    fun saveFocus() {
        mView?.showLoading(IView.LoadType.DIALOG)
        val query = hashMapOf<String, String?>()
        query["userId"] = RouteProvider.getUser().userId
        // Ids are joined with commas, so ["3","7"] becomes "3,7"; the value is null if the view is
        // gone.
        query["industryIds"] = mView?.getCheckedIds()?.joinToString(",")
        api.setFocusIndustry(query)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.run {
                        toastMessage("修改关注行业成功")
                        changeFocusSuccess()
                    }
                }

                override fun fail(exception: ApiException?) {
                    // Failure only shows a toast, leaving the screen open so the user can try
                    // again.
                    mView?.toastMessage("修改关注行业失败")
                }

                override fun finish(success: Boolean) {}
            })
    }
}
