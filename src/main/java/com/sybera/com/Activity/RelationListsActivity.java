/*
 * Shows the signed-in account's related people in two lists and sends taps on health-record tiles
 * to screens for whichever person is chosen. request() fetches the relation list with the stored
 * access token, moves the response's last entry to the front, and splits entries by status: status
 * 1 goes to the horizontal strip (Relist, drawn by RelationRAdapter) and the rest to the list
 * below (liststate, drawn by MyRelaListAdapter). Lists, adapters, the dialog and two views are
 * static, so static helpers such as updateDat can clear and refill them, but onCreate must run
 * first to create them. The select index links the strip to the tile clicks and to removal: index
 * 0 opens own-record screens, and other indexes pass that member's id. RemoveContact deletes an
 * entry on the server and, on success, from the matching list.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.RelationRAdapter;
import com.sybera.com.Adapter.TopSmoothScroller;
import com.sybera.com.Constant.Constant;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.Modle.hy.UpdateNickname;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Receiver.PersonReceiver;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One onClick switch on the view id serves the back arrow, the doctor-chat entry, the removal
 * button, the add button and all nine record tiles.
 */
public class RelationListsActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.person_list)
    MyListView personList;
    @BindView(R.id.xueya_layout)
    RelativeLayout xueyaLayout;
    @BindView(R.id.xy_layout)
    RelativeLayout xyLayout;
    @BindView(R.id.xt_layout)
    RelativeLayout xtLayout;
    @BindView(R.id.tz_layout)
    RelativeLayout tzLayout;
    @BindView(R.id.tw_layout)
    RelativeLayout twLayout;
    @BindView(R.id.adds)
    CircleImageView adds;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.cl_layout)
    RelativeLayout clLayout;
    @BindView(R.id.dz_layout)
    RelativeLayout dzLayout;
    @BindView(R.id.jy_layout)
    RelativeLayout jyLayout;
    @BindView(R.id.fz_layout)
    RelativeLayout fzLayout;

    /**
     * Doctor-chat entry, found in onCreate rather than bound; static so request() can show or hide
     * it, and shown while strip index 0 is selected.
     */
    public static RelativeLayout jtLayout;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Strip adapter over Relist; it is set in onCreate, so getRelationAdapter returns null before
     * that.
     */
    private static RelationRAdapter adapter;
    /**
     * Status-1 entries for the strip; the entry request() moves to the front lands at index 0 when
     * its status is 1.
     */
    private static List<RelationModel.DatasBean> Relist;
    /**
     * Entries whose status is not 1, shown below the strip and removed by position from their
     * delete buttons.
     */
    private static  List<RelationModel.DatasBean> liststate;
    /**
     * Removal button for the selected strip entry; onItemClicks hides it while index 0 is
     * selected.
     */
    public static TextView cancelAction;
    private static MyRelaListAdapter lisadapter;
    /**
     * Loading dialog copied from the base class in onCreate; static so request() and RemoveContact
     * can dismiss it.
     */
    private static CustomDialog dialog1;
    /**
     * Index of the chosen strip entry. It starts at 0 and follows the highlighted entry after a
     * strip entry is removed.
     */
    private int select;

    /**
     * Created once, registered for the update action in onCreate, then unregistered and cleared in
     * onDestroy.
     */
    private PersonReceiver receiver;
    private IntentFilter intentFilter;

    private void initdata() {
        NetBaseUtil.getInstance().GetRelist("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("获取联系人信息失败");
                    }

                    @Override
                    public void onNext(RelationModel relationModel) {
                        if (relationModel.getResp_code() == 0) {
                            if (null != relationModel.getDatas()) {
                                // the last entry is the user, shown first as "我"
                                if (relationModel.getDatas().size() > 1) {
                                    RelationModel.DatasBean bean = relationModel.getDatas().get(relationModel.getDatas().size() - 1);
                                    bean.setName("我");
                                    getRelist().add(bean);
                                    List<RelationModel.DatasBean> list = relationModel.getDatas();
                                    list.remove(relationModel.getDatas().size() - 1);
                                    getRelist().addAll(list);
                                } else {
                                    RelationModel.DatasBean bean = relationModel.getDatas().get(0);
                                    bean.setName("我");
                                    getRelist().add(bean);
                                }
                               getRelationAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Appends the server's entries to Relist and liststate without clearing them first, so callers
     * clear both lists beforehand (onCreate and updateDat do).
     */
    private static void request() {
        // The token comes from shared preferences, with an empty string when none is stored.
        String cc = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().GetRelist(cc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissed here too, so a failed request does not leave the loading
                        // dialog up.
                        if (getDialog() != null && getDialog().isShowing()) {
                            getDialog().dismiss();
                        }
                        ToastUtil.getInstance("获取联系人信息失败");
                    }

                    @Override
                    public void onNext(RelationModel relationModel) {
                        if (relationModel.getResp_code() == 0 && null != relationModel.getDatas()) {
                            // status 1 goes to the top list, everything else to the list below
                            // the last entry is the user, shown first as "我" (as initdata does)
                            List<RelationModel.DatasBean> datas = new ArrayList<>(relationModel.getDatas());
                            // The response list is copied before this rotation so it is not
                            // changed; for example [A, B, Me] becomes [Me, A, B]. The empty check
                            // avoids remove(-1).
                            if (!datas.isEmpty()) datas.add(0, datas.remove(datas.size() - 1));
                            // The partition keeps the rotated order inside each list, so the moved
                            // entry is first in whichever list its status picks.
                            for (RelationModel.DatasBean bean : datas) {
                                if (bean.getStatus() == 1) {
                                    getRelist().add(bean);
                                }else {
                                    getListState().add(bean);
                                }
                            }
                            // Both branches select strip index 0 and show the chat entry; if no
                            // entry has status 1, visibilities are left as they were.
                            if (getRelist().size() > 0) {
                                if (getRelist().size() == 1) {
                                    getRelationAdapter().setSeclection(0);
                                    jtLayout.setVisibility(View.VISIBLE);
                                } else {
                                    getRelationAdapter().setSeclection(0);
                                    jtLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-zero response code or missing data hides both the chat entry
                            // and the removal button.
                            jtLayout.setVisibility(View.GONE);
                            cancelAction.setVisibility(View.GONE);
                        }
                        if (getDialog() != null && getDialog().isShowing()) {
                            getDialog().dismiss();
                        }
                        // Both adapters are redrawn after every onNext, so lists that updateDat
                        // emptied are shown again even when the response fails.
                        getListAdapter().notifyDataSetChanged();
                        getRelationAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * Shows the loading dialog only if the base class supplied one and it is not already on
     * screen.
     */
    private void showiosDialog() {
        if (dialog1==null){
            return;
        }
        if (!dialog1.isShowing()) {
            dialog1.show();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relation_lists);
        ButterKnife.bind(this);
        jtLayout = findViewById(R.id.jt_layout);
        cancelAction = findViewById(R.id.cancel_action);
        arrowBack.setOnClickListener(this);
        Relist = new ArrayList<>();
        liststate=new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(linearLayoutManager);
        // The adapter keeps this Relist reference, so entries added later show up after
        // notifyDataSetChanged.
        adapter = new RelationRAdapter(Relist, this);
        lisadapter=new MyRelaListAdapter();
        personList.setAdapter(lisadapter);
        lisadapter.notifyDataSetChanged();
        recycle.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        Relist.clear();
        liststate.clear();
        // Dialog taken from the base class.
        dialog1 = mCustomDialog;
        showiosDialog();
        request();
        jtLayout.setOnClickListener(this);
        cancelAction.setOnClickListener(this);
        adds.setOnClickListener(this);
        adapter.setListener(new OnVerticalItemClicker() {
            @Override
            public void onItemClicks(View view, int position) {
                // Tapping a strip entry selects it, records it in select for the tiles and
                // removal, and scrolls it into place.
                getRelationAdapter().setSeclection(position);
                select = position;
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(RelationListsActivity.this);
                topSmoothScroller.setTargetPosition(position);
                getLinearLayoutManager(RelationListsActivity.this).startSmoothScroll(topSmoothScroller);
                // Index 0 shows the doctor-chat entry and hides removal; any other index does the
                // reverse.
                if (position == 0) {
                    jtLayout.setVisibility(View.VISIBLE);
                    cancelAction.setVisibility(View.GONE);
                } else {
                    jtLayout.setVisibility(View.GONE);
                    cancelAction.setVisibility(View.VISIBLE);
                }
                getRelationAdapter().notifyDataSetChanged();
            }
        });

        // The receiver and filter are reused if already present; registration here is paired with
        // unregistering in onDestroy.
        if (receiver == null) {
            receiver = new PersonReceiver();
        }
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.sybera.com.UPDATE");
        }
        registerReceiver(receiver, intentFilter);
        xueyaLayout.setOnClickListener(this);
        xyLayout.setOnClickListener(this);
        xtLayout.setOnClickListener(this);
        tzLayout.setOnClickListener(this);
        twLayout.setOnClickListener(this);
        clLayout.setOnClickListener(this);
        dzLayout.setOnClickListener(this);
        jyLayout.setOnClickListener(this);
        fzLayout.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here because onCreate registered it.
        unregisterReceiver(receiver);
        receiver = null;
    }

    public static RelationRAdapter getRelationAdapter() {
        return adapter;
    }

    /**
     * Static setter that writes the instance field of the given activity.
     */
    public static void setSelect(RelationListsActivity context, int select) {
        context.select = select;
    }

    public static LinearLayoutManager getLinearLayoutManager(RelationListsActivity context) {
        return context.linearLayoutManager;
    }

    public static CustomDialog getDialog() {
        return dialog1;
    }

    /**
     * Returns a raw List, so callers cast elements to RelationModel.DatasBean, as
     * MyRelaListAdapter does.
     */
    public static List getRelist() {
        return Relist;
    }
    public static List getListState() {
        return liststate;
    }
    public static MyRelaListAdapter getListAdapter() {
        return lisadapter;
    }

    /**
     * Reads liststate through getListState() on every call, so clears and removals appear after
     * notifyDataSetChanged.
     */
    public class MyRelaListAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return getListState().size();
        }

        @Override
        public Object getItem(int position) {
            return getListState().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(RelationListsActivity.this).inflate(R.layout.add_item, null);
            TextView relation = (TextView) view.findViewById(R.id.relation);
            // Shows the name when it is non-empty and falls back to the person-relation text
            // otherwise.
            if (!TextUtils.isEmpty(((RelationModel.DatasBean) getListState().get(position)).getName())){
                relation.setText(((RelationModel.DatasBean) getListState().get(position)).getName());
            }else {
                relation.setText(((RelationModel.DatasBean) getListState().get(position)).getPersonRelation());
            }
            ImageView delete=(ImageView)view.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cc = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
                    // Removes by the position captured when this row was bound, using type 1 so
                    // only liststate changes.
                    RemoveContact(Long.valueOf(((RelationModel.DatasBean) getListState().get(position)).getId()),cc,position,1);
                }
            });
            return view;
        }
    }

    /**
     * type 0 removes the selected entry of the top list, type 1 the entry at seclection of the list below.
     */
    public  void RemoveContact(Long aLong, String cc, int seclection, int type) {
        // The dialog is shown before the request, and every callback dismisses it if it is still
        // showing.
        showiosDialog();
        NetBaseUtil.getInstance().Remove(aLong,cc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateNickname>() {
                    @Override
                    public void onCompleted() {
                        if (getDialog().isShowing()){
                            getDialog().dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getDialog().isShowing()){
                            getDialog().dismiss();
                        }
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(UpdateNickname updateNickname) {
                        if (getDialog().isShowing()){
                            getDialog().dismiss();
                        }
                        // Local lists change only on response code 0; any other code just shows
                        // the server's message.
                        if (updateNickname.getResp_code() == 0) {
                            switch (type){
                                case 0:
                                    // getRelist() is raw and getSelect returns an int, so
                                    // remove(int) removes by index. For example, strip [Me, A, B]
                                    // with select 1 becomes [Me, B].
                                    getRelist().remove(getSelect(RelationListsActivity.this));
                                    // The selection then moves to the last strip entry: in that
                                    // example select becomes 1, so the chat entry hides and
                                    // removal shows.
                                    getRelationAdapter().setSeclection(getRelist().size() - 1);
                                    select = getRelist().size() - 1;
                                    // With one entry left, index 0 is selected, so the chat entry
                                    // returns and removal hides.
                                    if (getRelist().size() == 1) {
                                        jtLayout.setVisibility(View.VISIBLE);
                                        cancelAction.setVisibility(View.GONE);
                                    } else {
                                        jtLayout.setVisibility(View.GONE);
                                        cancelAction.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 1:
                                    // seclection is the list-below row position passed from
                                    // MyRelaListAdapter.
                                    getListState().remove(seclection);
                                    break;
                                default:
                                    break;
                            }
                            getListAdapter().notifyDataSetChanged();
                            getRelationAdapter().notifyDataSetChanged();
                            ToastUtil.getInstance(updateNickname.getResp_msg());
                        } else {
                            ToastUtil.getInstance(updateNickname.getResp_msg().toString());
                        }
                    }
                });
    }

    public static int getSelect(RelationListsActivity context) {
        return context.select;
    }

    /**
     * Empties both lists and redraws them before refetching, so request() does not append to old
     * entries; it needs onCreate to have run, and it shows no dialog.
     */
    public static void updateDat() {
        liststate.clear();
        Relist.clear();
        lisadapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        request();

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.jt_layout:
               // The first strip entry's relation text is used as the chat conversation id only if
               // Utils.isPhone accepts it; otherwise the same no-signed-family-doctor toast is
               // shown.
               String relation = Relist.get(0).getPersonRelation();
                if (TextUtils.isEmpty(relation)){
                    ToastUtil.getInstance("您没有签约家庭医生，请前往线下签约");
                    return;
                }
                if(Utils.isPhone(relation)){
                    Intent intent1 = new Intent(this, ChatActivity.class);
                    // Opens ChatActivity with chat type 1 and the relation text as the
                    // conversation id.
                    intent1.putExtra("chatType", 1);
                    intent1.putExtra("conversationId", relation);
                    startActivity(intent1);
                }else{
                    ToastUtil.getInstance("您没有签约家庭医生，请前往线下签约");
                }
                break;
            case R.id.cancel_action:
                String cc = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
                // The selected strip index is passed as seclection, but type 0 reads the index
                // again through getSelect.
                RemoveContact(Long.valueOf(Relist.get(select).getId()),cc,select,0);
                break;
            case R.id.adds:
                intent = new Intent(this, AddPersonActivity.class);
                intent.putExtra("name","wo");
                startActivity(intent);
                break;
            case R.id.xueya_layout:
                // Each record tile follows this pattern: select 0 opens the own-history screen
                // with only the type label, and any other index opens the member screen with that
                // entry's id.
                if (select == 0) {
                    intent = new Intent(this, EquipHisActivity.class);
                    intent.putExtra("type", "血压");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OtherEquipActivity.class);
                    intent.putExtra("type", "血压");
                    intent.putExtra("memberid", Relist.get(select).getId());
                    startActivity(intent);
                }
                break;
            case R.id.xy_layout:
                if (select == 0) {
                    intent = new Intent(this, EquipHisActivity.class);
                    intent.putExtra("type", "血氧");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OtherEquipActivity.class);
                    intent.putExtra("type", "血氧");
                    intent.putExtra("memberid", Relist.get(select).getId());
                    startActivity(intent);
                }
                break;
            case R.id.xt_layout:
                if (select == 0) {
                    intent = new Intent(this, EquipHisActivity.class);
                    intent.putExtra("type", "血糖");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OtherEquipActivity.class);
                    intent.putExtra("type", "血糖");
                    intent.putExtra("memberid", Relist.get(select).getId());
                    startActivity(intent);
                }
                break;
            case R.id.tz_layout:
                if (select == 0) {
                    intent = new Intent(this, EquipHisActivity.class);
                    intent.putExtra("type", "体脂秤");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OtherEquipActivity.class);
                    intent.putExtra("type", "体脂秤");
                    intent.putExtra("memberid", Relist.get(select).getId());
                    startActivity(intent);
                }
                break;
            case R.id.tw_layout:
                if (select == 0) {
                    intent = new Intent(this, EquipHisActivity.class);
                    intent.putExtra("type", "体温");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OtherEquipActivity.class);
                    intent.putExtra("type", "体温");
                    intent.putExtra("memberid", Relist.get(select).getId());
                    startActivity(intent);
                }
                break;
            case R.id.cl_layout:
                if (select == 0) {
                    intent = new Intent(this, MeasureRecordActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, MeasureRecordActivity.class);
                    // Here the member id is passed as a String, while the equipment tiles pass
                    // getId() unchanged.
                    intent.putExtra("memberid", Relist.get(select).getId() + "");
                    startActivity(intent);
                }
                break;
            case R.id.dz_layout:
                if (select == 0) {
                    intent = new Intent(this, ElectricActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OtherElectricActivity.class);
                    // Member screens for these tiles get id, idcard and name, each turned into a
                    // String.
                    intent.putExtra("id", Relist.get(select).getId() + "");
                    intent.putExtra("idcard", Relist.get(select).getIdcard() + "");
                    intent.putExtra("name", Relist.get(select).getName() + "");
                    startActivity(intent);
                }
                break;
            case R.id.jy_layout:
                if (select == 0) {
                    intent = new Intent(this, CheckActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OtherCheckActivity.class);
                    intent.putExtra("id", Relist.get(select).getId() + "");
                    intent.putExtra("idcard", Relist.get(select).getIdcard() + "");
                    intent.putExtra("name", Relist.get(select).getName() + "");
                    startActivity(intent);
                }
                break;
            case R.id.fz_layout:
                if (select == 0) {
                    intent = new Intent(this, ThreeResultActivity.class);
                    // isorno is "1" for the first strip entry and "2" when member fields are
                    // passed.
                    intent.putExtra("isorno", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, ThreeResultActivity.class);
                    intent.putExtra("isorno", "2");
                    intent.putExtra("id", Relist.get(select).getId() + "");
                    intent.putExtra("idcard", Relist.get(select).getIdcard() + "");
                    intent.putExtra("name", Relist.get(select).getName() + "");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
