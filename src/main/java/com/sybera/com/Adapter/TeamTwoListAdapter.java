/*
 * Renders a list of service teams, each row showing captain and group name plus two collapsible
 * sections. These are a nested RecyclerView of members and a FlexboxLayout of community chips.
 * onBindViewHolder fills a row in a fixed order and wires three kinds of clicks. Header clicks go
 * through ExpandClickListener into the static toggle methods. Chip clicks go through
 * DispatchClickListener type 2 into openCommunityDetail. Whole-row clicks go to the
 * OnVerticalItemClicker. Open or closed state lives only in each holder's view visibility and icon
 * rotation, not in the team data.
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

public class TeamTwoListAdapter extends RecyclerView.Adapter<TeamTwoListAdapter.MyHomeListHolders> {

    private final Context mContext;
    private final List<TuanDuiListTwoData.DataDTO.TeamListDTO> mTeamList;
    private OnVerticalItemClicker mListener;


    /**
     * A null list is swapped for an empty one, so getItemCount and binding never meet null. A
     * non-null list is kept by reference, so the caller's later changes show up after a notify
     * call.
     */
    public TeamTwoListAdapter(Context context, List<TuanDuiListTwoData.DataDTO.TeamListDTO> mTeamList) {
        this.mContext = context;
        this.mTeamList = mTeamList != null ? mTeamList : new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holder, int position) {
        // Guards against a position outside the list; for example, with 3 teams, position 3
        // returns at once and leaves the row as it was last bound.
        if (mTeamList.isEmpty() || position < 0 || position >= mTeamList.size()) {
            return;
        }

        TuanDuiListTwoData.DataDTO.TeamListDTO team = mTeamList.get(position);
        // A null entry still counts in getItemCount but leaves its row unbound.
        if (team == null) {
            return;
        }

        // 绑定团队基本信息
        bindTeamBasicInfo(holder, team);

        // 初始化成员列表
        initMemberRecyclerView(holder, team);

        // 初始化社区列表
        initCommunityFlexbox(holder, team);

        // 绑定展开/收起事件
        bindExpandClickEvents(holder, team);

        // 绑定项点击事件
        bindItemClickEvent(holder, position);

    }

    /**
     * 绑定团队基本信息（负责人、团队名称）
     */
    private void bindTeamBasicInfo(MyHomeListHolders holder, TuanDuiListTwoData.DataDTO.TeamListDTO team) {
        // 设置负责人
        String leaderName = TextUtils.isEmpty(team.getCaptainName()) ? "/" : team.getCaptainName();
        // A null or empty captain name shows "/" instead; the group name below follows the same
        // rule.
        holder.leaderName.setText(leaderName);

        // 设置团队名称
        String teamName = TextUtils.isEmpty(team.getGroupName()) ? "/" : team.getGroupName();
        holder.teamName.setText(teamName);

    }

    /**
     * 初始化团队成员列表
     */
    private void initMemberRecyclerView(MyHomeListHolders holder, TuanDuiListTwoData.DataDTO.TeamListDTO team) {
        // A null member list becomes empty, giving the nested adapter a real list, the same
        // fallback expandMembers uses later.
        List<TuanDuiListTwoData.DataDTO.TeamListDTO.TeamMemberListDTO> memberList = team.getTeamMemberList() != null
                ? team.getTeamMemberList()
                : new ArrayList<>();

        // A fresh member adapter and layout manager are made on every bind, so a recycled holder
        // never keeps the previous team's members.
        TeamInfoListTeamAdapter memberAdapter = new TeamInfoListTeamAdapter(mContext, memberList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        holder.membersList.setLayoutManager(layoutManager);
        holder.membersList.setAdapter(memberAdapter);
        // Each bind starts the members section closed with its arrow at 0 degrees, the state
        // expandMembers reads as collapsed.
        holder.membersList.setVisibility(View.GONE);
        holder.moreMembersIcon.setRotation(0f);

    }

    /**
     * 初始化社区列表
     */
    private void initCommunityFlexbox(MyHomeListHolders holder, TuanDuiListTwoData.DataDTO.TeamListDTO team) {
        // 先清空现有视图
        holder.communityFlexbox.removeAllViews();

        // 获取社区列表
        List<TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO> communityList = team.getCommunitys() != null
                ? team.getCommunitys()
                : new ArrayList<>();

        // 遍历添加社区项
        for (int i = 0; i < communityList.size(); i++) {
            // Each chip's DispatchClickListener keeps its own community object. Chips in one row
            // therefore open different communities.
            final TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO community = communityList.get(i);

            // 加载社区项布局
            View itemView = LayoutInflater.from(mContext).inflate(
                    R.layout.tuandui_two_list_shequ_item_son,
                    holder.communityFlexbox,
                    false
            );

            // 设置社区名称
            TextView communityName = itemView.findViewById(com.example.hms_library.R.id.name);
            // The name view is found with an id from com.example.hms_library's R class, so the
            // chip layout must contain a view with that id or setText gets null.
            communityName.setText(community.getZONENAME());

            // 绑定社区点击事件
            itemView.setOnClickListener(new DispatchClickListener(this, community, 2));

            // 添加到Flexbox
            holder.communityFlexbox.addView(itemView);
        }

    }

    /**
     * 绑定展开/收起点击事件
     */
    private void bindExpandClickEvents(final MyHomeListHolders holder, TuanDuiListTwoData.DataDTO.TeamListDTO team) {
        // 成员展开点击
        holder.membersHeader.setOnClickListener(new ExpandClickListener(team, holder, 0));

        // 社区展开点击
        holder.communityHeader.setOnClickListener(new ExpandClickListener(team, holder, 1));
    }

    /**
     * 绑定列表项点击事件
     */
    private void bindItemClickEvent(MyHomeListHolders holder, final int position) {
        // The lambda reports the index from this holder's latest bind.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * Clicks before setListener, or after it was given null, are dropped.
     */
    private void onItemClick(int position, View view) {
        if (mListener != null) {
            mListener.onItemClicks(view, position);
        }
    }

    /**
     * 切换成员列表展开状态
     */
    private static void expandMembers(TuanDuiListTwoData.DataDTO.TeamListDTO team, MyHomeListHolders holder, View view) {
        // Uses the team object captured when the header listener was set at bind time.
        List<TuanDuiListTwoData.DataDTO.TeamListDTO.TeamMemberListDTO> memberList = team.getTeamMemberList() != null
                ? team.getTeamMemberList()
                : new ArrayList<>();

        // 无成员时提示
        if (memberList.isEmpty()) {
            // With no members the message goes to ToastUtil.getInstance and the section's
            // visibility and arrow stay as they are.
            ToastUtil.getInstance("该服务团队无成员");
            return;
        }
        // 切换可见性
        boolean isExpanded = holder.membersList.getVisibility() == View.VISIBLE;
        // The visibility in the view is the only state; each bind resets it to closed.
        int newVisibility = isExpanded ? View.GONE : View.VISIBLE;
        // Example: after bind the list is GONE, so the first click makes it VISIBLE with the arrow
        // at 90 degrees and a second click brings back GONE and 0.
        holder.membersList.setVisibility(newVisibility);

        // 切换图标旋转
        float rotation = isExpanded ? 0f : 90f;
        holder.moreMembersIcon.setRotation(rotation);
    }

    /**
     * 切换社区列表展开状态
     */
    private static void expandCommunities(TuanDuiListTwoData.DataDTO.TeamListDTO team, MyHomeListHolders holder, View view) {
        // Mirrors expandMembers for the community flexbox and its own arrow icon, with the same
        // empty-list fallback.
        List<TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO> communityList = team.getCommunitys() != null
                ? team.getCommunitys()
                : new ArrayList<>();

        // 无社区时提示
        if (communityList.isEmpty()) {
            ToastUtil.getInstance("该服务团队无下辖社区");
            return;
        }
        // 切换可见性
        boolean isExpanded = holder.communityFlexbox.getVisibility() == View.VISIBLE;
        // Only VISIBLE counts as open; GONE or INVISIBLE both flip to VISIBLE.
        int newVisibility = isExpanded ? View.GONE : View.VISIBLE;
        holder.communityFlexbox.setVisibility(newVisibility);
        // 切换图标旋转
        float rotation = isExpanded ? 0f : 90f;
        holder.moreCommunitiesIcon.setRotation(rotation);
    }

    // 供成员标题栏的点击监听调用
    public static void onMembersHeaderClick(TuanDuiListTwoData.DataDTO.TeamListDTO team, MyHomeListHolders holder, View view) {
        // Public static bridge so ExpandClickListener can reach the private toggle; the
        // onCommunityHeaderClick bridge below does the same for communities.
        expandMembers(team, holder, view);
    }

    // 供社区标题栏的点击监听调用
    public static void onCommunityHeaderClick(TuanDuiListTwoData.DataDTO.TeamListDTO team, MyHomeListHolders holder, View view) {
        expandCommunities(team, holder, view);
    }

    /**
     * 点击社区item，跳转对应的社区详情
     */
    private void openCommunityDetail(TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO community, View view) {
        // The getBuildName value is the id sent to StreetDetailActivity under the "street" extra.
        // A null or empty value takes the message branch instead.
        String zoneId = community.getBuildName();

        if (!TextUtils.isEmpty(zoneId)) {
            Intent intent = new Intent(mContext, StreetDetailActivity.class);
            intent.putExtra("street", zoneId);
            mContext.startActivity(intent);
        } else {
            ToastUtil.getInstance("该社区无详细信息");
        }
    }

    // 供社区项的点击监听调用
    public static void onCommunityItemClick(TeamTwoListAdapter adapter,
            TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO community, View view) {
        // Static bridge so DispatchClickListener can call the private openCommunityDetail on the
        // given adapter instance.
        adapter.openCommunityDetail(community, view);
    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row layout's own layout params are
        // applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.tuandui_two_list_item, viewGroup, false);
        return new MyHomeListHolders(v);
    }


    @Override
    public int getItemCount() {
        // Never null because of the constructor fallback, so an empty team list just yields zero
        // rows.
        return mTeamList.size();
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.mListener = listener;
    }

    /**
     * Holds the row's views, found once at creation; ExpandClickListener keeps this holder to
     * toggle them on later clicks.
     */
    public class MyHomeListHolders extends RecyclerView.ViewHolder {
        public final TextView leaderName;
        public final TextView teamName;
        public final RecyclerView membersList;
        public final ImageView moreMembersIcon; // 成员更多图标
        public final ImageView moreCommunitiesIcon; // 社区更多图标
        public final LinearLayout membersHeader;
        public final LinearLayout communityHeader;
        public final FlexboxLayout communityFlexbox;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            leaderName = itemView.findViewById(R.id.teamLeaderName);
            teamName = itemView.findViewById(R.id.teamName);
            membersList = itemView.findViewById(R.id.membersList);
            moreMembersIcon = itemView.findViewById(R.id.moreMembers);
            moreCommunitiesIcon = itemView.findViewById(R.id.moreCommunities);
            membersHeader = itemView.findViewById(R.id.membersHeader);
            communityHeader = itemView.findViewById(R.id.communityHeader);
            communityFlexbox = itemView.findViewById(R.id.flexbox_layout);
        }
    }
}
