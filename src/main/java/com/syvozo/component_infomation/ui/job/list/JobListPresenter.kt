/*
 * Builds the job list query from the view's filters and loads it one page at a time. getJobs(true)
 * resets the paging state for a new query, and getJobs(false) requests the following page. Range
 * filters are split on a comma into min and max values, the last known location is added, and null
 * entries are dropped before the call. On success the response becomes the new paging state, and
 * its page number decides whether the view replaces or extends its list.
 */
package com.syvozo.component_infomation.ui.job.list

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.JobDataItem

class JobListPresenter : InfoBasePresenter<IJobListView>() {

    /**
     * Replaced by each successful response, so the next page is computed from what the server
     * returned last.
     */
    private var pageData = PageData<JobDataItem>()

    fun getJobs(refresh: Boolean) {
        if (refresh) {
            // Done before the map is built, because "page" below is read from this state.
            pageData.reset()
        }
        // A range such as "3000,8000" gives min "3000" and max "8000"; a single value "5000" gives
        // 5000 for both ends. Without a location, both coordinates are sent as "0.0".
        val map = hashMapOf<String, Any?>(
            "industryId" to mView?.getIndustryId(),
            "minPrice" to if (mView?.getCash() != null) mView?.getCash()?.split(",")
                ?.let { it.firstOrNull() } else null,
            "maxPrice" to if (mView?.getCash() != null) mView?.getCash()?.split(",")
                ?.let { it.lastOrNull() } else null,
            "minWorkYear" to if (mView?.getYears() != null) mView?.getYears()?.split(",")
                ?.let { it.firstOrNull() } else null,
            "maxWorkYear" to if (mView?.getYears() != null) mView?.getYears()?.split(",")
                ?.let { it.lastOrNull() } else null,
            "welfareIds" to mView?.getWelfare(),
            "education" to mView?.getEducation(),
            "type" to mView?.getSort(),
            "latitude" to (MapHelper.getLastAddress()?.lat ?: "0.0"),
            "longitude" to (MapHelper.getLastAddress()?.lon ?: "0.0"),
            "page" to pageData.next(),
            "size" to pageData.pageSize
        )
        api
            // only parameters that have a value are sent
            .getJobList(map.filter { it.value != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<JobDataItem>>() {

                override fun success(data: PageData<JobDataItem>) {
                    // The response holds the page number and hasMore used next.
                    pageData = data
                    // Page 1 replaces the list, so a refresh never appends to stale items.
                    if (pageData.pageNo == 1) {
                        mView?.showList(data.data)
                    } else {
                        mView?.addList(data.data)
                    }
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    // The view gets the error, and on the fragment that also completes the
                    // load-more state.
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
