package com.sybera.com.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.Adapter.FeedbackListAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.WenTiFanKuiData;
import com.sybera.com.Modle.WenTiFanKuiXiangQingData;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.hyphenate.easeui.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的问题反馈：本人提交过的反馈（getWenTiFanKuiList），点一条看详情与处理结果
 * （getWenTiFanKuiXiangQingById）；“新增反馈”打开 QuestionReportActivity，提交成功后它发出的
 * MessageEvent(1) 让列表刷新。需登录，未登录先去登录。
 */
public class FeedbackListActivity extends HoleBaseActivity implements View.OnClickListener {

    private final List<WenTiFanKuiData.DatasBean> list = new ArrayList<>();
    private FeedbackListAdapter adapter;
    private TextView emptyView;
    /** 正在显示的详情对话框 */
    Dialog detailDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login check runs before setContentView and EventBus registration. When not logged
        // in, the activity finishes without registering, which is why onDestroy checks
        // isRegistered.
        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.wenti_fankui_list_activity_layout);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.xinzeng_textview).setOnClickListener(this);
        emptyView = findViewById(R.id.emtyview);
        RecyclerView recycler = findViewById(R.id.finRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackListAdapter(this, list);
        // The handler reads list at click time, so positions match rows only while every change to
        // list is followed by an adapter notify.
        adapter.setListener((view, position) -> showDetail(list.get(position).getId()));
        recycler.setAdapter(adapter);
        // Registered before the first load. A MessageEvent of type 1 later triggers a reload.
        EventBus.getDefault().register(this);
        loadList();
    }

    /**
     * Read on every call, so a token stored after this screen opened is still used. Returns an
     * empty string when none is stored.
     */
    private String token() {
        return MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
    }

    private void loadList() {
        showLoading();
        addSubscription(NetBaseUtil.getInstance().getWenTiFanKuiList(token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WenTiFanKuiData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(WenTiFanKuiData data) {
                        hideLoading();
                        // On a non-zero resp_code the previous rows and empty-view state are left
                        // unchanged.
                        if (data.getResp_code() != 0) {
                            ToastUtil.getInstance(data.getResp_msg());
                            return;
                        }
                        // Cleared and refilled in place, because the adapter was built with this
                        // same list instance.
                        list.clear();
                        // Null datas counts as an empty result and shows the empty view.
                        if (data.getDatas() != null) {
                            list.addAll(data.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    private void showDetail(String id) {
        showLoading();
        addSubscription(NetBaseUtil.getInstance().getWenTiFanKuiXiangQingById(token(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WenTiFanKuiXiangQingData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(WenTiFanKuiXiangQingData data) {
                        hideLoading();
                        // Missing detail data is handled like an error code: the server message is
                        // shown, and no dialog opens.
                        if (data.getResp_code() != 0 || data.getDatas() == null) {
                            ToastUtil.getInstance(data.getResp_msg());
                            return;
                        }
                        openDetail(data.getDatas());
                    }
                }));
    }

    private void openDetail(WenTiFanKuiXiangQingData.DatasBean bean) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.question_report_xiangqing);
        ((TextView) dialog.findViewById(R.id.content_textview)).setText(bean.getProblem());
        ((TextView) dialog.findViewById(R.id.detail_time)).setText("反馈时间: " + orEmpty(bean.getAddTime()));
        ((TextView) dialog.findViewById(R.id.contact_people)).setText("反馈人: " + orEmpty(bean.getUserName()));
        ((TextView) dialog.findViewById(R.id.contact_phone)).setText("联系方式: " + orEmpty(bean.getUserPhone()));
        // An empty processing result means not handled yet: "待处理" is shown and the processing-time
        // row is hidden.
        boolean handled = !TextUtils.isEmpty(bean.getProcessingResult());
        ((TextView) dialog.findViewById(R.id.tv_result)).setText("处理结果: " + (handled ? bean.getProcessingResult() : "待处理"));
        TextView time = dialog.findViewById(R.id.updatetime);
        time.setText("处理时间: " + orEmpty(bean.getProcessingTime()));
        time.setVisibility(handled ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.arrow_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Only the most recently opened dialog is remembered, and that is the one onDestroy
        // dismisses.
        detailDialog = dialog;
    }

    /**
     * Keeps the text "null" out of the concatenated labels.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** QuestionReportActivity 提交成功（已登录时）发出 MessageEvent(1)：刷新列表 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent event) {
        // Other event types are ignored.
        if (event.getType() == 1) {
            loadList();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        } else if (v.getId() == R.id.xinzeng_textview) {
            startActivity(new Intent(this, QuestionReportActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Needed because onCreate returns before registering when the user is not logged in.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
        super.onDestroy();
    }
}
