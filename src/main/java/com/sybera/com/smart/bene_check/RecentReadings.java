package com.sybera.com.smart.bene_check;

import android.view.View;
import android.widget.BaseAdapter;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.Modle.PrportResponse;
import com.sybera.com.Modle.SmartEquipResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.Utils.TimeFormatUtils;
import com.sybera.com.Utils.ToastUtil;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A measuring screen's readings of one type (3 oximeter, 5 thermometer): save() uploads a reading
 * (saveDate) and reloads the list when the server accepts it; load() fills the list with the two
 * newest saved readings (getHis) and shows the error view when there are none or the call fails.
 */
public final class RecentReadings {
    private final int type;
    private final List<EqumipRequest> list;
    private final BaseAdapter adapter;
    private final View errView;

    public RecentReadings(int type, List<EqumipRequest> list, BaseAdapter adapter, View errView) {
        this.type = type;
        this.list = list;
        this.adapter = adapter;
        this.errView = errView;
    }

    public void save(EqumipRequest request) {
        // The measure time is stamped here at upload, overwriting any the caller set, so the list
        // shows when the reading was sent.
        request.setMeasureTimes(TimeFormatUtils.ms2Date(System.currentTimeMillis()));
        // The type comes from the constructor, so one instance saves and lists only one kind of
        // reading.
        request.setType(type);
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().saveDate(token, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrportResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络错误，数据上传失败");
                    }

                    @Override
                    public void onNext(PrportResponse response) {
                        // The server's message is shown whether or not it accepted the reading.
                        ToastUtil.getInstance(response.getResp_msg());
                        // Only resp_code 0 reloads the list; any other code leaves it as it was.
                        if (response.getResp_code() == 0) {
                            load();
                        }
                    }
                });
    }

    public void load() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Page 1 with page size 2, so at most the two newest readings of this type; the type goes
        // as a string.
        NetBaseUtil.getInstance().getHis(token, 1, 2, String.valueOf(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmartEquipResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call keeps the old rows but still shows the error view over
                        // them.
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(SmartEquipResponse response) {
                        // Cleared before the code is checked, so a non-zero code or null data
                        // empties the list and shows the error view.
                        list.clear();
                        if (response.getCode() == 0 && response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        errView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        // The adapter shares this list, so it must be told after every change.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
