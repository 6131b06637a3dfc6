/*
 * Plain JVM checks of the date, regex and number-display helpers.
 */
package com.torroria.appcore

import com.torroria.appcore.utils.ext.show1Num
import com.torroria.appcore.utils.ext.show2Num
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.appcore.utils.regex.RegexUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.text.ParseException

class UtilsTest {

    @Test
    fun dateFormatsAndParsesBack() {
        // The round trip through milliseconds keeps the wall-clock time. The shorter patterns drop
        // the seconds and the date.
        val millis = FormatFactory.DATE.parseDate("2024-03-05 08:09:10", "yyyy-MM-dd HH:mm:ss").time
        assertEquals("2024-03-05 08:09", FormatFactory.DATE.formatTime(millis, "yyyy-MM-dd HH:mm"))
        assertEquals("08:09", FormatFactory.DATE.formatTime(millis, "HH:mm"))
    }

    @Test(expected = ParseException::class)
    fun dateThatDoesNotMatchThePatternFails() {
        // Slashes do not match the pattern's dashes, so parsing throws ParseException.
        FormatFactory.DATE.parseDate("2024/03/05", "yyyy-MM-dd HH:mm:ss")
    }

    @Test
    fun mobileIsElevenDigitsStartingWithOne() {
        // Eleven digits starting with 1 pass. Ten digits, a leading 2 or null fail.
        assertTrue(RegexUtils.isMobileSimple("13800001234"))
        assertFalse(RegexUtils.isMobileSimple("1380000123"))
        assertFalse(RegexUtils.isMobileSimple("23800001234"))
        assertFalse(RegexUtils.isMobileSimple(null))
    }

    @Test
    fun urlNeedsSchemeAndNoSpaces() {
        assertTrue(RegexUtils.isURL("https://shop.example/apply?id=1"))
        assertFalse(RegexUtils.isURL("shop.example"))
        assertFalse(RegexUtils.isURL("http://a b"))
    }

    @Test
    fun numbersDropTrailingZeros() {
        // show2Num keeps at most two decimals and drops trailing zeros: 1.5342 gives 1.53 and 5.0
        // gives 5. show1Num rounds 1.46 to 1.5.
        assertEquals("2.5", 2.5.show2Num())
        assertEquals("1.53", show2Num(BigDecimal("1.5342")))
        assertEquals("5", 5.0f.show2Num())
        assertEquals("1.5", 1.46.show1Num())
    }
}
