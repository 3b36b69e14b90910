package com.sybera.com.Modle.hy;

/**
 * 好友备注 (getRemark / updateRemark) 的结果. 调用方用的是 com.hyphenate.easeui.model.FriendRemark, 这里没有调用方读取字段.
 */
public class FriendRemark {
}
