package com.syvozo.component_im.ui.chat.info

import com.syvozo.component_im.base.IMBaseActivity
import com.syvozo.component_im.databinding.ImActivityChatInfoBinding

class ChatInfoActivity : IMBaseActivity<ChatInfoPresenter, ImActivityChatInfoBinding>(),IChatInfoView {
    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
