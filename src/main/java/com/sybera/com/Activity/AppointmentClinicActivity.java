package com.sybera.com.Activity;

/**
 * 科室预约（type 100）：所选机构（"bundle" 里的 KSiD、STiD、KSname、STname、UserId）不选医生，
 * 选日期和时间段直接预约，即 AppointmentActivity 的预约页。
 */
public class AppointmentClinicActivity extends AppointmentActivity {
}
