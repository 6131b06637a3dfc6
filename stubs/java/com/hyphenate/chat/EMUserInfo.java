// Stand-in for Easemob chat (com.hyphenate): a user's profile on the chat server.
package com.hyphenate.chat;

/**
 * Easemob's class also carries user id, email, phone, signature and ext.
 */
public class EMUserInfo {
    private String nickName;
    private String avatarUrl;
    private String birth;
    private int gender;

    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
}
