/*
 * Shows one weekday's doctor schedule as two grids, one for morning and one for afternoon.
 * getInstance makes a new instance carrying a weekday label and a second string. initview reads
 * them back from the arguments, maps the label to a day number from 1 to 7, attaches the adapters
 * and starts the request. The response is filtered by that day: a doctor with a non-empty morning
 * slot goes into the morning list, one with a non-empty afternoon slot into the afternoon list,
 * and a doctor with both appears in both grids.
 */
package com.sybera.com.Fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.sybera.com.Adapter.MyDoctorGridAdapter;
import com.sybera.com.Adapter.MyDoctorGridpmAdapter;
import com.sybera.com.Modle.DoctorBanBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.AccessTokenUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyGridView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YuYueBanFragment extends BaseFragment {
    private MyGridView amgrid;
    private MyGridView pmgrid;
    private MyDoctorGridAdapter mygridViewAdapter;
    private MyDoctorGridpmAdapter mygridViewAdapter1;

    private List<DoctorBanBean.DatasBean> dataamList;
    private List<DoctorBanBean.DatasBean> datapmList;
    private String s;
    /**
     * Holds only the most recently created instance; each getInstance call overwrites it.
     */
    private static YuYueBanFragment myCenterFragment;
    private String string;
    private int id;

    /**
     * Both values also go into the arguments Bundle, so they survive recreation by the system,
     * which would reset the plain fields.
     */
    public static YuYueBanFragment getInstance(String string, String s) {
        myCenterFragment = new YuYueBanFragment();
        myCenterFragment.string = string;
        myCenterFragment.s = s;
        Bundle args = new Bundle();
        args.putString("string", string);
        args.putString("s", s);
        myCenterFragment.setArguments(args);
        return myCenterFragment;
    }

    @Override
    protected void initview() {
        // Values from the arguments take precedence over the fields set in getInstance.
        if (getArguments() != null) {
            string = getArguments().getString("string");
            s = getArguments().getString("s");
        }
        amgrid = (MyGridView) findViewById(R.id.amGrid);
        pmgrid = (MyGridView) findViewById(R.id.pmGrid);

        // These lists are handed to the adapters by reference, and onNext appends into the same
        // lists before notifying.
        dataamList = new ArrayList<>();
        datapmList = new ArrayList<>();
        mygridViewAdapter = new MyDoctorGridAdapter(MyApplication.sAppContext, dataamList);
        mygridViewAdapter1 = new MyDoctorGridpmAdapter(MyApplication.sAppContext, datapmList);

        // Maps the Chinese weekday label to a day number, for example 周三 to 3. string must not be
        // null, because switching on null throws NullPointerException. An unrecognised label
        // leaves id at 0, so no day branch matches in onNext and both grids stay empty.
        switch (string) {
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
            default:
                break;
        }

        mygridViewAdapter.setS(id);
        mygridViewAdapter1.setS(id);
        amgrid.setAdapter(mygridViewAdapter);
        mygridViewAdapter.notifyDataSetChanged();
        pmgrid.setAdapter(mygridViewAdapter1);
        mygridViewAdapter1.notifyDataSetChanged();
        // s is passed through unchanged as the first request parameter, together with the day
        // number.
        initdate(s, id);

    }


    private void initdate(String st, final Integer id) {
        long currentTimeMillis = System.currentTimeMillis();
        // Lets the token helper decide from the current time whether a new access token is needed.
        // The stored token is then read, defaulting to an empty string.
        AccessTokenUtils.IfShouldRequestAccesstoken(currentTimeMillis);
        String accesstoken = MyApplication.mSp.getString("accesstoken", "");
        // The request runs on the io scheduler, and results are delivered on the main thread, so
        // the adapters are only touched there.
        NetBaseUtil.getInstance().Getban(st, accesstoken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoctorBanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure, only a toast is shown, and the grids keep whatever they
                        // already held.
                        ToastUtil.getInstance("网络错误，稍后重试");

                    }

                    @Override
                    public void onNext(DoctorBanBean doctorBanBean) {
                        // The body is processed only when resp_code is 0 and datas is present; any
                        // other response leaves both grids unchanged.
                        if (doctorBanBean.getResp_code() == 0 && doctorBanBean.getDatas() != null) {
                            for (DoctorBanBean.DatasBean baen : doctorBanBean.getDatas()) {
                                // The day number picks which pair of slot fields to test. For
                                // example, with id 2, a doctor with a non-empty TuesAm and an
                                // empty TuesPm appears only in the morning grid.
                                switch (id) {
                                    case 1:
                                        if (!TextUtils.isEmpty(baen.getMonAm())) {
                                            dataamList.add(baen);

                                        }
                                        if (!TextUtils.isEmpty(baen.getMonPm())) {
                                            datapmList.add(baen);
                                        }

                                        break;
                                    case 2:
                                        if (!TextUtils.isEmpty(baen.getTuesAm())) {
                                            dataamList.add(baen);
                                        }
                                        if (!TextUtils.isEmpty(baen.getTuesPm())) {
                                            datapmList.add(baen);
                                        }

                                        break;
                                    case 3:
                                        if (!TextUtils.isEmpty(baen.getWendAm())) {
                                            dataamList.add(baen);
                                        }
                                        if (!TextUtils.isEmpty(baen.getWendPm())) {
                                            datapmList.add(baen);
                                        }

                                        break;
                                    case 4:
                                        if (!TextUtils.isEmpty(baen.getThurAm())) {
                                            dataamList.add(baen);
                                        }
                                        if (!TextUtils.isEmpty(baen.getThurPm())) {
                                            datapmList.add(baen);
                                        }

                                        break;
                                    case 5:
                                        if (!TextUtils.isEmpty(baen.getFriAm())) {
                                            dataamList.add(baen);
                                        }
                                        if (!TextUtils.isEmpty(baen.getFriPm())) {
                                            datapmList.add(baen);
                                        }

                                        break;
                                    case 6:
                                        if (!TextUtils.isEmpty(baen.getStaAm())) {
                                            dataamList.add(baen);
                                        }
                                        if (!TextUtils.isEmpty(baen.getStaPm())) {
                                            datapmList.add(baen);
                                        }

                                        break;
                                    case 7:

                                        if (!TextUtils.isEmpty(baen.getSunAm())) {
                                            dataamList.add(baen);
                                        }
                                        if (!TextUtils.isEmpty(baen.getSunPm())) {
                                            datapmList.add(baen);
                                        }

                                        break;
                                    default:
                                        break;
                                }
                                // Each adapter gets the day number again and is notified after
                                // every doctor record rather than once after the loop.
                                mygridViewAdapter.setS(id);
                                mygridViewAdapter1.setS(id);
                                mygridViewAdapter.notifyDataSetChanged();
                                mygridViewAdapter1.notifyDataSetChanged();


                            }


                        }

                    }
                });
    }


    @Override
    protected void onLazyLoad() {

    }

    @Override
    public int getlayoutId() {
        return R.layout.yuyue_ban;
    }

    @Override
    public void init() {

    }
}
