// Stand-in for Baidu map SDK (com.baidu.mapapi): the privacy consent; it also gives the stand-in the app context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        StandIn.setContext(context);
        agreePrivacy = agree;
    }

    /** Needs the privacy consent first, as the real SDK does. */
    public static void initialize(Context context) {
        if (!agreePrivacy) throw new IllegalStateException("SDKInitializer: privacy not agreed");
        StandIn.setContext(context);
    }
}
