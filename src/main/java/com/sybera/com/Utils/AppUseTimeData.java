package com.sybera.com.Utils;

/**
 * postTime 的请求体（应用使用时长统计）。树中没有调用方，也没有读写它的字段。
 */
public class AppUseTimeData {
}
