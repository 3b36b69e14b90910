/*
 * Drives a two-level expandable list. Each group is an institution from groupList, and its
 * children are lists stored in childDataMap under the group's departCode. Children arrive later
 * through setChildData, which files them under a code and refreshes the list; until then
 * getChildrenCount reports 0 for that group. Group and child rows show name, distance and address
 * with the same km/m formatting, and groups also show an expand arrow. Tapping a child opens
 * StationDetailActivity with that child passed as the "date" extra.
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
 * 機構搜索适配器
 */
public class InstitutionQueryFatherAdapter extends BaseExpandableListAdapter {
    private Activity context;
    private List<InstitutionalInfo.DatasBean> groupList;
    /**
     * Keyed by departCode; a later setChildData with the same code replaces the earlier list.
     */
    private Map<String, List<InstitutionalInfo.DatasBean>> childDataMap = new ConcurrentHashMap<>();
    private Map<String, Boolean> loadingStates = new HashMap<>();

    public InstitutionQueryFatherAdapter(Activity context, List<InstitutionalInfo.DatasBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the group already has an entry in childDataMap; getChildrenCount returning 0
        // otherwise keeps the list from asking for children that were never loaded.
        String groupKey = groupList.get(groupPosition).getDepartCode();
        return childDataMap.get(groupKey).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // 复用ViewHolder
        String groupKey = groupList.get(groupPosition).getDepartCode();
        ChildHolder delHolder;
        // The instanceof check makes sure a recycled view carries a ChildHolder before it is
        // reused; any other view is discarded and a fresh child row is inflated and tagged.
        if (convertView != null && convertView.getTag() instanceof ChildHolder) {
            delHolder = (ChildHolder) convertView.getTag();
        } else {
            // new ChildHolder(), new itemView
            convertView = LayoutInflater.from(context).inflate(R.layout.home_jigou_list_son_item, parent, false);
            delHolder = new ChildHolder(convertView);
            convertView.setTag(delHolder);
        }

        InstitutionalInfo.DatasBean childData = childDataMap.get(groupKey).get(childPosition);
        delHolder.title.setText(childData.getCustomName());
        // The distance is taken to be in km, and zero or negative values show "<100m". Exactly 0.1
        // or 1 matches no inner branch and leaves the view's old text.
        if (childData.getDistance() > 0) {
            if (childData.getDistance() < 0.1) {
                delHolder.distance.setText("<100m");
            } else if (childData.getDistance() < 1 && childData.getDistance() > 0.1) {
                // Whole metres, e.g. 0.123 gives "123m".
                delHolder.distance.setText(Math.round(childData.getDistance() * 1000) + "m");
            } else if (childData.getDistance() > 1) {
                // One decimal place of km, so 12.34 gives "12.3km".
                Double distance = new Double(childData.getDistance() + "");
                delHolder.distance.setText(new DecimalFormat("#.0").format(distance) + "km");
            }
        } else {
            delHolder.distance.setText("<100m");
        }

        // An empty address leaves whatever text the view already held.
        if (!TextUtils.isEmpty(childData.getAddress())) {
            delHolder.address.setText(childData.getAddress());
        }

        // A new listener on each bind captures this child's record, so a recycled view always
        // opens the record it currently shows.
        convertView.setOnClickListener(new DispatchClickListener(childData));

        return convertView;
    }

    /**
     * Holds one child's record so the click needs no position lookup.
     */
    class DispatchClickListener implements View.OnClickListener{
        final  InstitutionalInfo.DatasBean data;
        public DispatchClickListener(InstitutionalInfo.DatasBean data) {
            this.data = data;
        }
        @Override
        public void onClick(View view) {
            startStationDetail(data, view);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String groupKey = groupList.get(groupPosition).getDepartCode();

        // Groups with no loaded children count as empty rather than reading a missing map entry.
        if (childDataMap.containsKey(groupKey)) {
            return childDataMap.get(groupKey).size();
        } else {
            return 0;
        }

    }

    public static class ChildHolder {
        public final TextView title;
        public final TextView distance;
        public final TextView address;

        public ChildHolder(View itemView) {
            title = (TextView) itemView.findViewById(R.id.text_list_title);
            distance = (TextView) itemView.findViewById(R.id.text_list_mi);
            address = (TextView) itemView.findViewById(R.id.text_list_content);
        }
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
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;

        // A group row is inflated only when none is offered for reuse; its views are found once
        // and kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_jigou_list_father_item, parent, false);
            groupHolder = new GroupHolder();
            groupHolder.title = (TextView) convertView.findViewById(R.id.text_list_title);
            groupHolder.distance = convertView.findViewById(R.id.text_list_mi);
            groupHolder.address = (TextView) convertView.findViewById(R.id.text_list_content);
            groupHolder.stateIcon = (ImageView) convertView.findViewById(R.id.state);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        InstitutionalInfo.DatasBean dataBean = groupList.get(groupPosition);
        groupHolder.title.setText(dataBean.getCustomName());
        if (dataBean.getDistance() > 0) {
            if (dataBean.getDistance() < 0.1) {
                groupHolder.distance.setText("<100m");
            } else if (dataBean.getDistance() < 1 && dataBean.getDistance() > 0.1) {
                groupHolder.distance.setText(Math.round(dataBean.getDistance() * 1000) + "m");
            } else if (dataBean.getDistance() > 1) {
                Double distance = new Double(dataBean.getDistance() + "");
                groupHolder.distance.setText(new DecimalFormat("#.0").format(distance) + "km");
            }
        } else {
            groupHolder.distance.setText("<100m");
        }

        if (!TextUtils.isEmpty(dataBean.getAddress())) {
            groupHolder.address.setText(dataBean.getAddress());
        }
        // Set on every bind from isExpanded, so the arrow flips when the group opens or closes.
        groupHolder.stateIcon.setImageResource(((isExpanded) ? R.drawable.ic_ddown : R.drawable.ic_rright));

        return convertView;
    }

    public static class GroupHolder {
        public TextView title;
        public TextView distance;
        public TextView address;
        public ImageView stateIcon;
    }

    /**
     * 设置子项数据并刷新列表
     */
    public void setChildData(String fatherId, List<InstitutionalInfo.DatasBean> data) {
        // ConcurrentHashMap rejects null keys and values, so fatherId and data must both be
        // non-null. The refresh makes the list ask for child counts again, which shows the new
        // children.
        childDataMap.put(fatherId, data);
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    public boolean isLoading(String ts_id) {
        // True once any value, even false, is stored for the id.
        return loadingStates.containsKey(ts_id);
    }

    /**
     * Static entry point that opens the detail screen through the given adapter's activity.
     */
    static void openStationDetail(InstitutionQueryFatherAdapter adapter, InstitutionalInfo.DatasBean itemBean, View view) {
        adapter.startStationDetail(itemBean, view);
    }

    private void startStationDetail(InstitutionalInfo.DatasBean itemBean, View view) {
        Intent intent = new Intent(context, StationDetailActivity.class);
        // The record travels under the "date" key, so DatasBean must be Serializable or Parcelable
        // for this putExtra overload.
        intent.putExtra("date", itemBean);
        context.startActivity(intent);

    }

}
