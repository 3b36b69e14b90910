package com.hyphenate.chatdemo.common.db.entity;

/**
 * 一条系统通知：对方账号、群组（群通知时）、附言、时间和状态
 */
public class InviteMessage {

    private String from;
    private String groupId;
    private String groupName;
    private String groupInviter;
    private String reason;
    private long time;
    /**
     * Holds the enum name rather than the constant.
     */
    private String status;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupInviter() {
        return groupInviter;
    }

    public void setGroupInviter(String groupInviter) {
        this.groupInviter = groupInviter;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * null clears the status.
     */
    public void setStatus(InviteMessageStatus status) {
        this.status = status == null ? null : status.name();
    }

    /** 状态，未设置或无法识别时为 null */
    public InviteMessageStatus getStatusEnum() {
        if (status == null) {
            return null;
        }
        try {
            // A name that matches no constant gives null instead of an exception.
            return InviteMessageStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
