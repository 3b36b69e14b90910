package com.sybera.com.Modle.zhongyi;

/**
 * savePatient 的请求体. 树中没有调用方填写它的字段.
 */
public class SavePatientRequest {
}
