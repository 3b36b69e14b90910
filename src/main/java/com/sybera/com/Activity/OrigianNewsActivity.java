/*
 * Shows nearby institutions as expandable groups and offers a keyword search, both driven by the
 * device location. After onCreate asks for location permission, a Baidu LocationClient (rebuilt in
 * onResume, stopped in onPause) sends fixes to MyLocationListener, which stores the coordinates
 * and calls getOrigianList. That method fetches the groups and then, for each group, loads its
 * children into the expandable adapter by department code. Typing in the search box schedules
 * handleSearch through the shared handler; it queries with the stored coordinates and shows
 * results in the RecyclerView. isSearchMode decides which of the two lists is visible.
 */
package com.sybera.com.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Adapter.HomeListAdapters;
import com.sybera.com.Adapter.JiGouChaXunFatherAdapter;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.TurnUtils;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.util.GpsUtil;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.solbero.common.util.PermissionInterceptor;
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialogSure;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as LocationListener for the platform LocationManager path and as OnVerticalItemClicker for
 * taps on search results; the Baidu path reports through the inner MyLocationListener instead.
 */
public class OrigianNewsActivity extends HoleBaseActivity implements View.OnClickListener, LocationListener, OnVerticalItemClicker {


    private static final int PRIVATE_CODE = 1315;//开启GPS权限
    private static final int BAIDU_READ_PHONE_STATE = 100;
    protected static final int RESULT_SPEECH = 1;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.expandable_listview)
    ExpandableListView expandableListView;
    private double[] doubless;
    private Criteria criteria;
    private Location mlocation;
    private LocationManager lm;
    private boolean start;
    private CustomDialog dialog1;
    private ArrayList<String> ArrayListtext;
    private HomeListAdapters listAdapter;
    /**
     * Position of the group opened by a tap, or -1 when none is; the group-click handler keeps it
     * in step with the list.
     */
    private int sign = -1;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * listdateGroup backs the expandable adapter and is replaced on every successful group fetch;
     * listdate backs the search RecyclerView, and onItemClicks indexes into it.
     */
    private List<InstitutionalInfo.DatasBean> listdateGroup = new ArrayList<>();
    private List<InstitutionalInfo.DatasBean> listdate = new ArrayList<>();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayou;
    @BindView(R.id.search_edit)
    TextView searchedit;
    @BindView(R.id.serch_button)
    TextView searchButton;

    /**
     * True from the start of a search until the box is cleared; while it is true, group refreshes
     * update data but leave the expandable list hidden.
     */
    private boolean isSearchMode = false;

    /**
     * Non-null only from initLocationOption until the next onPause.
     */
    private LocationClient locationClient;

    @Override

    public void onClick(View view) {
        // The back arrow closes the screen. The location tile opens the system location settings
        // and, if either location permission is held, also subscribes to platform updates from the
        // best enabled provider at most every 1000 ms or 10 m.
        int i = view.getId();
        if (i == R.id.arrow_back) {
            finish();
        } else if (i == R.id.no_location) {
            openGPS(this);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                lm.requestLocationUpdates(lm.getBestProvider(criteria, true), 1000, 10, this);

            }
        }
    }


    public final void openGPS(Context context) {
        Intent GPSIntent = new Intent();
        GPSIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        // Launches the system location-source settings screen for a result tagged PRIVATE_CODE.
        startActivityForResult(GPSIntent, PRIVATE_CODE);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each platform fix is kept, converted, and then triggers a fresh group fetch.
        mlocation = location;
        turnData(location);

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onStatusChanged(String s, int i, Bundle bundle) {
        // Status 0 is LocationProvider.OUT_OF_SERVICE; it falls back to network updates with no
        // time or distance threshold, so every network fix reaches onLocationChanged.
        if (i == 0) {
            Toast.makeText(this, "GPS服务丢失,切换至网络定位", Toast.LENGTH_SHORT).show();
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {

    }

    private void InitLocation() {
        criteria = new Criteria();
        criteria.setAccuracy(1);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(true);
        criteria.setCostAllowed(true);
        criteria.setSpeedRequired(true);
        criteria.setPowerRequirement(0);
        criteria.setBearingAccuracy(3);
        criteria.setSpeedAccuracy(3);
        criteria.setHorizontalAccuracy(3);
        criteria.setVerticalAccuracy(3);
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    private void turnData(Location location) {
        double longitude = location.getLongitude();
        double altitude = location.getAltitude();
        // The platform fix is WGS84 and is converted with TurnUtils before the query; index 1 of
        // the returned pair is passed as latitude and index 0 as longitude.
        doubless = TurnUtils.wgs84tobd09(location.getLongitude(), location.getLatitude());
        getOrigianList(doubless[1] + "", doubless[0] + "");
    }

    private void getOrigianList(String laritude, String longitude) {
        // Stores the coordinates so that a later search uses the position from the latest fix.
        latitude = laritude;
        this.longitude = longitude;
        // The loading dialog appears only while no groups are loaded; later refreshes, which come
        // with each fix, run without it.
        if (listdateGroup.isEmpty()) {
            showiosDialog();
        }
        // The group request carries no coordinates; only the per-group child requests use them.
        NetBaseUtil.getInstance().getOneInstution()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the dialog closes and the previous groups stay on screen.
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InstitutionalInfo findInfo) {
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                        // A non-zero resp_code leaves the old groups untouched.
                        if (findInfo.getResp_code() == 0) {
                            listdateGroup.clear();
                            listdateGroup.addAll(findInfo.getDatas());
                            // 静默加载二级数据
                            for (InstitutionalInfo.DatasBean group : findInfo.getDatas()) {
                                // One child request per group: with 5 groups, 5 requests run at
                                // once, and each fills its own group in whatever order they
                                // return.
                                loadChildData(group.getDepartCode(), laritude, longitude);
                            }
                            // While searching, the group data is still replaced, but the list
                            // stays hidden and the adapter is not notified here.
                            if (!isSearchMode) {
                                expandableListView.setVisibility(View.VISIBLE);
                                expandableAdapter.notifyDataSetChanged();
                            }
                            // The error view shows only when the server returned no groups.
                            errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    private JiGouChaXunFatherAdapter expandableAdapter;
    /**
     * Main-thread handler with two jobs: any message sent to it closes the loading dialog, and it
     * runs the debounced searchRunnable.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
            super.handleMessage(msg);
        }
    };

    private void initView() {
        // The loading dialog has to exist before the first location fix, because showiosDialog
        // uses it.
        dialog1 = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.setCanceledOnTouchOutside(false);
        // initView repeats the adapter and back-arrow setup from onCreate; this second
        // HomeListAdapters replaces the first on the same listdate, and later searches notify this
        // one.
        listAdapter = new HomeListAdapters(this, listdate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        listAdapter.notifyDataSetChanged();
        arrowBack.setOnClickListener(this);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true consumes the click, so only sign drives expansion. From -1, tapping
            // group 2 expands it and sets sign to 2. Tapping 2 again collapses it and sets sign
            // back to -1. Tapping 4 while 2 is open collapses 2, expands 4 and sets sign to 4.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //参数说明：
                //parent：The ExpandableListView where the click happened
                // v:  The view within the expandable list/ListView that was clicked
                // groupPosition : The group position that was clicked
                //id : The row id of the group that was clicked
                //true : 指示我们已经完成了该事件，展开和收缩由这里自行处理

                if (sign == -1) {
                    // 展开被选的group
                    expandableListView.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    expandableListView.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                } else if (sign == groupPosition) {
                    expandableListView.collapseGroup(sign);
                    sign = -1;
                } else {
                    expandableListView.collapseGroup(sign);
                    // 展开被选的group
                    expandableListView.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    expandableListView.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                }
                return true;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group, so at most one stays expanded, however the
                // expansion was triggered.
                for (int i = 0; i < expandableAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
    }

    private void loadChildData(String departCode, String laritude, String longitude) {
        // Child rows are attached to the group with the same departCode; a failed or non-zero
        // response leaves that group's children as they were.
        NetBaseUtil.getInstance().getTwoInstution(laritude, longitude, departCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(InstitutionalInfo response) {
                        if (response.getResp_code() == 0) {
                            expandableAdapter.setChildData(departCode, response.getDatas());
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClicks(View view, int pos) {
        // pos indexes listdate, the search results, so only rows of the search RecyclerView map
        // here; the bean goes to StationDetailActivity under the key "date".
        InstitutionalInfo.DatasBean datasBean = listdate.get(pos);
        Intent intent = new Intent(MyApplication.sAppContext, StationDetailActivity.class);
        intent.putExtra("date", listdate.get(pos));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request code 1 carries a speech-recognition result; only the first transcription in
            // the list is passed to ToastUtil.
            case RESULT_SPEECH:
                if (resultCode == RESULT_OK && null != data) {
                    this.ArrayListtext = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    ToastUtil.getInstance(ArrayListtext.get(0));
                    break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("==========", "onResume");
        // Here both fine and coarse location must be granted, whereas the location tile in onClick
        // needs only one.
        boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Without permission nothing starts here; the permission callback in onCreate handles the
        // first grant.
        if (hasPermission) {
            if (GpsUtil.isOPen(this)) {
                initLocationOption();
            } else {
                // An empty message only closes the loading dialog; then the error view and a toast
                // ask the user to turn on location.
                Message message = Message.obtain(handler);
                handler.sendMessage(message);
                errView.setVisibility(View.VISIBLE);
                RxToast.error("开启定位才能查看  请您开启定位", 1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("==========", "onPause");
        // Stopping and dropping the client halts fixes while the screen is hidden; onResume builds
        // a new one.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }

    private void initLocationOption() {
        // Any exception during setup is swallowed, so the screen then gets no fixes and shows no
        // error.
        try {
            // A new client and listener are created on every onResume and permission grant; the
            // previous client is stopped first, so only one delivers fixes.
            if (locationClient != null) {
                locationClient.stop();
            }
            LocationClient client = new LocationClient(getApplicationContext());
            locationClient = client;
            //声明LocationClientOption对象
            LocationClientOption option = new LocationClientOption();
            // Each fix goes to MyLocationListener, which fetches the groups again.
            client.registerLocationListener(new MyLocationListener());
            //高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //可选，设置定位模式，默认高精度，LocationMode.Hight_Accuracy：高精度；, LocationMode. Battery_Saving：低功耗；, LocationMode. Device_Sensors：仅使用设备；

            option.setCoorType("gcj02");
            //可选， 设置返回经纬度坐标类型，默认gcj02, gcj02：国测局坐标；, bd09ll：百度经纬度坐标；, bd09：百度墨卡托坐标；, 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            option.setScanSpan(1000);
            //可选，设置发起定位请求的间隔，int类型，单位ms, 如果设置为0，则代表单次定位，即仅定位一次，默认为0, 如果设置非0，需设置1000ms以上才有效

            option.setIsNeedAddress(true);
            //可选，设置是否返回地址信息，默认不返回

            option.setIsNeedLocationDescribe(true);
            //可选，设置是否返回位置描述，默认不返回, 一般用于手机静止状态下获取地址描述信息, 某些特殊情况下才可能获取成功

            option.setNeedDeviceDirect(false);
            //可选，设置是否需要设备方向结果，默认不需要

            option.setLocationNotify(true);
            //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

            option.setIgnoreKillProcess(true);
            //可选，定位SDK内部是一个service，并放到了独立进程。
            //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

            option.setIsNeedLocationDescribe(true);

            option.setIsNeedLocationPoiList(true);
            option.SetIgnoreCacheException(false);
            //可选，设置是否收集Crash信息，默认收集，即参数为false

            option.setOpenGps(true);
            //可选，默认false，设置是否使用gps

            option.setIsNeedAltitude(false);

            // The call with no arguments turns on auto-notify mode; the next call sets its
            // thresholds to 3000, 1 and 1, as the comments below describe.
            option.setOpenAutoNotifyMode();
            //可选，设置开启自动回调位置模式

            option.setOpenAutoNotifyMode(3000, 1, 1);

            //当自动回调模式生效时，按此模式设置的|最小时间间隔|回调，如果开发者未设置第一个参数，即最小时间间隔，或者设置为0，则使用自适应间隔，位置发生变动时回调
            //当自动回调模式生效时，按此模式设置的|最小距离|回调，如果开发者未设置第二个参数，即最小距离，或者设置为0，则使用默认500米
            //当自动回调模式生效时，按此模式设置的|最小精度|回调，如果开发者未设置第三个参数，即最小精度，或者设置为0，则使用自适应精度，精度发生变化后回调

            //此方法仅对自动回调模式下连续定位有效。
            client.setLocOption(option);
            client.start();
        } catch (Exception ex) {

        }
    }


    /**
     * Hold the last fix as text; handleSearch sends whatever they hold at the moment it runs.
     */
    String latitude = "";//纬度
    String longitude = "";
    private boolean isRequestingPermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.origiannew_activity);
        ButterKnife.bind(this);
        // The adapters share listdate and listdateGroup with this activity, so both views update
        // by refilling those lists and notifying.
        listAdapter = new HomeListAdapters(this, listdate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(linearLayoutManager); //设置列表的布局-LinearLayoutManager为线性布局
        recycle.setAdapter(listAdapter); //将适配器绑定布局
        listAdapter.setListener(this);
        //初始化侧边菜单按钮
        expandableAdapter = new JiGouChaXunFatherAdapter(this, listdateGroup);
        expandableListView.setAdapter(expandableAdapter);
        expandableListView.setGroupIndicator(null);

        //状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置返回按钮
        arrowBack.setOnClickListener(this);
        errView.setOnClickListener(this);
        initView();
        // 添加搜索按钮的点击事件
        searchButton.setOnClickListener(view -> {
            String keyword = searchedit.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                handleSearch(keyword);
            }
        });
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Only the key-up half of an Enter press searches, so one press does not
                    // search twice. An IME send action without a key event only hides the keyboard
                    // and leaves the search to the text watcher's debounce.
                    if (event != null) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            //进行搜索操作的方法
                            if (!TextUtils.isEmpty(searchedit.getText().toString().trim())) {
                                handleSearch(searchedit.getText().toString().trim());
                            }
                        }
                    }
                    // Returning true for both cases stops the editor's default action.
                    return true;
                }
                return false;
            }
        });

        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().trim();
                // For example, typing "abc" quickly posts the runnable and cancels it twice, so
                // only one search runs, 500 ms after the last letter.
                if (!TextUtils.isEmpty(text)) {
                    // 移除之前的搜索任务
                    handler.removeCallbacks(searchRunnable);
                    // 延迟500ms执行搜索，避免频繁请求
                    handler.postDelayed(searchRunnable, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a fully empty box resets the view. Whitespace-only text neither searches,
                // because onTextChanged trims it, nor resets.
                if (TextUtils.isEmpty(editable.toString())) {
                    resetToDefaultView();
                }
            }
        });

        // 检查并请求定位权限
        XXPermissions.with(this)
                .permission(locationPermissions)
                .interceptor(new PermissionInterceptor("定位权限: 用于展示您附近的社区医疗站点"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // doNotAskAgain means the system prompt will not appear again, so only a
                        // manual grant in settings helps.
                        if (doNotAskAgain) {
                            RxToast.normal("被永久拒绝授权，请手动授予权限");
                        } else {
                            RxToast.error("请授予定位权限  才能正常使用查看附近站点功能");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        isRequestingPermission = false;
                        // A partial grant does nothing. With both permissions granted and GPS on,
                        // location starts; otherwise the user is sent to GPS settings and shown
                        // the error view, a dialog and a toast.
                        if (allGranted) {
                            if (GpsUtil.isOPen(OrigianNewsActivity.this)) {
                                initLocationOption();
                            } else {
                                Message message = Message.obtain(handler);
                                handler.sendMessage(message);
                                GpsUtil.openGPS(OrigianNewsActivity.this);
                                errView.setVisibility(View.VISIBLE);
                                showGpsDisabledDialog();
                                RxToast.error("开启定位才能查看  请您开启定位", 1);
                            }
                        }
                    }
                });
    }

    /**
     * Requested together, and onResume requires both.
     */
    static final String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation lci) {
            //获取纬度信息
            double latitude = lci.getLatitude();
            //获取经度信息
            double longitude = lci.getLongitude();
            // Baidu coordinates come in the gcj02 type set in initLocationOption; they are stored
            // as decimal text before the group fetch.
            OrigianNewsActivity.this.latitude = latitude + "";
            OrigianNewsActivity.this.longitude = longitude + "";
            getOrigianList(latitude + "", longitude + "");
        }
    }

    private void resetToDefaultView() {
        isSearchMode = false;
        // The search list is hidden, but listdate keeps the old results; the error view here
        // reflects the groups.
        recycle.setVisibility(View.GONE);
        errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
        expandableListView.setVisibility(View.VISIBLE);
    }

    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the box when it runs, so it searches the text as it stands 500 ms after the
            // last change.
            handleSearch(searchedit.getText().toString().trim());
        }
    };

    private void handleSearch(String text) {
        if (TextUtils.isEmpty(text)) {
            resetToDefaultView();
            return;
        }
        // Both lists stay hidden until the response decides what to show.
        isSearchMode = true;
        recycle.setVisibility(View.GONE);
        expandableListView.setVisibility(View.GONE);

        NetBaseUtil.getInstance().getSearchInstution(latitude, longitude, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onNext(InstitutionalInfo response) {
                        // On success, listdate is replaced by the results; zero results show the
                        // error view and a toast naming the keyword.
                        if (response.getResp_code() == 0) {
                            recycle.setVisibility(View.VISIBLE);
                            listdate.clear();
                            listdate.addAll(response.getDatas());
                            listAdapter.notifyDataSetChanged();
                            errView.setVisibility(listdate.isEmpty() ? View.VISIBLE : View.GONE);
                            if (listdate.isEmpty()) {
                                RxToast.normal(String.format("没有\"搜到 %s\"相关内容", text));
                            }

                        } else {
                            // On a non-zero code, the server's message is shown and the list stays
                            // hidden.
                            RxToast.normal(response.getResp_msg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the box was cleared before the failure arrived, isSearchMode is false
                        // and the default view is left alone.
                        if (isSearchMode) {
                            errView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void showiosDialog() {
        if (dialog1 != null) {
            dialog1.show();
        }
        dialog1.setCanceledOnTouchOutside(false);
    }

    void showGpsDisabledDialog() {
        RxDialogSure sureDialog = new RxDialogSure(this);
        sureDialog.setTitle("GPS未打开");
        sureDialog.setContent("您需要在系统设置中打开GPS才能使用此服务");
        sureDialog.getSureView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        sureDialog.getSureView().setTextColor(Color.parseColor("#ff0000"));
        sureDialog.setSure("去打开");
        sureDialog.show();
        sureDialog.setSureListener(v -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The activity is started from the application context, which requires the new-task
            // flag to launch an activity outside an activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.sAppContext.startActivity(intent);
            sureDialog.dismiss();
        });
    }
}
