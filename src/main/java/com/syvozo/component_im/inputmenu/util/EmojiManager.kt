package com.syvozo.component_im.inputmenu.util

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.torroria.appcore.utils.system.AppUtils
import com.syvozo.component_im.R

/**
 * The emojis a message can carry: each key ("[微笑]") stands in the text for its picture.
 */
object EmojiManager {

    private val emojis = linkedMapOf(
        "[微笑]" to R.drawable.im_emoji_01, "[撇嘴]" to R.drawable.im_emoji_02,
        "[色]" to R.drawable.im_emoji_03, "[发呆]" to R.drawable.im_emoji_04,
        "[得意]" to R.drawable.im_emoji_05, "[流泪]" to R.drawable.im_emoji_06,
        "[害羞]" to R.drawable.im_emoji_07, "[闭嘴]" to R.drawable.im_emoji_08,
        "[睡]" to R.drawable.im_emoji_09, "[大哭]" to R.drawable.im_emoji_10,
        "[尴尬]" to R.drawable.im_emoji_11, "[发怒]" to R.drawable.im_emoji_12,
        "[调皮]" to R.drawable.im_emoji_13, "[呲牙]" to R.drawable.im_emoji_14,
        "[惊讶]" to R.drawable.im_emoji_15, "[难过]" to R.drawable.im_emoji_16,
        "[酷]" to R.drawable.im_emoji_17, "[冷汗]" to R.drawable.im_emoji_18,
        "[抓狂]" to R.drawable.im_emoji_19, "[吐]" to R.drawable.im_emoji_20
    )

    /** The keys in the order the emoji panel shows them. */
    val keys: List<String> get() = emojis.keys.toList()

    /**
     * A new drawable of the key's emoji (callers size it), or null when the key is no emoji.
     */
    fun getEmojiByKey(key: String): Drawable? =
        emojis[key]?.let { ContextCompat.getDrawable(AppUtils.getContext(), it) }
}
