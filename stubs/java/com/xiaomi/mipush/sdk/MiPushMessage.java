// Stand-in for Xiaomi push (com.xiaomi.mipush, not served): a push message of the Xiaomi channel.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
