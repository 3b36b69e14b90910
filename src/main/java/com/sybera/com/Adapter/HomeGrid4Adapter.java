/*
 * Binds HomeItem entries to grid cells that show an icon, a name and a divider view. Cells are
 * recycled through a ViHolder kept in the view tag, and each bind sets all three views again. The
 * divider is hidden on every second cell, decided only by the position's parity.
 */
package com.sybera.com.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybera.com.Modle.HomeItem;
import com.sybera.com.MyApplication;
import com.sybera.com.R;

import java.util.List;

public class HomeGrid4Adapter extends BaseAdapter {
    private List<HomeItem> list;
    public HomeGrid4Adapter(List<HomeItem> list) {
        this.list=list;
    }

    @Override
    public int getCount() {
        // Equals list.size(); an empty list gives 0.
        if (list.size()>0) {
            return list.size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViHolder holder;
        if (convertView==null){
            convertView=View.inflate(MyApplication.sAppContext, R.layout.grid_four_item,null);
            holder=new ViHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.image);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.divide = convertView.findViewById(R.id.divide);
            convertView.setTag(holder);
        }else {
            holder=(ViHolder) convertView.getTag();
        }
        // Icon and name are set when present and cleared when these are 0 or null, so a recycled
        // cell shows nothing of the previous item.
        if (list.get(position).getIconId()!=0){
            holder.icon.setImageResource(list.get(position).getIconId());
        }else {
            holder.icon.setImageDrawable(null);
        }
        if (list.get(position).getIconName()!=null){
            holder.name.setText(list.get(position).getIconName());
        }else {
            holder.name.setText("");
        }
        // Positions start at 0, so this is true for positions 1, 3, 5 and so on. Position 1 gives
        // 2 % 2 = 0 and hides the divider, while position 0 gives 1 and shows it. INVISIBLE keeps
        // the divider's space in the layout.
        if ((position+1)%2==0){
            holder.divide.setVisibility(View.INVISIBLE);
        }else {
            holder.divide.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    /**
     * Caches the three child views of one cell so that rebinding avoids findViewById.
     */
    public class ViHolder{
        private ImageView icon;
        private TextView name;
        private View divide;
    }
}
