/*
 * Shows public health institutions near the user in two modes: a grouped expandable list, and a
 * flat list of keyword search results. A location fix arrives either from the Baidu LocationClient
 * (started by initLocationOption once permission is granted and GPS is on) or from the framework
 * LocationManager through onLocationChanged. Each fix calls getOrigianList, which saves the
 * coordinates, fetches the groups and then fetches each group's children by departCode. Typing
 * (debounced), the keyboard action or the search button call handleSearch with the saved
 * coordinates, filling listdate. Clearing the box calls resetToDefaultView, which swaps the
 * visible list back. The shared dialog1 loading dialog is dismissed by network callbacks or by an
 * empty message sent to handler.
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
import android.location.LocationProvider;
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
import com.sybera.com.Adapter.InstitutionQueryFatherAdapter;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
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

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
* 公立机构界面
* */
public class OriginalNewsActivity extends HoleBaseActivity implements View.OnClickListener, LocationListener, OnVerticalItemClicker {

    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Requested together through XXPermissions in onCreate; onGranted starts location only when
     * the whole set is granted.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code used when opening the system location settings. onActivityResult does not
     * handle it, so the state after returning from settings is re-checked by onResume.
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS权限
    /**
     * Assigned only in InitLocation; the no_location click and onStatusChanged call methods on it.
     */
    private LocationManager lm;
    private Location mlocation;
    /**
     * Matches the requestCode of 1 that onActivityResult checks before reading recognition
     * results.
     */
    protected static final int RESULT_SPEECH = 1;
    private ArrayList<String> ArrayListtext;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.serch_button)
    TextView searchButton;
    @BindView(R.id.jj)
    StatusBarHeightView jj;

    @BindView(R.id.title)
    TextView title;

    private Criteria criteria;

    @BindView(R.id.no_image)
    ImageView noImage;

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    private CustomDialog dialog1;

    @BindView(R.id.search_edit)
    TextView searchedit;

    @BindView(R.id.search_layout)
    LinearLayout searchLayou;

    @BindView(R.id.err_view)
    RelativeLayout errView;

    @BindView(R.id.rel)
    RelativeLayout rel;
    private HomeListAdapters listAdapter;
    /**
     * Index of the one expanded group, or -1 when every group is collapsed; kept in step by the
     * group click listener in initView.
     */
    private int sign=-1;//展开的子项

    private double [] doubless;//经纬度数组// [1]纬度 ,[0]经度
    private boolean start;
    private InstitutionQueryFatherAdapter expandableAdapter;

    /**
     * Owned by expandableAdapter, which holds this same list; it is refilled in place on each
     * successful group fetch so the adapter keeps its reference.
     */
    private List<InstitutionalInfo.DatasBean> listdateGroup = new ArrayList<>();//外层数据列表

    /**
     * Owned by listAdapter and refilled in place by search results; onItemClicks indexes into it
     * by adapter position.
     */
    private List<InstitutionalInfo.DatasBean> listdate = new ArrayList<>();//数据列表

    @BindView(R.id.expandable_listview)
    ExpandableListView expandableListView;

    /**
     * True from the moment a search starts until resetToDefaultView runs; it stops a background
     * group refresh from making the grouped list visible over search results.
     */
    private boolean isSearchMode = false;

    /**
     * Both coordinates start empty, so a search issued before the first fix passes empty strings
     * to getSearchInstution.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * Bound to the main looper so the dismiss always runs on the UI thread. Runnables posted to
     * this handler, such as searchRunnable, run their own code and never reach handleMessage, so
     * only sendMessage calls dismiss the dialog.
     */
    private Handler handler  = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            //收到消息时关闭加载对话框
            if(dialog1!=null&&dialog1.isShowing()){
                dialog1.dismiss();;
            }
            super.handleMessage(msg);
        }
    };

    private boolean isRequestingPermission = false;

    /**
     * Sets up the Criteria that the no_location click passes to getBestProvider, and stores the
     * LocationManager in lm.
     */
    private void InitLocation() {
        //设置定位参数
        criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE); // 精度
        criteria.setAltitudeRequired(false); // 海拔信息
        criteria.setBearingRequired(true); // 方位信息
        criteria.setCostAllowed(true); // 是否允许付费
        criteria.setSpeedRequired(true); // 允许获取速度
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);
        criteria.setBearingAccuracy(Criteria.ACCURACY_HIGH); // 设置方位精确
        criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH); // 设置速度精确
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
        //实例化gps定位
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

    }

    @Override
    public void onLocationChanged(Location location) {
        // Each framework fix is kept in mlocation and turned straight into a list request, so each
        // update reloads the groups.
        mlocation = location;
        turnData(mlocation);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // On loss of the current provider it also registers for network updates with zero minimum
        // time and distance, so every network fix reaches onLocationChanged.
        if (status == LocationProvider.OUT_OF_SERVICE) {
            Toast.makeText(this, "GPS服务丢失,切换至网络定位", Toast.LENGTH_SHORT).show();
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * The context argument is not read; the settings screen is started from this activity with
     * PRIVATE_CODE.
     */
    public final void openGPS(Context context) {
        Intent goToSettings = new Intent();
        goToSettings.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(goToSettings, PRIVATE_CODE);
    }

    /**
     * Runs after onCreate as well as after returning from settings. With permission held and GPS
     * on it restarts the Baidu client (initLocationOption stops any previous one first). With GPS
     * off it sends an empty message so handler dismisses the loading dialog, then shows the error
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("==========", "onResume");
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (hasLocationPermission) {
            boolean gps = GpsUtil.isOPen(this);
            if (gps) {
                initLocationOption();
            } else {
                //通过handler发送消息关闭加载对话框
                Message message = Message.obtain(handler);
                handler.sendMessage(message);
                errView.setVisibility(View.VISIBLE);
                RxToast.error("开启定位才能查看 " + " 请您开启定位",1);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("==========", "onPause");

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The location client is stopped before super.onDestroy so no further location callbacks
        // reach this activity once it is torn down.
        stopLocationClient();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with an OK result and data is handled; the first entry of
        // EXTRA_RESULTS is handed to ToastUtil.getInstance.
        if(requestCode == 1 && resultCode == RESULT_OK && intent != null){
            ArrayListtext = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            ToastUtil.getInstance(ArrayListtext.get(0));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            // Opens location settings first, then registers for updates from the best enabled
            // provider, at most once per 1000 ms and 10 m. The early return happens only when both
            // permissions are missing, because the two checks are joined with &&.
            case R.id.no_location:
                openGPS(this);
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    return;
                }
                lm.requestLocationUpdates(lm.getBestProvider(criteria, true), 1000, 10, this);
                break;
        }
    }

    /**
     * Converts the framework fix with TurnUtils.wgs84tobd09 and sends index 1 as latitude and
     * index 0 as longitude to getOrigianList. Altitude and longitude are read into locals that are
     * not used afterwards.
     */
    private void turnData(Location mlocation) {
        double altitude = mlocation.getAltitude();
        double longitude = mlocation.getLongitude();
        //坐标系转换工具
        doubless = TurnUtils.wgs84tobd09(mlocation.getLongitude(), mlocation.getLatitude());
        getOrigianList("" + doubless[1], "" + doubless[0]);
    }

    //获取公立机构列表
    private void getOrigianList(String latitude, String longitude) {
        // 保存经纬度，供搜索时使用
        this.latitude = latitude;
        this.longitude = longitude;
        // The loading dialog is shown only on the first load; later fixes, which the Baidu client
        // sends repeatedly, refresh the list without it.
        if(listdateGroup.isEmpty()){
            showiosDialog();
        }

        // Returns the top-level groups; no coordinates are passed here, and the saved latitude and
        // longitude are used only for the child and search requests.
        Observable<InstitutionalInfo> oneInstution = NetBaseUtil.getInstance().getOneInstution();
        oneInstution.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InstitutionalInfo>() {
            @Override
            public void onCompleted() {

            }

            // On a failed group fetch only the dialog is closed; listdateGroup and the views keep
            // whatever they showed before.
            @Override
            public void onError(Throwable e) {
                if (dialog1 != null && dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }

            @Override
            public void onNext(InstitutionalInfo institutionalinfo) {
                if (dialog1 != null && dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                // A resp_code other than 0 is ignored, leaving the previous groups on screen.
                if (institutionalinfo.getResp_code() == 0) {
                    listdateGroup.clear();
                    listdateGroup.addAll(institutionalinfo.getDatas());
                    if(!listdateGroup.isEmpty()){
                        // Starts one child request per group with the same coordinates. Responses
                        // can arrive in any order, so each result is stored by departCode rather
                        // than by position. For three groups this fires three independent requests
                        // after the group list is set.
                        for (InstitutionalInfo.DatasBean bean :institutionalinfo.getDatas()){
                            // 加载每个分组的子机构
                            loadChildData(bean.getDepartCode(),latitude,longitude);
                        }

                    }

                    // The group list changes before any child data arrives; each child response
                    // later updates the adapter through setChildData.
                    expandableAdapter.notifyDataSetChanged();
                    // During a search the grouped list stays hidden, but listdateGroup is still
                    // refreshed for when resetToDefaultView shows it again.
                    if(!isSearchMode){
                        expandableListView.setVisibility(View.VISIBLE);
                    }
                    // This is keyed on the group list, like resetToDefaultView; the search path
                    // keys errView on listdate.
                    errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the institutions under one departCode near the given coordinates and hands them to
     * the adapter under that code. A failure or non-zero resp_code changes nothing, so that group
     * keeps its earlier children or none.
     */
    private void loadChildData(String departCode, String latitude, String longitude) {
        NetBaseUtil.getInstance().getTwoInstution(latitude,longitude,departCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {

                    @Override
                    public void onNext(InstitutionalInfo institutionalInfoBean) {
                        if(institutionalInfoBean.getResp_code()==0){
                            expandableAdapter.setChildData(departCode,institutionalInfoBean.getDatas());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.origiannew_activity);
        // Views must be bound before the adapters and listeners below touch them.
        ButterKnife.bind(this);

        // initView later builds another HomeListAdapters over the same listdate and installs it on
        // recycle, so the adapter that stays attached is the one made there.
        listAdapter = new HomeListAdapters(this, listdate);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        // 设置适配器
        expandableAdapter = new InstitutionQueryFatherAdapter(this, listdateGroup);
        // The group indicator is removed, and group clicks are taken over by the listener set in
        // initView.
        expandableListView.setAdapter(expandableAdapter);
        expandableListView.setGroupIndicator(null);
        StatusBarUtil.setTranslucentStatus(this);
        arrowBack.setOnClickListener(this);
        errView.setOnClickListener(this);

        // initView creates dialog1, which getOrigianList and the handler use; it has to run before
        // any location fix can arrive.
        initView();
        searchButton.setOnClickListener(this::handleSearchClick);
        // 搜索框回车搜索
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Reacts to the keyboard's send action or to a hardware Enter key. The keyboard is
                // hidden on both key-down and key-up, but the search runs only on key-up or on a
                // null event, so one Enter press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        // 执行搜索操作
                        if(!TextUtils.isEmpty(searchedit.getText().toString().trim())){
                            handleSearch(searchedit.getText().toString().trim());
                        }
                    }
                    // The event is consumed in both cases so the Enter key does not reach the
                    // view's default handling.
                    return true;
                }
                return false;
            }
        });

        // Init search text listener
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当内容不为空时，500ms后开始搜索
                if(!TextUtils.isEmpty(s.toString().trim())){
                    // Debounce: each non-empty change cancels the pending search and schedules a
                    // new one 500 ms later. Typing "ab" quickly therefore gives one search for
                    // "ab" 500 ms after the last key.
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness check uses the untrimmed text, so a box holding only spaces
                // neither resets the view nor starts a search. A search already scheduled still
                // runs, reads the now empty text, and handleSearch then resets the view.
                if(TextUtils.isEmpty(s.toString())){
                    // Reset to default view
                    resetToDefaultView();
                }
            }
        });

        // 申请定位权限
        XXPermissions.with(this).permission(LOCATION_PERMISSIONS).interceptor(new PermissionInterceptor("定位权限: 用于展示您附近的社区医疗站点")).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Location starts only when every requested permission is granted; a partial grant
                // does nothing here.
                isRequestingPermission = false;
                if(all) {
                    boolean gps = GpsUtil.isOPen(OriginalNewsActivity.this);
                    if (gps) {
                        initLocationOption();
                    } else {
                        //通过handler发送消息关闭加载对话框
                        Message message = Message.obtain(handler);
                        // This empty message only closes the loading dialog. GpsUtil.openGPS is
                        // called, and the dialog below offers a second way into the location
                        // settings.
                        handler.sendMessage(message);
                        GpsUtil.openGPS(OriginalNewsActivity.this);
                        errView.setVisibility(View.VISIBLE);
                        final RxDialogSure finalRxDialogSure = new RxDialogSure(OriginalNewsActivity.this);
                        finalRxDialogSure.setTitle("GPS未打开");
                        finalRxDialogSure.setContent("您需要在系统设置中打开GPS才能使用此服务");
                        finalRxDialogSure.getSureView().setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        finalRxDialogSure.getSureView().setTextColor(Color.parseColor("#ff0000"));
                        finalRxDialogSure.setSure("去打开");
                        finalRxDialogSure.show();
                        //设置确定按钮被点击后，向外界提供监听
                        finalRxDialogSure.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 转到手机设置界面，用户设置GPS
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // The settings screen is started from the application context,
                                // which is not an activity, so FLAG_ACTIVITY_NEW_TASK is set.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApplication.sAppContext.startActivity(intent);
                                finalRxDialogSure.dismiss();
                            }
                        });
                        RxToast.error("开启定位才能查看 " + " 请您开启定位",1);
                    }

                }

            }
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the permission has been permanently denied, so only a message
                // asking for manual granting is shown.
                if (never) {
                    RxToast.normal("被永久拒绝授权，请手动授予权限");
                } else {
                    RxToast.error("请授予定位权限  才能正常使用查看附近站点功能");

                }
            }
        });

    }

    private void initView() {
        // Made not cancellable by touching outside, so it stays up until a network callback or a
        // handler message dismisses it.
        dialog1 = new CustomDialog(OriginalNewsActivity.this, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.setCanceledOnTouchOutside(false);
        // Replaces the adapter created in onCreate; both wrap the same listdate, so later
        // notifyDataSetChanged calls reach the one attached here.
        listAdapter = new HomeListAdapters(this, listdate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(layoutManager);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        listAdapter.notifyDataSetChanged();

        arrowBack.setOnClickListener(this);
        // 设置expandlist group click 监听
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Uses sign to keep at most one group open. From sign -1, clicking group 2 expands it
            // and sets sign to 2; clicking 2 again collapses it and resets sign to -1; clicking
            // group 4 while 2 is open collapses 2 and expands 4.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (sign==-1) {
                    //展开选中的group
                    expandableListView.expandGroup(groupPosition);
                    //设置被选中的group置于顶端
                    expandableListView.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                } else if (sign== groupPosition) {
                    expandableListView.collapseGroup(sign);
                    sign = -1;
                } else {
                    expandableListView.collapseGroup(sign);
                    expandableListView.expandGroup(groupPosition);
                    //设置被选中的group置于顶端
                    expandableListView.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                }

                // Returning true consumes the click, so the list's own toggle does not run after
                // the manual expand or collapse above.
                return true;
            }
        });
        // Any expansion, including one not made through the click listener, collapses every other
        // group, which keeps the one-open rule.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // getGroupCount is read on each pass, so the loop matches the current size of
                // listdateGroup.
                for (int i = 0; i < expandableAdapter.getGroupCount(); i++) {
                    if (groupPosition!=i){
                        expandableListView.collapseGroup(i);
                    }

                }
            }
        });
    }

    @Override
    public void onItemClicks(View view, int pos) {
        // pos indexes listdate, the search results shown in recycle; the whole bean is passed to
        // StationDetailActivity under the key "date". The local datasBean is not used afterwards.
        InstitutionalInfo.DatasBean datasBean = listdate.get(pos);
        Intent intent = new Intent(MyApplication.sAppContext,StationDetailActivity.class);
        intent.putExtra("date",listdate.get(pos));
        startActivity(intent);
    }

    //实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果

            //获取纬度信息
            double latitude = location.getLatitude();
            //获取经度信息
            double longitude = location.getLongitude();
            // The coordinates are used as the client reports them, with no TurnUtils conversion as
            // in turnData; the client is set to the gcj02 type below. Each callback reloads the
            // groups, and getOrigianList saves the values again.
            OriginalNewsActivity.this.longitude = longitude +"";
            OriginalNewsActivity.this.latitude = latitude+"";
            getOrigianList("" + latitude, "" + longitude);
        }
    }

    private LocationClient mLocClient;
    private MyLocationListener myLocationListener;

    /**
     * Stopping any earlier client first means repeated calls from onResume and onGranted leave
     * only one client registered.
     */
    private void initLocationOption(){
        stopLocationClient();
        // An exception thrown anywhere in setup is caught and dropped, so no fix and no error view
        // follow from it.
        try {
            //定义一个定位的类
            mLocClient = new LocationClient(getApplicationContext());
            //定义一个定位的option，为了设置一些定位的属性
            LocationClientOption option = new LocationClientOption();
            //实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
            myLocationListener = new MyLocationListener();
            //注册监听函数
            mLocClient.registerLocationListener(myLocationListener);
            //设置定位模式为高精度
            LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
            // High-accuracy mode, combined with setOpenGps(true), lets the client use GPS as well
            // as network sources.
            option.setLocationMode(tempMode);
            //设置定位请求的坐标系类型，gcj02：国测局坐标
            String tempcoor="gcj02";
            option.setCoorType(tempcoor);
            //设置发起定位请求的间隔，单位ms
            int span = 1000;
            // A span of 1000 ms asks for repeated fixes; each one leads to a new group fetch
            // through onReceiveLocation.
            option.setScanSpan(span);
            option.setIsNeedAddress(true);//是否包含地址信息
            option.setIsNeedLocationDescribe(true);//是否采集地址描述
            //是否需要设备方向结果
            option.setNeedDeviceDirect(false);
            //设置是否当GPS有效时按照1s1次频率输出GPS结果
            option.setLocationNotify(true);
            //定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程
            option.setIgnoreKillProcess(true);
            // 位置描述
            option.setIsNeedLocationDescribe(true);
            // 是否需要位置列表
            option.setIsNeedLocationPoiList(true);
            //设置是否收集Crash信息
            option.SetIgnoreCacheException(false);
            //设置是否使用gps
            option.setOpenGps(true);
            //设置是否需要海拔高度信息
            option.setIsNeedAltitude(false);
            //开启位置变化自动回调
            option.setOpenAutoNotifyMode();
            // This overload is called right after the no-argument setOpenAutoNotifyMode, and both
            // reach the same option object before setLocOption.
            option.setOpenAutoNotifyMode(3000, 1, 1);
            mLocClient.setLocOption(option);
            //客户端开启定位
            mLocClient.start();

        } catch (Exception e) {
        }

    }

    /**
     * The listener is unregistered before stop, and the field is cleared so a later call or
     * onDestroy does nothing until initLocationOption builds a new client.
     */
    private void stopLocationClient() {
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myLocationListener);
            mLocClient.stop();
            mLocClient = null;
        }
    }

    // 延迟搜索的Runnable
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // The text is read when the runnable fires, not when it was posted, so the search uses
            // whatever the box holds after the 500 ms pause.
            handleSearch(searchedit.getText().toString().trim());
        }
    };

    /**
     * Shows the shared loading dialog made in initView; getOrigianList calls it only while no
     * groups are loaded.
     */
    private void showiosDialog() {
        if (dialog1 != null) {
            dialog1.show();
        }
        dialog1.setCanceledOnTouchOutside(false);
    }

    /**
     * 处理搜索功能
     * 显示搜索结果，隐藏分组列表
     */
    private void handleSearch(String keyword) {
        // An empty keyword takes the app back to the grouped list, which is how the debounced
        // runnable restores the view once the box has been cleared.
        if (TextUtils.isEmpty(keyword)) {
            // 恢复正常状态，显示分组列表
            resetToDefaultView();
            return;
        }

        // Set before the request so that a group refresh arriving during the search keeps the
        // grouped list hidden.
        isSearchMode = true;

        // 隐藏列表，等待搜索结果
        recycle.setVisibility(View.GONE);
        // Both lists stay hidden until the search succeeds. A network error shows the error view and
        // a toast; a non-zero resp_code leaves the screen blank apart from a toast.
        expandableListView.setVisibility(View.GONE);

        // 执行搜索
        Observable<InstitutionalInfo> searchObservable = NetBaseUtil.getInstance()
                .getSearchInstution(latitude, longitude, keyword);

        // The request uses the coordinates saved by the last getOrigianList call. Results replace
        // listdate on the main thread.
        searchObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstitutionalInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The error view is shown, but both lists stay hidden and isSearchMode stays
                    // true until the text is cleared.
                    @Override
                    public void onError(Throwable e) {
                        errView.setVisibility(View.VISIBLE);
                        RxToast.error("请求失败，请稍后重试");
                    }

                    @Override
                    public void onNext(InstitutionalInfo searchResult) {
                        // On success the results replace the earlier ones in place. The error view
                        // follows whether any came back: zero results show it along with a toast
                        // that quotes the keyword.
                        if (searchResult.getResp_code() == 0) {
                            recycle.setVisibility(View.VISIBLE);
                            listdate.clear();
                            listdate.addAll(searchResult.getDatas());
                            listAdapter.notifyDataSetChanged();
                            errView.setVisibility(listdate.isEmpty() ? View.VISIBLE : View.GONE);
                            // 搜索结果为空时显示提示
                            if (listdate.isEmpty()) {
                                RxToast.normal(String.format("没有\"搜到 %s\"相关内容", keyword));
                            }
                        } else {
                            RxToast.normal(searchResult.getResp_msg());
                        }
                    }
                });
    }

    /**
     * 恢复默认视图：显示分组列表，隐藏搜索结果
     */
    private void resetToDefaultView() {
        // Leaving search mode hides the results but keeps listdate, so onItemClicks positions
        // still match that list until the next search.
        isSearchMode = false;
        recycle.setVisibility(View.GONE);
        // The error view reflects the grouped data only: it is shown when no groups have loaded
        // yet, for example before the first location fix.
        errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
        expandableListView.setVisibility(View.VISIBLE);
    }

    /**
     * 处理搜索按钮点击
     */
    private void handleSearchClick(View view) {
        // A blank or spaces-only box does nothing here, unlike handleSearch, which would reset the
        // view.
        String keyword = searchedit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            handleSearch(keyword);
        }
    }


}
