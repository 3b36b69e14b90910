package com.sybera.com.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Adapter.FiveQuipAdapters;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.R;
import com.sybera.com.smart.bene_check.RecentReadings;
import com.sybera.com.View.MyListView;

import java.util.ArrayList;
import java.util.List;

import stubs.devices.MeterLink;

/**
 * Body temperature from the home screen: the thermometer card connects to the Bluetooth
 * thermometer, shows and judges its reading (℃), saves it (saveDate type 5) and lists the two
 * newest saved readings; the history row opens the temperature records.
 */
public class ETChoiceActivity extends HoleBaseActivity implements View.OnClickListener {
    private TextView tvState, tem, tvResult;
    private RelativeLayout errView;
    private final List<EqumipRequest> list = new ArrayList<>();
    private FiveQuipAdapters adapter;
    private MeterLink link;
    private RecentReadings readings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.et_choice);
        ((TextView) findViewById(R.id.title)).setText("体温测量");
        tvState = findViewById(R.id.tv_state);
        tem = findViewById(R.id.tem);
        tvResult = findViewById(R.id.tv_result);
        errView = findViewById(R.id.err_view);
        MyListView pressList = findViewById(R.id.presslist);
        // "5" is the temperature record type, the same one the saved readings use.
        adapter = new FiveQuipAdapters(list, this, "", "5");
        readings = new RecentReadings(5, list, adapter, errView);
        pressList.setAdapter(adapter);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.layout).setOnClickListener(this);
        findViewById(R.id.history_btn).setOnClickListener(this);
        // States not listed in the switch leave the status text as it is.
        link = new MeterLink(MeterLink.THERMOMETER, new MeterLink.Listener() {
            @Override
            public void onState(int state) {
                switch (state) {
                    case MeterLink.STATE_BLUETOOTH_OFF:
                        tvState.setText("请打开手机蓝牙");
                        break;
                    case MeterLink.STATE_SEARCHING:
                        tvState.setText("正在连接额温枪…");
                        break;
                    case MeterLink.STATE_CONNECTED:
                        tvState.setText("额温枪已连接，请对准额头测量");
                        break;
                    case MeterLink.STATE_NOT_FOUND:
                        tvState.setText("未找到额温枪，请开机后重试");
                        break;
                }
            }

            @Override
            public void onReading(String reading) {
                onTemperature(reading);
            }
        });
        // The two newest saved readings are shown before any measurement.
        readings.load();
    }

    void onTemperature(String reading) {
        // An invalid reading returns before close(), so the link stays open for another try.
        Double value = parse(reading);
        if (value == null) {
            tvState.setText("读数无效，请重新测量");
            return;
        }
        tem.setText(value + "℃");
        String judged = judge(value);
        tvResult.setText(judged);
        // Any result other than normal, high or low alike, is shown in red.
        tvResult.setTextColor("体温正常".equals(judged) ? Color.BLACK : Color.RED);
        tvState.setText("测量完成");
        // Closed after the first valid reading; tapping the card (R.id.layout) opens the link
        // again.
        link.close();
        save(value);
    }

    /** The reading in ℃, or null when it is not a number between 30 and 45. */
    public static Double parse(String reading) {
        try {
            double v = Double.parseDouble(reading.trim());
            // Both ends are inclusive: "30" and "45" pass, "29.9" gives null, and a null reading
            // is caught as a NullPointerException.
            return v >= 30 && v <= 45 ? v : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** The range the record list colours by: 36.3–37.2 ℃ is normal. */
    public static String judge(double value) {
        // Both bounds count as normal: 37.2 and 36.3 are normal, 37.3 is high and 36.2 is low.
        if (value > 37.2) {
            return "体温偏高";
        }
        if (value < 36.3) {
            return "体温偏低";
        }
        return "体温正常";
    }

    private void save(double value) {
        EqumipRequest request = new EqumipRequest();
        // Saved as Double text, e.g. 36.5 becomes "36.5", the same form that is shown on screen.
        request.setTemperature(String.valueOf(value));
        readings.save(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.layout:
                link.open();
                break;
            case R.id.history_btn:
                Intent intent = new Intent(this, EquipHisActivity.class);
                intent.putExtra("type", "体温");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Also closed here, for the case where a link was opened but never got a valid reading.
        link.close();
        super.onDestroy();
    }
}
