package com.hyphenate.chatdemo.common.db.entity;

import com.sybera.com.R;

/**
 * 系统通知（好友申请、群组邀请等）的状态，msgContent 为通知文字模板（%1$s 为对方，%2$s 为群名）
 */
public enum InviteMessageStatus {

    /** 收到好友申请 */
    BEINVITEED(R.string.Add_a_friend),
    /** 好友申请被拒绝 */
    BEREFUSED(R.string.Has_refused_to),
    /** 好友申请被同意 */
    BEAGREED(R.string.Has_agreed_to_your_friend_request),
    /** 已同意对方的好友申请 */
    AGREED(R.string.Has_agreed_to),
    /** 已拒绝对方的好友申请 */
    REFUSED(R.string.Are_refuse_with),
    /** 收到入群申请 */
    BEAPPLYED(R.string.Apply_to_the_group_of),
    /** 收到群组邀请 */
    GROUPINVITATION(R.string.Invite_you_to_join_a_group_chat),
    /** 群组邀请被接受 */
    GROUPINVITATION_ACCEPTED(R.string.Agreed_to_your_group_chat_application),
    /** 群组邀请被拒绝 */
    GROUPINVITATION_DECLINED(R.string.Has_been_cancelled),

    // 其他设备上的操作
    MULTI_DEVICE_CONTACT_ADD(R.string.Are_connected_to_each_other),
    /**
     * Several states share one text, so msgContent alone does not identify the state.
     */
    MULTI_DEVICE_CONTACT_BAN(R.string.Are_connected_to_each_other),
    MULTI_DEVICE_CONTACT_ALLOW(R.string.Are_connected_to_each_other),
    MULTI_DEVICE_CONTACT_ACCEPT(R.string.Are_connected_to_each_other),
    MULTI_DEVICE_CONTACT_DECLINE(R.string.Are_connected_to_each_other),
    MULTI_DEVICE_GROUP_APPLY(R.string.you_are_group),
    MULTI_DEVICE_GROUP_APPLY_ACCEPT(R.string.the_current_group),
    MULTI_DEVICE_GROUP_APPLY_DECLINE(R.string.the_current_group),
    MULTI_DEVICE_GROUP_INVITE(R.string.the_current_group),
    MULTI_DEVICE_GROUP_INVITE_ACCEPT(R.string.the_current_group),
    MULTI_DEVICE_GROUP_INVITE_DECLINE(R.string.the_current_group),
    MULTI_DEVICE_GROUP_KICK(R.string.the_current_group),
    MULTI_DEVICE_GROUP_BAN(R.string.the_current_group),
    MULTI_DEVICE_GROUP_ALLOW(R.string.the_current_group),
    MULTI_DEVICE_GROUP_ASSIGN_OWNER(R.string.the_current_group),
    MULTI_DEVICE_GROUP_ADD_ADMIN(R.string.the_current_group),
    MULTI_DEVICE_GROUP_REMOVE_ADMIN(R.string.the_current_group),
    MULTI_DEVICE_GROUP_ADD_MUTE(R.string.the_current_group),
    MULTI_DEVICE_GROUP_REMOVE_MUTE(R.string.the_current_group),
    MULTI_DEVICE_GROUP_LEAVE(R.string.you_are_group);

    /**
     * A string resource id. Format it with the other account as %1$s and the group name as %2$s.
     */
    private final int msgContent;

    InviteMessageStatus(int msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * InviteMessage stores constant names, so renaming a constant turns those statuses into null.
     */
    public int getMsgContent() {
        return msgContent;
    }
}
