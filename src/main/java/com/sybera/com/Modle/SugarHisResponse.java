package com.sybera.com.Modle;

/**
 * 血糖记录 (QuerySugar) 的结果. 树中没有调用方读取它的字段.
 */
public class SugarHisResponse {
}
