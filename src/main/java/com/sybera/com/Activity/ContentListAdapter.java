/*
 * Binds a list of news items into list rows and reuses inflated rows through a holder kept in each
 * row's tag. For each position it picks an image address, loads it into the row's icon with Glide
 * and a placeholder, and shows a shortened publish date and the headline. The adapter holds the
 * caller's list itself and reads it on every call, so its size and contents drive the count and
 * the rows.
 */
package com.sybera.com.Activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sybera.com.GlideUtils.CornerTransform;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;

import java.util.List;

/*******
 * News list adapter
 */
public class ContentListAdapter extends BaseAdapter {

    private List<NewsInfo.DataBean> list;

    private Context context;
    private long aLong;

    public ContentListAdapter(Context context, List<NewsInfo.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder=null;
        // Only a new row is inflated and looked up; a recycled row's views come back from the
        // holder in its tag, which skips repeated view lookups while scrolling.
        if (view==null) {
            view = LayoutInflater.from(context).inflate(R.layout.tzgg_list,
                    viewGroup, false);
            holder = new ViewHolder();
            holder.titleText =  view.findViewById(R.id.title_text);
            TextView type= view.findViewById(R.id.type);
            holder.icon =  view.findViewById(R.id.icon_item);
            holder.contentText = view.findViewById(R.id.content_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }
        CornerTransform transformation = new CornerTransform(context, DensityUtil.dip2px(10));
//        绘制圆角的哪个角，true表示不绘制圆角，false表示绘制圆角
        transformation.setExceptCorner(true, true, true, true);

        // Stays empty when neither the thumbnail nor the pictures field has text.
        String img="";
        // The thumbnail wins over pictures. A value containing "http" anywhere is used as given;
        // any other value is treated as a relative path and prefixed with Urlhead and picture.
        if (!TextUtils.isEmpty(list.get(position).getThumbnail())){
            if (list.get(position).getThumbnail().contains("http"))
            img=list.get(position).getThumbnail();
        else {
            img=NetBaseUtil.Urlhead + NetBaseUtil.picture + list.get(position).getThumbnail();}
        }else  if (!TextUtils.isEmpty(list.get(position).getPictures())){
            if (list.get(position).getPictures().contains("http"))
                img=list.get(position).getPictures();
            else {
                img=NetBaseUtil.Urlhead + NetBaseUtil.picture + list.get(position).getPictures();}

        }
        RequestOptions options = new RequestOptions()
               .placeholder(R.drawable.zhanwei_icon);
        Glide.with(context)
                .asBitmap()
                .load(img)
                .apply(options)
                .into( holder.icon);
        String s = list.get(position).getPubdate();
        if (!TextUtils.isEmpty(s))
        holder.contentText.setText(s.substring(0, Math.min(11, s.length())));
        if (!TextUtils.isEmpty(list.get(position).getHeadline()))
        holder.titleText.setText(list.get(position).getHeadline());
        return view;
    }

    public class ViewHolder {
        public ImageView icon;
        public TextView titleText, contentText;
    }
}
