/*
 * Lists the subordinate organizations of the org code passed in the "id" extra, showing each one's
 * short name in a ListView. On create it requests location permission; if that is denied, a
 * message is shown and the app's settings screen is opened. The data loads whatever the permission
 * result is. The inner adapter reads the outer list directly, and the network callback fills that
 * list. errView is shown when the response code is non-zero, when datas is null, or when the
 * organizations list is empty.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.station.StationDetail;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.runtimepermissions.PermissionsManager;
import com.sybera.com.runtimepermissions.PermissionsResultAction;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StationListActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.expandView)
    ListView expandView;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    /**
     * This is the adapter's only data source, since getCount, getItem and getView all read it.
     */
    private List<StationDetail.DatasBean.OrganizationsBean> list;
    private MySiteAdapter adapter;
    /**
     * This is a permission-group name, passed as it stands to PermissionsManager.
     */
    public final String[] locationPermissions = {
            "android.permission-group.LOCATION"
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sitearel);
        ButterKnife.bind(this);
        title.setText("下属机构");
        String id = getIntent().getStringExtra("id");
        // onGranted does nothing, and getDate is called below regardless of the outcome, so a
        // denial does not stop the list from loading.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, locationPermissions,
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(String permission) {
                        ToastUtil.getInstance("请打开相应权限");
                        Utils.getAppDetailSettingIntent(StationListActivity.this);
                    }
                }
        );
        // The list must exist before the adapter is attached, because getCount calls list.size().
        list = new ArrayList<>();
        adapter = new StationListActivity.MySiteAdapter();
        expandView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        getDate(id);
        arrowBack.setOnClickListener(this);

    }

    private void getDate(String orgCode) {
        MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // In RxJava the placement of subscribeOn does not matter: the request still runs on io and
        // observeOn still delivers results on the main thread.
        NetBaseUtil.getInstance()
                .getStationDetail(orgCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<StationDetail>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(StationDetail orgnizationsList) {
                        int resp_code = orgnizationsList.getResp_code();
                        if (resp_code == 0) {
                            if (orgnizationsList.getDatas() != null) {
                                List<StationDetail.DatasBean.OrganizationsBean> organizations = orgnizationsList.getDatas().getOrganizations();
                                // A null organizations list falls through with no change, so
                                // errView keeps whatever visibility it had before.
                                if (organizations != null) {
                                    if (organizations.size() > 0) {
                                        errView.setVisibility(View.GONE);
                                        // This appends rather than replaces; duplicates are
                                        // avoided only because getDate runs once, from onCreate.
                                        list.addAll(organizations);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        errView.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                errView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            errView.setVisibility(View.VISIBLE);
                        }

                    }
                });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }

    /**
     * A non-static inner class, so it can read the activity's list and use the activity as the
     * inflation context.
     */
    public class MySiteAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A view is inflated only when no recycled view is offered. Its TextView is stored in
            // a holder kept in the view's tag, so reused rows skip the lookup.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(StationListActivity.this, R.layout.zhandian_items, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.zhandian);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each row shows only the organization's short name.
            holder.nameView.setText(list.get(position).getShortName());

            return convertView;
        }

        public class ViewHolder {

            public TextView nameView;
        }
    }
}
