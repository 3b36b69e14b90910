/*
 * Lists signing agreements, each row showing start and end date, doctor name, and an agreement
 * status turned from a numeric code into a Chinese label. Rows are recycled through a ViewHolder
 * kept in the view tag, and each call fills the row for the entry at that position.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.SignlistResponse;
import com.sybera.com.R;

import java.util.List;

public class SignListAdapter extends BaseAdapter {

    private View view;
    private Context context;
    private List<SignlistResponse> list;


    public SignListAdapter(Context context2, List<SignlistResponse> list2) {
        this.context = context2;
        this.list = list2;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view2;
        if (view == null) {
            // A new row is inflated with a null parent and its four text views are cached in a
            // holder set as the tag, so later calls only read the tag.
            ViewHolder viewHolder2 = new ViewHolder();
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.gh_list_item, (ViewGroup) null);
            viewHolder2.start = (TextView) inflate.findViewById(R.id.start);
            viewHolder2.end = (TextView) inflate.findViewById(R.id.end);
            viewHolder2.status = (TextView) inflate.findViewById(R.id.status);
            viewHolder2.doctor = (TextView) inflate.findViewById(R.id.doctor);
            inflate.setTag(viewHolder2);
            view2 = inflate;
            viewHolder = viewHolder2;
        } else {
            viewHolder = (ViewHolder) view.getTag();
            view2 = view;
        }
        // The empty check comes first because a switch on a null String throws; it also sends
        // empty codes to the blank branch.
        if (!TextUtils.isEmpty(list.get(i).getAgreementStatus())) {
            String agreementStatus =list.get(i).getAgreementStatus();
            // Codes map as 1 in progress, 2 waiting to start, 3 expired, 4 terminated, 5 awaiting
            // review; any other non-empty code matches no case and leaves the status text as it
            // was.
            switch (agreementStatus) {
                case "1":
                    viewHolder.status.setText("履约中");
                    break;
                case "2":
                    viewHolder.status.setText("待履约");
                    break;
                case "3":
                    viewHolder.status.setText("到期");
                    break;
                case "4":
                    viewHolder.status.setText("解约");
                    break;
                case "5":
                    viewHolder.status.setText("待审核");
                    break;
            }

        }else {
            viewHolder.status.setText("");
        }
        // Dates and doctor are cleared when absent, so no stale text remains on reuse.
        if (!TextUtils.isEmpty(list.get(i).getGpStart())) {
            viewHolder.start.setText(list.get(i).getGpStart());
        }else {
            viewHolder.start.setText("");
        }
        if (!TextUtils.isEmpty(list.get(i).getGpEnd())) {
            viewHolder.end.setText(list.get(i).getGpEnd());
        }else {
            viewHolder.end.setText("");
        }
        if (!TextUtils.isEmpty(list.get(i).getDoctorname())) {
            viewHolder.doctor.setText(list.get(i).getDoctorname());
        }else {
            viewHolder.doctor.setText("");
        }

        // Returns the newly inflated row or the recycled one, whichever holds the holder that was
        // just filled.
        return view2;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public class ViewHolder {
        public TextView start;
        public TextView end;
        public TextView status;
        public TextView doctor;

        public ViewHolder() {

        }
    }
}
