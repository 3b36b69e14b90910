package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.TeamModle;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 更换签约团队：列出团队，选中的团队以 "teams" 交回 CheckSersActivity（RESULT_OK）。
 */
public class SignTeamsActivity extends HoleBaseActivity {
    /**
     * Kept index-aligned with the rows given to the adapter, so a list position picks the team
     * shown on that row.
     */
    private final List<TeamModle.DataBean> teams = new ArrayList<>();
    private ListView mylist;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_teams);
        findViewById(R.id.arrowBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mylist = (ListView) findViewById(R.id.mylist);
        // Stays visible until a response sets an adapter, and again when the response carries no
        // teams.
        mylist.setEmptyView(findViewById(R.id.empty_view));
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // putExtra only accepts a DataBean here because it is Serializable or Parcelable;
                // the caller reads the same "teams" key.
                setResult(RESULT_OK, new Intent().putExtra("teams", teams.get(position)));
                finish();
            }
        });
        // An empty token is sent as is when none is stored; the failure then ends up in onError or
        // in an empty list.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().AllTeam(1, 100, "", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamModle>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(TeamModle teamModle) {
                        // Cleared before refilling so a second onNext cannot append duplicates and
                        // shift positions away from the rows.
                        teams.clear();
                        List<String> rows = new ArrayList<>();
                        if (teamModle.getData() != null) {
                            for (TeamModle.DataBean team : teamModle.getData()) {
                                teams.add(team);
                                // The row text is built in the same pass that fills teams, which
                                // keeps both lists the same length and order.
                                rows.add(team.getGroupName() + "\n" + team.getCaptainName() + "　" + team.getDepartName());
                            }
                        }
                        // A null data list still gets a new, empty adapter, so the empty view
                        // shows instead of an older list.
                        mylist.setAdapter(new ArrayAdapter<>(SignTeamsActivity.this, android.R.layout.simple_list_item_1, rows));
                    }
                }));
    }
}
