/*
 * Binds one system or service notification row: time, title, body text, and a detail arrow shown
 * only for items that can navigate somewhere. Being a single-layout BindingQuickAdapter, it runs
 * convert once for each bound row.
 */
package com.syvozo.app_main.ui.message.adapter

import android.view.View
import com.torroria.uires.utils.jump.JumpType
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.databinding.MainItemMsgNotificationSysOrServiceBinding
import com.syvozo.app_main.entity.MessageListItem

class MessageListAdapter : BindingQuickAdapter<MessageListItem, MainItemMsgNotificationSysOrServiceBinding>() {

    override fun convert(holder: BindingHolder<MainItemMsgNotificationSysOrServiceBinding>, item: MessageListItem) {
        item.sendTimeForShow?.let {
            holder.binding.tvTime.text = it
        }
        holder.binding.tvTitle.text = item.msgTitle
        holder.binding.tvContent.text = item.msg
        // Jump types are compared by their value, so any type other than NOT_JUMP shows the arrow.
        holder.binding.ivViewDetail.visibility = if (item.jumpType.value != JumpType.NOT_JUMP.value) View.VISIBLE else View.GONE
    }
}
