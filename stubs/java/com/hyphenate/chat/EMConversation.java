// Stand-in for Easemob chat (com.hyphenate): a conversation with one peer: its messages in memory, oldest first.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages live only in this process's memory, unlike Easemob, which keeps them in a local
 * database, so loadMoreMsgFromDB here pages this in-memory list.
 */
public class EMConversation {
    public enum EMConversationType { Chat }

    private final String id;
    private final EMConversationType type;
    final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) if (m.isUnread()) n++;
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) m.setUnread(false);
    }

    public synchronized void removeMessage(String msgId) {
        messages.removeIf(m -> m.getMsgId().equals(msgId));
    }

    /**
     * Up to pageSize messages older than the one with startMsgId (the newest ones when it is null, empty or not
     * here), oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        for (int i = 0; startMsgId != null && i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(startMsgId)) {
                end = i;
                break;
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    synchronized void put(EMMessage message) {
        messages.remove(message);
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) i--;
        messages.add(i, message);
    }

    synchronized boolean has(EMMessage message) {
        return messages.contains(message);
    }
}
