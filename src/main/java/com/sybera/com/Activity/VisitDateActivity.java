package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DateTimeResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 预约讲座：站点（"KSiD"，中心名 "KSname"）近期的讲座（getTime，服务类型 "type"），每天一条：题目、日期、主讲和内容。
 * 选一天进入 VisitDataActivity 选时间段和就诊人（带上当天的时间段 "list" 和日期 "timesss"）。
 */
public class VisitDateActivity extends HoleBaseActivity implements View.OnClickListener {

    private final List<DateTimeResponse.DatasBean> lectures = new ArrayList<>();
    private LectureAdapter adapter;
    private View errView;
    private String kSiD;
    private String kSname;
    private String type;
    /**
     * Passed on to VisitDataActivity unchanged; never read here.
     */
    private Serializable userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jz_date);
        kSiD = getIntent().getStringExtra("KSiD");
        kSname = getIntent().getStringExtra("KSname");
        type = getIntent().getStringExtra("type");
        userId = getIntent().getSerializableExtra("UserId");
        ((TextView) findViewById(R.id.title)).setText(AppointmentSiteTypeActivity.typeName(type));
        findViewById(R.id.arrow_back).setOnClickListener(this);
        errView = findViewById(R.id.err_view);
        errView.setOnClickListener(this);
        ListView listView = findViewById(R.id.listview);
        adapter = new LectureAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes lectures directly; there are no header views.
                openDay(lectures.get(position));
            }
        });
        loadLectures();
    }

    private void loadLectures() {
        showLoading();
        // With no stored token an empty string is sent, and the server's answer decides what
        // shows.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getTime(token, kSiD, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DateTimeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error keeps the lectures already shown but still shows the
                        // error view, which retries on tap.
                        hideLoading();
                        errView.setVisibility(View.VISIBLE);
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(DateTimeResponse response) {
                        hideLoading();
                        // Cleared before the code check, so a failure response empties the list
                        // and shows the error view.
                        lectures.clear();
                        if (response.getResp_code() == 0 && response.getDatas() != null) {
                            lectures.addAll(response.getDatas());
                        } else if (response.getResp_msg() != null) {
                            ToastUtil.getInstance(response.getResp_msg());
                        }
                        adapter.notifyDataSetChanged();
                        errView.setVisibility(lectures.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    /**
     * 选中一天的讲座：去选时间段和就诊人
     */
    private void openDay(DateTimeResponse.DatasBean day) {
        Intent intent = new Intent(this, VisitDataActivity.class);
        intent.putExtra("KSiD", kSiD);
        intent.putExtra("KSname", kSname);
        intent.putExtra("UserId", userId);
        intent.putExtra("type", type);
        // The day's date goes on as "timesss", the key VisitDataActivity reads.
        intent.putExtra("timesss", day.getVaildDate());
        // Copied into an ArrayList so the extra is a Serializable list whatever List the bean
        // holds. Null slots become an empty list, so the next screen always receives one.
        intent.putExtra("list", new ArrayList<>(day.getTimeSlotInfo() == null
                ? new ArrayList<DateTimeResponse.DatasBean.TimeSlotInfoBean>() : day.getTimeSlotInfo()));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        } else if (v.getId() == R.id.err_view) {
            // Tapping the error view reloads the same site and type.
            loadLectures();
        }
    }

    private class LectureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return lectures.size();
        }

        @Override
        public Object getItem(int position) {
            return lectures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(VisitDateActivity.this).inflate(R.layout.js_date_item, parent, false);
            }
            DateTimeResponse.DatasBean day = lectures.get(position);
            ((TextView) convertView.findViewById(R.id.name)).setText(day.getLecturesTitle());
            ((TextView) convertView.findViewById(R.id.time)).setText(day.getVaildDate());
            ((TextView) convertView.findViewById(R.id.doctor)).setText("主讲：" + (day.getKeynoteSpeaker() == null ? "" : day.getKeynoteSpeaker()));
            ((TextView) convertView.findViewById(R.id.content)).setText(day.getLectureContent());
            return convertView;
        }
    }
}
