package com.sybera.com.Modle;

/**
 * 签到 (sign) / 健康币 (getHealthCurry) 的结果. 树中没有调用方读取它的字段.
 */
public class HealthCurry {
}
