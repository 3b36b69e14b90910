/*
 * Shows a paged ListView of EquipResponse records of one type for the member given by the memberid
 * extra. onCreate maps the title passed as the type extra to a code from "1" to "5". initview then
 * creates the list and FiveQuipAdapter, and init starts an automatic refresh and wires the
 * listeners. Refresh clears the list, resets page to 1 and isLoadMore to true, and calls initDate.
 * Load-more, while isLoadMore holds, increments page and calls initDates. Both request 10 items
 * through getOther and append them to the shared list on the main thread. For type "4" only,
 * tapping a row opens ConstitutionDetailActivity with that item.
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

/**
 * 查看他人体检历史数据
 */
public class OtherEquipActivity extends HoleBaseActivity implements View.OnClickListener{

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
    TextView textTitle;
    /**
     * Shared with the adapter and only mutated in place, so notifyDataSetChanged is enough to
     * redraw.
     */
    private List<EquipResponse> list;
    private FiveQuipAdapter adapter;
    private LoginUser.DatasBean loginUser;
    private int page = 1;
    /**
     * Gates load-more: it is set false when a page comes back empty and set true again on every
     * refresh.
     */
    private boolean isLoadMore=true;
    /**
     * The title exactly as received in the intent; type holds the code that onCreate derives from
     * it.
     */
    public String typeTitle;
    public String type;
    private String memberid;

    private void initDate() {
        String accesToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance()
                .getOther(accesToken, page, 10, type, memberid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<EquipResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(HoleCountResponse<EquipResponse> equipResponseHoleCountResponse) {
                        // With code 0, a count above 0 appends the page and shows the list, while
                        // a count of 0 shows the error view and makes the refresh layout
                        // invisible. A non-zero code changes nothing except the refresh indicator,
                        // which onCompleted finishes.
                        if (equipResponseHoleCountResponse.getCode() == 0) {
                            if (equipResponseHoleCountResponse.getCount() > 0) {
                                list.addAll(equipResponseHoleCountResponse.getData());
                                errView.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                errView.setVisibility(View.VISIBLE);
                                smart.setVisibility(View.INVISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }
                });
    }

    private void initDates() {
        String accesToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance()
                .getOther(accesToken, page, 10, type, memberid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<EquipResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure page is stepped back, so the failed page is requested
                        // again.
                        page--;
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onNext(HoleCountResponse<EquipResponse> equipResponseHoleCountResponse) {
                        if (equipResponseHoleCountResponse.getCode() == 0) {
                            if (equipResponseHoleCountResponse.getCount() > 0) {
                                list.addAll(equipResponseHoleCountResponse.getData());
                                errView.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.getInstance("没有更多了");
                                isLoadMore = false;
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Successful and empty pages both reach onCompleted, which stops the
                        // load-more indicator; errors stop it in onError.
                        smart.finishLoadmore();
                    }
                });
    }
    public void init() {
        // The first load goes through the refresh listener registered just below rather than a
        // direct initDate call.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                // Resetting page and isLoadMore together lets paging resume after an earlier empty
                // page.
                page = 1;
                isLoadMore = true;
                initDate();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is incremented only while loading is allowed.
                if (isLoadMore) {
                    page++;
                    initDates();
                } else {
                    // When isLoadMore is false no request is made and the indicator is finished.
                    smart.finishLoadmore();
                }
            }
        });
        // Only type "4" items open a detail screen; other types get no item click handler.
        if (type.equals("4")) {
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MyApplication.sAppContext, ConstitutionDetailActivity.class);
                    // The row's item is passed as a Serializable extra; the cast relies on
                    // EquipResponse being Serializable at runtime.
                    intent.putExtra("modle", (Serializable) list.get(position));
                    startActivity(intent);
                }
            });
        }

    }

    public void initview() {
        // Reassigns views ButterKnife already bound in onCreate; the ids match, so the same views
        // result.
        listview = findViewById(R.id.listview);
        smart = findViewById(R.id.smart);
        errView = findViewById(R.id.err_view);
        errView.setOnClickListener(this);
        list = new ArrayList<>();
        // type must be set before this runs, since the adapter receives it at construction.
        adapter = new FiveQuipAdapter(list, this, "", type);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equiphis_activity);
        ButterKnife.bind(this);
        typeTitle = getIntent().getStringExtra("type");
        memberid = getIntent().getStringExtra("memberid");
        loginUser = FileUtils.getLoginUser(this);
        // typeTitle must be non-null and one of the five titles. A null extra throws in this
        // switch, and an unmatched title leaves type null, so type.equals in init then throws
        // NullPointerException.
        switch (typeTitle) {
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
        // textTitle is set only through ButterKnife, so bind must run before this line.
        textTitle.setText(typeTitle);
        initview();
        init();
        arrowBack.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Only the back arrow has a case; clicks on the error view, which is also registered with
        // this listener, fall through.
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
