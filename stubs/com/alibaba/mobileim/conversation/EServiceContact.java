/*
 * Stand-in for the Alibaba OpenIM SDK's EServiceContact (com.alibaba.mobileim, IM service not
 * available here): a customer-service account to chat with, by name and group id.
 */
package com.alibaba.mobileim.conversation;

public class EServiceContact {

    private final String name;
    private final int groupId;

    public EServiceContact(String name, int groupId) {
        this.name = name;
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public int getGroupId() {
        return groupId;
    }
}
