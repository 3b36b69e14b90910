package com.sybera.com.Modle;

/**
 * 当前用户签约类型 (getSigningTypeForCurrentUser) 的结果. 树中没有调用方读取它的字段.
 */
public class SigningTypeForCurrentUserBean {
}
