/*
 * Shows one category of appointment history as a paged list that reloads on pull-to-refresh and
 * appends more rows on scroll. getInstance stores the category label, initview maps it to a
 * numeric categoryCode and builds the list, adapter and views, and init then wires the refresh
 * layout, so init relies on initview having run first. A refresh clears the list and requests page
 * 1 through initDate, while each load-more raises page and requests it through initDates until an
 * empty page turns paging off. Both requests send the saved access token with page and limit as
 * strings and append the rows to the list the adapter shares.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sybera.com.Activity.AppointmentDetailActivity;
import com.sybera.com.Adapter.OtherHisAdapter;
import com.sybera.com.CallBack.CallBackUtils;
import com.sybera.com.CallBack.CancelBack;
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

public class OtherHisFragment extends BaseFragment implements View.OnClickListener, CancelBack {
    private static final String TAG = "OtherHisFragment";
    /**
     * Category label chosen by getInstance; initview uses it to pick categoryCode and also passes
     * it to the adapter.
     */
    public String category;
    /**
     * Code sent with every request; it stays null if category matches none of the five labels in
     * initview.
     */
    public String categoryCode;
    private ListView listView;
    private OtherHisAdapter adapter;
    /**
     * Backing list shared with the adapter by reference, so the requests add to it and call
     * notifyDataSetChanged rather than replacing it.
     */
    private List<AppHisResponse.DataBean> list;
    private CustomDialog dialog1;
    private RelativeLayout errview;
    private SmartRefreshLayout smart;
    /**
     * 1-based page number sent with each request, with limit rows per page; isLoadMore turns false
     * after an empty load-more page and back to true on refresh.
     */
    private int page = 1;
    private int limit = 10;
    private boolean isLoadMore = true;
    /**
     * Most recently created instance; onDestroy clears it only while it still points at the
     * fragment being destroyed.
     */
    private static OtherHisFragment myCenterFragment;

    /**
     * The label goes both into the field and into the arguments bundle, so initview can read it
     * back from the bundle when the field is empty after the system recreates the fragment.
     */
    public static OtherHisFragment getInstance(String s) {
        myCenterFragment = new OtherHisFragment();
        myCenterFragment.category = s;
        Bundle args = new Bundle();
        args.putString("category", s);
        myCenterFragment.setArguments(args);
        return myCenterFragment;
    }

    /**
     * Refresh request for the current page, normally 1. The call runs on the io scheduler and the
     * callbacks on the main thread because they touch views. An error or an empty first page shows
     * the error view, whose click starts a new refresh; a non-zero code leaves the screen
     * unchanged apart from stopping the spinner.
     */
    private void initDate() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getOther(token, page + "", limit + "", categoryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner must be stopped here as well, because RxJava does not call
                        // onCompleted after onError.
                        smart.finishRefresh();
                        errview.setVisibility(View.VISIBLE);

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
                                errview.setVisibility(View.VISIBLE);
                                smart.setVisibility(View.INVISIBLE);
                            }
                        }

                    }
                }));
    }

    /**
     * Load-more path: the next page of the same category through getOther. On an
     * empty page it shows a toast and stops further paging until the next refresh.
     */
    private void initDates() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getOther(token, page + "", limit + "", categoryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made in onLoadmore, so a failed page 2 puts page
                        // back to 1 and the next scroll asks for page 2 again.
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

                                ToastUtil.getInstance("没有更多了");
                                // From here on, load-more gestures only close the indicator until
                                // a refresh sets this back to true.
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
        // Starts the first load; the refresh listener registered below clears the list and sends
        // the request.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and resetting before the request makes refreshed rows replace the old
                // ones instead of being appended after them.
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
                // page rises even when paging is off, but a refresh resets it to 1 before any new
                // request, so that value is never sent.
                page++;
                if (isLoadMore) {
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
        if (category == null && getArguments() != null) {
            category = getArguments().getString("category");
        }
        // Maps the label to the server code, e.g. the third label gives "5"; an unmatched label
        // leaves categoryCode null.
        switch (category) {
            case "儿童体检":
                categoryCode = "4";
                break;
            case "老年体检":
                categoryCode = "3";
                break;
            case "儿童接种":
                categoryCode = "5";
                break;
            case "成人接种":
                categoryCode = "6";
                break;
            case "预约讲座":
                categoryCode = "2";
                break;
        }
        // Registers this fragment to receive StateChange calls.
        CallBackUtils.setCancelBack(this);
        listView = (ListView) findViewById(R.id.listview);
        smart = (SmartRefreshLayout) findViewById(R.id.smart);
        errview = (RelativeLayout) findViewById(R.id.err_view);
        errview.setOnClickListener(this);
        // The list must exist before the adapter is built, since the adapter keeps this same
        // instance.
        list = new ArrayList<>();
        adapter = new OtherHisAdapter(list, MyApplication.sAppContext, category);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyApplication.sAppContext, AppointmentDetailActivity.class);
                intent.putExtra("pos", position);
                // Sends the tapped row and its position to the detail screen; the cast throws
                // ClassCastException unless DataBean is Serializable.
                intent.putExtra("date", (Serializable) list.get(position));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.err_view:
                // Retry from the error view: show the refresh layout again and trigger the refresh
                // listener.
                errview.setVisibility(View.GONE);
                smart.setVisibility(View.VISIBLE);
                smart.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only when the reference is this fragment keeps the destruction of an older
        // instance from dropping a newer one.
        if (myCenterFragment == this) {
            myCenterFragment = null;
        }
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Callback with a row position; it hands the position and the list view to the adapter's
     * updataViewe.
     */
    @Override
    public void StateChange(int pos) {
        adapter.updataViewe(pos, listView);
    }
}
