/*
 * Shows the top-level departments for the type given in the intent as groups of an
 * ExpandableListView, with second-level entries under each group. onCreate shows a loading dialog,
 * then InitDate fetches the departments. For each one it requests the sub-departments and stores
 * them in institutions, keyed by the department's index. Only the request for the last index
 * (InitDatesla) dismisses the dialog, sets the error view and refreshes the adapter; InitDates
 * only fills the map. At most one group stays expanded at a time.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.SinoftAdapters;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.SinosoftArea;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YuyueBaoctivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.expandView)
    ExpandableListView expandView;
    @BindView(R.id.text)
    TextView text;
    /**
     * The same list instance is given to the adapter, so departments added here show up at the
     * next notifyDataSetChanged.
     */
    public ArrayList areas;
    /**
     * Maps a department's list index (the boxed int p) to its sub-department data. The adapter
     * shares this map.
     */
    public HashMap institutions;
    /**
     * Replaced by the "type" extra in onCreate, and used for both requests and the adapter.
     */
    private String type="";
    private LoginUser.DatasBean loginUser;
    private SinoftAdapters adapter;
    /**
     * Looked up with findViewById rather than bound. It is shown on failures and made invisible
     * when the last sub-department request returns data.
     */
    private RelativeLayout errview;
    private CustomDialog dialog1;
    private int number;
    private String typename="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_activity);
        ButterKnife.bind(this);
        areas=new ArrayList();
        errview=(RelativeLayout)findViewById(R.id.err_view);
        institutions=new HashMap();
        type=getIntent().getStringExtra("type");
        typename=getIntent().getStringExtra("typename");
        title.setText(typename);
        arrowBack.setOnClickListener(this);
        // loginUser must be non-null before initView, which reads its id.
        loginUser = FileUtils.getLoginUser(YuyueBaoctivity.this);
        initView();
        showiosDialog();
        InitDate();
    }

    private void initView() {
        expandView.setGroupIndicator(null);
    // The adapter receives the same list and map that the responses later fill, so it starts
    // empty.
    adapter = new SinoftAdapters(this,areas,institutions, loginUser.getId(),type);
        expandView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Expanding a group collapses every other one. For example, with 3 groups, expanding group
        // 1 collapses groups 0 and 2.
        expandView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        expandView.collapseGroup(i);
                    }
                }
            }
        });
    }



    // 显示加载dialog
    private void showiosDialog() {
        // The dialog cannot be dismissed by touching outside it. Only the response handlers close
        // it.
        dialog1 = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }

    // 初始化大科数据
    public void InitDate(){
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The request runs on the io scheduler, and the results are handled on the main thread.
        NetBaseUtil.getInstance().getTypeArea(token,type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SinosoftArea>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (dialog1!=null&&dialog1.isShowing())
                    dialog1.dismiss();
                errview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(SinosoftArea sinosoftArea) {
                // Here the response code is an int, and 0 means success.
                if (sinosoftArea.getResp_code()==0){
                    areas.addAll(sinosoftArea.getDatas());
                    // With an empty list no sub-department request is made, so the dialog is
                    // closed here. The error view and the adapter stay untouched in this case.
                    if (sinosoftArea.getDatas().size()==0&&dialog1!=null&&dialog1.isShowing())
                        dialog1.dismiss();
                    synchronized (YuyueBaoctivity.this){
                        for (int i = 0; i < sinosoftArea.getDatas().size(); i++) {
                            // The last index goes to InitDatesla. For example, with 4 departments,
                            // indices 0 to 2 use InitDates and index 3 uses InitDatesla.
                            if (i==sinosoftArea.getDatas().size()-1)
                            InitDatesla(((SinosoftArea.DatasBean)sinosoftArea.getDatas().get(i)).getDepartCode(),i);//初始化二级科室数据
                            else
                            InitDates(((SinosoftArea.DatasBean)sinosoftArea.getDatas().get(i)).getDepartCode(),i);//初始化二级科室数据
                        }
                    }
                }else {
                    if (dialog1!=null&&dialog1.isShowing())
                        dialog1.dismiss();
                    errview.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    //二级科室
    public void InitDates(String id,int p){
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // type+"" passes the string form of type, which is "null" if the extra was missing.
        NetBaseUtil.getInstance().getErJ(token,type+"",id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InstitutionalInfo>() {
            @Override
            public void onCompleted() {

            }

            // Errors for departments other than the last are dropped, and that group gets no map
            // entry.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(InstitutionalInfo institutionalInfo) {
                if (institutionalInfo.getResp_code()==0&&institutionalInfo.getDatas()!=null){
                    // InitDates never notifies the adapter, so entries stored after the last
                    // department's response only appear at a later notifyDataSetChanged.
                    institutions.put(p,institutionalInfo.getDatas());
                    }

            }
        });
    }
    //二级科室
    public void InitDatesla(String id,int p){
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getErJ(token,type+"",id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InstitutionalInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                if (dialog1!=null&&dialog1.isShowing())
                    dialog1.dismiss();
                errview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(InstitutionalInfo institutionalInfo) {
                // On success the dialog closes whether or not the data is null.
                if (institutionalInfo.getResp_code()==0){
                    if (dialog1!=null&&dialog1.isShowing())
                        dialog1.dismiss();
                // With null data the error view keeps its state.
                if (institutionalInfo.getDatas()!=null) {
                    institutions.put(p, institutionalInfo.getDatas());
                    // INVISIBLE hides the error view but keeps its space in the layout.
                    errview.setVisibility(View.INVISIBLE);
                }
                // The refresh rereads both areas and institutions, so every entry stored so far
                // appears at once.
                adapter.notifyDataSetChanged();
                }else {
                    if (dialog1!=null&&dialog1.isShowing())
                        dialog1.dismiss();
                    errview.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Only arrowBack is registered with this listener.
        switch (v.getId()) {
            case R.id.arrowBack:
                finish();
                break;
        }
    }
}
