package com.sybera.com.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.R;

/**
 * 底部弹窗的文字选项（如预约时间段），每行一项。
 */
public class MyDocumentAdapter extends BaseAdapter {
    private Context context;
    private String[] arr;

    /**
     * Held by reference; the number of rows is the array's length.
     */
    public MyDocumentAdapter(Context context, String[] arr) {
        this.context = context;
        this.arr = arr;
    }

    @Override
    public int getCount() {
        return arr.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the option text itself, so a click handler can read it directly.
        return arr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.content)).setText(arr[position]);
        return convertView;
    }
}
