/*
 * Shows the doctors scheduled on one weekday, split into a morning grid and an afternoon grid, and
 * opens a booking screen for the tapped doctor. getInstance stores the weekday name, schedule id,
 * time, department ids, department names and user id both on the fields and in the argument
 * Bundle. initview reads them back, maps the weekday name to a number from 1 to 7, binds two
 * adapters to two lists it owns, and calls initdate. initdate fetches the schedule on an IO thread
 * and, on the main thread, adds each entry to the morning list, the afternoon list or both before
 * refreshing the grids; the click listeners index those same lists.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sybera.com.Activity.meizuActivity;
import com.sybera.com.Adapter.MyDoctorGridAdapter;
import com.sybera.com.Adapter.MyDoctorGridpmAdapter;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.DoctorBanBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.AccessTokenUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YuYueDoctorFragment extends BaseFragment{
    /**
     * Holds the most recently created instance; every getInstance call overwrites it.
     */
    private static YuYueDoctorFragment myCenterFragment;
    private MyGridView amgrid;
    private MyGridView pmgrid;
    private MyDoctorGridAdapter mygridViewAdapter;
    private MyDoctorGridpmAdapter mygridViewAdapter1;
    TextView noDataAmView;
    private List<DoctorBanBean.DatasBean> dataamList;
    private List<DoctorBanBean.DatasBean> datapmList;
    private String scheduleId;
    private int id;
    private String weekName;
    private String time;
    TextView noDataPmView;
    private String kSiD;
    private String sTiD;
    private String KSname;
    private String sTname;
    private String userID;

    /**
     * Builds a fragment for one weekday; the id parameter is the weekday name that initview maps
     * to 1–7, not a number. The values also go into the arguments so they are still available when
     * the system recreates the fragment and initview reads them back.
     */
    public static YuYueDoctorFragment getInstance(String id,String s_id,String time,String kSiD,String sTiD,String KSname,String sTname,String userID) {
        YuYueDoctorFragment fragment = new YuYueDoctorFragment();
        myCenterFragment = fragment;
        fragment.weekName = id;
        fragment.scheduleId=s_id;
        fragment.time=time;
        fragment.kSiD=kSiD;
        fragment.sTiD=sTiD;
        fragment.KSname=KSname;
        fragment.sTname=sTname;
        fragment.userID=userID;
        Bundle args = new Bundle();
        args.putString("weekName", id);
        args.putString("scheduleId", s_id);
        args.putString("time", time);
        args.putString("kSiD", kSiD);
        args.putString("sTiD", sTiD);
        args.putString("KSname", KSname);
        args.putString("sTname", sTname);
        args.putString("userID", userID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayoutId() {
        return R.layout.yuyue_ban;
    }

    @Override
    public void init() {

    }

    /**
     * Requests the schedule for scheduleId and sorts its entries by dayId, where 1 is Monday and 7
     * is Sunday as mapped in initview. dataamList and datapmList must already exist, so this runs
     * only after initview has created them, and results are appended to the lists rather than
     * replacing them.
     */
    private void initdate(String scheduleId,final Integer dayId) {
        AccessTokenUtils.IfShouldRequestAccesstoken(System.currentTimeMillis());
        // The token is read from shared preferences and defaults to an empty string when none was
        // saved.
        String accesstoken = MyApplication.mSp.getString("accesstoken", "");
        NetBaseUtil.
                getInstance()
                .Getban(scheduleId,accesstoken,dayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DoctorBanBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any network or parsing failure only shows a toast; the lists and placeholder
                // views stay as they were.
                ToastUtil.getInstance("网络错误，稍后重试");
            }

            @Override
            public void onNext(DoctorBanBean doctorBanBean) {
                // Only resp_code 0 is handled; any other code, or null datas, leaves the grids and
                // the placeholder texts untouched.
                if (doctorBanBean.getResp_code()==0){
                    if (doctorBanBean.getDatas()!=null){
                        for (DoctorBanBean.DatasBean bean : doctorBanBean.getDatas()) {
                            // dayId picks which pair of weekday fields is checked. An entry goes
                            // into the morning list when its morning field for that day is
                            // non-empty and into the afternoon list when its afternoon field is,
                            // so one doctor can appear in both grids. For example, dayId 3 with
                            // WendAm set and WendPm empty adds the bean to dataamList only. A
                            // dayId outside 1–7 matches no case and adds nothing.
                            switch (dayId){
                                case 1:
                                    if  (!TextUtils.isEmpty(bean.getMonAm())){
                                        dataamList.add(bean);
                                    }
                                    if (!TextUtils.isEmpty(bean.getMonPm())){
                                        datapmList.add(bean);
                                    }
                                    break;
                                case 2:
                                    if (!TextUtils.isEmpty(bean.getTuesAm()))
                                    {
                                        dataamList.add(bean);
                                    }
                                    if (!TextUtils.isEmpty(bean.getTuesPm()))
                                    {
                                        datapmList.add(bean);
                                    }
                                    break;
                                case 3:
                                    if (!TextUtils.isEmpty(bean.getWendAm()))
                                    {
                                        dataamList.add(bean);
                                    }
                                    if (!TextUtils.isEmpty(bean.getWendPm()))
                                    {
                                        datapmList.add(bean);
                                    }
                                    break;
                                case 4:
                                    if (!TextUtils.isEmpty(bean.getThurAm()))
                                    {
                                        dataamList.add(bean);
                                    }
                                    if (!TextUtils.isEmpty(bean.getThurPm()))
                                    {
                                        datapmList.add(bean);
                                    }
                                    break;
                                case 5:
                                    if (!TextUtils.isEmpty(bean.getFriAm()))
                                    {
                                        dataamList.add(bean);
                                    }
                                    if (!TextUtils.isEmpty(bean.getFriPm()))
                                    {
                                        datapmList.add(bean);
                                    }
                                    break;
                                case 6:
                                    if (!TextUtils.isEmpty(bean.getStaAm()))
                                    {
                                        dataamList.add(bean);
                                    }
                                    if (!TextUtils.isEmpty(bean.getStaPm()))
                                    {
                                        datapmList.add(bean);
                                    }
                                    break;
                                case 7:
                                    if (!TextUtils.isEmpty(bean.getSunAm()))
                                    {
                                        dataamList.add(bean);
                                    }
                                    if (!TextUtils.isEmpty(bean.getSunPm()))
                                    {
                                        datapmList.add(bean);
                                    }
                                    break;
                            }
                            // These steps run after each entry is sorted, so once the last entry
                            // is handled they reflect the final list sizes; an empty morning list
                            // shows nodata_shangwu and an empty afternoon list shows nodata_xiawu.
                            if ((dataamList.size()) == 0) {
                                noDataAmView.setVisibility(View.VISIBLE);
                            } else
                                noDataAmView.setVisibility(View.GONE);
                            if ((datapmList.size()) == 0) {
                                noDataPmView.setVisibility(View.VISIBLE);
                            } else
                                noDataPmView.setVisibility(View.GONE);
                            // Passes the adapters the same day number they received in initview,
                            // then redraws both grids.
                            mygridViewAdapter.setS(dayId);
                            mygridViewAdapter1.setS(dayId);
                            mygridViewAdapter.notifyDataSetChanged();
                            mygridViewAdapter1.notifyDataSetChanged();
                        }
                    }
                }

            }
        });
    }



    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initview() {
        // The views are looked up in R.layout.yuyue_ban, the layout returned by getlayoutId.
        amgrid = (MyGridView) findViewById(R.id.amGrid);
        pmgrid = (MyGridView) findViewById(R.id.pmGrid);
        noDataAmView = (TextView) findViewById(R.id.nodata_shangwu);
        noDataPmView = (TextView) findViewById(R.id.nodata_xiawu);

        // The lists are created once here and handed to both adapters. initdate fills these same
        // instances and the click listeners read them, so assigning new lists would leave the
        // grids showing the old ones.
        dataamList = new ArrayList<>();
        datapmList = new ArrayList<>();
        // Values from the arguments override the fields set in getInstance, and after a recreation
        // they are the only source.
        Bundle args = getArguments();
        if (args != null) {
            weekName = args.getString("weekName");
            scheduleId = args.getString("scheduleId");
            time = args.getString("time");
            kSiD = args.getString("kSiD");
            sTiD = args.getString("sTiD");
            KSname = args.getString("KSname");
            sTname = args.getString("sTname");
            userID = args.getString("userID");
        }
        mygridViewAdapter = new MyDoctorGridAdapter(MyApplication.sAppContext, dataamList);
        mygridViewAdapter1 = new MyDoctorGridpmAdapter(MyApplication.sAppContext, datapmList);
        // Maps the weekday name to 1 for Monday through 7 for Sunday. A name outside these seven
        // leaves id at its default of 0, and initdate then adds no entries.
        switch (weekName){
            case "周一":
                id = 1;
                break;
            case "周二":
                id = 2;
                break;
            case "周三":
                id = 3;
                break;
            case "周四":
                id = 4;
                break;
            case "周五":
                id = 5;
                break;
            case "周六":
                id = 6;
                break;
            case "周日":
                id = 7;
                break;
        }

        mygridViewAdapter.setS(id);
        mygridViewAdapter1.setS(id);
        amgrid.setAdapter(mygridViewAdapter);
        mygridViewAdapter.notifyDataSetChanged();
        pmgrid.setAdapter(mygridViewAdapter1);
        mygridViewAdapter1.notifyDataSetChanged();
        // The fetch starts only after both adapters are attached, so onNext can refresh them.
        initdate(scheduleId,id);

        // Tapping a morning cell opens meizuActivity with that doctor entry plus the time,
        // department and user values. position indexes dataamList, the list this adapter shows.
        // The extras use the keys STiD, STname and UserId, which are spelled differently from the
        // argument keys.
        mygridViewAdapter.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int position) {
                Intent inent = new Intent(MyApplication.sAppContext, meizuActivity.class);
                // The cast requires DatasBean to be Serializable for the extra to be stored.
                inent.putExtra("doctor", (Serializable) dataamList.get(position));
                inent.putExtra("time", time);
                inent.putExtra("kSiD", kSiD);
                inent.putExtra("STiD", sTiD);
                inent.putExtra("KSname", KSname);
                inent.putExtra("STname", sTname);
                inent.putExtra("UserId", userID);
                startActivity(inent);
            }
        });
        // Works like the morning listener, but position indexes datapmList.
        mygridViewAdapter1.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int position) {
                Intent inent = new Intent(MyApplication.sAppContext, meizuActivity.class);
                inent.putExtra("doctor", (Serializable) datapmList.get(position));
                inent.putExtra("time", time);
                inent.putExtra("kSiD", kSiD);
                inent.putExtra("STiD", sTiD);
                inent.putExtra("KSname", KSname);
                inent.putExtra("STname", sTname);
                inent.putExtra("UserId", userID);
                startActivity(inent);
            }
        });
    }
}
