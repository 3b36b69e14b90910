/*
 * Lists the notices for the logged-in user and opens a notice's detail screen when its row is
 * tapped. onCreate gives NoticeAdapter the same noticeList instance that getList later fills, then
 * starts the request. getList sends the stored user's phone number and Constant.APP_TYPE on an IO
 * thread and handles the reply on the main thread. A successful, non-empty reply is appended and
 * the adapter is notified. A failed call, a non-zero code, or null or empty data shows errView
 * instead.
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

import com.sybera.com.Adapter.NoticeAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.NoticeBean;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageNoticeActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.smartsugar)
    SmartRefreshLayout smartsugar;
    @BindView(R.id.list)
    ListView list;
    /**
     * The same instance is handed to NoticeAdapter in onCreate; getList fills it in place with
     * addAll and then notifies the adapter.
     */
    private List<NoticeBean.DataBean> noticeList;
    private NoticeAdapter adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_notice);
        ButterKnife.bind(this);
        noticeList = new ArrayList<>();
        adapter = new NoticeAdapter(noticeList,this);
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        arrowBack.setOnClickListener(this);
        getList();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MessageNoticeActivity.this,MessageDetailActivity.class);
                // Row position i indexes noticeList directly; the "id" key is the one
                // MessageDetailActivity reads with getLongExtra.
                intent.putExtra("id",noticeList.get(i).getId());
                startActivity(intent);

            }
        });

    }
    public void getList(){
        // Reads the login user from FileUtils storage; its phone number selects whose notices are
        // requested.
        LoginUser.DatasBean loginUser = FileUtils.getLoginUser(MessageNoticeActivity.this);
        NetBaseUtil.getInstance().NoticeList(loginUser.getPhone(), Constant.APP_TYPE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NoticeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                errView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(NoticeBean noticeBean) {
                // Each of the three failure branches shows errView, as onError does, so an empty
                // or rejected reply looks the same to the user as a network error.
                if(noticeBean.getCode()==0){
                    if(noticeBean.getData()!=null){
                        if(noticeBean.getData().size()>0){
                            errView.setVisibility(View.GONE);
                            // Appends without clearing first, so a second call to getList would
                            // add the same notices again.
                            noticeList.addAll(noticeBean.getData());
                            adapter.notifyDataSetChanged();
                        }else {
                            errView.setVisibility(View.VISIBLE);
                        }

                    }else {
                        errView.setVisibility(View.VISIBLE);
                    }
                }else {
                    errView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
