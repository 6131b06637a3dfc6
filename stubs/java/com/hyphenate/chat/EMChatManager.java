// Stand-in for Easemob chat (com.hyphenate): the logged-in user's conversations, kept in memory for the process.
// Sending stores the message in its conversation and, on the main thread, marks it sent (or failed when no user is
// logged in), calls its status callback and tells the message listeners it was delivered. The stand-in is also the
// chat server: a sent message lands, unread, in the receiver's conversation with the sender (the receiver sees it on
// logging in here; listeners hear of it at once when the receiver is the logged-in user).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** Easemob's error codes the stand-in gives. */
    static final int USER_NOT_LOGIN = 201, MESSAGE_INVALID = 500, MESSAGE_RECALL_TIME_LIMIT = 504;
    private static final long RECALL_LIMIT_MS = 2 * 60 * 1000;
    private final EMClient client;
    /** Each user's conversations, by peer id. */
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private synchronized Map<String, EMConversation> conversations() {
        String user = client.getCurrentUser();
        return byUser.computeIfAbsent(user == null ? "" : user, u -> new LinkedHashMap<>());
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation c = conversations().get(id);
        if (c == null && createIfNotExists && id != null) {
            c = new EMConversation(id, type);
            conversations().put(id, c);
        }
        return c;
    }

    /** The conversations, the one with the newest message first. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        List<EMConversation> list = new ArrayList<>(conversations().values());
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        Map<String, EMConversation> out = new LinkedHashMap<>();
        for (EMConversation c : list) out.put(c.conversationId(), c);
        return out;
    }

    private static long time(EMConversation c) {
        EMMessage m = c.getLastMessage();
        return m == null ? 0 : m.getMsgTime();
    }

    public void loadAllConversations() {
        // Everything is in memory already.
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations().remove(id) != null;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void saveMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true);
        if (c != null && !c.has(message)) c.put(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, false);
        if (c == null || !c.has(message)) return false;
        c.put(message);
        return true;
    }

    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.INPROGRESS);
        saveMessage(message);
        client.post(() -> {
            EMCallBack cb = message.callback;
            if (!client.isLoggedIn()) {
                message.setStatus(EMMessage.Status.FAIL);
                if (cb != null) cb.onError(USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            if (cb != null) {
                cb.onProgress(100, "");
                cb.onSuccess();
            }
            List<EMMessage> delivered = Collections.singletonList(message);
            for (EMMessageListener l : listeners) l.onMessageDelivered(delivered);
            EMMessage received = message.receivedCopy();
            synchronized (this) {
                byUser.computeIfAbsent(message.getTo(), u -> new LinkedHashMap<>())
                        .computeIfAbsent(message.getFrom(), id -> new EMConversation(id, EMConversation.EMConversationType.Chat))
                        .put(received);
            }
            if (message.getTo().equals(client.getCurrentUser())) {
                for (EMMessageListener l : listeners) l.onMessageReceived(Collections.singletonList(received));
            }
        });
    }

    /** Takes a sent message back: within two minutes of sending, while a user is logged in. */
    public synchronized void recallMessage(EMMessage message) throws HyphenateException {
        if (!client.isLoggedIn()) throw new HyphenateException(USER_NOT_LOGIN, "User is not logged in");
        EMConversation c = getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, false);
        if (c == null || !c.has(message)) throw new HyphenateException(MESSAGE_INVALID, "message not found");
        if (System.currentTimeMillis() - message.getMsgTime() > RECALL_LIMIT_MS) {
            throw new HyphenateException(MESSAGE_RECALL_TIME_LIMIT, "message recall time limit");
        }
        c.removeMessage(message.getMsgId());
        EMConversation theirs = byUser.getOrDefault(message.getTo(), Collections.emptyMap()).get(message.getFrom());
        if (theirs != null) theirs.removeMessage(message.getMsgId());
    }

    public synchronized int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations().values()) n += c.getUnreadMsgCount();
        return n;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation c : conversations().values()) c.markAllMessagesAsRead();
    }
}
