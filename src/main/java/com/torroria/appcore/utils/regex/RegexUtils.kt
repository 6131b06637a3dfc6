package com.torroria.appcore.utils.regex

object RegexUtils {
    private val MOBILE_SIMPLE = Regex("^1\\d{10}$")
    private val URL = Regex("[a-zA-Z]+://\\S*")

    /**
     * 11 digits starting with 1.
     */
    fun isMobileSimple(input: CharSequence?): Boolean = input != null && MOBILE_SIMPLE.matches(input)

    /**
     * A scheme followed by "://" and no whitespace.
     */
    fun isURL(input: CharSequence?): Boolean = input != null && URL.matches(input)
}
