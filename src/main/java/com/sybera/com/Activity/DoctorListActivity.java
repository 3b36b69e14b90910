package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DoctorListResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.StatusBarHeightView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 人工咨询：医生列表（getDoctor，每页 PAGE_SIZE 条，下拉刷新、上拉加载），按姓名搜索；点一行与医生聊天，
 * 点“详情”看医生详情（DoctorDetailActivity，extra "doctor"）。
 */
public class DoctorListActivity extends HoleBaseActivity {

    /**
     * Also used in onNext: a page shorter than this means the list has reached its end.
     */
    private static final int PAGE_SIZE = 20;

    ImageView arrowBack;
    TextView title;
    RelativeLayout rel;
    StatusBarHeightView jj;
    RecyclerView doctorList;
    SmartRefreshLayout smartLayout;
    EditText searchEdit;
    LinearLayout searchContent;
    TextView serchButton;
    LinearLayout searchLayout;

    private final List<DoctorListResponse.DataBean> doctors = new ArrayList<>();
    private DoctorAdapter adapter;
    /** 已加载的最后一页（从 1 起） */
    private int page;
    private String fullName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctorlist_fragment);
        ButterKnife.bind(this);
        title.setText("人工咨询");
        arrowBack.setOnClickListener(v -> finish());
        adapter = new DoctorAdapter(R.layout.doctorlist_item, doctors);
        adapter.setOnItemClickListener((a, view, position) -> onDoctorItemClick(this, a, view, position));
        doctorList.setLayoutManager(new LinearLayoutManager(this));
        doctorList.setAdapter(adapter);
        // Refresh always asks for page 1, which replaces the list when it arrives.
        smartLayout.setOnRefreshListener(refreshLayout -> load(1));
        // page only moves forward in onNext, so a failed load-more asks for the same page again.
        smartLayout.setOnLoadmoreListener(refreshLayout -> load(page + 1));
        serchButton.setOnClickListener(v -> search());
        searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(this, v, actionId, event));
        // Runs the refresh listener, so the first load is page 1 with an empty name.
        smartLayout.autoRefresh();
    }

    private void search() {
        // The name is kept in fullName, so later load-more pages stay within the same search.
        fullName = searchEdit.getText().toString().trim();
        load(1);
    }

    /** 取第 pageNo 页；第 1 页替换列表，其后的页追加 */
    private void load(int pageNo) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getDoctor(token, String.valueOf(pageNo), String.valueOf(PAGE_SIZE), fullName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoctorListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartLayout.finishRefresh(false);
                        smartLayout.finishLoadmore();
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(DoctorListResponse response) {
                        smartLayout.finishRefresh();
                        smartLayout.finishLoadmore();
                        // A failed response leaves both the list and page unchanged.
                        if (response.getCode() != 0 || response.getData() == null) {
                            ToastUtil.getInstance("加载失败");
                            return;
                        }
                        // The old list is cleared only once page 1 arrives, so it stays on screen
                        // while the request runs.
                        if (pageNo == 1) {
                            doctors.clear();
                        }
                        doctors.addAll(response.getData());
                        page = pageNo;
                        adapter.notifyDataSetChanged();
                        // Load-more stays on only while the page was full and the total count is
                        // not reached; with count 45, page 2 leaves 40 < 45 (on) and page 3
                        // returns 5 (off).
                        smartLayout.setEnableLoadMore(response.getData().size() >= PAGE_SIZE && doctors.size() < response.getCount());
                        String me = EMClient.getInstance().getCurrentUser();
                        for (DoctorListResponse.DataBean doctor : response.getData()) {
                            // Keys are "<current user>_<imAccount>_image" and "_nickname", so each
                            // logged-in user keeps their own copy of the doctor's photo and name.
                            MMKV.defaultMMKV().encode(me + "_" + doctor.getImAccount() + "_image", doctor.getPhoto());
                            MMKV.defaultMMKV().encode(me + "_" + doctor.getImAccount() + "_nickname", doctor.getFullName());
                        }
                        // The empty-result toast appears only for a name search; an empty
                        // unfiltered list shows nothing.
                        if (doctors.isEmpty() && !TextUtils.isEmpty(fullName)) {
                            ToastUtil.getInstance("没有搜到\"" + fullName + "\"相关医生");
                        }
                    }
                }));
    }

    /** 搜索框的发送键或回车：按输入的姓名搜索（EditorActionListener 1） */
    public static boolean onSearchEditorAction(DoctorListActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        // Enter counts only on ACTION_DOWN, so one key press starts one search, not two.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            activity.search();
            // Returning true consumes the action, so the keyboard does not handle it as well.
            return true;
        }
        return false;
    }

    /** 点一行：与医生聊天；医生没有环信账号时提示未上线，不能和自己聊（MenuAndItemClickListener） */
    public static void onDoctorItemClick(DoctorListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // position indexes doctors, the same list the adapter shows.
        String account = activity.doctors.get(position).getImAccount();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.getInstance("该医师未上线！");
        } else if (!account.equals(EMClient.getInstance().getCurrentUser())) {
            activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("chatType", 1)
                    .putExtra("conversationId", account).putExtra("isvisible", false)
                    .putExtra("accesstoken", MyApplication.mSp.getString("accesstoken", "")));
        }
    }

    public class DoctorAdapter extends BaseQuickAdapter<DoctorListResponse.DataBean, BaseViewHolder> {

        public DoctorAdapter(int layoutResId, List<DoctorListResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, DoctorListResponse.DataBean item) {
            CircleImageView icon = helper.getView(R.id.icon_content);
            String photo = item.getPhoto();
            if (TextUtils.isEmpty(photo)) {
                Glide.with(DoctorListActivity.this).load(R.drawable.avgen).into(icon);
            } else {
                String url = photo.contains("http") ? photo : NetBaseUtil.Urlhead + NetBaseUtil.picture + photo;
                Glide.with(DoctorListActivity.this).load(url).placeholder(R.drawable.avgen).into(icon);
            }
            helper.setText(R.id.title, item.getFullName())
                    .setText(R.id.introduction, item.getSiteName())
                    .setText(R.id.type, DoctorDetailActivity.professionOf(item.getProfessionalTitle()));
            // The bound item is captured here, so "详情" opens the doctor of this row rather than
            // looking it up by position.
            helper.getView(R.id.btn_more).setOnClickListener(view -> onDoctorItemClick(this, item, view));
        }

        /** “详情”：医生详情页（MultiActionClickListener） */
        public static void onDoctorItemClick(DoctorAdapter adapter, DoctorListResponse.DataBean doctor, View view) {
            // Started from the row's context, because this static method has no activity
            // reference.
            Intent intent = new Intent(view.getContext(), DoctorDetailActivity.class);
            intent.putExtra("doctor", doctor);
            view.getContext().startActivity(intent);
        }
    }
}
