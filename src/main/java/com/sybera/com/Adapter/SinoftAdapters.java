/*
 * Shows a two-level expandable list in which each group is an area entry from groupList, and its
 * one child row is a grid of the institutions stored in childDataMap under that group's index.
 * getGroupView builds the title row, with an arrow chosen by whether the group is expanded.
 * getChildView fills the grid through setGridViewData and attaches a click handler from
 * setGridViewListener. A tap on a grid cell picks a target screen from the type string, passes
 * codes and names taken from both the group and the tapped institution, and then finishes the
 * hosting activity. The keys of childDataMap are group indexes, so they must follow the order of
 * groupList.
 */
package com.sybera.com.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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

import com.sybera.com.Activity.DateEveryActivity;
import com.sybera.com.Activity.VisitDateActivity;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.Modle.SinosoftArea;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinoftAdapters extends BaseExpandableListAdapter {

    private Activity context;
    public final List groupList;
    private String[] group;
    private String[][] child;
    /**
     * Holder of the child view bound most recently; each getChildView call replaces it, so it only
     * describes the view being bound at that moment.
     */
    public SinoftAdapters.ViewChild viewChild;
    public final Map childDataMap;
    private OnGridViewItemClicker listener;
    /**
     * Index 0 is used for a collapsed group and index 1 for an expanded one; getGroupView picks
     * between them.
     */
    public final int[] arrowIcons;
    private LayoutInflater mInflater;
    private String type;
    private Long userid;

    public SinoftAdapters(Activity context, List<SinosoftArea.DatasBean> groupList, Map<Integer, List<InstitutionalInfo.DatasBean>> childDataMap, Long userid,String type) {
        this.arrowIcons = new int[]{R.drawable.arrow_right, R.drawable.arrow_down};
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.groupList = groupList;
        this.childDataMap = childDataMap;
        this.userid=userid;
        this.type=type;

    }

    /**
     * Builds one map per institution under the key "channel_gridview_item", which the
     * SimpleAdapter in getChildView binds to the cell's text view. List order is kept, so cell
     * index i is institution i. The map must hold a list for every group index, because the size
     * check dereferences the lookup directly. Example: a shortName of "" with a departName of
     * "East" gives a cell showing "East".
     */
    private ArrayList<HashMap<String, Object>> setGridViewData(Map<Integer, List<InstitutionalInfo.DatasBean>> childDatas, int groupPosition) {
        ArrayList gridItemArrayList = new ArrayList();
        if (((List) this.childDataMap.get(Integer.valueOf(groupPosition))).size() > 0) {
            for (int i = 0; i < ((List) this.childDataMap.get(Integer.valueOf(groupPosition))).size(); ++i) {
                HashMap map = new HashMap();
                // The short name wins whenever it is non-empty; the department name is only the
                // fallback.
                if (!TextUtils.isEmpty(((InstitutionalInfo.DatasBean) ((List) childDatas.get(Integer.valueOf(groupPosition))).get(i)).getShortName())) {
                    map.put("channel_gridview_item", ((InstitutionalInfo.DatasBean) ((List) childDatas.get(Integer.valueOf(groupPosition))).get(i)).getShortName());
                } else {
                    map.put("channel_gridview_item", ((InstitutionalInfo.DatasBean) ((List) childDatas.get(Integer.valueOf(groupPosition))).get(i)).getDepartName());
                }
                gridItemArrayList.add(map);
            }
        }

        return gridItemArrayList;
    }

    /**
     * getChildrenCount is always 1, so this runs once per expanded group with childPosition 0. A
     * new SimpleAdapter is built on every bind, so the grid always shows what childDataMap
     * currently holds for the group.
     */
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            this.viewChild = new SinoftAdapters.ViewChild();
            convertView = this.mInflater.inflate(R.layout.station_layout, (ViewGroup) null);
            this.viewChild.gridView = (GridView) convertView.findViewById(R.id.gridview);
            convertView.setTag(this.viewChild);
        } else {
            this.viewChild = (SinoftAdapters.ViewChild) convertView.getTag();
        }

        SimpleAdapter simpleAdapter = new SimpleAdapter(this.context, setGridViewData(this.childDataMap, groupPosition), R.layout.item_child_gridview, new String[]{"channel_gridview_item"}, new int[]{R.id.channel_gridview_item});
        this.viewChild.gridView.setAdapter(simpleAdapter);
        this.setGridViewListener(this.viewChild.gridView, groupPosition, childPosition);
        // ColorDrawable(0) is a fully transparent colour, so tapped cells show no selection
        // highlight.
        this.viewChild.gridView.setSelector(new ColorDrawable(0));
        return convertView;
    }

    /**
     * Inflates a fresh layout on every call and ignores convertView; the title comes from the
     * group's short name.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LinearLayout layout = (LinearLayout) View.inflate(this.context, R.layout.are_item, (ViewGroup) null);
        LinearLayout mLinearLayout = (LinearLayout) layout.findViewById(R.id.group_layout);
        TextView mTextView = (TextView) layout.findViewById(R.id.group_title);
        ImageView mImageView = (ImageView) layout.findViewById(R.id.group_state);
        mTextView.setText(((SinosoftArea.DatasBean) this.groupList.get(groupPosition)).getShortName());
        if (!isExpanded) {
            mImageView.setImageResource(this.arrowIcons[0]);
        } else {
            mImageView.setImageResource(this.arrowIcons[1]);
        }

        return layout;
    }

    /**
     * The grid's click position indexes straight into the group's institution list, which holds
     * because setGridViewData keeps the list order. groupPosition is captured when the child row
     * is bound.
     */
    private void setGridViewListener(GridView gridView, final int groupPosition, final int childPosition) {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.e("hefeng", "gridView listaner position=" + ((SinosoftArea.DatasBean) SinoftAdapters.this.groupList.get(groupPosition)).getDepartName() + ((InstitutionalInfo.DatasBean) ((List) SinoftAdapters.this.childDataMap.get(Integer.valueOf(groupPosition))).get(position)).getShortName());
                Intent intent = null;
                // Type "2" opens VisitDateActivity and any other value opens DateEveryActivity.
                // type must not be null, because equals is called on it.
                if (!SinoftAdapters.this.type.equals("2")){
                     intent = new Intent(SinoftAdapters.this.context, DateEveryActivity.class);
                }else if (SinoftAdapters.this.type.equals("2")){
                     intent = new Intent(SinoftAdapters.this.context, VisitDateActivity.class);
                }
                if (!SinoftAdapters.this.type.equals("2")){
                    // In this branch, KSiD is the group's department code and the tapped
                    // institution travels only by name, under "zhandian".
                    intent.putExtra("KSiD", ((SinosoftArea.DatasBean) SinoftAdapters.this.groupList.get(groupPosition)).getDepartCode());
                    intent.putExtra("KSname", ((SinosoftArea.DatasBean) SinoftAdapters.this.groupList.get(groupPosition)).getDepartName());
                    intent.putExtra("type", SinoftAdapters.this.type);
                    intent.putExtra("zhandian", ((InstitutionalInfo.DatasBean) ((List) SinoftAdapters.this.childDataMap.get(Integer.valueOf(groupPosition))).get(position)).getDepartName());
                    intent.putExtra("UserId", SinoftAdapters.this.userid);
                }else if (SinoftAdapters.this.type.equals("2")){
                    // In this branch, KSiD is the tapped institution's own code, while KSname
                    // still carries the group's name.
                    intent.putExtra("KSiD", ((InstitutionalInfo.DatasBean) ((List) SinoftAdapters.this.childDataMap.get(Integer.valueOf(groupPosition))).get(position)).getDepartCode());
                    intent.putExtra("KSname", ((SinosoftArea.DatasBean) SinoftAdapters.this.groupList.get(groupPosition)).getDepartName());
                    intent.putExtra("type", SinoftAdapters.this.type);
                    intent.putExtra("UserId", SinoftAdapters.this.userid);
                }


                SinoftAdapters.this.context.startActivity(intent);
                // Finishing right after starting the next screen removes this list from the back
                // stack.
                SinoftAdapters.this.context.finish();
            }
        });
    }

    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the grid row, whatever the size of its institution
        // list.
        return 1;
    }

    public Object getGroup(int groupPosition) {
        return this.groupList.get(groupPosition);
    }

    public int getGroupCount() {
        return this.groupList.size();
    }

    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    /**
     * The child row itself is not selectable; taps are handled by the grid's item listener.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setListener(OnGridViewItemClicker listener) {
        this.listener = listener;
    }

    /**
     * Cached in the child view's tag so a reused view can find its grid again without another
     * lookup.
     */
    public static class ViewChild {
        public GridView gridView;

        public ViewChild() {
        }
    }
}
