/*
 * Shows a paged list of report entries fetched with the stored access token, and opens a detail
 * screen for a tapped row. The list field is shared by reference with the adapter, so each change
 * to it is followed by notifyDataSetChanged. A pull-to-refresh resets the page counter to 1,
 * empties the list and calls initdata; a load-more raises the counter and calls initdatas, which
 * rolls the counter back when a page fails. Both requests run on the io scheduler and deliver
 * results on the main thread, where views are touched.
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

import com.sybera.com.Adapter.CheckAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.ClcLabtestTemp;
import com.sybera.com.Modle.MedicineBean;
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

public class CheckActivity extends HoleBaseActivity implements View.OnClickListener {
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
    private String urid;
    private CheckAdapter adapter;
    private List<ClcLabtestTemp.ContentBean> list;
    /**
     * One-based page number sent to the server; each request asks for 20 rows.
     */
    private int start = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);



        urid = getIntent().getStringExtra("urid");
        arrowBack.setOnClickListener(this);
        list = new ArrayList<>();
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycle.setLayoutManager(manager);
        // The adapter keeps this same list instance, which is why the list is later cleared and
        // filled in place rather than replaced.
        adapter = new CheckAdapter(CheckActivity.this, list);
        recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the rows first, so the new first page
                // is not appended after stale entries.
                start=1;
                list.clear();
                adapter.notifyDataSetChanged();
                initdata();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The counter is raised before the request; initdatas lowers it again on error or
                // a non-zero code, so the next pull retries the same page.
                start+=1;
                initdatas();
            }
        });
        adapter.setListener(new OnVerticalItemClicker() {
            @Override
            public void onItemClicks(View view, int postion) {
                Intent intent=new Intent(CheckActivity.this, CheckDetailActivity.class);
                // The tapped row's id and a state of 4 are passed to CheckDetailActivity, which
                // reads them back under the same keys.
                intent.putExtra("id",list.get(postion).getId());
                intent.putExtra("state",4);
                startActivity(intent);
            }
        });

    }
    /**
     * Fetches the first page for a refresh. With code 0 and a non-empty data list, rows are
     * appended and the error view hidden; an empty list, a non-zero code or a failed request shows
     * the error view instead.
     */
    private void initdata() {
        String region = "";
        region = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getReportList(region,start+"","20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClcLabtestTemp>() {
            @Override
            public void onCompleted() {
                smart.finishRefresh();
                // Load-more is switched back on after each refresh, since initdatas turns it off
                // once the last page is reached.
                smart.setEnableLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                smart.finishRefresh();
                errView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(ClcLabtestTemp bean) {

                if(bean.getCode()==0){
                    if(bean.getData()!=null&&bean.getData().size()>0){
                        list.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        errView.setVisibility(View.GONE);
                    }else {
                        errView.setVisibility(View.VISIBLE);
                    }

                }else {
                    errView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Fetches page start for a load-more and decides from the total count whether more pages
     * remain.
     */
    private void initdatas() {
        MedicineBean bean = new MedicineBean();
        bean.setUsrId(urid);
        bean.setStart(start);
        bean.setSiteId(4);
        String region = "";
        region = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getReportList(region,start+"","20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClcLabtestTemp>() {

            @Override
            public void onError(Throwable e) {
                start-=1;
                smart.finishLoadmore();

            }

            @Override
            public void onNext(ClcLabtestTemp bean) {

                if(bean.getCode()==0){
                    int cc = bean.getCount();
                    // More pages remain while the total exceeds the rows covered so far, start *
                    // 20. With a count of 45, page 2 gives 45 > 40 and keeps load-more on; page 3
                    // gives 45 > 60, which is false, so the toast shows and load-more is disabled.
                    if(cc>start*20){
                        smart.setEnableLoadMore(true);
                    }else {
                        ToastUtil.getInstance("没有更多了");
                        smart.setEnableLoadMore(false);
                    }
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    start-=1;
                }

            }

            @Override
            public void onCompleted() {
                smart.finishLoadmore();
            }
        });

    }
    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; it closes this screen.
        switch (view.getId()){
            case R.id.arrow_back:
                finish();
        }
    }
}
