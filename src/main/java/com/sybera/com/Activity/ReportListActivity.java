package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybera.com.Adapter.ReportListAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.BaoGaoModel;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的报告卡：本人的检查报告列表（getBaoGaoList），每页 20 条，下拉刷新、上拉加载更多。
 * 启动方可带 "urid"（用户 id），列表按登录 token 查询本人报告。
 */
public class ReportListActivity extends HoleBaseActivity implements View.OnClickListener {

    /**
     * Also decides whether more pages exist, by comparing the total count with pages times this
     * size.
     */
    private static final int PAGE_SIZE = 20;

    private ImageView arrowBack;
    private TextView title;
    private SmartRefreshLayout smart;
    private ListView mylist;
    private RelativeLayout errView;

    private final List<BaoGaoModel.DataDTO> list = new ArrayList<>();
    private ReportListAdapter adapter;
    /** 页码，从 1 开始 */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baogaolist_activity);
        arrowBack = findViewById(R.id.arrow_back);
        title = findViewById(R.id.title);
        smart = findViewById(R.id.smart);
        mylist = findViewById(R.id.mylist);
        errView = findViewById(R.id.err_view);

        title.setText("我的报告卡");
        arrowBack.setOnClickListener(this);
        adapter = new ReportListAdapter(this, list);
        mylist.setAdapter(adapter);
        // Refresh restarts at page 1, which replaces the list instead of appending.
        smart.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadPage();
        });
        // page is advanced before the request; a failed load rolls it back.
        smart.setOnLoadmoreListener(refreshLayout -> {
            page += 1;
            loadPage();
        });
        loadPage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }

    /**
     * 取第 page 页；第 1 页替换列表，之后的页追加。总数已取完时关闭加载更多。
     */
    private void loadPage() {
        // Captured so the callbacks act on the page that was asked for, even if page changes while
        // the call is in flight.
        final int requested = page;
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getBaoGaoList(token, String.valueOf(requested), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaoGaoModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "获取报告列表失败", e);
                        finishLoading();
                        // Rolls back so the next load-more asks for the same page again; page 1 is
                        // never decremented.
                        if (requested > 1) {
                            page = requested - 1;
                        }
                        // The error view shows only when nothing is listed; rows already loaded
                        // stay visible.
                        errView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onNext(BaoGaoModel bean) {
                        finishLoading();
                        // A null body or a non-zero code is handled like a failed request.
                        if (bean == null || bean.getCode() != 0) {
                            if (requested > 1) {
                                page = requested - 1;
                            }
                            errView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            return;
                        }
                        if (requested == 1) {
                            list.clear();
                        }
                        if (bean.getData() != null) {
                            list.addAll(bean.getData());
                        }
                        adapter.notifyDataSetChanged();
                        // Example: with a count of 45, page 2 covers 40 so load-more stays on;
                        // page 3 covers 60 so it turns off.
                        smart.setEnableLoadMore(bean.getCount() > requested * PAGE_SIZE);
                        errView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    private void finishLoading() {
        // Both are ended because either a refresh or a load-more may have started the call.
        smart.finishRefresh();
        smart.finishLoadmore();
    }
}
