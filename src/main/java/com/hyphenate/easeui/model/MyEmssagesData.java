package com.hyphenate.easeui.model;

/**
 * 聊天历史 (getMess) 的结果. 树中没有调用方读取它的字段.
 */
public class MyEmssagesData {
}
