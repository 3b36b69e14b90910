/*
 * Shows community medical sites near the user in two panes: a left list of first-level groups and
 * a right list of the sites in the selected group, plus a flat list for keyword search results.
 * Location permission is requested on create and checked again on resume; once permission and GPS
 * are both on, a location client starts, and a fix that arrives while the left list is empty loads
 * the first-level list with those coordinates. Loading that list fetches every group's
 * second-level list ahead of time into a cache keyed by depart code, and a left click shows cached
 * data or fetches it again. Typing in the search box runs a search 500 ms after the last
 * keystroke, which hides the two panes and shows results in the flat list; clearing the box brings
 * the panes back. Tapping a row in the search results or in the right list opens a detail screen
 * with that row's item.
 */
package com.sybera.com.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Adapter.HomeListAdapters;
import com.sybera.com.Adapter.InstitutionFatherAdapter;
import com.sybera.com.Adapter.InstitutionSonAdapter;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.TurnUtils;
import com.sybera.com.util.GpsUtil;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.solbero.common.util.PermissionInterceptor;
import com.vondear.rxtools.RxNetTool;
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialogSure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 社区医疗站点列表
 *
 */
public class OriginalNews2Activity extends HoleBaseActivity implements View.OnClickListener, OnVerticalItemClicker {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.err_view)
    RelativeLayout errView;


    /**
     * Request code that onActivityResult compares against to pick out speech-recognition results.
     */
    protected static final int RESULT_SPEECH = 1;

    /**
     * Coarse and fine location are requested together; onResume starts location only when both are
     * granted.
     */
    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private ArrayList<String> ArrayListtext;


    @BindView(R.id.serch_button)
    TextView searchButton;
    @BindView(R.id.search_edit)
    TextView searchedit;
    private HomeListAdapters listAdapter;

    /**
     * Filled by turnData from the coordinate conversion, read as index 0 longitude and index 1
     * latitude.
     */
    private double[] doubless;
    @BindView(R.id.llJigouContainer)
    RelativeLayout llJigouContainer;
    @BindView(R.id.father_recycle)
    RecyclerView rvLeftJigou;
    @BindView(R.id.son_recycle)
    RecyclerView rvRightJigou;


    private InstitutionFatherAdapter leftAdapter;
    private InstitutionSonAdapter rightAdapter;
    /**
     * First-level groups; this same list instance is given to leftAdapter, so clear and addAll
     * here change what the left list shows. Its emptiness also decides whether a new location fix
     * reloads data and whether a failed load shows the error view.
     */
    private List<InstitutionalInfo.DatasBean> listdateGroup = new ArrayList<>();

    /**
     * Empty-state view for the right list, inflated before initLeftAndRightRecyclerView because
     * that method installs it.
     */
    private View kong;
    /**
     * Search results, shared by listAdapter and by onItemClicks, which reads rows from it by
     * position.
     */
    private List<InstitutionalInfo.DatasBean> listdate = new ArrayList<>();


    /**
     * Set by a non-empty search and cleared by resetToDefaultView; while set, a first-level reload
     * does not reveal the two-pane container.
     */
    private boolean isSearchMode = false; // 是否为搜索模式
    /**
     * Cleared on every first-level load and filled by loadChildData; a non-zero resp_code stores
     * an empty list and a network error stores nothing, and in both cases a later left click on
     * that group fetches again.
     */
    private Map<String, List<InstitutionalInfo.DatasBean>> childDataCache = new HashMap<>(); // 二级数据缓存
    /**
     * loadChildData compares each response's code with this to drop results for groups that are no
     * longer selected.
     */
    private String currentSelectedDepartCode = ""; // 当前选中的一级科室预约号
    private int leftSelectedPosition = 0; // 当前左侧选中位置
    /**
     * Last coordinates as strings; they start empty, so a search before any fix sends empty
     * coordinates.
     */
    public String latitude = "";
    public String longitude = "";

    private static final int PRIVATE_CODE = 1315;
    private boolean isRequestingPermission = false; // 权限请求標誌

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.arrow_back:
                finish();

                break;

            default:
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a speech result with RESULT_OK and non-null data is read; the first entry of
        // EXTRA_RESULTS is the one passed on.
        if (requestCode == RESULT_SPEECH && resultCode == RESULT_OK && null != data) {

            ArrayListtext = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            ToastUtil.getInstance(ArrayListtext.get(0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.origiannew2_activity);
        //绑定注解
        ButterKnife.bind(this);
        kong = View.inflate(this, R.layout.empty_view, null);
        // The adapter holds the listdate instance itself, so later changes to listdate only need
        // notifyDataSetChanged.
        listAdapter = new HomeListAdapters(this, listdate);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(listAdapter);

        listAdapter.setListener(this);

        // Must run before anything can load data, because the response callbacks and the
        // left-click listener use leftAdapter and rightAdapter.
        initLeftAndRightRecyclerView();

        // initView replaces the layout manager set just above and attaches the same adapter and
        // listener again.
        initView();

        // 搜索按钮点击事件
        searchButton.setOnClickListener(v -> {

            String keyword = searchedit.getText().toString().trim();
            // An empty keyword does nothing here; clearing the box is handled by the text watcher.
            if (!TextUtils.isEmpty(keyword)) {
                handleSearch(keyword);
            }
        });
        searchedit.setOnEditorActionListener(searchListener);
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入时延迟500毫秒触发搜索（防抖）
                String keyword = s.toString().trim();
                // Each change with text cancels the pending search and schedules a new one, so
                // typing "a" then "b" quickly posts, removes and posts again, and only one search
                // for "ab" runs 500 ms after the last key.
                if (!TextUtils.isEmpty(keyword)) {
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If a search is still pending when the box is cleared, it reads the now-empty
                // text and also ends in resetToDefaultView.
                if (TextUtils.isEmpty(s.toString())) {
                    // 输入框为空时恢复默认视图
                    resetToDefaultView();
                }
            }
        });

        // The request runs on every create; on a full grant with GPS on, location starts here, and
        // onResume may start it again, replacing this client.
        XXPermissions.with(this)
                .permission(locationPermissions)//添加权限
                .interceptor(new PermissionInterceptor("定位权限: 用于展示您附近的社区医疗站点"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        isRequestingPermission = false;

                        // A partial grant (all false) takes no further action.
                        if (all) {
                            if (GpsUtil.isOPen(OriginalNews2Activity.this)) {
                                initLocationOption();
                            } else {
                                // The handler reacts to any message only by hiding the loading
                                // indicator.
                                handler.sendMessage(Message.obtain(handler));
                                GpsUtil.openGPS(OriginalNews2Activity.this);
                                errView.setVisibility(View.VISIBLE);
                                RxDialogSure rxDialogSure = new RxDialogSure(OriginalNews2Activity.this);
                                rxDialogSure.setTitle("GPS未打开");
                                rxDialogSure.setContent("您需要在系统设置中打开GPS才能使用此服务");
                                rxDialogSure.getSureView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                rxDialogSure.getSureView().setTextColor(Color.parseColor("#ff0000"));
                                rxDialogSure.setSure("去打开");
                                rxDialogSure.show();
                                rxDialogSure.setSureListener(v -> {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // NEW_TASK is needed because the settings screen is started
                                    // from the application context rather than from this activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    MyApplication.sAppContext.startActivity(intent);

                                    rxDialogSure.dismiss();
                                });
                                RxToast.error("开启定位才能查看  请您开启定位", Toast.LENGTH_LONG);

                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission was denied permanently, so asking again
                        // cannot show the system prompt.
                        if (never) {
                            RxToast.normal("被永久拒绝授权，请手动授予权限");
                        } else {
                            RxToast.error("请授予定位权限  才能正常使用查看附近站点功能");
                        }
                    }
                });
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    /**
     * Stores the coordinates so later searches and left-click fetches reuse them, and resets the
     * cache and selection, so every reload fetches all second-level lists again and selects the
     * first group.
     */
    private void getOrigianList(String latitude, String longitude) {
        // 保存当前的经纬度值
        this.latitude = latitude;
        this.longitude = longitude;
        
        if (listdateGroup.isEmpty()){
            // The loading indicator appears only on the first load; reloads with data already
            // shown keep it.
            showLoading();
        }
        childDataCache.clear();
        currentSelectedDepartCode= "";
        leftSelectedPosition = 0;
        NetBaseUtil.getInstance()
                .getOneInstution()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // The message depends on whether the device has a connection at the moment
                        // of failure.
                        if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                            RxToast.error("请求失败，请稍后重试");
                        } else {
                            RxToast.error("网络错误,请检查网络");
                        }
                        // With groups from an earlier load, the panes stay visible instead of the
                        // error view.
                        if (listdateGroup.isEmpty()){
                            llJigouContainer.setVisibility(View.GONE);
                            errView.setVisibility(View.VISIBLE);
                        }else {
                            llJigouContainer.setVisibility(View.VISIBLE);
                            errView.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onNext(InstitutionalInfo bean) {
                        hideLoading();
                        // 处理成功响应
                        if (bean.getResp_code() == 0) {
                            listdateGroup.clear();
                            listdateGroup.addAll(bean.getDatas());


                            // Passes the same list instance that leftAdapter already holds.
                            leftAdapter.setNewData(listdateGroup);

                            // 设置左侧首项为选中
                            if (!listdateGroup.isEmpty()) {
                                // 左侧显示（非搜索模式）
                                if (!isSearchMode) {
                                    llJigouContainer.setVisibility(View.VISIBLE);
                                }
                                errView.setVisibility(View.GONE);
                                
                                // 为每个一级科室预加载二级数据
                                for (InstitutionalInfo.DatasBean leftItem : listdateGroup) {
                                    // One request per group, all in flight at once; responses may
                                    // come back in any order and each is cached under its own
                                    // code. currentSelectedDepartCode is set below before any of
                                    // them can be delivered, since they are delivered on the main
                                    // thread after this callback returns, so the first group's
                                    // response fills the right list.
                                    loadChildData(leftItem.getDepartCode(), latitude, longitude);
                                }
                                
                                // 设置首项为当前选中
                                currentSelectedDepartCode = listdateGroup.get(0).getDepartCode();
                                leftAdapter.setSelectedPosition(0);
                                leftAdapter.notifyDataSetChanged(); 
                            } else {
                                llJigouContainer.setVisibility(View.GONE);
                                errView.setVisibility(View.VISIBLE);
                                RxToast.normal("没有数据");
                            }


                        }
                    }
                });
    }


    /**
     * Sets a vertical layout with fixed size and nested scrolling off, so the search list scrolls
     * by itself.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("==========", "onResume");

        // 检查系统权限和GPS状态，决定是否初始化定位
        boolean hasLocationPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // onResume also starts location, so after returning from settings with GPS on, a new
        // LocationClient is created. This happens again on every resume, replacing the one
        // started earlier, including the one from the permission callback.
        if (hasLocationPermission) {
            // With GPS off, this path only hides loading and warns; it shows no settings dialog,
            // unlike the permission callback.
            boolean isGPSOpen = GpsUtil.isOPen(this);
            if (isGPSOpen) {
                initLocationOption();
            } else {
                handler.sendMessage(Message.obtain(handler));
                RxToast.error("开启定位才能查看  请您开启定位", Toast.LENGTH_LONG);
            }
        }

    }

    /**
     * The running client, replaced by each call to initLocationOption and released by
     * stopLocationClient.
     */
    private LocationClient locationClient;
    private MyLocationListener myLocationListener;

    /*初始化定位*/
    private void initLocationOption() {
        // The previous client is stopped first so only one listener delivers fixes.
        stopLocationClient();
        try {
            // 声明LocationClient类
            locationClient = new LocationClient(this.getApplicationContext());

            // 声明定位参数配置类
            LocationClientOption locationOption = new LocationClientOption();

            // 注册监听函数
            myLocationListener = new MyLocationListener();
            locationClient.registerLocationListener(myLocationListener);
            // 配置定位SDK参数
            // 设置定位模式为高精度
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // 设置返回的定位结果坐标系
            String coorType = "gcj02";
            // Results come in the gcj02 system, and MyLocationListener passes them to the server
            // unchanged.
            locationOption.setCoorType(coorType);
            // 设置定位的时间间隔，单位毫秒
            int span = 1000;
            locationOption.setScanSpan(span);
            // 设置是否需要地址信息
            locationOption.setIsNeedAddress(true);
            // 设置是否需要返回位置的语义化信息，可以在BDLocation
            // .getLocationDescribe()中得到数据
            locationOption.setIsNeedLocationDescribe(true);
            // 设置是否需要设备方向结果
            locationOption.setNeedDeviceDirect(false);
            // 设置是否当gps有效时按照1S1次频率输出GPS结果
            locationOption.setLocationNotify(true);
            // 设置是否忽略结束进程
            locationOption.setIgnoreKillProcess(true);

            locationOption.setIsNeedLocationDescribe(true);
            // 设置是否需要POI列表
            locationOption.setIsNeedLocationPoiList(true);
            // 设置是否收集Crash信息
            locationOption.SetIgnoreCacheException(false);
            // 设置是否开启gps
            locationOption.setOpenGps(true);
            // 设置是否需要海拔高度信息
            locationOption.setIsNeedAltitude(false);
            // 设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动触发回调
            locationOption.setOpenAutoNotifyMode();
            // 设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动触发回调
            int setScanSpan = 3000; // 设置发起定位请求的间隔，单位毫秒
            locationOption.setOpenAutoNotifyMode(setScanSpan, 1,
                    LocationClientOption
                            .LOC_SENSITIVITY_HIGHT);

            locationClient.setLocOption(locationOption);
            locationClient.start();
        } catch (Exception e) {
            String TAG = "OriginalNews2Activity";
            LogUtil.e(TAG, e);
        }

    }

    /**
     * Does nothing when no client is running, so it can be called before the first start and again
     * from onDestroy.
     */
    private void stopLocationClient() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(myLocationListener);
            locationClient.stop();
            locationClient = null;
        }
    }

    @Override
    public void onDestroy() {
        stopLocationClient();
        super.onDestroy();
    }

    /**
     * Runs on the main looper; every message only hides the loading indicator, and its contents
     * are not read.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            super.handleMessage(msg);

        }
    };

    // 搜索的防抖任务
    private final Runnable searchRunnable = () -> {
        // Reads the box's text when it runs, not when it was posted.
        String keyword = searchedit.getText().toString().trim();
        handleSearch(keyword);
    };

    /**
     * 转换成火星、百度坐标
     *
     * @param location
     */
    private void turnData(Location location) {
        double ln = location.getLongitude();
        double la = location.getAltitude();

        //百度
        doubless = TurnUtils.wgs84tobd09(location.getLongitude(), location.getLatitude());
        // wgs84tobd09 takes longitude then latitude and its result is read as longitude at index 0
        // and latitude at index 1, so index 1 goes in as latitude.
        getOrigianList("" + doubless[1], "" + doubless[0]);


    }

    /**
     * Runs for each fix; the coordinates are always stored, but the list loads only while the
     * first-level list is empty, so repeated fixes do not reload once data exists.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //定位到我当前的位置信息
            double latitude = location.getLatitude(); // 维度信息
            double longitude = location.getLongitude(); // 经度信息
            OriginalNews2Activity.this.longitude = longitude + "";
            OriginalNews2Activity.this.latitude = latitude + "";
            // If the first load fails or returns no groups, each following fix tries again.
            if (listdateGroup != null && listdateGroup.size() <= 0) {
                getOrigianList("" + latitude, longitude + "");
            }
        }
    }

    /**
     * 处理搜索逻辑
     */
    private void handleSearch(String keyword) {
        // An empty keyword, including one from a pending debounced search, returns to the two-pane
        // view.
        if (TextUtils.isEmpty(keyword)) {
            resetToDefaultView();
            return;
        }

        // Both views stay hidden until a response arrives; errView is left as it was until then.
        isSearchMode = true;
        recycle.setVisibility(View.GONE);
        llJigouContainer.setVisibility(View.GONE);

        // Uses the stored coordinates, which are empty if no fix has arrived yet.
        NetBaseUtil.getInstance()
                .getSearchInstution(this.latitude, this.longitude, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error view shows only when no earlier results exist; the
                        // result list itself stays hidden.
                        if (listdate.isEmpty()){
                            errView.setVisibility(View.VISIBLE);
                        }else {
                            errView.setVisibility(View.GONE);
                        }
                        // 处理异常
                        if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                            RxToast.error("请求失败，请稍后重试");
                        } else {
                            RxToast.error("网络错误,请检查网络");
                        }
                    }

                    @Override
                    public void onNext(InstitutionalInfo bean) {
                        // 处理成功响应
                        if (bean.getResp_code() == 0) {
                            // A successful response replaces earlier results completely.
                            recycle.setVisibility(View.VISIBLE);
                            listdate.clear();
                            listdate.addAll(bean.getDatas());
                            listAdapter.notifyDataSetChanged();

                            if (listdate.isEmpty()) {
                                recycle.setVisibility(View.GONE);


                                RxToast.normal(String.format("没有搜到\"%s\"相关内容", keyword));
                            }

                            // An empty result shows the error view alongside the toast naming the
                            // keyword.
                            errView.setVisibility(listdate.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // A non-zero resp_code shows the server's message.
                            errView.setVisibility(View.VISIBLE);
                            RxToast.normal(bean.getResp_msg());
                        }

                    }
                });

    }


    static boolean onSearchEditorAction(OriginalNews2Activity activity, TextView v, int actionId, KeyEvent event) {
        // Delegates to the instance's listener so outside callers get the same behavior as the
        // search box.
        return activity.searchListener.onEditorAction(v, actionId, event);
    }

    private TextView.OnEditorActionListener searchListener = new TextView.OnEditorActionListener() {


        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Either the IME send action or an Enter key event counts as a submit.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {// 修改回车键功能
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // With a key event, only key-up searches, so one Enter press (down then up)
                // searches once; an IME action arrives with a null event and searches directly.
                if ((event == null || event.getAction() == KeyEvent.ACTION_UP) && !TextUtils.isEmpty(searchedit.getText().toString().trim())) {

                    //跳转防抖完成搜索点击数据请求
                    handleSearch(searchedit.getText().toString().trim());
                }
                // Returning true consumes both the down and up events of Enter.
                return true;
            }
            return false;

        }
    };

    @Override
    public void onItemClicks(View view, int pos) {
        // pos is checked against the search results, the list this adapter shows.
        if (listdate != null && !listdate.isEmpty() && pos < listdate.size()) {
            Intent intent = new Intent(MyApplication.sAppContext, StationDetailActivity.class);
            intent.putExtra("date", listdate.get(pos));
            startActivity(intent);
        }
    }

    private void initLeftAndRightRecyclerView() {
        // 初始化左侧RecyclerView
        rvLeftJigou.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The left adapter is bound to the listdateGroup instance; the right one starts from its
        // own empty list and shows kong while empty.
        leftAdapter = new InstitutionFatherAdapter(R.layout.jigou_list_fathers_item, listdateGroup);
        rvLeftJigou.setAdapter(leftAdapter);
        leftAdapter.bindToRecyclerView(rvLeftJigou);
        leftAdapter.notifyDataSetChanged();
        leftAdapter.setOnItemClickListener(onLeftItemClickListener);

        // 初始化右侧RecyclerView
        rvRightJigou.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rightAdapter = new InstitutionSonAdapter(R.layout.jigou_list_sons_item, new ArrayList<>());
        rvRightJigou.setAdapter(rightAdapter);
        rightAdapter.bindToRecyclerView(rvRightJigou);
        rightAdapter.setEmptyView(kong);
        rightAdapter.isUseEmpty(true);
        rightAdapter.notifyDataSetChanged();
        rightAdapter.setOnItemClickListener(onRightItemClickListener);
    }


    /**
     * 一级列表点击监听器
     */
    static void onFirstListItemClick(OriginalNews2Activity activity, BaseQuickAdapter adapter, View view, int position) {
        // Delegates to the instance's left-click listener; the one below does the same for the
        // right list.
        activity.onLeftItemClickListener.onItemClick(adapter, view, position);
    }

    static void onSecondListItemClick(OriginalNews2Activity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onRightItemClickListener.onItemClick(adapter, view, position);
    }

    private BaseQuickAdapter.OnItemClickListener onLeftItemClickListener = (adapter, view, position) -> {
        LogUtil.e("OrigianNews2", "左侧点击触发：position=" + position);
        
        // 直接更新选中位置
        leftAdapter.setSelectedPosition(position);
        leftSelectedPosition = position;
        leftAdapter.setSelectedPosition(position);
        leftAdapter.notifyDataSetChanged();
        
        // 更新当前选中的科室预约号
        String departCode = listdateGroup.get(position).getDepartCode();
        currentSelectedDepartCode = departCode;
        
        // 检查缓存中是否存在数据
        List<InstitutionalInfo.DatasBean> cachedData = childDataCache.get(departCode);
        // For example, a group whose fetch returned 3 sites shows them at once; if the fetch
        // failed or returned none, the right list is cleared and a new request is made.
        if (cachedData != null && !cachedData.isEmpty()) {
            // 缓存中存在数据，直接使用并更新右侧
            rightAdapter.setNewData(cachedData);
            rvRightJigou.scrollToPosition(0);
        } else {
            // 缓存中不存在数据，清空右侧列表并请求新数据
            rightAdapter.setNewData(new ArrayList<>());
            
            // 请求新数据并更新缓存
            loadChildData(currentSelectedDepartCode, latitude, longitude);
        }
    };


    /**
     * 二级列表点击监听器
     */
    private BaseQuickAdapter.OnItemClickListener onRightItemClickListener = (adapter, view, position) -> {
        List<InstitutionalInfo.DatasBean> currentModuleList = rightAdapter.getData();
        
        // Reads the row from rightAdapter's current data, so it matches what is on screen.
        if (currentModuleList != null && !currentModuleList.isEmpty() && position < currentModuleList.size()) {
            // 二级数据点击处理
            Intent intent = new Intent(MyApplication.sAppContext, StationDetailActivity.class);
            intent.putExtra("date", currentModuleList.get(position));
            startActivity(intent);
        }
    };

    /**
     * 请求二级数据
     */
    private void loadChildData(String departCode, String latitude, String longitude) {
        // Each callback keeps the departCode it was called with, so its response is cached under
        // that code, and the right list changes only if that group is still selected.
        NetBaseUtil.getInstance()
                .getTwoInstution(latitude, longitude, departCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 二级数据请求失败只记录日志
                        LogUtil.e("loadChildData", "二级数据请求失败：" + e.getMessage());
                    }

                    @Override
                    public void onNext(InstitutionalInfo bean) {
                        if (bean.getResp_code() == 0) {
                            List<InstitutionalInfo.DatasBean> childData = bean.getDatas();
                            
                            // 更新缓存
                            childDataCache.put(departCode, childData);
                            
                            // 只有当请求的departCode与当前选中的departCode匹配时才更新右侧
                            if (departCode.equals(currentSelectedDepartCode)) {
                                // setNewData replaces the right list's data, and the scroll keeps
                                // the top in view after the switch.
                                rightAdapter.setNewData(childData);
                                rvRightJigou.scrollToPosition(0);
                            }
                        } else {
                            // The empty list cached here makes a later left click on this group
                            // fetch again.
                            RxToast.normal(bean.getResp_msg());
                            // 缓存空数据
                            childDataCache.put(departCode, new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * 重置到默认视图
     */
    private void resetToDefaultView() {
        // Search results stay in listdate and are only hidden, not cleared.
        isSearchMode = false;
        recycle.setVisibility(View.GONE);
        llJigouContainer.setVisibility(View.VISIBLE);
        
        // 根据左侧数据状态确定errView的显示
        if (listdateGroup.isEmpty()){
            errView.setVisibility(View.VISIBLE);
        } else {
            errView.setVisibility(View.GONE);
        }
        

    }

}
