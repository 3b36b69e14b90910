package com.sybera.com.Modle;

/**
 * 签约记录 (getSignRecord) 的结果. 树中没有调用方读取它的字段.
 */
public class SignRecordResponse {
}
