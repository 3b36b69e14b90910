package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.SignRecordResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 续约记录：列出本人的签约与续约（团队、机构、服务期、状态）。
 */
public class SignRecordActivity extends HoleBaseActivity {
    private ListView mylist;
    private TextView emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_record);
        mylist = (ListView) findViewById(R.id.mylist);
        emptyView = (TextView) findViewById(R.id.empty_view);
        // With no adapter, or an empty one, the empty view is shown. It stays visible while
        // loading, on a network error and on a non-zero code, since no adapter is set then.
        mylist.setEmptyView(emptyView);
        findViewById(R.id.arrowBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getSignRecord(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignRecordResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(SignRecordResponse response) {
                        // On a non-zero code the list is left untouched and only the message is
                        // shown.
                        if (response.getResp_code() != 0) {
                            ToastUtil.getInstance(response.getResp_msg());
                            return;
                        }
                        List<String> rows = new ArrayList<>();
                        if (response.getDatas() != null) {
                            for (SignRecordResponse.DatasBean bean : response.getDatas()) {
                                // One row per record: "team (organisation)", then on a second line
                                // "start 至 end" and the status text.
                                rows.add(bean.getTeamgroup() + "（" + bean.getSignOrgName() + "）\n"
                                        + bean.getGpStart() + " 至 " + bean.getGpEnd() + "　" + status(bean.getSignStatus()));
                            }
                        }
                        mylist.setAdapter(new ArrayAdapter<>(SignRecordActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                    }
                }));
    }

    /** signStatus: 1 有效（签约中），2 已被续约替代/到期，其余为待生效。 */
    static String status(String signStatus) {
        // equals is called on the literal, so a null signStatus falls through to "待生效".
        if ("1".equals(signStatus)) return "履约中";
        if ("2".equals(signStatus)) return "已到期";
        return "待生效";
    }
}
