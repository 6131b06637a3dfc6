/*
 * Turns text containing bracketed tokens into a SpannableString in which each token EmojiManager
 * knows is drawn as a 20dp square image. makeShowText scans with the regex from makePattern and
 * looks up each match through getEmojiDrawable. It spans only matches that resolve to a drawable.
 * A single shared instance is exposed through the companion.
 */
package com.syvozo.component_im.inputmenu.util

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan

import com.torroria.appcore.utils.system.DisplayUtils

import java.util.regex.Pattern

class EmojiTranslator {

    /**
     * 说明：工具类，将输入的内容替换为对应的emoji表情
     */
    fun makeShowText(value: String): SpannableString {
        val sas = SpannableString(value)
        val pattern = makePattern()
        val matcher = pattern.matcher(value)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // A match with no drawable is skipped and remains ordinary text.
            val emojiDrawable = getEmojiDrawable(value.substring(start, end)) ?: continue
            val imageSpan = ImageSpan(emojiDrawable)
            sas.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return sas
    }
    private fun getEmojiDrawable(text: String): Drawable? {
        val emojiByKey: Drawable? = EmojiManager.getEmojiByKey(text)
        val width = DisplayUtils.dp2px(20f)
        // ImageSpan needs bounds to draw; a null lookup skips this step.
        emojiByKey?.setBounds(0, 0, width, width)
        return emojiByKey
    }
    private fun makePattern(): Pattern {
        // Matches "[", then 1 to 10 characters that are not "[", then "]"; in "a[[smile]" the
        // match is "[smile]".
        val emoPattern = "\\[[^\\[]{1,10}]"
        return Pattern.compile(emoPattern)
    }


    companion object {
        private var sEmoTranslator: EmojiTranslator? = null
        /**
         * Renames the Java getter to instanceProp so it does not clash with the explicit
         * getInstance().
         */
        @get:JvmName("instanceProp")
        val instance: EmojiTranslator
            get() {
                // Created on first access; later calls return the stored instance.
                if (null == sEmoTranslator) {
                    synchronized(EmojiTranslator::class.java) { sEmoTranslator = EmojiTranslator() }
                }
                return sEmoTranslator!!
            }

        // Some callers use the getter form.
        fun getInstance(): EmojiTranslator = instance
    }
}
