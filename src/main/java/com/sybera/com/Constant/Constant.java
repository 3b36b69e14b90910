package com.sybera.com.Constant;

import com.fenvevan.hms_library.util.ConfigUrlUtils;

/**
 * 全局常量：SharedPreferences / MMKV 的键、Intent 参数键和基础地址。
 */
public class Constant {

    /**
     * Holds only constants, so it is never instantiated. BASE_SMALL_PROGRAM_URL and the location
     * URL built from it are read once when this class loads. Switching environment afterwards does
     * not change them until the process restarts. Preference key strings must stay equal to the
     * literals other classes use for the same values.
     */
    private Constant() {
    }

    //------------------------ SharedPreferences "SP" ------------------------
    /** 登录令牌（AccessTokenUtils 以同名字面量 "accesstoken" 读写） */
    public static final String ACCESS_TOKEN = "accesstoken";
    /** 是否已登录（HttpLogger 收到 401 时以字面量 "islogin" 置 false） */
    public static final String IS_LOGIN = "islogin";
    /** 健康档案 id */
    public static final String HEALTH_RECORD_ID = "health_record_id";
    /** 关闭安全检测（环境切换页开关） */
    public static final String AN_QUAN_JIAN_CE_IS_CLOSE = "an_quan_jian_ce_is_close";

    //------------------------ MMKV ------------------------
    /** 当前账号（手机号或环信账号） */
    public static final String USER_ACCOUNT = "user_account";
    /** 小程序 token（HttpLogger 以字面量 "small_program_token" 清空） */
    public static final String SMALL_PROGRAM_TOKEN = "small_program_token";

    //------------------------ Intent 参数 ------------------------
    /** 网页地址 */
    public static final String WEBVIEW_URL_KEY = "webview_url";
    /** 网页标题 */
    public static final String WEBVIEW_URL_TITLE_KEY = "webview_url_title";
    /** 网页是否显示右上角文字 */
    public static final String IsXianShiRightText = "is_xian_shi_right_text";
    /** 签约类型（签约/续约） */
    public static final String QIANYUE_TYPE_KEY = "qianyue_type";
    /** 预约挂号：是否已选科室 */
    public static final String IF_YU_YUE_SELECTED_KE_SHI_KEY = "if_yu_yue_selected_ke_shi";
    /** 预约挂号：未选择科室 */
    public static final String NO_YU_YUE_SELECTED_KE_SHI = "no_yu_yue_selected_ke_shi";
    /** 儿童体检：是否已选科室 */
    public static final String IF_ER_TONG_TI_JIAN_SELECTED_KE_SHI_KEY = "if_er_tong_ti_jian_selected_ke_shi";
    /** 儿童体检：未选择科室 */
    public static final String NO_ER_TONG_TI_JIAN_SELECTED_KE_SHI = "no_er_tong_ti_jian_selected_ke_shi";

    //------------------------ 应用 ------------------------
    /** 应用类型（居民端），用于通知列表和版本查询 */
    public static final String APP_TYPE = "1";
    /** 微信开放平台 AppID（发布时替换为真实值） */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    //------------------------ 地址 ------------------------
    /** H5 页面基础地址，取自环境配置（SP small_program_h5_page_url） */
    public static final String BASE_SMALL_PROGRAM_URL = ConfigUrlUtils.getSmallProgramH5PageUrl();
    /** 卫生机构位置查询 H5 页面 */
    public static final String HEALTH_DEPARTMENT_LOCATION_QUERY_URL = BASE_SMALL_PROGRAM_URL
            + "transferPage?entry=HealthDepartmentLocation";
}
