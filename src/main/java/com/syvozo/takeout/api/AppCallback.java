package com.syvozo.takeout.api;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvozo.takeout.route.RouteProvider;
import com.torroria.appcore.framework.app.ActivityTask;
import com.torroria.appcore.utils.system.AppUtils;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.observer.ApiObserver;
import com.torroria.uires.router.providers.RouteCallback;

/**
 * Takeout's observer of Api calls: subclasses implement success, fail and finish; the expired-login
 * code is handled here once. Declared in Java so subclasses may take the data and the exception as
 * nullable or not.
 */
public abstract class AppCallback<T> extends ApiObserver<T> {
    @Override
    public void onSuccess(T data) {
        success(data);
    }

    @Override
    public void onError(ApiException exception) {
        // C00995: fail() is not called; the user is logged out and sent to the login page
        if (exception != null && "C00995".equals(exception.getCode())) {
            RouteProvider.INSTANCE.getUser().logout(new RouteCallback() {
                @Override
                public void onSuccess(String code, String message) {
                    toLogin();
                }

                @Override
                public void onFail(String code, String message) {
                    toLogin();
                }
            });
        } else {
            fail(exception);
        }
    }

    private static void toLogin() {
        ActivityTask.getInstance().currentActivity().finish();
        ARouter.getInstance().build("/user/LoginActivity").navigation(AppUtils.INSTANCE.getContext());
    }

    @Override
    public void finished(boolean success) {
        finish(success);
    }

    public abstract void success(T data);

    public abstract void fail(ApiException exception);

    public abstract void finish(boolean success);
}
