package com.sybera.com.Modle;

/**
 * 站点字典 (getTsite) 的结果. 树中没有调用方读取它的字段.
 */
public class Maariage {
}
