/*
 * View contract for message previews: receiving preview lists and the unread-cleared confirmation.
 */
package com.syvozo.app_main.ui.message

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.HomeMsgPreview

interface IMessageCateView : IView {

    fun updatePreviewMsg(data: ArrayList<HomeMsgPreview>)

    fun clearUnReadMsgSuccess()
}
