package com.sybera.com.Modle.hy;

/**
 * 按环信 ID 取头像昵称 (getImageNick) 的结果. 调用方用的是 com.hyphenate.easeui.model.NickImageBean, 这里没有调用方读取字段.
 */
public class NickImageBean {
}
