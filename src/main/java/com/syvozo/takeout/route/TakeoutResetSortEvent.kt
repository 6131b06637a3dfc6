/*
 * Event carrying a selected index, which is zero when omitted.
 */
package com.syvozo.takeout.route

class TakeoutResetSortEvent(val selectIndex: Int=0)
