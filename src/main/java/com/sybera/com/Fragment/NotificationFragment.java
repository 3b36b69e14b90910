/*
 * Shows a paged list of `NewsInfo` items in a RecyclerView with pull-to-refresh and load-more.
 * `initview` sets up the list and starts the first request. When that request succeeds or fails,
 * `initadapter` wires up the adapter and the refresh, load-more and item-click listeners. Refresh
 * and load-more then both call the same `getList` request with the current `start` page. Refresh
 * replaces the list, while load-more appends to it. The shared state is `list` (read by the
 * adapter), `start`, and `isloadmore`.
 */
package com.sybera.com.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.Activity.NewsDetailActivity;
import com.sybera.com.Activity.SurveyActivity2;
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

public class NotificationFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private RecyclerView listView;
    /**
     * The same list object is passed to the adapter, so it is changed in place and the adapter is
     * told via `notifyDataSetChanged`.
     */
    private List<NewsInfo.DataBean> list =new ArrayList();
    private SmartRefreshLayout Smart;
    private HealthListsAdapter adapter;
    private Activity activity;
    private LinearLayoutManager manager;
    /**
     * Counter for the page last requested, starting at 1 and sent to `getList` as a string.
     */
    private int   start=1;
    /**
     * Set to false once a load-more returns an empty page; only a refresh sets it back to true.
     */
    private boolean isloadmore=true;

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getlayoutId() {
        return R.layout.tzgg_fragments;
    }

    @Override
    public void initview() {
        Smart = (SmartRefreshLayout) findViewById(R.id.list_smart_);
        listView = (RecyclerView) findViewById(R.id.tzgg_listview);
        manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        getdata();
    }


    @Override
    public void init() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public Context getContext() {

        // Returns the `activity` field when it is set, and otherwise the application instance.
        return activity == null ? MyApplication.getInstance() : activity;
    }



    private void gettzgglist(){

        // Requests page `start` (1 on first load); work runs on the io scheduler and results
        // arrive on the main thread, so callbacks may touch views.
        NetBaseUtil.getInstance().getList(3,start+"","10","2","")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                        // Builds the adapter even when the request fails, over whatever `list`
                        // holds at that point.
                        initadapter();
                    }

                    @Override
                    public void onNext(NewsInfo newsinfo) {


                        // With a non-zero code nothing is added, but the adapter is still built
                        // below.
                        if (newsinfo.getCode()==0) {

                            list.addAll(newsinfo.getData());
                        }

                        // The adapter and all listeners are built once the first request returns,
                        // so refresh can retry after a failed first page.
                        initadapter();
                    }
                });
    }

    private void initadapter(){

        // Every call creates a new adapter over the shared list and registers the listeners again
        // on the refresh layout.
        adapter   = new HealthListsAdapter(mActivity, list);
        listView.setAdapter(adapter);

        Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // start is reset before the request; the list is cleared when the first refreshed
                // page arrives, so it replaces the old contents.

                start=1;

                refresh();
                // Load-more is re-enabled as soon as the refresh request is sent, without waiting
                // for its result.
                isloadmore=true;
                Smart.setEnableLoadMore(isloadmore);
                // The refresh animation is finished right away rather than when data arrives.
                refreshlayout.finishRefresh();
            }
        });
        adapter.notifyDataSetChanged();
        Smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                if (isloadmore){
                    // Advances the page before the request; an empty load keeps that advance and a
                    // failed one steps it back.
                    start++;
                    // For example, with `start` at 1 this requests page 2; if that page fails,
                    // `start` returns to 1.
                    loadmore();
                }else {
                    ToastUtil.getInstance("没有更多了");
                }


                // Like refresh, the load-more animation is ended immediately; the network callback
                // may call it again.
                refreshlayout.finishLoadmore();
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int postion) {



                // A null `ctype` and any value other than 2 both open NewsDetailActivity; only 2
                // opens SurveyActivity2.
                if (list.get(postion).getCtype()!=null){

                if (list.get(postion).getCtype()==2){
                    // The intent is built with the application context but started through the
                    // fragment's `startActivity`.
                    Intent intent=new Intent(MyApplication.sAppContext, SurveyActivity2.class);
                    intent.putExtra("data",list.get(postion));
                    startActivity(intent);

                }else {
                    Intent intent=new Intent(MyApplication.sAppContext, NewsDetailActivity.class);
                    intent.putExtra("data",(Serializable) list.get(postion));

                    startActivity(intent);
                }

                }else {
                    Intent intent=new Intent(MyApplication.sAppContext, NewsDetailActivity.class);
                    intent.putExtra("data",(Serializable) list.get(postion));

                    startActivity(intent);

                }


            }
        });

    }



    private  void loadmore(){

        NetBaseUtil.getInstance().getList(3,start+"","10","2","")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        start--;
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo newsinfo) {

                        if (newsinfo.getCode()==0) {

                            // An empty page on success disables load-more until the next refresh.
                            if (newsinfo.getData().size()>0){
                                list.addAll(newsinfo.getData());
                                adapter.notifyDataSetChanged();

                            }else {
                                isloadmore=false;
                                ToastUtil.getInstance("没有更多了");
                                Smart.finishLoadmore();
                                Smart.setEnableLoadMore(isloadmore);



                            }

                        }else {
                            // A non-zero code stops the load-more animation and steps start back.
                            start--;
                            Smart.finishLoadmore();
                            ToastUtil.getInstance("网络繁忙，请稍后重试");
                        }


                    }
                });



    }

    private  void refresh(){

        NetBaseUtil.getInstance().getList(3,start+"","10","2","")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the old list stays, but `start` is already 1, so the next
                        // load-more asks for page 2.
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo newsinfo) {

                        // A non-zero code leaves the list as it was.
                        if (newsinfo.getCode()==0) {
                            // Clears the old contents and appends page one, so the result is page
                            // one alone.
                            list.clear();
                            list.addAll(newsinfo.getData());
                            adapter.notifyDataSetChanged();

                        }


                    }
                });



    }

    /**
     * Starts the asynchronous fetch and returns `list` at once, before the response has filled it.
     */
    public List<NewsInfo.DataBean>  getdata(){
        gettzgglist();
        return list;
    }



}
