// Stand-in for vivo push (com.vivo.push, not served): a notification of the vivo channel.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
