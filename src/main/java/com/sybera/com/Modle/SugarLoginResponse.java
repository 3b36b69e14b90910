package com.sybera.com.Modle;

/**
 * 血糖用户信息 (Sugar_active) 的结果. 树中没有调用方读取它的字段.
 */
public class SugarLoginResponse {
}
