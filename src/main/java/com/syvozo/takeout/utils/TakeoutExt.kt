/*
 * Kotlin extension helpers for the takeout screens. They serialise a string map as a JSON array of
 * KeyValue objects, color search matches inside a TextView, and format a distance as metre or
 * kilometre text.
 */
package com.syvozo.takeout.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torroria.appcore.utils.ext.show1Num
import com.torroria.rxpanda.utils.GsonUtil
import com.syvozo.takeout.entity.KeyValue
import java.util.Locale
import java.util.regex.Pattern

/**
 * Entries are written in the map's own iteration order, one KeyValue per entry, so an empty map
 * gives an empty JSON array.
 */
fun Map<String, String>.toKeyValueJson(): String {
    val list = ArrayList<KeyValue>()
    this.entries.forEach {
        list.add(KeyValue(it.key, it.value))
    }
    return GsonUtil.gson().toJson(list)
}


/**
 * Colors every occurrence of [highLightWord] in [content]; matching is done on the lower-cased content.
 */
fun TextView.showHighLightWord(content: String, highLightWord: String?, colorResId: Int) {
    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(highLightWord)) {
        this.text = content
    } else {
        // Pattern.quote makes regex characters in the word match literally.
        val pattern =
            Pattern.compile(Pattern.quote(highLightWord.toString().lowercase(Locale.ROOT)))
        val matcher =
            pattern.matcher(SpannableString(content.lowercase(Locale.ROOT)))
        // Matches are found in the lower-cased copy but spans go on the original text, so the
        // offsets line up only while lower-casing keeps the length.
        val builder = SpannableString(content)
        val color = ContextCompat.getColor(context, colorResId)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // Each match needs its own span object, because setting one instance again only moves
            // it.
            val span = ForegroundColorSpan(color)
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.text = builder
    }
}

/**
 * Values above 1000 are shown in kilometres, so 1500.0 passes 1.5 to show1Num and appends " km",
 * while exactly 1000.0 stays in metres.
 */
fun Double.toDistanceForShow() =
    if (this > 1000) {
        "${(this / 1000).show1Num()} km"
    } else {
        "${this.show1Num()} m"
    }
