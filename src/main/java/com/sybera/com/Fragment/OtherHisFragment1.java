/*
 * Shows one category of appointment history as a paged list, using OtherHisAdapter1 for rows and
 * the CancelBack1 callback for row updates. getInstance stores the category label on the new
 * instance, initview maps it to a numeric categoryCode and builds the list, adapter and views, and
 * init then attaches the refresh and load-more listeners, so init relies on initview running
 * first. A refresh clears the list and loads page 1 through initDate, and each load-more raises
 * page and loads it through initDates until an empty page stops paging. Every result is appended
 * to the single list the adapter holds.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sybera.com.Activity.AppointmentDetailActivity;
import com.sybera.com.Adapter.OtherHisAdapter1;
import com.sybera.com.CallBack.CallBackUtils;
import com.sybera.com.CallBack.CancelBack1;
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

public class OtherHisFragment1 extends BaseFragment implements View.OnClickListener, CancelBack1 {
    private static final String TAG = "OtherHisFragment1";
    public String category;
    /**
     * Code sent with every request; it stays null when category matches none of the labels in
     * initview.
     */
    public String categoryCode;
    private ListView listView;
    private OtherHisAdapter1 adapter;
    /**
     * Shared with the adapter by reference, so rows are added in place and followed by
     * notifyDataSetChanged.
     */
    private List<AppHisResponse.DataBean> list;
    private CustomDialog dialog1;
    private RelativeLayout errview;
    private SmartRefreshLayout smart;
    /**
     * 1-based page with limit rows per page; isLoadMore turns false after an empty load-more page
     * and true again on refresh.
     */
    private int page = 1;
    private int limit = 10;
    private boolean isLoadMore = true;
    /**
     * Latest instance made by getInstance; onDestroy clears it only when it still refers to the
     * fragment being destroyed.
     */
    private static OtherHisFragment1 myCenterFragment;

    /**
     * The label is set only as a field, with no arguments bundle, so initview reads whatever the
     * field holds when it runs.
     */
    public static OtherHisFragment1 getInstance(String s) {
        myCenterFragment = new OtherHisFragment1();
        myCenterFragment.category = s;
        return myCenterFragment;
    }

    /**
     * Refresh request: the network call runs on the io scheduler and the callbacks on the main
     * thread, since they change views. An error or an empty first page shows the error view in
     * place of the list; a non-zero code only stops the spinner.
     */
    private void initDate() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN,"");
        addSubscription(NetBaseUtil.getInstance().getOther(token,page+"",limit+"",categoryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onCompleted after onError, so the spinner is stopped
                        // here too.
                        smart.finishRefresh();
                        errview.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onNext(AppHisResponse appHisResponse) {
                        if (appHisResponse.getCode()==0){
                            if (appHisResponse.getData().size()>0){
                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                list.addAll(appHisResponse.getData());
                                adapter.notifyDataSetChanged();
                            }else {
                                errview.setVisibility(View.VISIBLE);
                                smart.setVisibility(View.INVISIBLE);
                            }
                        }

                    }
                }));
    }

    /**
     * Load-more request: the next page of the same category through getOther. An empty page shows
     * a toast and disables further paging until the next refresh.
     */
    private void initDates() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getOther(token,page+"",limit+"",categoryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishLoadmore();

                    }

                    @Override
                    public void onNext(AppHisResponse appHisResponse) {
                        if (appHisResponse.getCode()==0){
                            if (appHisResponse.getData().size()>0){
                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                list.addAll(appHisResponse.getData());
                                adapter.notifyDataSetChanged();

                            }else {

                                ToastUtil.getInstance("没有更多了");
                                // Further load-more gestures then just close the indicator until a
                                // refresh resets this flag.
                                isLoadMore = false;
                            }
                        }
                    }
                }));
    }

    private void showiosDialog() {
        dialog1 = new CustomDialog(MyApplication.sAppContext, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getlayoutId() {
        return R.layout.yuyue_fragment;
    }

    @Override
    public void init() {
        // Starts the first load; the refresh listener set below performs the clear and the
        // request.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Emptying the list and resetting page and isLoadMore first means a refresh
                // replaces the rows rather than adding to them.
                list.clear();
                adapter.notifyDataSetChanged();
                page=1;
                isLoadMore=true;
                initDate();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised even when paging is off; a refresh sets it back to 1 before the next
                // request, so that value is never sent.
                page++;
                if (isLoadMore){
                    initDates();
                } else {
                    // nothing more to load, stop the load-more indicator
                    smart.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void initview() {
        // Translates the label into the server code, e.g. the last label gives "2"; any other
        // label leaves categoryCode unset.
        switch (category){
            case "儿童体检":
                categoryCode="4";
                break;
            case "老年体检":
                categoryCode="3";
                break;
            case "儿童接种":
                categoryCode="5";
                break;
            case "成人接种":
                categoryCode="6";
                break;
            case "预约讲座":
                categoryCode="2";
                break;
        }
        // Registers this fragment as the receiver of StateChange1 calls.
        CallBackUtils.setCancelBack1(this);
        listView = (ListView) findViewById(R.id.listview);
        smart = (SmartRefreshLayout) findViewById(R.id.smart);
        errview = (RelativeLayout) findViewById(R.id.err_view);
        errview.setOnClickListener(this);
        // Created before the adapter because the adapter keeps this list instance.
        list = new ArrayList<>();
        adapter = new OtherHisAdapter1(list,MyApplication.sAppContext,category);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyApplication.sAppContext, AppointmentDetailActivity.class);
                intent.putExtra("pos", position);
                // Passes the tapped row and its position on; the cast throws ClassCastException
                // unless DataBean is Serializable.
                intent.putExtra("date", (Serializable) list.get(position));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.err_view:
                // Retry from the error view: bring the list back and trigger the refresh listener.
                errview.setVisibility(View.GONE);
                smart.setVisibility(View.VISIBLE);
                smart.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clearing a reference to this fragment keeps a newer instance registered when an
        // older one is destroyed.
        if (myCenterFragment == this) {
            myCenterFragment = null;
        }
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Callback with a row position, forwarded together with the list view to the adapter's
     * updataViewe.
     */
    @Override
    public void StateChange1(int pos) {
        adapter.updataViewe(pos,listView);
    }
}
