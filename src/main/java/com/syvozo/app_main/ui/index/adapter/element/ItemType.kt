package com.syvozo.app_main.ui.index.adapter.element

/**
 * The numbers are the view types: items' itemType values and the providers' getItemViewType must
 * agree with them.
 */
enum class ItemType(val type: Int) {
    TOP_BANNER(0),      // 顶部轮播
    ANNOUNCE(1),        // 公告
    KING_KONG(2),       // 金刚位
    CITY_SERVER(3),     // 城市服务
    CENTER_BANNER(4),   // 中部轮播
    TOP_SHOP(5),        // 热门商家
    LIKE_TITLE(6),      // 猜你喜欢-title
    LIKE_ITEM(7),       // 猜你喜欢-item
}
