/*
 * Feeds the home-page list of mixed rows: each item's itemType selects the registered provider
 * with the same itemViewType, which supplies the layout and binds the row, and LoadMoreModule adds
 * load-more support.
 */
package com.syvozo.app_main.ui.index.adapter.element

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule

class IndexMultiViewAdapter : BaseProviderMultiAdapter<MultiItemEntity>(), LoadMoreModule {
    init {
        addItemProvider(TopBannerProvider())
        addItemProvider(AnnounceProvider())
        addItemProvider(KingKongProvider())
        addItemProvider(CityServerProvider())
        addItemProvider(CenterBannerProvider())
        addItemProvider(TopShopProvider())
        addItemProvider(LikeTitleProvider())
        addItemProvider(LikeItemProvider())
    }

    /**
     * The type is read from the item itself, so an item with itemType 2 is bound by
     * KingKongProvider.
     */
    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int = data[position].itemType
}
