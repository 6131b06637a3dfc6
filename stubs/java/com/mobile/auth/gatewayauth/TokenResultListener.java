// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth, not served): receives the SDK's results as
// JSON {code, msg, requestCode, ...}.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
