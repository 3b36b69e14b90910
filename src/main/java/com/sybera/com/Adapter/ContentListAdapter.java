/*
 * Renders news items as list rows, each with a rounded-corner thumbnail, a headline and a publish
 * time shown relative to the current moment. getView reuses recycled rows through a tagged
 * ViewHolder and picks the image URL from the item's thumbnail, falling back to its pictures
 * field.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sybera.com.GlideUtils.CornerTransform;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.TimeFormatUtils;

import java.text.ParseException;
import java.util.List;

public class ContentListAdapter extends BaseAdapter {
    /**
     * Caches the three child views of a base_listitem row so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        public TextView title;
        public ImageView icon;
        public TextView time;
    }

    private Context context;
    private List<NewsInfo.DataBean> list;
    /**
     * Scratch field that every getView call overwrites before use, so it never carries a value
     * from one row to the next.
     */
    private String imageUrl;
    private static final String TAG = "ContentListAdapter";

    public ContentListAdapter(Context context, List<NewsInfo.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount(){
        return list.size();
    }

    @Override
    public Object getItem(int i){
        return list.get(i);
    }

    @Override
    public long getItemId(int i){
        // The position doubles as the id, so ids are only stable while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(int i,View view,ViewGroup viewGroup){
        ViewHolder holder=null;
        if(view ==null){
            view=LayoutInflater.from(context).inflate(R.layout.base_listitem,viewGroup,false);
            holder=new ViewHolder();
            holder.title=(TextView)view.findViewById(R.id.title);
            holder.icon=(ImageView)view.findViewById(R.id.icon_content);
            holder.time=(TextView)view.findViewById(R.id.time_);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }

        // The corner radius is converted from 10 dp to pixels, so rounding looks the same across
        // screen densities.
        CornerTransform transformation = new CornerTransform(context, DensityUtil.dip2px(10.0F));
        transformation.setExceptCorner(false, true, false, true);
        // The thumbnail wins over pictures. A value without "http" is treated as a relative path
        // and prefixed, so "a.jpg" becomes Urlhead + picture + "a.jpg".
        if (!TextUtils.isEmpty(list.get(i).getThumbnail())){
            if (list.get(i).getThumbnail().contains("http")){
                imageUrl=list.get(i).getThumbnail();
            }else{
                imageUrl= NetBaseUtil.Urlhead+NetBaseUtil.picture+list.get(i).getThumbnail();
            }
        }else if (!TextUtils.isEmpty(list.get(i).getPictures())){
            if (list.get(i).getPictures().contains("http")){
                imageUrl=list.get(i).getPictures();
            }else {
                imageUrl=NetBaseUtil.Urlhead+NetBaseUtil.picture+list.get(i).getPictures();
            }
        }else {
            // With neither field set, an empty string is still passed to Glide so the recycled
            // ImageView gets a new request and does not keep the previous row's image.
            imageUrl="";
        }
        // Both the memory cache and the disk cache are disabled, so each bind loads the image
        // again.
        Glide.with(context).asBitmap().load(imageUrl).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).transform(transformation).into(holder.icon);
        // With an empty headline the title is not set, so a recycled row keeps whatever title it
        // showed before.
        if(!TextUtils.isEmpty(list.get(i).getHeadline()))
            holder.title.setText(list.get(i).getHeadline());
        try {
            // Pubdate is parsed first and then formatted against System.currentTimeMillis(), so
            // the text depends on when the row is bound.
            holder.time.setText(TimeFormatUtils.datetime(System.currentTimeMillis(), TimeFormatUtils.formatestring(list.get(i).getPubdate())));
        } catch (ParseException e) {
            // On a parse failure only a log entry is written and the time view keeps its old text.
            LogUtil.e(TAG,"格式化发布日期失败",e);
        }
        return view;
    }
}
