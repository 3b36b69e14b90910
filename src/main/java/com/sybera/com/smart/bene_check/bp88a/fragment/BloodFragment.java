package com.sybera.com.smart.bene_check.bp88a.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.sybera.com.Adapter.FiveQuipAdapters;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.Modle.SmartEquipResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.smart.bene_check.bp88a.BP88ABloodPressActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's saved readings of one indicator (mIndicatorType, the measurement type: 1 = blood
 * pressure): how many there are and since when, the judgement of the newest, and the list.
 */
public class BloodFragment extends Fragment {
    /**
     * Argument keys; newInstance and onCreate must use the same ones.
     */
    private static final String ARG_PARAM1 = "mCardId";
    private static final String ARG_PARAM2 = "mIndicatorType";

    @BindView(R.id.chart1)
    LineChart mChart;
    @BindView(R.id.tv_emp_name)
    TextView tvEmpName;
    @BindView(R.id.tv_emp_data)
    TextView tvEmpData;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.lv_data)
    ListView lvData;

    private Unbinder unbinder;
    private String mCardId;
    private String mIndicatorType;
    private final List<EqumipRequest> list = new ArrayList<>();
    private FiveQuipAdapters adapter;

    public static BloodFragment newInstance(String param1, String param2) {
        BloodFragment fragment = new BloodFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCardId = getArguments().getString(ARG_PARAM1);
            mIndicatorType = getArguments().getString(ARG_PARAM2);
        }
        // With no arguments or a null type, the fragment falls back to "1", blood pressure.
        if (mIndicatorType == null) {
            mIndicatorType = "1";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blood, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmpName.setText("血压记录");
        // The adapter holds this same list, so load() must notify it after refilling.
        adapter = new FiveQuipAdapters(list, getContext(), "", mIndicatorType);
        lvData.setAdapter(adapter);
        load();
        return view;
    }

    private void load() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Page 1 with page size 20: at most 20 readings are listed, while getCount below may
        // report more.
        NetBaseUtil.getInstance().getHis(token, 1, 20, mIndicatorType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmartEquipResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The response can arrive after onDestroyView, when unbind has nulled the
                        // views; each callback checks tvEmpData first.
                        if (tvEmpData != null) {
                            tvEmpData.setText("网络错误");
                        }
                    }

                    @Override
                    public void onNext(SmartEquipResponse response) {
                        if (tvEmpData == null) {
                            return;
                        }
                        // Cleared before the code check, so a failed response shows "暂无记录".
                        list.clear();
                        if (response.getCode() == 0 && response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                        if (list.isEmpty()) {
                            tvEmpData.setText("暂无记录");
                            tvResult.setText("");
                        } else {
                            // The list is treated as newest first. The last row gives the earliest
                            // time among those fetched, and row 0 gives the judgement.
                            EqumipRequest last = list.get(list.size() - 1);
                            // A null measure time leaves the text after the label blank instead of
                            // printing "null".
                            tvEmpData.setText("共" + response.getCount() + "次，最早 " + (last.getMeasureTimes() == null ? "" : last.getMeasureTimes()));
                            tvResult.setText(BP88ABloodPressActivity.judge(list.get(0).getSbp(), list.get(0).getDbp()));
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind nulls the bound views, and the null checks in load() depend on that.
        unbinder.unbind();
    }
}
