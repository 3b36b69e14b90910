/*
 * Shows top-level departments in an expandable list. Each department's children are loaded
 * separately and stored in childDataMap, keyed by the parent's department code. The caller hands
 * over each group's children through setChildData, which replaces that group's list and refreshes
 * the whole view; a group with no entry reports zero children, so it expands to nothing. Tapping a
 * child starts TeamInfoListActivity, passing the child's own department code as "departUpCode".
 */
package com.sybera.com.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybera.com.Activity.TeamInfoListActivity;
import com.sybera.com.Modle.TuanDuiFatherData.DatasBean;
import com.sybera.com.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TeamListFatherAdapter extends BaseExpandableListAdapter {

    private Activity context;
    private List<DatasBean> groupList;
    /**
     * ConcurrentHashMap rejects null keys and values, so setChildData throws if either the code or
     * the list is null.
     */
    private Map<String, List<DatasBean>> childDataMap = new ConcurrentHashMap<>();
    private Map<String, Boolean> loadingStates = new HashMap<>();


    public TeamListFatherAdapter(Activity context, List<DatasBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only valid for groups whose children have been set; for any other group getChildrenCount
        // returns 0, so the list never asks.
        String departCode = groupList.get(groupPosition).getDepartCode();
        return childDataMap.get(departCode).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final String departCode = groupList.get(groupPosition).getDepartCode();
        final ChildHolder holder;
        // 使用ViewHolder模式
        if (convertView == null || !(convertView.getTag() instanceof ChildHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tuandui_list_son_item, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // 数据绑定
        DatasBean item = childDataMap.get(departCode).get(childPosition);
        holder.titleView.setText(item.getDepartName());

        // The handler is replaced on each bind with the current code and position, and the child
        // is looked up only when the tap happens.
        convertView.setOnClickListener(v -> handleChildClick(departCode, childPosition, v));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String departCode = groupList.get(groupPosition).getDepartCode();
        // Example: a group whose code was never passed to setChildData reports 0; after
        // setChildData(code, three items), it reports 3.
        return childDataMap.containsKey(departCode) ?
                childDataMap.get(departCode).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;

        // Reuse checks only for null, so any convertView passed here must have come from this
        // method and carry a GroupHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tuidui_list_father_item, parent, false);
            holder = new GroupHolder();
            holder.titleView = convertView.findViewById(R.id.text_list_title);
            holder.stateView = convertView.findViewById(R.id.state);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        DatasBean item = groupList.get(groupPosition);
        holder.titleView.setText(item.getDepartName());
        // Shows ic_ddown while the group is expanded and ic_rright while it is collapsed.
        holder.stateView.setImageResource(isExpanded ?
                R.drawable.ic_ddown : R.drawable.ic_rright);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are plain positions, so they stay stable only while groupList and each child
        // list keep their order.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // 更新子项数据
    public void setChildData(String departCode, List<DatasBean> children) {
        // Replaces any earlier list for the same code. notifyDataSetChanged redraws every group,
        // so child counts are read again.
        childDataMap.put(departCode, children);
        notifyDataSetChanged();
    }

    /**
     * Static path into the private click handling.
     */
    static void onChildClick(TeamListFatherAdapter adapter, String departCode, int childPosition, View view) {
        adapter.handleChildClick(departCode, childPosition, view);
    }

    // 处理子项点击事件
    private void handleChildClick(String  departCode, int childPosition, View view) {
        // Reads the child from the map at click time; only its department code goes into the
        // intent.
        Intent intent = new Intent(context, TeamInfoListActivity.class);
        intent.putExtra("departUpCode",childDataMap.get(departCode).get(childPosition).getDepartCode());
        context.startActivity(intent);
    }

    public static class GroupHolder {
        public TextView titleView;
        public ImageView stateView;
    }

    /**
     * Only the title view is kept for binding; the other two views are looked up and left alone.
     */
    public static class ChildHolder {
        public final TextView titleView;

        public ChildHolder(View itemView) {
            titleView = itemView.findViewById(R.id.text_list_title);
            TextView mi = itemView.findViewById(R.id.text_list_mi);
            TextView content = itemView.findViewById(R.id.text_list_content);

        }
    }


    // 加载状态
    public boolean isLoading(String departCode) {
        // Checks only that the key is present, so an entry stored with false still reports true.
        return loadingStates.containsKey(departCode);
    }

}
