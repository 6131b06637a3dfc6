// Stand-in for Umeng common (com.umeng.commonsdk; served, but it reports to Umeng's servers): pre-init keeps the
// app key and channel and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
