/*
 * Shows one health station's detail screen. It reads the station passed in the launching intent,
 * fills the header (cover image, name and address), and builds an eight-cell function grid that
 * starts greyed out. It then fetches the station's detail from the network and enables the cells
 * whose names match the station's service types. A grid tap needs a stored login and an enabled
 * cell, and then opens that cell's screen using the fetched detail. Other taps open a map-choice
 * popup that dims the window until it is dismissed, ask for the call permission before a
 * confirm-then-dial dialog, or open the intro, doctor-list and rules screens.
 */
package com.sybera.com.Activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Adapter.StationDetailAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DetailBean;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.station.StationDetail;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ThirdPartyMapsGuide;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;
import com.solbero.common.util.PermissionInterceptor;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 站点详情页面
 */
public class StationDetailActivity extends HoleBaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener {

    // ================================ View 绑定 ================================

    @BindView(R.id.call_icon)
    ImageView callIcon;

    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.left_)
    ImageView leftNav;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.detail)
    TextView tvAddress;
    @BindView(R.id.shu)
    View shu;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.icon1_)
    ImageView icon1;
    @BindView(R.id.icon2_)
    ImageView icon2;
    @BindView(R.id.icon3_)
    ImageView icon3;
    @BindView(R.id.divide)
    View divide;
    @BindView(R.id.text)
    TextView tvStationIntro;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.shu1)
    View shu1;
    @BindView(R.id.text2)
    TextView tvDoctorList;
    @BindView(R.id.gridview)
    MyGridView gridView;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.text3)
    TextView tvRegisterRule;
    @BindView(R.id.station_image)
    CircleImageView stationImage;
    @BindView(R.id.station_title)
    TextView stationTitle;
    @BindView(R.id.station_type)
    TextView stationType;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;

    // ================================ 成员变量 ================================

    private static final int FUNCTION_COUNT = 8;
    /**
     * Intent extra key under which the caller passes the InstitutionalInfo.DatasBean. The intro
     * click reuses the same key when it forwards the station to StationDetailsActivity.
     */
    private static final String EXTRA_DATA = "date";

    /**
     * 拨打电话权限
     */
    private final String[] callPermissions = {
        Manifest.permission.CALL_PHONE
    };

    /**
     * 弹窗相关
     */
    private PopupWindow mapPopupWindow;
    /**
     * Views of the popup currently built. They are looked up again and given this activity as
     * click listener each time openMapPopupWindow creates a popup, and onClick tells them apart
     * only by view id.
     */
    private TextView tvBaiduMap;
    private TextView tvGaoDeMap;
    private TextView tvPopupCancel;

    /**
     * 功能图标数据
     */
    private final int[] normalIcons = {
        R.drawable.station_hui1, R.drawable.station_hui2, R.drawable.station_hui3,
        R.drawable.station_hui2, R.drawable.station_hui10, R.drawable.station_hui12,
        R.drawable.station_hui13, R.drawable.station_hui14
    };

    /**
     * Icons for enabled cells, parallel by index to normalIcons and functionNames. For example, a
     * service type whose name equals functionNames[4] switches cell 4 from station_hui10 to
     * home_icon11.
     */
    private final int[] enableIcons = {
        R.drawable.station_1, R.drawable.station_2, R.drawable.station_3,
        R.drawable.station_2, R.drawable.home_icon11, R.drawable.home_icon13,
        R.drawable.home_icon12, R.drawable.station_12
    };

    /**
     * These strings double as match keys: updateSupportFunctions enables a cell only when a
     * service type's name equals one of them exactly. Their positions also drive the switch in
     * handleFunctionJump, so reordering them changes which screen a cell opens.
     */
    private final String[] functionNames = {
        "预约挂号", "门诊缴费", "报告查询", "签约缴费",
        "成人接种", "儿童接种", "儿童体检", "挂号记录"
    };

    private StationDetailAdapter gridAdapter;
    /**
     * Station read from EXTRA_DATA. It is null when the extra is absent, and then the header fill,
     * detail loading, calling and navigation all return early.
     */
    private InstitutionalInfo.DatasBean institutionBean;
    private List<DetailBean> functionList;
    /**
     * Detail returned by loadStationDetail. It stays null until a successful response arrives, and
     * in the shown code cells are enabled only by that same response, after this field is set.
     */
    private StationDetail.DatasBean datasBean;

    // ================================ 生命周期 ================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_detail_layout);
        ButterKnife.bind(this);

        // The order matters. initData must run before initView, because the adapter is built on
        // functionList and the header reads institutionBean. The request goes last because its
        // response calls notifyDataSetChanged on the adapter that initView creates.
        initData();
        initView();
        initEvent();
        loadStationDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still open when the activity is destroyed, then drops the
        // reference.
        if (mapPopupWindow != null) {
            mapPopupWindow.dismiss();
            mapPopupWindow = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches and stores the login user again each time the screen comes to the front, so a
        // login finished on another screen is cached again before the next grid tap reads it.
        if (isLogin()) {
            getUserInfo();
        }
    }

    // ================================ 初始化方法 ================================

    /**
     * 初始化数据
     */
    private void initData() {
        institutionBean = (InstitutionalInfo.DatasBean) getIntent().getSerializableExtra(EXTRA_DATA);
        
        functionList = new ArrayList<>();
        // Every cell starts disabled with its grey icon. For example, cell 0 gets
        // functionNames[0], station_hui1 and the flag false.
        for (int i = 0; i < FUNCTION_COUNT; i++) {
            functionList.add(new DetailBean(functionNames[i], normalIcons[i], false));
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The adapter is built on functionList. updateSupportFunctions later changes entries of
        // that list and calls notifyDataSetChanged on this adapter.
        gridAdapter = new StationDetailAdapter(functionList, this);
        gridView.setAdapter(gridAdapter);

        loadInstitutionImage();
        setInstitutionBaseInfo();
        initGridItemClick();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        arrowBack.setOnClickListener(this);
        leftNav.setOnClickListener(this);
        callIcon.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvStationIntro.setOnClickListener(this);
        tvDoctorList.setOnClickListener(this);
        tvRegisterRule.setOnClickListener(this);
    }

    /**
     * 初始化 GridView 点击事件
     */
    private void initGridItemClick() {
        gridView.setOnItemClickListener((parent, itemView, position, id) ->
                onGridItemClick(parent, itemView, position, id));
    }

    /**
     * 功能格子点击：需登录且站点支持该功能
     */
    private void onGridItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Two login gates come before the support check: the boolean flag in shared preferences,
        // then the cached user object. If either is missing, the user goes to LoginActivity
        // instead of the feature.
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        LoginUser.DatasBean loginUser = FileUtils.getLoginUser(this);
        if (loginUser == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // A cell counts as supported only after loadStationDetail has matched its name. Before the
        // response arrives, or when the request fails, every tap ends in the not-supported toast.
        if (!functionList.get(position).isIstrue()) {
            ToastUtil.getInstance("该站点暂不支持此功能");
            return;
        }
        handleFunctionJump(position, loginUser);
    }

    /**
     * 按功能位置跳转对应页面
     */
    private void handleFunctionJump(int position, LoginUser.DatasBean loginUser) {
        // Positions 1 and 3 have no case and fall to default, so they do nothing even when
        // enabled. Cases 0 and 6 read datasBean, which is always set before any cell is enabled.
        switch (position) {
            case 0: {
                Intent intent = new Intent(this, AppointmentNoticeActivity.class);
                intent.putExtra("KSiD", datasBean.getDepartUpCode());
                intent.putExtra("STiD", datasBean.getDepartCode());
                intent.putExtra("KSname", datasBean.getShortName());
                intent.putExtra("STname", datasBean.getDepartUpName());
                // Prefixing an empty string turns the id into a String extra, whatever type getId
                // returns.
                intent.putExtra("UserId", "" + loginUser.getId());
                intent.putExtra(Constant.IF_YU_YUE_SELECTED_KE_SHI_KEY, Constant.NO_YU_YUE_SELECTED_KE_SHI);
                startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(this, CheckResultActivity.class);
                intent.putExtra("urid", "" + loginUser.getId());
                startActivity(intent);
                break;
            }
            case 4:
                startActivity(new Intent(this, VaccineAct.class));
                break;
            case 5: {
                // Appends the saved access token as a query parameter. If no token is stored, an
                // empty value is appended.
                String url = "https://portal.example/login?access_token="
                        + MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
                Intent intent = new Intent(this, UniversalWebViewJumpActivity.class);
                intent.putExtra(Constant.WEBVIEW_URL_KEY, url);
                startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = new Intent(this, YuyueEtTjActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("typename", "儿童体检");
                intent.putExtra("KSiD", datasBean.getDepartCode());
                intent.putExtra("KSname", datasBean.getDepartName());
                intent.putExtra(Constant.IF_ER_TONG_TI_JIAN_SELECTED_KE_SHI_KEY,
                        Constant.NO_ER_TONG_TI_JIAN_SELECTED_KE_SHI);
                startActivity(intent);
                break;
            }
            case 7: {
                Intent intent = new Intent(this, AppointmentHistoryActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 健康档案入口
     */
    private void jianKangDangAnClick() {
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        getUserInfo();
        Intent intent = new Intent(this, SmallProgramWebActivity.class);
        intent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=Health");
        intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "健康档案");
        intent.putExtra(Constant.IsXianShiRightText, true);
        startActivity(intent);
    }

    // ================================ 数据加载方法 ================================

    /**
     * 刷新并缓存登录用户信息
     */
    private void getUserInfo() {
        // Sends the request with the stored token on an IO thread and handles the result on the
        // main thread. Errors are ignored, so the previously cached user stays in place.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance()
                   .GetUserInfo(accessToken, "0")
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<LoginUser>() {
                       @Override
                       public void onCompleted() {
                       }

                       @Override
                       public void onError(Throwable e) {
                       }

                       @Override
                       public void onNext(LoginUser user) {
                           // Only a response with code 0 and non-null data overwrites the cached
                           // user stored under "loginUser".
                           if (user != null && user.getResp_code() == 0 && user.getDatas() != null) {
                               FileUtils.saveObject(MyApplication.sAppContext, "loginUser", user.getDatas());
                           }
                       }
                   });
    }

    /**
     * 加载机构图片
     */
    private void loadInstitutionImage() {
        // A null station and an empty cover path both fall back to the default avatar drawable.
        if (institutionBean == null) {
            Glide.with(this).load(R.drawable.avgen).into(stationImage);
            return;
        }

        String imagePath = institutionBean.getCoverPicture();
        if (TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(R.drawable.avgen).into(stationImage);
        } else {
            // A path that contains "http" anywhere is used as it is. Otherwise the host and
            // picture prefix from NetBaseUtil are put in front, so "a/b.png" becomes Urlhead +
            // picture + "a/b.png".
            String fullImagePath = imagePath.contains("http")
                ? imagePath
                : NetBaseUtil.Urlhead + NetBaseUtil.picture + imagePath;

            Glide.with(this)
                 .load(fullImagePath)
                 .placeholder(R.drawable.avgen)
                 .into(stationImage);
        }
    }

    /**
     * 设置机构基本信息
     */
    private void setInstitutionBaseInfo() {
        if (institutionBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(institutionBean.getDepartName())) {
            stationTitle.setText(institutionBean.getDepartName());
        }
        // The address line prefers the address and falls back to the department name. If both are
        // empty, the layout's original text stays.
        if (!TextUtils.isEmpty(institutionBean.getAddress())) {
            tvAddress.setText(institutionBean.getAddress());
        } else if (!TextUtils.isEmpty(institutionBean.getDepartName())) {
            tvAddress.setText(institutionBean.getDepartName());
        }
    }

    /**
     * 加载机构详情
     */
    private void loadStationDetail() {
        // Without a department code no request is sent, and every cell stays disabled.
        if (institutionBean == null || TextUtils.isEmpty(institutionBean.getDepartCode())) {
            return;
        }

        MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        NetBaseUtil.getInstance()
                   .getStationDetail(institutionBean.getDepartCode())
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<StationDetail>() {
                       @Override
                       public void onCompleted() {
                       }

                       @Override
                       public void onError(Throwable e) {
                           // A network failure only shows a toast; the grid keeps its disabled
                           // state.
                           ToastUtil.getInstance("网络错误，稍后重试");
                       }

                       @Override
                       public void onNext(StationDetail response) {
                           // A non-zero response code or missing data is dropped silently and
                           // leaves the grid unchanged.
                           if (response == null || response.getResp_code() != 0) {
                               return;
                           }
                           if (response.getDatas() == null) {
                               return;
                           }
                           // Stored before any cell is enabled, so a tap on an enabled cell always
                           // finds detail to read.
                           datasBean = response.getDatas();
                           List<StationDetail.DatasBean.ServiceTypesBean> serviceTypes =
                               response.getDatas().getServiceTypes();
                           updateSupportFunctions(serviceTypes);
                       }
                   });
    }

    /**
     * 更新支持的功能列表
     */
    private void updateSupportFunctions(List<StationDetail.DatasBean.ServiceTypesBean> serviceTypes) {
        if (serviceTypes == null || serviceTypes.isEmpty()) {
            return;
        }

        // For each service type, all eight cells are scanned. For example, names equal to
        // functionNames[0] and functionNames[7] enable cells 0 and 7 and swap in station_1 and
        // station_12. A name that matches nothing is ignored, and a duplicate only sets the same
        // flag again. Enabling only goes one way, since nothing here turns a cell back off.
        for (StationDetail.DatasBean.ServiceTypesBean serviceType : serviceTypes) {
            String functionName = serviceType.getName();
            for (int i = 0; i < functionList.size(); i++) {
                DetailBean functionBean = functionList.get(i);
                if (functionName.equals(functionBean.getName())) {
                    functionBean.setIstrue(true);
                    functionBean.setIc(enableIcons[i]);
                }
            }
        }

        // Redraws once, after all matches are applied.
        gridAdapter.notifyDataSetChanged();
    }

    // ================================ 点击事件处理 ================================

    @Override
    public void onClick(View v) {
        // One handler serves both the page views and the popup views. The left_ icon and the
        // address text both open the map chooser.
        switch (v.getId()) {
            case R.id.left_:
            case R.id.detail:
                openMapPopupWindow(v);
                break;
            case R.id.arrow_back:
                finish();
                break;
            case R.id.call_icon:
                requestCallPermission();
                break;
            case R.id.tv_cancel:
                // The tv_cancel, baidu and gaode ids exist only inside the popup, so these cases
                // run only after openMapPopupWindow has built it. Dismissing the popup calls
                // onDismiss, which restores the window's opacity.
                mapPopupWindow.dismiss();
                break;
            case R.id.baidu:
                startBaiduNavigation();
                mapPopupWindow.dismiss();
                break;
            case R.id.gaode:
                startGaoDeNavigation();
                mapPopupWindow.dismiss();
                break;
            case R.id.text:
                Intent textIntent = new Intent(this, StationDetailsActivity.class);
                textIntent.putExtra(EXTRA_DATA, institutionBean);
                startActivity(textIntent);
                break;
            case R.id.text2:
                Intent stationIntent = new Intent(this, StationListActivity.class);
                stationIntent.putExtra("id", institutionBean.getDepartCode());
                startActivity(stationIntent);
                break;
            case R.id.text3:
                startActivity(new Intent(this, AppointmentRulerActivity.class));
                break;
            default:
                break;
        }
    }

    // ================================ 电话相关方法 ================================

    /**
     * 请求拨打电话权限
     */
    private void requestCallPermission() {
        // The phone number is checked first, so no permission prompt appears for a station without
        // one.
        if (institutionBean == null || TextUtils.isEmpty(institutionBean.getTelephone())) {
            ToastUtil.getInstance("暂无联系电话");
            return;
        }

        XXPermissions.with(this)
                     .permission(callPermissions)
                     .interceptor(new PermissionInterceptor("拨打电话权限: 用于拨打站点电话"))
                     .request(new OnPermissionCallback() {
                         @Override
                         public void onGranted(List<String> permissions, boolean all) {
                             // all is true only when every requested permission is granted; with
                             // the single CALL_PHONE entry, that means this one.
                             if (all) {
                                 showCallDialog(institutionBean.getTelephone());
                             } else {
                                 RxToast.error("请允许拨打电话权限");
                             }
                         }

                         @Override
                         public void onDenied(List<String> permissions, boolean never) {
                             // never means the permission was permanently denied and can only be
                             // turned on again in the system settings.
                             if (never) {
                                 RxToast.normal("电话权限被永久拒绝，请手动开启");
                             } else {
                                 RxToast.error("请授予电话权限");
                             }
                         }
                     });
    }

    /**
     * 显示拨打电话确认对话框
     */
    private void showCallDialog(String phoneNumber) {
        // The number, cancel and confirm views are looked up from the ios_dialog2 layout after the
        // dialog is shown. Confirm dials and then dismisses; cancel only dismisses.
        CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog2);
        dialog.show();

        TextView tvPhone = dialog.findViewById(R.id.textsign);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancl);
        TextView tvCall = dialog.findViewById(R.id.tv_bind);

        tvPhone.setText(phoneNumber);
        tvCall.setText("呼叫");
        tvCall.setOnClickListener(v -> onCallConfirmClick(phoneNumber, dialog, v));
        tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 拨打站点电话
     */
    private void onCallConfirmClick(String phoneNumber, CustomDialog dialog, View v) {
        callPhone(phoneNumber);
        dialog.dismiss();
    }

    /**
     * 拨打电话
     */
    private void callPhone(String phoneNumber) {
        // ACTION_CALL starts the call directly, which is why the permission request and the in-app
        // confirm dialog come first. Any exception from startActivity is logged and reported with
        // a toast instead of ending the activity.
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.e("StationDetailActivity", e);
            RxToast.error("拨打电话失败，请检查权限");
        }
    }

    // ================================ 地图导航相关方法 ================================

    /**
     * 打开地图选择弹窗
     */
    private void openMapPopupWindow(View v) {
        // Returns early while a popup is already showing, so taps don't stack a second one;
        // otherwise a new popup window is inflated each time.
        if (mapPopupWindow != null && mapPopupWindow.isShowing()) {
            return;
        }

        View popupView = LayoutInflater.from(this).inflate(R.layout.map_popupwindow, null);
        mapPopupWindow = new PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it, and focusable lets the popup take key input.
        mapPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mapPopupWindow.setFocusable(true);
        mapPopupWindow.setOutsideTouchable(true);
        mapPopupWindow.setAnimationStyle(R.style.PopupWindow);
        // The activity itself receives the dismissal and restores the window opacity in onDismiss.
        mapPopupWindow.setOnDismissListener(this);

        initPopupViews(popupView);

        // The popup spans the full width at the bottom of the decor view, and the window is dimmed
        // to half opacity while it shows.
        mapPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 初始化弹窗视图
     */
    private void initPopupViews(View popupView) {
        tvBaiduMap = popupView.findViewById(R.id.baidu);
        tvGaoDeMap = popupView.findViewById(R.id.gaode);
        tvPopupCancel = popupView.findViewById(R.id.tv_cancel);

        tvBaiduMap.setOnClickListener(this);
        tvGaoDeMap.setOnClickListener(this);
        tvPopupCancel.setOnClickListener(this);
    }

    /**
     * 启动百度地图导航
     */
    private void startBaiduNavigation() {
        if (institutionBean == null) {
            return;
        }

        String address = institutionBean.getAddress();
        // Coordinates go to the map helper as strings. The address is passed as it is, even when
        // empty, while the GaoDe path falls back to the department name.
        String longitude = String.valueOf(institutionBean.getLongitude());
        String latitude = String.valueOf(institutionBean.getLatitude());

        ThirdPartyMapsGuide.baiduMap(this, address, longitude, latitude);
    }

    /**
     * 启动高德地图导航
     */
    private void startGaoDeNavigation() {
        if (institutionBean == null) {
            return;
        }

        // The search keyword prefers the address and falls back to the department name when the
        // address is empty.
        String keyWord = TextUtils.isEmpty(institutionBean.getAddress())
            ? institutionBean.getDepartName()
            : institutionBean.getAddress();

        String longitude = String.valueOf(institutionBean.getLongitude());
        String latitude = String.valueOf(institutionBean.getLatitude());

        ThirdPartyMapsGuide.goToGaoDeMap(this, keyWord, longitude, latitude);
    }

    /**
     * 设置背景透明度
     */
    public void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window: 0.5 while the popup shows, 1 once it is
        // dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    // ================================ 辅助方法 ================================

    /**
     * 判断用户是否已登录
     */
    private boolean isLogin() {
        // Reads only the boolean login flag, which is false when it was never set. The cached user
        // object is checked separately by onGridItemClick.
        return MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);
    }
}
