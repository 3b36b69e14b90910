/*
 * Shows one category of appointment history as a paged list that supports pull-to-refresh and
 * load-more. initview turns the type label into a typeId, binds the views and registers this
 * fragment as the CancelBack4 receiver. init then starts a refresh. A refresh clears the list and
 * fetches page 1 through initDate. Load-more advances page and fetches through initDates. Both
 * fetches append results to the same list the adapter shows, so init relies on initview having
 * created smart, errview, list and adapter first.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sybera.com.Activity.AppointmentDetailActivity;
import com.sybera.com.Adapter.OtherHisAdapter4;
import com.sybera.com.CallBack.CallBackUtils;
import com.sybera.com.CallBack.CancelBack4;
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

public class OtherHisFragment4 extends BaseFragment implements View.OnClickListener, CancelBack4 {
    /**
     * Holds the instance most recently built by getInstance; onDestroy clears it only when it
     * still points at the fragment being destroyed.
     */
    private static OtherHisFragment4 myCenterFragment;
    public String type;

    /**
     * Stays null when type matches none of the switch labels in initview, and is then sent that
     * way in both requests.
     */
    public String typeId;
    private SmartRefreshLayout smart;
    private RelativeLayout errview;
    private ListView listView;
    private OtherHisAdapter4 adapter;
    private CustomDialog dialog1;
    private List<AppHisResponse.DataBean> list;
    /**
     * page is 1-based and limit is fixed at 10, so page 3 asks for items 21 to 30.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Cleared when a load-more page comes back empty and set again by each refresh, so an
     * exhausted list can be reloaded.
     */
    private boolean isLoadMore = true;//是否可以上拉
    /**
     * Refresh fetch for the current page, which the refresh listener has just reset to 1. A
     * non-empty result is appended to the cleared list. An empty result hides the list and shows
     * the error view.
     */
    private void initDate() {

        String token = (String) MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        addSubscription(NetBaseUtil.getInstance().getOther(token, page + "", limit + "", typeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        // Rx ends a stream with either onCompleted or onError, so both call
                        // finishRefresh to stop the header spinner.
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        // The list was cleared before the request, so the error view covers an
                        // empty screen.
                        errview.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onNext(AppHisResponse appHisResponse) {
                        //拿到数据
                        if (appHisResponse.getCode() == 0) {

                            if (appHisResponse.getData().size() > 0) {

                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                list.addAll(appHisResponse.getData());
                                adapter.notifyDataSetChanged();

                            } else {

                                // An empty first page is shown the same way as a failure, and
                                // tapping errview retries.
                                errview.setVisibility(View.VISIBLE);
                                smart.setVisibility(View.INVISIBLE);
                            }


                        }
                    }

                }));
    }

    /**
     * Makes a fresh instance on each call; it does not reuse the stored one.
     */
    public static OtherHisFragment4 getInstance(String s) {
        myCenterFragment = new OtherHisFragment4();
        myCenterFragment.type = s;
        return myCenterFragment;
    }

    @Override
    public int getlayoutId() {
        return R.layout.yuyue_fragment;
    }

    @Override
    public void init() {

        // Starts the first load; the refresh listener set below is what runs initDate.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the fetch keeps page 1 from being appended after rows that are
                // already shown.
                list.clear();
                page = 1;
                isLoadMore = true;
                initDate();
            }
        });

        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request, so right after a refresh the first load-more asks
                // for page 2.
                page++;
                if (isLoadMore) {
                    // Load-more goes through initDates, which asks for the next page of the same
                    // typeId as the refresh path.
                    initDates();
                } else {
                    // No request is made; this only closes the loading footer.
                    smart.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void initview() {
        // A switch on a String throws NullPointerException if type is null, and type is set only
        // by getInstance.
        switch (type) {
            case "预约讲座":
                typeId = "2";
                break;
            case "老年体检":
                typeId = "3";
                break;
            case "儿童体检":
                typeId = "4";
                break;
            case "儿童接种":
                typeId = "5";
                break;
            case "成人接种":
                typeId = "6";
                break;
            default:
                break;
        }
        // Lets StateChange4 calls that come through CallBackUtils reach this fragment.
        CallBackUtils.setCancelBack4(this);
        listView = (ListView) findViewById(R.id.listview);
        smart = (SmartRefreshLayout) findViewById(R.id.smart);
        errview = (RelativeLayout) findViewById(R.id.err_view);
        errview.setOnClickListener(this);

        // The adapter holds this same list, so later addAll calls plus notifyDataSetChanged are
        // enough to update the rows.
        list = new ArrayList<>();
        adapter = new OtherHisAdapter4(list, MyApplication.sAppContext, type);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyApplication.sAppContext, AppointmentDetailActivity.class);
                intent.putExtra("pos", position);
                // The row is passed as Serializable, so the cast fails at runtime if DataBean does
                // not implement it; position indexes the same list the adapter draws.
                intent.putExtra("date", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Builds the loading dialog on the application context and stops it from closing on an outside
     * touch.
     */
    private void showiosDialog() {

        dialog1 = new CustomDialog(MyApplication.sAppContext, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.err_view:

                errview.setVisibility(View.GONE);
                smart.setVisibility(View.VISIBLE);
                // Goes through the refresh listener, so a retry starts again from page 1 with an
                // empty list.
                smart.autoRefresh();
                break;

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
     * Load-more fetch. It appends the next page on success, or turns off isLoadMore on an empty
     * page. Unlike initDate, it never shows the error view when the page is empty.
     */
    private void initDates() {

        String token = (String) MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        addSubscription(NetBaseUtil.getInstance().getOther(token, page + "", limit + "", typeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppHisResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the earlier increment so the next load-more asks for the same
                        // page again.
                        page--;
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onNext(AppHisResponse appHisResponse) {
                        //拿到数据
                        if (appHisResponse.getCode() == 0) {
                            if (appHisResponse.getData().size() > 0) {
                                errview.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                list.addAll(appHisResponse.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.getInstance("没有更多了");
                                // Later load-more gestures only close the footer until a refresh
                                // sets this back to true.
                                isLoadMore = false;
                            }

                        }
                    }

                }));

    }

    @Override
    public void StateChange4(int id) {
        // Passes the id from the callback to the adapter along with the ListView so it can update
        // the matching row.
        adapter.updataViewe(id, listView);
    }
}
