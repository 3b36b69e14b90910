/*
 * Connects to a Bluetooth body-fat scale through the QN library while this screen is in the
 * foreground, turns each finished reading into a list of eleven rows with a diagnosis text on each
 * row, shows an overall verdict, and uploads the values. onCreate reads height, age and gender
 * from shared preferences and fills mList with eleven zero rows. onResume builds a QNUser from
 * those values and starts auto-connect with this activity as the callback, and onPause
 * disconnects. onReceivedData maps the scale's item types onto rows by name, then refreshes the
 * adapter, the verdict text, the server record and a sync broadcast.
 */
package com.sybera.com.smart.bene_check.fat_weight;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevan.diagnosis.tools.Diagnosis;
import com.sybera.com.Activity.EquipHisActivity;
import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.Modle.InterveneItems;
import com.sybera.com.Modle.PrportResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.SynDataUtil;
import com.sybera.com.Utils.TimeFormatUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.smart.bene_check.BaseIndexActivity;
import com.kitnew.ble.QNApiManager;
import com.kitnew.ble.QNBleApi;
import com.kitnew.ble.QNBleCallback;
import com.kitnew.ble.QNBleDevice;
import com.kitnew.ble.QNData;
import com.kitnew.ble.QNItemData;
import com.kitnew.ble.QNResultCallback;
import com.kitnew.ble.QNUser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is both the scale callback and the click listener, so connection state and readings
 * arrive as calls on this instance and are written straight into its bound views.
 */
public class FatWeightMeastureActivity extends HoleBaseActivity implements QNBleCallback, View.OnClickListener {
    private static final String TAG = "FatWeightMeastureActivity";


    private QNBleApi bleApi;

    /**
     * Gender code from preferences, 1 when none is stored; it goes into the scale user profile and
     * into every Diagnosis lookup.
     */
    public int gender;

    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.valueTv)
    TextView valueTv;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_judge)
    TextView tvJudge;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public IndicatorAdapter indicatorAdapter;

    /**
     * Holds the eleven rows made in init, in itemNames order. Readings overwrite value and
     * analysis in place, and this same list object is read by the adapter, the verdict and
     * saveData.
     */
    private List<QNItemDataNew> mList;

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_tx_pd)
    TextView tvTxPd;
    @BindView(R.id.btn_open_histroy)
    Button btnOpenHistroy;
    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.shizhi)
    TextView shizhi;
    @BindView(R.id.history_btn)
    TextView historyBtn;
    private String sexId;
    private String hipline;
    private String age;
    /**
     * Height and age are kept as preference text. Height must parse as an integer in buildUser and
     * as a float in onReceivedData.
     */
    private String height;
    private String wasit;
    private String cardID;
    private int mAge;


    private String FAT_WEIGHT_APP_KEY = "YOUR_QN_APP_KEY";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_fat_weight);
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        MyApplication.mSpEditor.putBoolean("isputs", true).apply();
        Intent i = getIntent();
        height = MyApplication.mSp.getString("height", "");
        age = MyApplication.mSp.getString("age", "");
        gender = MyApplication.mSp.getInt("gender", 1);
        // The result code of SDK initialisation is not checked here; a connection is attempted in
        // onResume whatever code comes back.
        QNApiManager.getApi(this).initSDK(FAT_WEIGHT_APP_KEY, false, new QNResultCallback() {
            @Override
            public void onCompete(int code) {

            }
        });
        cardID = "000000199010100010";
        // Stored user age, or the whole-year difference from 1990 if it is not a number; the
        // result feeds the IK-001 diagnosis.
        mAge = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt("1990");
        try {
            mAge = Integer.parseInt(age);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "解析年龄失败", e);
        }
        bleApi = QNApiManager.getApi(this);

        // Rows must exist before the adapter is built and before any reading arrives, because
        // onReceivedData only updates existing rows and saveData reads them by position.
        mList = new ArrayList<>();
        init(mList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        indicatorAdapter = new IndicatorAdapter(this, mList);
        recyclerView.setAdapter(indicatorAdapter);
        indicatorAdapter.notifyDataSetChanged();
        shizhi.setOnClickListener(this);
        historyBtn.setOnClickListener(this);
    }

    @Override
    public void onCompete(int code) {
        LogUtil.i("hdr", "执行结果:" + code);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Connecting on every resume, and disconnecting on every pause, ties the scale link to the
        // time this screen is visible.
        doConnect();
    }

    /**
     * Counts a row as abnormal when its analysis is non-empty and contains none of "标准", "正常" or
     * "--"; one such row selects the warning text. Example: analyses "标准", "偏高" and "" give badNum
     * 1 and the warning. An empty list, or rows that all still have an empty analysis, give the
     * normal text.
     */
    public String getAnalysisReslut(List<QNItemDataNew> list) {
        String analy_txt;
        int badNum = 0;
        for (int i = 0; i < list.size(); i++) {
            QNItemDataNew iitemData = list.get(i);
            if (!TextUtils.isEmpty(iitemData.analysis) && !iitemData.analysis.contains("标准") && !iitemData.analysis.contains("正常")&& !iitemData.analysis.contains("--")) {
                badNum++;
            }
        }

        if (badNum > 0) {
            analy_txt = "人体成分中有异常指标，请注意。保持合理的膳食和营养结构，良好的睡眠和生活习惯，适量的运动和平和心态，才能让你有完美的身材，永葆青春。";
        } else {
            analy_txt = "人体成分各项指标正常，请继续保持。合理的膳食和营养结构，良好的睡眠和生活习惯，适量的运动和平和心态，会让你有更加完美的身材，永葆青春。";
        }
        return analy_txt;
    }


    @Override
    public void onDisconnected(QNBleDevice device) {
        tvState.setText("设备的连接:连接已断开");
        ToastUtil.getInstance("体脂秤已断开");

    }


    /**
     * Readings stored on the scale are ignored.
     */
    @Override
    public void onReceivedStoreData(QNBleDevice device, List<QNData> list) {
    }

    /**
     * Intermediate weights are ignored; rows change only when onReceivedData delivers a complete
     * reading.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void onUnsteadyWeight(QNBleDevice device, float weight) {


    }


    /**
     * The birthday starts as a fixed parsed date. When age is present it becomes today minus that
     * many years, so age "30" gives the same day thirty years back. A non-numeric age is caught
     * and logged and leaves the fixed date in place.
     */
    private QNUser buildUser() {

        DateFormat format = new SimpleDateFormat("yyyy-M-d");
        Date birthday = null;
        try {
            birthday = format.parse("1991-10-10");
            if (!TextUtils.isEmpty(age)) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -Integer.parseInt(age));
                birthday = calendar.getTime();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "解析日期失败", e);
        }

        // Height is parsed outside the try, so empty or non-numeric height text throws here
        // instead of being logged.
        QNUser user = new QNUser("000000199110100020", Integer.parseInt(height), gender, birthday);


        return user;
    }

    @Override
    public void onConnected(QNBleDevice device) {
        tvState.setText("设备的连接:连接成功");
        ToastUtil.getInstance("体脂秤连接成功");

    }

    @Override
    public void onConnectStart(QNBleDevice device) {
        tvState.setText("设备的连接:正在连接");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReceivedData(QNBleDevice device, QNData data) {
        // Builds one entry per scale item, derives one extra value, then merges everything into
        // the existing rows by name.
        tvState.setText("设备的连接:测量完成");
        InterveneItems interveneItems = new InterveneItems();
        List<QNItemData> qnItemDataList = data.getAll();
        float weightValue = 0;
        float tzlValue = 0;
        float jrlValue = 0;
        float waterValue = 0;
        float zdbValue = 0;

        // Holds one entry per scale item; types with no case leave a null entry, and the merge
        // below skips it.
        List<QNItemDataNew> newBeans = new ArrayList<QNItemDataNew>();
        QNItemDataNew newBean = null;
        Iterator<QNItemData> it = qnItemDataList.iterator();
        while (it.hasNext()) {
            // Resetting to null each pass stops an unhandled type from adding the previous item's
            // entry a second time.
            newBean = null;
            QNItemData data2 = it.next();
            float dataValue = data2.value;

            // Each case picks the target row through its itemNames index and picks a Diagnosis
            // code. Percentages are divided by 100 before the lookup, so a fat rate of 22.5
            // reaches IK-003 as 0.225.
            switch (data2.type) {
                case 2:
                    interveneItems.setWeight(String.valueOf(dataValue));

                    weightValue = dataValue;
                    newBean = new QNItemDataNew(0, weightValue);
                    newBean.name = itemNames[0];
                    newBean.unit = itemUnits[0];
                    newBean.analysis = Diagnosis.matchingIndexResult("IA-003", weightValue, gender);
                    break;
                case 3:
                    interveneItems.setBmi(String.valueOf(dataValue));

                    newBean = new QNItemDataNew(1, dataValue);
                    newBean.name = itemNames[1];
                    newBean.unit = itemUnits[1];

                    newBean.analysis =  Diagnosis.matchingIndexResult("IA-005", dataValue, gender);
                    break;
                case 4:
                    interveneItems.setTzl(String.valueOf(dataValue));

                    tzlValue = dataValue;
                    newBean = new QNItemDataNew(2, dataValue);
                    newBean.name = itemNames[2];
                    newBean.unit = itemUnits[2];

                    newBean.analysis = Diagnosis.matchingIndexResult("IK-003", dataValue/100, gender);
                    break;
                case 5:
                    // The row is chosen by itemNames[5], not by the first constructor argument.
                    // The merge matches on name and keeps each row's own position.
                    newBean = new QNItemDataNew(3, dataValue);
                    newBean.name = itemNames[5];
                    newBean.unit = itemUnits[5];

                    newBean.analysis = Diagnosis.matchingIndexResult("IK-016", dataValue/100, gender);
                    break;
                case 6:
                    newBean = new QNItemDataNew(4, dataValue);
                    newBean.name = itemNames[6];
                    newBean.unit = itemUnits[6];

                    newBean.analysis = Diagnosis.matchingIndexResult("IK-017", dataValue/100, gender);
                    break;
                case 7:
                    interveneItems.setTsf(String.valueOf(dataValue));

                    waterValue = dataValue;
                    newBean = new QNItemDataNew(5, waterValue);
                    newBean.name = itemNames[3];
                    newBean.unit = itemUnits[3];

                    newBean.analysis = Diagnosis.matchingIndexResult("IK-012", dataValue/100, gender);
                    break;
                case 9:
                    interveneItems.setGgjl(String.valueOf(dataValue));

                    newBean = new QNItemDataNew(6, dataValue);
                    newBean.name = itemNames[7];
                    newBean.unit = itemUnits[7];

                    newBean.analysis = Diagnosis.matchingIndexResult("IK-015", dataValue/100, gender);
                    break;
                case 10:
                    interveneItems.setGl(String.valueOf(dataValue));

                    newBean = new QNItemDataNew(7, dataValue);
                    newBean.name = itemNames[8];
                    // The merge copies only value and analysis, so the unit shown for this row
                    // stays itemUnits[8], not "KG".
                    newBean.unit = "KG";
                    // Uses weightValue as set so far in the loop, so it is 0 if the weight item
                    // comes after this one or is absent.
                    newBean.analysis = Diagnosis.matchingIndexResult("IK-006", dataValue, gender, weightValue);
                    break;
                case 11:
                    interveneItems.setZdb(String.valueOf(dataValue));
                    zdbValue = dataValue;
                    newBean = new QNItemDataNew(8, zdbValue);
                    newBean.name = itemNames[9];
                    newBean.unit = itemUnits[9];

                    newBean.analysis = Diagnosis.matchingIndexResult("IK-005", dataValue / 100, gender);
                    break;
                case 12:
                    interveneItems.setJcdxl(String.valueOf(dataValue));

                    newBean = new QNItemDataNew(9, dataValue);
                    newBean.name = itemNames[4];
                    newBean.unit = itemUnits[4];

                    newBean.analysis = Diagnosis.matchingIndexResult("IK-001", dataValue, gender, mAge);
                    break;
                default:
                    break;
            }

            newBeans.add(newBean);
        }

        // Both derived values use the weight, fat rate, water and protein values captured in the
        // loop. Any item the scale did not send contributes 0.
        float qztzValue = FatWeightUtil.getYztz(weightValue, tzlValue);
        jrlValue = FatWeightUtil.getJrl(weightValue, waterValue, zdbValue);
        // The derived value fills the last row (itemNames[10]). Its analysis is based on qztzValue
        // and height, not on jrlValue.
        newBean = new QNItemDataNew(10, jrlValue);
        newBean.name = itemNames[10];
        newBean.unit = itemUnits[10];
        // Height text must parse as a float here, or this throws.
        newBean.analysis = Diagnosis.matchingIndexResult("IK-007", qztzValue, gender, Float.parseFloat(height));
        interveneItems.setJrl(jrlValue + "");
        newBeans.add(newBean);

        // Copies each row's value and analysis from the new row with the same name; name and unit
        // keep the values set in init.
        for (int i = 0; i < mList.size(); i++) {
            QNItemDataNew oldItemData = mList.get(i);
            for (QNItemDataNew newItemData : newBeans) {
                if (newItemData != null && oldItemData.name.equals(newItemData.name)) {
                    oldItemData.value = newItemData.value;
                    oldItemData.analysis = newItemData.analysis;
                }
            }
        }
        // The adapter gets the same merged row list.
        indicatorAdapter.setQnData(mList);
        tvTxPd.setText("结果:" + getAnalysisReslut(mList));
        // Upload and sync run on every completed reading, even when some rows kept their initial
        // 0.
        saveData(mList);
        SynDataUtil.sendSynDataBorad(getApplication());

    }


    /**
     * Reads rows by position 0 to 9 of the list made in init, so the eleventh row is not sent;
     * reordering itemNames changes which value each setter receives.
     */
    public void saveData(List<QNItemDataNew> mList) {
        EqumipRequest erq = new EqumipRequest();
        erq.setMeasureTimes(TimeFormatUtils.ms2Date(System.currentTimeMillis()));
        erq.setWeight(mList.get(0).value + "");
        erq.setBmi(mList.get(1).value + "");
        erq.setTzl(mList.get(2).value + "");
        erq.setTsf(mList.get(3).value + "");
        erq.setJcdxl(mList.get(4).value + "");
        erq.setPxzfl(mList.get(5).value + "");
        erq.setNzzfdj(mList.get(6).value + "");
        erq.setGgjl(mList.get(7).value + "");
        erq.setGlu(mList.get(8).value + "");
        erq.setZdb(mList.get(9).value + "");
        erq.setType(4);

        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The request runs on the io scheduler and the callbacks run on the main thread. Any
        // response code shows the server's message, and a failure shows a fixed network-error
        // toast.
        NetBaseUtil.getInstance().saveDate(token, erq).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<PrportResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("网络错误,数据上传未成功");
            }

            @Override
            public void onNext(PrportResponse prportResponse) {
                if (prportResponse.getResp_code() == 0) {
                    ToastUtil.getInstance(prportResponse.getResp_msg());
                } else {
                    ToastUtil.getInstance(prportResponse.getResp_msg());
                }
            }
        });
    }


    @Override
    public void onDeviceModelUpdate(QNBleDevice qnBleDevice) {

    }

    @Override
    public void onPause() {
        super.onPause();
        doDisconnect();
    }

    private void doConnect() {
        // buildUser returns a new object each time, so every resume starts auto-connect with the
        // current preference values.
        QNUser user = buildUser();
        if (user != null) {
            bleApi.autoConnect(user.getId(), user.getHeight(), user.getGender(), user.getBirthday(), this);
        }
    }

    private void doDisconnect() {
        // Drops every scale connection held by the API, not only the one made by this screen.
        bleApi.disconnectAll();
    }

    /**
     * Parallel arrays with eleven entries each; the index is the row position in mList. The merge
     * in onReceivedData matches rows by these names, so renaming an entry changes which readings
     * reach that row.
     */
    public final String[] itemNames = {"体重", "BMI", "体脂率", "体水分", "基础代谢量", "皮下脂肪率", "内脏脂肪等级", "骨骼肌率", "骨量", "蛋白质", "肌肉量"};
    public final String[] itemUnits = {"kg", "--", "%", "%", "--", "%", "%", "%", "%", "%", "kg"};

    private void init(List<QNItemDataNew> mList) {
        // Creates exactly one zero-valued row per itemNames entry, so the list has eleven rows
        // before any reading.
        for (int i = 0; i < 11; i++) {
            QNItemDataNew item = new QNItemDataNew(i, 0);
            item.name = itemNames[i];
            item.unit = itemUnits[i];
            mList.add(item);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrowBack:
                finish();
                break;

            // Both navigation cases finish this activity after starting the next one, which leads
            // to onPause and so to the scale disconnect.
            case R.id.history_btn:
                Intent intent =  new Intent(this, EquipHisActivity.class);
                intent.putExtra("type", "体脂秤");
                startActivity(intent);
                finish();

                break;

            case R.id.shizhi:
                startActivity(new Intent(this, BaseIndexActivity.class));
                finish();
                break;
        }
    }

}
