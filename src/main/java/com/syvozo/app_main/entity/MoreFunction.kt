/*
 * Fixed compile-time integer codes from 1 to 6, each distinct, one per function kind.
 */
package com.syvozo.app_main.entity

object MoreFunction {
    const val INVITE_GET_PRIZE = 1
    const val COOPERATION_WANTED = 2
    const val RIDER_RECRUIT = 3
    const val SAME_CITY_RUN_ERRANDS = 4
    const val HELP_AND_SERVICE = 5
    const val USER_FEEDBACK = 6
}
