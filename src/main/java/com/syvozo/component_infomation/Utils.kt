/*
 * Holds one compile-time string constant, INFO_PREFERENCE.
 */
package com.syvozo.component_infomation

object Utils {
    const val INFO_PREFERENCE = "info_preference"
}
