// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth): told how preloading the login page went.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String error);
}
