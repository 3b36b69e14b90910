/*
 * Lists station entries by short name and passes each row tap, with its bound item, to an
 * OnSonItemClickListener chosen by the caller. jumpToTarget is a separate entry point for opening
 * an appointment screen. It puts the parent and child department codes and names, plus the user
 * id, into a Bundle that travels under the "bundle" extra. The screen is chosen by mType: 100
 * opens the clinic appointment screen, 200 opens the doctor appointment screen, and any other
 * value starts nothing.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Activity.AppointmentClinicActivity;
import com.sybera.com.Activity.AppointmentDoctorActivity2;
import com.sybera.com.Modle.station.Station;
import com.sybera.com.R;

import java.util.List;

public class SinoftSonAdapter extends BaseQuickAdapter<Station.DataBean, BaseViewHolder> {
    private String mUserId;
    private int mType; // 100 科室预约， 200 医生预约
    private OnSonItemClickListener mListener;

    public SinoftSonAdapter(int layoutResId, @Nullable List<Station.DataBean> data, String userId, int type) {
        super(layoutResId, data);
        mUserId = userId;
        mType = type;
    }

    /**
     * A new Dispatchclick holding this item is attached on every bind, so a reused row always
     * reports the item it was bound to last.
     */
    @Override
    public void convert(BaseViewHolder helper, Station.DataBean item) {
        helper.setText(R.id.text_list_title, item.getShortName());
        helper.itemView.setClickable(true);
        helper.itemView.setOnClickListener(new Dispatchclick(item));
    }

    /**
     * Does nothing when no listener has been set; the view argument is not passed on.
     */
    private void handleItemClick(Station.DataBean item, View view) {
        if (mListener != null) {
            mListener.onSonItemClick(item);
        }
    }

    /**
     * Static path into the private click handling, for callers outside an instance method.
     */
    static void onConvertClick(SinoftSonAdapter adapter, Station.DataBean item, View view) {
        adapter.handleItemClick(item, view);
    }

    public void jumpToTarget(Context context, Station.DataBean item, String parentDepartCode, String parentDepartShortName) {
        // Returns early when the item is null or the user id is null or empty, so no screen opens
        // without a user id.
        if (item == null || TextUtils.isEmpty(mUserId)) {
            return;
        }
        Intent intent;
        Bundle bundle = new Bundle();
        bundle.putString("KSiD", parentDepartCode); // 父科室departCode
        bundle.putString("STiD", item.getDepartCode()); // 子科室的departCode
        bundle.putString("STname", parentDepartShortName); // 父科室名称
        bundle.putString("KSname", item.getShortName()); // 子科室名称
        bundle.putString("UserId", mUserId); // 当前用户的id
        switch (mType) {
            case 100: // 跳转科室预约
                intent = new Intent(context, AppointmentClinicActivity.class);
                break;
            case 200:// 跳转医生预约
                intent = new Intent(context, AppointmentDoctorActivity2.class);
                break;
            // For any type other than 100 or 200, the bundle is dropped and nothing is started.
            default:
                return;
        }
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * Captures the item at bind time, so a click reports that item and not whatever the row shows
     * later.
     */
    class Dispatchclick implements View.OnClickListener {
        private Station.DataBean item;

        public Dispatchclick(Station.DataBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            SinoftSonAdapter.this.handleItemClick(item, view);
        }
    }

    public void setOnSonItemClickListener(OnSonItemClickListener listener) {
        mListener = listener;
    }

    public interface OnSonItemClickListener {
        void onSonItemClick(Station.DataBean item);
    }
}
