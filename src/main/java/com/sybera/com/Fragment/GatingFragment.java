/*
 * Shows a map screen for one doctor record. It loads the record from the CESHI service and fills
 * in the doctor's name and phone. It places a marker at the record's GPS position and re-fetches
 * that position every five seconds while the service answers code 2. Alongside this, a
 * LocationClient feeds the device's own fixes into the map's location layer through
 * MyLocationListener. Tapping the phone number opens a confirm dialog that places the call. The
 * views, map, location client, subscription set and main-thread handler are set up in onCreateView
 * and torn down in onDestroyView.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.PerResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.View.CustomDialog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GatingFragment extends BaseLazyFragment {
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.bottom_liner)
    LinearLayout bottomLiner;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it last, after
     * which the bound view fields are null.
     */
    public Unbinder unbinder;
    protected boolean mIsprepared;
    private BaiduMap mMapView;
    /**
     * Flipped by every map tap; its value before the tap decides whether the bottom bar is shown
     * or hidden, see onMapClick.
     */
    public boolean bottomHidden;
    private LocationClient mLocationClient;
    private MyLocationListener myListener;
    private View rootView;
    private InfoWindow mInfoWindow;
    /**
     * Holds the network subscriptions of initDatare and initGps. onDestroyView clears it so no
     * reply reaches the views after they are unbound. Because clear, unlike unsubscribe, leaves
     * the set usable, a recreated view can add new subscriptions to it.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Bound to the main looper, so gpsPollTask and every delay posted by initDatare, initGps and
     * onVisibilityChangedToUser run on the UI thread, where the views live.
     */
    private Handler mhandler = new Handler(Looper.getMainLooper());// 创建Handler

    @Override
    public void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gating_fragment, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        // mMapView is the controller behind the MapView widget; every overlay, click listener and
        // location-data call below goes through it.
        mMapView = map.getMap();
        //设置模式
        mMapView.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        map.showZoomControls(false);
        // The location client must exist here, because onDestroyView unregisters and stops it
        // without a null check.
        onRevicew();
        // 开启地图的定位图层
        mMapView.setMyLocationEnabled(true);
        mMapView.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Trace from the initial false: the first tap sets the bar visible and the flag
                // true, the second hides it and sets the flag false, so taps alternate show and
                // hide.
                if (bottomHidden) {
                    bottomLiner.setVisibility(View.GONE);
                } else {
                    bottomLiner.setVisibility(View.VISIBLE);
                }
                bottomHidden = !bottomHidden;
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });

        //地图触摸
        mMapView.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
            }
        });
        // Places a marker at a fixed starting coordinate; it stays until a reply with GPS text
        // clears the map and draws the record's own marker.
        setMork(39.90960456049752, 116.3972282409668);
        //定位到某个位置
        MapStatus.Builder builder = new MapStatus.Builder();
        //   设置缩放比例
        builder.zoom(17.0f);
        //    给地图设置状态
        mMapView.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // Starts the first fetch; apart from visibility changes, only its success path starts the
        // five-second poll.
        initDatare();
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read back from the TextView, so it is whatever initDatare last
                // set, or the layout's own text before any reply.
                String showphon = phone.getText().toString();
                showiosDialog(showphon);
            }
        });

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Runs after onDestroyView. Nulling mMapView makes MyLocationListener ignore any fix that
        // still arrives.
        mMapView.setMyLocationEnabled(false);
        this.mMapView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clearing first cancels pending replies, whose handlers touch errView and the map.
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.clear();
        }
        // Passing null removes every pending post of gpsPollTask, so no poll fires after the view
        // is gone.
        mhandler.removeCallbacksAndMessages(null);
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        // map.onDestroy must come before unbind, because unbind sets the map field to null.
        map.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Creates the location client on the application context and asks for GPS fixes in bd09ll
     * coordinates. It then registers myListener and starts the client; from then on, fixes arrive
     * in MyLocationListener.
     */
    public void onRevicew() {
        try {
            mLocationClient = new LocationClient(MyApplication.sAppContext);     //声明LocationClient类
        } catch (Exception e) {

        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocationClient.setLocOption(option);

        myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        mLocationClient.start();
        String lkType = option.getCoorType();
    }

    /**
     * Passes each fix to the map's location layer as accuracy radius, heading, latitude and
     * longitude. It skips null fixes and any fix that arrives after onDestroy has nulled mMapView.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mMapView.setMyLocationData(locData);

        }


    }

    /**
     * While the fragment is visible, a poll is scheduled five seconds out. When it is hidden,
     * every pending poll is removed, which ends the chain, since initGps only reschedules from
     * inside a running poll.
     */
    @Override
    public void onVisibilityChangedToUser(boolean isVisible) {
        super.onVisibilityChangedToUser(isVisible);
        if (isVisible) {
            mhandler.postDelayed(gpsPollTask, 5000);
        } else {
            mhandler.removeCallbacks(gpsPollTask);
        }
    }

    /**
     * First load of the doctor record. Codes 0 and 1, a network error and an empty data list each
     * show the error view. Any other code uses only the first data item, turning a null name or
     * phone into empty text.
     */
    private void initDatare() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getCESHIInstance().GetService(token, 1, "10", "2", "2").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PerResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(PerResponse perResponse) {
                        int i = perResponse.getCode();
                        switch (i) {
                            case 1:
                                errView.setVisibility(View.VISIBLE);
                                break;
                            case 0:
                                errView.setVisibility(View.VISIBLE);
                                break;
                            default:

                                if (perResponse.getData() == null || perResponse.getData().size() == 0) {
                                    errView.setVisibility(View.VISIBLE);

                                } else {

                                    // The poll is scheduled before the fields are filled, so it
                                    // starts even when the item carries no GPS text.
                                    mhandler.postDelayed(gpsPollTask, 5000);
                                    String doc = perResponse.getData().get(0).getDoctorName() == null ? "" : perResponse.getData().get(0).getDoctorName();
                                    doctor.setText(doc);
                                    String phone1 = perResponse.getData().get(0).getDoctorPhone() != null ? perResponse.getData().get(0).getDoctorPhone() : "";
                                    phone.setText(phone1);
                                    // The GPS text is read as "longitude,latitude": for
                                    // "116.4,39.9", index 1 gives lat 39.9 and index 0 gives lng
                                    // 116.4. Clearing the map first leaves only the new marker and
                                    // removes the fixed starting one.
                                    if (!TextUtils.isEmpty(perResponse.getData().get(0).getGpsInfo())) {
                                        String gps = perResponse.getData().get(0).getGpsInfo();
                                        String LgGps = gps.split(",")[1];
                                        double lat = Double.parseDouble(LgGps);
                                        String Gps = gps.split(",")[0];
                                        double lng = Double.parseDouble(Gps);
                                        mMapView.clear();
                                        setMork(lat, lng);
                                    }

                                    errView.setVisibility(View.GONE);
                                }

                        }
                    }
                }));
    }

    /**
     * Adds one marker with the per_doctor icon at (lat, log), with log going in as the longitude.
     * It does not remove earlier markers, so callers clear the map first when replacing one.
     */
    public void setMork(double lat, double log) {
        //定义Maker坐标点
        LatLng point = new LatLng(lat, log);
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.per_doctor);
//构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .perspective(true)
                .icon(bitmap);
//在地图上添加Marker，并显示
        mMapView.addOverlay(option);
    }

    /**
     * Skips the subscription if the set is null; otherwise the set holds it until onDestroyView
     * clears it.
     */
    private void addSubscription(Subscription mSubscription) {
        if (this.mSubscriptions != null) {
            this.mSubscriptions.add(mSubscription);
        }
    }

    /**
     * Each run makes one request. initGps posts the task again only on code 2 with data, so
     * polling is a self-rescheduling chain with five seconds between runs.
     */
    public final Runnable gpsPollTask = new Runnable() {
        @Override
        public void run() {
            initGps();
        }
    };

    /**
     * One poll. Code 2 with data moves the marker when GPS text is present and schedules the next
     * poll in 5000 ms. Code 2 with an empty list shows the error view and ends the chain. Code 3
     * hides the error view and stops; any other code or a network error shows it and stops.
     */
    private void initGps() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getCESHIInstance().GetService(token, 1, "10", "2", "2").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PerResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(PerResponse perResponse) {
                        int i = perResponse.getCode();
                        switch (i) {
                            case 2:
                                if (perResponse.getData() == null || perResponse.getData().size() == 0) {
                                    errView.setVisibility(View.VISIBLE);
                                } else {
                                    if (!TextUtils.isEmpty(perResponse.getData().get(0).getGpsInfo())) {
                                        String gps = perResponse.getData().get(0).getGpsInfo();
                                        String LgGps = gps.split(",")[1];
                                        double lat = Double.parseDouble(LgGps);
                                        String Gps = gps.split(",")[0];
                                        double lng = Double.parseDouble(Gps);
                                        mMapView.clear();
                                        setMork(lat, lng);
                                    }
                                    // The only place the chain is continued; every other branch
                                    // lets it end.
                                    mhandler.postDelayed(gpsPollTask, 5000);
                                }

                                break;
                            case 3:
                                errView.setVisibility(View.GONE);
                                // removeCallbacks drops every pending post of the task, including
                                // posts from initDatare or a visibility change, so polling fully
                                // ends here.
                                mhandler.removeCallbacks(gpsPollTask);
                                break;
                            default:
                                errView.setVisibility(View.VISIBLE);
                                mhandler.removeCallbacks(gpsPollTask);
                        }
                    }
                }));
    }

    /**
     * Asks for confirmation in a dialog showing "拨打 <number>?". The bind button places the call
     * and closes the dialog; the cancel button only closes it.
     */
    private void showiosDialog(final String mCall) {

        final CustomDialog dialog = new CustomDialog(rootView.getContext(), R.style.customDialog, R.layout.ios_dialog2);
        dialog.show();
        TextView textsign = dialog.findViewById(R.id.textsign);
        textsign.setText("拨打 " + mCall + "?");

        TextView tv_cancl = dialog.findViewById(R.id.tv_cancl);
        TextView tv_bind = dialog.findViewById(R.id.tv_bind);
        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhone(mCall);
                dialog.dismiss();
            }
        });
        tv_cancl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * ACTION_CALL dials at once, without the system dialer asking first, which is why
     * showiosDialog confirms beforehand. It needs the CALL_PHONE permission granted at run time.
     */
    private void CallPhone(String num) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + num));
        startActivity(intent);

    }


}
