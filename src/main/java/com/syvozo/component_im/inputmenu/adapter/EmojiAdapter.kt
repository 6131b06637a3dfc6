/*
 * Binds each string item to an emoji cell. The literal "delete" item gets a background drawable,
 * and any other string is shown as text in which recognised emoji tokens are drawn as images.
 */
package com.syvozo.component_im.inputmenu.adapter

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_im.R
import com.syvozo.component_im.databinding.ImItemEmojiBinding
import com.syvozo.component_im.inputmenu.util.EmojiTranslator

class EmojiAdapter : BindingQuickAdapter<String, ImItemEmojiBinding>() {
    override fun convert(holder: BindingHolder<ImItemEmojiBinding>, item: String) {
        if (item == "delete") {
            holder.binding.tvEmoji.setBackgroundResource(R.drawable.rc_icon_emoji_delete)
        } else {
            // Bracketed tokens that EmojiManager resolves become 20dp images; tokens it does not
            // resolve stay as plain text.
            holder.binding.tvEmoji.text =
                EmojiTranslator.instance.makeShowText(item)
        }
    }
}
