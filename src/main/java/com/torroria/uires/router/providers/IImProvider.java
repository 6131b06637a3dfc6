package com.torroria.uires.router.providers;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torroria.uires.router.RootRoute;

/**
 * Declared in Java so callers may read its getters as properties and pass nullable values.
 */
public interface IImProvider extends IProvider {
    /**
     * Resolves to "/im/service", the path ARouter uses to look up this provider.
     */
    String path = RootRoute.IM + "/service";

    /**
     * 注册消息监听
     */
    void addMessageObserver(RouteCallback messageObserver);

    /**
     * 将会话标为已读
     */
    void markAllConversationAsRead();

    int getUnReadCount();

    /**
     * 置顶会话
     */
    void makeTop(String conversationId, RouteCallback callback);

    /**
     * 打开会话
     */
    void chatWith(String conversationId);

    boolean isLogin();

    void loginIm(String imId, RouteCallback loginCallback);

    void loginOut();

    /**
     * Callers pass all four values; birth may be empty and gender 0 when unknown.
     */
    void updateUserInfo(String avatar, String nikeName, String birth, int gender);
}
