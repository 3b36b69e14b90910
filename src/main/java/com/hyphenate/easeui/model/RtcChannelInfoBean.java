package com.hyphenate.easeui.model;

/**
 * 音视频频道信息 (getChannelInfo) 的结果. 树中没有调用方读取它的字段.
 */
public class RtcChannelInfoBean {
}
