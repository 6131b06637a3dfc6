package com.torroria.appcore.utils.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatFactory {

    /**
     * Dates in the device's time zone, with SimpleDateFormat patterns.
     */
    object DATE {
        fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

        /**
         * Throws java.text.ParseException when the text does not match the pattern.
         */
        fun parseDate(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
    }
}
