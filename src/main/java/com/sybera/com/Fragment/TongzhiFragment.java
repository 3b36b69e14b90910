/*
 * Shows a list of NewsInfo items in a RecyclerView under a SmartRefreshLayout, always requesting
 * page size "10" and category "2". initview binds the views and calls getdata, which fetches page
 * 1. On success that fetch appends the items and calls initadapter, which creates the adapter and
 * installs the refresh, load-more and item-click listeners. Refresh clears list, resets start and
 * fetches again; load more increments start and appends the next page. All loaders share list,
 * start and isloadmore.
 */
package com.sybera.com.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.Activity.DiaochaActivity2;
import com.sybera.com.Activity.NewsDetailActivity;
import com.sybera.com.Adapter.HealthListsAdapter;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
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

public class TongzhiFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    private HealthListsAdapter adapter;
    private RecyclerView listView;
    private SmartRefreshLayout Smart;
    private LinearLayoutManager manager;
    private Activity activity;
    ImageView imageView;
    /**
     * Shared with the adapter by reference, so loaders change it in place and then notify.
     */
    private List<NewsInfo.DataBean> list = new ArrayList<>();
    /**
     * 1-based page number; the refresh listener resets it to 1 and the load-more listener
     * increments it before each request.
     */
    private int start = 1;
    /**
     * Cleared when loadmore receives an empty page; the refresh listener sets it again.
     */
    private boolean isloadmore = true;


    @Override
    public int getlayoutId() {
        return R.layout.tzgg_fragments;
    }

    @Override
    public void init() {

    }


    @Override
    protected void onLazyLoad() {

    }


    /**
     * initadapter runs only from a successful response here, so until one arrives the RecyclerView
     * has no adapter and the layout has no refresh or load-more listeners.
     */
    private void gettzgglist() {
        NetBaseUtil.getInstance().getList(3, start + "", "10", "2", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo tzgg) {
                        if (tzgg.getCode() == 0) {
                            list.addAll(tzgg.getData());
                            initadapter();
                        }
                    }
                });
    }


    /**
     * Each call builds a new adapter over the same list and installs the listeners again.
     */
    private void initadapter() {
        adapter = new HealthListsAdapter(mActivity, list);
        listView.setAdapter(adapter);
        Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old items are removed and shown as gone before the request, so refresh()
                // appends page 1 to an empty list.
                list.clear();
                adapter.notifyDataSetChanged();
                start = 1;
                refresh();
                isloadmore = true;
                Smart.setEnableLoadMore(true);
                // The header is closed straight away rather than when the response arrives; the
                // items appear later through refresh's notifyDataSetChanged.
                refreshlayout.finishRefresh();
            }
        });
        adapter.notifyDataSetChanged();
        Smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (isloadmore) {
                    // Advancing start before loadmore makes it request the next page; after a
                    // refresh start is 1, so the first load more asks for page 2.
                    start++;
                    loadmore();

                } else {
                    ToastUtil.getInstance("没有更多了");
                }
                // The footer is closed right after the request is sent, whatever the outcome;
                // loadmore's own notify shows the new items when they arrive.
                refreshlayout.finishLoadmore();
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int position) {
                if (list.get(position).getCtype() != null) {
                    if (list.get(position).getCtype() == 2) {
                        Intent intent = new Intent(MyApplication.sAppContext, DiaochaActivity2.class);
                        intent.putExtra("data", (Serializable) list.get(position));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyApplication.sAppContext, NewsDetailActivity.class);
                        intent.putExtra("data", (Serializable) list.get(position));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(MyApplication.sAppContext, NewsDetailActivity.class);
                    intent.putExtra("data", (Serializable) list.get(position));
                    startActivity(intent);
                }

            }
        });
    }

    private void loadmore() {
        NetBaseUtil.getInstance().getList(3, start + "", "10", "2", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo tzgg) {
                        if (tzgg.getCode() == 0) {
                            // A non-empty page is appended. An empty page ends paging by clearing
                            // isloadmore and disabling load more until the next refresh turns it
                            // back on.
                            if (tzgg.getData().size() > 0) {
                                list.addAll(tzgg.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                isloadmore = false;
                                ToastUtil.getInstance("没有更多了");
                                Smart.finishLoadmore();
                                Smart.setEnableLoadMore(false);
                            }
                        } else {
                            // A non-zero code only closes the footer and shows the busy toast;
                            // list is left as it was.
                            Smart.finishLoadmore();
                            ToastUtil.getInstance("网络繁忙，请稍后重试");
                        }
                    }
                });
    }

    private void refresh() {
        NetBaseUtil.getInstance().getList(3, start + "", "10", "2", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo tzgg) {
                        // Appends because the refresh listener has already cleared list before
                        // calling this.
                        if (tzgg.getCode() == 0) {
                            list.addAll(tzgg.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    public Context getContext() {
        // Falls back to MyApplication.getInstance() while activity is null.
        if (activity == null) {
            return MyApplication.getInstance();
        }
        return activity;
    }

    /**
     * Starts the asynchronous first-page fetch and returns list at once, before the response has
     * filled it.
     */
    public List<NewsInfo.DataBean> getdata() {
        gettzgglist();
        return list;
    }


    @Override
    protected void initview() {

        Smart = (SmartRefreshLayout) findViewById(R.id.list_smart_);
        listView = (RecyclerView) findViewById(R.id.tzgg_listview);
        manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);


        // Starts the first load; the adapter and listeners are set up from its successful
        // response.
        getdata();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
