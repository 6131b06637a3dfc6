/*
 * Loads filter options, city areas and paged lease-house listings for the list view through Rx API
 * calls, registering each subscription with addDisposable. getFilterData starts two independent
 * requests. getHouseData builds query parameters from the view's current selections and the shared
 * pageData, which each successful response replaces, so the page used next comes from the last
 * returned page. Filter and area failures only print a stack trace, while listing failures go to
 * showError.
 */
package com.syvozo.component_infomation.ui.leasehouse.list

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.LeaseHouseItem
import com.syvozo.component_infomation.enums.Business

class LeaseHouseListPresenter : InfoBasePresenter<ILeaseHouseListView>() {

    /**
     * Shared paging state: it is reset on refresh, read for page and size when a request is built,
     * and overwritten by each successful listing response.
     */
    private var pageData: PageData<LeaseHouseItem> = PageData()

    /**
     * Both requests run independently, so the filter and area callbacks may arrive in either
     * order, or not at all if a call fails.
     */
    fun getFilterData() {
        getFilters()
        getCityArea()
    }

    private fun getFilters() {
        val keys = Business.LEASE_HOUSE.key
        api.getFilters(keys).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : AppCallback<FilterDataMap>() {
            override fun success(data: FilterDataMap) {
                mView?.showFilters(data)
            }

            override fun fail(exception: ApiException?) {
                exception?.printStackTrace()
            }

            override fun finish(success: Boolean) {
            }
        })
    }

    fun getHouseData(refresh: Boolean) {
        if (refresh) {
            // The reset happens before the parameter map is built, so pageData.next() below is
            // evaluated on the reset state instead of the previous page.
            pageData.reset()
        }
        hashMapOf(
            "keyword" to "",
            "cityId" to mView?.getCityId(),
            "rentMinPrice" to mView?.getMoney()?.split(",")?.firstOrNull(),
            "rentMaxPrice" to mView?.getMoney()?.split(",")?.lastOrNull(),
            "roomNo" to mView?.getRoomNo(),
            "rentalType" to mView?.getRentType(),
            "page" to pageData.next(),
            "size" to pageData.pageSize,
        ).nonNullParams().let {
            api.getLeaseHouses(it).doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync()).subscribe(object : AppCallback<PageData<LeaseHouseItem>>() {
                override fun success(data: PageData<LeaseHouseItem>) {
                    pageData = data
                    // Page 1 replaces the shown list and later pages append to it; hasMore tells
                    // the view whether more can be loaded.
                    if (pageData.pageNo == 1) {
                        mView?.showData(data.data)
                    } else {
                        mView?.addData(data.data)
                    }
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    // A null exception yields the text "null", since toString is called on the
                    // nullable message.
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })

        }
    }


    private fun getCityArea() {
        api.getArea("0").doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : AppCallback<List<CityItem>>() {
            override fun success(data: List<CityItem>) {
                mView?.setAreaData(data)
            }

            override fun fail(exception: ApiException?) {
                exception?.printStackTrace()
            }

            override fun finish(success: Boolean) {
            }
        })
    }

}
