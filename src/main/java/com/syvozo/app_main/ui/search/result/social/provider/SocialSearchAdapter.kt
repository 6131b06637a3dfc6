/*
 * Multi-type adapter for social search results, with load-more support. Each registered provider
 * declares an itemViewType, and getItemType returns the item's own itemType, so each row is drawn
 * by the provider whose type matches.
 */
package com.syvozo.app_main.ui.search.result.social.provider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.SocialSearchItem

class SocialSearchAdapter : BaseProviderMultiAdapter<SocialSearchItem>(), LoadMoreModule {

    init {
        addItemProvider(TransferBusinessProvider())
        addItemProvider(LeaseHouseProvider())
        addItemProvider(JobProvider())
        addItemProvider(LeaseShopProvider())
        addItemProvider(TransferShopProvider())
        addItemProvider(ResellCarProvider())
        addItemProvider(ResellHouseProvider())
        addItemProvider(ResellMarketProvider())
        // Taps on these child view ids are delivered to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_collect_schedule, R.id.tv_call)
    }

    override fun getItemType(data: List<SocialSearchItem>, position: Int): Int {
        return data[position].itemType
    }
}
