package com.hyphenate.easeui.model;

/**
 * 音视频通话令牌 (getRtcToken) 的结果. 树中没有调用方读取它的字段.
 */
public class RtcTokenBean {
}
