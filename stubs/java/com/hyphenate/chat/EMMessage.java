// Stand-in for Easemob chat (com.hyphenate; served, but its engine is native Android code): a chat message. Sent
// messages come from the logged-in user; a message's conversation is the peer's id.
package com.hyphenate.chat;

import android.net.Uri;
import com.hyphenate.EMCallBack;
import java.util.UUID;

public class EMMessage {
    /**
     * The real SDK's Type also has FILE and CMD, among others; this stub has only these five.
     */
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final String msgId;
    private final Type type;
    private final Direct direct;
    private String from;
    private String to;
    private Status status = Status.CREATE;
    private EMMessageBody body;
    private long msgTime;
    private long localTime;
    private boolean unread;
    EMCallBack callback;

    private EMMessage(Type type, Direct direct) {
        this(type, direct, UUID.randomUUID().toString());
    }

    private EMMessage(Type type, Direct direct, String msgId) {
        this.msgId = msgId;
        this.type = type;
        this.direct = direct;
        this.from = EMClient.getInstance().getCurrentUser();
        msgTime = localTime = System.currentTimeMillis();
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    private static EMMessage send(Type type, EMMessageBody body, String to) {
        EMMessage m = createSendMessage(type);
        m.body = body;
        m.to = to;
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return send(Type.TXT, new EMTextMessageBody(content), to);
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String to) {
        return send(Type.IMAGE, new EMImageMessageBody(imageUri, sendOriginalImage), to);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        return send(Type.VOICE, new EMVoiceMessageBody(voiceUri, timeLength), to);
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String to) {
        return send(Type.VIDEO, new EMVideoMessageBody(videoUri, thumbPath, timeLength), to);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress,
                                                      String buildingName, String to) {
        return send(Type.LOCATION, new EMLocationMessageBody(locationAddress, latitude, longitude, buildingName), to);
    }

    /** The message as its receiver gets it: same id, body and time, unread. */
    EMMessage receivedCopy() {
        EMMessage m = new EMMessage(type, Direct.RECEIVE, msgId);
        m.from = from;
        m.to = to;
        m.body = body;
        m.msgTime = msgTime;
        m.status = Status.SUCCESS;
        m.unread = true;
        return m;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The peer's id: the receiver of a sent message, the sender of a received one. */
    public String conversationId() {
        // Every message is treated as a one-to-one chat here, unlike the real SDK, where a
        // received group or chat-room message belongs to the group's or room's id held in to.
        return direct == Direct.SEND ? to : from;
    }

    public Status status() {
        return status;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
