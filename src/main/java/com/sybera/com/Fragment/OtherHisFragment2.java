/*
 * Shows one category of appointment records as a pull-to-refresh, paged list. initview maps the
 * category label to typeCode and builds the list, adapter and views. init then starts a refresh
 * and wires the refresh and load-more gestures. Refresh resets page to 1 and calls initDate;
 * load-more advances page and calls initDates. Both fetch with the stored access token, page,
 * limit and typeCode on the io scheduler and append the results to the shared list on the main
 * thread. Tapping a row opens the detail screen, and StateChange2 lets an outside caller update
 * one row.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sybera.com.Activity.AppointmentDetailActivity;
import com.sybera.com.Adapter.OtherHisAdapter2;
import com.sybera.com.CallBack.CallBackUtils;
import com.sybera.com.CallBack.CancelBack2;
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

public class OtherHisFragment2 extends BaseFragment implements View.OnClickListener, CancelBack2 {
    private static final String TAG = "OtherHisFragment2";


    /**
     * Holds the instance most recently made by getInstance; onDestroy clears it only when that
     * instance is the one being destroyed.
     */
    private static OtherHisFragment2 myCenterFragment;


    /**
     * Next page number to request, starting at 1; refresh resets it and load-more advances it.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;
    /**
     * Set to false when a load-more page comes back empty, so later load-more gestures only close
     * the footer until a refresh sets it back to true.
     */
    private boolean isLoadMore = true;
    private OtherHisAdapter2 adapter;
    //数据列表
    private List<AppHisResponse.DataBean> list;
    //加载进度dialog
    private CustomDialog dialog1;
    private ListView listView;
    private SmartRefreshLayout smart;
    private RelativeLayout errview;
    public String category;
    public String typeCode;

    /**
     * Creates the fragment and sets its category straight on the field; initview later turns that
     * label into typeCode.
     */
    public static OtherHisFragment2 getInstance(String txt) {
        myCenterFragment = new OtherHisFragment2();
        myCenterFragment.category = txt;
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
        // A missing token is sent as an empty string.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Refresh request: the network call runs on the io scheduler and the observer runs on the
        // main thread, so its callbacks may touch views; the subscription is handed to
        // addSubscription.
        addSubscription(NetBaseUtil.getInstance().getOther(accessToken, page + "", limit + "",typeCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        // Both onCompleted and onError stop the refresh animation, so it ends
                        // whether the call succeeds or fails.
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        // On failure the error view is shown.
                        errview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(AppHisResponse updateMineResponses) {
                        // A non-zero code changes nothing here; onCompleted still ends the
                        // refresh.
                        if (updateMineResponses.getCode() == 0) {
                            //列表
                            if (updateMineResponses.getData().size() > 0) {
                                // The refresh listener has already cleared the list, so after a
                                // refresh the list holds exactly the first page.
                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                list.addAll(updateMineResponses.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty first page means there is nothing to show: the error
                                // view replaces the list, whose layout is made INVISIBLE rather
                                // than GONE.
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
        // Load-more request for the page already advanced by onLoadmore; for example, the first
        // load-more after a refresh asks for page 2 with limit 10.
        addSubscription(NetBaseUtil.getInstance().getOther(accessToken, page + "", limit + "", typeCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more only closes the footer; page keeps its advanced
                        // value.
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
                                // An empty page ends paging: isLoadMore turns false, so later
                                // load-more gestures skip the request.
                                ToastUtil.getInstance("没有更多了");
                                isLoadMore = false;
                            }
                        }
                    }
                }));


    }

    /**
     * Builds a loading dialog on the application context and shows it; touches outside it do not
     * dismiss it.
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
        // init uses smart, list and adapter created in initview, so it must run after initview.
        // autoRefresh triggers a refresh, which is handled by the listener registered below.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied and the adapter notified before page and isLoadMore are
                // reset, so the request starts from page 1 and its rows replace the old ones.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                isLoadMore = true;
                initDate();
            }
        });

        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page advances before isLoadMore is checked.
                page++;
                if (isLoadMore) {
                    initDates();
                } else {
                    // With paging ended, only the footer animation is closed.
                    smart.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void initview() {
        // Maps the five known category labels to typeCode 2 through 6; any other label leaves
        // typeCode null, and that is the value the requests then send.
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
        // Registers this fragment with CallBackUtils as its CancelBack2, the interface that
        // StateChange2 belongs to.
        CallBackUtils.setCancelBack2(this);
        listView = (ListView) findViewById(R.id.listview);
        smart = (SmartRefreshLayout) findViewById(R.id.smart);
        errview = (RelativeLayout) findViewById(R.id.err_view);
        errview.setOnClickListener(this);
        //数据列表
        list = new ArrayList<>();
        // The adapter gets the same list object that the requests append to, so
        // notifyDataSetChanged is enough to show new rows.
        adapter = new OtherHisAdapter2(list, MyApplication.sAppContext,category);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MyApplication.sAppContext, AppointmentDetailActivity.class);
                intent.putExtra("pos", i);
                // The row's data object is passed as a Serializable extra along with its position;
                // DataBean must implement Serializable, or this cast throws.
                intent.putExtra("date", (Serializable) list.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Tapping the error view hides it, shows the list again and starts a refresh, which
        // reloads from page 1 through the refresh listener.
        if (view.getId() == R.id.err_view) {
            errview.setVisibility(View.GONE);
            smart.setVisibility(View.VISIBLE);
            smart.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this instance, so a newer
        // instance made by getInstance is kept.
        if (myCenterFragment == this)
            myCenterFragment = null;
    }

    //状态更改
    @Override
    public void StateChange2(int pos) {
        // Hands the row update at pos to the adapter, together with the ListView.
        adapter.updataViewe(pos, listView);
    }
}
