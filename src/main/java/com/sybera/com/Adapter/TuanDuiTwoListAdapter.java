/*
 * Shows each team as a card with the captain and group names, a nested member list, a wrapping row
 * of community tags, and two headers that show or hide those sections. onBindViewHolder first
 * checks the position and the entry. It then runs the bind helpers in a fixed order, and each
 * helper rebuilds the part of the recycled holder it owns. A community tag opens
 * StreetDetailActivity with that community's build name, or shows a toast when there is none. A
 * tap on the whole card goes to the optional listener with the bound position.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.sybera.com.Activity.StreetDetailActivity;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.team.TuanDuiListTwoData;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TuanDuiTwoListAdapter extends RecyclerView.Adapter<TuanDuiTwoListAdapter.MyHomeListHolders> {

    private final Context mContext;
    private final List<TuanDuiListTwoData.DataDTO.TeamListDTO> mTeamList;
    private OnVerticalItemClicker mListener;

    public TuanDuiTwoListAdapter(Context context,
                                 List<TuanDuiListTwoData.DataDTO.TeamListDTO> teamList) {
        this.mContext = context;
        // A null list becomes an empty list, so the count and the bounds checks never dereference
        // null. Any other list is kept as the same reference.
        this.mTeamList = teamList == null ? new ArrayList<>() : teamList;
    }

    @Override
    public int getItemCount() {
        return mTeamList.size();
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holder, int position) {
        // 1. 参数有效性检查
        if (mTeamList.isEmpty() || position < 0 || position >= mTeamList.size()) {
            // An out-of-range position returns before binding, so the holder keeps whatever it
            // showed before.
            return;
        }

        // 2. 获取当前项数据
        TuanDuiListTwoData.DataDTO.TeamListDTO team = mTeamList.get(position);
        // A null team entry is skipped the same way and leaves the recycled content in place.
        if (team == null) {
            return;
        }

        // 3. 绑定团队基本信息
        bindTeamBasicInfo(holder, team);

        // 4. 初始化成员列表
        initMemberRecyclerView(holder, team);

        // 5. 初始化社区标签
        initCommunityFlexbox(holder, team);

        // 6. 绑定展开/收起事件
        bindExpandClickEvents(holder, team);

        // 7. 绑定item点击事件
        bindItemClickEvent(holder, position);
    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the RecyclerView supply layout
        // params for the card.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.tuandui_two_list_item, parent, false);
        return new MyHomeListHolders(itemView);
    }

    // 核心UI组件
    class MyHomeListHolders extends RecyclerView.ViewHolder {
        TextView leaderNameText;
        TextView teamNameText;
        RecyclerView membersList;
        ImageView moreMembersIcon;
        ImageView moreCommunitiesIcon;
        LinearLayout membersHeader;
        LinearLayout communityHeader;
        FlexboxLayout communityFlexbox;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            // 初始化所有视图组件
            leaderNameText = itemView.findViewById(R.id.teamLeaderName);
            teamNameText = itemView.findViewById(R.id.teamName);
            membersList = itemView.findViewById(R.id.membersList);
            moreMembersIcon = itemView.findViewById(R.id.moreMembers);
            moreCommunitiesIcon = itemView.findViewById(R.id.moreCommunities);
            membersHeader = itemView.findViewById(R.id.membersHeader);
            communityHeader = itemView.findViewById(R.id.communityHeader);
            communityFlexbox = itemView.findViewById(R.id.flexbox_layout);
        }
    }

    /**
     * 绑定团队基本信息（负责人、团队名称）
     */
    private void bindTeamBasicInfo(MyHomeListHolders holder,
                                   TuanDuiListTwoData.DataDTO.TeamListDTO team) {
        // 负责人名称
        String captainName = TextUtils.isEmpty(team.getCaptainName()) ? "/" : team.getCaptainName();
        // A null or empty captain name shows "/". The team name below uses the same rule.
        holder.leaderNameText.setText(captainName);

        // 团队名称
        String teamName = TextUtils.isEmpty(team.getGroupName()) ? "/" : team.getGroupName();
        holder.teamNameText.setText(teamName);
    }

    /**
     * 初始化成员列表RecyclerView
     */
    private void initMemberRecyclerView(MyHomeListHolders holder,
                                        TuanDuiListTwoData.DataDTO.TeamListDTO team) {
        // A raw List is used, and a null member list becomes empty. A new nested adapter is built
        // on every bind, so the member rows always match this team.
        List memberList =
                team.getTeamMemberList() != null ? team.getTeamMemberList() : new ArrayList<>();

        TuanDuiInfoListTuanDuiAdapter adapter = new TuanDuiInfoListTuanDuiAdapter(mContext, memberList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // The layout manager and adapter are set again on every bind, which replaces whatever the
        // recycled holder showed.
        holder.membersList.setLayoutManager(layoutManager);
        holder.membersList.setAdapter(adapter);
    }

    /**
     * 初始化社区标签FlexboxLayout
     */
    private void initCommunityFlexbox(MyHomeListHolders holder,
                                      TuanDuiListTwoData.DataDTO.TeamListDTO team) {
        // 防止复用导致的重复添加
        holder.communityFlexbox.removeAllViews();

        // A null community list becomes empty, so the loop simply adds no tags.
        List<TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO> communityList =
                team.getCommunitys() != null ? team.getCommunitys() : new ArrayList<>();

        // One tag view is inflated per community, with the Flexbox as parent for layout params but
        // not attached. The addView call at the end of each pass places it. For 3 communities this
        // gives 3 tags, in list order.
        for (int i = 0; i < communityList.size(); i++) {
            TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO community = communityList.get(i);

            View itemView = LayoutInflater.from(mContext)
                    .inflate(R.layout.tuandui_two_list_shequ_item_son,
                            holder.communityFlexbox, false);

            // The name view id comes from the library module's R class, as in the community list
            // adapter.
            TextView tvCommunityName = itemView.findViewById(com.example.hms_library.R.id.name);
            tvCommunityName.setText(community.getZONENAME());

            // 设置标签点击事件
            itemView.setOnClickListener(v -> {
                // The build name is read from the captured community object when the tag is
                // tapped, not when it is bound.
                String buildName = community.getBuildName();
                if (!TextUtils.isEmpty(buildName)) {
                    Intent intent = new Intent(mContext, StreetDetailActivity.class);
                    intent.putExtra("street", buildName);
                    mContext.startActivity(intent);
                } else {
                    // With no build name, ToastUtil.getInstance is called with a message instead
                    // of starting the detail screen.
                    ToastUtil.getInstance("该社区无详细信息");
                }
            });

            // 添加到流式布局
            holder.communityFlexbox.addView(itemView);
        }
    }

    /**
     * 绑定展开/收起事件（成员列表、社区标签）
     */
    private void bindExpandClickEvents(MyHomeListHolders holder,
                                       TuanDuiListTwoData.DataDTO.TeamListDTO team) {
        // 成员列表展开/收起
        holder.membersHeader.setOnClickListener(v -> {
            // The team's member list is read again on each tap, so an empty or null list shows the
            // message and leaves the section as it is.
            List<?> memberList =
                    team.getTeamMemberList() != null ? team.getTeamMemberList() : new ArrayList<>();

            if (memberList.isEmpty()) {
                ToastUtil.getInstance("该服务团队无成员");
                return;
            }

            // A visible list becomes GONE and the arrow goes back to 0 degrees. A GONE or
            // INVISIBLE list becomes VISIBLE with the arrow turned 90 degrees. Binding never
            // resets this, so a recycled card keeps the open or closed state it had before.
            boolean isExpanded = holder.membersList.getVisibility() == View.VISIBLE;
            holder.membersList.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            holder.moreMembersIcon.setRotation(isExpanded ? 0 : 90);
        });

        // 社区标签展开/收起
        holder.communityHeader.setOnClickListener(v -> {
            List<TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO> communityList =
                    team.getCommunitys() != null ? team.getCommunitys() : new ArrayList<>();

            if (communityList.isEmpty()) {
                ToastUtil.getInstance("该服务团队无下辖社区");
                return;
            }

            // The community tags toggle the same way as the members, with their own arrow icon.
            boolean isExpanded = holder.communityFlexbox.getVisibility() == View.VISIBLE;
            holder.communityFlexbox.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            holder.moreCommunitiesIcon.setRotation(isExpanded ? 0 : 90);
        });
    }

    /**
     * 绑定item点击事件
     */
    private void bindItemClickEvent(MyHomeListHolders holder, int position) {
        // The position is copied at bind time. The listener is read at click time, so setting it
        // later still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClicks(v, position);
            }
        });
    }
}
