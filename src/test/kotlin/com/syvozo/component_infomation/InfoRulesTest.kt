/*
 * Checks the app's formatting extensions against fixed inputs: amounts in fen as yuan or 万 text,
 * filter price labels, distances in metres or kilometres, and publish times as relative text or
 * dates.
 */
package com.syvozo.component_infomation

import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The formatting rules the lists and details show amounts (fen), distances and times with. */
class InfoRulesTest {
    @Test
    fun pricesInFenShowInYuanOr10kAndNothingAsNegotiable() {
        // 500000 fen is 5000 yuan; 68000000 fen is 680000 yuan, shown as 68 万; zero and -1 read
        // 面议.
        assertEquals("5000.0 元", 500000.0.fitBigPrice())
        assertEquals("68 万", 68000000.0.fitBigPrice())
        assertEquals("面议", 0.0.fitBigPrice())
        // 12345 fen is 123.45 yuan and shows as 123 元, without the fen.
        assertEquals("123 元", 12345.0.fitYuan())
        assertEquals("面议", (-1.0).fitYuan())
        assertEquals("12.34", 12340000.0.fitWan())
        assertEquals("12.0", "12".toPriceAmount())
        assertNull("12元".toPriceAmount())
        // Filter labels take yuan: 5999 drops its remainder to 5 千, while 25000 keeps a decimal as
        // 2.5 万.
        assertEquals("5 千", 5999L.fitFilterPrice())
        assertEquals("2.5 万", 25000L.fitFilterPrice())
        assertEquals("999", 999L.fitFilterPrice())
    }

    @Test
    fun distancesShowInMetresUnder1kmElseKm() {
        assertEquals("850.0 m", 850.0.fitDistance())
        assertEquals("2.35 km", 2345.0.fitDistance())
    }

    @Test
    fun publishTimesShowAsAgoThenAsDates() {
        val now = System.currentTimeMillis()
        assertEquals("刚刚", now.showPassDate())
        assertEquals("1天前", (now - 24 * 3600_000L).showPassDate1())
        val old = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2020-03-05 10:20")!!.time
        assertEquals("2020-03-05 10:20", old.showPassDate())
        assertEquals("03月05日", old.showPassDate1())
        // the same day of the year, a year ago
        val lastYear = Calendar.getInstance().run {
            val day = get(Calendar.DAY_OF_YEAR)
            add(Calendar.YEAR, -1)
            set(Calendar.DAY_OF_YEAR, day)
            timeInMillis
        }
        // A time just one year back, not several, still falls through to the full date and time.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(lastYear), lastYear.showPassDate())
    }
}
