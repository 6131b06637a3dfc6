/*
 * Shows the partner of one conversation. It reads the "conversationId" extra from the launching
 * intent, looks that id up in the local contact database, and fills a single row with the
 * contact's name and a 40dp avatar.
 */
package com.syvozo.component_im.ui.chat.info

import com.syvozo.component_im.base.IMBaseActivity
import com.syvozo.component_im.database.ImContactDb
import com.syvozo.component_im.databinding.ImActivityChatInfoBinding
import com.syvozo.component_im.route.RouteProvider
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader

class ChatInfoActivity : IMBaseActivity<ChatInfoPresenter, ImActivityChatInfoBinding>(),IChatInfoView {
    private var conversationId: String? = null

    override fun initVariable() {
        conversationId = intent.getStringExtra("conversationId")
    }

    override fun initView() {

    }

    /**
     * The contact lookup is a synchronous call. If no contact matches the id, the method returns
     * early and the row keeps whatever the layout shows by default.
     */
    override fun loadData() {
        // The chat partner as the contact cache holds it.
        val contact = ImContactDb.getInstance().dao().queryByContactId(conversationId.toString()) ?: return
        binding.stvUser.leftTextView.text = contact.contactName
        val size = DisplayUtils.dp2px(40f)
        // The stored avatar path is turned into a full URL through the main route provider.
        PicLoader.with(this).load(RouteProvider.getMain()?.getWholePicUrl(contact.contactAvatar)).reSize(size, size).into {
            // Bounds are set by hand because setCompoundDrawablesRelative draws the drawable at
            // its current bounds, which would otherwise not match the 40dp size.
            it.setBounds(0, 0, size, size)
            binding.stvUser.leftTextView.setCompoundDrawablesRelative(it, null, null, null)
        }
    }
}
