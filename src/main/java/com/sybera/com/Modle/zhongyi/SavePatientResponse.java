package com.sybera.com.Modle.zhongyi;

/**
 * savePatient (openapi-center/open/patient/savePatient) 的结果. 树中没有调用方读取它的字段.
 */
public class SavePatientResponse {
}
