/*
 * Lists the signed-in user's Hyphenate conversations and opens a tapped one. Each resume checks
 * the login state: when logged in, it registers a message listener and reloads through the
 * presenter; otherwise it shows a login prompt. The IM-login and mark-all-read events lead to the
 * same reload, and incoming messages go to the presenter's contact update. onDestroy undoes both
 * registrations.
 */
package com.syvozo.component_im.ui.chatlist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.EventUtils
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.syvozo.component_im.R
import com.syvozo.component_im.base.IMBaseFragment
import com.syvozo.component_im.databinding.ImFragmentListBinding
import com.syvozo.component_im.entity.IMLoginSuccess
import com.syvozo.component_im.entity.MarkAllAsRead
import org.greenrobot.eventbus.Subscribe

@Route(path = "/im/ChatListFragment")
class ChatListFragment : IMBaseFragment<ChatListPresenter, ImFragmentListBinding>(), IChatListView {

    /**
     * Lazy, so one instance is added in initChat and the same object is removed in onDestroy.
     */
    private val messageListener by lazy {
        object : EMMessageListener {
            override fun onMessageReceived(messages: MutableList<EMMessage>) {
                //收到消息
                mPresenter?.updateContactInfo(messages)
            }

            override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
                //收到透传消息
            }

            override fun onMessageRead(messages: MutableList<EMMessage>) {
                //收到已读回执
            }

            override fun onMessageDelivered(message: MutableList<EMMessage>) {
                //收到已送达回执
            }

            override fun onMessageRecalled(messages: MutableList<EMMessage>) {
                //消息被撤回
            }
        }
    }

    override fun initVariable() {
        EventUtils.getDefault().register(this)
    }

    override fun getEmptyRes(): Int {
        return R.drawable.res_holder_empty_msg
    }

    override fun loadData() {
    }

    override fun initView() {
        binding.rrvConversations.layoutManager = LinearLayoutManager(activity)
        // The adapter belongs to the presenter; if either is null, the list has no adapter and the
        // click listeners are not set.
        mPresenter?.conversationAdapter?.also {
            binding.rrvConversations.adapter = it
        }
        mPresenter?.conversationAdapter?.setOnItemChildClickListener { adapter, _, position ->
            val conversation = adapter.getItem(position) as EMConversation
            // An id such as "/im/Notice" is navigated to directly, while one without a slash opens
            // ChatActivity with the id passed as the "conversationId" extra.
            if (conversation.conversationId().contains("/")) {
                // 会话 id 本身是路由路径时直接跳转
                ARouter.getInstance().build(conversation.conversationId()).navigation()
            } else {
                ARouter.getInstance().build("/im/ChatActivity")
                    .withString("conversationId", conversation.conversationId())
                    .navigation()
            }
            // Only the SDK's unread state is changed here; the list itself is refreshed on the
            // next reload.
            conversation.markAllMessagesAsRead()
        }
        // The item is read at confirm time using the position captured at the long press. Passing
        // false to deleteConversation keeps the stored messages, and the reload then drops the
        // row.
        mPresenter?.conversationAdapter?.setOnItemChildLongClickListener { adapter, _, position ->
            XPopup.Builder(requireContext()).asCustom(
                NormalConfirmPopup(requireContext(), message = "删除当前聊天?", yesText = "是", noText = "否", listener = {
                    val conversation = adapter.getItem(position) as EMConversation
                    EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), false)
                    mPresenter?.loadConversations()
                }, dismiss = false)
            ).show()
            // Returning true consumes the long press.
            return@setOnItemChildLongClickListener true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a login finished elsewhere is picked up.
        initChat()
    }

    private fun initChat() {
        if (EMClient.getInstance().isLoggedIn) {
            binding.tvLogin.visibility = View.GONE
            EMClient.getInstance().chatManager().addMessageListener(messageListener)
            mPresenter?.loadConversations()
        } else {
            binding.tvLogin.visibility = View.VISIBLE
            // A tap asks the presenter to log in, and the IMLoginSuccess event then rebuilds the
            // list.
            binding.tvLogin.setOnClickListener { mPresenter?.login() }
        }
    }

    @Subscribe
    fun onImLogin(event: IMLoginSuccess) {
        //环信登录成功
        EMClient.getInstance().chatManager().loadAllConversations()
        initChat()
    }

    @Subscribe
    fun markAllAsRead(event: MarkAllAsRead) {
        // Reloads so the unread counts shown match the cleared state.
        mPresenter?.loadConversations()
    }

    override fun withDefaultState(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener removal and the event-bus unregister stop callbacks from reaching a
        // destroyed fragment.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        EventUtils.getDefault().unregister(this)
    }

}
