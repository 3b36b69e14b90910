package com.sybera.com.Adapter;

import android.content.Context;

import com.sybera.com.Modle.DoctorBanBean;

import java.util.List;

/**
 * 下午出诊医生网格：MyDoctorGridAdapter 显示所选星期下午的出诊安排。
 */
public class MyDoctorGridpmAdapter extends MyDoctorGridAdapter {

    /**
     * pm = true makes every duty lookup use the afternoon getters.
     */
    public MyDoctorGridpmAdapter(Context context, List<DoctorBanBean.DatasBean> list) {
        super(context, list, true);
    }
}
