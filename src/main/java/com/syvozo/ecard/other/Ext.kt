/*
 * Extension helpers: two move a Calendar in place to the first or last millisecond of its current
 * month and return epoch milliseconds, and one switches a View between VISIBLE and GONE.
 */
package com.syvozo.ecard.other

import android.view.View
import java.util.Calendar

//这个月份第一天的开始的时间戳，设置日期后应及时调用
fun Calendar.getMonthFirstDayStamp(): Long {
    set(Calendar.DATE, 1)   //设置为当前月的一号
    set(Calendar.HOUR_OF_DAY, 0)    //时
    set(Calendar.MINUTE, 0)         //分
    set(Calendar.SECOND, 0)         //秒
    set(Calendar.MILLISECOND, 0)    //毫秒
    return this.time.time
}

//这个月份最后天的结束的时间戳，设置日期后应及时调用
fun Calendar.getMonthLastDayStamp(): Long {
    // Reads the length of the month the calendar is on, e.g. 30 for April, so set the month before
    // calling.
    val lastDay = this.getActualMaximum(Calendar.DAY_OF_MONTH)
    set(Calendar.DAY_OF_MONTH, lastDay) //设置为某个月的最后一天
    set(Calendar.HOUR_OF_DAY, 23)          //时
    set(Calendar.MINUTE, 59)               //分
    set(Calendar.SECOND, 59)               //秒
    set(Calendar.MILLISECOND, 999)         //毫秒
    return this.time.time
}

fun View.showHide(show: Boolean = true) {
    if (show) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }

    } else {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }
}
