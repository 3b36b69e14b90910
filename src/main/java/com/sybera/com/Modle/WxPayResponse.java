package com.sybera.com.Modle;

/**
 * 微信支付记录保存 (getWxPay) 的结果. 树中没有调用方读取它的字段.
 */
public class WxPayResponse {
}
