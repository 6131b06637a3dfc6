/*
 * An empty presenter for the chat-info screen that adds nothing to the IM base presenter.
 */
package com.syvozo.component_im.ui.chat.info

import com.syvozo.component_im.base.IMBasePresenter

class ChatInfoPresenter : IMBasePresenter<IChatInfoView>(){

}
