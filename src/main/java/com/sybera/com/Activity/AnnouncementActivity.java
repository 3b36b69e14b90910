/*
 * Shows a paged list of NewsInfo items fetched through NetBaseUtil, titled by the int "name"
 * intent extra (2 or 4). onCreate binds views, sets the title and calls getdata, which fetches the
 * first page and, on success, builds the adapter and installs the refresh, load-more and
 * item-click listeners. Pull-to-refresh clears the shared list and resets start to 1. Load-more
 * increments start and appends pages until an empty page clears isloadmore. All three requests
 * deliver results on the main thread, so list, start, isloadmore and adapter are only touched
 * there.
 */
package com.sybera.com.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.ContentListAdapter;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;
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
 * @desc 通知公告类表及健康知识列表
 */


public class AnnouncementActivity extends HoleBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    /**
     * ButterKnife fills these fields during ButterKnife.bind(this) in onCreate, so they are null
     * before that call.
     */
    @BindView(R.id.back)
    ImageView arrowBack;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.tzgg_listview)
    ListView listview;
    @BindView(R.id.list_smart_)
    SmartRefreshLayout listSmart;

    /**
     * Backing list shared with the adapter; the first load, refresh and load-more all append to
     * it, and only onRefresh clears it.
     */
    private List<NewsInfo.DataBean> list = new ArrayList<>();
    /**
     * Only read by getContext, which falls back to the application instance while this is null.
     */
    private Activity activity;

    private ContentListAdapter adapter;
    /**
     * Taken from the "name" intent extra (default 0); it picks the title and is sent to the server
     * as a string.
     */
    private int name;

    /**
     * Page number sent with each request: it starts at 1, onRefresh resets it to 1, and load-more
     * increments it before requesting, so after two load-mores it is 3.
     */
    private int start = 1;
    /**
     * Set false once a load-more page comes back empty; onRefresh sets it true again.
     */
    private boolean isloadmore = true;



    /**
     * 获取后台公告列表
     *
     */
    private void gettzgglist(){
        // The dialog opened here is closed in onCompleted on success or in onError on failure.
        mCustomDialog.show();
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) lets the
        // callbacks touch list and views safely.
        NetBaseUtil.getInstance().getList(3,start+"","20",name+"","")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {
                        mCustomDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onCompleted after onError, so the dialog is
                        // dismissed here too.
                        mCustomDialog.dismiss();
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo newsInfo) {
                        // A nonzero code is ignored without a message, so the list stays empty and
                        // no adapter or listeners are set up.
                        if(newsInfo.getCode()==0) {
                            list.addAll(newsInfo.getData());
                            // initadapter runs only after a successful first page, so the refresh
                            // and load-more listeners exist only from then on.
                            initadapter();
                        }
                    }
                });
    }

    /**
     * 设置适配器并添加下拉刷新等事件
     */

    private void initadapter(){

        // Each call creates a new adapter over the same list object.
        adapter = new ContentListAdapter(this,list);
        listview.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        listSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and resetting before refresh makes the reloaded first page replace the
                // old rows; refresh is asynchronous, so the notify below runs first and refresh's
                // onNext notifies again when data arrives.
                list.clear();
                start = 1;
                refresh();
                isloadmore = true;
                listSmart.setEnableLoadMore(true);
                refreshlayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }
        });
        listSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // When no more pages remain, start is not advanced.
                if(isloadmore==true) {
                    start++;
                    loadmore();
                }else {
                    ToastUtil.getInstance("没有更多了");
                }
                // The footer animation ends immediately; the request completes later and
                // loadmore's onNext updates the adapter.
                refreshlayout.finishLoadmore();
                adapter.notifyDataSetChanged();

            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A null ctype is treated like any value other than 2 and opens
                // NewsDetailActivity; every branch passes the item under "data".
                if(list.get(position).getCtype()!=null){
                    if (list.get(position).getCtype()==2){
                        Intent intent = new Intent(MyApplication.sAppContext, SurveyActivity2.class);
                        intent.putExtra("data",(Serializable) list.get(position));
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(MyApplication.sAppContext, NewsDetailActivity.class);
                        intent.putExtra("data",(Serializable) list.get(position));
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(MyApplication.sAppContext, NewsDetailActivity.class);
                    intent.putExtra("data",(Serializable) list.get(position));
                    startActivity(intent);
                }



            }
        });
    }

    /**
     * 加载更多操作
     */

    private void loadmore() {

        // Same request as the first load, but without the dialog, and results are appended to the
        // existing adapter.
        NetBaseUtil.getInstance().getList(3,start+"","20",name+"","")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo newsInfo) {
                        if(newsInfo.getCode()==0){
                            // An empty page marks the end of the data; a nonempty one is appended.
                            if(newsInfo.getData().size()>0){
                                list.addAll(newsInfo.getData());
                                adapter.notifyDataSetChanged();
                            }else {
                                isloadmore = false;
                                ToastUtil.getInstance("没有更多了");
                                listSmart.finishLoadmore();
                                // Disabling load more stops further load gestures until onRefresh
                                // enables it again.
                                listSmart.setEnableLoadMore(false);
                            }

                        }else {
                            // On a nonzero code, start keeps its incremented value.
                            listSmart.finishLoadmore();
                            ToastUtil.getInstance("网络繁忙，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Reloads page start (reset to 1 by onRefresh) into the freshly cleared list, reusing the
     * existing adapter and showing no dialog.
     */
    private void refresh() {
        NetBaseUtil.getInstance().getList(3,start+"","20",name+"","")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(NewsInfo newsInfo) {
                        if(newsInfo.getCode()==0){
                            list.addAll(newsInfo.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    public Context getContext() {
        if (activity == null) {
            return MyApplication.getInstance();
        }
        return activity;
    }

    /**
     * The load is asynchronous, so the list is returned before new data arrives; in onCreate it is
     * still empty.
     */
    public List<NewsInfo.DataBean>  getdata(){
        gettzgglist();
        return list;
    }


    @Override
    public void onClick(View view) {
        // Only the back button is handled; other ids do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tzgg_fragment);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);

        // Any value other than 2 or 4 leaves the title text from the layout unchanged.
        name = getIntent().getIntExtra("name",0);
        if(name==2){
            title.setText("通知公告");
        }else if(name==4){
            title.setText("健康知识");
        }
        arrowBack.setOnClickListener(this);


        getdata();




    }




    /**
     * Passes the item in a Bundle under "tzgg" (stored as "tzggbu") together with name, a
     * different set of extras from the "data" extra used by the listener in initadapter.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tzgg",list.get(i));
        intent.putExtra("name",name);
        intent.putExtra("tzggbu",bundle);
        startActivity(intent);

    }
}
