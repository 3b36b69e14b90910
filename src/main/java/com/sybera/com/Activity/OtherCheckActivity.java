/*
 * Shows a paged list of records returned by NetBaseUtil's OtherCheck call for the idcard and name
 * passed in the launching intent, with pull-to-refresh and load-more. The list, the page counter
 * start and the adapter are shared by both loaders. A refresh resets start to 1, clears the list
 * and calls initdata. Load more raises start and calls initdatas. Both ask for page start with a
 * page size of 10 and append the reply to the same list. Tapping a row opens CheckDetailActivity
 * with that item's id and a state of 4.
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

public class OtherCheckActivity extends HoleBaseActivity implements View.OnClickListener {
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
     * The backing list is shared with the adapter. Both loaders append to it and the click handler
     * indexes into it, so it must stay the same instance.
     */
    private List<ClcLabtestTemp.ContentBean> list;
    /**
     * The page number sent with each request, counting from 1. The page size is fixed at 10 in
     * both requests.
     */
    private int start = 1;
    private CheckAdapter adapter;
    private String urid;
    private String idcard;
    private String name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // Both extras are passed unchanged to every request. They are null if the intent does not
        // carry them.
        idcard = getIntent().getStringExtra("idcard");
        name = getIntent().getStringExtra("name");
        arrowBack.setOnClickListener(this);
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new CheckAdapter(this, list);
        recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 and empties the list first, so the new first
                // page is not appended after the old rows.
                start = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initdata();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // start is raised before the request so that initdatas asks for the next page. Its
                // error path steps it back down.
                start++;
                initdatas();
            }
        });

        adapter.setListener(new OnVerticalItemClicker() {
            @Override
            public void onItemClicks(View itemview, int position) {
                Intent intent = new Intent(OtherCheckActivity.this, CheckDetailActivity.class);
                // position indexes the same list the adapter shows, so the id belongs to the
                // tapped row.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("state", 4);
                startActivity(intent);
            }
        });

    }

    /**
     * Loads page start and appends it to the list. A reply with code 0 and at least one item hides
     * the error view. An empty reply, a non-zero code or a failure shows it. Load more is enabled
     * only in onCompleted, which is not called after onError, so a failed load leaves that setting
     * as it was.
     */
    private void initdata() {
        // The token is read from the application's shared preferences, with an empty default.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // they touch views and the adapter.
        NetBaseUtil.getInstance().OtherCheck(token, start + "", "10", idcard, name)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClcLabtestTemp>() {
                @Override
                public void onCompleted() {
                    smart.finishRefresh();
                    smart.setEnableLoadMore(true);
                }

                @Override
                public void onError(Throwable e) {
                    smart.finishRefresh();
                    errView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNext(ClcLabtestTemp medicineRecordTemp) {
                    if (medicineRecordTemp.getCode() == 0) {
                        if (medicineRecordTemp.getData() != null && medicineRecordTemp.getData().size() > 0) {
                            list.addAll(medicineRecordTemp.getData());
                            adapter.notifyDataSetChanged();
                            errView.setVisibility(View.GONE);
                        } else {
                            errView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        errView.setVisibility(View.VISIBLE);
                    }
                }
            });

    }


    /**
     * Loads page start for load more and uses the reply's total count to decide whether more pages
     * remain.
     */
    private void initdatas() {
        MedicineBean medicineBean = new MedicineBean();
        medicineBean.setUsrId(urid);
        medicineBean.setStart(start);
        medicineBean.setSiteId(4);
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        NetBaseUtil.getInstance().OtherCheck(token, start + "", "10", idcard, name)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClcLabtestTemp>() {
                @Override
                public void onError(Throwable e) {
                    // On error start is stepped back, so the next load more asks for the page that
                    // failed again.
                    start--;
                    smart.finishLoadmore();

                }

                @Override
                public void onNext(ClcLabtestTemp medicineRecordTemp) {
                    if (medicineRecordTemp.getCode() == 0) {
                        // With a count of 25 at start 2, 25 > 20 keeps load more on. At start 3,
                        // 25 > 30 is false, so a toast is shown and load more is turned off.
                        if (medicineRecordTemp.getCount() > start * 10) {
                            smart.setEnableLoadMore(true);
                        } else {
                            ToastUtil.getInstance("没有更多了");
                            smart.setEnableLoadMore(false);
                        }
                        // A successful reply is added only when getData is not null.
                        if (medicineRecordTemp.getData() != null) {
                            list.addAll(medicineRecordTemp.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onCompleted() {
                    // finishLoadmore is called both here and in onError, because only one of the
                    // two runs for a given request.
                    smart.finishLoadmore();

                }
            });


    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
