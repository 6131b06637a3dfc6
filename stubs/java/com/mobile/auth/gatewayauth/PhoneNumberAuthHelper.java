// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth, not served; the real one needs a SIM and the
// carrier's gateway): a device with no carrier gateway. checkEnvAvailable and getLoginToken answer, on the main
// thread, onTokenFailed with code 600007 (no SIM card found), so the app goes on to SMS login; no auth page shows.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed("", noSim()));
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail() {
        final TokenResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(noSim()));
    }

    private static String noSim() {
        try {
            return new JSONObject().put("code", "600007").put("msg", "未检测到sim卡").put("requestCode", 0)
                    .put("vendorName", "").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
