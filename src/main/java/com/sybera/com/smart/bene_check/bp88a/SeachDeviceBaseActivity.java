/*
 * Runs a Bluetooth LE scan for devices whose name contains mDeviceName, and shows a spinning
 * loading image while it runs. onCreate binds the views, gets the adapter and starts a first scan.
 * onResume then clears the found list and either asks the user to turn Bluetooth on or scans
 * again. scanLeDevice arms a 20 s timeout that stops the scan; if nothing was found, the timeout
 * shows a hint and a rescan button. The scan callback keeps one entry per address in mDevices, and
 * the first accepted device stops the scan and opens BloodPressListActivity with the list. The
 * callback, the timeout Runnable and the lifecycle methods all share mDevices, mBluetoothAdapter
 * and the loading view.
 */
package com.sybera.com.smart.bene_check.bp88a;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.util.AnimUtil;

import java.util.ArrayList;

public class SeachDeviceBaseActivity extends HoleBaseActivity implements View.OnClickListener {
    /**
     * Request code for the enable-Bluetooth prompt; onActivityResult compares against it to tell
     * whether the user cancelled that prompt.
     */
    public int REQUEST_ENABLE_BT = 1;
    private BluetoothAdapter mBluetoothAdapter;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.img_search_waiting_1)
    ImageView imgSearchWaiting1;
    @BindView(R.id.tex)
    TextView tex;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.loading)
    ImageView loading;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.btn_reset_scan)
    Button btnResetScan;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.re)
    TextView re;
    @BindView(R.id.bottom)
    TextView bottom;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.rl_search_step_1)
    RelativeLayout rlSearchStep1;
    @BindView(R.id.activity_seach_device_base)
    LinearLayout activitySeachDeviceBase;
    private int deviceImg;
    /**
     * Devices accepted during the current scan, at most one per address. It is cleared in onResume
     * and onActivityResult before each rescan, and the whole list is handed to the list screen.
     */
    private ArrayList<BluetoothDevice> mDevices = new ArrayList<>();
    private String userId;
    private Handler mHandler;
    private static final String TAG = "com.sybera.com.smart.bene_check.bp88a.SeachDeviceBaseActivity";
    /**
     * Substring that an advertised device name must contain. With the value "RBP", the callback
     * takes its else branch, and the "Quintic" alternative never applies.
     */
    private String mDeviceName = "RBP";
    private String oldAddress = null;
    /**
     * Filters scan results by name. For example, a device named "RBP-0012" is accepted, while one
     * with a null or empty name is always skipped.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if ("iCho".equals(mDeviceName)) {
                // Without BLUETOOTH_CONNECT granted, every result in this branch is dropped before
                // the name is read.
                if (ActivityCompat.checkSelfPermission(SeachDeviceBaseActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    // 处理权限被拒绝的情况
                    return;
                }
                if (!TextUtils.isEmpty(device.getName()) && (device.getName().contains(mDeviceName) || device.getName().contains("Quintic"))) {
                    if (device.getAddress() != null) {// 将搜到的设备添加到列表
                        // A repeat advertisement from an address already listed returns early, so
                        // it neither adds a duplicate nor opens the list screen again.
                        if (checkDeviceisList(device.getAddress()))
                            return;
                        mDevices.add(device);
                        notificationChangeList();
                    }
                }
            } else {
                if (!TextUtils.isEmpty(device.getName()) && device.getName().contains(mDeviceName)) {
                    if (device.getAddress() != null) {// 将搜到的设备添加到列表
                        if (checkDeviceisList(device.getAddress()))
                            return;
                        mDevices.add(device);
                        notificationChangeList();
                    }
                }
            }
        }
    };

    /**
     * Returns true as soon as any listed device has an equal address. Callers pass a non-null
     * address, so equals cannot be called on null.
     */
    private boolean checkDeviceisList(String address) {

        for (BluetoothDevice d : mDevices) {

            if (address.equals(d.getAddress())) {
                return true;
            }

        }


        return false;
    }

    private void init() {
        arrowBack.setOnClickListener(this);
        btnResetScan.setOnClickListener(this);
        tishi.setVisibility(View.GONE);
        btnResetScan.setVisibility(View.GONE);

        //初始化蓝牙适配器
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A null adapter means the device has no Bluetooth support; the check below ends the
        // screen before the animation and the scan start.
        mBluetoothAdapter = bluetoothManager.getAdapter();

        //检查设备上是否支持蓝牙
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        AnimUtil.startAnim(this, loading);
        // The Handler is bound to the main looper, so the timeout Runnable updates views on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper());

        scanLeDevice();
    }


    /**
     * Picks the device image, which is the RBP drawable for any non-empty mDeviceName. This runs
     * after init, so the scan has already started.
     */
    private void initData() {
        if (TextUtils.isEmpty(mDeviceName))
            return;
        if (!TextUtils.isEmpty(mDeviceName)) {
            deviceImg = R.drawable.img_rbp;
        }

    }


    /**
     * 搜到设备后停止扫描，并跳转到设备列表页
     */
    private void notificationChangeList() {
        // The animation stops before the permission check. Without BLUETOOTH_SCAN, the spinner
        // halts, but the scan keeps running and no navigation happens.
        AnimUtil.stopAnim(loading);
        if (ActivityCompat.checkSelfPermission(SeachDeviceBaseActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            // 处理权限被拒绝的情况
            return;
        }
        // Stops discovery before handing off, so later advertisements are not delivered to this
        // screen.
        mBluetoothAdapter.stopLeScan(mLeScanCallback);

        int size = mDevices.size();

        Intent intent = new Intent(this, BloodPressListActivity.class);
        // The list holds every device accepted since the last clear, including the one that just
        // triggered this call.
        intent.putParcelableArrayListExtra("devi", mDevices);
        startActivity(intent);


    }


    /**
     * Every call replaces any pending 20 s timeout with its own. onResume, the rescan button and
     * onActivityResult can each start one, and only the latest timeout stops the current scan.
     */
    private void scanLeDevice() {
        // 20秒后停止扫描，未搜到设备则显示提示和重新搜索按钮
        mHandler.removeCallbacksAndMessages(null);
        // Timeout body: it stops the scan and the animation, then switches the UI to the "not
        // found" state only when mDevices is still empty.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityCompat.checkSelfPermission(SeachDeviceBaseActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    // 处理权限被拒绝的情况
                    return;
                }
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                AnimUtil.stopAnim(loading);
                // A non-empty list means notificationChangeList has already opened the list
                // screen, so nothing more is shown.
                if (mDevices.size() == 0) {
                    if (!TextUtils.isEmpty(mDeviceName)) {
                        tishi.setVisibility(View.VISIBLE);
                        btnResetScan.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                    }
                    tex.setText("未搜索到设备");
                    tishi.setVisibility(View.VISIBLE);
                    btnResetScan.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.GONE);
                }
            }
        }, 20000);

        // The scan starts after the timeout is armed, so the 20 s are counted from roughly this
        // point.
        mBluetoothAdapter.startLeScan(mLeScanCallback);

    }


    private void skipConnectDevice(BluetoothDevice device, String devName) {
        AnimUtil.stopAnim(imgSearchWaiting1);

        Class<?> cls = null;

        if (!TextUtils.isEmpty(devName))
            cls = BluetoothConnActivity.class;

        Intent intent = new Intent(MyApplication.sAppContext, cls);
        intent.putExtra("address", device.getAddress());
        intent.putExtra("device", device);
        startActivity(intent);
        finish();
    }


    /**
     * 开启蓝牙
     */
    private void startBluetoothActivity() {
        // The action string is BluetoothAdapter.ACTION_REQUEST_ENABLE; the user's answer comes
        // back in onActivityResult with REQUEST_ENABLE_BT.
        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        // Without BLUETOOTH_CONNECT, no prompt is shown and the screen stays idle with Bluetooth
        // off.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // 处理权限被拒绝的情况
            return;
        }
        startActivityForResult(intent, REQUEST_ENABLE_BT);
    }

    /**
     * 开启蓝牙被取消时关闭页面，否则重新扫描设备
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled enable prompt closes the screen. Any other result, including other
        // request codes or RESULT_OK, clears the list and scans again.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        } else {
            mDevices.clear();
            AnimUtil.startAnim(this, loading);
            scanLeDevice();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.btn_reset_scan:

                // Puts the UI back into the searching state. mDevices is not cleared here; the
                // button only appears after a timeout that found nothing.
                loading.setVisibility(View.VISIBLE);
                tishi.setVisibility(View.GONE);
                btnResetScan.setVisibility(View.GONE);
                AnimUtil.startAnim(this, loading);
                scanLeDevice();
                rlSearchStep1.setVisibility(View.VISIBLE);
                tex.setText("设备搜索中...");

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_device_base);
        // Binding must come before init, because init uses the bound views.
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        // init runs before initData, so the scan starts before deviceImg is set.
        init();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loading animation when the screen is destroyed.
        AnimUtil.stopAnim(loading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing here means each return to this screen, for example back from the list screen,
        // starts with an empty list and a fresh scan.
        mDevices.clear();//将list清空
        if (!mBluetoothAdapter.isEnabled()) {
            //如果蓝牙未开启，打开蓝牙
            startBluetoothActivity();
        } else {
            tishi.setVisibility(View.GONE);
            tex.setText("设备搜索中...");
            btnResetScan.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);

            AnimUtil.startAnim(this, loading);
            scanLeDevice();
        }
    }
}
