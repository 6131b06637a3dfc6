/*
 * Kotlin extensions that turn raw numbers, timestamps and strings into Chinese display text, plus
 * an input-filter setter and a resource bitmap loader. Money helpers divide by 100 before showing
 * 元; several switch to 万 or k units, or to 面议 when the result is not positive. The SpannableString
 * variants also shrink the final unit character. Date helpers compare Calendar day-of-year and
 * year against the current time and fall back to SimpleDateFormat patterns in the default locale.
 * The @JvmName wrappers at the end forward to the extensions so the value can be passed as an
 * ordinary argument.
 */
package com.syvozo.component_infomation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.InputFilter
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.torroria.appcore.utils.ext.show2Num
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.widget.fontviews.FontEditText
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Replaces every existing filter, so only this one stays active.
 */
fun FontEditText.setFilter(filter: InputFilter) {
    filters = arrayOf(filter)
}

/**
 * "12.5" gives 12.5; null, "" and unparseable text such as "abc" all give 0.0.
 */
fun String?.toFixDouble(): Double = if (isNullOrEmpty()) 0.0 else try {
    toDouble()
} catch (e: Exception) {
    0.0
}

/**
 * 展示传入时间的差距，规则如下：
 * 1.如果在今天，小于1分钟: "刚刚", 小于1小时: "xxx分钟前"
 * 2.如果在今天且超过1小时: "xx小时前"
 * 3.如果在今年: "MM月dd日 HH:mm"
 * 4.不在同一年: "yyyy-MM-dd HH:mm"
 */
fun Long.showPassDate(): String {
    val checkTime = Calendar.getInstance().apply { timeInMillis = this@showPassDate }
    val nowTime = Calendar.getInstance()

    // 是否在今天, 今天
    if (checkTime.get(Calendar.DAY_OF_YEAR) == nowTime.get(Calendar.DAY_OF_YEAR) && checkTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
        // Whole minutes elapsed; 135 minutes gives 135 / 60 = 2, so "2 小时前".
        val passTime = (nowTime.timeInMillis - this) / 1000 / 60
        return if (passTime >= 60) "${passTime / 60} 小时前" else {
            if (passTime > 0) "$passTime 分钟前" else "刚刚"
        }
    }

    // 是否在今年
    if (checkTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
        return SimpleDateFormat("MM月dd日 HH:mm").format(this)
    }

    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(this)
}

/**
 * Same today rule as showPassDate, then up to three days back as "N天前", then month and day only.
 */
fun Long.showPassDate1(): String {
    val nowTime = Calendar.getInstance()
    val checkTime = Calendar.getInstance().apply { timeInMillis = this@showPassDate1 }

    // 是否在今天, 今天
    if (checkTime.get(Calendar.DAY_OF_YEAR) == nowTime.get(Calendar.DAY_OF_YEAR) && checkTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
        val passTime = (nowTime.timeInMillis - this) / 1000 / 60
        return if (passTime >= 60) "${passTime / 60} 小时前" else {
            if (passTime > 0) "$passTime 分钟前" else "刚刚"
        }
    }

    // nowTime is moved back one day at a time; each check compares the day of year and the year.
    nowTime.add(Calendar.DAY_OF_YEAR, -1)
    // Because Calendar rolls the year, viewing on 1 January a time from 31 December of the year
    // before still matches here and gives "1天前".
    if (checkTime.get(Calendar.DAY_OF_YEAR) == nowTime.get(Calendar.DAY_OF_YEAR) && checkTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
        return "1天前"
    }

    nowTime.add(Calendar.DAY_OF_YEAR, -1)
    if (checkTime.get(Calendar.DAY_OF_YEAR) == nowTime.get(Calendar.DAY_OF_YEAR) && checkTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
        return "2天前"
    }

    nowTime.add(Calendar.DAY_OF_YEAR, -1)
    if (checkTime.get(Calendar.DAY_OF_YEAR) == nowTime.get(Calendar.DAY_OF_YEAR) && checkTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
        return "3天前"
    }

    // Anything older than three days, even in an earlier year, shows month and day without a year.
    return SimpleDateFormat("MM月dd日").format(this)
}

/**
 * 展示自然时间：
 * 1.当日日期，展示 今天+时分 如：今天 10:15
 * 2.明天日期，展示 明天+时分 如：明天 10:15
 * 3.后天日期，展示 后天+时分 如：后天 10:15
 * 4.其他日期展示 月日+时分   如： 4月28日 10:15
 */
fun Long.showNatureDate(): String {
    // Looks only forward: a past day other than today fails all three checks and falls through to
    // the month-day format.
    val nowTime = Calendar.getInstance()
    val checkTime = Calendar.getInstance().apply { timeInMillis = this@showNatureDate }

    // 是否在今天, 今天
    if (nowTime.get(Calendar.DAY_OF_YEAR) == checkTime.get(Calendar.DAY_OF_YEAR) && nowTime.get(Calendar.YEAR) == checkTime.get(Calendar.YEAR)) {
        return "今天 ${FormatFactory.DATE.formatTime(this@showNatureDate, "HH:mm")}"
    }

    // 是否在明天
    nowTime.add(Calendar.DAY_OF_YEAR, 1)
    if (nowTime.get(Calendar.DAY_OF_YEAR) == checkTime.get(Calendar.DAY_OF_YEAR) && nowTime.get(Calendar.YEAR) == checkTime.get(Calendar.YEAR)) {
        return "明天 ${FormatFactory.DATE.formatTime(this@showNatureDate, "HH:mm")}"
    }

    // 是否在后天
    nowTime.add(Calendar.DAY_OF_YEAR, 1)
    if (nowTime.get(Calendar.DAY_OF_YEAR) == checkTime.get(Calendar.DAY_OF_YEAR) && nowTime.get(Calendar.YEAR) == checkTime.get(Calendar.YEAR)) {
        return "后天 ${FormatFactory.DATE.formatTime(this@showNatureDate, "HH:mm")}"
    }

    return SimpleDateFormat("MM月dd日 HH:mm").format(this)
}

fun Long.showFormatDateDay(): String = FormatFactory.DATE.formatTime(this@showFormatDateDay, "yyyy-MM-dd")

fun Long.showFormatDateMon(): String = FormatFactory.DATE.formatTime(this@showFormatDateMon, "yyyy/MM")

/**
 * 12345.0 gives 123.45, truncated by toLong to "123 元"; zero or a negative amount gives "面议".
 */
fun Double.fitYuan(): String = (this / 100.0).run {
    if (this > 0) "${this.toLong()} 元" else "面议"
}

/**
 * 12399.0 gives 123.99, truncated to "123"; zero or a negative amount gives an empty string.
 */
fun Double.fitYuanPriceWithZero(): String = (this / 100.0).run {
    if (this > 0) "${this.toInt()}" else ""
}

/**
 * Divides by 100 and then by 10000, one million in all, before formatting with show2Num.
 */
fun Double.fitWan(): String = (this / 100 / 10000).show2Num()

// 返回值已经包含K,不必自行拼接
fun Double.fitKPrice(): String = (this / 100.0f / 1000f).let {
    // 300000.0 gives 3.0, which equals its Int 3 and becomes "3 k"; 250000.0 gives 2.5, which
    // differs from 2 and is formatted with show2Num.
    if (it > 0) {
        if (it.compareTo(it.toInt()) == 0) "${it.toInt()} k" else "${it.show2Num()} k"
    } else "面议"
}

/**
 * Values below 1000, negatives included, are shown raw; 5500 gives 5 (integer division), so "5 千";
 * 25000 gives 25, then 2.5 for the 万 form.
 */
fun Long.fitFilterPrice(): String {
    if (this < 1000) {
        return toString()
    } else {
        val convert = this / 1000
        return if (convert < 10) "${convert} 千" else "${(convert / 10.0).show2Num()} 万"
    }

}

/**
 * 500000.0 gives 5000.0, shown as "5000.0 元" because Double's toString keeps the .0; 10000 元 and
 * above are divided by 10000 into 万; zero or a negative amount gives "面议".
 */
fun Double.fitBigPrice(): String = (this / 100.0).run {
    if (this < 10000 && this > 0) {
        "$this 元"
    } else {
        (this / 10000.0f).let { if (it > 0) "${it.show2Num()} 万" else "面议" }
    }
}

fun Double.fitYuanWithSmallUnit(): SpannableString = (this / 100).run {
    if (this > 0) {
        // The span covers only the last character, the unit 元, and sets it to 10dp because the
        // second argument marks the size as dip.
        SpannableString("${this.show2Num()} 元").apply {
            setSpan(
                AbsoluteSizeSpan(10, true),
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } else {
        SpannableString("面议")
    }
}


/**
 * Same ranges as fitBigPrice, but both the 元 and the 万 forms get the 10dp span on their unit
 * character.
 */
fun Double.fitBigPriceWithSmallUnit(): SpannableString = (this / 100).run {
    if (this < 10000 && this > 0) {
        SpannableString("${this.show2Num()} 元").apply {
            setSpan(
                AbsoluteSizeSpan(10, true),
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } else {
        (this / 10000.0f).let {
            if (it > 0) SpannableString("${it.show2Num()} 万").apply {
                setSpan(
                    AbsoluteSizeSpan(10, true),
                    length - 1,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else SpannableString("面议")
        }
    }
}

/**
 * Normalises numeric text through Double's toString, so "12" becomes "12.0"; unparseable text
 * returns null.
 */
fun String.toPriceAmount(): String? = try {
    toDouble().toString()
} catch (e: Exception) {
    null
}

fun String.toUpArea(): String = "$this m²"

fun Double.fitDistance(): String {
    // 850.0 gives "850.0 m"; from 1000 upward the value is divided into kilometres and formatted
    // with show2Num.
    if (this < 1000) return "$this m"
    val d = (this / 1000f).show2Num()
    return "$d km"
}

/**
 * The resource is decoded through AppUtils' resources rather than the receiver Context. It is then
 * stretched to exactly width × height without keeping the aspect ratio: a 200×100 image loaded at
 * 100×100 scales by 0.5 horizontally and 1.0 vertically. The final true enables filtering while
 * scaling.
 */
fun Context.loadResAsBitmap(width: Int, height: Int, res: Int): Bitmap {
    val bitmap = BitmapFactory.decodeResource(AppUtils.getResource(), res)
    val oldWidth = bitmap.width
    val oldHeight = bitmap.height
    val matrix = Matrix()
    matrix.postScale(width * 1f / oldWidth, height * 1f / oldHeight)
    return Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix, true)
}

// Some callers pass the receiver as the first argument: the same functions in that form.
@JvmName("fitYuanOf") fun fitYuan(value: Double) = value.fitYuan()
@JvmName("fitYuanPriceWithZeroOf") fun fitYuanPriceWithZero(value: Double) = value.fitYuanPriceWithZero()
@JvmName("toFixDoubleOf") fun toFixDouble(value: String?) = value.toFixDouble()
@JvmName("fitBigPriceOf") fun fitBigPrice(value: Double) = value.fitBigPrice()
@JvmName("fitYuanWithSmallUnitOf") fun fitYuanWithSmallUnit(value: Double) = value.fitYuanWithSmallUnit()
@JvmName("fitBigPriceWithSmallUnitOf") fun fitBigPriceWithSmallUnit(value: Double) = value.fitBigPriceWithSmallUnit()
@JvmName("toUpAreaOf") fun toUpArea(value: String) = value.toUpArea()
@JvmName("fitDistanceOf") fun fitDistance(value: Double) = value.fitDistance()
@JvmName("fitFilterPriceOf") fun fitFilterPrice(value: Long) = value.fitFilterPrice()
@JvmName("loadResAsBitmapOf") fun loadResAsBitmap(context: Context, width: Int, height: Int, res: Int) =
    context.loadResAsBitmap(width, height, res)
