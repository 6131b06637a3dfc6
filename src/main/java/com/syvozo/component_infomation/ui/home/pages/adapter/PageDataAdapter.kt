/*
 * Builds the paged multi-type list. init registers one provider per business row type, and
 * getItemType returns each item's own itemType, which the base adapter matches against the
 * providers' itemViewType values. LoadMoreModule adds paging support.
 */
package com.syvozo.component_infomation.ui.home.pages.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.entity.MultiListItem

class PageDataAdapter : BaseProviderMultiAdapter<MultiListItem>(), LoadMoreModule {
    init {
        addItemProvider(JobProvider())
        addItemProvider(FreeRideProvider())
        addItemProvider(IdleCarProvider())
        addItemProvider(IdleHouseProvider())
        addItemProvider(IdleMarketProvider())
        addItemProvider(IdleShopProvider())
        addItemProvider(IdleBusinessProvider())
        addItemProvider(LeaseHouseProvider())
        addItemProvider(LeaseShopProvider())
        addItemProvider(PhoneBookProvider())
        addItemProvider(NewsProvider())

        // Taps on these child ids go to the adapter's child-click listener. An id that is absent
        // from a given row layout simply gets no listener.
        addChildClickViewIds(R.id.cl_container, R.id.btn_call, R.id.tv_collect, R.id.tv_call)
    }

    /**
     * Items must carry an itemType equal to some registered provider's itemViewType.
     */
    override fun getItemType(data: List<MultiListItem>, position: Int): Int = data[position].itemType
}
