/*
 * Shows a paged list of HealthCePingRespnse records loaded through NetBaseUtil.gettizhi ten at a
 * time, with pull-to-refresh and load-more handled by a SmartRefreshLayout. onCreate binds the
 * views and sets the header from the "type" extra. initview then builds the adapter over the
 * shared list, and init registers the listeners and starts a refresh. A refresh clears the list,
 * resets page to 1 and calls initDate; a load-more raises page and calls initDates. Both loaders
 * append into the list the adapter reads, and tapping a row opens one of two detail screens chosen
 * by the row's data source.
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
import com.vondear.rxtools.view.RxToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EquipCeActivity extends HoleBaseActivity implements View.OnClickListener {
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
     * Same object the adapter was built with, so every clear or addAll must be followed by
     * notifyDataSetChanged for the ListView to match it.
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
    /**
     * Filled from the "type" intent extra and shown in the header text view.
     */
    public   String title;
    /**
     * Page number sent with each request, starting at 1; refresh resets it, and each load-more
     * raises it by one before requesting.
     */
    private int page=1;
    /**
     * Only its starting value is read, to enable load-more in onCreate; after that the load-more
     * listener checks the layout's own flag, which each onNext sets from the page size.
     */
    private boolean isLoadMore=true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipce_activity);
        ButterKnife.bind(this);
        title=getIntent().getStringExtra("type");
        loginUser = FileUtils.getLoginUser(this);
       textTitle.setText(title);
        // initview must run before init, because the listeners set up there use list and adapter.
        initview();
        smart.setEnableLoadMore(isLoadMore);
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

        // Starts a refresh; the first page arrives through the refresh listener registered next,
        // which clears list and resets page before calling initDate.
        smart.autoRefresh();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the request keeps the ListView from showing rows
                // of the previous load while the first page is fetched.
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
                // page is raised before the check; when load-more is off, no request goes out and
                // the next refresh sets page back to 1.
                page++;
                if (smart.isEnableLoadMore()) {
                    initDates();
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row with a null or empty data source ignores the tap; "1" opens
                // CepingDetailActivity and any other value opens CepingDetailActivity2, each
                // receiving the row under the "modle" extra, and the cast requires the row to be
                // Serializable.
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
    // Loads the first page when the list is refreshed
    private void initDate(){
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        // The call runs on the io scheduler and its callbacks on the main thread, so they can
        // change views and list directly.
        NetBaseUtil.getInstance().gettizhi(accessToken,page,"10").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HoleResponse<HealthCePingRespnse>>() {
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
            public void onNext(HoleResponse<HealthCePingRespnse> memberResponses) {
                // Any resp_code other than 0 leaves list and views unchanged; onCompleted still
                // closes the refresh spinner.
                if (memberResponses.getResp_code() == 0) {
                  if (memberResponses.getDatas()!=null){
                      // Ten or more items count as a full page, so load-more stays on; e.g. 7
                      // items on page 1 turn it off and no further page is requested.
                      if (memberResponses.getDatas().size() >= 10) {
                          smart.setEnableLoadMore(true);
                      } else {
                          smart.setEnableLoadMore(false);
                      }
                      list.addAll(memberResponses.getDatas());
                      errView.setVisibility(View.GONE);
                      smart.setVisibility(View.VISIBLE);
                      // The empty-data toast is only for page 1; the list stays visible with no
                      // rows.
                      if (memberResponses.getDatas().size()==0&page==1){
                          RxToast.normal("暂无数据", 1);

                      }
                      adapter.notifyDataSetChanged();
                  }else {
                      // A null data list is treated like an error: paging stops and the error view
                      // replaces the list.
                      smart.setEnableLoadMore(false);
                      errView.setVisibility(View.VISIBLE);
                      smart.setVisibility(View.INVISIBLE);
                  }


                }

            }
        });
    }
    // Loads the next page when more items are requested
    private void initDates(){
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        NetBaseUtil.getInstance().gettizhi(accessToken,page,"10").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HoleResponse<HealthCePingRespnse>>() {
            @Override
            public void onCompleted() {
                smart.finishLoadmore();

            }

            @Override
            public void onError(Throwable e) {
                // Stepping page back makes the failed page the next one requested; e.g. page 3
                // fails, page returns to 2, and the next pull raises it to 3 again.
                page--;
                smart.finishLoadmore();
            }

            @Override
            public void onNext(HoleResponse<HealthCePingRespnse> memberResponses) {
                if (memberResponses.getResp_code() == 0) {
                  if (memberResponses.getDatas()!=null){
                      // Same full-page rule as on refresh: fewer than 10 items marks this as the
                      // last page.
                      if (memberResponses.getDatas().size() >= 10) {
                          smart.setEnableLoadMore(true);
                      } else {
                          smart.setEnableLoadMore(false);
                      }
                      list.addAll(memberResponses.getDatas());
                      errView.setVisibility(View.GONE);
                      smart.setVisibility(View.VISIBLE);
                      adapter.notifyDataSetChanged();
                  }else {
                      // A null data list ends paging and shows a toast, and the rows already
                      // loaded stay in the list.
                      smart.setEnableLoadMore(false);
                      ToastUtil.getInstance("没有更多了");

                      isLoadMore=false;
                  }

                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; clicks on errView, which also use this listener, match
        // no case and do nothing.
        switch (v.getId()){
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
