/*
 * Binds institution overview entries to rows showing name, phone and address, with "/" in place of
 * any empty field. One adapter instance serves as the click listener for every row.
 * onCreateViewHolder registers it, onBindViewHolder stores the row position in the view tag, and
 * onClick reads that tag back to report the position to the listener given to setListener.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.JiGouGaiKuangData;
import com.sybera.com.R;

import java.util.List;

/**
 * 診所適配器
 */
public class InstitutionOverviewAdapter extends RecyclerView.Adapter<InstitutionOverviewAdapter.ViewHolder>
        implements View.OnClickListener {

    private LayoutInflater inflater;
    private Context context;
    private OnVerticalItemClicker listener;
    private List<JiGouGaiKuangData.DatasDTO> list;

    public InstitutionOverviewAdapter(Context context, List<JiGouGaiKuangData.DatasDTO> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The tag is the Integer stored by onBindViewHolder; clicks made before a listener is set are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (null != listener) {
            listener.onItemClicks(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Must run on every bind, not only at creation, because a recycled view moves to a new
        // position and onClick relies on this tag.
        holder.itemView.setTag(position);
        // Each field is checked on its own, so an entry with only a name shows "/" for both phone
        // and address.
        if (!TextUtils.isEmpty(list.get(position).getDepartName())) {
            ViewHolder.getName(holder).setText(list.get(position).getDepartName());
        } else {
            ViewHolder.getName(holder).setText("/");
        }

        if (!TextUtils.isEmpty(list.get(position).getTelephone())) {
            ViewHolder.getPhone(holder).setText(list.get(position).getTelephone());
        } else {
            ViewHolder.getPhone(holder).setText("/");
        }

        if (!TextUtils.isEmpty(list.get(position).getAddress())) {
            ViewHolder.getAddress2(holder).setText(list.get(position).getAddress());
        } else {
            ViewHolder.getAddress2(holder).setText("/");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mInflate = LayoutInflater.from(context).inflate(R.layout.jigou_gaikuang_item, parent, false);
        ViewHolder holder = new ViewHolder(mInflate);
        // Registered once per created view; the position comes from the tag rather than a captured
        // variable, so rebinding needs no new listener.
        mInflate.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is held by reference, so it must not be
        // null.
        return list.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name,address,phone;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_station_name);//诊所名称
            phone = itemView.findViewById(R.id.tv_phone);//电话
            address = itemView.findViewById(R.id.tv_address);//地址

        }

        public static TextView getName(ViewHolder holder) {
            return holder.name;
        }

        public static TextView getPhone(ViewHolder holder) {
            return holder.phone;
        }

        public static TextView getAddress2(ViewHolder holder) {
            return holder.address;
        }
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }
}
