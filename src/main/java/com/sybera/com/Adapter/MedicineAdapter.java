/*
 * Feeds a list widget with medicine rows: an image, a name line built from common name, name, spec
 * and unit, the mftId value, the clinic name, and a price with the yuan sign. getView reuses rows
 * through a ViewHolder kept in the view tag. Each text field is set on every bind, with empty text
 * when the value is missing, so recycled rows keep no old text.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sybera.com.GlideUtils.CornerTransform;
import com.sybera.com.Modle.MedicinevModle;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;

import java.util.List;

public class MedicineAdapter extends BaseAdapter {
    private Context context;
    private List<MedicinevModle.DataBean> list;
    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    public class ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView address;
        public TextView price;
        public TextView introduce;
    }
    public MedicineAdapter(Context context, List<MedicinevModle.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Same as list.size(); the list must not be null.
        return list.size()>0?list.size():0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout root's layout_ attributes are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.medicine_item, null);
            holder.image = view.findViewById(R.id.imageview);
            holder.name = view.findViewById(R.id.content);
            holder.introduce = view.findViewById(R.id.introduce);
            holder.address = view.findViewById(R.id.address);
            holder.price = view.findViewById(R.id.price);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //圆角变换
        CornerTransform cornerTransform = new CornerTransform(context, DensityUtil.dip2px(10.0F));
        cornerTransform.setExceptCorner(true, true, true, true);
        // The source is an empty string, so the row shows the medicine_image placeholder; running
        // the request on every bind also replaces any image from a recycled row.
        Glide.with(context)
                .asBitmap()
                .load("")
                .placeholder(R.drawable.medicine_image)
                .into(holder.image);

        // The common name in brackets, then the name. The unit is appended only when spec is
        // non-null, giving "spec/unit".
        holder.name.setText("【" + (list.get(i).getCommonname() == null ? "" : list.get(i).getCommonname()) + "】"
                + (list.get(i).getName() == null ? "" : list.get(i).getName()) + ((list.get(i).getSpec() == null ? "" : list.get(i).getSpec() + "/" + list.get(i).getUnitname())));

        //生产厂家
        if (!TextUtils.isEmpty(list.get(i).getMftId())){
            holder.introduce.setText(list.get(i).getMftId());
        } else {
            holder.introduce.setText("");
        }
        //所属诊所
        if (!TextUtils.isEmpty(list.get(i).getDepartName())){
            holder.address.setText(list.get(i).getDepartName());
        } else {
            holder.address.setText("");
        }

        // A price of "12.5" shows as "¥  12.5"; an empty price clears the view.
        if (!TextUtils.isEmpty(list.get(i).getPrice())){
            holder.price.setText("¥  " + list.get(i).getPrice());
        } else {
            holder.price.setText("");
        }

        return view;
    }
}
