/*
 * Shows nearby institutions in two linked lists, plus a search mode that swaps them for a flat
 * result list. The screen asks for location permission and starts the Baidu location client. The
 * first position fix loads the top-level list. For each top-level entry it then fires one child
 * request at the same time and caches each reply by department code. Clicking a left item shows
 * that parent's cached children on the right, or fetches them. The latitude and longitude strings,
 * the child cache and currentSelectedDepartCode are shared by all these callbacks; isSearchMode
 * keeps a late top-level reply from re-showing the two lists while search results are on screen.
 */
package com.sybera.com.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Adapter.HomeListAdapters;
import com.sybera.com.Adapter.InstitutionFatherAdapter;
import com.sybera.com.Adapter.JigouSonAdapter;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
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
 * Acts as the item listener of the search result adapter, so taps on search results arrive in
 * onItemClicks.
 */
public class OrigianNews2Activity extends HoleBaseActivity implements View.OnClickListener, OnVerticalItemClicker {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    /**
     * Request code that onActivityResult matches to read speech recognition results.
     */
    protected static final int RESULT_SPEECH = 1;
    // 定位所需权限
    static final String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Adapter for the flat search result list; it is built over listdate, so changes to that list
     * show after a notify call.
     */
    private HomeListAdapters listAdapter;
    /**
     * Top-level entries backing the left adapter by reference; clear and addAll change what the
     * left list shows, and its emptiness decides between the loading, error and list views.
     */
    private List<InstitutionalInfo.DatasBean> listdateGroup = new ArrayList<>();
    /**
     * Search results shared by reference with listAdapter and read by onItemClicks to find the
     * tapped entry.
     */
    private List<InstitutionalInfo.DatasBean> listdate = new ArrayList<>();
    @BindView(R.id.arrow_back)
    ImageView arrowBack;

    @BindView(R.id.search_edit)
    TextView searchedit;
    @BindView(R.id.serch_button)
    TextView searchButton;
    @BindView(R.id.title)
    TextView title;
    /**
     * Empty view for the right list, inflated without a parent so the adapter can attach it.
     */
    private View kong;

    @BindView(R.id.father_recycle)
    RecyclerView rvLeftJigou;
    @BindView(R.id.son_recycle)
    RecyclerView rvRightJigou;
    @BindView(R.id.llJigouContainer) // 绑定整体容器
    RelativeLayout llJigouContainer;
    // 适配器
    private InstitutionFatherAdapter leftAdapter;
    private JigouSonAdapter rightAdapter;
    /**
     * True from the start of a non-blank search until resetToDefaultView; while true, a finished
     * top-level load does not make the two-list container visible.
     */
    private boolean isSearchMode = false;

    // 子级数据缓存（key=机构编码，value=子级列表）
    private Map<String, List<InstitutionalInfo.DatasBean>> childDataCache = new HashMap<>();
    // 当前右侧对应的机构编码（防竞态）
    private String currentSelectedDepartCode = "";
    // 左侧当前选中位置
    private int leftSelectedPosition = 0;

    /**
     * Coordinates as strings, written by the location listener and getOrigianList, then reused for
     * child loads triggered by left clicks and for search requests.
     */
    String latitude = "", longitude = "";
    /**
     * Output of the coordinate conversion in turnData, where index 1 is passed on as latitude and
     * index 0 as longitude.
     */
    private double[] doubless;
    /**
     * Candidate phrases returned by speech recognition; only the first is used.
     */
    private ArrayList<String> ArrayListtext;
    private static final int PRIVATE_CODE = 1315;
    private boolean isRequestingPermission = false; // 标记是否正在请求权限
    /**
     * Created once in initLocationOption, stopped in onPause and started again on later calls, so
     * one client and one listener serve the whole screen.
     */
    private LocationClient locationClient;


    /**
     * 1 获取一级机构列表
     * 2 根据一级组装二级列表
     * 3 根据列表去获取下级机构列表
     *
     * @param latitude
     * @param longitude
     */

    private void getOrigianList(final String latitude, final String longitude) {
        // Stored so that later child loads from left clicks and searches use the same position as
        // this top-level load.
        this.latitude = latitude;
        this.longitude = longitude;

        // The spinner only appears on a first load; a reload over existing data keeps the old list
        // visible until the reply arrives.
        if (listdateGroup.isEmpty()) {
            showLoading();
        }

        // 清空缓存（避免重复加载）
        childDataCache.clear();
        // Selection is cleared together with the cache and set again in onNext once the new
        // top-level list is in.
        currentSelectedDepartCode = "";
        leftSelectedPosition = 0;

        // Requests the top-level list on an IO thread and delivers the reply on the main thread,
        // so the callbacks can touch views directly.
        NetBaseUtil.getInstance().getOneInstution()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast tells an offline device apart from a failed request; an
                        // already loaded list stays on screen after a failed reload.
                        hideLoading();
                        if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                            RxToast.error("请求失败，请稍后重试");
                        } else {
                            RxToast.error("网络错误,请检查网络");
                        }
                        // Only when nothing was ever loaded does the error view replace the two
                        // lists.
                        if (listdateGroup.isEmpty()) {
                            llJigouContainer.setVisibility(View.GONE);
                            errView.setVisibility(View.VISIBLE);
                        } else {
                            llJigouContainer.setVisibility(View.VISIBLE);
                            errView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(InstitutionalInfo institutionalInfo) {
                        hideLoading();
                        // A non-zero resp_code changes nothing on screen apart from hiding the
                        // spinner.
                        if (institutionalInfo.getResp_code() == 0) {
                            listdateGroup.clear();
                            listdateGroup.addAll(institutionalInfo.getDatas());
                            leftAdapter.setNewData(listdateGroup);

                            // 主动加载所有父级的子级数据（启动并发）
                            if (!listdateGroup.isEmpty()) {
                                // While a search is showing, the container stays hidden;
                                // resetToDefaultView shows it again later.
                                if (!isSearchMode) {
                                    llJigouContainer.setVisibility(View.VISIBLE);
                                }
                                errView.setVisibility(View.GONE);
                                // 遍历所有父级，启动并发加载
                                for (InstitutionalInfo.DatasBean item : listdateGroup) {
                                    // One child request per parent, all in flight at once. With
                                    // parents A, B and C, three requests start; selection is set
                                    // to A just below, so only A's reply fills the right list,
                                    // while B's and C's replies only fill the cache.
                                    loadChildData(item.getDepartCode(), latitude, longitude);
                                }
                                // 默认选中第一个父级
                                InstitutionalInfo.DatasBean firstItem = listdateGroup.get(0);
                                // Setting this after starting the requests is still in time,
                                // because replies are delivered on the main thread only after this
                                // callback returns.
                                currentSelectedDepartCode = firstItem.getDepartCode();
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
     * Blank terms restore the two-list view. Otherwise it hides both default views and queries
     * with the stored coordinates. It is reached from the button, the keyboard send key and the
     * debounced text watcher.
     */
    private void handleSearch(String searchTerm) {
        if (TextUtils.isEmpty(searchTerm)) {
            // 关键字为空时恢复默认视图
            resetToDefaultView();
            return;
        }

        // Set before the request, so that a top-level reply arriving in the meantime does not
        // bring back the two lists.
        isSearchMode = true;
        // 1. 隐藏默认视图
        recycle.setVisibility(View.GONE);
        llJigouContainer.setVisibility(View.GONE);
        // 2. 调用搜索接口
        NetBaseUtil.getInstance().getSearchInstution(latitude, longitude, searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        // On failure the error view appears only if no earlier results exist.
                        if (listdate.isEmpty()) {
                            errView.setVisibility(View.VISIBLE);
                        } else {
                            errView.setVisibility(View.GONE);
                        }
                        if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                            RxToast.error("请求失败，请稍后重试");
                        } else {
                            RxToast.error("网络错误,请检查网络");
                        }
                    }
                    @Override
                    public void onNext(InstitutionalInfo institutionalInfo) {
                        if (institutionalInfo.getResp_code() == 0) {
                            // 接口成功时，显示结果列表
                            recycle.setVisibility(View.VISIBLE);

                            listdate.clear();
                            listdate.addAll(institutionalInfo.getDatas());
                            // A notify call is enough because listdate is the adapter's own
                            // backing list.
                            listAdapter.notifyDataSetChanged();
                            // An empty result hides the list again and names the search term in a
                            // toast, while the error view is shown below.
                            if (listdate.isEmpty()) {
                                // 无结果时用Toast提示
                                recycle.setVisibility(View.GONE);
                                RxToast.normal(String.format("没有搜到\"%s\"相关内容", searchTerm));
                            }
                            // 空视图逻辑
                            errView.setVisibility(listdate.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // Any non-zero code shows the error view with the server's message and
                            // keeps the previous results.
                            errView.setVisibility(View.VISIBLE);
                            RxToast.normal(institutionalInfo.getResp_msg());
                        }
                    }
                });
    }

    /**
     * Order matters: views are bound first, the search adapter and the two lists are set up before
     * any listener or network callback can use them, and only then is location permission
     * requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.origiannew2_activity);
        ButterKnife.bind(this);
        // Inflated before initLeftAndRightRecyclerView, which installs it as the right list's
        // empty view.
        kong = View.inflate(this, R.layout.empty_view, null);
        listAdapter = new HomeListAdapters(OrigianNews2Activity.this, listdate);
        recycle.setLayoutManager(new LinearLayoutManager(OrigianNews2Activity.this));
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        initLeftAndRightRecyclerView(); // 初始化左右双列表
        initView();

        //搜索框按钮点击事件
        searchButton.setOnClickListener(view -> {
            // A blank box makes the button do nothing; clearing the box is handled by the text
            // watcher instead.
            String keyword = searchedit.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                // 点击按钮，立即执行搜索
                handleSearch(keyword);
            }
        });
        //搜索键盘按钮点击事件
        searchedit.setOnEditorActionListener((v, actionId, event) -> {
            // 判断是否是发送键/回车键
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before searching so the results are not covered.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // 手动触发搜索
                if ((event == null || event.getAction() == KeyEvent.ACTION_UP) && !TextUtils.isEmpty(searchedit.getText().toString().trim())) {
                    // Searches only for an IME action (null event) or on key-up, so a hardware
                    // Enter searches once rather than on both down and up.
                    handleSearch(searchedit.getText().toString().trim());
                }
                // Consuming both the down and up events keeps the box from also handling Enter
                // itself.
                return true;
            }
            return false;
        });

        // Debounces typing into a single search and resets the view as soon as the box is emptied.
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 每次输入有变化，移除上一个未执行的搜索Runnable，并开启新的倒计时
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // Example: typing "a" posts a search for 500 ms later; typing "b" 200 ms after
                    // that removes it and posts again, so only one search for "ab" runs 700 ms
                    // after the first key. Blank text posts nothing.
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 500); // 500ms 防抖延迟
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 如果文本框被清空，立即恢复默认视图
                if (TextUtils.isEmpty(s.toString())) {
                    // A search posted before the box was cleared can still fire; it reads the now
                    // empty text, and handleSearch just resets again.
                    resetToDefaultView();
                }
            }
        });

        // 申请定位权限
        XXPermissions.with(this)
                .permission(locationPermissions) // 定位权限
                .interceptor(new PermissionInterceptor(
                        // 权限说明文案
                        "定位权限: 用于展示您附近的社区医疗站点"
                ))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // 权限被允许
                        isRequestingPermission = false;
                        // A partial grant does nothing here; onResume still checks both
                        // permissions on each return.
                        if (all) { // 所有权限都授权
                            // Location needs GPS to be on; without it no fix arrives, so no list
                            // can load.
                            if (GpsUtil.isOPen(OrigianNews2Activity.this)) {
                                initLocationOption(); // 有GPS，初始化定位
                            } else {
                                // 无GPS，提示开启
                                handler.sendMessage(Message.obtain(handler)); // 隐藏 Loading
                                GpsUtil.openGPS(OrigianNews2Activity.this);
                                // The error view stands in for the lists, which cannot load until
                                // GPS is on and onResume starts location.
                                errView.setVisibility(View.VISIBLE);
                                showGpsDialog();
                                RxToast.error("开启定位才能查看  请您开启定位", 1);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAsk) {
                        // 权限被拒绝
                        if (doNotAsk) {
                            // doNotAsk means the system dialog will not appear again, so the user
                            // is pointed to granting the permission by hand.
                            RxToast.normal("被永久拒绝授权，请手动授予权限");
                        } else {
                            RxToast.error("请授予定位权限  才能正常使用查看附近站点功能");
                        }
                    }
                });
        // Dark status bar icons for this screen.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    /**
     * Handles every message the same way, by hiding the spinner, whatever its contents; it is
     * created during construction on the main thread and uses that thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            super.handleMessage(msg);
        }

    };

    /**
     * Reads the box when it runs, not when it was posted, so it always searches the latest text.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // 获取当前输入框文本并执行搜索
            handleSearch(searchedit.getText().toString().trim());
        }
    };

    /**
     * Leaves search mode without clearing listdate; the error view depends only on whether the
     * top-level list has loaded.
     */
    private void resetToDefaultView() {
        isSearchMode = false;
        recycle.setVisibility(View.GONE);

        // 恢复显示左右双列表
        llJigouContainer.setVisibility(View.VISIBLE);
        errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 转换为百度坐标
     *
     * @param location
     */
    private void turnData(Location location) {

        location.getLongitude();
        location.getAltitude();
        // Converts a WGS84 fix to BD09 coordinates and loads the top-level list with them.
        doubless = TurnUtils.wgs84tobd09(location.getLongitude(), location.getLatitude());
        getOrigianList(doubless[1] + "", doubless[0] + "");
    }

    /**
     * 定位结果回调
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            // Fixes arrive in gcj02, as set in initLocationOption, at the client's repeat
            // interval, and each one refreshes the stored coordinates.
            double latitude = bdLocation.getLatitude();    //获取纬度信息
            double longitude = bdLocation.getLongitude();    //获取经度信息
            OrigianNews2Activity.this.longitude = longitude + "";
            OrigianNews2Activity.this.latitude = latitude + "";
            // Only loads while the top-level list is empty, so once a load succeeds later fixes
            // just update the coordinates; after an empty or failed load the next fix retries.
            if (listdateGroup != null && listdateGroup.size() <= 0)
                getOrigianList(latitude + "", longitude + "");


        }
    }

    /**
     * Called from both onCreate's permission callback and every onResume; after the first call it
     * only restarts the existing client, and any exception is printed and swallowed, leaving the
     * screen without location.
     */
    private void initLocationOption() {
        try {
            if (locationClient != null) {
                locationClient.start();
                return;
            }
            // The application context keeps the long-lived client from holding this activity.
            locationClient = new LocationClient(this.getApplicationContext());
            //声明LocationClientOption对象
            LocationClientOption option = new LocationClientOption();
            //注册监听函数
            locationClient.registerLocationListener(new MyLocationListener());

            //可选，设置定位模式，默认高精度
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅设备(Gps)；
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //可选，设置返回经纬度坐标类型，默认gcj02
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            option.setCoorType("gcj02");
            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            //如果设置非0，需设置1000ms以上才有效
            option.setScanSpan(1000);
            //可选，设置是否需要地址信息，默认不需要
            option.setIsNeedAddress(true);
            //可选，设置是否需要地址描述
            option.setIsNeedLocationDescribe(true);
            //可选，设置是否需要设备方向
            option.setNeedDeviceDirect(false);
            //可选，设置是否当卫星定位有效时按照1S/1次频率输出卫星定位结果
            option.setLocationNotify(true);
            //可选，定位SDK内部是一个service，并放到了独立进程。
            //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            option.setIgnoreKillProcess(true);

            //可选，是否需要位置描点信息，默认是不需要，如果设置为true，定位结果中会包含位置描点信息，如“在**附近”。
            option.setIsNeedLocationDescribe(true);
            //可选，是否需要周边POI信息，默认为不需要，如果设置为true，则在定位结果中会包含周边POI信息
            option.setIsNeedLocationPoiList(true);
            //可选，设置是否收集CRASH信息
            option.SetIgnoreCacheException(false);
            //可选，设置是否使用gps
            option.setOpenGps(true);
            //可选，设置定位时是否需要海拔信息
            option.setIsNeedAltitude(false);

            //开启自动回调定位模式
            option.setOpenAutoNotifyMode();
            option.setOpenAutoNotifyMode(3000, 1, 1);
            //需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
            locationClient.setLocOption(option);
            //开始定位
            locationClient.start();
        } catch (Exception e) {
            // A failure here leaves no fix, so getOrigianList never runs.
            e.printStackTrace();
        }

    }

    /**
     * Sets the search list up again with a vertical manager, smooth scrollbars and auto measure,
     * then binds listAdapter and the item listener to it.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(OrigianNews2Activity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(layoutManager);
        // 固定大小
        recycle.setHasFixedSize(true);
        // 防嵌套滑动
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(listAdapter); // 绑定搜索结果适配器
        listAdapter.setListener(this);
    }

    /**
     * Only the speech request code is handled; other request codes fall through untouched.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_SPEECH: {
                if (resultCode == RESULT_OK && null != data) {
                    // EXTRA_RESULTS holds recognition candidates, with the best match first.
                    ArrayListtext = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    ToastUtil.getInstance(ArrayListtext.get(0));
                }
                break;
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The bounds check drops taps whose position no longer fits the current results, for example
     * after a new search has shrunk the list.
     */
    @Override
    public void onItemClicks(View view, int postion) {
        if (listdate != null && !listdate.isEmpty()) {
            if (postion < listdate.size()) {
                InstitutionalInfo.DatasBean date = listdate.get(postion);
                Intent intent = new Intent(MyApplication.sAppContext, StationDetailActivity.class);
                // The entry goes to the detail screen as an extra under the key "date", so
                // DatasBean must be Serializable or Parcelable for this overload.
                intent.putExtra("date", date);
                startActivity(intent);
            }
        }

    }


    /**
     * Runs after onCreate and again on each return, including from the GPS settings screen. Once
     * both permissions are present and GPS is on, location is started, and the listener loads the
     * list if it is still empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("==========", "onResume");

        // 1. 检查权限
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (hasLocationPermission) {
            // 2. 检查GPS是否开启
            if (GpsUtil.isOPen(this)) {
                initLocationOption(); // GPS开启，直接初始化定位
            } else {
                // GPS未开启，提示开启
                handler.sendMessage(Message.obtain(handler)); // 隐藏 Loading
                RxToast.error("开启定位才能查看  请您开启定位", 1);
            }
        }

    }

    @Override
    protected void onPause() {
        // Stops fixes while the screen is hidden; onResume starts them again.
        super.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    // 显示GPS设置对话框
    void showGpsDialog() {
        // One-button dialog whose button opens the system location settings.
        final RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setTitle("GPS未打开");
        rxDialogSure.setContent("您需要在系统设置中打开GPS才能使用此服务");
        rxDialogSure.getSureView().setTextSize(2, 16.0F);
        rxDialogSure.getSureView().setTextColor(Color.parseColor("#ff0000"));
        rxDialogSure.setSure("去打开");
        rxDialogSure.show();
        rxDialogSure.setSureListener(view -> {
            // 跳转GPS设置页面
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The start goes through the application context, so NEW_TASK is needed to start an
            // activity from outside an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.sAppContext.startActivity(intent);
            rxDialogSure.dismiss();
        });
    }

    // ---------------------- 初始化左右双列表 ----------------------
    private void initLeftAndRightRecyclerView() {
        // 1. 左侧一级列表初始化（纵向列表）
        rvLeftJigou.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The left adapter shares listdateGroup, so getOrigianList fills it by changing that list.
        leftAdapter = new InstitutionFatherAdapter(R.layout.jigou_list_fathers_item, listdateGroup);
        rvLeftJigou.setAdapter(leftAdapter);
        // Ties the adapter to this RecyclerView.
        leftAdapter.bindToRecyclerView(rvLeftJigou);
        leftAdapter.notifyDataSetChanged();
        // 左侧点击事件：更新选中状态并加载子级数据
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 日志验证点击触发
            Log.e("OrigianNews2", "左侧点击触发：position=" + position);
            // 1. 先实现选中状态（更新leftSelectedPosition + 刷新适配器高亮）
            leftAdapter.setSelectedPosition(position);
            // Records the tapped position and highlights it before the children are loaded.
            leftSelectedPosition = position;
            leftAdapter.setSelectedPosition(position);
            leftAdapter.notifyDataSetChanged();
            // 2. 再加载子级数据
            currentSelectedDepartCode = listdateGroup.get(position).getDepartCode();
            // A missing or empty cache entry counts as a miss. A parent that cached an empty list
            // after a non-zero reply, or whose request failed, is fetched again on click.
            List<InstitutionalInfo.DatasBean> cacheChild = childDataCache.get(currentSelectedDepartCode);
            if (cacheChild != null && !cacheChild.isEmpty()) {
                rightAdapter.setNewData(cacheChild);
                rvRightJigou.scrollToPosition(0);
            } else {
                // Clearing first keeps the previous parent's children off screen, so the empty
                // view shows while the new request is running.
                rightAdapter.setNewData(new ArrayList<>());
                loadChildData(currentSelectedDepartCode, latitude, longitude);
            }
        });
        // 2. 右侧二级列表初始化（纵向列表）
        rvRightJigou.setLayoutManager(new LinearLayoutManager(OrigianNews2Activity.this, RecyclerView.VERTICAL, false));
        // Starts empty; the children arrive from loadChildData or from the cache on a click.
        rightAdapter = new JigouSonAdapter(R.layout.jigou_list_sons_item, new ArrayList<>());
        rvRightJigou.setAdapter(rightAdapter);
        rightAdapter.bindToRecyclerView(rvRightJigou);
        // Shows kong whenever the right list has no entries.
        rightAdapter.setEmptyView(kong);
        rightAdapter.isUseEmpty(true);
        rightAdapter.notifyDataSetChanged();
        // 右侧点击事件：跳转站点详情
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<InstitutionalInfo.DatasBean> data = rightAdapter.getData();
            // Checks bounds against the adapter's current data, since a late child reply may have
            // replaced the list.
            if (data != null && !data.isEmpty() && position < data.size()) {
                InstitutionalInfo.DatasBean date = data.get(position);
                Intent intent = new Intent(MyApplication.sAppContext, StationDetailActivity.class);
                intent.putExtra("date", date);
                startActivity(intent);
            }
        });
    }

    // ---------------------- 加载二级子级数据 ----------------------
    private void loadChildData(String departCode, String latitude, String longitude) {
        // Fetches one parent's children and caches them under departCode. It fills the right list
        // only when that parent is still selected when the reply arrives.
        NetBaseUtil.getInstance().getTwoInstution(latitude, longitude, departCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and nothing is cached, so a later click on this
                        // parent retries.
                        Log.e("loadChildData", "二级数据请求失败：" + e.getMessage());
                    }

                    @Override
                    public void onNext(InstitutionalInfo institutionalInfo) {
                        if (institutionalInfo.getResp_code() == 0) {
                            List<InstitutionalInfo.DatasBean> childList = institutionalInfo.getDatas();
                            // 缓存数据
                            childDataCache.put(departCode, childList);
                            // 防竞态：仅当为当前选中父级时更新右侧
                            if (departCode.equals(currentSelectedDepartCode)) {
                                // Example: the user taps B while A's request is still running. A's
                                // reply only goes into the cache and does not replace B's
                                // children.
                                rightAdapter.setNewData(childList);
                                rvRightJigou.scrollToPosition(0);
                            }
                        } else {
                            // A non-zero reply shows the server message and caches an empty list;
                            // a click on that parent still counts it as a miss and requests again.
                            RxToast.normal(institutionalInfo.getResp_msg());
                            // 缓存空数据，避免重复请求
                            childDataCache.put(departCode, new ArrayList<>());
                        }
                    }
                });
    }
}
