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

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sybera.com.Adapter.HeartAdapter;
import com.sybera.com.Adapter.UltrasoundAdapter;
import com.sybera.com.Adapter.XAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.ClcCtdorcardeal;
import com.sybera.com.Modle.ClcRadiation;
import com.sybera.com.Modle.UitraB;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 辅助检查记录列表，"type" 与详情页一致：1 B超、2 心电图、3 X光（默认）。"isorno" 为 "2" 时查家庭成员
 * （"idcard"、"name"），否则查本人。每页 10 条，下拉刷新、上拉加载更多；点一条进入对应详情页（"id"）。
 */
public class XrayActivity extends HoleBaseActivity implements View.OnClickListener {
    /**
     * These values are the "type" extra the detail pages read, so both sides must keep the same
     * numbers.
     */
    static final int TYPE_ULTRASOUND = 1;
    static final int TYPE_ECG = 2;
    static final int TYPE_XRAY = 3;
    /**
     * A string because every list request takes the page size as text.
     */
    private static final String PAGE_SIZE = "10";

    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.recyle)
    RecyclerView recyle;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.hea)
    ClassicsHeader hea;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;

    private int type;
    private boolean member;
    private String idcard;
    private String name;
    private int page = 1;
    /** 已显示的行（B超 UitraB.DateBean、心电 ClcCtdorcardeal.ContentBean、X光 ClcRadiation.ContentBean） */
    private final List<Object> rows = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xguang_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // A missing type, or any value other than 1 or 2, is handled as X-ray throughout: title,
        // adapter, request and detail.
        type = getIntent().getIntExtra("type", TYPE_XRAY);
        // Only exactly "2" means a family member; anything else, including null, queries the
        // user's own records.
        member = "2".equals(getIntent().getStringExtra("isorno"));
        idcard = getIntent().getStringExtra("idcard");
        name = getIntent().getStringExtra("name");
        title.setText(type == TYPE_ULTRASOUND ? "B超检查" : type == TYPE_ECG ? "心电图检查" : "X光检查");
        arrowBack.setOnClickListener(this);
        errView.setOnClickListener(this);

        recyle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Must run after type is read, because the adapter class and the row casts depend on it.
        adapter = createAdapter(this::openDetail);
        recyle.setAdapter(adapter);
        smartLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadPage();
        });
        smartLayout.setOnLoadmoreListener(refreshLayout -> {
            // Advanced before the request; if a later page fails, onError steps it back.
            page++;
            loadPage();
        });
        loadPage();
    }

    /**
     * The casts hold because rows only ever receives rows of the class matching type, and type is
     * fixed from onCreate on.
     */
    @SuppressWarnings("unchecked")
    private RecyclerView.Adapter<?> createAdapter(OnVerticalItemClicker clicker) {
        if (type == TYPE_ULTRASOUND) {
            UltrasoundAdapter a = new UltrasoundAdapter(this, (List<UitraB.DateBean>) (List<?>) rows);
            a.setListener(clicker);
            return a;
        } else if (type == TYPE_ECG) {
            HeartAdapter a = new HeartAdapter(this, (List<ClcCtdorcardeal.ContentBean>) (List<?>) rows);
            a.setListener(clicker);
            return a;
        }
        XAdapter a = new XAdapter(this, (List<ClcRadiation.ContentBean>) (List<?>) rows);
        a.setListener(clicker);
        return a;
    }

    private void openDetail(View v, int position) {
        Object row = rows.get(position);
        Intent intent;
        // The detail page is chosen by the row's class. The ECG page gets no "type" extra.
        if (row instanceof UitraB.DateBean) {
            intent = new Intent(this, UltrasoundDetailActivity.class);
            intent.putExtra("id", ((UitraB.DateBean) row).getBid());
            intent.putExtra("type", TYPE_ULTRASOUND);
        } else if (row instanceof ClcCtdorcardeal.ContentBean) {
            intent = new Intent(this, HeartDetailActivity.class);
            intent.putExtra("id", ((ClcCtdorcardeal.ContentBean) row).getCtId());
        } else {
            intent = new Intent(this, XrayDetailActivity.class);
            intent.putExtra("id", ((ClcRadiation.ContentBean) row).getRadId());
            intent.putExtra("type", TYPE_XRAY);
        }
        startActivity(intent);
    }

    /** 本页的请求：本人或家庭成员，按类型，统一成 (code, count, rows)。 */
    private Observable<Page> request(String token) {
        String p = page + "";
        if (type == TYPE_ULTRASOUND) {
            Observable<UitraB> o = member ? NetBaseUtil.getInstance().OtherB(token, p, PAGE_SIZE, idcard, name)
                    : NetBaseUtil.getInstance().getBList(token, p, PAGE_SIZE);
            // The B-ultrasound response has nullable code and count. A null code becomes -1 and is
            // treated as failure; a null count becomes 0, so load-more turns off.
            return o.map(b -> new Page(b.getCode() == null ? -1 : b.getCode(), b.getCount() == null ? 0 : b.getCount(), b.getData()));
        } else if (type == TYPE_ECG) {
            Observable<ClcCtdorcardeal> o = member ? NetBaseUtil.getInstance().OtherHeart(token, p, PAGE_SIZE, idcard, name)
                    : NetBaseUtil.getInstance().getHeartList(token, p, PAGE_SIZE);
            return o.map(b -> new Page(b.getCode(), b.getCount(), b.getData()));
        }
        Observable<ClcRadiation> o = member ? NetBaseUtil.getInstance().OtherX(token, p, PAGE_SIZE, idcard, name)
                : NetBaseUtil.getInstance().getXList(token, p, PAGE_SIZE);
        return o.map(b -> new Page(b.getCode(), b.getCount(), b.getData()));
    }

    /** 取第 page 页：第 1 页替换列表，之后的页追加；取完时关闭加载更多。 */
    private void loadPage() {
        // Captured so the callbacks act on the page this request was for, even if page changes
        // meanwhile.
        final int current = page;
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(request(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Page>() {
                    @Override
                    public void onCompleted() {
                        // One observer serves both gestures, so both spinners are finished.
                        smartLayout.finishRefresh();
                        smartLayout.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartLayout.finishRefresh();
                        smartLayout.finishLoadmore();
                        // A failed first page empties the list and shows the error view. A failed
                        // later page keeps the rows and rolls page back, so the next load-more
                        // asks again.
                        if (current == 1) {
                            rows.clear();
                            adapter.notifyDataSetChanged();
                            errView.setVisibility(View.VISIBLE);
                        } else {
                            page--;
                            ToastUtil.getInstance("加载失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(Page result) {
                        if (current == 1) {
                            rows.clear();
                        }
                        // A non-zero code adds nothing. On page 1 the list was just cleared, so
                        // the error view shows.
                        if (result.code == 0 && result.rows != null) {
                            rows.addAll(result.rows);
                        }
                        adapter.notifyDataSetChanged();
                        errView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        // Turns off on any error code or once the list reaches the count. With
                        // count 25: 10, then 20, then 25 rows, and load-more turns off.
                        boolean more = result.code == 0 && rows.size() < result.count;
                        smartLayout.setEnableLoadMore(more);
                        if (current > 1 && !more) {
                            ToastUtil.getInstance("没有更多了");
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrowBack) {
            finish();
        } else if (id == R.id.err_view) {
            // Goes through the refresh listener, which resets page to 1.
            smartLayout.autoRefresh();
        }
    }

    /** 一页结果 */
    private static final class Page {
        final int code;
        final int count;
        final List<?> rows;

        Page(int code, int count, List<?> rows) {
            this.code = code;
            this.count = count;
            this.rows = rows;
        }
    }
}
