package com.syvozo.component_im.ui.chatlist

import android.view.View
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.utils.isFullScreen
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_im.R
import com.syvozo.component_im.api.AppCallback
import com.syvozo.component_im.base.IMBasePresenter
import com.syvozo.component_im.database.ImContactDb
import com.syvozo.component_im.database.model.ImContact
import com.syvozo.component_im.databinding.ImItemConversationListBinding
import com.syvozo.component_im.route.RouteProvider
import com.syvozo.component_im.utils.IMDateUtils
import com.syvozo.component_im.utils.IMUtils
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class ChatListPresenter : IMBasePresenter<IChatListView>() {

    val conversationAdapter: BindingQuickAdapter<EMConversation, ImItemConversationListBinding> by lazy {
        object : BindingQuickAdapter<EMConversation, ImItemConversationListBinding>() {
            override fun convert(
                holder: BindingQuickAdapter.BindingHolder<ImItemConversationListBinding>,
                item: EMConversation
            ) {
                holder.binding.apply {
                    // The unread badge is hidden when the count is zero.
                    unreadMsgNumber.visibility = if (item.unreadMsgCount > 0) View.VISIBLE else View.GONE
                    unreadMsgNumber.text = item.unreadMsgCount.toString()
                    // lastMessage is read only when the conversation holds at least one message.
                    if (item.allMsgCount != 0) {
                        val lastMessage = item.lastMessage
                        message.text = IMUtils.getMessageSnap(lastMessage)
                        time.text = IMDateUtils.getTimestampString(Date(lastMessage.msgTime))
                        // 发送失败的消息显示失败状态
                        if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                            msgState.visibility = View.VISIBLE
                        } else {
                            msgState.visibility = View.GONE
                        }
                    }
                    val contact = ImContactDb.getInstance().dao().queryByContactId(item.conversationId())
                    name.text = "${contact?.contactName}"
                    val avatarUrl = RouteProvider.main?.getWholePicUrl(contact?.contactAvatar.orEmpty())
                    PicLoader.with(context)
                        .load("$avatarUrl")
                        .holder(R.drawable.res_icon_avatar_default)
                        .error(R.drawable.res_icon_avatar_default)
                        .into(avatar)
                }
            }
        }.apply {
            // The empty state comes from the view's showEmpty, not from an adapter empty view.
            isUseEmpty = false
            loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener {
                }
            }
            // Both taps and long presses on the row container are reported as child events.
            addChildClickViewIds(R.id.cl_container)
            addChildLongClickViewIds(R.id.cl_container)
        }
    }

    fun loadConversations() {
        // toMutableList copies the map values, so the adapter gets its own list.
        val localConversations = EMClient.getInstance().chatManager().allConversations.values.toMutableList()
        if (localConversations.isNotEmpty()) {
            launch {
                conversationAdapter.setNewInstance(localConversations)
                // Every conversation is set at once, so paging ends immediately; whether the end
                // footer is hidden depends on the rows filling the RecyclerView.
                val isFullScreen = isFullScreen(conversationAdapter.recyclerView, conversationAdapter)
                conversationAdapter.loadMoreModule.loadMoreEnd(isFullScreen)
                mView?.showContent(false)
            }
        } else {
            launch {
                // A fresh empty list clears rows left from an earlier load.
                conversationAdapter.setNewInstance(ArrayList())
                mView?.showEmpty()
            }
        }
    }

    fun login() {
        if (RouteProvider.user.isLogin()) {
            // The IM account is "cu" plus the user id, the same prefix updateContactInfo treats as
            // a user conversation.
            RouteProvider.im.loginIm("cu${RouteProvider.user.getUserId()}", null)
        } else {
            mView?.toastMessage("请先登陆")
        }
    }

    /**
     * 更新之前没聊过的会话信息
     */
    fun updateContactInfo(messages: MutableList<EMMessage>?) {
        // Null or empty input does no database or network work.
        if (messages.isNullOrEmpty()) {
            return
        }
        //用户
        val userCLList = messages
            .filter { it.conversationId().lowercase(Locale.getDefault()).startsWith("cu") }
        if (userCLList.isNotEmpty()) {
            updateUserInfo(userCLList)
        }

        //商家
        val merchantCLList = messages
            .filter { it.conversationId().lowercase(Locale.getDefault()).startsWith("mu") }
        if (merchantCLList.isNotEmpty()) {
            updateMerchantInfo(merchantCLList)
        }

    }

    /**
     * 更新用户的聊天列表
     */
    private fun updateUserInfo(userCLList: List<EMMessage>) {
        val allConversationIds = ArrayList<String>(userCLList.size)
        userCLList.forEach {
            // replace drops every "cu" in the id, not just the prefix: "cu12" becomes "12".
            allConversationIds.add(it.conversationId().replace("cu", ""))
        }
        val contactIds = allConversationIds.toMutableList()
        // Contacts are cached under their prefixed ids.
        val querySimpleContacts = ImContactDb.getInstance().dao().queryByContactByIds(contactIds.map { "cu$it" })
        querySimpleContacts?.forEach {
            contactIds.remove(it.contactId.removePrefix("cu"))
        }
        // Only ids not found in the local contact table are requested, joined by commas, e.g.
        // "12,34".
        api.getContactInfo(contactIds.joinToString(","))
            .doOnSubscribe { addDisposable(it) }
            .map {
                val result = ArrayList<ImContact>(it.size)
                it.forEach { simpleContact ->
                    result.add(
                        ImContact(
                            "cu${simpleContact.userId}",
                            "0",
                            simpleContact.nickname,
                            simpleContact.mobile,
                            "${simpleContact.headPortrait}"
                        )
                    )
                }
                result
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<MutableList<ImContact>>() {

                override fun success(data: MutableList<ImContact>) {
                    ImContactDb.getInstance().dao().insertAll(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                    // Runs after success and failure alike, so the list is rebuilt and rows rebind
                    // with whatever contacts are now cached.
                    loadConversations()
                }
            })
    }

    /**
     * 更新商家的聊天列表
     */
    private fun updateMerchantInfo(merchantCLList: List<EMMessage>) {
        val allConversationIds = ArrayList<String>(merchantCLList.size)
        merchantCLList.forEach {
            allConversationIds.add(it.conversationId().replace("mu", ""))
        }
        val contactIds = allConversationIds.toMutableList()
        // Contacts are cached under their prefixed ids.
        val querySimpleContacts = ImContactDb.getInstance().dao().queryByContactByIds(contactIds.map { "mu$it" })
        querySimpleContacts?.forEach {
            contactIds.remove(it.contactId.removePrefix("mu"))
        }
        api.getMerchantInfo(contactIds.joinToString(","))
            .doOnSubscribe { addDisposable(it) }
            .map {
                val result = ArrayList<ImContact>(it.size)
                it.forEach { simpleContact ->
                    result.add(
                        ImContact(
                            "mu${simpleContact.userId}",
                            "1",
                            simpleContact.nickname,
                            simpleContact.mobile,
                            "${simpleContact.headPortrait}"
                        )
                    )
                }
                result
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<MutableList<ImContact>>() {

                override fun success(data: MutableList<ImContact>) {
                    ImContactDb.getInstance().dao().insertAll(data)
                    // Rebinds the visible rows with the new names before finish reloads the whole
                    // list.
                    conversationAdapter.notifyDataSetChanged()
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                    loadConversations()
                }
            })
    }

}
