/*
 * Declares the callbacks the message list presenter uses to hand over one page of order, system or
 * service messages, where refresh says whether to replace the list or append to it.
 */
package com.syvozo.app_main.ui.message.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.MessageListItem
import com.syvozo.app_main.entity.OrderMessage

interface IMessageListView : IView{
    fun showOrderMessage(data: List<OrderMessage>, refresh: Boolean)

    fun showSystemMessage(data: List<MessageListItem>, refresh: Boolean)

    fun showServiceMessage(data: List<MessageListItem>, refresh: Boolean)

}
