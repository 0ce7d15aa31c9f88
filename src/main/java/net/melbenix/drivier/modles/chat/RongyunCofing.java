package net.melbenix.drivier.modles.chat;

/**
 * 融云一些配置的集合类
 */

public class RongyunCofing {
    /**
     * 客服的UserId
     */
    public static final String KEFU = "KEFU_ID_PLACEHOLDER";

}
