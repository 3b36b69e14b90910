package com.example.hms_library;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int reverse_anim = 2130772055;
        public static final int rotating = 2130772056;
        public static final int slide_left_in = 2130772061;
        public static final int slide_left_out = 2130772062;
        public static final int slide_right_in = 2130772065;
        public static final int slide_right_out = 2130772066;

        private anim() {
        }
    }

    public static final class attr {
        public static final int civ_border_color = 2130968870;
        public static final int civ_border_overlay = 2130968871;
        public static final int civ_border_width = 2130968872;
        public static final int civ_fill_color = 2130968873;
        public static final int indicator = 2130969321;
        public static final int indicator_color = 2130969327;
        public static final int mcv_arrowColor = 2130969587;
        public static final int mcv_dateTextAppearance = 2130969588;
        public static final int mcv_firstDayOfWeek = 2130969589;
        public static final int mcv_headerTextAppearance = 2130969590;
        public static final int mcv_leftArrowMask = 2130969591;
        public static final int mcv_monthLabels = 2130969592;
        public static final int mcv_rightArrowMask = 2130969593;
        public static final int mcv_selectionColor = 2130969594;
        public static final int mcv_showOtherDates = 2130969595;
        public static final int mcv_tileSize = 2130969596;
        public static final int mcv_weekDayLabels = 2130969597;
        public static final int mcv_weekDayTextAppearance = 2130969598;

        private attr() {
        }
    }

    public static final class color {
        public static final int action_text_color = 2131099682;
        public static final int action_text_color_enabled = 2131099683;
        public static final int action_text_color_normal = 2131099684;
        public static final int action_text_color_pressed = 2131099685;
        public static final int actionbar_background = 2131099686;
        public static final int actionbar_item_background_normal = 2131099687;
        public static final int actionbar_item_background_pressed = 2131099688;
        public static final int arrow_top = 2131099691;
        public static final int bg_touch = 2131099700;
        public static final int black = 2131099701;
        public static final int c21 = 2131099749;
        public static final int comment_yellow = 2131099775;
        public static final int drawer_menu_item_background_normal = 2131099851;
        public static final int drawer_menu_item_background_pressed = 2131099852;
        public static final int gold = 2131099936;
        public static final int gray = 2131099937;
        public static final int grayslate = 2131099942;
        public static final int graywhite = 2131099943;
        public static final int green = 2131099944;
        public static final int holo_red_light = 2131099955;
        public static final int lemonyellow = 2131099958;
        public static final int light_blue = 2131099959;
        public static final int light_gray = 2131099960;
        public static final int lightblue = 2131099961;
        public static final int lightest_gray = 2131099962;
        public static final int link_color = 2131099964;
        public static final int list_divider_color = 2131099965;
        public static final int list_item_background_normal = 2131099968;
        public static final int list_item_background_pressed = 2131099969;
        public static final int main_app_green = 2131099973;
        public static final int main_background = 2131099974;
        public static final int main_black = 2131099975;
        public static final int main_gray = 2131099976;
        public static final int main_green = 2131099977;
        public static final int main_link_text_color = 2131099978;
        public static final int main_purple = 2131099979;
        public static final int mcv_text_date_dark = 2131100015;
        public static final int mcv_text_date_light = 2131100016;
        public static final int orange = 2131100077;
        public static final int pink = 2131100092;
        public static final int purple = 2131100145;
        public static final int red = 2131100154;
        public static final int teamlist_item_background_normal = 2131100189;
        public static final int text_dark = 2131100194;
        public static final int text_light = 2131100200;
        public static final int timeline_clickable_text_highlighted_background = 2131100206;
        public static final int transparent = 2131100210;
        public static final int transparent_background = 2131100211;
        public static final int transparent_background_button = 2131100212;
        public static final int ui_dialog_divider = 2131100244;
        public static final int ui_dialog_list_text = 2131100245;
        public static final int white = 2131100254;
        public static final int white40 = 2131100259;
        public static final int window_background = 2131100267;
        public static final int yellow = 2131100268;

        private color() {
        }
    }

    public static final class dimen {
        public static final int action_bar_default_height_material;
        public static final int action_text_size = 2131165267;
        public static final int activity_horizontal_margin = 2131165269;
        public static final int activity_vertical_margin = 2131165270;
        public static final int button_height_normal = 2131165402;
        public static final int button_height_short = 2131165403;
        public static final int button_height_tall = 2131165404;
        public static final int fab_margin = 2131165941;
        public static final int folder_cover_size = 2131165965;
        public static final int folder_padding = 2131165966;
        public static final int font_large = 2131165967;
        public static final int font_larger = 2131165968;
        public static final int font_normal = 2131165969;
        public static final int font_small = 2131165970;
        public static final int image_size = 2131165989;
        public static final int padding_0 = 2131166242;
        public static final int padding_1 = 2131166243;
        public static final int padding_10 = 2131166244;
        public static final int padding_15 = 2131166245;
        public static final int padding_20 = 2131166246;
        public static final int padding_3 = 2131166247;
        public static final int padding_30 = 2131166248;
        public static final int padding_4 = 2131166249;
        public static final int padding_40 = 2131166250;
        public static final int padding_5 = 2131166251;
        public static final int padding_50 = 2131166252;
        public static final int padding_6 = 2131166253;
        public static final int space_size = 2131166352;
        public static final int spacing_huge = 2131166353;
        public static final int spacing_large = 2131166354;
        public static final int spacing_normal = 2131166355;
        public static final int spacing_small = 2131166356;
        public static final int spacing_tiny = 2131166357;

        private dimen() {
        }

        static {
            action_bar_default_height_material = 2131165265;
        }
    }

    public static final class drawable {
        public static final int a02 = 2131230727;
        public static final int bg_default_button_selector = 2131230930;
        public static final int bg_loading_dialog_shape = 2131230932;
        public static final int de_add_friend = 2131231056;
        public static final int de_add_friend_hover = 2131231057;
        public static final int de_add_friend_selector = 2131231058;
        public static final int error = 2131231458;
        public static final int home_btn_bg = 2131231524;
        public static final int ic_launcher = 2131231651;
        public static final int icon_home_nor = 2131231746;
        public static final int icon_home_sel = 2131231747;
        public static final int icon_home_xh = 2131231748;
        public static final int icon_meassage_nor = 2131231753;
        public static final int icon_meassage_sel = 2131231754;
        public static final int icon_more_nor = 2131231755;
        public static final int icon_more_sel = 2131231756;
        public static final int icon_selfinfo_nor = 2131231762;
        public static final int icon_selfinfo_sel = 2131231763;
        public static final int icon_square_nor = 2131231768;
        public static final int icon_square_sel = 2131231769;
        public static final int img_popupmenu_bg = 2131231797;
        public static final int item_tab_text = 2131231802;
        public static final int load_failed = 2131231823;
        public static final int load_succeed = 2131231824;
        public static final int loading = 2131231825;
        public static final int maintab_toolbar_bg = 2131231837;
        public static final int messagescenter_notice = 2131231852;
        public static final int progress_hud_bg = 2131231925;
        public static final int pull_icon_big = 2131231988;
        public static final int pullup_icon_big = 2131231989;
        public static final int refresh_failed = 2131232011;
        public static final int refresh_succeed = 2131232012;
        public static final int refreshing = 2131232013;
        public static final int selector_tab_background = 2131232061;
        public static final int spinner = 2131232098;
        public static final int spinner_0 = 2131232099;
        public static final int spinner_1 = 2131232100;
        public static final int spinner_10 = 2131232101;
        public static final int spinner_11 = 2131232102;
        public static final int spinner_2 = 2131232103;
        public static final int spinner_3 = 2131232104;
        public static final int spinner_4 = 2131232105;
        public static final int spinner_5 = 2131232106;
        public static final int spinner_6 = 2131232107;
        public static final int spinner_7 = 2131232108;
        public static final int spinner_8 = 2131232109;
        public static final int spinner_9 = 2131232110;
        public static final int success = 2131232142;
        public static final int tab_home_btn = 2131232154;
        public static final int tab_message_btn = 2131232155;
        public static final int tab_more_btn = 2131232156;
        public static final int tab_selfinfo_btn = 2131232158;
        public static final int tab_square_btn = 2131232159;
        public static final int text_indicator = 2131232177;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_discard = 2131296384;
        public static final int action_edit = 2131296386;
        public static final int action_picker_done = 2131296412;
        public static final int action_settings = 2131296417;
        public static final int action_share = 2131296418;
        public static final int button = 2131296698;
        public static final int button2 = 2131296699;
        public static final int button3 = 2131296700;
        public static final int button4 = 2131296701;
        public static final int checkBox = 2131296773;
        public static final int checkmark = 2131296782;
        public static final int cover = 2131296857;
        public static final int editText = 2131296964;
        public static final int friday = 2131297101;
        public static final int head_view = 2131297178;
        public static final int id_tool_bar = 2131297249;
        public static final int id_tv_loading_dialog_text = 2131297250;
        public static final int image = 2131297261;
        public static final int imageview = 2131297284;
        public static final int indicator = 2131297311;
        public static final int last_refresh_time = 2131297518;
        public static final int loading_icon = 2131297634;
        public static final int loadmore_view = 2131297639;
        public static final int loadstate_iv = 2131297640;
        public static final int loadstate_tv = 2131297641;
        public static final int ly_item1 = 2131297649;
        public static final int ly_item2 = 2131297650;
        public static final int ly_item3 = 2131297651;
        public static final int ly_item4 = 2131297652;
        public static final int mask = 2131297678;
        public static final int mcv_pager = 2131297704;
        public static final int message = 2131297715;
        public static final int monday = 2131297737;
        public static final int name = 2131297781;
        public static final int photo_fragment = 2131297906;
        public static final int pickerToolbar = 2131297910;
        public static final int progressBar = 2131297935;
        public static final int pull_icon = 2131297959;
        public static final int pullup_icon = 2131297960;
        public static final int radioButton = 2131297990;
        public static final int realtabcontent = 2131298000;
        public static final int refresh_view = 2131298018;
        public static final int refreshing_icon = 2131298019;
        public static final int saturday = 2131298121;
        public static final int size = 2131298229;
        public static final int sp_doctor_name = 2131298266;
        public static final int spinnerImageView = 2131298277;
        public static final int state_iv = 2131298307;
        public static final int state_tv = 2131298310;
        public static final int sunday = 2131298337;
        public static final int switch1 = 2131298345;
        public static final int tab_chatFragment_title = 2131298358;
        public static final int textView = 2131298424;
        public static final int textView2 = 2131298429;
        public static final int textview = 2131298465;
        public static final int thursday = 2131298471;
        public static final int toggleButton = 2131298521;
        public static final int tuesday = 2131298551;
        public static final int turnback = 2131298552;
        public static final int tv = 2131298553;
        public static final int tv_about_us = 2131298563;
        public static final int tv_check_update = 2131298587;
        public static final int tv_configuration = 2131298592;
        public static final int tv_feedback = 2131298615;
        public static final int tv_zoom = 2131298743;
        public static final int vp_chatFragment_pager = 2131298836;
        public static final int webView = 2131298844;
        public static final int wednesday = 2131298847;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_image_preview = 2131492931;
        public static final int activity_listview = 2131492933;
        public static final int activity_second = 2131492948;
        public static final int content_second = 2131493017;
        public static final int content_test_web_view = 2131493019;
        public static final int de_ac_photo = 2131493030;
        public static final int fragment_content = 2131493283;
        public static final int fragment_find = 2131493285;
        public static final int item_camera = 2131493358;
        public static final int item_folder = 2131493365;
        public static final int item_preview = 2131493368;
        public static final int item_select_image = 2131493369;
        public static final int layout_loading_dialog = 2131493407;
        public static final int list_item_layout = 2131493413;
        public static final int load_more = 2131493415;
        public static final int main_tab_layout = 2131493418;
        public static final int menu_doctor_name = 2131493442;
        public static final int my_fragment = 2131493476;
        public static final int photopicker_toolbar = 2131493518;
        public static final int popup_menu = 2131493523;
        public static final int progress_hud = 2131493532;
        public static final int refresh_head = 2131493566;
        public static final int tab_item_view = 2131493633;
        public static final int toolbar_base = 2131493666;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131558419;
        public static final int menu_picker = 2131558420;
        public static final int menu_preview = 2131558421;
        public static final int menu_toolbar = 2131558422;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int asv = 2131623936;
        public static final int asy = 2131623937;
        public static final int btn_selected = 2131623938;
        public static final int btn_unselected = 2131623939;
        public static final int default_check = 2131623940;
        public static final int default_error = 2131623941;
        public static final int ic_action_discard = 2131623942;
        public static final int ic_launcher = 2131623943;
        public static final int mcv_action_next = 2131623952;
        public static final int mcv_action_previous = 2131623953;
        public static final int text_indicator_normal = 2131623954;
        public static final int text_indicator_pressed = 2131623955;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int all_image = 2131886262;
        public static final int app_name = 2131886268;
        public static final int cancel = 2131886332;
        public static final int confirm_to_delete = 2131886435;
        public static final int delete = 2131886468;
        public static final int deleted_a_photo = 2131886477;
        public static final int done = 2131886608;
        public static final int done_with_count = 2131886609;
        public static final int head = 2131886998;
        public static final int image = 2131887024;
        public static final int image_index = 2131887025;
        public static final int load_fail = 2131887075;
        public static final int load_succeed = 2131887077;
        public static final int loading = 2131887079;
        public static final int msg_amount_limit = 2131887137;
        public static final int msg_no_camera = 2131887141;
        public static final int preview = 2131887277;
        public static final int pull_to_refresh = 2131887357;
        public static final int pullup_to_load = 2131887358;
        public static final int refresh_fail = 2131887390;
        public static final int refresh_succeed = 2131887393;
        public static final int refreshing = 2131887394;
        public static final int release_to_load = 2131887408;
        public static final int release_to_refresh = 2131887409;
        public static final int title_activity_second = 2131887508;
        public static final int undo = 2131887541;
        public static final int yes = 2131887590;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131951628;
        public static final int AppTheme = 2131951629;
        public static final int AppTheme_AppBarOverlay = 2131951631;
        public static final int AppTheme_NoActionBar = 2131951633;
        public static final int AppTheme_PopupOverlay = 2131951634;
        public static final int MenuTextStyle = 2131951890;
        public static final int ProgressHUD = 2131951918;
        public static final int TextAppearance_MaterialCalendarWidget_Date = 2131952043;
        public static final int TextAppearance_MaterialCalendarWidget_Header = 2131952044;
        public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 2131952045;
        public static final int ToolBarStyle = 2131952198;
        public static final int ToolbarPopupTheme = 2131952201;
        public static final int loading_dialog_style = 2131952451;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AVLoadingIndicatorView_indicator = 0;
        public static final int AVLoadingIndicatorView_indicator_color = 1;
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int CircleImageView_civ_border_color = 2;
        public static final int CircleImageView_civ_border_overlay = 3;
        public static final int CircleImageView_civ_border_width = 4;
        public static final int CircleImageView_civ_fill_color = 5;
        public static final int[] AVLoadingIndicatorView = {R.attr.indicator, R.attr.indicator_color};
        public static final int[] CircleImageView = {2130968729, 2130968730, R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_fill_color};
        public static final int[] MaterialCalendarView = {R.attr.mcv_arrowColor, R.attr.mcv_dateTextAppearance, R.attr.mcv_firstDayOfWeek, R.attr.mcv_headerTextAppearance, R.attr.mcv_leftArrowMask, R.attr.mcv_monthLabels, R.attr.mcv_rightArrowMask, R.attr.mcv_selectionColor, R.attr.mcv_showOtherDates, R.attr.mcv_tileSize, R.attr.mcv_weekDayLabels, R.attr.mcv_weekDayTextAppearance};

        private styleable() {
        }
    }
}
