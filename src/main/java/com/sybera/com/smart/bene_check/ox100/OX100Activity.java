package com.sybera.com.smart.bene_check.ox100;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Activity.EquipHisActivity;
import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Adapter.FiveQuipAdapters;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.R;
import com.sybera.com.smart.bene_check.RecentReadings;
import com.sybera.com.View.MyListView;
import com.sybera.com.util.AnimUtil;

import java.util.ArrayList;
import java.util.List;

import stubs.devices.MeterLink;

/**
 * Measures blood oxygen with the OX100 finger oximeter ("cardID", "sexId" extras from
 * OxyChoiceActivity): connects, reads "spo2,pulse", judges it, saves it (saveDate type 3) and
 * shows the two newest saved readings.
 */
public class OX100Activity extends HoleBaseActivity implements View.OnClickListener {
    private TextView tvState, xueyang, xinlv, tvResult, btnStopMeasure;
    private ImageView imgAnim;
    private RelativeLayout errView;
    private MyListView pressList;
    private final List<EqumipRequest> list = new ArrayList<>();
    private FiveQuipAdapters adapter;
    private MeterLink link;
    private RecentReadings readings;
    private String cardID;
    private String sexId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ox100);
        cardID = getIntent().getStringExtra("cardID");
        sexId = getIntent().getStringExtra("sexId");
        ((TextView) findViewById(R.id.title)).setText("血氧测量");
        tvState = findViewById(R.id.tv_state);
        xueyang = findViewById(R.id.xueyang);
        xinlv = findViewById(R.id.xinlv);
        tvResult = findViewById(R.id.tv_result);
        btnStopMeasure = findViewById(R.id.btn_stop_measure);
        imgAnim = findViewById(R.id.imgAnim);
        errView = findViewById(R.id.err_view);
        pressList = findViewById(R.id.presslist);
        // The "3" here and the 3 below must match; in RecentReadings, 3 is the oximeter type.
        adapter = new FiveQuipAdapters(list, this, "", "3");
        // RecentReadings fills this same list and refreshes the adapter, so nothing else here
        // changes the list.
        readings = new RecentReadings(3, list, adapter, errView);
        pressList.setAdapter(adapter);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.history_btn).setOnClickListener(this);
        btnStopMeasure.setOnClickListener(this);
        link = new MeterLink(MeterLink.OXIMETER, new MeterLink.Listener() {
            @Override
            public void onState(int state) {
                showState(state);
            }

            @Override
            public void onReading(String reading) {
                onOxygen(reading);
            }
        });
        link.open();
        // Earlier saved readings show before any measurement.
        readings.load();
    }

    private void showState(int state) {
        switch (state) {
            case MeterLink.STATE_BLUETOOTH_OFF:
                AnimUtil.stopAnim(imgAnim);
                tvState.setText("请打开手机蓝牙");
                break;
            case MeterLink.STATE_SEARCHING:
                AnimUtil.startAnim(this, imgAnim);
                tvState.setText("正在连接血氧仪…");
                break;
            case MeterLink.STATE_CONNECTED:
                tvState.setText("血氧仪已连接，请把手指放入指夹");
                break;
            case MeterLink.STATE_NOT_FOUND:
                AnimUtil.stopAnim(imgAnim);
                tvState.setText("未找到血氧仪，请开机后重试");
                break;
            case MeterLink.STATE_DISCONNECTED:
                AnimUtil.stopAnim(imgAnim);
                break;
        }
    }

    /** A reading "spo2,pulse" (for example "97,72"); anything else is ignored. */
    void onOxygen(String reading) {
        // An invalid reading leaves the previous values on screen, and the animation keeps
        // running.
        int[] values = parse(reading);
        if (values == null) {
            tvState.setText("读数无效，请重新测量");
            return;
        }
        AnimUtil.stopAnim(imgAnim);
        xueyang.setText(String.valueOf(values[0]));
        xinlv.setText(String.valueOf(values[1]));
        String judged = judge(values[0], values[1]);
        tvResult.setText(judged);
        // Colour is keyed on judge's exact normal text, so changing that string in judge turns
        // every result red.
        tvResult.setTextColor("血氧正常".equals(judged) ? Color.BLACK : Color.RED);
        tvState.setText("测量完成");
        // Every valid reading is uploaded at once, with no confirm step; repeated readings are
        // each saved.
        save(values[0], values[1]);
    }

    /** {spo2, pulse}, or null when the text is not two numbers with spo2 in 1–100 and pulse in 1–300. */
    public static int[] parse(String reading) {
        if (reading == null) {
            return null;
        }
        // "97,72" gives {97, 72}. "97,72,1" or "97" has the wrong part count and gives null. " 97
        // , 72 " is accepted because the parts are trimmed.
        String[] parts = reading.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            int spo2 = Integer.parseInt(parts[0].trim()), pr = Integer.parseInt(parts[1].trim());
            // Bounds are inclusive at the top: spo2 100 and pulse 300 pass, while 0, 101 or 301
            // give null.
            return spo2 > 0 && spo2 <= 100 && pr > 0 && pr <= 300 ? new int[]{spo2, pr} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The ranges the record list colours by: spo2 94 % or more, pulse 60–99 per minute. */
    public static String judge(int spo2, int pulse) {
        // Oxygen is checked first, so spo2 92 with pulse 120 reports only low oxygen. 93 is low
        // and 94 normal.
        if (spo2 < 94) {
            return "血氧偏低";
        }
        // A pulse of 59 or 100 is abnormal, while 60 and 99 are normal.
        if (pulse < 60 || pulse >= 100) {
            return "脉率异常";
        }
        return "血氧正常";
    }

    private void save(int spo2, int pulse) {
        EqumipRequest request = new EqumipRequest();
        request.setBloodOxygen(String.valueOf(spo2));
        request.setHeartRate(String.valueOf(pulse));
        readings.save(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.btn_stop_measure:
                // This button only reopens the link; it never closes it.
                link.open();
                break;
            case R.id.history_btn:
                Intent intent = new Intent(this, EquipHisActivity.class);
                intent.putExtra("type", "血氧");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The link is closed whenever the screen is destroyed.
        link.close();
        super.onDestroy();
    }
}
