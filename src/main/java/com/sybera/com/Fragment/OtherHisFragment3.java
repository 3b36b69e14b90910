/*
 * Shows one category of appointment records as a pull-to-refresh, paged list. getInstance stores
 * the category both on the field and in the fragment arguments, and initview reads it back from
 * the arguments when the field is null. initview then turns it into typeCode and builds the list,
 * adapter and views. init starts a refresh and wires the gestures: refresh resets page and calls
 * initDate, load-more advances page and calls initDates, and both append server rows to one shared
 * list on the main thread. Row taps open the detail screen, and StateChange3 updates a single row.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sybera.com.Activity.AppointmentDetailActivity;
import com.sybera.com.Adapter.OtherHisAdapter3;
import com.sybera.com.CallBack.CallBackUtils;
import com.sybera.com.CallBack.CancelBack3;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.guahao.AppHisResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 其他预约的
 */
public class OtherHisFragment3 extends BaseFragment implements View.OnClickListener, CancelBack3 {
    private static final String TAG = "OtherHisFragment3";


    /**
     * Most recent instance from getInstance; cleared in onDestroy only if it is still this one.
     */
    private static OtherHisFragment3 myCenterFragment;


    /**
     * Page to request next, starting at 1; refresh resets it and load-more increments it.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Becomes false once a load-more page is empty, and stays false until the next refresh.
     */
    private boolean isLoadMore = true;
    private OtherHisAdapter3 adapter;
    //数据列表
    private List<AppHisResponse.DataBean> list;
    //加载进度dialog
    private CustomDialog dialog1;
    private ListView listView;
    private SmartRefreshLayout smart;
    private RelativeLayout errview;
    public String category;
    public String typeCode;

    public static OtherHisFragment3 getInstance(String txt) {
        myCenterFragment = new OtherHisFragment3();
        myCenterFragment.category = txt;
        // The category is also put in the arguments Bundle, which Android keeps when it recreates
        // the fragment, while the field set above is lost on recreation.
        Bundle args = new Bundle();
        args.putString("category", txt);
        myCenterFragment.setArguments(args);
        return myCenterFragment;
    }

    @Override
    public int getlayoutId() {
        return R.layout.yuyue_fragment;
    }

    @Override
    public void onLazyLoad() {
    }


    /**
     * ----------------------------------------------请求区----------------------------------------------
     **/
    //请求数据
    private void initDate() {
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Refresh request built from the current page, limit and typeCode; the response is
        // observed on the main thread because the callbacks change views.
        addSubscription(NetBaseUtil.getInstance().getOther(accessToken, page + "", limit + "",typeCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        // Ends the refresh animation on success; onError does the same on failure.
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        // A failed refresh shows the error view, which can be tapped to retry.
                        errview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(AppHisResponse updateMineResponses) {
                        // Responses with a non-zero code leave the list and views as they are.
                        if (updateMineResponses.getCode() == 0) {
                            //列表
                            if (updateMineResponses.getData().size() > 0) {
                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                // Rows are appended to the list the refresh listener just cleared,
                                // so the list ends up holding only the first page.
                                list.addAll(updateMineResponses.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // No rows on the first page: the error view is shown and the list
                                // layout is hidden with INVISIBLE.
                                errview.setVisibility(View.VISIBLE);

                                smart.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }));


    }

    //获取列表
    private void initDates() {
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Load-more request; onLoadmore has already raised page, so the first load-more after a
        // refresh asks for page 2 with limit 10.
        addSubscription(NetBaseUtil.getInstance().getOther(accessToken, page + "", limit + "", typeCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made in onLoadmore, so the next load-more asks for
                        // the same page again; for example, a failed request for page 3 leaves
                        // page at 2, and the next gesture raises it back to 3.
                        page--;
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onNext(AppHisResponse updateMineResponses) {
                        if (updateMineResponses.getCode() == 0) {
                            //列表
                            if (updateMineResponses.getData().size() > 0) {
                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                list.addAll(updateMineResponses.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page shows a toast and sets isLoadMore to false, which
                                // stops further requests.
                                ToastUtil.getInstance("没有更多了");
                                isLoadMore = false;
                            }
                        }
                    }
                }));


    }

    /**
     * Shows a loading dialog built on the application context; it cannot be dismissed by touching
     * outside it.
     */
    private void showiosDialog() {
        dialog1 = new CustomDialog(MyApplication.sAppContext, R.style.customDialog,
                R.layout.ios_dialog_loading);
        dialog1.show();
        //触摸屏幕时，是否消失
        dialog1.setCanceledOnTouchOutside(false);
    }

    /**
     * ----------------------------------------------初始化加载区----------------------------------------------
     **/
    @Override
    public void init() {
        // Relies on the views, list and adapter set up by initview, so it must run after initview;
        // autoRefresh triggers a refresh that the listener below handles.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the old rows and resets paging before initDate fetches page 1; the
                // adapter is refreshed when the new rows arrive.
                list.clear();
                page = 1;
                isLoadMore = true;
                initDate();
            }
        });

        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page goes up even when isLoadMore is false.
                page++;
                if (isLoadMore) {
                    initDates();
                } else {
                    // Paging has ended, so the footer is closed without a request.
                    smart.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void initview() {
        // Falls back to the arguments when the field is unset, which is the case after the system
        // recreates the fragment.
        if (category == null && getArguments() != null) {
            category = getArguments().getString("category");
        }
        // The five known category labels map to typeCode 2 through 6; an unmatched label leaves
        // typeCode null for the requests.
        switch (category) {

            case "预约讲座":
                typeCode="2";
                break;
            case "老年体检":
                typeCode="3";
                break;
            case "儿童体检":
                typeCode="4";
                break;
            case "儿童接种":
                typeCode="5";
                break;
            case "成人接种":
                typeCode="6";
                break;

        }
        // Registers this fragment with CallBackUtils as its CancelBack3, the interface that
        // StateChange3 implements.
        CallBackUtils.setCancelBack3(this);
        listView = (ListView) findViewById(R.id.listview);
        smart = (SmartRefreshLayout) findViewById(R.id.smart);
        errview = (RelativeLayout) findViewById(R.id.err_view);
        errview.setOnClickListener(this);
        //数据列表
        list = new ArrayList<>();
        // The adapter shares the list object the requests fill, so a notifyDataSetChanged call is
        // all a new page needs.
        adapter = new OtherHisAdapter3(list, MyApplication.sAppContext,category);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MyApplication.sAppContext, AppointmentDetailActivity.class);
                intent.putExtra("pos", i);
                // Sends the tapped row's position and its data object as a Serializable extra; the
                // cast throws if DataBean does not implement Serializable.
                intent.putExtra("date", (Serializable) list.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Retry: hides the error view, shows the list and runs a refresh from page 1.
        if (view.getId() == R.id.err_view) {
            errview.setVisibility(View.GONE);
            smart.setVisibility(View.VISIBLE);
            smart.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the static reference alone when a newer instance has replaced it.
        if (myCenterFragment == this)
            myCenterFragment = null;
    }

    @Override
    public void StateChange3(int pos) {
        // Hands the row update at pos to the adapter, together with the ListView.
        adapter.updataViewe(pos, listView);
    }
}
