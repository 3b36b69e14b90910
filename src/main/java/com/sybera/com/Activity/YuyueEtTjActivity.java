package com.sybera.com.Activity;

/**
 * 儿童体检预约（type 4）：服务预约须知，同意后选机构或直接选已选站点的日期（见 AppointmentNoticeActivity3）。
 */
public class YuyueEtTjActivity extends AppointmentNoticeActivity3 {
}
