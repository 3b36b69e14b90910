package com.sybera.com;

/**
 * Resource identifier constants for strings, styles, styleables and xml resources.
 */
public final class R {

    public static final class string {
        private string() {}
        public static final int set_custom_appkey = 2131887456;
        public static final int set_custom_server = 2131887457;
        public static final int set_transfer_file_by_userself = 2131887458;
        public static final int setting = 2131887459;
        public static final int setting_nickname = 2131887460;
        public static final int sex = 2131887461;
        public static final int sflx = 2131887462;
        public static final int sfxy = 2131887463;
        public static final int sfyj = 2131887464;
        public static final int sfyy = 2131887465;
        public static final int shake = 2131887466;
        public static final int share_files = 2131887467;
        public static final int shejiaozhanhao = 2131887469;
        public static final int shenfenzheng = 2131887470;
        public static final int shenfenzheng1 = 2131887471;
        public static final int shengao = 2131887472;
        public static final int shengri = 2131887473;
        public static final int shiyerenyuan = 2131887474;
        public static final int stop_measurement = 2131887478;
        public static final int stop_record = 2131887479;
        public static final int sure_to_empty_this = 2131887482;
        public static final int switch_camera = 2131887483;
        public static final int tangniaobing = 2131887492;
        public static final int temporary_does_not = 2131887493;
        public static final int text_ack_msg = 2131887494;
        public static final int text_delivered_msg = 2131887495;
        public static final int the_current_group = 2131887497;
        public static final int the_current_network = 2131887498;
        public static final int tips_desk_share = 2131887500;
        public static final int tips_invite_to_join = 2131887501;
        public static final int tips_scan_code = 2131887502;
        public static final int tips_select_contacts_first = 2131887503;
        public static final int title_live = 2131887511;
        public static final int title_user_profile = 2131887514;
        public static final int title_verification_information = 2131887515;
        public static final int tizhong = 2131887516;
        public static final int tnbgw = 2131887517;
        public static final int toast_nick_not_isnull = 2131887518;
        public static final int toast_no_support = 2131887519;
        public static final int toast_updatenick_fail = 2131887520;
        public static final int toast_updatenick_success = 2131887521;
        public static final int toast_updatephoto_fail = 2131887522;
        public static final int toast_updatephoto_success = 2131887523;
        public static final int touxiang = 2131887524;
        public static final int unable_to_connect = 2131887536;
        public static final int unable_to_connect_device = 2131887537;
        public static final int unable_to_get_loaction = 2131887538;
        public static final int update_app_model_error = 2131887543;
        public static final int update_app_model_prepare = 2131887544;
        public static final int update_app_model_progress = 2131887545;
        public static final int update_app_model_success = 2131887546;
        public static final int update_black_list = 2131887547;
        public static final int update_black_list_failed = 2131887548;
        public static final int update_contact_list = 2131887549;
        public static final int update_contact_list_failed = 2131887550;
        public static final int update_groups = 2131887551;
        public static final int update_groups_failed = 2131887552;
        public static final int upload_files = 2131887553;
        public static final int user_already_in_contactlist = 2131887554;
        public static final int user_card = 2131887555;
        public static final int user_forbidden = 2131887556;
        public static final int user_name = 2131887557;
        public static final int user_removed_from_group = 2131887558;
        public static final int validation_phone_y_or_n = 2131887561;
        public static final int video = 2131887562;
        public static final int video_call = 2131887563;
        public static final int viewfinderview_status_text1 = 2131887564;
        public static final int viewfinderview_status_text2 = 2131887565;
        public static final int voice = 2131887566;
        public static final int voice_and_video_conference = 2131887567;
        public static final int voice_call = 2131887568;
        public static final int voice_prefix = 2131887569;
        public static final int was_connected = 2131887573;
        public static final int weishipin = 2131887575;
        public static final int were_mentioned = 2131887576;
        public static final int wubaozhang = 2131887578;
        public static final int xingbie = 2131887579;
        public static final int xingming = 2131887580;
        public static final int xingming1 = 2131887581;
        public static final int xinxicaiji = 2131887582;
        public static final int xuanzejigou = 2131887583;
        public static final int xuanzeriqi = 2131887584;
        public static final int xuanzeyisheng = 2131887585;
        public static final int xuanzezhandian = 2131887586;
        public static final int xuexing = 2131887587;
        public static final int yangguangchangcheng = 2131887588;
        public static final int yangshengqi = 2131887589;
        public static final int ylfy = 2131887591;
        public static final int you_are_group = 2131887593;
        public static final int youxiang = 2131887594;
        public static final int yuyue = 2131887595;
        public static final int yuyuefuwu = 2131887596;
        public static final int ywgm = 2131887597;
        public static final int zhandian = 2131887598;
        public static final int zhanghao_login = 2131887599;
        public static final int zhdej = 2131887600;
        public static final int zhiye = 2131887601;
        public static final int zhongliu = 2131887602;
        public static final int zhongxinjieshao = 2131887603;
        public static final int zhongxiyi = 2131887604;
        public static final int ziliao = 2131887605;
        public static final int zixun = 2131887606;
        public static final int zixunfuwu = 2131887607;
        public static final int zzdyj = 2131887608;
    }

    public static final class style {
        private style() {}
        public static final int ActionSheetDialogAnimation = 2131951616;
        public static final int ActionSheetDialogStyle = 2131951617;
        public static final int AppTheme = 2131951629;
        public static final int AppTheme_FullScreen_NoTitle = 2131951632;
        public static final int AppTheme_NoActionBar = 2131951633;
        public static final int AppThemes = 2131951636;
        public static final int CustomCheckboxTheme = 2131951866;
        public static final int DropWindow = 2131951874;
        public static final int MyDialogStyle = 2131951891;
        public static final int OnClick = 2131951895;
        public static final int PopupWindow = 2131951917;
        public static final int SplashTheme = 2131951960;
        public static final int TabLayoutTextSizeStyle = 2131951961;
        public static final int TabLayoutTextStyle = 2131951962;
        public static final int Theme_AppCompat_NoActionBar_Transparent = 2131952088;
        public static final int TranslucentTheme = 2131952202;
        public static final int Transparent = 2131952203;
        public static final int WxTheme = 2131952412;
        public static final int base_index_et = 2131952414;
        public static final int base_index_ll = 2131952415;
        public static final int base_index_tv = 2131952416;
        public static final int basic_textview = 2131952417;
        public static final int btn_background_color_shape_gary_white = 2131952418;
        public static final int btn_background_color_shape_shape_yellow = 2131952419;
        public static final int btn_base_style = 2131952420;
        public static final int btn_main_color = 2131952421;
        public static final int chat_room_menu_item_splitter = 2131952424;
        public static final int chat_room_menu_item_text_style = 2131952425;
        public static final int chat_room_menu_item_wrapper = 2131952426;
        public static final int customDialog = 2131952429;
        public static final int customer_info_ll = 2131952431;
        public static final int customer_info_ll_match = 2131952432;
        public static final int customer_info_textview = 2131952433;
        public static final int customer_info_view = 2131952434;
        public static final int dialog = 2131952436;
        public static final int myDialog = 2131952454;
        public static final int style_call_tools_panel_button = 2131952457;
        public static final int style_call_tools_panel_button_wrapper = 2131952458;
        public static final int style_debug_detail = 2131952459;
    }

    public static final class styleable {
        private styleable() {}
        public static final int CalendarView_calendar_height = 0;
        public static final int CalendarView_calendar_match_parent = 1;
        public static final int CalendarView_calendar_padding = 2;
        public static final int CalendarView_calendar_padding_left = 3;
        public static final int CalendarView_calendar_padding_right = 4;
        public static final int CalendarView_current_day_lunar_text_color = 5;
        public static final int CalendarView_current_day_text_color = 6;
        public static final int CalendarView_current_month_lunar_text_color = 7;
        public static final int CalendarView_current_month_text_color = 8;
        public static final int CalendarView_day_text_size = 9;
        public static final int CalendarView_lunar_text_size = 10;
        public static final int CalendarView_max_multi_select_size = 11;
        public static final int CalendarView_max_select_range = 12;
        public static final int CalendarView_max_year = 13;
        public static final int CalendarView_max_year_day = 14;
        public static final int CalendarView_max_year_month = 15;
        public static final int CalendarView_min_select_range = 16;
        public static final int CalendarView_min_year = 17;
        public static final int CalendarView_min_year_day = 18;
        public static final int CalendarView_min_year_month = 19;
        public static final int CalendarView_month_view = 20;
        public static final int CalendarView_month_view_auto_select_day = 21;
        public static final int CalendarView_month_view_scrollable = 22;
        public static final int CalendarView_month_view_show_mode = 23;
        public static final int CalendarView_other_month_lunar_text_color = 24;
        public static final int CalendarView_other_month_text_color = 25;
        public static final int CalendarView_scheme_lunar_text_color = 26;
        public static final int CalendarView_scheme_month_text_color = 27;
        public static final int CalendarView_scheme_text = 28;
        public static final int CalendarView_scheme_text_color = 29;
        public static final int CalendarView_scheme_theme_color = 30;
        public static final int CalendarView_select_mode = 31;
        public static final int CalendarView_selected_lunar_text_color = 32;
        public static final int CalendarView_selected_text_color = 33;
        public static final int CalendarView_selected_theme_color = 34;
        public static final int CalendarView_week_background = 35;
        public static final int CalendarView_week_bar_height = 36;
        public static final int CalendarView_week_bar_view = 37;
        public static final int CalendarView_week_line_background = 38;
        public static final int CalendarView_week_line_margin = 39;
        public static final int CalendarView_week_start_with = 40;
        public static final int CalendarView_week_text_color = 41;
        public static final int CalendarView_week_text_size = 42;
        public static final int CalendarView_week_view = 43;
        public static final int CalendarView_week_view_scrollable = 44;
        public static final int CalendarView_year_view = 45;
        public static final int CalendarView_year_view_background = 46;
        public static final int CalendarView_year_view_current_day_text_color = 47;
        public static final int CalendarView_year_view_day_text_color = 48;
        public static final int CalendarView_year_view_day_text_size = 49;
        public static final int CalendarView_year_view_month_height = 50;
        public static final int CalendarView_year_view_month_padding_bottom = 51;
        public static final int CalendarView_year_view_month_padding_left = 52;
        public static final int CalendarView_year_view_month_padding_right = 53;
        public static final int CalendarView_year_view_month_padding_top = 54;
        public static final int CalendarView_year_view_month_text_color = 55;
        public static final int CalendarView_year_view_month_text_size = 56;
        public static final int CalendarView_year_view_padding = 57;
        public static final int CalendarView_year_view_padding_left = 58;
        public static final int CalendarView_year_view_padding_right = 59;
        public static final int CalendarView_year_view_scheme_color = 60;
        public static final int CalendarView_year_view_scrollable = 61;
        public static final int CalendarView_year_view_select_text_color = 62;
        public static final int CalendarView_year_view_week_height = 63;
        public static final int CalendarView_year_view_week_text_color = 64;
        public static final int CalendarView_year_view_week_text_size = 65;
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int CircleImageView_civ_border_color = 2;
        public static final int CircleImageView_civ_border_overlay = 3;
        public static final int CircleImageView_civ_border_width = 4;
        public static final int CircleImageView_civ_fill_color = 5;
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress = 6;
        public static final int ContactItemView_contactItemBottomLineMarginLeft = 0;
        public static final int ContactItemView_contactItemBottomLineMarginRight = 1;
        public static final int ContactItemView_contactItemImage = 2;
        public static final int ContactItemView_contactItemName = 3;
        public static final int Emojicon_emojiconSize = 0;
        public static final int Emojicon_emojiconTextLength = 1;
        public static final int Emojicon_emojiconTextStart = 2;
        public static final int Emojicon_emojiconUseSystemDefault = 3;
        public static final int FoldTextView_expandText = 0;
        public static final int FoldTextView_foldText = 1;
        public static final int FoldTextView_isSetParentClick = 2;
        public static final int FoldTextView_showMaxLine = 3;
        public static final int FoldTextView_showTipAfterExpand = 4;
        public static final int FoldTextView_tipClickable = 5;
        public static final int FoldTextView_tipColor = 6;
        public static final int FoldTextView_tipGravity = 7;
        public static final int FontSizeView_bigSize = 0;
        public static final int FontSizeView_circleColor = 1;
        public static final int FontSizeView_circleRadius = 2;
        public static final int FontSizeView_defaultPosition = 3;
        public static final int FontSizeView_lineColors = 4;
        public static final int FontSizeView_lineWidth = 5;
        public static final int FontSizeView_smallSize = 6;
        public static final int FontSizeView_standerSize = 7;
        public static final int FontSizeView_textFontColor = 8;
        public static final int FontSizeView_totalCount = 9;
        public static final int GradientRoundProgress_grp_endColor = 0;
        public static final int GradientRoundProgress_grp_max = 1;
        public static final int GradientRoundProgress_grp_midColor = 2;
        public static final int GradientRoundProgress_grp_numSize = 3;
        public static final int GradientRoundProgress_grp_progressColor = 4;
        public static final int GradientRoundProgress_grp_progressWidth = 5;
        public static final int GradientRoundProgress_grp_roundColor = 6;
        public static final int GradientRoundProgress_grp_roundWidth = 7;
        public static final int GradientRoundProgress_grp_startAngle = 8;
        public static final int GradientRoundProgress_grp_startColor = 9;
        public static final int GradientRoundProgress_grp_text = 10;
        public static final int GradientRoundProgress_grp_textColor = 11;
        public static final int GradientRoundProgress_grp_textShow = 12;
        public static final int GradientRoundProgress_grp_textSize = 13;
        public static final int GradientRoundProgress_grp_userCustomFont = 14;
        public static final int MyRadioButton_drawableTop = 0;
        public static final int MyRadioLeftButton_drawableLeft = 0;
        public static final int PreviewBorderView_tipText = 0;
        public static final int PreviewBorderView_tipTextColor = 1;
        public static final int PreviewBorderView_tipTextSize = 2;
        public static final int RulerView_begin = 0;
        public static final int RulerView_end = 1;
        public static final int RulerView_indicateColor = 2;
        public static final int RulerView_indicatePadding = 3;
        public static final int RulerView_indicateWidth = 4;
        public static final int RulerView_selectedColor = 5;
        public static final int RulerView_textColor = 6;
        public static final int RulerView_textSize = 7;
        public static final int RulerWheel_MaxBarSize = 0;
        public static final int RulerWheel_MidBarSize = 1;
        public static final int RulerWheel_MinBarSize = 2;
        public static final int RulerWheel_alignMode = 3;
        public static final int RulerWheel_dataMode = 4;
        public static final int RulerWheel_dataSource = 5;
        public static final int RulerWheel_def_value = 6;
        public static final int RulerWheel_lineColorMax = 7;
        public static final int RulerWheel_lineColorMid = 8;
        public static final int RulerWheel_lineColorMin = 9;
        public static final int RulerWheel_line_divider = 10;
        public static final int RulerWheel_mask_bg = 11;
        public static final int RulerWheel_max_value = 12;
        public static final int RulerWheel_min_value = 13;
        public static final int RulerWheel_mode = 14;
        public static final int RulerWheel_scaleValueGradient = 15;
        public static final int RulerWheel_scaleWidth = 16;
        public static final int RulerWheel_showGradient = 17;
        public static final int RulerWheel_showScaleValue = 18;
        public static final int RulerWheel_text_Size = 19;
        public static final int RulerWheel_text_color = 20;
        public static final int Ruler_currentValue = 0;
        public static final int Ruler_fromValue = 1;
        public static final int Ruler_interval = 2;
        public static final int Ruler_intervalsBetweenValues = 3;
        public static final int Ruler_isShowPointer = 4;
        public static final int Ruler_linesColor = 5;
        public static final int Ruler_linesWidth = 6;
        public static final int Ruler_orientation = 7;
        public static final int Ruler_toValue = 8;
        public static final int Ruler_valuesInterval = 9;
        public static final int Ruler_valuesTextColor = 10;
        public static final int Ruler_valuesTextSize = 11;
        public static final int SignatureView_maxWidth = 0;
        public static final int SignatureView_minWidth = 1;
        public static final int SignatureView_penColor = 2;
        public static final int SignatureView_velocityFilterWeight = 3;
        public static final int SpinnerView_Spinner_DropDownTitle = 0;
        public static final int SpinnerView_Spinner_item = 1;
        public static final int StatusBarHeightView_use_type = 0;
        public static final int SwipeBackLayout_edge_flag = 0;
        public static final int SwipeBackLayout_edge_size = 1;
        public static final int SwipeBackLayout_shadow_bottom = 2;
        public static final int SwipeBackLayout_shadow_left = 3;
        public static final int SwipeBackLayout_shadow_right = 4;
        public static final int WheelView_isLoop = 0;
        public static final int WheelView_itemVisibleNum = 1;
        public static final int WheelView_lineColor = 2;
        public static final int WheelView_lineSpaceingDimens = 3;
        public static final int WheelView_textColorCenter = 4;
        public static final int WheelView_textColorOuter = 5;
        public static final int WheelView_textSizeCenter = 6;
        public static final int WheelView_textSizeOuter = 7;
        public static final int WheelView_wheelGravity = 8;
        public static final int WheelView_wv_autoFitTextSize = 9;
        public static final int WheelView_wv_curved = 10;
        public static final int WheelView_wv_curvedArcDirection = 11;
        public static final int WheelView_wv_curvedArcDirectionFactor = 12;
        public static final int WheelView_wv_curvedRefractRatio = 13;
        public static final int WheelView_wv_cyclic = 14;
        public static final int WheelView_wv_dividerColor = 15;
        public static final int WheelView_wv_dividerHeight = 16;
        public static final int WheelView_wv_dividerPaddingForWrap = 17;
        public static final int WheelView_wv_dividerType = 18;
        public static final int WheelView_wv_drawSelectedRect = 19;
        public static final int WheelView_wv_integerFormat = 20;
        public static final int WheelView_wv_integerNeedFormat = 21;
        public static final int WheelView_wv_lineSpacing = 22;
        public static final int WheelView_wv_normalItemTextColor = 23;
        public static final int WheelView_wv_selectedItemPosition = 24;
        public static final int WheelView_wv_selectedItemTextColor = 25;
        public static final int WheelView_wv_selectedRectColor = 26;
        public static final int WheelView_wv_showDivider = 27;
        public static final int WheelView_wv_textAlign = 28;
        public static final int WheelView_wv_textBoundaryMargin = 29;
        public static final int WheelView_wv_textSize = 30;
        public static final int WheelView_wv_visibleItems = 31;
        public static final int call_control_call_direct = 0;
        public static final int[] CalendarView = {
            2130968798, 2130968799, 2130968800, 2130968801, 2130968802,
            2130968978, 2130968979, 2130968980, 2130968981, 2130969007,
            2130969525, 2130969581, 2130969582, 2130969584, 2130969585,
            2130969586, 2130969613, 2130969615, 2130969616, 2130969617,
            2130969625, 2130969626, 2130969627, 2130969628, 2130969686,
            2130969687, 2130969844, 2130969845, 2130969846, 2130969847,
            2130969848, 2130969870, 2130969874, 2130969875, 2130969876,
            2130970285, 2130970286, 2130970287, 2130970288, 2130970289,
            2130970290, 2130970291, 2130970292, 2130970293, 2130970294,
            2130970364, 2130970365, 2130970366, 2130970367, 2130970368,
            2130970369, 2130970370, 2130970371, 2130970372, 2130970373,
            2130970374, 2130970375, 2130970376, 2130970377, 2130970378,
            2130970379, 2130970380, 2130970381, 2130970382, 2130970383,
            2130970384
        };
        public static final int[] CircleImageView = {
            2130968729, 2130968730, 2130968870, 2130968871, 2130968872,
            2130968873
        };
        public static final int[] CircularProgressView = {
            2130968680, 2130968681, 2130969747, 2130969748, 2130969749,
            2130969750, 2130969751
        };
        public static final int[] ContactItemView = {
            2130968925, 2130968926, 2130968927, 2130968928
        };
        public static final int[] Emojicon = {
            2130969153, 2130969154, 2130969155, 2130969156
        };
        public static final int[] FoldTextView = {
            2130969179, 2130969228, 2130969344, 2130969907, 2130969913,
            2130970177, 2130970178, 2130970179
        };
        public static final int[] FontSizeView = {
            2130968715, 2130968862, 2130968863, 2130969011, 2130969495,
            2130969499, 2130969929, 2130970011, 2130970129, 2130970219
        };
        public static final int[] GradientRoundProgress = {
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272
        };
        public static final int[] MyRadioButton = {
            2130969048
        };
        public static final int[] MyRadioLeftButton = {
            2130969041
        };
        public static final int[] PreviewBorderView = {
            2130970180, 2130970181, 2130970182
        };
        public static final int[] Ruler = {
            2130968977, 2130969250, 2130969335, 2130969336, 2130969345,
            2130969502, 2130969503, 2130969685, 2130970211, 2130970265,
            2130970266, 2130970267
        };
        public static final int[] RulerView = {
            2130968701, 2130969159, 2130969318, 2130969319, 2130969320,
            2130969873, 2130970122, 2130970139
        };
        public static final int[] RulerWheel = {
            2130968577, 2130968578, 2130968579, 2130968635, 2130969000,
            2130969002, 2130969008, 2130969491, 2130969492, 2130969493,
            2130969500, 2130969537, 2130969583, 2130969614, 2130969624,
            2130969839, 2130969840, 2130969906, 2130969911, 2130970145,
            2130970146
        };
        public static final int[] SignatureView = {
            2130969580, 2130969612, 2130969712, 2130970268
        };
        public static final int[] SpinnerView = {
            2130968587, 2130968588
        };
        public static final int[] StatusBarHeightView = {
            2130970263
        };
        public static final int[] SwipeBackLayout = {
            2130969144, 2130969145, 2130969885, 2130969886, 2130969887
        };
        public static final int[] WheelView = {
            2130969341, 2130969371, 2130969489, 2130969497, 2130970124,
            2130970125, 2130970142, 2130970143, 2130970295, 2130970307,
            2130970308, 2130970309, 2130970310, 2130970311, 2130970312,
            2130970313, 2130970314, 2130970315, 2130970316, 2130970317,
            2130970318, 2130970319, 2130970320, 2130970321, 2130970322,
            2130970323, 2130970324, 2130970325, 2130970326, 2130970327,
            2130970328, 2130970329
        };
        public static final int[] call_control = {
            2130968804
        };
    }

    public static final class xml {
        private xml() {}
        public static final int file_paths = 2132082688;
        public static final int keep = 2132082689;
        public static final int network_security_config = 2132082690;
    }
}
