/*
 * Shows news search results, each row with a headline, a news type line and an image loaded with
 * Glide. For the image, the thumbnail is preferred over the pictures field. A value without "http"
 * is treated as a path and prefixed with the server base from NetBaseUtil. Rows are recycled
 * through a ViewHolder kept in the view tag.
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
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

    private Context context;
    private List<NewsInfo.DataBean> list;
    private long timestamp;

    public SearchAdapter(Context context2, List<NewsInfo.DataBean> list2) {
        this.context = context2;
        this.list = list2;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating against the parent with attachToRoot false applies the row layout's own
            // layout params without adding the row to the parent.
            view = LayoutInflater.from(this.context).inflate(R.layout.home_lists, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.text_list_title);
            viewHolder.image = (ImageView) view.findViewById(R.id.image);
            viewHolder.content = (TextView) view.findViewById(R.id.text_list_content);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // str stays empty when both thumbnail and pictures are empty, and that empty string is
        // what Glide is given.
        String str = "";
        CornerTransform corners = new CornerTransform(context, DensityUtil.dip2px(10));
        corners.setExceptCorner(true, true, true, true);
        if (!TextUtils.isEmpty(list.get(i).getThumbnail())) {
            // Any value containing "http" anywhere is used as is; otherwise, e.g. "img/1.jpg"
            // becomes NetBaseUtil.Urlhead + NetBaseUtil.picture + "img/1.jpg".
            if (list.get(i).getThumbnail().contains("http")) {
                str =list.get(i).getThumbnail();

            }else {
                str=NetBaseUtil.Urlhead+NetBaseUtil.picture+list.get(i).getThumbnail();
            }
                    }else if(!TextUtils.isEmpty(list.get(i).getPictures())){
            if (list.get(i).getPictures().contains("http")) {
                str =list.get(i).getPictures();

            }else {
                str=NetBaseUtil.Urlhead+NetBaseUtil.picture+list.get(i).getPictures();
            }

        }
        // Glide ties the request to this ImageView, so loading into a recycled row replaces the
        // load started for its earlier position; the placeholder shows until the bitmap arrives.
        Glide.with(context)//RequestManager
                .asBitmap()//RequestBuilder<Bitmap>
                .load(str)//RequestBuilder<Bitmap>
                .placeholder(R.drawable.zhanwei_icon)
                .into(viewHolder.image);
        if (!TextUtils.isEmpty(list.get(i).getHeadline())) {
            viewHolder.title.setText(list.get(i).getHeadline());
        }

        if (!TextUtils.isEmpty(list.get(i).getNewsType())) {
            viewHolder.content.setText(list.get(i).getNewsType());
        }
        return view;
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int i) {
        return this.list.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public class ViewHolder {

        public TextView content;
        public ImageView image;

        public TextView title;

        public ViewHolder() {
        }
    }
}
