/*
 * Shows a map with the device's live position and a marker for the doctor's reported GPS point,
 * together with the doctor's name and phone number. onCreateView binds the views, starts location
 * updates, places a default marker and requests data once through initDatare. While the fragment
 * is visible, gpsRefreshTask repeats the request every 5 seconds through initGps to move the
 * marker. Both requests update mMapView on the main thread and are kept in mSubscriptions, so
 * onDestroyView can cancel them before the views are unbound. Tapping the phone number opens a
 * confirm dialog that places the call.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.PerResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.View.CustomDialog;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FangingFragment extends BaseLazyFragment {
    @BindView(R.id.map)
    MapView map;

    /**
     * Map controller read from the bound MapView in onCreateView and set to null in onDestroy;
     * MyLocationListener checks for null so fixes that arrive after destruction are dropped.
     */
    private BaiduMap mMapView;


    private InfoWindow mInfoWindow;
    /*
    维护订阅关系，防止内存泄露*/

    private CompositeSubscription mSubscriptions = new CompositeSubscription();


    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.bottom_liner)
    LinearLayout bottomLiner;

    /**
     * Starts false, so the first map tap shows the bottom panel and the next tap hides it.
     */
    public boolean bottomShown;


    /**
     * Receives each fix from mLocationClient and passes its accuracy radius, heading and
     * coordinates to the map's my-location layer, which the FOLLOWING mode set in onCreateView
     * keeps on screen.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 构造定位数据
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mMapView.setMyLocationData(locData);
        }

    }

    /**
     * Created and started in onRevicew, stopped in onDestroy.
     */
    private LocationClient mLocationClient;



    /**
     * Initial load that fills the doctor's name and phone and places the marker; codes 0 and 1
     * show errView, any other code counts as success, and only the first element of the data list
     * is used.
     */
    private void initDatare() {
        String access_token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        // The request runs on the io scheduler and results come back on the main thread, because
        // onNext changes views and the map.
        Subscription subscription = NetBaseUtil.getInstance().GetService(access_token, 1, "10", "1", "2")
                .observeOn(AndroidSchedulers.mainThread())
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
                        switch (perResponse.getCode()) {
                            case 0:
                                errView.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                errView.setVisibility(View.VISIBLE);
                                break;
                            default:
                                // A null or empty data list shows errView instead of touching the
                                // views.
                                if (perResponse.getData() != null && perResponse.getData().size() != 0) {
                                    doctor.setText(perResponse.getData().get(0).getDoctorName() == null ? "" : perResponse.getData().get(0).getDoctorName());
                                    phone.setText(perResponse.getData().get(0).getDoctorPhone() == null ? "" : perResponse.getData().get(0).getDoctorPhone());
                                    // gpsInfo is read as "longitude,latitude": for "116.40,39.91",
                                    // split[1] gives lat 39.91 and split[0] gives lng 116.40;
                                    // clearing the map first removes the previous marker,
                                    // including the default one.
                                    if (!TextUtils.isEmpty(perResponse.getData().get(0).getGpsInfo()) ){
                                        String gpsStr = perResponse.getData().get(0).getGpsInfo();
                                        String[] split = gpsStr.split(",");
                                        double  lat=Double.parseDouble(split[1]);
                                        double lng=Double.parseDouble(split[0]);
                                        mMapView.clear();
                                        setMork(lat, lng);
                                    }
                                    // Hidden whenever data is present, even if gpsInfo was empty
                                    // and the marker did not move.
                                    errView.setVisibility(View.GONE);
                                } else {
                                    errView.setVisibility(View.VISIBLE);
                                }
                                break;
                        }


                    }
                });
        // Registered so onDestroyView can cancel the request if the view goes away before the
        // response arrives.
        addSubscription(subscription);


    }

    /**
     * Periodic refresh run by gpsRefreshTask with the same request as initDatare, but only code 2
     * moves the marker; other codes leave the map and errView as they were, and the doctor's name
     * and phone are never updated here.
     */
    private void initGps() {
        String access_token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        Subscription subscription = NetBaseUtil.getInstance().GetService(access_token, 1, "10", "1", "2")
                .observeOn(AndroidSchedulers.mainThread())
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
                        switch (perResponse.getCode()) {
                            case 2:
                                List<PerResponse.DataBean> data = perResponse.getData();
                                if (data != null && perResponse.getData().size() != 0) {
                                    if (!TextUtils.isEmpty(perResponse.getData().get(0).getGpsInfo()) ){
                                        String gpsStr = perResponse.getData().get(0).getGpsInfo();
                                        String[] split = gpsStr.split(",");
                                        double  lat=Double.parseDouble(split[1]);
                                        double lng=Double.parseDouble(split[0]);
                                        mMapView.clear();
                                        setMork(lat, lng);
                                    }
                                }else {
                                    errView.setVisibility(View.VISIBLE);
                                }

                                break;

                        }


                    }
                });
        addSubscription(subscription);


    }

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View inflate = inflater.inflate(R.layout.gating_fragment, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // The map field exists only after ButterKnife.bind, so mMapView must be read after that
        // call.
        mMapView = map.getMap();
        // Makes the map camera follow the device position and show its heading, using the default
        // location icon.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null);
        mMapView.setMyLocationConfigeration(config);
        map.showZoomControls(false);
        mMapView.setMyLocationEnabled(true);
        // Location updates start here, so fixes can begin arriving before the rest of the setup
        // has finished.
        onRevicew();

        Animation inAnimation = AnimationUtils.loadAnimation(MyApplication.sAppContext,
                R.anim.window_in);
        Animation outAnimation = AnimationUtils.loadAnimation(MyApplication.sAppContext,
                R.anim.window_out);


        // Each tap on an empty part of the map toggles the bottom panel and flips bottomShown to
        // match.
        mMapView.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (bottomShown) {
                    bottomLiner.setVisibility(View.GONE);
                } else {
                    bottomLiner.setVisibility(View.VISIBLE);
                }
                bottomShown = !bottomShown;
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
        mMapView.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {

            }


        });
        // Default marker at a fixed point with zoom 17, shown until a response clears the map and
        // places the real marker.
        setMork(39.90960456049752, 116.3972282409668);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(17);

        mMapView.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        initDatare();
        // Set only after the views are bound and the first request has been sent.
        mIsprepared = true;
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the displayed text, so the dialog and the call use whatever initDatare
                // last wrote, or an empty string if no data has arrived yet.
                showiosDialog(phone.getText().toString());
            }
        });
        return inflate;
    }

    private void showiosDialog(final String s) {
        final CustomDialog dialog = new CustomDialog(getActivity(), R.style.customDialog,
                R.layout.ios_dialog2);
        dialog.show();
        TextView textsign = dialog.findViewById(R.id.textsign);
        textsign.setText("拨打 "+ s+"?");

        final TextView tv_cancl = dialog.findViewById(R.id.tv_cancl);
        TextView tv_bind = dialog.findViewById(R.id.tv_bind);
        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                拨打电话*/
                CallPhone(s);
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
     * 根据电话号码打电话
     * @param phone
     */
    private void CallPhone(String phone) {
        // ACTION_CALL dials directly without showing the dialer, which on Android needs the
        // CALL_PHONE permission at run time.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }


    @Override
    public void onDestroy() {
        // Stops location updates before mMapView is set to null, so the listener has fewer late
        // fixes to drop.
        mLocationClient.stop();
        mMapView.setMyLocationEnabled(false);
        mMapView = null;
        super.onDestroy();
    }

    /**
     * Adds the subscription to the shared set that onDestroyView clears.
     */
    private void addSubscription(Subscription subscription) {
        if (mSubscriptions != null) {
            mSubscriptions.add(subscription);
        }
    }

    @Override
    public void onDestroyView() {
        // clear() rather than unsubscribe() cancels the pending requests but keeps the set usable
        // if the fragment creates its view again.
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.clear();
        }
        // Drops any pending gpsRefreshTask so it cannot call initGps after the views are unbound.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        // Unbinding last, after requests and callbacks are cancelled, keeps late callbacks from
        // reaching views that are already null.
        unbinder.unbind();
    }

    /**
     * Configures GPS-assisted fixes with the "bd09ll" coordinate type, attaches a new
     * MyLocationListener and starts updates; called once from onCreateView.
     */
    public void onRevicew() {
        try {
            mLocationClient = new LocationClient(MyApplication.sAppContext);
        } catch (Exception e) {
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);
        // 开启定位
        mLocationClient.start();

    }

    /**
     * Adds a marker without removing older ones; the first argument is used as latitude and the
     * second as longitude, in the order LatLng expects, so callers clear the map first.
     */
    public void setMork(double nwLan, double nwLat) {
        LatLng point = new LatLng(nwLan, nwLat);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.per_doctor);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mMapView.addOverlay(option);
    }

    /**
     * Bound to the main looper, so gpsRefreshTask and the map changes it causes run on the UI
     * thread.
     */
    private Handler mhandler = new Handler(Looper.getMainLooper());
    /**
     * Posts itself again 5000 ms after each run, which repeats initGps every 5 seconds until
     * removeCallbacks is called.
     */
    public final Runnable gpsRefreshTask = new Runnable() {
        @Override
        public void run() {
            initGps();
            mhandler.postDelayed(gpsRefreshTask, 5000);
        }
    };

    @Override
    public void onVisibilityChangedToUser(boolean isVisibleToUser) {
        super.onVisibilityChangedToUser(isVisibleToUser);
        if (isVisibleToUser) {
            // The first refresh comes 5 seconds after the fragment becomes visible, and hiding it
            // removes the pending task so no requests are sent in the background.
            mhandler.postDelayed(gpsRefreshTask,
                    5000);
        } else {
            mhandler.removeCallbacks(gpsRefreshTask);
        }
    }
}
