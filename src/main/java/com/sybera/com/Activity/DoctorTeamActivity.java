/*
 * Shows a searchable, paged list of doctor teams, each row expandable to show its members and its
 * communities. Three loaders do the fetching: RefreshDate for pull-to-refresh, LoadmoreDate for
 * paging and GetSearch for searches. Each calls getTeam with the shared page counter and limit,
 * takes results on the main thread and writes into the shared list that MyTeamAdapter renders.
 * RefreshDate and GetSearch reset page to 1 and clear the list first; LoadmoreDate advances page
 * and appends. A response counts as failed when its code is not 0 or its data is null, which shows
 * errView.
 */
package com.sybera.com.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.DoctorTeamAdapter;
import com.sybera.com.Adapter.OrganizationTeamAdapter;
import com.sybera.com.Modle.CommunityBean;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.Modle.team.TeamResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.JsonUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorTeamActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;

    @BindView(R.id.jj)
    StatusBarHeightView jj;
    /**
     * Rows shown by MyTeamAdapter; the expand flags read by the adapter live on these beans, so a
     * row's open state lasts as long as its bean stays in the list.
     */
    private List<TeamResponse.DataBean>list;
    @BindView(R.id.hole_list)
    ListView holeList;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private MyTeamAdapter adapter;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.serch_button)
    TextView serchButton;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

  /**
   * One-based page sent to getTeam: reset to 1 by refresh and search, raised by one per load-more.
   */
  private int page = 1;
  /**
   * Page size requested on every getTeam call.
   */
  private int limit = 10;
  private boolean isAdd;
  private SignNewMolde bean;
    private List<TeamResponse.DataBean.TeamMemberDTOsBean>teamlist;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.doctor_team);
      // Must run before any annotated view field is used, since those fields are null until bound.
      ButterKnife.bind(this);
      arrowBack.setOnClickListener(this);
      // errView starts hidden and is shown only after a failed response, or after an empty first
      // page on refresh.
      errView.setVisibility(View.GONE);
      list = new ArrayList<>();
      teamlist=new ArrayList<>();
      // Puts the layout into its refreshing state; the first page is fetched by RefreshDate
      // through the refresh listener set below.
      smart.autoRefresh();
      errView.setOnClickListener(this);
     // The list is created above before the adapter, so getCount never sees a null list.
     adapter = new MyTeamAdapter();
     holeList.setAdapter(adapter);
     adapter.notifyDataSetChanged();
      serchButton.setOnClickListener(this);
    smart.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
       RefreshDate();
      }
    });
    smart.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        LoadmoreDate();
      }
    });
     // Reacts to the keyboard's send action or to an Enter key event; any other action returns
     // false and keeps the editor's default handling.
     searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                //关闭软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // A hardware Enter arrives as a down and an up event; acting only on the up, or on
                // the null event of a keyboard action, runs one search per press.
                if(event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // Empty text starts no search, but the action is still consumed by the return
                    // below.
                    if (!TextUtils.isEmpty(searchEdit.getText())) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        GetSearch(searchEdit.getText().toString());
                    }
                }
                return true;
            }
            return false;
        }
    });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when the box becomes empty, for example after the last character is
                // deleted, and reloads page 1 with an empty name without a press of the search
                // button.
                if (TextUtils.isEmpty(s.toString())){
                    list.clear();
                    adapter.notifyDataSetChanged();
                    page=1;
                    GetSearch(searchEdit.getText().toString());
                }
            }
        });
  }

    /**
     * Advances page before the request and sends the current search text, so paging continues the
     * filtered results. On success the rows are appended; an empty page adds nothing and leaves
     * errView as it was, and page stays advanced after a failure.
     */
    private void LoadmoreDate() {
        page++;
        NetBaseUtil.getInstance().getTeam(page,limit,searchEdit.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamResponse>() {
                    @Override
                    public void onCompleted() {
                        // The load-more indicator is ended in both onCompleted and onError, since
                        // either one ends the stream.
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        smart.finishLoadmore();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(TeamResponse teamResponse) {
                        // A code of 0 with non-null data is the only case treated as success.
                        if (teamResponse.getCode()!=0||teamResponse.getData()==null){
                            errView.setVisibility(View.VISIBLE);
                        }else {
                            if (teamResponse.getData().size()>0){
                                errView.setVisibility(View.GONE);
                                list.addAll(teamResponse.getData());
                            }
                        }
                        // Notifies on failure too, so the list redraws from whatever rows it still
                        // holds.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Clears the list and notifies before the request so old rows disappear at once; unlike
     * load-more, an empty first page also shows errView.
     */
    private void RefreshDate() {
        page=1;
        list.clear();
        adapter.notifyDataSetChanged();
        NetBaseUtil.getInstance().getTeam(page,limit,searchEdit.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        smart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(TeamResponse teamResponse) {
                        if (teamResponse.getCode()!=0||teamResponse.getData()==null){
                            errView.setVisibility(View.VISIBLE);
                        }else {
                            if (teamResponse.getData().size()>0){
                                errView.setVisibility(View.GONE);
                                list.addAll(teamResponse.getData());
                            }else {
                                errView.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
  public void onClick(View v) {
    switch (v.getId()){
        case R.id.arrow_back:
          finish();
          break;
        case R.id.serch_button:
            // An empty box shows a toast asking for a team name instead of searching.
            if(TextUtils.isEmpty(searchEdit.getText())){
                ToastUtil.getInstance("请输入团队名称进行搜索");
            }else {
            // Searches from page 1.
            GetSearch(searchEdit.getText().toString());
            }
          break;
    }
  }

    /**
     * Starts a page-1 query for name s, so a later load-more continues the same filter while the
     * box text is unchanged. The refresh indicator is ended in both terminal callbacks, even when
     * the search came from the button or the keyboard.
     */
    private void GetSearch(String s) {
      page=1;
      list.clear();
      adapter.notifyDataSetChanged();
        NetBaseUtil.getInstance().getTeam(page,limit,s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        smart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(TeamResponse teamResponse) {
                        if (teamResponse.getCode()!=0||teamResponse.getData()==null){
                            errView.setVisibility(View.VISIBLE);
                        }else {
                            // Here an empty result leaves the list empty without showing errView.
                            if (teamResponse.getData().size()>0){
                                errView.setVisibility(View.GONE);
                                // Clears again before adding, so rows that another request such as
                                // a load-more appended while this one was pending are not mixed
                                // into the search results.
                                list.clear();
                               list.addAll(teamResponse.getData());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Renders the activity's shared list. Row views are kept per position in viewCache rather than
     * taken from the convertView argument.
     */
    public class MyTeamAdapter extends BaseAdapter {
        // Row views cached by position
        public final HashMap viewCache = new HashMap();
        public MyTeamAdapter() {
        }
        @Override
        public void notifyDataSetChanged() {
            // Clearing the cache on every data change makes getView inflate fresh rows, so a row
            // built for an earlier bean at that position is not shown for a new one.
            viewCache.clear();
            super.notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public Object getItem(int position) {
            return list.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift whenever the list contents change.
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The convertView passed in is replaced by the cached row for this position; null
            // means this position has not been bound since the last data change.
            convertView = (View) viewCache.get(position);
            final ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(DoctorTeamActivity.this).inflate(R.layout.team_list, null);
                holder.teamName = convertView.findViewById(R.id.team_name);
                holder.teamCenter=convertView.findViewById(R.id.team_center);
                holder.captainName=convertView.findViewById(R.id.captain_name);

                holder.arrowMembers=convertView.findViewById(R.id.arrow);
                holder.arrowOrgs=convertView.findViewById(R.id.arrows);

                holder.teamDetail=convertView.findViewById(R.id.team_detail);
                holder.teamStation=convertView.findViewById(R.id.team_station);

                holder.memberList=convertView.findViewById(R.id.member_list);
                holder.orgList=convertView.findViewById(R.id.OrginList);


                // Cached by position and tagged with its holder, so later binds of the same
                // position skip inflation and findViewById.
                viewCache.put(position, convertView);
                convertView.setTag(holder);
            } else {
                convertView = (View) viewCache.get(position);
                holder = (ViewHolder) convertView.getTag();
            }
            // Marks the community list with its row position; this non-null tag is what the check
            // below tests, so that branch runs whenever the team has community data.
            holder.orgList.setTag(position);
            holder.teamName.setText(list.get(position).getGroupName()==null?"":list.get(position).getGroupName());
            holder.teamCenter.setText(list.get(position).getDepartName()==null?"":list.get(position).getDepartName());
            holder.captainName.setText(list.get(position).getCaptainName()==null?"":list.get(position).getCaptainName());
            int members=0;
            if(list.get(position).getTeamMemberDTOs()!=null){
                members=list.get(position).getTeamMemberDTOs().size();
            }
            // A new header view is inflated on each bind but attached only when the team has
            // members and the member list has no header yet, so rebinding a cached row never
            // stacks headers.
            View footer= View.inflate(MyApplication.sAppContext, R.layout.team_header, null);
             if (list.get(position).getTeamMemberDTOs()!=null){
                 if (list.get(position).getTeamMemberDTOs().size()>0&&holder.memberList.getHeaderViewsCount()<=0){
                     holder.memberList.addHeaderView(footer);
                 }
                 // A fresh DoctorTeamAdapter is built from this team's members on every bind.
                 DoctorTeamAdapter  docAdapter = new DoctorTeamAdapter(list.get(position).getTeamMemberDTOs(),MyApplication.sAppContext);
                 holder.memberList.setAdapter(docAdapter);
                 docAdapter.notifyDataSetChanged();

          }
        View foo= View.inflate(MyApplication.sAppContext, R.layout.team_headers, null);
            if(holder.orgList.getTag()!=null){
                if(!TextUtils.isEmpty(list.get(position).getCommunitys())){
                    List<CommunityBean>orgslist=new ArrayList<>();
                    // getCommunitys holds JSON text that is parsed into a list of CommunityBean,
                    // replacing the empty ArrayList created above.
                    orgslist = JsonUtil.parseJson2List(list.get(position).getCommunitys(), CommunityBean.class);

                    // Entries without a building name are dropped through the iterator, which
                    // allows removal during the walk; three communities with one blank name leave
                    // two rows.
                    Iterator<CommunityBean> it = orgslist.iterator();
                      while(it.hasNext()){
                          CommunityBean str = it.next();
                          if(TextUtils.isEmpty(str.getBuildName())){
                              it.remove();
                          }
                      }

                    // With no named community left, the community list gets no header and no
                    // adapter.
                    if(orgslist.size()>0){
                        if (holder.orgList.getHeaderViewsCount()<=0){
                            holder.orgList.addHeaderView(foo);
                        }
                        OrganizationTeamAdapter  orgAdapter = new OrganizationTeamAdapter(orgslist,DoctorTeamActivity.this);
                        holder.orgList.setAdapter(orgAdapter);
                        orgAdapter.notifyDataSetChanged();
                    }

                }
            }
            // Visibility is taken from the flags on the bean, so a rebuilt row opens or stays
            // closed as before.
            if (list.get(position).isIsexpact()) {
                holder.memberList.setVisibility(View.VISIBLE);
            } else {
                holder.memberList.setVisibility(View.GONE);
            }
            if (list.get(position).isIsexpacts()) {
                holder.orgList.setVisibility(View.VISIBLE);
            } else {
                holder.orgList.setVisibility(View.GONE);
            }
            final  ViewHolder finalHolder = holder;
            // Toggles the member flag on the bean and updates this row's arrow and list directly,
            // without notifying the adapter, so a click does not clear the row cache.
            holder.teamDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setIsexpact(!list.get(position).isIsexpact());

                    if (list.get(position).isIsexpact()) {
                      finalHolder.arrowMembers.setImageResource(R.drawable.arrow_down);
                        finalHolder.memberList.setVisibility(View.VISIBLE);
                    } else {
                        finalHolder.arrowMembers.setImageResource(R.drawable.arrow_right);

                        finalHolder.memberList.setVisibility(View.GONE);
                    }
                }
            });
            // Same toggle for the community list, using the separate isIsexpacts flag and
            // arrowOrgs.
            holder.teamStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setIsexpacts(!list.get(position).isIsexpacts());

                    if (list.get(position).isIsexpacts()) {
                        finalHolder.arrowOrgs.setImageResource(R.drawable.arrow_down);
                        finalHolder.orgList.setVisibility(View.VISIBLE);
                    } else {
                        finalHolder.arrowOrgs.setImageResource(R.drawable.arrow_right);

                        finalHolder.orgList.setVisibility(View.GONE);
                    }
                }
            });

            return convertView;
        }

        /**
         * Views of one row, found once when the row is inflated and reached later through the
         * row's tag.
         */
        public class ViewHolder {

            public TextView teamName;
            public TextView teamCenter;
            public TextView captainName;
            public RelativeLayout teamDetail;
            public RelativeLayout teamStation;
            public ImageView arrowMembers;
            public ImageView arrowOrgs;
           public MyListView memberList;
          public MyListView orgList;
        }
    }


}
