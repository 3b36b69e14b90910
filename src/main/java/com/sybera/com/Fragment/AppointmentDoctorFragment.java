/*
 * Shows which doctors work on one chosen weekday, split into a morning grid and an afternoon grid,
 * and opens the booking screen for a tapped doctor. getInstance stores the weekday label, request
 * date, time and the department and other identifiers in fields and in the arguments. initview
 * restores them, maps the label to a number from 1 to 7, wires both grids to adapters over two
 * lists and calls initdate. initdate fetches the schedule off the main thread and, back on it,
 * sorts each doctor into the morning list, the afternoon list or both, then refreshes the grids
 * and the no-data labels. A tap looks up the doctor by position in the list behind that grid.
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
import com.sybera.com.Constant.Constant;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.DoctorBanBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentDoctorFragment extends BaseFragment {

    /**
     * Points at the most recently created instance; onDestroy clears it only while it still refers
     * to the fragment being destroyed.
     */
    private static AppointmentDoctorFragment myCenterFragment = null;
    private MyGridView amgrid;
    private MyGridView pmgrid;
    /**
     * Weekday label such as 周一; initview maps it to id.
     */
    private String string;
    /**
     * Doctors with a non-empty morning entry for the chosen weekday; created in initview, shared
     * with the morning adapter and filled in initdate.
     */
    private List<DoctorBanBean.DatasBean> dataamList;
    /**
     * Afternoon counterpart of dataamList, backing mygridViewAdapter1.
     */
    private List<DoctorBanBean.DatasBean> datapmList;
    private MyDoctorGridAdapter mygridViewAdapter;
    private String time;
    private String date;
    /**
     * Weekday number, 1 for 周一 through 7 for 周日; stays 0 when the label matches no case, and then
     * initdate files no doctor in either list.
     */
    private int id;
    private MyDoctorGridpmAdapter mygridViewAdapter1;
    /**
     * These identifiers and names, together with userID, are only forwarded as intent extras when
     * a doctor is tapped.
     */
    private String kSiD;
    private String sTiD;
    private String KSname;
    private String sTname;
    private String userID;
    /**
     * Arguments are stored as fields and also in the arguments Bundle, so initview can restore them
     * if the system recreates the fragment. The second argument becomes date, which is sent as the request
     * parameter, and the third becomes time, which is only passed on to the booking screen.
     */
    public static AppointmentDoctorFragment getInstance(String s,String time,String tiem,String kSid,String sTid,String KSname,String sTname,String userID) {
        myCenterFragment = new AppointmentDoctorFragment();
        AppointmentDoctorFragment.myCenterFragment.string = s;
        AppointmentDoctorFragment.myCenterFragment.date=time;
        myCenterFragment.time = tiem;
        myCenterFragment.kSiD = kSid;
        myCenterFragment.sTiD = sTid;
        myCenterFragment.KSname = KSname;
        myCenterFragment.sTname = sTname;
        myCenterFragment.userID = userID;
        Bundle args = new Bundle();
        args.putString("string", s);
        args.putString("date", time);
        args.putString("time", tiem);
        args.putString("kSiD", kSid);
        args.putString("sTiD", sTid);
        args.putString("KSname", KSname);
        args.putString("sTname", sTname);
        args.putString("userID", userID);
        myCenterFragment.setArguments(args);
        return AppointmentDoctorFragment.myCenterFragment;
    }
    /**
     * Labels shown when the morning or afternoon list is empty; initview looks them up before
     * initdate can touch them.
     */
    public TextView noDataAm,noDataPm;
    @Override
    public void init() {

    }
    /**
     * s is the date sent to the server, and idod is the weekday number that chooses which pair of
     * schedule fields is checked.
     */
    private void initdate(String s, final Integer idod) {
        // Access token saved under Constant.ACCESS_TOKEN, or an empty string when none is stored.
        String s1 = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Observable<DoctorBanBean> observable = NetBaseUtil.getInstance().Getban(s,s1,idod);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // lists, adapters and labels are only changed on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoctorBanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only shows a toast; the lists and no-data labels keep their
                        // previous state.
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(DoctorBanBean doctorBanBean) {
                        // Only a response code of 0 with a non-null data list changes anything;
                        // other codes are ignored without any message.
                        if (doctorBanBean.getResp_code() == 0) {
                            if (doctorBanBean.getDatas() != null) {
                                for (DoctorBanBean.DatasBean data : doctorBanBean.getDatas()) {
                                   // Each case checks the same two day fields, and a doctor with
                                   // both filled is added to both lists. For example, with idod 3,
                                   // a doctor whose WendAm is set and whose WendPm is empty goes
                                   // into the morning list only. Values outside 1 to 7 match no
                                   // case.
                                   switch (idod){
                                       case 1:
                                           if (!TextUtils.isEmpty(data.getMonAm())){
                                               dataamList.add(data);
                                           }
                                           if (!TextUtils.isEmpty(data.getMonPm())){
                                               datapmList.add(data);
                                           }
                                           break;

                                       case 2:
                                           if (!TextUtils.isEmpty(data.getTuesAm())){
                                               dataamList.add(data);
                                           }
                                           if (!TextUtils.isEmpty(data.getTuesPm())){
                                               datapmList.add(data);
                                           }
                                           break;
                                       case 3:
                                           if (!TextUtils.isEmpty(data.getWendAm())){
                                               dataamList.add(data);
                                           }
                                           if (!TextUtils.isEmpty(data.getWendPm())){
                                               datapmList.add(data);
                                           }
                                           break;
                                       case 4:
                                           if (!TextUtils.isEmpty(data.getThurAm())){
                                               dataamList.add(data);
                                           }
                                           if (!TextUtils.isEmpty(data.getThurPm())){
                                               datapmList.add(data);
                                           }
                                           break;
                                       case 5:
                                           if (!TextUtils.isEmpty(data.getFriAm())){
                                               dataamList.add(data);
                                           }
                                           if (!TextUtils.isEmpty(data.getFriPm())){
                                               datapmList.add(data);
                                           }
                                           break;
                                       case 6:
                                           if (!TextUtils.isEmpty(data.getStaAm())){
                                               dataamList.add(data);
                                           }
                                           if (!TextUtils.isEmpty(data.getStaPm())){
                                               datapmList.add(data);
                                           }
                                           break;
                                       case 7:
                                           if (!TextUtils.isEmpty(data.getSunAm())){
                                               dataamList.add(data);
                                           }
                                           if (!TextUtils.isEmpty(data.getSunPm())){
                                               datapmList.add(data);
                                           }
                                           break;
                                   }
                                    // These updates sit inside the loop, so they run once per
                                    // doctor and the last pass leaves the final state; an empty
                                    // data list leaves the labels and grids untouched.
                                    if (dataamList.size() == 0) {
                                        noDataAm.setVisibility(View.VISIBLE);
                                    } else {
                                        noDataAm.setVisibility(View.GONE);
                                    }
                                    if (datapmList.size() == 0) {
                                        noDataPm.setVisibility(View.VISIBLE);
                                    } else {
                                        noDataPm.setVisibility(View.GONE);
                                    }
                                    // The same weekday number set in initview is passed again
                                    // before the adapters redraw.
                                    mygridViewAdapter.setS(idod);
                                    mygridViewAdapter1.setS(idod);
                                    mygridViewAdapter.notifyDataSetChanged();
                                    mygridViewAdapter1.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public int getlayoutId() {
        return R.layout.yuyue_ban;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initview() {
        amgrid = (MyGridView) findViewById(R.id.amGrid);
        pmgrid = (MyGridView) findViewById(R.id.pmGrid);
        noDataAm = (TextView) findViewById(R.id.nodata_shangwu);
        noDataPm = (TextView) findViewById(R.id.nodata_xiawu);
        // Fresh lists are made on each initview, so doctors from an earlier load are not carried
        // over; the adapters are built on these same list objects.
        dataamList = new ArrayList<>();
        datapmList= new ArrayList<>();
        mygridViewAdapter = new MyDoctorGridAdapter(MyApplication.sAppContext, dataamList);
        mygridViewAdapter1 = new MyDoctorGridpmAdapter(MyApplication.sAppContext, datapmList);
        // Values from the arguments replace the fields set in getInstance, which matters when the
        // system recreates the fragment from its Bundle alone.
        Bundle args = getArguments();
        if (args != null) {
            string = args.getString("string");
            date = args.getString("date");
            time = args.getString("time");
            kSiD = args.getString("kSiD");
            sTiD = args.getString("sTiD");
            KSname = args.getString("KSname");
            sTname = args.getString("sTname");
            userID = args.getString("userID");
        }
        // string must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (string){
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
                id =7;
                break;
        }
        // The adapters get the weekday before any data arrives; initdate sets it again when the
        // response comes.
        mygridViewAdapter.setS(id);
        mygridViewAdapter1.setS(id);
        amgrid.setAdapter(mygridViewAdapter);
        mygridViewAdapter.notifyDataSetChanged();
        pmgrid.setAdapter(mygridViewAdapter1);
        mygridViewAdapter1.notifyDataSetChanged();
        // The fetch starts only after both grids have their adapters, since onNext notifies them.
        initdate(date,id);
        mygridViewAdapter.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int pos) {
                //得到选择的医生信息
                Intent intent = new Intent(MyApplication.sAppContext, meizuActivity.class);
                // pos indexes dataamList directly, so the adapter's positions must follow that
                // list. The cast requires DatasBean to be Serializable, or it fails at runtime.
                intent.putExtra("doctor", (Serializable) dataamList.get(pos));
                intent.putExtra("time",time);
                intent.putExtra("kSiD",kSiD);
                // Some extra keys differ in case from the argument keys (STiD, STname, UserId),
                // and the booking screen must read these exact spellings.
                intent.putExtra("STiD",sTiD);
                intent.putExtra("KSname",KSname);
                intent.putExtra("STname",sTname);
                intent.putExtra("UserId",userID);
                startActivity(intent);
            }
        });
        mygridViewAdapter1.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int pos) {
                //得到选择的医生信息
                Intent intent = new Intent(MyApplication.sAppContext, meizuActivity.class);
                // Afternoon taps index datapmList, the list behind mygridViewAdapter1.
                intent.putExtra("doctor", (Serializable) datapmList.get(pos));
                intent.putExtra("time",time);
                intent.putExtra("kSiD",kSiD);
                intent.putExtra("STiD",sTiD);
                intent.putExtra("KSname",KSname);
                intent.putExtra("STname",sTname);
                intent.putExtra("UserId",userID);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps an older fragment's destruction from clearing a newer instance created
        // by getInstance.
        if (myCenterFragment == this) {
            myCenterFragment = null;
        }
    }
}
