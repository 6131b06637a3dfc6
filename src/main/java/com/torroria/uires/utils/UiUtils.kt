package com.torroria.uires.utils

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.R
import com.torroria.uires.databinding.ResDefaultEmptyLayoutBinding
import com.torroria.uires.widget.fontviews.TextFontStyle
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/** Extra that user's LoginInterceptor reads: the target route needs a signed-in user. */
const val ROUTE_JUMP_WITH_LOGIN = "route_jump_with_login"

/**
 * Marks the route as needing login; the interceptor opens the login page first when nobody is
 * signed in. loginType is the caller's tag for the jump and is not read by the interceptor.
 */
fun Postcard.withLogin(loginType: Int = 0): Postcard = withBoolean(ROUTE_JUMP_WITH_LOGIN, true)

fun withLogin(postcard: Postcard): Postcard = postcard.withLogin()

/**
 * Colours every match of keyword (a regular expression; plain text when it is not a valid one)
 * with highLightColor, and with a background of bgColor unless that is transparent.
 */
fun String?.matchKeyword(keyword: String?, @ColorInt highLightColor: Int, @ColorInt bgColor: Int = Color.TRANSPARENT): CharSequence {
    val text = SpannableString(this ?: "")
    if (keyword.isNullOrEmpty()) return text
    val matcher = try {
        Pattern.compile(keyword).matcher(text)
    } catch (e: PatternSyntaxException) {
        Pattern.compile(Pattern.quote(keyword)).matcher(text)
    }
    while (matcher.find()) {
        if (matcher.end() == matcher.start()) continue
        text.setSpan(ForegroundColorSpan(highLightColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bgColor != Color.TRANSPARENT) {
            text.setSpan(BackgroundColorSpan(bgColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

@JvmName("matchKeywordOf")
fun matchKeyword(text: String?, keyword: String?, @ColorInt highLightColor: Int, @ColorInt bgColor: Int = Color.TRANSPARENT): CharSequence =
    text.matchKeyword(keyword, highLightColor, bgColor)

/**
 * Makes every occurrence of each key a clickable span in color; a click reports the key.
 */
fun String.matchAndClick(keys: List<String>, @ColorInt color: Int, listener: SpanClickListener): CharSequence {
    val text = SpannableString(this)
    keys.filter { it.isNotEmpty() }.forEach { key ->
        var start = indexOf(key)
        while (start >= 0) {
            text.setSpan(TextClickSpan(listener, color, key), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = indexOf(key, start + key.length)
        }
    }
    return text
}

fun String.matchAndClick(keys: List<String>, listener: SpanClickListener): CharSequence =
    matchAndClick(keys, ContextCompat.getColor(AppUtils.getContext(), R.color.res_colorTextLink), listener)

/**
 * Shows res_default_empty_layout (image and message) when the adapter has no rows.
 */
fun BaseQuickAdapter<*, *>.setUpEmptyView(@DrawableRes res: Int = R.drawable.res_holder_empty, message: String = "暂无数据") {
    val empty = ResDefaultEmptyLayoutBinding.inflate(LayoutInflater.from(AppUtils.getContext()))
    empty.stateEmptyImg.setImageResource(res)
    empty.stateEmptyHint.text = message
    setEmptyView(empty.root)
}

fun BaseQuickAdapter<*, *>.setUpEmptyView(@DrawableRes res: Int = R.drawable.res_holder_empty, msg: CharSequence) =
    setUpEmptyView(res, msg.toString())

@JvmName("setUpEmptyViewOf")
fun setUpEmptyView(adapter: BaseQuickAdapter<*, *>, @DrawableRes res: Int, msg: String) = adapter.setUpEmptyView(res, msg)

private val VIDEO_SUFFIXES = listOf(".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".wmv", ".m3u8", ".webm")
private val IMAGE_SUFFIXES = listOf(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp")

private fun String.pathPart(): String = substringBefore('?').substringBefore('#').lowercase()

/** True when the address's path ends with a video file suffix (query and fragment ignored). */
fun String?.isVideoUrl(): Boolean = this != null && VIDEO_SUFFIXES.any { pathPart().endsWith(it) }

/** True when the address's path ends with an image file suffix (query and fragment ignored). */
fun isImage(path: String?): Boolean = path != null && IMAGE_SUFFIXES.any { path.pathPart().endsWith(it) }

/**
 * Whether the adapter's rows overflow the list, i.e. not all of them are fully visible.
 */
fun isFullScreen(recyclerView: RecyclerView?, adapter: BaseQuickAdapter<*, *>): Boolean {
    val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return false
    return manager.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount ||
            manager.findFirstCompletelyVisibleItemPosition() != 0
}

/**
 * Text weight as a stroke around the glyphs (MEDIUM 0.7, BOLD 1.2, HEAVY 1.4 px), like the font views.
 */
fun TextView.setTextFontStyle(style: TextFontStyle) {
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.strokeWidth = when (style) {
        TextFontStyle.HEAVY -> 1.4f
        TextFontStyle.BOLD -> 1.2f
        TextFontStyle.MEDIUM -> 0.7f
        TextFontStyle.NORMAL -> 0.0f
    }
    invalidate()
}

@JvmName("setTextFontStyleOf")
fun setTextFontStyle(textView: TextView, style: TextFontStyle) = textView.setTextFontStyle(style)
