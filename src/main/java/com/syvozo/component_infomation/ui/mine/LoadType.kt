/*
 * Integer codes 0 to 2 tell publish, footprint and collection list loads apart.
 */
package com.syvozo.component_infomation.ui.mine

object LoadType {
    const val LOAD_TYPE_PUBLISH = 0
    const val LOAD_TYPE_FOOT_PRINT = 1
    const val LOAD_TYPE_COLLECTION = 2
}
