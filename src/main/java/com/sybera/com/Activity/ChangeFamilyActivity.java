package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.RelationDetail;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改家庭成员关系：列表 listview 是本人的家庭成员（GetRelist，不含本人），点一位后在上方编辑它的关系 guanxi
 * （点选 RelationActivity）和姓名 chengyuan，bings 显示它的身份证号；保存 save 用 UpdateRela 提交。
 * 添加 add 打开 AddPersonActivity，回到本页时重新加载列表。
 */
public class ChangeFamilyActivity extends HoleBaseActivity implements View.OnClickListener {

    /**
     * Request code for RelationActivity; its result code 100 is checked separately in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_RELATION = 100;

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.guanxi)
    TextView guanxi;
    @BindView(R.id.chengyuan)
    EditText chengyuan;
    @BindView(R.id.bings)
    TextView bings;
    @BindView(R.id.bing)
    TextView bing;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.add)
    TextView add;

    /**
     * Family members only, with the user's own entry removed; the adapter reads this list
     * directly.
     */
    private final List<RelationModel.DatasBean> members = new ArrayList<>();
    private MemberAdapter adapter;
    /** 正在编辑的成员，未选时为 null */
    private RelationModel.DatasBean selected;
    /** 正在从 RelationActivity 选关系，回到本页时不重新加载，以免覆盖未保存的编辑 */
    private boolean pickingRelation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chane_family);
        ButterKnife.bind(this);
        title.setText("修改家庭成员");
        adapter = new MemberAdapter();
        listview.setAdapter(adapter);
        // The position indexes members directly, because the adapter shows members in order.
        listview.setOnItemClickListener((parent, view, position, id) -> select(members.get(position)));
        arrowBack.setOnClickListener(this);
        save.setOnClickListener(this);
        guanxi.setOnClickListener(this);
        add.setOnClickListener(this);
        // Starts with nothing selected, so the edit fields are empty and disabled until a member
        // is tapped.
        select(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so the flag skips exactly one reload after the
        // picker and keeps the picked relation and the typed name. The first start and a return
        // from AddPersonActivity both reload.
        if (pickingRelation) {
            pickingRelation = false;
        } else {
            loadMembers();
        }
    }

    private void loadMembers() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().GetRelist(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("获取家庭成员失败");
                    }

                    @Override
                    public void onNext(RelationModel model) {
                        // On a bad code or no data the current list and selection stay as they
                        // are.
                        if (model.getResp_code() != 0 || model.getDatas() == null) {
                            ToastUtil.getInstance("获取家庭成员失败");
                            return;
                        }
                        members.clear();
                        // 服务器把本人放在最后一项，本页只改家庭成员
                        List<RelationModel.DatasBean> datas = model.getDatas();
                        // The last entry is dropped: one entry leaves no members, and an empty
                        // reply stays empty.
                        if (!datas.isEmpty()) {
                            members.addAll(datas.subList(0, datas.size() - 1));
                        }
                        adapter.notifyDataSetChanged();
                        // After a reload the same member is found again by id, so the selection
                        // points at the new object. If it is gone, or has no id, the selection is
                        // cleared.
                        RelationModel.DatasBean again = null;
                        for (RelationModel.DatasBean m : members) {
                            if (selected != null && m.getId() != null && m.getId().equals(selected.getId())) {
                                again = m;
                            }
                        }
                        // Selecting again refills the fields with the server values, replacing any
                        // unsaved edits.
                        select(again);
                    }
                }));
    }

    private void select(@Nullable RelationModel.DatasBean member) {
        selected = member;
        boolean has = member != null;
        // With no member the fields are emptied and guanxi, chengyuan and save are disabled.
        guanxi.setText(has ? member.getPersonRelation() : "");
        chengyuan.setText(has ? member.getName() : "");
        bing.setText("身份证号");
        // Shows the id card number, or a hint when nothing is selected or the number is empty.
        bings.setText(has && !TextUtils.isEmpty(member.getIdcard()) ? member.getIdcard() : "请选择下方的家庭成员");
        guanxi.setEnabled(has);
        chengyuan.setEnabled(has);
        save.setEnabled(has);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.guanxi) {
            // Set before starting the picker so the next onResume skips the reload.
            pickingRelation = true;
            startActivityForResult(new Intent(this, RelationActivity.class), REQUEST_CODE_RELATION);
        } else if (id == R.id.add) {
            Intent intent = new Intent(this, AddPersonActivity.class);
            // The "name" extra is "cf" here.
            intent.putExtra("name", "cf");
            startActivity(intent);
        } else if (id == R.id.save) {
            saveMember();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with a non-empty "rela" changes the field. Only the text changes;
        // selected keeps its old relation until the save succeeds.
        if (requestCode == REQUEST_CODE_RELATION && resultCode == 100 && data != null
                && !TextUtils.isEmpty(data.getStringExtra("rela"))) {
            guanxi.setText(data.getStringExtra("rela"));
        }
    }

    private void saveMember() {
        // save is disabled without a selection, but this check still stops the request.
        if (selected == null) {
            ToastUtil.getInstance("请选择要修改的家庭成员");
            return;
        }
        String relation = guanxi.getText().toString().trim();
        String name = chengyuan.getText().toString().trim();
        if (TextUtils.isEmpty(relation)) {
            ToastUtil.getInstance("请选择与本人关系");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.getInstance("请填写家庭成员姓名");
            return;
        }
        // A new body copies id, id card, phone and job from the selected member, so only name and
        // relation are changed.
        RelationModel.DatasBean body = new RelationModel.DatasBean();
        body.setId(selected.getId());
        body.setName(name);
        body.setIdcard(selected.getIdcard());
        body.setPhone(selected.getPhone());
        body.setPersonRelation(relation);
        body.setJob(selected.getJob());
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        showLoading();
        addSubscription(NetBaseUtil.getInstance().UpdateRela(body, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("修改家庭成员失败");
                    }

                    @Override
                    public void onNext(RelationDetail detail) {
                        hideLoading();
                        if (detail.getResp_code() == 0) {
                            ToastUtil.getInstance("修改成功");
                            // The reload picks the saved member again by id and shows the server
                            // values.
                            loadMembers();
                        } else {
                            ToastUtil.getInstance(detail.getResp_msg());
                        }
                    }
                }));
    }

    /** 家庭成员行：姓名和与本人关系，选中的一行高亮 */
    private class MemberAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused; every row sets both texts and the selected state, so no old
            // values remain.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(ChangeFamilyActivity.this).inflate(R.layout.family_list_item, parent, false);
            RelationModel.DatasBean m = members.get(position);
            ((TextView) view.findViewById(R.id.name)).setText(m.getName());
            ((TextView) view.findViewById(R.id.relation)).setText(m.getPersonRelation());
            // Compared by identity, which holds because select only ever receives objects taken
            // from members.
            view.setSelected(m == selected);
            return view;
        }
    }
}
