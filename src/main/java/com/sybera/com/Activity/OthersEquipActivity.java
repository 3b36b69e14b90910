/*
 * Shows one member's records for a single measurement category as a paged list that grows as the
 * user scrolls. onCreate turns the "type" title extra into a type code, and that code goes both to
 * EightQuipAdapter and to every getOtherS request along with the "memberid" extra. A
 * pull-to-refresh empties the list and fetches page 1 through initDate, and a load-more swipe
 * fetches the next page of 10 through initDates. Both callbacks append to the one list the adapter
 * displays. Rows open a detail screen only for type codes "13" and "7".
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

public class OthersEquipActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.text_title)
    TextView textTitle;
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
    /**
     * Text of the "type" intent extra; it is shown as the screen title and is the key for choosing
     * the type code.
     */
    private String title;
    /**
     * Type code sent with each request and handed to the adapter; it stays null when the title
     * matches none of the switch cases.
     */
    public String type;
    /**
     * Member id from the "memberid" extra, passed unchanged with every page request.
     */
    private String member;

    private EightQuipAdapter adapter;

    /**
     * The adapter holds this same list instance, so it is changed in place (clear, addAll) and
     * each change is followed by notifyDataSetChanged.
     */
    private List<OtherEquipResponse> list;
    //是否拿到最后一页
    private int page = 1;
    /**
     * Cleared when a load-more page comes back with a count of 0, and set again by each refresh.
     */
    private boolean isLoadMore = true;
    private LoginUser.DatasBean loginUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipothhis_activity);

        ButterKnife.bind(this);
        title = getIntent().getStringExtra("type");
        member = getIntent().getStringExtra("memberid");
        loginUser = FileUtils.getLoginUser(this);
        // Switching on a String throws NullPointerException when the extra is missing, and a title
        // not listed leaves type null, which init later dereferences. Example: "骨密度" gives type
        // "6".
        switch (title) {
            case "身高体重":
                type = "8";
                break;
            case "骨密度":
                type = "6";
                break;
            case "人体成分":
                type = "7";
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
            case "心电图":
                type = "13";
                break;
            case "体质测评":
                type = "9";
                break;
        }
        // initview has to run before init, because init's listeners use the list and adapter that
        // initview creates.
        textTitle.setText(title);
        initview();
        init();
        arrowBack.setOnClickListener(this);
    }

    public void initview() {
        listview = findViewById(R.id.listview);
        smart = findViewById(R.id.smart);
        errView = findViewById(R.id.err_view);
        errView.setOnClickListener(this);
        list = new ArrayList<>();
        // The adapter is built over the list while it is still empty and is given the type code
        // chosen above.
        adapter = new EightQuipAdapter(list, this, "", type);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void init() {
        // The refresh listener set just below is what actually issues the page-1 request and
        // resets the paging state.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stale rows are cleared and page and isLoadMore are reset before the request, so
                // a refresh always rebuilds the list from page 1.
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
                // page is incremented only when a request is made. After the end is reached,
                // each later swipe just ends the load-more state. A refresh resets page to 1.
                if (isLoadMore) {
                    page++;
                    initDates();
                } else {
                    smart.finishLoadmore();
                }
            }
        });
        // Only type codes "13" and "7" get an item listener, and the two cases exclude each other;
        // for every other category a tap does nothing.
        if (type.equals("13")) {
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MyApplication.sAppContext, ScaleImageActivity.class);
                    // The row is passed whole, so the cast succeeds only if OtherEquipResponse
                    // implements Serializable; if it does not, a ClassCastException is thrown at
                    // tap time.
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
                    // The heart-rate extra is added only when the row has one. The detail screen
                    // always gets the type, id and dataSource.
                    if (list.get(position).getHeartRate()!=null) {
                        intent.putExtra("xinlv", list.get(position).getHeartRate());
                    }
                    intent.putExtra("type", type);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("dataSource", list.get(position).getDataSource());
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 请求分页接口的第一页（当前现在我的第一页）
     */

    private void initDate() {
        // The token is read from shared preferences on every call, and an empty string is sent
        // when none is stored.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Work is subscribed on the io scheduler and observed on the main thread, so every
        // callback below can touch views directly.
        NetBaseUtil.getInstance().getOtherS(accessToken, page, 10, type, member)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<OtherEquipResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed first page ends the spinner and shows the error view over an
                        // empty list, since the refresh listener already cleared it.
                        smart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(HoleCountResponse<OtherEquipResponse> holeCountResponse) {
                        // With a non-zero code nothing on screen changes, and onCompleted still
                        // ends the refresh.
                        if (holeCountResponse.getCode() == 0) {
                            if (holeCountResponse.getCount() > 0) {
                                list.addAll(holeCountResponse.getData());
                                errView.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A zero count on page 1 swaps the list for the error view instead
                                // of showing an empty list.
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

    /**
     * 请求分页接口可以加载更多的时候
     */

    private void initDates() {
        // Sends the same request as initDate but for the page number the load-more listener has
        // just incremented.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getOtherS(accessToken, page, 10, type, member)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleCountResponse<OtherEquipResponse>>() {
                    @Override
                    public void onCompleted() {
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The counter is rolled back so the next swipe asks for the same page
                        // again. Example: page 2 fails, page returns to 1, and the next swipe
                        // requests 2 again.
                        page--;
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onNext(HoleCountResponse<OtherEquipResponse> holeCountResponse) {
                        if (holeCountResponse.getCode() == 0) {
                            if (holeCountResponse.getCount() > 0) {
                                list.addAll(holeCountResponse.getData());
                                errView.setVisibility(View.GONE);
                                smart.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.getInstance("没有更多了");
                                // After this, page stays at the number that returned nothing (for
                                // example 3) until a refresh resets it.
                                isLoadMore = false;
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
