/*
 * Shows a pull-to-refresh list of a family-doctor team's members, loaded from the network, with a
 * chat button on each row. onCreate binds the views, attaches an adapter that reads the shared
 * member list directly, and starts a refresh. Each refresh clears the list and calls initDate.
 * initDate fetches the team with the stored access token on an IO thread and handles the result on
 * the main thread. A usable response fills the list, shows the group name, adds the header and
 * footer once and hides the error view. An empty or failed response shows the error view, and
 * tapping it starts a new refresh.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.HomeDoctorResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 家庭医生团队成员列表
 */

public class HomeDoctorActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.lay)
    RelativeLayout lay;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.ima)
    ImageView ima;
    @BindView(R.id.sta)
    TextView sta;
    @BindView(R.id.end)
    ImageView end;
    /**
     * Backing store for ListAdapter. It is cleared at the start of each refresh and filled in
     * onNext, so the adapter must be notified after either change.
     */
    private List<HomeDoctorResponse.DatasBean.TeamMemberDTOsBean> list;
    private ListAdapter adapter;
    private View headview;
    private View footview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new ListAdapter();
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        swipeLayout.autoRefresh();
        // Header and footer are inflated once and kept in fields, so later refreshes reuse the
        // same views instead of adding new ones.
        headview = View.inflate(MyApplication.sAppContext, R.layout.header_doctor, null);
        footview = View.inflate(MyApplication.sAppContext, R.layout.foot_doctor, null);
        //网络服务异常
        errView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeLayout.autoRefresh();
            }
        });
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first keeps rows from piling up. For example, with 3 members, two
                // refreshes still show 3 rows, not 6.
                list.clear();
                initDate();
            }
        });
        //返回键
        arrowBack.setOnClickListener(this);
    }

    private void initDate() {
        // If no token is stored, the request is sent with an empty string.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The request runs on an IO thread, while all callbacks run on the main thread, so they
        // can update views directly.
        NetBaseUtil.getInstance().getHomeDoctor(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<HomeDoctorResponse>() {
                    @Override
                    public void onCompleted() {
                        // Stops the refresh animation once the stream has finished normally.
                        swipeLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list was already cleared when the refresh started, so notifying the
                        // adapter leaves the list empty behind the error view.
                        errView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        swipeLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(HomeDoctorResponse homeDoctorResponse) {
                        // Only a response code of 0 counts as success. Any other code shows the
                        // error view and refreshes the adapter so the cleared rows disappear.
                        if (homeDoctorResponse.getResp_code() == 0) {
                            // A success needs data with at least one team member. For example, a
                            // response with 3 members grows the list from 0 to 3 and shows the
                            // group name in sta.
                            if (homeDoctorResponse.getDatas() != null && homeDoctorResponse.getDatas().getTeamMemberDTOs().size() > 0) {
                                sta.setText(homeDoctorResponse.getDatas().getGroupName());
                                list.addAll(homeDoctorResponse.getDatas().getTeamMemberDTOs());
                                // 下拉刷新时不重复添加头部和底部
                                if (listview.getHeaderViewsCount() == 0) {
                                    listview.addHeaderView(headview);
                                    listview.addFooterView(footview);
                                }
                                errView.setVisibility(View.GONE);
                            } else {
                                // Covers success responses whose data is null or has no members.
                                errView.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            errView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.arrowBack:
                finish();
                break;
        }
    }

    //家庭医生 listivew
    public class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The header and footer are not counted here, because ListView wraps this adapter and
            // adds them on its own.
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Position doubles as the row id, since members carry no id of their own here.
            return i;
        }

        @Override
        public View getView(final int position, View convertview, ViewGroup parent) {
            // A new row is inflated from list_item on every call, and convertview is not used.
            View xx = View.inflate(HomeDoctorActivity.this, R.layout.list_item, null);
            // The name id comes from the hms_library R class, so list_item must contain a view
            // with that library id.
            TextView name = (TextView) xx.findViewById(com.example.hms_library.R.id.name);
            TextView zhize = (TextView) xx.findViewById(R.id.zhize);
            ImageView zixun = (ImageView) xx.findViewById(R.id.zixun);
            name.setText(list.get(position).getMemberName());
            zhize.setText(list.get(position).getProfessionalTitle());
            zixun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The member's phone serves as the chat conversation id. An empty or null
                    // phone shows a toast instead of opening the chat.
                    if (!TextUtils.isEmpty(list.get(position).getPhone())) {
                        Intent intent = new Intent(HomeDoctorActivity.this, ChatActivity.class);
                        intent.putExtra("chatType", 1);
                        intent.putExtra("conversationId", list.get(position).getPhone());
                        intent.putExtra("isvisible", false);
                        intent.putExtra("accesstoken", MyApplication.mSp.getString("accesstoken", ""));
                        startActivity(intent);
                    } else {
                        ToastUtil.getInstance("该医生不在线无法线上咨询");
                    }
                }
            });
            return xx;
        }
    }
}
