/*
 * Shows the message categories for the logged-in user and hosts the chat conversation list below
 * them. initView wires the category list, the login button, the notification-settings shortcut and
 * the embedded conversation list. Each onResume re-decides what is visible from the login state
 * and the notification permission, then asks MessageCatePresenter for fresh previews, which come
 * back through updatePreviewMsg. clearAllUnread clears both the server notices and the chat
 * conversations; the server side refreshes the list through clearUnReadMsgSuccess.
 */
package com.syvozo.app_main.ui.message

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseFragment
import com.syvozo.app_main.databinding.MainFragmentMessageCateBinding
import com.syvozo.app_main.entity.HomeMsgPreview
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.message.adapter.SolidMsgAdapter
import com.syvozo.app_main.ui.message.list.MessageListActivity
import com.syvozo.app_main.utils.setVisible

/**
 * 消息分类: the system / service / order notices and, below them, the chat conversations of the IM
 * module. Hosted by the messages tab (MainMessageFragment) and by MessageActivity.
 */
class MessageCateFragment : MainBaseFragment<MessageCatePresenter, MainFragmentMessageCateBinding>(), IMessageCateView {

    private val solidMsgAdapter = SolidMsgAdapter()

    // The conversation list belongs to the IM module; null while it has no such route.
    private val chatListFragment by lazy {
        // Lazy, so the route is looked up once, on first use in initView.
        ARouter.getInstance().build("/im/ChatListFragment").navigation() as? Fragment
    }

    override fun initVariable() {
    }

    override fun initView() {
        binding.rvSolidMsg.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSolidMsg.adapter = solidMsgAdapter
        solidMsgAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/main/MessageListActivity")
                .withInt(MessageListActivity.NOTIFICATION_TYPE, solidMsgAdapter.getItem(position).type)
                .navigation(requireContext())
        }
        binding.btnLogin.setOnClickListener { RouteProvider.user.loginAndReturn() }
        binding.tvOpenMsgNotify.setOnClickListener {
            // Opens the system notification settings of this app, where the user can turn
            // notifications on.
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
        }
        // Hides the hint only until the next onResume, which shows it again while notifications
        // stay off.
        binding.ivClose.setOnClickListener { binding.ctlOpenMsgHint.setVisible(false) }
        // With no current fragment, switchFragment simply places the conversation list into
        // fl_container; nothing is placed when the route yields no fragment.
        chatListFragment?.let { switchFragment(R.id.fl_container, null, it) }
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume because the user may have logged in or changed notification
        // settings while away.
        val isLogin = RouteProvider.user.isLogin
        binding.llNotLogin.setVisible(!isLogin)
        binding.rvSolidMsg.setVisible(isLogin)
        binding.flContainer.setVisible(isLogin)
        binding.ctlOpenMsgHint.setVisible(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
        if (isLogin) {
            mPresenter?.getPreviewMsg()
        }
    }

    override fun updatePreviewMsg(data: ArrayList<HomeMsgPreview>) {
        solidMsgAdapter.setNewInstance(data)
    }

    /**
     * 清除未读: the notices on the server and the chat conversations.
     */
    fun clearAllUnread() {
        mPresenter?.clearUnReadMsg()
        RouteProvider.im?.markAllConversationAsRead()
    }

    override fun clearUnReadMsgSuccess() {
        // Reloads the previews so the cleared unread counts show.
        mPresenter?.getPreviewMsg()
    }
}
