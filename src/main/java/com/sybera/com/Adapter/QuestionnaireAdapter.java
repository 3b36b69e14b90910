package com.sybera.com.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.Qusetion.ParentQuResponse;
import com.sybera.com.R;

import java.util.List;

/**
 * 问卷列表（QuestionnaireFragment）：每行显示一份问卷的标题。
 */
public class QuestionnaireAdapter extends BaseAdapter {

    private final List<ParentQuResponse.ContentBean> list;
    private final Activity activity;

    public QuestionnaireAdapter(List<ParentQuResponse.ContentBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The list must not be null; there is no empty fallback here.
        return list.size();
    }

    @Override
    public ParentQuResponse.ContentBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only the title is rebound, so nothing else in the
        // row may vary per item.
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.wenjuan_item, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText(list.get(position).getTitle());
        return view;
    }
}
