/*
 * Shows a paged list of news items in a RecyclerView inside a pull-to-refresh layout, fetching
 * pages through NetBaseUtil.getList and opening a detail screen when a row is tapped. initview
 * finds the views and calls initadapter, which wires the refresh, load-more and click listeners;
 * autoRefresh then starts the first load through refresh(). refresh, loadmore and getjkzslist
 * share the list field, the 1-based page counter start and the isloadmore flag. refresh replaces
 * the list with page 1, while loadmore appends the next page. Requests run on the io scheduler and
 * deliver results on the main thread, so the callbacks can update views directly.
 */
package com.sybera.com.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybera.com.Activity.NewsDetailActivity;
import com.sybera.com.Activity.SurveyActivity2;
import com.sybera.com.Adapter.HealthListAdapter;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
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

public class HealthKnowledgeFragment extends BaseFragment implements View.OnClickListener {

    private Activity activity;
    private SmartRefreshLayout jkzsSmart;
    private RecyclerView listView;
    private LinearLayoutManager manager;
    private View errview ;
    /**
     * Page number sent to the server, starting at 1; refresh resets it and the load-more listener
     * advances it.
     */
    private int start = 1;
    /**
     * The adapter is built over this same list object, so refresh and loadmore change it in place
     * and then notify the adapter rather than replacing it.
     */
    private List<NewsInfo.DataBean> list = new ArrayList<NewsInfo.DataBean>();
    private HealthListAdapter adapter;


    /**
     * Whether another load-more request is allowed; cleared once the server reports no further
     * rows, and set again on a pull-to-refresh.
     */
    private boolean isloadmore = true;
    private LinearLayout mLinearLayout;
    private ViewPager mViewPager;
    private View headerview;
    /**
     * Passed as the fourth argument of every getList call; set by getInstance.
     */
    private int id;
    /**
     * Rows requested per page; refresh compares the server's total count with it to decide whether
     * load more is possible.
     */
    public final int pageSize =30;

    @Override
    public int getlayoutId() {
        return R.layout.jkzs_fragment;
    }


    @Override
    public void init() {
    }

    /**
     * Holds the most recently created instance; onDestroy clears it only when the destroyed
     * fragment is still the one stored.
     */
    private static HealthKnowledgeFragment myCenterFragment;

    /**
     * Creates a new fragment for the given id and records it in myCenterFragment, replacing any
     * earlier instance held there.
     */
    public static HealthKnowledgeFragment getInstance(int id) {

        HealthKnowledgeFragment fragment = new HealthKnowledgeFragment();
        myCenterFragment = fragment;
        fragment.id = id;
        return fragment;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public Context getContext() {
        if (activity == null) {
            return MyApplication.sAppContext;
        }
        return activity;
    }

    /**
     * Appends the current page to list and shows errview on a request error, a non-zero code, null
     * data or a list that stays empty; it neither notifies the adapter nor finishes the refresh
     * layout.
     */
    private void getjkzslist() {
        LogUtil.d("==========", "jkzslist");
        NetBaseUtil.getInstance().getList(3, start + "", pageSize + "", id + "", "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        errview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(NewsInfo newsInfo) {

                        if (newsInfo.getCode() == 0 && newsInfo.getData() != null) {
                            list.addAll(newsInfo.getData());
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
     * Uses listView and jkzsSmart, so initview has to find those views before calling this.
     */
    private void initadapter() {
        adapter = new HealthListAdapter(mActivity, list);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A pull-to-refresh reloads page 1 and re-enables load more, undoing any no-more-data
        // state left by loadmore.
        jkzsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtil.e("==========", "void onRefresh(RefreshLayout refreshlayout)");
                refresh();
                isloadmore = true;
                jkzsSmart.setEnableLoadMore(true);
            }
        });

        jkzsSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // start is raised before the request. loadmore lowers it again when the request
                // fails.
                if (isloadmore) {
                    start++;
                    loadmore();
                } else {
                    ToastUtil.getInstance("没有更多了");
                }

            }
        });

        //跳转进去详情页
        adapter.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int position) {
                // A ctype of 2 opens SurveyActivity2, and any other value, null included, opens
                // NewsDetailActivity. Each path passes the tapped row under the "data" extra, and
                // that cast succeeds at runtime only if DataBean is Serializable.
                if (list.get(position).getCtype() != null){
                    if (list.get(position).getCtype() == 2) {
                        Intent intent = new Intent(MyApplication.sAppContext,
                                SurveyActivity2.class);
                        intent.putExtra("data", (Serializable) list.get(position));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyApplication.sAppContext,
                                NewsDetailActivity.class);
                        intent.putExtra("data", (Serializable) list.get(position));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(MyApplication.sAppContext,
                            NewsDetailActivity.class);
                    intent.putExtra("data", (Serializable) list.get(position));
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 加载更多
     */
    private void loadmore() {
        // Requests page start, which the listener has already advanced, and appends the rows. For
        // example, with count 75 and pageSize 30, refresh leaves 30 rows and page 2 brings the
        // list to 60, still below 75. Page 3 then brings it to 75, which reaches count, so
        // isloadmore turns false and the footer shows no more data.
        NetBaseUtil.getInstance().getList(3, start + "", pageSize + "", id + "", "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, start raised to 3 for the request goes back to 2, so the
                        // next load-more asks for page 3 again; the footer is finished as failed.
                        start--;
                        jkzsSmart.finishLoadmore(false);
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo newsInfo) {
                        if (newsInfo.getCode() == 0) {
                            // A null data list is treated the same as an empty one.
                            if (newsInfo.getData() != null && newsInfo.getData().size() > 0) {
                                jkzsSmart.finishLoadmore();
                                list.addAll(newsInfo.getData());
                                adapter.notifyDataSetChanged();
                                errview.setVisibility(View.GONE);
                                if(list.size()>= newsInfo.getCount()) {
                                    isloadmore =false;
                                    ToastUtil.getInstance("没有更多了");
                                    jkzsSmart.setEnableFooterFollowWhenLoadFinished(true);//是否在所有数据加载完成后，继续跟随显示Footer
                                    jkzsSmart.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // An empty page ends paging even if list is still shorter than
                                // count.
                                isloadmore =false;
                                ToastUtil.getInstance("没有更多了");
                                jkzsSmart.setEnableFooterFollowWhenLoadFinished(true);//是否在所有数据加载完成后，继续跟随显示Footer
                                jkzsSmart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A non-zero code keeps any rows already shown and lowers start, so
                            // retrying asks for the same page again.
                            start--;
                            if(list.size()>0) {
                                errview.setVisibility(View.GONE);
                            } else {
                                errview.setVisibility(View.VISIBLE);
                            }
                            jkzsSmart.finishLoadmore();
                            ToastUtil.getInstance("网络繁忙，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 刷新
     */
    private void refresh() {
        LogUtil.d("==========", "refresh()");
        // Reset before the request so later load-more calls continue from page 2 after this first
        // page.
        start = 1;
        NetBaseUtil.getInstance().getList(3, start + "", pageSize + "", id + "", "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        jkzsSmart.finishRefresh(false);
                        if (list != null && list.size() > 0) {
                            errview.setVisibility(View.GONE);
                        } else {
                            errview.setVisibility(View.VISIBLE);
                        }
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo newsInfo) {
                        if (newsInfo.getCode() == 0 && newsInfo.getData() != null) {
                            jkzsSmart.finishRefresh(true);
                            // Clearing only after a successful response keeps the old rows visible
                            // when the refresh fails.
                            list.clear();
                            list.addAll(newsInfo.getData());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                errview.setVisibility(View.GONE);
                            } else {
                                errview.setVisibility(View.VISIBLE);
                            }
                            // A total count of at most one page means nothing is left to load, so
                            // count 25 with pageSize 30 disables load more. Otherwise the
                            // no-more-data state is cleared so loading can resume.
                            if(newsInfo.getCount() <= pageSize) {
                                jkzsSmart.setEnableFooterFollowWhenLoadFinished(true);//是否在所有数据加载完成后，继续跟随显示Footer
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


    /**
     * Starts an asynchronous fetch through getjkzslist and returns the live list at once, so the
     * returned list does not yet hold the fetched rows and grows later, when the response arrives.
     */
    public List<NewsInfo.DataBean> getdata() {
        getjkzslist();
        return list;
    }

    @Override
    public void initview() {
        LogUtil.e("=========", "HealthKnowledgeFragment initview");
        jkzsSmart = (SmartRefreshLayout) findViewById(R.id.list_smart);
        listView = (RecyclerView) findViewById(R.id.jkzs_listview);
        errview = findViewById(R.id.err_view);
        // Lays the rows out as a vertical list, using the fallback context when activity is null.
        manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        errview.setOnClickListener(this);
        initadapter();
        // Triggers the refresh listener registered in initadapter, which runs refresh() for page
        // 1.
        jkzsSmart.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Tapping the error view retries by starting a new refresh.
        if (v.getId() == R.id.err_view) {
            jkzsSmart.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Comparing with this keeps a newer instance registered by getInstance from being cleared
        // when an older fragment is destroyed.
        if(myCenterFragment==this){
            myCenterFragment=null;
        }

    }
}
