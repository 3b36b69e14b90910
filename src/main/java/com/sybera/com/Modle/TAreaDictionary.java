package com.sybera.com.Modle;

/**
 * 区域字典 (getTra) 的结果. 树中没有调用方读取它的字段.
 */
public class TAreaDictionary {
}
