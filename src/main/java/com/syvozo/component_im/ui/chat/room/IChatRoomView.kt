/*
 * Lists the calls the chat-room presenter makes into its screen: history pages, new messages, send
 * progress and outcome, recall and local-delete results, thumbnail failure, and a missing linked
 * user. The screen also answers getLastShowMessage, so the presenter can read the newest message
 * it shows.
 */
package com.syvozo.component_im.ui.chat.room

import com.hyphenate.chat.EMMessage
import com.torroria.uires.mvp.core.IView

interface IChatRoomView : IView {

    /**
     * 加载更多的历史消息
     */
    fun showMoreMessage(list: List<EMMessage>)

    /**
     * 缩略图创建失败
     */
    fun createThumbFileFail(message: String?)

    /**
     * 新增消息
     */
    fun addNewMessage(list: List<EMMessage>)

    /**
     * Single-message form of the list overload above.
     */
    fun addNewMessage(message: EMMessage)

    fun deleteLocalMessageSuccess(message: EMMessage)

    fun recallMessageFinish(message: EMMessage)

    fun recallMessageFail(code: Int, message: String)


    /**
     * 消息发送中
     */
    fun onSendingMsg(message: EMMessage, progress: Int)

    /**
     * 消息发送成功
     */
    fun onSendSuccess(message: EMMessage)

    /**
     * 消息发送失败
     */
    fun onSendFail(message: EMMessage, code: Int, error: String)

    /**
     * Returns null when the screen shows no message.
     */
    fun getLastShowMessage(): EMMessage?

    /**
     * 无法获取关联的用户
     */
    fun bindUserError()
}
