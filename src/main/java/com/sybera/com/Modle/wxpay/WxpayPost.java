package com.sybera.com.Modle.wxpay;

/**
 * 微信支付记录保存 (getWxPay) 的请求体. 树中没有调用方填写它的字段.
 */
public class WxpayPost {
}
