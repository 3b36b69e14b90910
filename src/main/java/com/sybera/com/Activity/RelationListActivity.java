/*
 * Lists the user's related people in a grid, fetched from the server, followed by one entry that
 * opens the add-person screen. onCreate creates Relist and liststate, hands Relist to
 * RelationGridAdapter, then calls request(). request() runs the network call on the io scheduler
 * and delivers its result on the main thread, where it appends the returned people, then an entry
 * with an empty name, and notifies the adapter. The grid click handler relies on that order: the
 * last position opens AddPersonActivity, and any other position is passed to the adapter as the
 * selection.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.RelationGridAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RelationListActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.person_list)
    MyListView personList;
    @BindView(R.id.jt_layout)
    RelativeLayout jtLayout;
    @BindView(R.id.xueya_layout)
    RelativeLayout xueyaLayout;
    @BindView(R.id.xy_layout)
    RelativeLayout xyLayout;
    @BindView(R.id.xt_layout)
    RelativeLayout xtLayout;
    @BindView(R.id.tz_layout)
    RelativeLayout tzLayout;
    @BindView(R.id.tw_layout)
    RelativeLayout twLayout;
    @BindView(R.id.grid)
    MyGridView grid;
    /**
     * Shared with the adapter by reference, so it must be changed only on the main thread, and
     * each change needs notifyDataSetChanged() before the grid shows it.
     */
    private List<RelationModel.DatasBean> Relist;
    private RelationGridAdapter adapter;

    private List<RelationModel.DatasBean> liststate;//状态为0的联系人


    private void initdata() {
        // Fetches the list like request(), but with an empty token and without appending the
        // trailing empty-name entry or collecting status 0 entries.
        Observable<RelationModel> GetName =
                NetBaseUtil.getInstance().GetRelist("");
        GetName.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("获取联系人信息失败");
                    }

                    @Override
                    public void onNext(RelationModel model) {
                        if (model.getResp_code() == 0) {
                            if (model.getDatas() != null) {
                                Relist.addAll(model.getDatas());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void request() {
        // Reads the stored access token from MyApplication.mSp and sends it with the list request.
        final String mToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Observable<RelationModel> GetName =
                NetBaseUtil.getInstance().GetRelist(mToken);
        // Subscribing on io keeps the network call off the main thread; observing on mainThread
        // lets onNext touch Relist and the adapter directly.
        GetName.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request Relist gets no entries, not even the trailing add
                        // entry.
                        ToastUtil.getInstance("获取联系人信息失败");
                    }

                    @Override
                    public void onNext(RelationModel model) {
                        // Success needs resp_code 0 and non-null datas. For example, two returned
                        // people give Relist three entries: positions 0 and 1 are selectable, and
                        // position 2 opens the add screen.
                        if (model.getResp_code() == 0 && model.getDatas() != null) {
                            RelationModel.DatasBean adddata = new RelationModel.DatasBean();
                            // The empty name marks the add entry; it is added after the returned
                            // people so that it stays last.
                            adddata.setName("");
                            Relist.addAll(model.getDatas());
                            Relist.add(adddata);
                            adapter.notifyDataSetChanged();

                            // Entries with status 0 are copied into liststate and also remain in
                            // Relist.
                            if (model.getDatas().size() > 0) {
                                for (RelationModel.DatasBean datasBean : model.getDatas()
                                ) {
                                    if (datasBean.getStatus() == 0) {
                                        liststate.add(datasBean);
                                    }
                                }
                            }
                        } else {
                            // Without usable data the list still gets the add entry, which is then
                            // its only item and sits at the last position.
                            RelationModel.DatasBean adddata = new RelationModel.DatasBean();
                            adddata.setName("");
                            Relist.add(adddata);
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relation_list);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        arrowBack.setOnClickListener(this);
        // The list must exist before the adapter is built, because the adapter is given this same
        // object and later additions reach the grid only through it.
        Relist = new ArrayList<>();
        liststate = new ArrayList<>();
        adapter = new RelationGridAdapter(this, Relist);
        grid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Empties the list before request(), so the entries it appends are the only ones and the
        // add entry stays last.
        Relist.clear();
        request();
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is the empty-name entry added by request(), which opens the
                // add-member form; any other position becomes the adapter's selection.
                if (position == Relist.size() - 1) {
                    // Starts AddPersonActivity with the extra "name" set to "wo"; startActivity is
                    // used, so no result comes back to this screen.
                    startActivity(new Intent(RelationListActivity.this, AddPersonActivity.class).putExtra("name", "wo"));
                } else {
                    adapter.setSeclection(position);
                }
                // Refreshes the grid after either branch, so a changed selection is redrawn.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
