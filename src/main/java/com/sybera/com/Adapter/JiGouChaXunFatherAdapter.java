/*
 * Drives a two-level expandable list of institutions. Group rows come from the list given to the
 * constructor. Each group's children live in a map keyed by the group's department code, and
 * setChildData fills that map and refreshes the list. Child lookups go through the group's code
 * rather than its position, and a group with no entry reports zero children. Group and child rows
 * both show a name, a distance label bucketed from a kilometre value, and an address. Tapping a
 * child opens StationDetailActivity with that record, and each group row's arrow icon follows its
 * expanded state.
 */
package com.sybera.com.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybera.com.Activity.StationDetailActivity;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 类   名：机构查询的一级列表
 */

public class JiGouChaXunFatherAdapter extends BaseExpandableListAdapter {

    /**
     * Kept as an Activity because both inflation and the child click's startActivity call use it.
     */
    private Activity context;
    /**
     * Group rows in display order; positions index this list directly, and each entry's department
     * code is the key into childDataMap.
     */
    private List<InstitutionalInfo.DatasBean> groupList;
    /**
     * Children per department code, written only by setChildData; because getChildrenCount returns
     * 0 for an absent key, the list asks getChild and getChildView only for groups whose entry
     * exists.
     */
    private Map<String, List<InstitutionalInfo.DatasBean>> childDataMap = new ConcurrentHashMap<>();
    /**
     * Read only by isLoading, where just the presence of a key matters and the Boolean value
     * itself is never consulted.
     */
    private Map<String, Boolean> loadingStates = new HashMap<>();

    public JiGouChaXunFatherAdapter(Activity activity, List<InstitutionalInfo.DatasBean> groupList) {
        this.context = activity;
        this.groupList = groupList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is found via the group's department code, so a group keeps its own children
        // even if its position in groupList changes.
        String groupId = groupList.get(groupPosition).getDepartCode();
        return childDataMap.get(groupId).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        String groupId = groupList.get(groupPosition).getDepartCode();
        ChildHolder holder;

        // The tag type is checked before the cast; when the view is null or carries another kind
        // of tag, a fresh child layout is inflated and gets a new holder as its tag.
        if (convertView != null && convertView.getTag() instanceof ChildHolder) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_jigou_list_son_item, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        }

        InstitutionalInfo.DatasBean child = childDataMap.get(groupId).get(childPosition);
        holder.nameText.setText(child.getCustomName());


        // Distances are kilometres: zero or negative values, and anything under 0.1, show "<100m".
        if (child.getDistance() > 0.0) {
            if (child.getDistance() < 0.1) {
                holder.distanceText.setText("<100m");
            } else if (child.getDistance() < 1.0 && child.getDistance() > 0.1) {
                // Metres are the value times 1000 rounded to a whole number: 0.25 shows as
                // "250m". An exact 0.1 or 1.0 matches no branch and keeps the
                // view's old text.
                String distance = Math.round(child.getDistance() * 1000) + "";
                String newText = distance;
                holder.distanceText.setText(newText + "m");
            } else if (child.getDistance() > 1.0) {
                // Above 1 km one decimal place is kept, so 2.36 formats as "2.4km".
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                Double dis1 = new Double(child.getDistance() + "");
                holder.distanceText.setText(decimalFormat.format(dis1) + "km");
            }
        } else {
            holder.distanceText.setText("<100m");
        }

        // With an empty address the text is not set, so a reused view keeps whatever address it
        // showed before.
        if (!TextUtils.isEmpty(child.getAddress())) {
            holder.addressText.setText(child.getAddress());
        }

        // The listener is replaced on every bind so a tap sends the record bound now; it travels
        // under the "date" extra, which requires DatasBean to be a type putExtra accepts.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, StationDetailActivity.class);
            intent.putExtra("date", child);
            context.startActivity(intent);
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String groupId = groupList.get(groupPosition).getDepartCode();
        // Groups whose children have not been set report 0, which keeps the list from requesting
        // their child rows.
        return childDataMap.containsKey(groupId) ? childDataMap.get(groupId).size() : 0;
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
        // The holder caches the four views, so a recycled group row only rebinds text and icon.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_jigou_list_father_item, parent, false);
            holder = new GroupHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.text_list_title);
            holder.distanceText = (TextView) convertView.findViewById(R.id.text_list_mi);
            holder.addressText = (TextView) convertView.findViewById(R.id.text_list_content);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.state);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        InstitutionalInfo.DatasBean group = groupList.get(groupPosition);
        holder.nameText.setText(group.getCustomName());


        // Same kilometre buckets as the child rows.
        if (group.getDistance() > 0.0) {
            if (group.getDistance() < 0.1) {
                holder.distanceText.setText("<100m");
            } else if (group.getDistance() < 1.0 && group.getDistance() > 0.1) {
                // Example for this middle bucket: 0.734 becomes Math.round(734.0), shown as
                // "734m".
                String distance = Math.round(group.getDistance() * 1000) + "";
                String newText = distance;
                holder.distanceText.setText(newText + "m");
            } else if (group.getDistance() > 1.0) {
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                Double dis1 = new Double(group.getDistance() + "");
                holder.distanceText.setText(decimalFormat.format(dis1) + "km");
            }
        } else {
            holder.distanceText.setText("<100m");
        }

        if (!TextUtils.isEmpty(group.getAddress())) {
            holder.addressText.setText(group.getAddress());
        }

        // The icon is set on every bind because the same view can be reused for a group in the
        // other state.
        holder.stateIcon.setImageResource(isExpanded ? R.drawable.ic_ddown : R.drawable.ic_rright);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * True when loadingStates holds any entry for the id, whatever Boolean it maps to.
     */
    public boolean isLoading(String groupId) {
        return loadingStates.containsKey(groupId);
    }

    /**
     * Stores or replaces one group's children and refreshes the list so getChildrenCount sees the
     * new size; a repeated id overwrites the earlier list.
     */
    public void setChildData(String groupId, List<InstitutionalInfo.DatasBean> children) {
        childDataMap.put(groupId, children);
        notifyDataSetChanged();
    }

    /**
     * View cache for a group row, stored as the row's tag in getGroupView.
     */
    static class GroupHolder {
        TextView nameText;
        TextView distanceText;
        TextView addressText;
        ImageView stateIcon;
    }

    static class ChildHolder {
        TextView nameText;
        TextView distanceText;
        TextView addressText;


        /**
         * Looks up the child row's three text views once, so rebinding a recycled row skips the
         * lookups.
         */
        ChildHolder(View itemView) {
            nameText = (TextView) itemView.findViewById(R.id.text_list_title);
            distanceText = (TextView) itemView.findViewById(R.id.text_list_mi);
            addressText = (TextView) itemView.findViewById(R.id.text_list_content);
        }
    }
}
