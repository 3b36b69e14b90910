package com.sybera.com.Modle;

/**
 * 签约协议生成请求体
 */
public class PdfModle {
}
