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

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybera.com.Adapter.ElectricAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.ElectricListBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 电子病历：本人的就诊记录（getElectricList，按登录 token），每页 10 条，下拉刷新、上拉加载更多；
 * 点一条进入 ElectricDetailActivity（"id" = 就诊流水号）。启动方可带 "urid"（用户 id）。
 */
public class ElectricActivity extends HoleBaseActivity implements View.OnClickListener {

    /**
     * Kept as a string because it goes straight into the request parameters.
     */
    private static final String PAGE_SIZE = "10";

    private SmartRefreshLayout smart;
    private RelativeLayout errView;
    private final List<ElectricListBean.dataBean> list = new ArrayList<>();
    private ElectricAdapter adapter;
    /** 页码，从 1 开始 */
    private int start = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electric_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        ImageView arrowBack = findViewById(R.id.arrow_back);
        TextView title = findViewById(R.id.title);
        RecyclerView recycle = findViewById(R.id.recycle);
        smart = findViewById(R.id.smart);
        errView = findViewById(R.id.err_view);
        title.setText("电子病历");
        arrowBack.setOnClickListener(this);

        recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ElectricAdapter(this, list);
        recycle.setAdapter(adapter);
        adapter.setListener((v, position) -> {
            Intent intent = new Intent(ElectricActivity.this, ElectricDetailActivity.class);
            intent.putExtra("id", list.get(position).getSoapSeqid());
            startActivity(intent);
        });
        smart.setOnRefreshListener(refreshLayout -> {
            // Refresh resets to page 1, which clears the list once its response arrives.
            start = 1;
            loadPage();
        });
        smart.setOnLoadmoreListener(refreshLayout -> {
            // start moves forward before the request; onError moves it back if the page fails.
            start++;
            loadPage();
        });
        // The first load runs directly, without the refresh animation.
        loadPage();
    }

    /** 取第 start 页：第 1 页替换列表，之后的页追加；取完时关闭加载更多。 */
    private void loadPage() {
        // The requested page is captured, so the callbacks check the page that was asked for, even
        // if start has moved since.
        final int page = start;
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getElectricList(token, page + "", PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ElectricListBean>() {
                    @Override
                    public void onCompleted() {
                        // Stopping both indicators here as well as in onError covers whichever way
                        // the request ended.
                        smart.finishRefresh();
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        smart.finishLoadmore();
                        // A failed first page empties the list and shows the error view; a failed
                        // later page keeps what is loaded.
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            errView.setVisibility(View.VISIBLE);
                        } else {
                            start--;
                            ToastUtil.getInstance("获取电子病历失败");
                        }
                    }

                    @Override
                    public void onNext(ElectricListBean bean) {
                        // Page 1 clears even when the code is not 0, so a failed first page ends
                        // with the error view.
                        if (page == 1) {
                            list.clear();
                        }
                        if (bean.getCode() == 0 && bean.getData() != null) {
                            list.addAll(bean.getData());
                        }
                        adapter.notifyDataSetChanged();
                        errView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        // With count 25 and pages of 10, page 3 brings the list to 25, which turns
                        // load-more off and shows "没有更多了".
                        boolean more = bean.getCode() == 0 && list.size() < bean.getCount();
                        smart.setEnableLoadMore(more);
                        if (page > 1 && !more) {
                            ToastUtil.getInstance("没有更多了");
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }
}
