package com.torroria.uires.router.providers;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torroria.uires.router.RootRoute;

/**
 * Declared in Java so callers may read its getters as properties (user.userId) or call them.
 */
public interface IUserProvider extends IProvider {
    /**
     * Resolves to "/user/service". RouteProvider.user resolves it once and reuses the
     * instance.
     */
    String path = RootRoute.USER + "/service";

    boolean isLogin();

    String getUserId();

    boolean isVip();

    String getAvatar();

    String getUserName();

    String getMobile();

    String getZipCode();

    String getToken();

    int getNoPwdQuota();

    /**
     * 强制登录
     */
    void loginAndReturn();

    /**
     * The outcome is reported through routeCallback instead of a return value.
     */
    void logout(RouteCallback routeCallback);

    void refreshUserInfo();

    boolean hasOpenNoPwdPay();

    boolean hasSetPayPwd();
}
