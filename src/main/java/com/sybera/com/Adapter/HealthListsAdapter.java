/*
 * Shows NewsInfo.DataBean news rows from the health_list layout in a RecyclerView, with headline,
 * shortened publish date, news type and a Glide-loaded image. Clicks go through the adapter. Each
 * row view gets the adapter as its click listener when it is created, its position is written into
 * the view tag on every bind, and onClick passes the view and that position to the
 * OnGridViewItemClicker set through setListener. While no listener is set, onClick does nothing.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import java.util.List;

/**
 * Same binding as HealthListAdapter but without empty checks on the headline and type fields.
 */
public class HealthListsAdapter extends RecyclerView.Adapter<HealthListsAdapter.MyHealthHolders> implements  View.OnClickListener{

    private Context context;
    private List<NewsInfo.DataBean> list;
    private OnGridViewItemClicker listener;

    public HealthListsAdapter(Context context, List<NewsInfo.DataBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public void onClick(View v) {
        if(listener != null){
            // The Integer tag is written in onBindViewHolder, which runs before a row can be shown
            // and clicked.
            listener.onItemClick(v, (Integer) v.getTag());

        }
    }

    public class MyHealthHolders extends RecyclerView.ViewHolder{
        public final TextView title, timeText, content;
        public final ImageView image;
        public MyHealthHolders(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            timeText = (TextView) itemView.findViewById(R.id.timetext);
            title = (TextView) itemView.findViewById(R.id.text_list_title);
            content = (TextView) itemView.findViewById(R.id.text_list_content);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyHealthHolders myHistoryHolders, int i) {
        //将position进行保存到holder中
        myHistoryHolders.itemView.setTag(i);
        // Headline and type are set without empty checks. A null pubdate shows empty, and one shorter
        // than ten characters is shown whole.
        String title = list.get(i).getHeadline();
        // Because this is written on every bind, even a null headline replaces what a recycled row
        // showed, since TextView shows null as empty text.
        myHistoryHolders.title.setText(title);
        String pubdate = list.get(i).getPubdate();
        // A 19-character pubdate yields its first ten characters, and one of exactly ten passes
        // through unchanged.
        String time = pubdate == null ? "" : pubdate.length() > 10 ? pubdate.substring(0,10) : pubdate;
        myHistoryHolders.timeText.setText(time);
        String newsType = list.get(i).getNewsType();
        myHistoryHolders.content.setText(newsType);

        String path = "";
        // Thumbnail takes priority over pictures. A value containing "http" anywhere is used as it
        // is, and any other value gets NetBaseUtil.Urlhead and NetBaseUtil.picture in front. If
        // both are empty, path stays the empty string.
        if (!TextUtils.isEmpty(list.get(i).getThumbnail())) {
            if(list.get(i).getThumbnail().contains("http")) {
                path = list.get(i).getThumbnail();
            }else {
                path = NetBaseUtil.Urlhead + NetBaseUtil.picture +  list.get(i).getThumbnail();
            }
        } else if (!TextUtils.isEmpty(list.get(i).getPictures())) {
            if(list.get(i).getPictures().contains("http")) {
                path = list.get(i).getPictures();
            }else {
                path = NetBaseUtil.Urlhead + NetBaseUtil.picture +  list.get(i).getPictures();
            }
        }
        // zhanwei_icon is shown while the image loads, and a new load into this ImageView replaces
        // the request left from the row's previous item.
        Glide.with(context).load(path).placeholder(R.drawable.zhanwei_icon).into(myHistoryHolders.image);
    }

    @NonNull

    @Override
    public MyHealthHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent; the adapter becomes the click listener once per created row
        // view.
        View view = View.inflate(context, R.layout.health_list, null);
        MyHealthHolders health = new MyHealthHolders(view);
        view.setOnClickListener(this);//添加点击事件
        return health;
    }
    @Override
    public int getItemCount() {
        // Comes to list.size(); the list must not be null.
        return list.size() > 0 ? list.size() : 0;
    }
    public void setListener(OnGridViewItemClicker listener) {
        this.listener = listener;
    }
}
