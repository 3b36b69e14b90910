/*
 * Shows a paged history list for one measurement type, fetched from the server 10 records at a
 * time. onCreate maps the label passed in the "type" extra to a type code and sets the title.
 * initview then builds the list and adapter, and init wires pull-to-refresh and load-more. A
 * refresh clears the shared list, resets page to 1, re-enables paging and calls initDate. Each
 * load-more gesture advances page and, while isLoadMore holds, calls initDates to append the next
 * page. Both requests read the access token from shared preferences, run on an IO thread and
 * deliver results on the main thread.
 */
package com.sybera.com.Activity;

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

import com.sybera.com.Adapter.FiveQuipAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EquipResponse;
import com.sybera.com.Modle.HoleCountResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;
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

public class EquipHisActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.text_title)
    TextView textTitle;//标题
    /**
     * 1-based page index sent with each request. A refresh resets it to 1 and each load-more
     * gesture increments it.
     */
    private int page = 1;
    private FiveQuipAdapter adapter;
    /**
     * Backing list handed to the adapter in initview. Both fetch paths append to this instance in
     * place and the refresh listener clears it, so it must stay the adapter's list.
     */
    private List<EquipResponse> list;
    /**
     * Set false once a load-more response reports a count of zero. Only a pull-to-refresh sets it
     * back to true.
     */
    private boolean isLoadMore = true;
    private LoginUser.DatasBean loginUser;
    public String typeLabel;
    public String type;

    /**
     * Refresh request for the current page. A positive count appends the rows and shows the list.
     * A zero count hides the list and shows the error view. A network error shows the error view
     * but leaves the list's visibility as it was. Completion or error stops the refresh spinner.
     */
    private void initDate() {
        String string = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getZice(string, page, 10,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<EquipResponse>>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onNext(HoleCountResponse<EquipResponse> maintenanceningResponse) {
                        // A response with a non-zero code changes nothing: the rows, the error
                        // view and the list stay as they were.
                        if (maintenanceningResponse.getCode() == 0) {
                            long count = maintenanceningResponse.getCount();
                            if (count>0){
                                list.addAll(maintenanceningResponse.getData());
                                errView.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }else {
                                errView.setVisibility(View.VISIBLE);
                                smart.setVisibility(View.INVISIBLE);
                            }


                        }
                    }
                });
    }

    /**
     * Load-more request for the already-incremented page. On a positive count it appends rows like
     * initDate. On a zero count it shows a toast and clears isLoadMore, so later gestures only
     * close the spinner. An error stops the spinner and page keeps its incremented value.
     */
    private void initDates() {
        String string = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getZice(string, page, 10,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<EquipResponse>>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();

                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishLoadmore();

                    }
                    @Override
                    public void onNext(HoleCountResponse<EquipResponse> HoleCountResponse) {
                        if (HoleCountResponse.getCode() == 0) {
                            long count = HoleCountResponse.getCount();
                            if (count>0){
                                list.addAll(HoleCountResponse.getData());
                                errView.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }else {
                                ToastUtil.getInstance("没有更多了");
                                isLoadMore = false;

                            }


                        }
                    }
                });

    }

    /**
     * Must run after initview, because the listeners use list and adapter, and after type is set,
     * because it is read below. autoRefresh starts the initial refresh.
     */
    public void init() {

        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before the request. Page 1 results
                // therefore replace the earlier rows rather than being appended after them.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                isLoadMore = true;
                initDate();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page advances before the isLoadMore check, so it keeps growing even after the
                // end is reached until a refresh resets it. Example: after page 1, three pulls
                // request pages 2, 3 and 4.
                page++;
                if (isLoadMore){
                    initDates();
                } else {
                    refreshLayout.finishLoadmore();
                }

            }
        });
        // Only type "4" rows are clickable. The tapped EquipResponse is cast to Serializable and
        // sent as the "modle" extra, so the cast fails at runtime unless that class implements
        // Serializable.
        if (type.equals("4")){
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MyApplication.sAppContext, ConstitutionDetailActivity.class);
                    intent.putExtra("modle",(Serializable) list.get(position));
                    startActivity(intent);
                }
            });
        }


    }


    /**
     * Creates the list and adapter. type must already be set because it is passed to the adapter
     * here.
     */
    public void initview() {
        listview = findViewById(R.id.listview);
        smart = findViewById(R.id.smart);
        errView = findViewById(R.id.err_view);
        errView.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new FiveQuipAdapter(list, this, "",type);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is acted on. Other views routed here, such as the error view, fall
        // through without effect.
        int id = v.getId();
        if (id == R.id.arrow_back){
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equiphis_activity);
        ButterKnife.bind(this);
        // The extra carries a display label, not a type code. A missing extra makes the switch
        // throw NullPointerException. A label other than the five cases leaves type null, which
        // init dereferences.
        typeLabel = getIntent().getStringExtra("type");
        loginUser = FileUtils.getLoginUser(this);
        // Each label maps to a numeric string code sent to the server. For example 体脂秤 gives "4",
        // the only type whose rows open a detail screen.
        switch (typeLabel) {
            case "血压":
                type = "1";
                break;
            case "血糖":
                type = "2";
                break;
            case "血氧":
                type = "3";
                break;
            case "体脂秤":
                type = "4";
                break;
            case "体温":
                type = "5";
                break;
        }
        // initview and then init must follow in this order, after type is known.
        textTitle.setText(typeLabel);
        initview();
        init();
        arrowBack.setOnClickListener(this);
    }
}
