// Stand-in for Easemob chat (com.hyphenate): keeps the vendor channels' push tokens (the stand-in pushes nothing).
package com.hyphenate.push;

import java.util.EnumMap;
import java.util.Map;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();
    private final Map<EMPushType, String> tokens = new EnumMap<>(EMPushType.class);

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void onReceiveToken(EMPushType type, String token) {
        tokens.put(type, token);
    }
}
