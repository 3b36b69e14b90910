package com.sybera.com.Activity;

/**
 * 儿童接种预约须知（type 5）：服务预约须知，同意后选机构或直接选已选站点的日期（见 AppointmentNoticeActivity3）。
 */
public class EtNoticeActivitys extends AppointmentNoticeActivity3 {
}
