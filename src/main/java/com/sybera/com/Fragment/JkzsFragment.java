/*
 * Shows a paged list of NewsInfo items for one category id in a RecyclerView wrapped in a
 * SmartRefreshLayout. initview binds the views, reads the id from the arguments and installs the
 * adapter and listeners through initadapter. It then calls autoRefresh, which fires the refresh
 * listener and so refresh(), which loads page 1 and replaces the list. Load more increments start
 * before calling loadmore, which appends the page and rolls start back on failure. All loaders
 * share list, start and isloadmore, and the adapter wraps that same list. errview is shown when
 * the list is empty or a load fails, and tapping it repeats the refresh.
 */
package com.sybera.com.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybera.com.Activity.DiaochaActivity2;
import com.sybera.com.Activity.NewsDetailActivity;
import com.sybera.com.Adapter.HealthListAdapter;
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

public class JkzsFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout mLinearLayout;
    private ViewPager mViewPager;
    private HealthListAdapter adapter;
    private RecyclerView listView;
    private SmartRefreshLayout jkzsSmart;
    private Activity activity;
    private LinearLayoutManager manager;
    private int id;
    /**
     * Holds the instance most recently built by getInstance; each call overwrites it.
     */
    private static JkzsFragment myCenterFragment;
    private View headerview;
    /**
     * 1-based page number sent to the server. refresh sets it to 1, the load-more listener
     * increments it before requesting, and loadmore decrements it when a request fails.
     */
    private int start = 1;
    /**
     * The same instance is handed to the adapter and is never reassigned, so changing it and then
     * calling notifyDataSetChanged is what updates the screen.
     */
    private List<NewsInfo.DataBean> list = new ArrayList<>();
    /**
     * Gates the load-more listener. loadmore clears it when it reaches the end of the data, and
     * the refresh listener sets it again.
     */
    private boolean isloadmore = true;
    /**
     * Error or empty placeholder; its visibility follows whether list has items after each load,
     * and clicking it retries.
     */
    private View errview;


    /**
     * The category id is set on the field and also kept in arguments, so it survives
     * recreation.
     */
    public static JkzsFragment getInstance(int id) {
        JkzsFragment fragment = new JkzsFragment();
        myCenterFragment = fragment;
        fragment.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    public int getlayoutId() {
        return R.layout.jkzs_fragment;
    }

    @Override
    public void init() {

    }

    @Override
    protected void onLazyLoad() {

    }


    /**
     * Appends the page at start to list without clearing it, and sets errview from whether list
     * ends up empty; it does not touch the refresh layout.
     */
    private void getjkzslist() {
        Log.d("==========", "jkzslist");
        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // which they need because they change views.
        NetBaseUtil.getInstance().getList(3, start + "", pageSize + "", id + "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        errview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(NewsInfo jkzstuwen) {
                        if (jkzstuwen.getCode() == 0 && jkzstuwen.getData() != null) {
                            list.addAll(jkzstuwen.getData());

                            if (list.size() > 0) {
                                errview.setVisibility(View.GONE);
                            } else {
                                errview.setVisibility(View.VISIBLE);
                            }

                        } else {
                            errview.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Must run after listView and jkzsSmart are found and before autoRefresh, because autoRefresh
     * calls the refresh listener installed here.
     */
    private void initadapter() {
        adapter = new HealthListAdapter(mActivity, list);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        jkzsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e("==========", "void onRefresh(RefreshLayout refreshlayout)");
                refresh();

                // Set as soon as refresh() starts, before its response arrives; refresh's onNext
                // may turn load more off again when the total fits on one page.
                isloadmore = true;
                jkzsSmart.setEnableLoadMore(true);
            }
        });
        jkzsSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number advances before the request so that loadmore asks for the next
                // page. For example, after a refresh start is 1, so the first load more requests
                // page 2.
                if (isloadmore) {
                    start++;
                    loadmore();

                } else {
                    ToastUtil.getInstance("没有更多了");
                }
            }
        });
        adapter.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int position) {
                // A ctype of 2 opens DiaochaActivity2. A null ctype or any other value opens
                // NewsDetailActivity. In every case the item is passed as a Serializable extra
                // under "data".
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

    //上拉加载
    private void loadmore() {
        NetBaseUtil.getInstance().getList(3, start + "", pageSize + "", id + "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                        // Undoes the listener's increment so that the next attempt asks for the
                        // same page; finishLoadmore(false) ends the footer in the failed state.
                        start--;
                        jkzsSmart.finishLoadmore(false);
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo jkzstuwen) {
                        if (jkzstuwen.getCode() == 0) {
                            // getCount is read as the server's total. With count 65 and pageSize
                            // 30, a refresh gives 30 items and page 2 gives 60, which is under 65
                            // so paging continues; page 3 gives 65 and paging stops.
                            if (jkzstuwen.getData().size() > 0) {
                                jkzsSmart.finishLoadmore();
                                list.addAll(jkzstuwen.getData());
                                adapter.notifyDataSetChanged();
                                errview.setVisibility(View.GONE);
                                if (list.size() >= jkzstuwen.getCount()) {
                                    isloadmore = false;
                                    ToastUtil.getInstance("没有更多了");
                                    jkzsSmart.setEnableFooterFollowWhenLoadFinished(true);
                                    jkzsSmart.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // An empty page also ends paging, even if getCount reported more.
                                isloadmore = false;
                                ToastUtil.getInstance("没有更多了");
                                jkzsSmart.setEnableFooterFollowWhenLoadFinished(true);
                                jkzsSmart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A non-zero code leaves the list unchanged, so errview depends only
                            // on whether items are already shown; start is rolled back as on
                            // error.
                            if (list.size() > 0) {
                                errview.setVisibility(View.GONE);
                            } else {
                                errview.setVisibility(View.VISIBLE);
                            }
                            start--;
                            jkzsSmart.finishLoadmore();
                            ToastUtil.getInstance("网络繁忙，请稍后重试");

                        }

                    }
                });
    }

    /**
     * Sent as the page size on every request and compared with the server total in refresh.
     */
    int pageSize = 30;

    private void refresh() {
        Log.d("==========", "refresh()");
        // Reset before the request is built so that page 1 is fetched whatever page load more had
        // reached.
        start = 1;
        NetBaseUtil.getInstance().getList(3, start + "", pageSize + "", id + "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        jkzsSmart.finishRefresh(false);
                        // On failure, items already on screen stay visible; the placeholder
                        // appears only when there is nothing to show.
                        if (list == null || list.size() <= 0) {
                            errview.setVisibility(View.VISIBLE);
                        } else {
                            errview.setVisibility(View.GONE);
                        }
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo jkzstuwen) {
                        if (jkzstuwen.getCode() == 0 && jkzstuwen.getData() != null) {
                            jkzsSmart.finishRefresh(true);
                            // Clearing before adding means a refresh replaces all earlier pages
                            // instead of appending to them.
                            list.clear();
                            list.addAll(jkzstuwen.getData());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                errview.setVisibility(View.GONE);
                            } else {
                                errview.setVisibility(View.VISIBLE);
                            }
                            // With count 25 and pageSize 30 everything fits on page 1, so load
                            // more is disabled. With count 65 load more is enabled, and
                            // setNoMoreData(false) clears any no-more-data state left by an
                            // earlier loadmore.
                            if (jkzstuwen.getCount() <= pageSize) {
                                jkzsSmart.setEnableFooterFollowWhenLoadFinished(true);
                                jkzsSmart.finishLoadMoreWithNoMoreData();
                                jkzsSmart.setEnableLoadMore(false);
                            } else {
                                jkzsSmart.setNoMoreData(false);
                                jkzsSmart.setEnableLoadMore(true);
                            }
                        } else {
                            jkzsSmart.finishRefresh(false);
                            ToastUtil.getInstance("网络繁忙，请稍后重试");
                            errview.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    public Context getContext() {
        // Falls back to the application context while activity is null.
        if (activity == null) {
            return MyApplication.sAppContext;
        }
        return activity;
    }

    /**
     * Starts an asynchronous fetch and returns list at once, so the caller gets the items already
     * present; new ones arrive later in the same list.
     */
    public List<NewsInfo.DataBean> getdata() {
        getjkzslist();
        return list;
    }


    @Override
    protected void initview() {
        com.fenvevan.hms_library.util.Log.e("=========", "JkzsFragment initview");
        // The value from the arguments takes precedence over the field, so the category survives
        // recreation; the field's current value is the fallback.
        if (getArguments() != null) {
            id = getArguments().getInt("id", id);
        }
        jkzsSmart = (SmartRefreshLayout) findViewById(R.id.list_smart);
        listView = (RecyclerView) findViewById(R.id.jkzs_listview);
        errview = (View) findViewById(R.id.err_view);
        // The layout manager uses getContext, which may be the application context.
        manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);

        errview.setOnClickListener(this);
        initadapter();//初始化
        // autoRefresh shows the refresh header and calls the listener set in initadapter, so the
        // first load goes through refresh().
        jkzsSmart.autoRefresh();//自动刷新
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.err_view:
                // Retrying from the placeholder uses the same path as a pull-to-refresh.
                jkzsSmart.autoRefresh();

                break;
        }
    }

}
