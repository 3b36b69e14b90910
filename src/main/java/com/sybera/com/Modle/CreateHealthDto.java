package com.sybera.com.Modle;

/**
 * 建立临时健康档案 (CreateHealth) 的结果. 树中没有调用方读取它的字段.
 */
public class CreateHealthDto {
}
