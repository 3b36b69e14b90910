package com.sybera.com.Modle;

/**
 * saveSugar / Posthhuan / addHealthPoints 的结果. 树中没有调用方读取它的字段.
 */
public class BaseResponse {
}
