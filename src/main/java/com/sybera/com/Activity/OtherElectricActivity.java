/*
 * Loads a paged list of ElectricListBean records for the person given by the idcard and name
 * intent extras and shows it in a RecyclerView. The list field is the one store shared with
 * ElectricAdapter. The refresh listener clears it, resets start to 1 and calls initdata, while the
 * load-more listener increments start and calls initdatas, and both append each returned page to
 * it. Requests run on the io scheduler and deliver on the main thread, so every list and view
 * change happens on the UI thread. Tapping a row opens ElectricDetailActivity with that row's
 * getSoapSeqid as the id extra.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.ElectricAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.ElectricListBean;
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

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查看其它人健康档案
 */
public class OtherElectricActivity extends HoleBaseActivity implements View.OnClickListener{
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    /**
     * This is the same instance handed to the adapter, so rows change by mutating it and calling
     * notifyDataSetChanged, never by replacing it.
     */
    private  List<ElectricListBean.dataBean> list;
    private  ElectricAdapter adapter;
    private  String idcard;
    private String name;
    private String urid;
    /**
     * One-based page number, sent as a string with a page size of "10"; after the first page and
     * two load-mores it is 3.
     */
    private int start=1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electric_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setTranslucentStatus(this);
        arrowBack.setOnClickListener(this);
        idcard = getIntent().getStringExtra("idcard");
        name=getIntent().getStringExtra("name");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(manager);
        list =new ArrayList<>();
        adapter=new ElectricAdapter(this,list);
        recycle.setAdapter(adapter);
        // The first load goes through the refresh listener set below (clear the list, set start to
        // 1, call initdata) instead of a direct call.
        smart.autoRefresh();
        adapter.setListener(new OnVerticalItemClicker() {
            @Override
            public void onItemClicks(View v, int position) {
                Intent intent=new Intent(OtherElectricActivity.this,ElectricDetailActivity.class);
                // position indexes the shared list directly, which matches the rows because the
                // adapter renders that same list in order.
                intent.putExtra("id",list.get(position).getSoapSeqid());
                startActivity(intent);
            }
        });
        adapter.notifyDataSetChanged();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared and the adapter notified before the request, so old pages never
                // mix with the reloaded first page.
                list.clear();
                adapter.notifyDataSetChanged();
                start=1;
                initdata();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so with start at 1 a load-more asks for page
                // "2".
                start++;
               initdatas();
            }
        });


    }

    private void initdata() {
        String token=MyApplication.mSp.getString(Constant.ACCESS_TOKEN,"");
        // The arguments are token, page number, page size, idcard and name. Refresh and load-more
        // use the same call and differ only in how they handle the result.
        NetBaseUtil.getInstance()
                .OtherElec(token,start+"","10",idcard,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ElectricListBean>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                        // Re-enables load-more, which initdatas turns off after an empty page; an
                        // error skips this step.
                        smart.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ElectricListBean electricListBean) {
                        // A page counts only when code is 0 and count is above 0. A failed code or
                        // an empty result, such as code 0 with count 0, shows the error view
                        // instead.
                        if (electricListBean.getCode()==0&&electricListBean.getCount()>0){
                            list.addAll(electricListBean.getData());
                            adapter.notifyDataSetChanged();
                            errView.setVisibility(View.GONE);
                        }else {
                            errView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initdatas() {
        String token=MyApplication.mSp.getString(Constant.ACCESS_TOKEN,"");
        NetBaseUtil.getInstance()
                .OtherElec(token,start+"","10",idcard,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ElectricListBean>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure start is stepped back, so the next load-more requests this
                        // page again.
                        start--;
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onNext(ElectricListBean electricListBean) {
                        // Here a non-zero code or an empty page ends paging. Load-more stays off
                        // until a later refresh completes, and start keeps its incremented value
                        // until that refresh resets it.
                        if (electricListBean.getCode()==0&&electricListBean.getCount()>0){
                            list.addAll(electricListBean.getData());
                            adapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.getInstance("没有更多了");
                            smart.setEnableLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener.
        switch (v.getId()){
            case R.id.arrow_back:finish();break;
        }
    }

}
