/*
 * Turns message timestamps into short chat labels, and builds the day windows used to pick them.
 * getTimestampString first chooses a SimpleDateFormat pattern by testing the time against the
 * windows from todayStartAndEndTime and yesterdayStartAndEndTime. It then branches on whether the
 * default language starts with zh and on the system 24-hour setting, read through AppUtils'
 * context. A five-minute check at the end replaces any pattern with a relative label. Every window
 * is rebuilt from Calendar.getInstance on each call, so it follows the device's current clock and
 * time zone, while isCloseEnough only compares two millisecond values against a 30-second
 * threshold.
 */
package com.syvozo.component_im.utils

import android.content.Context
import android.text.format.DateFormat
import com.hyphenate.util.TimeInfo
import com.torroria.appcore.utils.system.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object IMDateUtils {

    /**
     * 30 × 1000 = 30000 ms, the threshold isCloseEnough compares against.
     */
    private val INTERVAL_IN_MILLISECONDS = (30 * 1000).toLong()

    /**
     * 格式化消息时间
     * 1.五分钟内为[刚刚]或[XX分钟前]
     * 2.今天为[XX:XX]
     * 3.昨天为[昨天XX:XX]
     * 4.其他为[XX月XX日XX:XX]
     * @param messageDate 要转换的日期
     */
    fun getTimestampString(messageDate: Date): String {
        // Only the language code is kept, so any zh variant such as zh-TW or zh-HK counts as
        // Chinese below.
        val locale = Locale.getDefault().language.lowercase(Locale.getDefault())
        val isChinese = locale.startsWith("zh")

        val sdf: SimpleDateFormat
        val time = messageDate.time
        // The default 12-hour pattern stays in effect only for today's messages when the device
        // uses 12-hour time and the language is not Chinese.
        var pattern = "hh:mm aa"

        if (isToDay(time)) {
            if (is24HourFormat(AppUtils.getContext())) {
                pattern = "HH:mm"
            } else if (isChinese) {
                pattern = "aa hh:mm"
            }
        } else if (isYesterday(time)) {
            if (isChinese) {
                if (is24HourFormat(AppUtils.getContext())) {
                    pattern = "昨天 HH:mm"
                } else {
                    pattern = "昨天aa hh:mm"
                }
            } else {
                // The English yesterday case returns here with its own formatter, so it never
                // reaches the five-minute relative check further down.
                return if (is24HourFormat(AppUtils.getContext())) {
                    ("Yesterday " + SimpleDateFormat("HH:mm", Locale.ENGLISH).format(messageDate))
                } else {
                    ("Yesterday " + SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(messageDate))
                }
            }
        } else {
            // Any time outside both windows lands here, including times later than today; none of
            // these patterns shows a year.
            if (isChinese) {
                if (is24HourFormat(AppUtils.getContext())) {
                    pattern = "M月d日 HH:mm"
                } else {
                    pattern = "M月d日aa hh:mm"
                }
            } else {
                if (is24HourFormat(AppUtils.getContext())) {
                    pattern = "MMM dd HH:mm"
                } else {
                    pattern = "MMM dd hh:mm aa"
                }
            }
        }

        if (isChinese) {
            sdf = SimpleDateFormat(pattern, Locale.CHINESE)
            // This runs after the pattern has been chosen, so it overrides it: a time 220 s old
            // gives minute 3, so "3 分钟前"; under 60 s gives "刚刚"; a future time gives a negative
            // difference, so minute < 1 and "刚刚".
            if (isInFiveMinute(time)) {
                val minute = (System.currentTimeMillis() - time) / 1000 / 60
                return if (minute < 1) "刚刚" else "$minute 分钟前"
            }
            return sdf.format(messageDate)
        } else {
            sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            if (isInFiveMinute(time)) {
                val minute = (System.currentTimeMillis() - time) / 1000 / 60
                return if (minute < 1) "now" else "$minute minute ago"
            }
            return sdf.format(messageDate)
        }
    }

    /**
     * Integer division makes 300.999 s count as 300 and pass, while 301000 ms gives 301 and fails.
     */
    private fun isInFiveMinute(inputTime: Long): Boolean = (System.currentTimeMillis() - inputTime) / 1000 <= 5 * 60

    /**
     * 根据时间戳判断是否是同一天
     */
    private fun isToDay(inputTime: Long): Boolean {
        // Both bounds are compared exclusively against the window built fresh on this call.
        val timeInfo = todayStartAndEndTime()
        return inputTime > timeInfo.startTime && inputTime < timeInfo.endTime
    }

    /**
     * 根据时间戳判断是否是昨天
     */
    private fun isYesterday(inputTime: Long): Boolean {
        val timeInfo = yesterdayStartAndEndTime()
        return inputTime > timeInfo.startTime && inputTime < timeInfo.endTime
    }

    /**
     * @return yestday 0:00---23:59:59
     */
    fun yesterdayStartAndEndTime(): TimeInfo {
        // The day is moved back before the time fields are set; Calendar rolls the month and year,
        // so on 1 March this lands on the last day of February.
        val todayDate = Calendar.getInstance()
        todayDate.add(Calendar.DAY_OF_MONTH, -1)
        todayDate.set(Calendar.HOUR_OF_DAY, 0)
        todayDate.set(Calendar.MINUTE, 0)
        todayDate.set(Calendar.SECOND, 0)
        todayDate.set(Calendar.MILLISECOND, 0)
        val beginTime = todayDate.time.time

        // A second Calendar instance reads the clock again, and the same one-day shift is applied
        // before the fields are set to 23:59:59.999.
        val yesterdayEndTime = Calendar.getInstance()
        yesterdayEndTime.add(Calendar.DAY_OF_MONTH, -1)
        yesterdayEndTime.set(Calendar.HOUR_OF_DAY, 23)
        yesterdayEndTime.set(Calendar.MINUTE, 59)
        yesterdayEndTime.set(Calendar.SECOND, 59)
        yesterdayEndTime.set(Calendar.MILLISECOND, 999)
        val endTime = yesterdayEndTime.time.time

        val info = TimeInfo()

        info.startTime = beginTime
        info.endTime = endTime

        return info
    }

    /**
     * 返回查询当天的开始和结束时间
     */
    fun todayStartAndEndTime(): TimeInfo {
        // Midnight in the device's default time zone; the end bound below comes from a separate
        // Calendar read.
        val todayDate = Calendar.getInstance()
        todayDate.set(Calendar.HOUR_OF_DAY, 0)
        todayDate.set(Calendar.MINUTE, 0)
        todayDate.set(Calendar.SECOND, 0)
        todayDate.set(Calendar.MILLISECOND, 0)
        val beginTime = todayDate.time.time

        val todayEndTime = Calendar.getInstance()
        todayEndTime.set(Calendar.HOUR_OF_DAY, 23)
        todayEndTime.set(Calendar.MINUTE, 59)
        todayEndTime.set(Calendar.SECOND, 59)
        todayEndTime.set(Calendar.MILLISECOND, 999)
        val endTime = todayEndTime.time.time

        val info = TimeInfo()
        info.startTime = beginTime
        info.endTime = endTime
        return info
    }

    /**
     * 返回前天的开始和结束时间
     *
     * @return 前天 0:00---23:59:59
     */
    fun beforeYesterdayStartAndEndTime(): TimeInfo {
        // Same construction as yesterdayStartAndEndTime, shifted back two days instead of one.
        val todayDate = Calendar.getInstance()
        todayDate.add(Calendar.DAY_OF_MONTH, -2)
        todayDate.set(Calendar.HOUR_OF_DAY, 0)
        todayDate.set(Calendar.MINUTE, 0)
        todayDate.set(Calendar.SECOND, 0)
        todayDate.set(Calendar.MILLISECOND, 0)
        val beginTime = todayDate.time.time

        val yesterdayEndTime = Calendar.getInstance()
        yesterdayEndTime.add(Calendar.DAY_OF_MONTH, -2)
        yesterdayEndTime.set(Calendar.HOUR_OF_DAY, 23)
        yesterdayEndTime.set(Calendar.MINUTE, 59)
        yesterdayEndTime.set(Calendar.SECOND, 59)
        yesterdayEndTime.set(Calendar.MILLISECOND, 999)
        val endTime = yesterdayEndTime.time.time

        val info = TimeInfo()
        info.startTime = beginTime
        info.endTime = endTime

        return info
    }

    /**
     * 判断系统使用的是不是24小时
     */
    private fun is24HourFormat(context: Context): Boolean = DateFormat.is24HourFormat(context)

    /**
     * Symmetric in its arguments: 10000 and 39999 differ by 29999, which gives true; 10000 and
     * 45000 differ by 35000, which gives false; a difference of exactly 30000 is false.
     */
    fun isCloseEnough(time1: Long, time2: Long): Boolean {
        var timeDiff = time1 - time2
        if (timeDiff < 0) {
            timeDiff = -timeDiff
        }
        return timeDiff < INTERVAL_IN_MILLISECONDS
    }
}
