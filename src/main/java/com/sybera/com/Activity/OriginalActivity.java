/*
 * Shows a list of institutions fetched for the device's current position and lets the user filter
 * it by name. onResume checks location permission and GPS. When both are available it starts a
 * LocationClient whose MyLocationListener passes each fix to getOrigianList, and the platform
 * LocationListener callbacks reach the same method through turnData after a coordinate conversion.
 * getOrigianList requests the list on an IO thread and handles the reply on the main thread,
 * refilling listdate, which backs the adapter, and listdates, the full copy that the search reads.
 * GetSearch filters listdates into listdateman and copies the matches into listdate, and clearing
 * the search box copies listdates back.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sybera.com.Adapter.HomeListAdapters;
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
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialogSure;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OriginalActivity extends HoleBaseActivity implements View.OnClickListener, LocationListener, OnVerticalItemClicker {

    /**
     * Request code for the location settings screen opened by openGPS; onActivityResult does not
     * act on it, so the list refreshes through onResume when the user comes back.
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS权限

    /**
     * onActivityResult only reads speech results that arrive with this request code.
     */
    protected static final int RESULT_SPEECH = 1;//语音识别请求码

    /**
     * Holds the recognizer's candidate texts from the last speech result; index 0 is the one
     * shown.
     */
    private ArrayList<String> ArrayListtext;//文本集合


    //权限申请
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Requested together under BAIDU_READ_PHONE_STATE in onResume when neither location permission
     * is granted.
     */
    public static final String[] PERMISSIONS = new String[]
            {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
            };

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    /**
     * Used by the no_location click and by onStatusChanged to request updates; it is assigned in
     * InitLocation along with criteria.
     */
    private LocationManager lm;
    /**
     * Rebuilt on each onResume that finds permission and GPS on, and stopped and set to null in
     * onPause.
     */
    private LocationClient locationClient;

    /**
     * Last coordinate pair from TurnUtils.wgs84tobd09, read by turnData as element 1 and then
     * element 0.
     */
    private double[] doubless;
    private Criteria criteria;//定位评级
    private HomeListAdapters listAdapter;
    private TextView searchedit;//搜索
    /**
     * Starts false, so only the first getOrigianList call shows the loading dialog; any reply or
     * error sets it true, and later fixes refresh the list without the dialog.
     */
    public boolean loaded;//加载状态


    private TextView searchButton;
    private LinearLayout searchLayou;


    /**
     * The list handed to the adapter; the code changes it only with clear and addAll followed by
     * notifyDataSetChanged, and onItemClicks indexes into it, so positions match what is shown.
     */
    private List<InstitutionalInfo.DatasBean> listdate = new ArrayList<>();//数据源
    /**
     * Each successful response replaces the contents here, so repeated location updates keep a
     * single copy of the institutions.
     */
    private List<InstitutionalInfo.DatasBean> listdates = new ArrayList<>();//全部数据
    /**
     * Scratch list for GetSearch, rebuilt on each search and then copied into listdate.
     */
    private List<InstitutionalInfo.DatasBean> listdateman = new ArrayList<>();//搜索结果


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.origian_activity);
        ButterKnife.bind(this);
        searchLayou = (LinearLayout) findViewById(R.id.search_layout);
        searchedit = (TextView) findViewById(R.id.search_edit);
        searchButton = (TextView) findViewById(R.id.serch_button);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        arrowBack.setOnClickListener(this);
        errView.setOnClickListener(this);
        initView();

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims the text and ignores a blank query, so pressing the button with only
                // spaces leaves the current list unchanged.
                if (!TextUtils.isEmpty(searchedit.getText().toString().trim())) {
                    GetSearch(searchedit.getText().toString().trim());//实现筛选
                }
            }
        });

        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME send action or an Enter key event; a hardware Enter delivers
                // both a down and an up event, and the inner check runs the search only once, on
                // the up event or when no event is given.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        if (!TextUtils.isEmpty(searchedit.getText())) {
                            // Unlike the button, this passes the text untrimmed, so surrounding
                            // spaces become part of the substring searched for.
                            GetSearch(searchedit.getText().toString());
                        }

                        return true;
                    }

                    // The down half of an Enter press is also reported as handled, so it does not
                    // fall through to other key handling.
                    return true;
                }
                return false;

            }
        });

        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the box becomes empty or only spaces, the full set in listdates is restored
                // to the shown list; a non-empty change does not filter by itself, only the button
                // or the editor action does.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    listdate.clear();
                    listdate.addAll(listdates);
                    if (listdate != null) {
                        errView.setVisibility(View.INVISIBLE);
                    } else {
                        errView.setVisibility(View.VISIBLE);
                    }
                    listAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化view
     */


    private CustomDialog dialog1;//自定义loading

    private void initView() {
        // The loading dialog comes from the base class field mCustomDialog.
        dialog1 = mCustomDialog;
        listAdapter = new HomeListAdapters(this, listdate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        recycle.setLayoutManager(linearLayoutManager);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        //设置适配器
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        listAdapter.notifyDataSetChanged();
        arrowBack.setOnClickListener(this);
        // The dialog stays up until getOrigianList gets a reply or error, or until the handler
        // hides it in onResume when GPS is off.
        showLoading();
    }

    /**
     * Filters by case-sensitive substring match on getCustomName over listdates, skipping entries
     * with an empty or null name. For example, with names "North Station", "East Clinic" and
     * "South Station", the query "Station" keeps two entries, while "station" keeps none and shows
     * errView.
     */
    private void GetSearch(String s) {
        listdateman.clear();
        listAdapter.notifyDataSetChanged();
        for (InstitutionalInfo.DatasBean cityBean : listdates) {

            if (!TextUtils.isEmpty(cityBean.getCustomName())) {
                if (cityBean.getCustomName().contains(s)) {
                    listdateman.add(cityBean);
                }
            }
        }
        listdate.clear();
        if (listdateman.size() > 0) {
            errView.setVisibility(View.INVISIBLE);
        } else {
            errView.setVisibility(View.VISIBLE);
        }
        listdate.addAll(listdateman);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化定位策略
     */

    private void InitLocation() {
        // criteria is used by the no_location click to pick the best enabled provider.
        criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//设置定位精准度
        criteria.setAltitudeRequired(false);//不获取海拔信息
        criteria.setBearingRequired(true);//获取方向
        criteria.setCostAllowed(true);
        criteria.setSpeedRequired(true);//获取速度
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);
        criteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
        lm = (LocationManager) getSystemService(LOCATION_SERVICE);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            // Opens the location settings, then, if either location permission is granted,
            // registers this activity for updates from the provider that best fits criteria, at
            // most every 1000 ms and 10 m.
            case R.id.no_location://无数据图标

                openGPS(this);

                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // 注册监听函数

                lm.requestLocationUpdates(lm.getBestProvider(criteria, true), 1000, 10, this);
                break;

        }
    }


    private void showiosDialog() {
        // 打开获取位置等待弹出窗
        showLoading();

    }

    @Override
    public void onLocationChanged(Location location) {
        turnData(location);
    }

    /**
     * Converts the platform fix from WGS84 to BD09 with TurnUtils before loading; getOrigianList
     * receives element 1 of the result as its first argument and element 0 as its second, the same
     * order in which MyLocationListener passes latitude and then longitude.
     */
    private void turnData(Location location) {
        double longitude = location.getLongitude();    //获取经度
        double altitude = location.getAltitude();

        double longitude1 = location.getLongitude();
        double latitude = location.getLatitude();
        doubless = TurnUtils.wgs84tobd09(longitude1, latitude);
        String j = doubless[1] + "";
        String w = doubless[0] + "";

        getOrigianList(j, w);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Status 0 is LocationProvider.OUT_OF_SERVICE; updates are then also requested from the
        // network provider with no minimum time or distance, so every network fix reaches
        // onLocationChanged.
        if (status == 0) {//GPS状态不可见
            Toast.makeText(this, "GPS服务丢失,切换至网络定位", Toast.LENGTH_SHORT).show();
            // 使用网络NETWORK_PROVIDER获取地理位置
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful speech result that carries data is read; the first candidate is passed
        // to ToastUtil.getInstance.
        if (requestCode == RESULT_SPEECH && resultCode == RESULT_OK && null != data) {
            ArrayListtext = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);//返回的值
            ToastUtil.getInstance(ArrayListtext.get(0));
        }
    }


    public final void openGPS(Context context) {
        Intent GPSIntent = new Intent();
        // This action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS, the same
        // screen onResume opens.
        GPSIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");//跳转至系统设置
        startActivityForResult(GPSIntent, PRIVATE_CODE);
    }

    /**
     * 位置监听
     */

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Coordinates are passed as they arrive, in the gcj02 type chosen with setCoorType in
            // initLocationOption, with no conversion; with a 1000 ms scan span this can fire every
            // second, and each call issues a new list request.
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            String j = latitude + "";
            String w = longitude + "";
            getOrigianList(j, w);//加载数据
        }
    }


    /**
     * 获取机构列表
     */
    private void getOrigianList(String j, String
            w) {

        if (!loaded) {
            // 打开dialog
            showiosDialog();//开启动画
        }
        // Each call starts an independent request, so whichever reply is handled last decides the
        // shown list.
        NetBaseUtil.getInstance().getInstution(j, w).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InstitutionalInfo>() {
            @Override
            public void onCompleted() {
                hideLoading();
                loaded = true;

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                loaded = true;
                // A failed request shows errView and hides the search bar, leaving listdate and
                // listdates as they were.
                errView.setVisibility(View.VISIBLE);
                searchLayou.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(InstitutionalInfo institutionalInfo) {
                hideLoading();
                loaded = true;
                errView.setVisibility(View.GONE);
                // listdate is cleared before the response code is checked, while listdates is
                // replaced only when data is non-empty, so after an empty or failed reply a search
                // still runs over the last non-empty result.
                listdate.clear();
                // A resp_code of 0 with at least one entry is the only case that shows the search
                // bar and the list; a non-zero code or an empty list shows errView instead.
                if (institutionalInfo.getResp_code() == 0) {
                    if (institutionalInfo.getDatas().size() > 0) {
                        searchLayou.setVisibility(View.VISIBLE);
                        listdate.addAll(institutionalInfo.getDatas());
                        listdates.clear();
                        listdates.addAll(institutionalInfo.getDatas());
                        listAdapter.notifyDataSetChanged();
                    } else {
                        errView.setVisibility(View.VISIBLE);
                        searchLayou.setVisibility(View.INVISIBLE);
                    }
                } else {
                    errView.setVisibility(View.VISIBLE);
                    searchLayou.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * 启动定位
     */
    private void initLocationOption() {
        // A new client is created and started on every onResume, and it is stopped in onPause, so
        // only one callback source of list requests is active.
        try {
            //声明LocationClient类
            locationClient = new LocationClient(getApplicationContext());
            //声明LocationClientOption对象
            LocationClientOption locationOption = new LocationClientOption();
            //注册监听函数
            locationClient.registerLocationListener(new MyLocationListener());
            //设置定位模式
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型
            locationOption.setCoorType("gcj02");
            //设置发起定位的间隔，单位ms
            locationOption.setScanSpan(1000);
            //设置是否需要地址
            locationOption.setIsNeedAddress(true);
            //设置是否需要地址描述
            locationOption.setIsNeedLocationDescribe(true);
            //设置是否需要设备方向结果
            locationOption.setNeedDeviceDirect(false);
            //设置是否当GPS有效时按照1S/1次频率输出GPS结果
            locationOption.setLocationNotify(true);
            //设置是否在stop的时候杀死定位进程
            locationOption.setIgnoreKillProcess(true);
            //是否需要位置描述
            locationOption.setIsNeedLocationDescribe(true);
            //是否需要周边POI信息
            locationOption.setIsNeedLocationPoiList(true);
            locationOption.SetIgnoreCacheException(false);
            //设置是否使用gps
            locationOption.setOpenGps(true);
            //是否需要海拔高度信息
            locationOption.setIsNeedAltitude(false);
            //设置打开自动回调位置模式
            locationOption.setOpenAutoNotifyMode();
            //设置打开自动回调位置模式
            locationOption.setOpenAutoNotifyMode(3000, 1, 1);

            locationClient.setLocOption(locationOption);
            locationClient.start();

        } catch (Exception e) {

        }

    }



    @Override
    public void onResume() {
        super.onResume();

        // A permission request is made only when both fine and coarse location are denied; holding
        // either one is enough to continue.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            RxToast.error("需要使用定位权限  请您允许", Toast.LENGTH_LONG);
            ActivityCompat.requestPermissions(this, PERMISSIONS, BAIDU_READ_PHONE_STATE);
        } else {
            if (GpsUtil.isOPen(this)) {
                initLocationOption();
            } else {
                // With GPS off no location client is started and no list request is made; this
                // empty message makes the handler hide the loading dialog shown in initView, and a
                // dialog then offers to open the location settings.
                Message m = Message.obtain(handler);//创建消息
                handler.sendMessage(m);

                GpsUtil.openGPS(this);
                errView.setVisibility(View.VISIBLE);
                final RxDialogSure rxDialogSure = new RxDialogSure(this);
                rxDialogSure.setTitle("GPS未打开");
                rxDialogSure.setContent("您需要在系统设置中打开GPS才能使用此服务");
                rxDialogSure.getSureView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                rxDialogSure.getSureView().setTextColor(Color.parseColor("#ff0000"));
                rxDialogSure.setSure("去打开");
                rxDialogSure.show();
                rxDialogSure.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The settings screen is started from the application context, which needs
                        // FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.sAppContext.startActivity(intent);

                        rxDialogSure.dismiss();
                    }
                });
                RxToast.error("开启定位才能查看  请您开启定位", Toast.LENGTH_LONG);

            }
        }


    }

    /**
     * Bound to the main looper, so hideLoading runs on the UI thread whatever thread sends the
     * message; every message hides the loading dialog.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            hideLoading();
            super.handleMessage(msg);
        }
    };


    @Override
    public void onItemClicks(View view, int postion) {
        // The position indexes listdate, the list the adapter shows, so after a search it refers
        // to the filtered entries.
        InstitutionalInfo.DatasBean cityBean = listdate.get(postion);

        Intent intent = new Intent(MyApplication.sAppContext, StationDetailActivity.class);
        // The selected entry goes to StationDetailActivity under the key "date".
        intent.putExtra("date", listdate.get(postion));
        startActivity(intent);
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here ends location callbacks while the activity is in the background; nulling
        // the field makes a repeated onPause skip the stop.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }
}
