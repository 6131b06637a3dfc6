/*
 * Provides small view and text helpers: one switches a view between shown and gone, one formats an
 * amount in whole yuan, and one colors every case-insensitive match of a word in a TextView.
 */
package com.syvozo.app_main.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * With the default of false, a bare setVisible() hides the view; GONE also frees its layout space,
 * and the checks skip writing a state that is already set.
 */
fun View.setVisible(visible: Boolean = false) {
    if (visible) {
        if (this.visibility != View.VISIBLE) {
            this.visibility = View.VISIBLE
        }
    } else {
        if (this.visibility != View.GONE) {
            this.visibility = View.GONE
        }
    }
}


 fun Int?.toUnitYuan(): String {
    // Integer division truncates, so 1250 gives "12" and 99 gives "0", while null, zero and
    // negative values return the fixed fallback label.
    return if (this != null && this > 0) {
        val b = this / 100
        b.toString()
    } else {
        "面议"
    }
}

// Most list providers pass the TextView as the first argument.
@JvmName("showHighLightWordIn")
fun showHighLightWord(textView: TextView, content: String, highLightWord: String?, colorResId: Int) =
    textView.showHighLightWord(content, highLightWord, colorResId)

fun TextView.showHighLightWord(content: String, highLightWord: String?, colorResId: Int) {
    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(highLightWord)) {
        this.text = content
    } else {
        // Lowercasing both sides makes matching case-insensitive, and Pattern.quote keeps
        // characters such as "." literal; for "Apple apple" and the word "APP", spans cover 0–3
        // and 6–9.
        val pattern: Pattern =
            Pattern.compile(Pattern.quote(highLightWord.toString().lowercase())) // 匹配的模式
        val lowerCaseContent = content.lowercase()
        val matcher = pattern.matcher(SpannableString(lowerCaseContent))
        val spannableString = SpannableString(content)
        val color = ContextCompat.getColor(context, colorResId)
        while (matcher.find()) {

            val s: Int = matcher.start()
            val e: Int = matcher.end()
            // A new span object is created for each match, because setting the same span again
            // moves it instead of adding a second one.
            val colorSpan = ForegroundColorSpan(color)
            spannableString.setSpan(colorSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        this.text = spannableString
    }
}
