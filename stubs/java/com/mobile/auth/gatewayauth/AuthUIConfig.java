// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth, not served): the look of the carrier's login
// page. The stand-in never shows that page (no carrier gateway here); the settings are kept by name.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final Map<String, Object> settings;

    AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private void put(String name, Object... values) {
            settings.put(name, values.length == 1 ? values[0] : Arrays.asList(values));
        }

        public Builder setLogBtnText(String v0) { put("setLogBtnText", v0); return this; }
        public Builder setLogBtnHeight(int v0) { put("setLogBtnHeight", v0); return this; }
        public Builder setLogBtnMarginLeftAndRight(int v0) { put("setLogBtnMarginLeftAndRight", v0); return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable v0) { put("setLogBtnBackgroundDrawable", v0); return this; }
        public Builder setLogoImgDrawable(Drawable v0) { put("setLogoImgDrawable", v0); return this; }
        public Builder setNavColor(int v0) { put("setNavColor", v0); return this; }
        public Builder setNavReturnImgDrawable(Drawable v0) { put("setNavReturnImgDrawable", v0); return this; }
        public Builder setNavText(String v0) { put("setNavText", v0); return this; }
        public Builder setNumberSizeDp(int v0) { put("setNumberSizeDp", v0); return this; }
        public Builder setNumberColor(int v0) { put("setNumberColor", v0); return this; }
        public Builder setSwitchAccText(String v0) { put("setSwitchAccText", v0); return this; }
        public Builder setSwitchAccTextColor(int v0) { put("setSwitchAccTextColor", v0); return this; }
        public Builder setSwitchAccTextSizeDp(int v0) { put("setSwitchAccTextSizeDp", v0); return this; }
        public Builder setAppPrivacyOne(String v0, String v1) { put("setAppPrivacyOne", v0, v1); return this; }
        public Builder setAppPrivacyTwo(String v0, String v1) { put("setAppPrivacyTwo", v0, v1); return this; }
        public Builder setAppPrivacyColor(int v0, int v1) { put("setAppPrivacyColor", v0, v1); return this; }
        public Builder setWebNavTextColor(int v0) { put("setWebNavTextColor", v0); return this; }
        public Builder setWebNavTextSizeDp(int v0) { put("setWebNavTextSizeDp", v0); return this; }
        public Builder setWebNavColor(int v0) { put("setWebNavColor", v0); return this; }
        public Builder setWebViewStatusBarColor(int v0) { put("setWebViewStatusBarColor", v0); return this; }
        public Builder setPrivacyBefore(String v0) { put("setPrivacyBefore", v0); return this; }
        public Builder setVendorPrivacyPrefix(String v0) { put("setVendorPrivacyPrefix", v0); return this; }
        public Builder setVendorPrivacySuffix(String v0) { put("setVendorPrivacySuffix", v0); return this; }
        public Builder setCheckedImgDrawable(Drawable v0) { put("setCheckedImgDrawable", v0); return this; }
        public Builder setUncheckedImgDrawable(Drawable v0) { put("setUncheckedImgDrawable", v0); return this; }
        public Builder setSloganText(String v0) { put("setSloganText", v0); return this; }
        public Builder setSloganTextSizeDp(int v0) { put("setSloganTextSizeDp", v0); return this; }
        public Builder setLogoHeight(int v0) { put("setLogoHeight", v0); return this; }
        public Builder setLogoWidth(int v0) { put("setLogoWidth", v0); return this; }
        public Builder setLogoOffsetY(int v0) { put("setLogoOffsetY", v0); return this; }
        public Builder setNumFieldOffsetY(int v0) { put("setNumFieldOffsetY", v0); return this; }
        public Builder setLogBtnOffsetY(int v0) { put("setLogBtnOffsetY", v0); return this; }
        public Builder setSloganOffsetY(int v0) { put("setSloganOffsetY", v0); return this; }
        public Builder setSwitchOffsetY(int v0) { put("setSwitchOffsetY", v0); return this; }
        public Builder setPrivacyOffsetY(int v0) { put("setPrivacyOffsetY", v0); return this; }
        public Builder setLightColor(boolean v0) { put("setLightColor", v0); return this; }
        public Builder setAuthPageActIn(String v0, String v1) { put("setAuthPageActIn", v0, v1); return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
