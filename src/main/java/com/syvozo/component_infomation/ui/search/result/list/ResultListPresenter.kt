/*
 * Runs a keyword search in one of several listing categories and hands the paged results to a
 * view. loadData reads the keywords and the business key from the view and picks one private
 * search method per category. Each search method takes its page number and size from one shared
 * pageData cursor and calls the matching api endpoint, registering the subscription through
 * addDisposable. On success it passes the items, the unchanged refresh flag and the response's
 * hasMore to the view. The cursor is reset only when refresh is true, so a non-refresh call keeps
 * paging from wherever the last search left off, whatever its category.
 */
package com.syvozo.component_infomation.ui.search.result.list

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.IdleCarItem
import com.syvozo.component_infomation.entity.IdleHouseItem
import com.syvozo.component_infomation.entity.IdleThingsItem
import com.syvozo.component_infomation.entity.JobDataItem
import com.syvozo.component_infomation.entity.LeaseHouseItem
import com.syvozo.component_infomation.entity.LeaseShopItem
import com.syvozo.component_infomation.entity.News
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.entity.TurnBusinessItem
import com.syvozo.component_infomation.entity.TurnShopItem
import com.syvozo.component_infomation.enums.Business

/**
 * All view calls go through mView?., so while no view is attached every view call is skipped, and
 * loadData itself sends nothing.
 */
class ResultListPresenter : InfoBasePresenter<IResultListView>() {


    /**
     * Single paging cursor shared by every category. Each request sends pageData.next() as "page"
     * and pageData.pageSize as "size". reset() is called only on refresh.
     */
    private var pageData = PageData<Any>()

    /**
     * refresh decides two things: whether the cursor is reset before the request, and the flag the
     * view's show method receives. With the default false, the next page of the current cursor is
     * requested.
     */
    fun loadData(refresh: Boolean = false) {
        // isNullOrEmpty is true for a null receiver too, so a missing view, null keywords or ""
        // all end here without a request.
        if (mView?.getKeywords().isNullOrEmpty()) {
            mView?.showEmpty()
            return
        }
        // A key matching none of these branches, or a null view, falls through silently: no
        // request and no view update.
        when (mView?.getBusinessType()) {
            Business.WORK.key -> {
                searchJobs(refresh)
            }
            Business.LEASE_HOUSE.key -> {
                searLeaseHouse(refresh)
            }
            Business.RESELL_HOUSE.key -> {
                searchIdleHouse(refresh)
            }
            Business.LEASE_SHOP.key -> {
                searchLeaseShop(refresh)
            }
            Business.RESELL_STORE.key -> {
                searchTurnShop(refresh)
            }
            Business.RESELL_BUSINESS.key -> {
                searchTurnBusiness(refresh)
            }
            Business.RESELL_MARKET.key -> {
                searchIdleMarket(refresh)
            }
            Business.RESELL_CAR.key -> {
                searchIdleCar(refresh)
            }
            Business.PHONE.key -> {
                searchPhone(refresh)
            }
            Business.NEWS.key -> {
                searchNews(refresh)
            }
        }
    }

    /**
     * Unlike most categories, jobs also send a fixed type and the last known coordinates.
     */
    private fun searchJobs(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        // parameters without a value are left out of the request
        api.getJobList(hashMapOf<String, Any?>().apply {
            put("keyword", mView?.getKeywords())
            put("type", "NEW")
            // If lastAddress or its lat is null, the string "0.0" is sent instead, so the location
            // parameters are always present.
            put("latitude", MapHelper.lastAddress?.lat ?: "0.0")
            put("longitude", MapHelper.lastAddress?.lon ?: "0.0")
            // next() is evaluated here, while the map is built, which happens before the request
            // is subscribed.
            put("page", pageData.next())
            put("size", pageData.pageSize)
        }.filterValues { it != null } as HashMap<String, Any>).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<JobDataItem>>() {
                override fun success(data: PageData<JobDataItem>) {
                    // data.data is forwarded as is; the view gets refresh to decide how to merge
                    // it.
                    mView?.showJobs(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                // Jobs, cars and phone book use the base presenter's showError(exception); the
                // other categories pass the message text straight to the view.
                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                // Nothing runs on completion; loading state is only changed through showContent
                // and the error paths.
                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Same flow as searchLeaseShop, but for lease houses, via getLeaseHouses and showLeaseHouse.
     */
    private fun searLeaseHouse(refresh: Boolean) {
        if (refresh) {
            // This branch alone replaces pageData with a fresh instance before resetting it. Other
            // categories only reset the existing object.
            pageData = PageData()
            pageData.reset()
        }
        // After filterValues drops a null keyword, only page and size are left, so the request
        // still goes out without one.
        api.getLeaseHouses(hashMapOf<String, Any?>().apply {
            put("keyword", mView?.getKeywords())
            put("page", pageData.next())
            put("size", pageData.pageSize)
        }.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<LeaseHouseItem>>() {
                override fun success(data: PageData<LeaseHouseItem>) {
                    mView?.showLeaseHouse(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    // If exception or its message is null, toString() turns it into the text
                    // "null", and that text is what the view shows.
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Lease-shop search: getLeaseShops with keyword, page and size, shown through showLeaseShop.
     */
    private fun searchLeaseShop(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        // The filtered map is cast to HashMap. filterValues builds a LinkedHashMap, which is a
        // java.util.HashMap subclass, so the cast holds.
        api.getLeaseShops(hashMapOf<String, Any?>().apply {
            put("keyword", mView?.getKeywords())
            put("page", pageData.next())
            put("size", pageData.pageSize)
        }.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<LeaseShopItem>>() {
                override fun success(data: PageData<LeaseShopItem>) {
                    mView?.showLeaseShop(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Resale-house search, chosen for RESELL_HOUSE, calls getIdleHouses and shows results with
     * showIdleHouse.
     */
    private fun searchIdleHouse(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        api.getIdleHouses(hashMapOf<String, Any?>().apply {
            put("keyword", mView?.getKeywords())
            put("page", pageData.next())
            put("size", pageData.pageSize)
        }.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<IdleHouseItem>>() {
                override fun success(data: PageData<IdleHouseItem>) {
                    mView?.showIdleHouse(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Market search, chosen for RESELL_MARKET, calls getIdleThings and shows results with
     * showIdleMarket.
     */
    private fun searchIdleMarket(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        api.getIdleThings(hashMapOf<String, Any?>().apply {
            put("keyword", mView?.getKeywords())
            put("page", pageData.next())
            put("size", pageData.pageSize)
        }.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<IdleThingsItem>>() {
                override fun success(data: PageData<IdleThingsItem>) {
                    mView?.showIdleMarket(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Car search, chosen for RESELL_CAR, calls getIdleCars and shows results with showIdleCar.
     */
    private fun searchIdleCar(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        api.getIdleCars(hashMapOf<String, Any?>().apply {
            put("keyword", mView?.getKeywords())
            put("page", pageData.next())
            put("size", pageData.pageSize)
        }.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<IdleCarItem>>() {
                override fun success(data: PageData<IdleCarItem>) {
                    mView?.showIdleCar(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    // Same error path as searchJobs: the whole exception goes to the base
                    // presenter.
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Store-transfer search, chosen for RESELL_STORE, calls getTurnShops and shows results with
     * showTurnShop.
     */
    private fun searchTurnShop(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        api.getTurnShops(hashMapOf<String, Any?>().apply {
            put("keyword", mView?.getKeywords())
            put("page", pageData.next())
            put("size", pageData.pageSize)
        }.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<TurnShopItem>>() {
                override fun success(data: PageData<TurnShopItem>) {
                    mView?.showTurnShop(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Business-transfer search, chosen for RESELL_BUSINESS, calls getBusiness and shows results
     * with showTurnBusiness.
     */
    private fun searchTurnBusiness(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        api.getBusiness(hashMapOf<String, Any?>().apply {
            put("keyword", mView?.getKeywords())
            put("page", pageData.next())
            put("size", pageData.pageSize)
        }.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<TurnBusinessItem>>() {
                override fun success(data: PageData<TurnBusinessItem>) {
                    mView?.showTurnBusiness(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Phone-book search takes positional arguments instead of a parameter map.
     */
    private fun searchPhone(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        // No null filtering happens here: the keyword goes to getPhoneBook even if it is null.
        // loadData only calls this after a non-empty check, but the view is read a second time
        // here.
        api.getPhoneBook(mView?.getKeywords(), "0", pageData.next(), pageData.pageSize)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<PhoneBookItem>>() {
                override fun success(data: PageData<PhoneBookItem>) {
                    mView?.showPhoneBook(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * News search is shaped like searchPhone: keyword, the same "0" second argument, then page and
     * size. Results go to showNews.
     */
    private fun searchNews(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        // next() is evaluated as an argument before getNews builds its observable, so the cursor
        // value is fixed at call time.
        api.getNews(mView?.getKeywords(), "0", pageData.next(), pageData.pageSize)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<News>>() {
                override fun success(data: PageData<News>) {
                    mView?.showNews(refresh, data.data)
                    mView?.showContent(data.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    // Same message-text error path as the lease and resale searches, including the
                    // "null" text for a missing message.
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
