package com.sybera.com.Modle.guahao;

/**
 * 预约历史 (getYyHis) 的结果. 树中没有调用方读取它的字段.
 */
public class DateHisResponse {
}
