/*
 * Runs one blood-pressure measurement session over Bluetooth and shows recent readings. The
 * activity never talks to the device directly. searchBlueTooth starts BluetoothService with an
 * address, sendData broadcasts command bytes built by hex2byte, and MyReceiver turns the service's
 * broadcasts about connection, battery, errors and results into UI changes and further commands. A
 * finished reading goes from postDataReadAction through the main-thread handler to the screen and
 * to saveData, and a successful upload reloads the short history list through initDates. The label
 * on btn_stop_measure doubles as the session state that dealStopMeasureBtn branches on.
 */
package com.sybera.com.smart.bene_check.bp88a;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sybera.com.Activity.EquipHisActivity;
import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Adapter.FiveQuipAdapters;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.Modle.PrportResponse;
import com.sybera.com.Modle.SmartEquipResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.TimeFormatUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyListView;
import com.iknet.iknetbluetoothlibrary.BluetoothService;
import com.iknet.iknetbluetoothlibrary.MeasurementResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnClickListener itself, so the back arrow, the measure button and the footer's
 * see-more link share one onClick switch.
 */
public class BluetoothConnActivity extends HoleBaseActivity implements View.OnClickListener {

    private static final String TAG = "BluetoothConnActivity";
    private TextView tv_connect_state;
    private TextView tv_turgoscope_power;
    private TextView tv_heart;
    private TextView tv_ssy;//收缩压
    private RelativeLayout errView;
    private TextView tv_szy;//舒张压
    private TextView btn_stop_measure;
    /**
     * getDefaultAdapter returns null when the device has no Bluetooth, which setBluetooth detects
     * and answers by finishing.
     */
    private BluetoothAdapter _bluetooth = BluetoothAdapter
            .getDefaultAdapter();
    /**
     * Holds the last flag from the CONNECT2 broadcast, which MyReceiver passes to addView.
     */
    private boolean connect = false;
    private MyReceiver myReceiver;
    private MyListView pressList;
    private List<EqumipRequest> alist;
    private FiveQuipAdapters fadapter;
    private TextView seemore;
    private View foot;
    private View foot1;
    /**
     * Query parameters for getHis: first page, ten records, type "1". initDates still shows at
     * most two of them.
     */
    private int page = 1;
    private int limit = 10;
    private String type = "1";
    public String deviceName = "脉搏波血压计";
    private List<String> deviceList = new ArrayList<>();
    /**
     * Set when isDoDiscovery cannot start enabling the adapter, so onRestart retries the service
     * start once the user returns.
     */
    private boolean backFromSetting = false;
    private ImageView arrowback;

    /**
     * Only a successful connection changes anything: the button becomes the enabled stop button,
     * the state text shows connected and a command is sent. A failed connection leaves the view as
     * it was.
     */
    private void addView(boolean connect) {
        if (connect) {
            btn_stop_measure.setText(getResources().getString(R.string.stop_measurement));
            btn_stop_measure.setEnabled(true);
            tv_connect_state.setText(getResources().getString(R.string.connect_bluetooth));

            sendData(hex2byte("cc80020304040001".getBytes()));
        }
    }

    /**
     * The button's current label is the state. The stop label sends a command, switches to re-test
     * and closes the screen a second later. The continue label returns to stop and sends the
     * command that setPower also sends. Any other label, such as re-test, clears the heart rate
     * and restarts with that same command.
     */
    private void dealStopMeasureBtn() {
        if (btn_stop_measure.getText().toString().equals(getResources().getString(R.string.stop_measurement))) {

            if (deviceList != null) {
                deviceList.clear();
            }
            sendData(hex2byte("cc80020301030003".getBytes()));
            btn_stop_measure.setText(getResources().getString(R.string.re_test));
            // The adapter is disabled and the screen closed 1000 ms later, not at once, so the
            // stop broadcast goes out while Bluetooth is still on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (_bluetooth.isEnabled()) {
                        _bluetooth.disable();
                    }
                    finish();
                }
            }, 1000);

        } else if (btn_stop_measure.getText().toString().equals(getResources().getString(R.string.continue_measurement))) {
            btn_stop_measure.setText(getResources().getString(R.string.stop_measurement));

            sendData(hex2byte("cc80020301020002".getBytes()));
        } else {

            tv_heart.setText("0");
            btn_stop_measure.setText(getResources().getString(R.string.stop_measurement));
            sendData(hex2byte("cc80020301020002".getBytes()));
        }
    }

    /**
     * With the adapter off, only a toast is shown and nothing is scanned. A scan already in
     * progress is cancelled before a new one starts.
     */
    private void doDiscovery() {
        if (!_bluetooth.isEnabled()) {
            Toast.makeText(this, "蓝牙连接中断", Toast.LENGTH_SHORT).show();
            return;
        }
        if (_bluetooth.isDiscovering()) {
            _bluetooth.cancelDiscovery();
        }
        _bluetooth.startDiscovery();
    }

    /**
     * Must run before initView and initDates, which use btn_stop_measure, alist and fadapter. The
     * footer is inflated here but attached only by initDates, when records exist.
     */
    private void findView() {
        tv_connect_state = findViewById(R.id.tv_connect_state);
        tv_turgoscope_power = findViewById(R.id.tv_turgoscope_power);
        tv_heart = findViewById(R.id.tv_xl);
        tv_ssy = findViewById(R.id.tv_ssy);
        errView = findViewById(R.id.err_view);
        tv_szy = findViewById(R.id.tv_szy);
        alist = new ArrayList<>();
        pressList = findViewById(R.id.presslist);
        btn_stop_measure = findViewById(R.id.btn_stop_measure);
        foot = View.inflate(this, R.layout.press_footer, null);
        seemore = foot.findViewById(R.id.seemore);
        seemore.setOnClickListener(this);
        fadapter = new FiveQuipAdapters(alist, this, "", "1");
        pressList.setAdapter(fadapter);
        fadapter.notifyDataSetChanged();
         arrowback = (ImageView) findViewById(R.id.arrowback);
        arrowback.setOnClickListener(this);
    }

    /**
     * Turns ASCII hex text into raw bytes, two characters per byte. For "cc80020304040001" the 16
     * characters give 8 bytes: the first pair "cc" parses to 204 and casts to (byte) -52.
     * Odd-length input returns null, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hex2byte(byte[] b) {
        if ((b.length % 2) != 0)
            return null;
        byte[] b2 = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }

    /**
     * Clears the list first so a reload after an upload does not duplicate rows. It then fetches
     * history on an io thread and handles the response on the main thread.
     */
    private void initDates() {
        alist.clear();
        fadapter.notifyDataSetChanged();
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getHis(token, page, limit, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmartEquipResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(SmartEquipResponse response) {
                        if (response.getCode() == 0) {
                            // Shows at most two records. A count of 1 or 2 adds that many, a
                            // larger count adds only the first two, and a zero or negative count
                            // shows the error view and drops the footer. Example: a count of 5
                            // gives two rows plus the see-more footer.
                            if (response.getCount() > 0 && response.getCount() <= 2) {
                                for (int i = 0; i < response.getCount(); i++) {
                                    alist.add(response.getData().get(i));
                                }
                                errView.setVisibility(View.GONE);
                                // This runs again after every successful upload, so the footer
                                // is removed before it is added to the list.
                                pressList.removeFooterView(foot);
                                pressList.addFooterView(foot);
                                fadapter.notifyDataSetChanged();
                            } else if (response.getCount() > 2) {
                                alist.add(response.getData().get(0));
                                alist.add(response.getData().get(1));
                                errView.setVisibility(View.GONE);
                                pressList.removeFooterView(foot);
                                pressList.addFooterView(foot);
                                fadapter.notifyDataSetChanged();
                            } else {
                                errView.setVisibility(View.VISIBLE);
                                pressList.removeFooterView(foot);
                            }
                        } else {

                            errView.setVisibility(View.VISIBLE);
                        }

                    }
                });

    }

    /**
     * Listens for the service's custom actions and for the system disconnect event. It must be
     * registered before searchBlueTooth starts the service, and onDestroy unregisters it.
     */
    private void initReceiver() {
        this.myReceiver = new MyReceiver();
        IntentFilter localIntentFilter = new IntentFilter("com.action.ACTION_BLUETOOTH_CONNECT");
        localIntentFilter.addAction("com.action.ACTION_BLUETOOTH_CONNECT2");
        localIntentFilter.addAction("com.action.ACTION_BLUETOOTH_DATA_READ");
        localIntentFilter.addAction("com.action.ACTION_BLUETOOTH_RUNNING");
        localIntentFilter.addAction("com.action.ACTION_BLUETOOTH_POWER");
        localIntentFilter.addAction("com.action.ACTION_ERROR_MEASURE");
        localIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // From API 33, dynamically registered receivers must declare whether they are exported.
        // These actions are sent within the app, so the receiver is not exported. Below API 33
        // they are taken only from senders that hold this app's signature permission, and the
        // system's disconnect broadcast is registered on its own.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.myReceiver, localIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.myReceiver, localIntentFilter, getPackageName() + ".permission.BLUETOOTH_DATA", null);
            registerReceiver(this.myReceiver, new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        }
    }

    /**
     * BluetoothAdapter.enable returns false when enabling cannot start. Then the button shows
     * connecting and is disabled, and backFromSetting makes onRestart retry when the user comes
     * back.
     */
    private void isDoDiscovery() {
        boolean carry = _bluetooth.enable();
        if (carry) {
            doDiscovery();
        } else {
            btn_stop_measure.setText(getResources().getString(R.string.connecting));
            btn_stop_measure.setEnabled(false);
            if (deviceList != null) {
                deviceList.clear();
            }
            backFromSetting = true;
        }
    }

    /**
     * Starts the service only when the launching intent supplies a non-empty "address" extra. The
     * intent must carry an extras bundle, since the bundle is read directly.
     */
    private void searchBlueTooth() {
        Bundle bundle = getIntent().getExtras();
        String address = bundle.getString("address");
        if (!TextUtils.isEmpty(address)) {
            Intent bluetoothService = new Intent(getApplicationContext(), BluetoothService.class);
            bluetoothService.putExtra("PREFS_BLUETOOTH_PRE_ADDR_STRING", address);
            startService(bluetoothService);
        }
    }

    /**
     * Commands are not written here. They leave as a broadcast with the bytes under the BYTEARRAY
     * extra, for the Bluetooth side to send.
     */
    private void sendData(byte[] bArr) {
        Intent localIntent = new Intent("com.action.ACTION_BLUETOOTH_DATA_WRITE");
        localIntent.putExtra(
                "com.action.ACTION_BLUETOOTH_DATA_EXTRA_BYTEARRAY", bArr);
        sendBroadcast(localIntent);
    }

    /**
     * The result of the enable request arrives in onActivityResult with request code 1.
     */
    private void setBluetooth() {
        if (_bluetooth == null) { // 本机没有蓝牙适配器
            Toast.makeText(this, "本机没有找到蓝牙硬件或驱动！", Toast.LENGTH_LONG).show();
            finish();
        } else {
            if (!_bluetooth.isEnabled()) {
                Intent enableIntent = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, 1);
            }
        }
    }

    /**
     * Takes the battery value as text, and non-numeric text is ignored, leaving the label
     * unchanged. Above 3600 the value is shown and the continue command is sent, so "3700" sends
     * it. "3600" or less only shows the low-battery warning and sends nothing.
     */
    private void setPower(String paramString) {
        int power;
        try {
            power = Integer.parseInt(paramString);
        } catch (NumberFormatException e) {
            return;
        }
        if (power > 3600) {
            tv_turgoscope_power.setText("剩余电量：" + paramString);
            byte[] arrayOfByte = hex2byte("cc80020301020002".getBytes());// 继续测量
            this.sendData(arrayOfByte);
        } else {
            tv_turgoscope_power.setText("血压计电量不足,请及时充电");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers the enable request from setBluetooth. On OK the service is started. A refusal
        // turns the adapter off if it is on and closes the screen.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                searchBlueTooth();
            } else {
                if (_bluetooth.isEnabled()) {
                    _bluetooth.disable();
                }
                finish();
            }
        }
    }

    @Override
    public void onClick(View paramView) {
        Intent intent;
        switch (paramView.getId()) {
            case R.id.arrowback:
                finish();
                break;
            case R.id.btn_stop_measure:
                dealStopMeasureBtn();
                break;
            // Opens the full history for the blood-pressure type and closes this screen.
            case R.id.seemore:
                intent = new Intent(this, EquipHisActivity.class);
                intent.putExtra("type", "血压");
                startActivity(intent);
                finish();
                break;
        }

    }

    /**
     * Order matters. Views come first because the receiver, the click listener and the history
     * load use them, and the receiver is registered before the service starts so its first
     * broadcasts are caught. searchBlueTooth runs even while setBluetooth's enable request is
     * pending, and runs again from onActivityResult on OK.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_connect);
        this.findView();
        this.initReceiver();
        this.initView();
        this.initDates();
        setBluetooth();
        searchBlueTooth();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every filter registered for myReceiver, covering both registrations made below
        // API 33.
        unregisterReceiver(this.myReceiver);
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Back turns Bluetooth off before closing, as a refused enable
        // request does.
        if (code == 4) {
            if (_bluetooth.isEnabled()) {
                _bluetooth.disable();
            }
            finish();
            return true;
        }
        return super.onKeyDown(code, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Repeats setup only after isDoDiscovery set the flag, and clears it so later restarts do
        // nothing.
        if (backFromSetting) {
            setBluetooth();
            searchBlueTooth();
            backFromSetting = false;
        }
    }

    /**
     * Sends the same command the stop path sends, then passes the result to the main-thread
     * handler as message 1 instead of updating views here.
     */
    public void postDataReadAction(Context context, Intent intent) {
        MeasurementResult localMeasurementResult = (MeasurementResult) intent
                .getExtras().getSerializable("result");
        byte[] arrayOfByte2 = hex2byte("cc80020301030003".getBytes());
        this.sendData(arrayOfByte2);

        handler.sendMessage(handler.obtainMessage(1, localMeasurementResult));

    }

    /**
     * Inner class so it can reach the activity's views and sendData. Each action maps to one
     * branch.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String str = intent.getAction();
            if ("com.action.ACTION_BLUETOOTH_CONNECT".equals(str)) {
                // A true flag is answered with a command to the device. A false or missing flag
                // offers re-test.
                if (intent.getBooleanExtra(
                        "com.action.ACTION_BLUETOOTH_CONNECT_EXTRA_BOOLEAN",
                        false)) {

                    byte[] arrayOfByte = BluetoothConnActivity.hex2byte("cc80020301010001"
                            .getBytes());
                    BluetoothConnActivity.this.sendData(arrayOfByte);
                } else {

                    BluetoothConnActivity.this.btn_stop_measure.setText(BluetoothConnActivity.this.getResources().getString(R.string.re_test));
                }
            } else if ("com.action.ACTION_ERROR_MEASURE".equals(str)) {
                Toast.makeText(BluetoothConnActivity.this, "测量失败", Toast.LENGTH_SHORT).show();
                BluetoothConnActivity.this.btn_stop_measure.setText(BluetoothConnActivity.this.getResources().getString(R.string.re_test));
                byte[] arrayOfByte2 = BluetoothConnActivity.hex2byte("cc80020301030003".getBytes());
                BluetoothConnActivity.this.sendData(arrayOfByte2);
            } else if ("com.action.ACTION_BLUETOOTH_CONNECT2".equals(str)) {

                // A missing extra counts as not connected, and addView then acts only on true.
                BluetoothConnActivity.this.connect = intent.getBooleanExtra(
                        "com.action.ACTION_BLUETOOTH_CONNECT_EXTRA_BOOLEAN",
                        false);
                if (BluetoothConnActivity.this.connect) {
                    Toast.makeText(
                            BluetoothConnActivity.this,
                            BluetoothConnActivity.this.deviceName
                                    + BluetoothConnActivity.this.getResources().getString(R.string.was_connected),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(
                            BluetoothConnActivity.this,
                            BluetoothConnActivity.this.getResources().getString(R.string.unable_to_connect_device)
                                    + BluetoothConnActivity.this.deviceName,
                            Toast.LENGTH_SHORT).show();
                }
                BluetoothConnActivity.this.addView(BluetoothConnActivity.this
                        .connect);
            } else if ("com.action.ACTION_BLUETOOTH_RUNNING".equals(str)) {
                intent.getStringExtra("running");
            } else if ("com.action.ACTION_BLUETOOTH_POWER".equals(str)) {
                String str1 = intent.getStringExtra("power");

                BluetoothConnActivity.this.setPower(str1);
            } else if ("com.action.ACTION_BLUETOOTH_DATA_READ".equals(str)) {
                BluetoothConnActivity.this.postDataReadAction(context, intent);

            } else if (str.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {

                // A system disconnect resets the heart rate, state and battery text and leaves the
                // button enabled for re-test.
                BluetoothConnActivity.this.tv_heart.setText("0");
                BluetoothConnActivity.this.tv_connect_state.setText(BluetoothConnActivity.this.getResources().getString(R.string.not_connect_bluetooth));
                BluetoothConnActivity.this.tv_turgoscope_power.setText("0");
                BluetoothConnActivity.this.btn_stop_measure.setEnabled(true);
                BluetoothConnActivity.this.btn_stop_measure.setText(BluetoothConnActivity.this.getResources().getString(R.string.re_test));
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A result can arrive after finish was requested, for example during the stop button's
            // one-second delay. It is then neither shown nor uploaded.
            if (isFinishing())
                return;
            if (msg.what == 1) {
                // 显示测量结果并上传
                MeasurementResult result = (MeasurementResult) msg.obj;
                tv_ssy.setText(result.getCheckShrink() + "");
                tv_szy.setText(result.getCheckDiastole() + "");
                tv_heart.setText(result.getCheckHeartRate() + "");
                saveData(result);

            }
        }
    };

    /**
     * Uploads one reading stamped with the current time, with type 1 and values as strings. A zero
     * resp_code reloads history so the new reading shows. Any other code only shows the server
     * message.
     */
    public void saveData(MeasurementResult result) {
        EqumipRequest request = new EqumipRequest();
        request.setMeasureTimes(TimeFormatUtils.ms2Date(System.currentTimeMillis()));
        request.setDbp(result.getCheckDiastole() + "");
        request.setType(1);
        request.setSbp(result.getCheckShrink() + "");
        request.setHeartRate(result.getCheckHeartRate() + "");
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().saveDate(token, request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<PrportResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("网络错误，数据上传失败");
            }

            @Override
            public void onNext(PrportResponse response) {

                if (response.getResp_code() == 0) {
                    ToastUtil.getInstance(response.getResp_msg());
                    initDates();
                } else {
                    ToastUtil.getInstance(response.getResp_msg());
                }
            }
        });
    }

    /**
     * Needs findView to have run first, or btn_stop_measure is null.
     */
    public void initView() {
        btn_stop_measure.setOnClickListener(this);
    }
}
