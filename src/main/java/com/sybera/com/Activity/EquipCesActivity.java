/*
 * Shows one member's paged list of HealthCePingRespnse records, loaded through
 * NetBaseUtil.gettizhis ten at a time with the id from the "memberid" extra. onCreate binds the
 * views and sets the header from the "type" extra; initview then builds the adapter over the
 * shared list, and init starts a refresh and registers the listeners. A refresh clears the list,
 * resets page and isLoadMore and calls initDate, while a load-more raises page and calls initDates
 * only while isLoadMore is true. Both loaders append into the list the adapter reads, and a tap on
 * a row opens one of two detail screens chosen by its data source.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.CeQuipAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.HealthCePingRespnse;
import com.sybera.com.Modle.HoleResponse;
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

public class EquipCesActivity extends HoleBaseActivity implements View.OnClickListener {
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
    private LoginUser.DatasBean loginUser;
    /**
     * Same object the adapter was built with, so each clear or addAll is followed by
     * notifyDataSetChanged.
     */
    private List<HealthCePingRespnse> list;
    private CeQuipAdapter adapter;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.text_title)
    TextView textTitle;

    public String type;
    public   String title;
   /**
    * Read once in onCreate and sent unchanged with every page request.
    */
   public String  memberId;
    /**
     * Page number for requests, starting at 1; refresh resets it, and each load-more pull raises
     * it first.
     */
    private int page=1;
    /**
     * The flag that stops paging here: cleared when a later page comes back empty, and set again
     * by each refresh.
     */
    private boolean isLoadMore=true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipce_activity);
        ButterKnife.bind(this);
        title=getIntent().getStringExtra("type");
        memberId=getIntent().getStringExtra("memberid");
        loginUser = FileUtils.getLoginUser(this);
        textTitle.setText(title);
        // Load-more is not switched on or off on the layout in this class; the isLoadMore flag
        // decides whether a pull sends a request.
        initview();

        init();
        arrowBack.setOnClickListener(this);
    }

    public void initview() {
        listview=(ListView)findViewById(R.id.listview);
        smart=(SmartRefreshLayout)findViewById(R.id.smart);
        errView=(RelativeLayout)findViewById(R.id.err_view);
        errView.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new CeQuipAdapter(list, this,"");
        listview.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    public void init() {

        // Starts a refresh; the first page comes through the refresh listener registered next,
        // which clears list and resets page before calling initDate.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying first keeps rows from an earlier load off screen while
                // the first page is fetched.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                isLoadMore = true;
                initDate();

            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is incremented even when isLoadMore is false; the spinner is then closed
                // without a request.
                page++;
                if (isLoadMore) {
                    initDates();
                } else {
                    // No request will run to call finishLoadmore, so the spinner is closed here.
                    smart.finishLoadmore();
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null or empty data source ignores the tap; "1" opens CepingDetailActivity and
                // any other value opens CepingDetailActivity2, each receiving the row as the
                // Serializable "modle" extra.
                if (!TextUtils.isEmpty(list.get(position).getDataSource())) {
                    if (list.get(position).getDataSource().equals("1")) {
                        Intent intent = new Intent(MyApplication.sAppContext, CepingDetailActivity.class);
                        intent.putExtra("modle", (Serializable) list.get(position));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyApplication.sAppContext, CepingDetailActivity2.class);
                        intent.putExtra("modle", (Serializable) list.get(position));
                        startActivity(intent);
                    }
                }
            }
        });
    }
    // Loads the member's first page when the list is refreshed
    private void initDate(){
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        // The call runs on the io scheduler and its callbacks on the main thread, so views and
        // list can be changed directly.
        NetBaseUtil.getInstance().gettizhis(accessToken,page,"10",memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HoleResponse<HealthCePingRespnse>>() {
            @Override
            public void onCompleted() {
                smart.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // Refresh already emptied the list, so the error view is shown over an empty list.
                smart.finishRefresh();
                errView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(HoleResponse<HealthCePingRespnse> memberResponses) {

                // A non-zero code, a null list or an empty list all hide the list and show the
                // error view; since refresh cleared it, no old rows remain.
                if (memberResponses.getResp_code() == 0) {
                    if (memberResponses.getDatas() != null) {
                        // Only a non-empty page is shown; its size is not compared to 10, so a
                        // short first page does not clear isLoadMore.
                        if (memberResponses.getDatas().size() > 0) {
                            list.addAll(memberResponses.getDatas());
                            errView.setVisibility(View.GONE);
                            smart.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        } else {
                            errView.setVisibility(View.VISIBLE);
                            smart.setVisibility(View.INVISIBLE);

                        }
                    } else {
                        errView.setVisibility(View.VISIBLE);
                        smart.setVisibility(View.INVISIBLE);
                    }
                } else {
                    errView.setVisibility(View.VISIBLE);
                    smart.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    // Loads the member's next page when more items are requested
    private void initDates(){
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        NetBaseUtil.getInstance().gettizhis(accessToken,page,"10",memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HoleResponse<HealthCePingRespnse>>() {
            @Override
            public void onCompleted() {
                smart.finishLoadmore();

            }

            @Override
            public void onError(Throwable e) {
                smart.finishLoadmore();
            }

            @Override
            public void onNext(HoleResponse<HealthCePingRespnse> memberResponses) {
                // A non-zero code or a null list changes nothing; onCompleted still closes the
                // load-more spinner.
                if (memberResponses.getResp_code() == 0) {
                  if (memberResponses.getDatas()!=null){
                      if (memberResponses.getDatas().size() > 0) {
                          list.addAll(memberResponses.getDatas());
                          errView.setVisibility(View.GONE);
                          smart.setVisibility(View.VISIBLE);
                          adapter.notifyDataSetChanged();
                      }else {
                          // An empty later page ends paging; e.g. with 25 records, pages 1 to 3
                          // load, the pull for page 4 comes back empty and clears isLoadMore, and
                          // later pulls only close the spinner until a refresh.
                          ToastUtil.getInstance("没有更多了");
                          isLoadMore=false;

                      }

                  }


                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; errView clicks also arrive here, match no case and do
        // nothing.
        switch (v.getId()){
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
