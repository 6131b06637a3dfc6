/*
 * Carries a start and end timestamp with a mutable current value defaulting to 2.
 */
package com.syvozo.ecard.entity

class EventRefreshDetail(val startDate: Long, val endDate: Long, var current:Int = 2)
