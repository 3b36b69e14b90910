/*
 * Shows a paged history list of other measurement types, fetched 10 records per page through
 * getEquip. onCreate turns the label passed in the "type" extra into a type code and sets the
 * title. initview then creates the list and adapter, and init wires refresh, load-more and row
 * clicks. A refresh clears the shared list, resets page to 1, re-enables paging and calls
 * initDate. Each load-more gesture increments page and, while isLoadMore holds, calls initDates to
 * append results. Requests read the access token from shared preferences, run on an IO thread and
 * handle results on the main thread.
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

import com.sybera.com.Adapter.EightQuipAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.HoleCountResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.OtherEquipResponse;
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

public class EquipsHisActivity extends HoleBaseActivity implements View.OnClickListener {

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
     * 1-based page index for requests. A refresh resets it to 1, each load-more gesture adds one,
     * and a failed load-more takes one back.
     */
    private int page = 1;
    private EightQuipAdapter adapter;
    /**
     * Backing list shared with the adapter. The fetch callbacks append to it, the refresh listener
     * clears it, and the click handlers read rows from it by position.
     */
    private List<OtherEquipResponse> list;
    /**
     * Cleared when a load-more response reports a zero count. Reset to true only by a refresh.
     */
    private boolean isLoadMore = true;
    private LoginUser.DatasBean loginUser;
    public String typeLabel;
    public String type;

    /**
     * Refresh request for the current page. A positive count appends rows and shows the list. A
     * zero count hides the list behind the error view. A network error shows the error view
     * without hiding the list. Either end stops the refresh spinner.
     */
    private void initDate() {
        String string = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getEquip(string, page, 10, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<OtherEquipResponse>>() {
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
                    public void onNext(HoleCountResponse<OtherEquipResponse> response) {
                        // A response with a non-zero code leaves the list and views untouched.
                        if (response.getCode() == 0) {
                            long count = response.getCount();
                            if (count > 0) {
                                list.addAll(response.getData());
                                errView.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                errView.setVisibility(View.VISIBLE);
                                smart.setVisibility(View.INVISIBLE);
                            }


                        }
                    }
                });
    }

    /**
     * Load-more request for the page just incremented by the listener. On success it appends rows.
     * On a zero count it shows a toast and disables further paging until a refresh.
     */
    private void initDates() {
        String string = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getEquip(string, page, 10, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<OtherEquipResponse>>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the listener's page++ so the next pull retries the same page.
                        // Example: page 2 fails, page returns to 1, and the next pull requests 2
                        // again.
                        page--;
                        smart.finishLoadmore();

                    }

                    @Override
                    public void onNext(HoleCountResponse<OtherEquipResponse> HoleCountResponse) {
                        if (HoleCountResponse.getCode() == 0) {
                            long count = HoleCountResponse.getCount();
                            if (count > 0) {
                                list.addAll(HoleCountResponse.getData());
                                errView.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.getInstance("没有更多了");
                                isLoadMore = false;

                            }


                        }
                    }
                });

    }

    /**
     * Needs list, adapter and type in place, so it runs after the switch and initview. autoRefresh
     * starts the initial refresh.
     */
    public void init() {

        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list and notifying before the request makes page 1 replace old rows
                // instead of appending to them.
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
                // page advances even when isLoadMore is false. That gesture only closes the
                // spinner, and a later refresh resets page.
                page++;
                if (isLoadMore) {
                    initDates();
                } else {
                    smart.finishLoadmore();
                }

            }
        });
        // Row clicks are wired only for codes "13" and "7". type holds one code, so at most one of
        // these listeners is set and other types have no click action.
        if (type.equals("13")) {
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MyApplication.sAppContext, ScaleImageActivity.class);
                    // The whole OtherEquipResponse is cast to Serializable for the image screen.
                    // The cast fails at runtime unless that class implements Serializable.
                    intent.putExtra("modle", (Serializable) list.get(position));
                    startActivity(intent);
                }
            });
        }
        if (type.equals("7")) {
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MyApplication.sAppContext, ChengDetailActivity.class);
                    // The heart-rate extra is added only when present, so the detail screen
                    // receives no "xinlv" extra for records without it.
                    if (list.get(position).getHeartRate() != null) {
                        intent.putExtra("xinlv", list.get(position).getHeartRate());
                    }
                    // This path passes the type code, record id and data source rather than the
                    // record itself.
                    intent.putExtra("type", type);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("dataSource", list.get(position).getDataSource());
                    startActivity(intent);
                }
            });
        }


    }


    /**
     * Creates the list and adapter. type must already be set because it is handed to the adapter
     * here.
     */
    public void initview() {
        listview = findViewById(R.id.listview);
        smart = findViewById(R.id.smart);
        errView = findViewById(R.id.err_view);
        errView.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new EightQuipAdapter(list, this, "", type);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow finishes the activity. Clicks on the error view, also routed here,
        // do nothing.
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipothhis_activity);
        ButterKnife.bind(this);
        // The extra holds a display label. A missing extra makes the switch throw
        // NullPointerException. A label outside these eight cases leaves type null, which init
        // then dereferences.
        typeLabel = getIntent().getStringExtra("type");
        loginUser = FileUtils.getLoginUser(this);
        // Maps each label to the numeric string code sent to the server. For example 心电图 gives
        // "13", whose rows open the image screen, and 人体成分 gives "7", whose rows open the detail
        // screen.
        switch (typeLabel) {
            case "人体成分":
                type = "7";
                break;
            case "骨密度":
                type = "6";
                break;
            case "体质测评":
                type = "9";
                break;
            case "身高体重":
                type = "8";
                break;
            case "心电图":
                type = "13";
                break;
            case "肺活量":
                type = "10";
                break;
            case "三围":
                type = "12";
                break;
            case "视力":
                type = "11";
                break;
        }
        // initview and then init must follow in this order, once type is known.
        textTitle.setText(typeLabel);
        initview();
        init();
        arrowBack.setOnClickListener(this);
    }
}
