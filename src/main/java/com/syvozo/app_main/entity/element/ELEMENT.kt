/*
 * Maps each index module kind to the short key string that identifies it.
 */
package com.syvozo.app_main.entity.element

enum class ELEMENT(val key: String){
    TOP_BANNER("DBB"),
    KING_KONG("JGQ"),
    ANNOUNCE("TZGG"),
    CITY_SERVER("TCFW"),
    CENTER_BANNER("ZBB"),
    TOP_SHOP("WHTD"),
    LIKE_TITLE("CNXH"),
}
