package com.torroria.uires.router.providers

import com.alibaba.android.arouter.facade.template.IProvider
import com.torroria.uires.router.RootRoute

interface IImProvider : IProvider {
    companion object {
        /**
         * Resolves to "/im/service", the path ARouter uses to look up this provider.
         */
        const val path = "${RootRoute.IM}/service"
    }

    /**
     * 注册消息监听
     */
    fun addMessageObserver(messageObserver: RouteCallback)

    /**
     * 将会话标为已读
     */
    fun markAllConversationAsRead()

    fun getUnReadCount(): Int

    /**
     * 置顶会话
     */
    fun makeTop(conversationId: String, callback: RouteCallback)

    /**
     * 打开会话
     */
    fun chatWith(conversationId: String)

    fun isLogin(): Boolean

    fun loginIm(imId: String, loginCallback: RouteCallback)

    fun loginOut()

    /**
     * birth defaults to empty and gender to 0, so callers may pass only the avatar and nickname.
     */
    fun updateUserInfo(avatar: String, nikeName: String, birth: String = "", gender: Int = 0)
}
