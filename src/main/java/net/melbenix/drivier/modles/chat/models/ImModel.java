package net.melbenix.drivier.modles.chat.models;

/**
 * 即时通讯账号 of getiminfo: the IM user id of the person to chat with.
 */
public class ImModel {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
