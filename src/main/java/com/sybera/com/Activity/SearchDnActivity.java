package com.sybera.com.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DoctorFanModle;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择评价对象（医生）：按姓名搜索医生（getNus），点选一行后以 "pos"（DoctorFanModle.DataBean）
 * 和 RESULT_OK 返回给打开它的评价页（请求码 1007）。
 */
public class SearchDnActivity extends HoleBaseActivity implements View.OnClickListener {

    /**
     * Only page "1" is ever requested, so a search shows at most 20 doctors.
     */
    private static final String PAGE_SIZE = "20";

    private EditText searchEdit;
    private TextView emptyView;
    private final List<DoctorFanModle.DataBean> list = new ArrayList<>();
    private DoctorAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_nus_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        emptyView = findViewById(R.id.emtyview);
        RecyclerView doctorList = findViewById(R.id.doctor_list);
        doctorList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DoctorAdapter(this, list);
        doctorList.setAdapter(adapter);
        searchEdit = findViewById(R.id.search_edit);
        // Routed through the static handler, which reads the search text from the activity it is
        // given.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(this, v, actionId, event));
        // 打开时列出全部医生，输入姓名后按搜索键筛选
        search("");
    }

    /**
     * 搜索框的键盘动作（EditorActionListener 第 3 种页面也转到这里）：搜索键或回车抬起时按输入的姓名搜索
     */
    public static boolean onSearchEditorAction(SearchDnActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        // IME actions usually arrive with a null event. A hardware Enter arrives twice, as
        // ACTION_DOWN and then ACTION_UP.
        boolean enter = keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_SEND && !enter) {
            return false;
        }
        // The search runs only for a null event or on key up, so one Enter press sends one
        // request. The down event still returns true, so it is consumed here too.
        if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            }
            // The text is trimmed, so input of only spaces searches with "" and lists all doctors,
            // as on opening.
            activity.search(activity.searchEdit.getText().toString().trim());
        }
        return true;
    }

    private void search(String doctorName) {
        // Without a stored token an empty token is sent.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        showLoading();
        addSubscription(NetBaseUtil.getInstance().getNus(token, doctorName, "1", PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoctorFanModle>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(DoctorFanModle doctorFanModle) {
                        hideLoading();
                        // The list is cleared on every response, so a non-zero code or null data
                        // shows the empty view instead of the previous results. onError leaves the
                        // previous list on screen.
                        list.clear();
                        if (doctorFanModle.getCode() == 0 && doctorFanModle.getData() != null) {
                            list.addAll(doctorFanModle.getData());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    /**
     * 选中一位医生，返回给评价页
     */
    void choose(int position) {
        Intent data = new Intent();
        // The opening page reads the chosen doctor back under the key "pos".
        data.putExtra("pos", list.get(position));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }

    /**
     * Holds the activity's own list, so the activity must call notifyDataSetChanged after every
     * change to it.
     */
    static class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.Holder> {
        private final SearchDnActivity activity;
        private final List<DoctorFanModle.DataBean> list;

        DoctorAdapter(SearchDnActivity activity, List<DoctorFanModle.DataBean> list) {
            this.activity = activity;
            this.list = list;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sation_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DoctorFanModle.DataBean bean = list.get(position);
            // A null name or department is set to "", so a recycled row never keeps the previous
            // doctor's text.
            holder.name.setText(bean.getDoctorName() == null ? "" : bean.getDoctorName());
            holder.depart.setText(TextUtils.isEmpty(bean.getDepartCode()) ? "" : bean.getDepartCode());
            // The position is read at click time rather than bind time, so it follows later
            // changes to the list.
            holder.itemView.setOnClickListener(v -> activity.choose(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView depart;

            Holder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.doctor_name);
                depart = itemView.findViewById(R.id.doctor_text);
            }
        }
    }
}
