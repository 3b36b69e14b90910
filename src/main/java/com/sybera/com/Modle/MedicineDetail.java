package com.sybera.com.Modle;

/**
 * 药品详情 (GetMedicineDetail) 的结果. 树中没有调用方读取它的字段.
 */
public class MedicineDetail {
}
