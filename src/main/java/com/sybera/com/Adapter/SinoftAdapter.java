/*
 * Drives a two-level expandable list in which each group is an area and its single child is a grid
 * of that area's stations. Group views show the area's short name with an arrow that follows the
 * expanded state. The child view builds a SimpleAdapter over the stations stored under the group's
 * position and sets a click listener on the grid. A station tap opens an appointment screen chosen
 * by type, passing area and station codes, names and the user id in a Bundle. Areas and stations
 * are both read by group position, so stations needs a list for every group index.
 */
package com.sybera.com.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sybera.com.Activity.AppointmentClinicActivity;
import com.sybera.com.Activity.AppointmentDoctorActivity2;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.SinosoftArea;
import com.sybera.com.Modle.station.Station;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinoftAdapter extends BaseExpandableListAdapter {
    /**
     * Group data; the entry at index i is group i, and i is also its key in stations.
     */
    public final List<SinosoftArea.DatasBean> areas;
    public ViewChild viewChild;

    private Activity context;
    private String[] group;
    private String[][] child;

    private String userid;


    private LayoutInflater mInflater;


    private int type;

    /**
     * Station lists keyed by group position, read both when filling a grid and when handling a
     * tap.
     */
    public final Map<Integer, List<Station.DataBean>> stations;

    /**
     * Index 0 is shown for a collapsed group and index 1 for an expanded one.
     */
    public final int[] groupIcons = {R.drawable.arrow_right, R.drawable.arrow_down};

    public SinoftAdapter(Activity context, List<SinosoftArea.DatasBean> areas, Map<Integer, List<Station.DataBean>> stations, String userid, int type) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.areas = areas;
        this.stations = stations;

        this.userid = userid;

        this.type = type;

    }


    //NOTE:动态数组
    private ArrayList<HashMap<String, Object>> setGridViewData(Map<Integer, List<Station.DataBean>> list, int groupPosition) {
        // Turns the stations under groupPosition into one map per station whose single key
        // "channel_gridview_item" holds the short name, matching the from and to arrays given to
        // SimpleAdapter. An empty list gives no cells; a group position with no key in the map
        // makes list.get return null and the size call throw.
        ArrayList<HashMap<String, Object>> listData = new ArrayList<HashMap<String, Object>>();

        if (list.get(groupPosition).size() > 0) {
            for (int i = 0; i < list.get(groupPosition).size(); i++) {
                HashMap<String, Object> item = new HashMap<String, Object>();
                item.put("channel_gridview_item", list.get(groupPosition).get(i).getShortName());
                listData.add(item);
            }
        }
        return listData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The single child has no data object of its own; its content is read from stations in
        // getChildView.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // A new child view is inflated only when none is recycled, and its grid is cached in a
        // ViewChild set as the tag.
        if (convertView == null) {
            viewChild = new ViewChild();
            // 获取子视图显示的视图
            convertView = mInflater.inflate(R.layout.station_layout, null);
            // 填充GridView
            viewChild.gridView = (GridView) convertView.findViewById(R.id.gridview);
            // 将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(viewChild);
        } else {
            viewChild = (ViewChild) convertView.getTag();
        }
        //NOTE:gridview中的adapter
        SimpleAdapter simpleAdapter = new SimpleAdapter(context,
                setGridViewData(stations, groupPosition), R.layout.item_child_gridview,
                new String[]{"channel_gridview_item"}, new int[]{R.id.channel_gridview_item});
        // A new SimpleAdapter is built on each call, so a recycled child view shows the stations
        // of the group it is now drawn for; the click listener is set again each time because it
        // captures this groupPosition.
        viewChild.gridView.setAdapter(simpleAdapter);
        simpleAdapter.notifyDataSetChanged();

        // 设置监听
        setGridViewListener(viewChild.gridView, groupPosition, childPosition);

        // The transparent selector hides the default highlight drawn on a pressed grid cell.
        viewChild.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        /**
         *由于将GridView充当成一个子ExpanadableListView的view显示在主ExpanableListView中,所以子条目为1条
         * */

        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return areas.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return areas.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // A new group view is inflated on every call, so convertView is not used.
        View view = View.inflate(context, R.layout.are_item, null);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.group_layout);
        TextView textView = (TextView) view.findViewById(R.id.group_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.group_state);
        //NOTE:大区名字
        textView.setText(areas.get(groupPosition).getShortName());
        if (!isExpanded) {
            imageView.setImageResource(groupIcons[0]);
        } else {
            imageView.setImageResource(groupIcons[1]);
        }
        return view;

    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; taps reach the grid's own item click listener instead.
        return false;
    }

    public static class ViewChild {
        public GridView gridView;

    }

    //==================添加监听====================
    private OnGridViewItemClicker listener;

    public void setListener(OnGridViewItemClicker listener) {
        this.listener = listener;
    }

    //NOTE:监听方法====================
    private void setGridViewListener(final GridView gridView, final int groupPosition, final int childPosition) {

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the station list of the group captured when the listener was
                // set.
                LogUtil.e("xiaoming", "gridView listaner position=" + areas.get(groupPosition).getDepartName() + stations.get(groupPosition).get(position).getShortName());
                Intent intent = null;

                // Type 100 opens AppointmentClinicActivity and 200 opens
                // AppointmentDoctorActivity2; each case puts the area and station depart codes
                // under KSiD and STiD, the area and station names, and UserId into a Bundle passed
                // under the extra key "bundle".
                switch(SinoftAdapter.this.type) {
                    case 100:
                        intent =  new Intent(context, AppointmentClinicActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("KSiD",areas.get(groupPosition).getDepartCode());
                        bundle1.putString("STiD",stations.get(groupPosition).get(position).getDepartCode());
                        bundle1.putString("KSname",areas.get(groupPosition).getDepartName());
                        bundle1.putString("STname",stations.get(groupPosition).get(position).getShortName());
                        bundle1.putString("UserId",userid);
                        intent.putExtra("bundle",bundle1);
                        break;
                    case 200:
                        intent =  new Intent(context, AppointmentDoctorActivity2.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("KSiD",areas.get(groupPosition).getDepartCode());
                        bundle2.putString("STiD",stations.get(groupPosition).get(position).getDepartCode());
                        bundle2.putString("STname",areas.get(groupPosition).getDepartName());
                        bundle2.putString("KSname",stations.get(groupPosition).get(position).getShortName());
                        bundle2.putString("UserId",userid);
                        intent.putExtra("bundle",bundle2);
                }
                context.startActivity(intent);


            }

        });

    }


}
