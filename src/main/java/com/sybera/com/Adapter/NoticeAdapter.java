package com.sybera.com.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.NoticeBean;
import com.sybera.com.R;

import java.util.List;

/**
 * 系统通知列表：标题、发布时间和正文摘要（正文是 HTML，这里只显示文字）
 */
public class NoticeAdapter extends BaseAdapter {

    private List<NoticeBean.DataBean> list;
    private Context context;

    public NoticeAdapter(List<NoticeBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return list == null ? 0 : list.size();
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
            // Passing the parent with attachToRoot false keeps the item layout's own layout
            // params.
            view = LayoutInflater.from(context).inflate(R.layout.notice_item, viewGroup, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.tv_title);
            holder.time = view.findViewById(R.id.time);
            holder.content = view.findViewById(R.id.content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        NoticeBean.DataBean bean = list.get(i);
        // Null fields become empty strings, so a recycled row never keeps the previous notice's
        // text.
        holder.title.setText(bean.getTitle() == null ? "" : bean.getTitle());
        holder.time.setText(bean.getPublishDate() == null ? "" : bean.getPublishDate());
        String content = bean.getContent();
        // fromHtml drops the markup, and trim removes the blank lines that block tags leave at
        // either end.
        holder.content.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content).toString().trim());
        return view;
    }

    public class ViewHolder {
        public TextView title;
        public TextView time;
        public TextView content;
    }
}
