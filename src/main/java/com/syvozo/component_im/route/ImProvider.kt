package com.syvozo.component_im.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.util.EMLog
import com.torroria.appcore.utils.EventUtils
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.router.providers.IImProvider
import com.torroria.uires.router.providers.RouteCallback
import com.syvozo.component_im.entity.IMLoginSuccess
import com.syvozo.component_im.entity.MarkAllAsRead

/**
 * The IM module's services for the other modules. Results of the chat SDK arrive on its own
 * threads; callbacks and events are passed on on the main thread.
 */
@Route(path = "/im/service")
class ImProvider : IImProvider {

    override fun init(context: Context?) {
    }

    /**
     * The observer hears of every message received, in any conversation.
     */
    override fun addMessageObserver(messageObserver: RouteCallback) {
        EMClient.getInstance().chatManager().addMessageListener(object : EMMessageListener {
            override fun onMessageReceived(messages: MutableList<EMMessage>) {
                ThreadUtils.getMainHandler().post { messageObserver.onSuccess() }
            }
        })
    }

    override fun markAllConversationAsRead() {
        EMClient.getInstance().chatManager().markAllConversationsAsRead()
        EventUtils.getDefault().post(MarkAllAsRead())
    }

    override fun getUnReadCount(): Int = EMClient.getInstance().chatManager().unreadMessageCount

    /**
     * 置顶会话: the conversation keeps the time it was put on top in its ext field.
     */
    override fun makeTop(conversationId: String, callback: RouteCallback) {
        val conversation = EMClient.getInstance().chatManager()
            .getConversation(conversationId, EMConversation.EMConversationType.Chat, false)
        if (conversation == null) {
            callback.onFail("-1", "会话不存在")
            return
        }
        conversation.extField = System.currentTimeMillis().toString()
        callback.onSuccess()
    }

    override fun chatWith(conversationId: String) {
        ARouter.getInstance().build("/im/ChatActivity")
            .withString("conversationId", conversationId)
            .navigation()
    }

    override fun isLogin(): Boolean = EMClient.getInstance().isLoggedIn

    /**
     * The IM account's password is its id. On success the conversation list hears IMLoginSuccess.
     */
    override fun loginIm(imId: String, loginCallback: RouteCallback?) {
        EMClient.getInstance().login(imId, imId, object : EMCallBack {
            override fun onSuccess() {
                ThreadUtils.getMainHandler().post {
                    EventUtils.getDefault().post(IMLoginSuccess())
                    loginCallback?.onSuccess()
                }
            }

            override fun onError(code: Int, error: String) {
                ThreadUtils.getMainHandler().post { loginCallback?.onFail(code.toString(), error) }
            }
        })
    }

    override fun loginOut() {
        EMClient.getInstance().logout(true)
    }

    /**
     * Gives the chat server the user's own profile.
     */
    override fun updateUserInfo(avatar: String?, nikeName: String?, birth: String?, gender: Int) {
        val userInfo = EMUserInfo().apply {
            avatarUrl = avatar
            nickName = nikeName
            this.birth = birth
            this.gender = gender
        }
        EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, object : EMValueCallBack<String> {
            override fun onSuccess(value: String?) {
            }

            override fun onError(error: Int, errorMsg: String?) {
                EMLog.e(TAG, "updateOwnInfo $error $errorMsg")
            }
        })
    }

    companion object {
        private const val TAG = "ImProvider"
    }
}
