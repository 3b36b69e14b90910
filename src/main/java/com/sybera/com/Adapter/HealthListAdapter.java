/*
 * Shows news items from NewsInfo.DataBean in a RecyclerView, each row with its headline, the first
 * ten characters of the publish date, the news type and an image loaded through Glide. The adapter
 * is itself the click listener of every row view. onCreateViewHolder registers it,
 * onBindViewHolder records the row position in the view tag, and onClick reads that tag back and
 * passes the view and position to the listener given to setListener. Clicks that arrive before
 * setListener is called are ignored.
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
import com.sybera.com.Utils.LogUtil;

import java.util.List;

public class HealthListAdapter extends RecyclerView.Adapter<HealthListAdapter.MyHealthHolder> implements  View.OnClickListener{

    private Context context;
    private List<NewsInfo.DataBean> list;
    private OnGridViewItemClicker listener;

    public HealthListAdapter(Context context, List<NewsInfo.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        if(listener!=null){
            // The tag holds the Integer stored when this view was last bound, so the reported
            // position is the one it was bound at.
            listener.onItemClick(v, (Integer) v.getTag());

        }
    }

    public class MyHealthHolder extends RecyclerView.ViewHolder{
        public final TextView title, timeText, content;
        public final ImageView image;
        public MyHealthHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            timeText = (TextView) itemView.findViewById(R.id.timetext);
            title = (TextView) itemView.findViewById(R.id.text_list_title);
            content = (TextView) itemView.findViewById(R.id.text_list_content);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyHealthHolder myHistoryHolder, int i) {
        //将position进行保存到holder中
        myHistoryHolder.itemView.setTag(i);
        // Text fields are written only when non-empty, so for an empty field a recycled holder
        // keeps the previous item's text.
        if(!TextUtils.isEmpty(list.get(i).getHeadline())){
            String title = list.get(i).getHeadline();
            myHistoryHolder.title.setText(title);
        }
        if(!TextUtils.isEmpty(list.get(i).getPubdate())){
            // Pubdate must have at least ten characters, or substring throws
            // StringIndexOutOfBoundsException.
            String time = list.get(i).getPubdate().substring(0,10);
            myHistoryHolder.timeText.setText(time);
        }
        if(!TextUtils.isEmpty(list.get(i).getNewsType())){
            String newsType = list.get(i).getNewsType();
            myHistoryHolder.content.setText(newsType);
        }
        // Thumbnail takes priority over pictures. A value containing "http" anywhere is used as it
        // is; any other value is treated as a relative name and prefixed with NetBaseUtil.Urlhead
        // and NetBaseUtil.picture. If both are empty, path stays the empty string.
        String path = "";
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
        LogUtil.e("===========","图片地址： " + path);
        // Glide shows zhanwei_icon while loading, and loading into the same ImageView replaces any
        // earlier request made for that recycled view.
        Glide.with(context).load(path).placeholder(R.drawable.zhanwei_icon).into(myHistoryHolder.image);
    }

    @NonNull

    @Override
    public MyHealthHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent; the click listener is attached once per created view, not on
        // every bind.
        View view = View.inflate(context, R.layout.health_list, null);
        MyHealthHolder health = new MyHealthHolder(view);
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
