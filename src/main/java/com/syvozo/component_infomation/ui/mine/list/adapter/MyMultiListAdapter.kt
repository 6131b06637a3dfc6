/*
 * Hosts every personal-list row type in one RecyclerView. Each item's itemType selects the
 * registered provider whose itemViewType matches, and the providers read loadType during binding
 * to decide which publish or collect controls to show. Changing loadType affects only rows bound
 * afterwards, so visible rows need a rebind to pick up a new mode. LoadMoreModule adds paging
 * support.
 */
package com.syvozo.component_infomation.ui.mine.list.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.entity.MultiListItem

/**
 * 我的已发布、已收藏VerticalAdapter
 */
class MyMultiListAdapter : BaseProviderMultiAdapter<MultiListItem>(), LoadMoreModule {

    var loadType = 0   // 0 已发布 2 已收藏


    /**
     * Providers must be registered before data is bound; an item whose itemType matches no
     * registered provider has no provider to bind it.
     */
    init {
        addItemProvider(MyFreeRideProvider())
        addItemProvider(MyIdleBusinessProvider())
        addItemProvider(MyIdleCarProvider())
        addItemProvider(MyIdleHouseProvider())
        addItemProvider(MyIdleMarketProvider())
        addItemProvider(MyJobProvider())
        addItemProvider(MyIdleShopProvider())
        addItemProvider(MyLeaseHouseProvider())
        addItemProvider(MyLeaseShopProvider())
        addItemProvider(MyPhoneBookProvider())
        addItemProvider(MyNewsProvider())

        // Clicks on these view ids are forwarded to the adapter's child click listener.
        addChildClickViewIds(
            R.id.cl_container,
            R.id.ll_up_down,
            R.id.btn_call,
            R.id.tv_edit,
            R.id.tv_delete
        )
    }

    /**
     * The row type comes straight from the data item.
     */
    override fun getItemType(data: List<MultiListItem>, position: Int): Int {
        return data[position].itemType
    }
}
