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
 * 出诊医生网格：姓名、职务和所选星期（setS，1 为周一 … 7 为周日）上午（或 pm 时下午）的出诊安排；点击医生回调 setListener 设的监听。
 */
public class MyDoctorGridAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorBanBean.DatasBean> list;
    /**
     * Starts at 0, which matches no day, so every row shows the plain half-day label until setS is
     * called.
     */
    private int s;
    private OnGridViewItemClicker listener;
    /**
     * Fixed at construction; only the protected constructor, used by the afternoon subclass, sets
     * it to true.
     */
    private final boolean pm;

    public MyDoctorGridAdapter(Context context, List<DoctorBanBean.DatasBean> list) {
        this(context, list, false);
    }

    protected MyDoctorGridAdapter(Context context, List<DoctorBanBean.DatasBean> list, boolean pm) {
        this.context = context;
        this.list = list;
        this.pm = pm;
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
        ((TextView) convertView.findViewById(R.id.time)).setText(TextUtils.isEmpty(duty) ? (pm ? "下午" : "上午") : duty);
        // Set again on every call because a recycled view now stands for a different position. The
        // listener is read at click time, so setListener can come after the grid is shown.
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
     * 所选星期上午（pm 时下午）的出诊安排
     */
    private String dutyOf(DoctorBanBean.DatasBean doctor) {
        switch (s) {
            case 1:
                return pm ? doctor.getMonPm() : doctor.getMonAm();
            case 2:
                return pm ? doctor.getTuesPm() : doctor.getTuesAm();
            case 3:
                return pm ? doctor.getWendPm() : doctor.getWendAm();
            case 4:
                return pm ? doctor.getThurPm() : doctor.getThurAm();
            case 5:
                return pm ? doctor.getFriPm() : doctor.getFriAm();
            case 6:
                // Day 6 reads the Sta getters.
                return pm ? doctor.getStaPm() : doctor.getStaAm();
            case 7:
                return pm ? doctor.getSunPm() : doctor.getSunAm();
            // Any day outside 1 to 7 has no duty, so the half-day label shows.
            default:
                return "";
        }
    }
}
