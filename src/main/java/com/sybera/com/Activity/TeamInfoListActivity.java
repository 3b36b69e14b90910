/*
 * Shows the teams under one department code taken from the launching intent, loading them over the
 * network into a RecyclerView inside a pull-to-refresh layout. onCreate binds the views, reads the
 * code, builds the list and adapter, then fires autoRefresh, whose refresh listener calls
 * getTeamList. The response repaints the header and replaces the shared teamList that the adapter
 * reads. A sticky EventBus message of type 1 switches the screen into pick mode, where tapping a
 * row posts a type 2 event with the team's id, name and department code and closes the screen.
 */
package com.sybera.com.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.TeamTwoListAdapter;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.team.TuanDuiListTwoData;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.view.RxToast;
import com.zrq.spanbuilder.Spans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamInfoListActivity extends HoleBaseActivity implements View.OnClickListener, OnVerticalItemClicker {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.subtitleText)
    TextView subtitleText;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jkzs_listview)
    RecyclerView recycle;
    @BindView(R.id.title)
    TextView title;
    // true when opened to pick a team; a click then posts the choice and closes
    public boolean selectable = false;

    /**
     * Backing list owned by this activity and handed to the adapter by reference, so it is cleared
     * and refilled in place, never reassigned, before each notifyDataSetChanged.
     */
    private List<TuanDuiListTwoData.DataDTO.TeamListDTO> teamList = new ArrayList<>();
    private TeamTwoListAdapter mTeamAdapter;
    /**
     * Department code read once from the intent extra "departUpCode" and reused for every reload
     * and for the pick result; it is null when the extra is absent.
     */
    private String mDepartUpCode;

    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuandui_two_list_activity);
        // Registration comes before the views are built, and because the subscriber is sticky, a
        // type 1 event posted before this screen opened is delivered on registration, so
        // selectable is already set before the first tap can arrive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        initData();
        initView();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded the same way as the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent event) {
        LogUtil.e("============", "onReceiveMsg: TeamInfoListActivity" + event.getType());
        // Only type 1 changes state and any other type is just logged, so selectable never returns
        // to false for this instance.
        switch (event.getType()) {
            case 1:
                selectable = true;
                break;
            default:
                LogUtil.e("============", "onReceiveMsg: TeamInfoListActivityelse =" + 1);
                break;

        }

    }

    private void setListeners() {
        arrowBack.setOnClickListener(this);
        errView.setOnClickListener(this);
        // Every pull or autoRefresh reloads the whole list for the same code; nothing is paged.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTeamList(mDepartUpCode);
            }
        });
    }


    private void initView() {

        LinearLayoutManager mLinearsLayoutManager = new LinearLayoutManager(this);
        mLinearsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearsLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearsLayoutManager.setAutoMeasureEnabled(true);

        recycle.setLayoutManager(mLinearsLayoutManager);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);

        mTeamAdapter = new TeamTwoListAdapter(this, teamList);
        recycle.setAdapter(mTeamAdapter);


        mTeamAdapter.setListener(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Triggers the refresh listener, which performs the first load; without it the list stays
        // empty until the user pulls.
        smart.autoRefresh();
    }

    @Override
    public void onItemClicks(View view, int position) {
        LogUtil.e("============", "onItemClicks: TeamInfoListActivityisXuanZe =" + selectable);
        // Outside pick mode a tap does nothing.
        if (selectable) {
            HashMap<String, Object> map = new HashMap<>();
            // The id and the name come from the rows shown.
            map.put("personid", teamList.get(position).getId());
            map.put("departcode", mDepartUpCode);
            map.put("nameValue", teamList.get(position).getGroupName());
            // Type 2 with an empty text and the map as payload; the map carries the keys personid,
            // departcode and nameValue.
            EventBus.getDefault().post(new MessageEvent(2, "", map));
            // Closing right after posting means only one choice is sent per opening.
            finish();
        }
    }

    private void initData() {
        mDepartUpCode = getIntent().getStringExtra("departUpCode");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.arrow_back:
                finish();
                break;
            case R.id.err_view:
                // Retries the same load through the refresh layout, which also shows its refresh
                // header.
                smart.autoRefresh();
                break;
        }
    }

    private void getTeamList(String code) {
        NetBaseUtil.getInstance().getTwoTuanDuiInfoList(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiListTwoData>() {
                    @Override
                    public void onError(Throwable e) {
                        // Marks the refresh as failed; the error view appears only if nothing was
                        // loaded before, so a failed reload keeps the earlier rows visible.
                        smart.finishRefresh(false);
                        smart.setEnableLoadMore(true);
                        if (teamList == null || teamList.isEmpty()) {
                            errView.setVisibility(View.VISIBLE);
                        } else {
                            errView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(TuanDuiListTwoData response) {
                        // A response code of 0 means success; any other code shows the error view
                        // but keeps the old rows and leaves the adapter untouched.
                        if (response.getResp_code() == 0) {
                            errView.setVisibility(View.GONE);
                            String departName = response.getData().getDepartInfo().getDepartName();
                            // k becomes the index of the first of the two marker characters, or
                            // stays -1. For a 6-character name whose marker sits at index 3, k is
                            // 3, xing holds characters 0 to 3 and yiceng characters 4 and 5.
                            int k = -1;
                            for (int a = 0; a < departName.length(); a++) {
                                char m = departName.charAt(a);
                                if (m == '心' || m == '区') {
                                    k = a;
                                    break;

                                }
                            }

                            Spans.Builder builder = Spans.builder();
                            // The head, marker included, is bold at size 28 and the tail normal; a
                            // marker in last place leaves the tail empty, so it is skipped. With
                            // no marker the plain name is set.
                            if (k != -1) {
                                String xing = departName.substring(0, k + 1);
                                String yiceng = departName.substring(k + 1);
                                builder.text(xing).size(28).style(Typeface.BOLD);
                                if (!TextUtils.isEmpty(yiceng)) {
                                    builder.text(yiceng).style(Typeface.NORMAL);
                                }
                                titleText.setText(builder.build());
                            } else {
                                titleText.setText(response.getData().getDepartInfo().getDepartName());
                            }
                            subtitleText.setText(response.getData().getDepartInfo().getDepartUpName());
                            // Clear-then-addAll keeps the adapter pointing at the same list
                            // object.
                            teamList.clear();
                            teamList.addAll(response.getData().getTeamList());
                            // With rows, the footer is put in the no-more-data state; with none, a
                            // toast appears and the error view is shown instead.
                            if (!teamList.isEmpty()) {
                                smart.setEnableFooterFollowWhenLoadFinished(true);
                                smart.setNoMoreData(true);
                                errView.setVisibility(View.GONE);
                            } else {
                                RxToast.showToast("无团队信息");
                                errView.setVisibility(View.VISIBLE);
                                smart.setNoMoreData(false);
                            }
                            mTeamAdapter.notifyDataSetChanged();
                        } else {
                            errView.setVisibility(View.VISIBLE);
                            smart.setNoMoreData(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // A successful refresh is finished here, after onNext has already updated
                        // the list.
                        smart.finishRefresh(true);
                    }
                });
    }


}
