/*
 * Distinct integer codes 1 to 3 for the publish, footprint and collection lists.
 */
package com.syvozo.app_main.entity

object SocialFunction {
    const val MY_PUBLISH = 1
    const val MY_FOOT_PRINT = 2
    const val MY_COLLECTION = 3
}
