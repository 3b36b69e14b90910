/*
 * Lists the user's appointment history page by page, with pull-to-refresh and load-more from a
 * SmartRefreshLayout. initview builds the list, adapter and views and registers the fragment with
 * CallBackUtils. init starts a refresh and attaches the listeners, so initview must run first. A
 * refresh clears the list, resets page to 1 and calls initDate, while load-more advances page and
 * calls initDates; both append results to the shared list. An empty page sets isLoadMore to false,
 * after which load-more ends without a request until the next refresh.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sybera.com.Activity.AppointmentDetailActivity;
import com.sybera.com.Adapter.AppHisAdapter;
import com.sybera.com.CallBack.CallBackUtils;
import com.sybera.com.CallBack.HoleCallback;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public  class AppointmentHistoryFragment extends BaseFragment implements View.OnClickListener,HoleCallback {

    /**
     * Holds the last instance from getInstance; onDestroy clears it only if it still refers to the
     * fragment being destroyed.
     */
    private static AppointmentHistoryFragment myCenterFragment = null;
    private ListView listView;

    private List<AppHisResponse.DataBean> list;
    private AppHisAdapter adapter;
    /**
     * 1-based page number; limit is the page size of 10, and both are sent as strings.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Becomes false once a page comes back empty; each refresh resets it to true.
     */
    private boolean isLoadMore = true;
    public static AppointmentHistoryFragment getInstance(String userId) {
        myCenterFragment = new AppointmentHistoryFragment();
        // userId is kept only in a field, not in an arguments Bundle, and initview hands it to the
        // adapter.
        AppointmentHistoryFragment.myCenterFragment.userId = userId;
        return AppointmentHistoryFragment.myCenterFragment;
    }
    private SmartRefreshLayout smart;
    private RelativeLayout errview;
    private CustomDialog dialog1;
    public String userId;

    /**
     * Loads a page for a refresh. finishRefresh appears in both onCompleted and onError because
     * the observable ends with exactly one of them.
     */
    private void initDate() {
        String s = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Subscription sbsp = NetBaseUtil.getInstance().getApp(s,page+"",limit+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        errview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(AppHisResponse appHisResponse) {
                        if (appHisResponse.getCode() == 0) {
                            if (appHisResponse.getData().size() > 0) {
                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                // Results are appended, not replaced; the refresh listener has
                                // already cleared the list.
                                list.addAll(appHisResponse.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty first page hides the list and shows the error view,
                                // which also serves as the empty state that can be tapped to
                                // reload.
                                isLoadMore = false;
                                errview.setVisibility(View.VISIBLE);
                                smart.setVisibility(View.INVISIBLE);
                            }
                        }

                    }
                });
        addSubscription(sbsp);
    }

    @Override
    public void init() {
              smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The clear and reset happen before the request, so a refresh always starts again
                // from page 1 with load-more enabled.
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
                // page advances only when a request is sent; otherwise the load-more ends at once.
                if (isLoadMore == true) {
                    page++;
                    initDates();
                } else {
                    smart.finishLoadmore();
                }
            }
        });
    }

    /**
     * Loads the next page for load-more and ends the load-more animation on completion or error.
     */
    private void initDates() {
        String s = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Subscription sbsp = NetBaseUtil.getInstance().getApp(s,page+"",limit+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made in the load-more listener, so the next attempt
                        // asks for the same page again. For example, if page 2 fails, page goes
                        // back to 1 and the next load-more requests 2 again.
                        page--;
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onNext(AppHisResponse appHisResponse) {
                        if (appHisResponse.getCode() == 0) {
                            if (appHisResponse.getData().size() > 0) {
                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                list.addAll(appHisResponse.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page keeps the loaded rows on screen and stops
                                // further load-more requests until the next refresh.
                                ToastUtil.getInstance("没有更多了");
                                isLoadMore = false;
                            }
                        }
                    }
                });
        addSubscription(sbsp);
    }

    /**
     * 显示LOADING
     */
    private void showiosDialog() {
        dialog1 = new CustomDialog(MyApplication.sAppContext,R.style.customDialog,R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getlayoutId() {
        return R.layout.yuyue_fragment;
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void initview() {
        // Registers this fragment so that DateChange can be called through CallBackUtils.
        CallBackUtils.setHoleCallback(this);
        listView = (ListView) findViewById(R.id.listview);
        smart = (SmartRefreshLayout) findViewById(R.id.smart);
        errview = (RelativeLayout) findViewById(R.id.err_view);
        errview.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new AppHisAdapter(list, MyApplication.sAppContext,userId);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //跳转到预约详情页面
                Intent intent = new Intent(MyApplication.sAppContext, AppointmentDetailActivity.class);
                // Both the position and the tapped entry are passed; the cast requires DataBean to
                // be Serializable.
                intent.putExtra("pos", i);
                intent.putExtra("date", (Serializable) list.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // autoRefresh leads to the refresh listener, which clears the list and reloads page 1.
        if (id==R.id.err_view) {
            errview.setVisibility(View.GONE);
            smart.setVisibility(View.VISIBLE);
            smart.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myCenterFragment == this) {
            myCenterFragment = null;
        }
    }

    /**
     * HoleCallback entry point, reached through the registration in initview; it uses adapter and
     * listView, so it depends on initview having run.
     */
    @Override
    public void DateChange(int data) {
        adapter.updataViews(data,listView);
    }
}
