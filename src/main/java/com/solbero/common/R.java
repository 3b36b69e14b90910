package com.solbero.common;

public final class R {

  private R() {
  }

  public static final class color {

    public static final int black = 0x7f060035;

    public static final int purple_200 = 0x7f0601f2;

    public static final int purple_500 = 0x7f0601f3;

    public static final int purple_700 = 0x7f0601f4;

    public static final int teal_200 = 0x7f06021b;

    public static final int teal_700 = 0x7f06021c;

    public static final int white = 0x7f06025e;

    private color() {
    }
  }

  public static final class drawable {

    public static final int no_data = 0x7f080489;

    public static final int no_data_icon = 0x7f08048a;

    public static final int permission_description_popup_bg = 0x7f0804ab;

    public static final int title_bar_shape = 0x7f0805c1;

    private drawable() {
    }
  }

  public static final class id {

    public static final int tv_permission_description_message = 0x7f09097c;

    private id() {
    }
  }

  public static final class layout {

    public static final int permission_description_popup = 0x7f0c028b;

    private layout() {
    }
  }

  public static final class string {

    public static final int common_permission_access_media_location = 0x7f12012c;

    public static final int common_permission_activity_recognition_api29 = 0x7f12012d;

    public static final int common_permission_activity_recognition_api30 = 0x7f12012e;

    public static final int common_permission_alarms_reminders = 0x7f12012f;

    public static final int common_permission_alert = 0x7f120130;

    public static final int common_permission_all_file_access = 0x7f120131;

    public static final int common_permission_allow_notifications = 0x7f120132;

    public static final int common_permission_allow_notifications_access = 0x7f120133;

    public static final int common_permission_apps_with_usage_access = 0x7f120134;

    public static final int common_permission_background_default_option_label = 0x7f120135;

    public static final int common_permission_background_location_fail_hint = 0x7f120136;

    public static final int common_permission_background_sensors_fail_hint = 0x7f120137;

    public static final int common_permission_body_sensors = 0x7f120138;

    public static final int common_permission_body_sensors_background = 0x7f120139;

    public static final int common_permission_calendar = 0x7f12013a;

    public static final int common_permission_call_logs = 0x7f12013b;

    public static final int common_permission_camera = 0x7f12013c;

    public static final int common_permission_colon = 0x7f12013d;

    public static final int common_permission_comma = 0x7f12013e;

    public static final int common_permission_contacts = 0x7f12013f;

    public static final int common_permission_denied = 0x7f120140;

    public static final int common_permission_description_title = 0x7f120141;

    public static final int common_permission_display_over_other_apps = 0x7f120142;

    public static final int common_permission_do_not_disturb_access = 0x7f120143;

    public static final int common_permission_fail_assign_hint = 0x7f120144;

    public static final int common_permission_fail_hint = 0x7f120145;

    public static final int common_permission_get_installed_apps = 0x7f120146;

    public static final int common_permission_goto_setting_page = 0x7f120147;

    public static final int common_permission_granted = 0x7f120148;

    public static final int common_permission_ignore_battery_optimize = 0x7f120149;

    public static final int common_permission_image_and_video = 0x7f12014a;

    public static final int common_permission_install_unknown_apps = 0x7f12014b;

    public static final int common_permission_location = 0x7f12014c;

    public static final int common_permission_location_background = 0x7f12014d;

    public static final int common_permission_manual_assign_fail_background_location_hint = 0x7f12014e;

    public static final int common_permission_manual_assign_fail_background_sensors_hint = 0x7f12014f;

    public static final int common_permission_manual_assign_fail_hint = 0x7f120150;

    public static final int common_permission_manual_fail_hint = 0x7f120151;

    public static final int common_permission_media_location_hint_fail = 0x7f120152;

    public static final int common_permission_microphone = 0x7f120153;

    public static final int common_permission_modify_system_settings = 0x7f120154;

    public static final int common_permission_music_and_audio = 0x7f120155;

    public static final int common_permission_nearby_devices = 0x7f120156;

    public static final int common_permission_phone = 0x7f120157;

    public static final int common_permission_picture_in_picture = 0x7f120158;

    public static final int common_permission_post_notifications = 0x7f120159;

    public static final int common_permission_sms = 0x7f12015a;

    public static final int common_permission_storage = 0x7f12015b;

    public static final int common_permission_unknown = 0x7f12015c;

    public static final int common_permission_vpn = 0x7f12015d;

    private string() {
    }
  }

  public static final class style {

    public static final int JPushDialogStyle = 0x7f130106;

    public static final int JPushTheme = 0x7f130107;

    public static final int Theme_Project_jydc_jumin_update_huanxin_403_0727 = 0x7f130213;

    private style() {
    }
  }
}
