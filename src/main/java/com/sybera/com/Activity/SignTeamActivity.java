/*
 * Lists teams from the paged AllTeam request in a pull-to-refresh ListView, with a search box that
 * filters by name. A tapped team is sent on to CheckSersActivity together with the SignNewMolde
 * and the sign type received in the intent. RefreshDate, GetSearch and LoadmoreDate all share
 * list, page and the adapter: the first two reset page to 1 and clear the list, while the third
 * advances page and appends. Each request reads the access token from MyApplication.mSp and
 * handles its result on the main thread. A failed request or a non-zero response code shows
 * errView. The "other" button opens a dialog that explains which teams can be chosen.
 */
package com.sybera.com.Activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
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

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.Modle.TeamModle;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignTeamActivity extends HoleBaseActivity implements View.OnClickListener {


    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.hole_list)
    ListView holeList;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.serch_button)
    TextView serchButton;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    /**
     * Created once in onCreate and shown again on each tap of "other".
     */
    private CustomDialog dialog;
    private MyTeamAdapter adapter;
    /**
     * Backing data for the adapter. Row positions and click positions index into it directly, so
     * every change must happen on the main thread and be followed by notifyDataSetChanged.
     */
    private List<TeamModle.DataBean> list;
    private boolean isAdd;
    /**
     * One-based page number. After a refresh and then two load-mores it is 3, so the next
     * load-more asks for page 4.
     */
    private int page = 1;
    /**
     * Page size sent with every request. Each successful page adds at most this many rows, as long
     * as the server honours it.
     */
    private int limit = 10;
    private SignNewMolde bean;
    /**
     * Read from the intent under QIANYUE_TYPE_KEY and passed on unchanged to CheckSersActivity.
     */
    public String signType;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_team);
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        // Hidden at start. Only a failed, non-zero-code or empty-first-page response shows it.
        errView.setVisibility(View.GONE);
        list = new ArrayList<>();
        dialog = new CustomDialog(this, R.style.customDialog, R.layout.ios_cancle);
        // getSerializableExtra returns null when the caller sent no "bean". The value is forwarded
        // to the next screen as it is, null included.
        bean = (SignNewMolde) getIntent().getSerializableExtra("bean");
        signType = getIntent().getStringExtra(Constant.QIANYUE_TYPE_KEY);
        // Starts a refresh as soon as the screen opens, so the first page is meant to arrive
        // through the OnRefreshListener registered below, which calls RefreshDate.
        smart.autoRefresh();
        errView.setOnClickListener(this);
        // The adapter reads the list field directly, which is why list is created earlier in this
        // method.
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
        holeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SignTeamActivity.this, CheckSersActivity.class);
                intent.putExtra(Constant.QIANYUE_TYPE_KEY, signType);
                // The position indexes list directly. Because the team is sent as a Serializable
                // extra, TeamModle.DataBean must implement Serializable or this cast throws.
                intent.putExtra("team", (Serializable) list.get(position));
                intent.putExtra("bean", bean);
                startActivity(intent);
                // Finishing after the start means pressing back in CheckSersActivity does not
                // return to this list.
                finish();
            }
        });
        arrowBack.setOnClickListener(this);
        other.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's send action and a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SignTeamActivity.this.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // event is null for a pure IME action, which searches directly; with a key
                    // event, only ACTION_UP searches, so one key press does not search twice.
                    switch (event == null ? KeyEvent.ACTION_UP : event.getAction()) {
                        case KeyEvent.ACTION_UP:
                            // An empty box starts no search here. Clearing the text is handled by
                            // the TextWatcher below.
                            if (!TextUtils.isEmpty(searchEdit.getText())) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                GetSearch(searchEdit.getText().toString());
                            }

                            break;
                        default:
                            break;
                    }
                    // Returning true consumes the event, so the editor skips its default action
                    // handling.
                    return true;
                }
                return false;
            }
        });
        //搜索框输入监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the box is emptied, the list is cleared and the first page is fetched again
                // with the now-empty text. Typing other text starts no request; that waits for
                // Enter or the search button.
                if (TextUtils.isEmpty(s.toString())) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    GetSearch(searchEdit.getText().toString());
                }

            }
        });
    }

    /**
     * Advances page before the request and appends the results after the existing rows, using the
     * current search text so paging stays inside the same filter. For example, with page 1 showing
     * rows 0–9 and limit 10, this requests page 2 and adds rows 10–19.
     */
    private void LoadmoreDate() {
        page = page + 1;
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().AllTeam(page,limit, searchEdit.getText().toString(),token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamModle>() {
                    @Override
                    public void onCompleted() {
                        // Both onCompleted and onError stop the load-more indicator, so it ends
                        // however the stream finishes.
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishLoadmore();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(TeamModle modle) {
                        // Success needs code 0 and non-null data. An empty page just adds nothing
                        // and leaves errView as it was, so reaching the end of the data shows no
                        // error.
                        if (modle.getCode() == 0 && modle.getData() != null) {
                            if (modle.getData().size() > 0) {
                                errView.setVisibility(View.GONE);
                                list.addAll(modle.getData());
                            }
                        }else {
                            errView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Replaces the list with the first page of teams whose search text is name. It is called from
     * the search button, from the Enter key, and when the box is cleared.
     */
    private void GetSearch(String name) {
        list.clear();
        adapter.notifyDataSetChanged();
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The page is reset to 1, so a search always starts from the first page.
        page = 1;
        NetBaseUtil.getInstance().AllTeam(page, limit, name,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamModle>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(TeamModle modle) {
                        // Uses the same success check as load-more: an empty result leaves errView
                        // unchanged instead of showing it.
                        if (modle.getCode() == 0 && modle.getData() != null) {
                            if (modle.getData().size() > 0) {
                                errView.setVisibility(View.GONE);
                                list.addAll(modle.getData());
                            }
                        }else {
                            errView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Reloads the first page for the current search text. It is called from the pull-to-refresh
     * listener, including the automatic refresh in onCreate.
     */
    private void RefreshDate() {
        page = 1;
        // The list is cleared and the adapter notified at once; it is notified again when the
        // response arrives.
        list.clear();
        adapter.notifyDataSetChanged();
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().AllTeam(page,limit, searchEdit.getText().toString(),token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamModle>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(TeamModle modle) {
                        // Unlike load-more and search, an empty first page shows errView here as
                        // the empty state.
                        if (modle.getCode() == 0 && modle.getData() != null) {
                            if (modle.getData().size() > 0) {
                                errView.setVisibility(View.GONE);
                                list.addAll(modle.getData());
                            } else {
                                errView.setVisibility(View.VISIBLE);
                            }
                        }else {
                            errView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    // 自定义适配器
    public class MyTeamAdapter extends BaseAdapter {

        /**
         * Maps each position, as a boxed Integer, to the row view built for it. The convertView
         * that ListView passes in is ignored. Clearing list does not clear this map, so after a
         * reload position 0 reuses its old row and only the text is set again.
         */
        public final HashMap viewCache = new HashMap();

        @Override
        public int getCount() {
            // The count follows list.size() directly, so the ListView sees a change only after
            // notifyDataSetChanged.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so ids do not stay with a team after the list is
            // reloaded.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // 每个位置的视图只创建一次，之后从缓存取出
            if (viewCache.get(position) == null) {
                holder = new ViewHolder();
                // With a null parent, the layout parameters on team_list's root element are not
                // applied.
                convertView = LayoutInflater.from(SignTeamActivity.this).inflate(R.layout.team_list, null);
                holder.teamName = convertView.findViewById(R.id.team_name);
                holder.teamCenter = convertView.findViewById(R.id.team_center);
                holder.captainName = convertView.findViewById(R.id.captain_name);
                ImageView arrow = convertView.findViewById(R.id.arrow);
                ImageView arrows = convertView.findViewById(R.id.arrows);
                RelativeLayout rtDatail = convertView.findViewById(R.id.team_detail);//团队详情
                holder.teamStation = convertView.findViewById(R.id.team_station);
                MyListView doctorList = convertView.findViewById(R.id.doctor_ulst);
                holder.orgList = convertView.findViewById(R.id.OrginList);
                LinearLayout linearLayout = convertView.findViewById(R.id.layout);
                viewCache.put(position, convertView);
                // The holder is stored as the tag so a cached row can be refilled without calling
                // findViewById again.
                convertView.setTag(holder);
            } else {
                convertView = (View) viewCache.get(position);
                holder = (ViewHolder) convertView.getTag();
            }
            // Tags the nested list with its row position, which is updated each time the row is
            // bound.
            holder.orgList.setTag(position);
            // A null name shows as empty text instead of the string "null".
            holder.teamName.setText(list.get(position).getGroupName() == null ? "" : list.get(position).getGroupName());
            holder.teamCenter.setText(list.get(position).getDepartName() == null ? "" : list.get(position).getDepartName());
            holder.captainName.setText(list.get(position).getCaptainName()==null ? "" : list.get(position).getCaptainName());
            // The station row is hidden on every bind, whatever the team data holds.
            holder.teamStation.setVisibility(View.GONE);
            View headerview = View.inflate(MyApplication.sAppContext, R.layout.team_headers, null);
            return convertView;
        }


        public class ViewHolder {
            public TextView teamName;
            public TextView teamCenter;
            public TextView captainName;
            public RelativeLayout teamStation;//负责团队的中心或者站点
            public MyListView orgList;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrowBack:
                finish();
                break;
            case R.id.serch_button:
                // An empty box shows a toast asking for a team name instead of sending a request.
                if (TextUtils.isEmpty(searchEdit.getText())) {
                    ToastUtil.getInstance("请输入团队名称进行搜索");
                }else {
                    GetSearch(searchEdit.getText().toString());
                }

                break;
            case R.id.other:
                dialog.show();
                TextView textsign = dialog.findViewById(R.id.textsign);
                TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                TextView tv_cancle = dialog.findViewById(R.id.tv_cancle);
                textsign.setText("目前家医团队只能选择您档案所在站点以及该站点所属中心下的团队，如果您想要选择其他家医团队，您可以携带身份证等有效证件去您档案所在站点办理迁档。具体事宜可致电您所在的站点进行咨询。");
                // Both buttons only dismiss the dialog. The listeners are set again on each tap of
                // "other".
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }
}
