/*
 * Two-level ExpandableListView adapter. Groups are the department entries passed to the
 * constructor. A group's children live in childDataMap under that group's depart code, and they
 * arrive later through setChildData. Until children are stored for a code, getChildrenCount
 * reports 0, so the group expands to nothing. Group rows show the name and an arrow that follows
 * the expanded state. Tapping a child starts TuanDuiInfoListActivity with the child's own depart
 * code.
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

import com.sybera.com.Activity.TuanDuiInfoListActivity;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TuanDuiListFatherAdapter extends BaseExpandableListAdapter {


    private Activity context;
    private List<TuanDuiFatherData.DatasBean> groupList;
    /**
     * The key is a group's depart code. A ConcurrentHashMap rejects null keys and null values, so
     * setChildData with a null id or a null list throws NullPointerException.
     */
    private Map<String, List<TuanDuiFatherData.DatasBean>> childDataMap = new ConcurrentHashMap<>();  // 线程安全
    private Map<String, Boolean> loadingStates = new HashMap<>();

    public TuanDuiListFatherAdapter(Activity context, List<TuanDuiFatherData.DatasBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    // 返回指定组和子项位置的子项对象
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Precondition: children must already be stored for this group's code. If they are not,
        // children is null and the next call throws.
        String departCode = groupList.get(groupPosition).getDepartCode();
        List<TuanDuiFatherData.DatasBean> children = childDataMap.get(departCode);
        return children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child's position, so children at the same index in different groups
        // share an id.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String departCode =groupList.get(groupPosition).getDepartCode();

        ChildHolder holder;
        // A recycled view is reused only if its tag is a ChildHolder. Otherwise a new row is
        // inflated and tagged.
        if (convertView != null && convertView.getTag() instanceof ChildHolder) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.tuandui_list_son_item, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        }

        // 数据绑定
        TuanDuiFatherData.DatasBean childBean = childDataMap.get(departCode).get(childPosition);
        // Only the title view is filled. The holder's other two text views are left as the layout
        // has them.
        holder.titleText.setText(childBean.getDepartName());
        // The map is read again at click time. If setChildData has replaced this group's list
        // since the bind, the intent uses whatever now sits at childPosition.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, TuanDuiInfoListActivity.class);
            TuanDuiFatherData.DatasBean bean=childDataMap.get(departCode).get(childPosition);
            // The extra "departUpCode" carries the tapped child's code, not the group's code, so
            // the next screen is keyed one level down.
            intent.putExtra("departUpCode",bean.getDepartCode()); context.startActivity(intent);
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This uses the same code lookup as getChild, so the count and the child access always
        // agree on which list they mean.
        String departCode =groupList.get(groupPosition).getDepartCode();


        // 检查是否有子数据
        if (childDataMap.containsKey(departCode)) {
            // For example, a code stored with a list of 3 children gives 3, and a code never
            // stored falls through to 0.
            return childDataMap.get(departCode).size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    // 返回指定组的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 返回是否是稳定的ID
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // The holder is built only when the list supplies no view. A reused view is assumed to
        // carry a GroupHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tuidui_list_father_item, parent, false);
            holder = new GroupHolder();
            holder.titleText = convertView.findViewById(R.id.text_list_title);
            holder.stateImage = convertView.findViewById(R.id.state);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // 绑定数据
        TuanDuiFatherData.DatasBean groupItem = groupList.get(groupPosition);
        holder.titleText.setText(groupItem.getDepartName());
        // The arrow image is chosen on every bind from isExpanded, so recycled group rows always
        // show the current state.
        holder.stateImage.setImageResource(isExpanded ? R.drawable.ic_ddown : R.drawable.ic_rright);
        return convertView;
    }

    public boolean isLoading(String groupId) {
        // This checks only whether the key is present, not the stored Boolean. A key mapped to
        // false still counts as loading.
        return loadingStates.containsKey(groupId);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // 手动设置子数据
    public void setChildData(String groupId, List<TuanDuiFatherData.DatasBean> children) {
        // Any earlier list for the same code is replaced. The notify call makes the view query the
        // counts and child rows again, so an already expanded group shows the new children.
        childDataMap.put(groupId, children);
        notifyDataSetChanged();  // 更新数据后刷新ExpandableListView
    }

    // ViewHolder (减少资源查找开销)
    static class GroupHolder {
        /**
         * getGroupView assigns only titleText and stateImage. subtitleText and extraText stay
         * null.
         */
        TextView titleText, subtitleText, extraText;
        ImageView stateImage;
    }

    static class ChildHolder {
        TextView titleText, miText, contentText;
        ChildHolder(View view) {
            // All three views are looked up, but getChildView binds only titleText.
            titleText = view.findViewById(R.id.text_list_title);
            miText = view.findViewById(R.id.text_list_mi);
            contentText = view.findViewById(R.id.text_list_content);
        }
    }
}
