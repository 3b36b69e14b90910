package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.DoctorBanBean;
import com.sybera.com.R;

import java.util.List;

/**
 * 上午出诊医生网格：姓名、职务和所选星期（setS，1 为周一 … 7 为周日）上午的出诊安排；点击医生回调 setListener 设的监听。
 */
public class MyDoctorGridAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorBanBean.DatasBean> list;
    private int s;
    private OnGridViewItemClicker listener;

    public MyDoctorGridAdapter(Context context, List<DoctorBanBean.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置星期（1 为周一 … 7 为周日）
     */
    public void setS(int s) {
        this.s = s;
    }

    public void setListener(OnGridViewItemClicker listener) {
        this.listener = listener;
    }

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.doctor_grid_view, parent, false);
        }
        DoctorBanBean.DatasBean doctor = list.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(doctor.getUserName());
        ((TextView) convertView.findViewById(R.id.content)).setText(doctor.getDuty());
        String duty = dutyOf(doctor);
        ((TextView) convertView.findViewById(R.id.time)).setText(TextUtils.isEmpty(duty) ? "上午" : duty);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
        return convertView;
    }

    /**
     * 所选星期上午的出诊安排
     */
    private String dutyOf(DoctorBanBean.DatasBean doctor) {
        switch (s) {
            case 1:
                return doctor.getMonAm();
            case 2:
                return doctor.getTuesAm();
            case 3:
                return doctor.getWendAm();
            case 4:
                return doctor.getThurAm();
            case 5:
                return doctor.getFriAm();
            case 6:
                return doctor.getStaAm();
            case 7:
                return doctor.getSunAm();
            default:
                return "";
        }
    }
}
