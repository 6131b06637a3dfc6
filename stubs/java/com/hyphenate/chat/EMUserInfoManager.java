// Stand-in for Easemob chat (com.hyphenate): the users' profiles, kept in memory by user id. Updating one's own
// profile needs a logged-in user; the result comes on the main thread.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private final EMClient client;
    private final Map<String, EMUserInfo> infos = new HashMap<>();

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callBack) {
        String user = client.isLoggedIn() ? client.getCurrentUser() : null;
        if (user != null) {
            synchronized (infos) {
                infos.put(user, userInfo);
            }
        }
        client.post(() -> {
            if (user == null) callBack.onError(EMChatManager.USER_NOT_LOGIN, "User is not logged in");
            else callBack.onSuccess(user);
        });
    }
}
