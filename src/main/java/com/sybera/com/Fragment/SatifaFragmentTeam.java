/*
 * Collects one team evaluation: the user picks a target, gives one of four ratings in each of
 * three grids (attitude, skill, environment and policy), and the result is sent to the server. The
 * target comes in either through an activity result for request 1009 or through an EventBus
 * message of type 2, and both fill personid, departcode and the shown name. Each grid click marks
 * one option in its list, stores that option's score string and shows a comment box only for the
 * lowest rating. The submit button checks the target and the three scores, then calls
 * submitEvaluation, which sends the request on an IO thread and posts a type 0 event on success.
 * onCreateView registers with EventBus and binds the views, onDestroyView unbinds them, and
 * onDestroy unregisters and clears the sticky type 1 event this fragment posts.
 */
package com.sybera.com.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Activity.TeamListNew2Activity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EvaluateRequest;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.SatifaModle;
import com.sybera.com.Modle.team.TeamResponse;
import com.sybera.com.Modle.wxpay.OrderResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SatifaFragmentTeam extends BaseFragment {
    /**
     * Log tag used by the error path of submitEvaluation.
     */
    private static final String TAG = "SatifaFragmentTeam";

    public Unbinder unbinder;

    private View rootview;

    /**
     * Each list holds the same four options, and an option's index picks its score in the click
     * handlers; the select flag on each entry drives how GridAdapters draws it.
     */
    private List<SatifaModle> attiList;
    private List<SatifaModle> skillList;
    private List<SatifaModle> evoList;

    /**
     * Identify the evaluation target and go out as evaluationItem and departCode; onActivityResult
     * or onReceiveMsg fills them, and they stay null until then.
     */
    private String personid,departcode;

    @Override
    public int getlayoutId() {
        return R.layout.satifa_fragmentem;
    }

    @Override
    public void initview() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1009 with RESULT_OK is handled; the id is joined with "" to make a
        // string, and a null org code or group name becomes "", so an empty name still blocks
        // submit.
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            TeamResponse.DataBean pos = (TeamResponse.DataBean) data.getSerializableExtra("pos");
            LogUtil.e("========", "bean" + pos.toString());
            personid=pos.getId()+"";
            departcode=pos.getOrgCode()==null?"":pos.getOrgCode();
            nameValue.setText(pos.getGroupName()==null?"":pos.getGroupName());
        }
    }

    @Override
    public void init() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus throws if a subscriber registers twice, so the guard keeps a re-created view
        // from failing when the fragment is already registered.
        rootview = super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before any @BindView field is touched; every listener set up below uses them.
        unbinder = ButterKnife.bind(this, rootview);

        // The lists are rebuilt each time the view is created, so all grid options start
        // unselected.
        attiList=new ArrayList<>();
        skillList=new ArrayList<>();
        evoList=new ArrayList<>();

        // The order of these entries must match the switch in each click handler: position 0 gives
        // "10", 1 gives "8", 2 gives "5" and 3 gives "0".
        attiList.add(new SatifaModle(10,false,"非常满意",R.drawable.good_selector));
        attiList.add(new SatifaModle(8,false,"满意",R.drawable.good_selector));
        attiList.add(new SatifaModle(5,false,"一般",R.drawable.non_selector));
        attiList.add(new SatifaModle(0,false,"不满意",R.drawable.bad_selector));
        skillList.add(new SatifaModle(10,false,"非常满意",R.drawable.good_selector));
        skillList.add(new SatifaModle(8,false,"满意",R.drawable.good_selector));
        skillList.add(new SatifaModle(5,false,"一般",R.drawable.non_selector));
        skillList.add(new SatifaModle(0,false,"不满意",R.drawable.bad_selector));
        evoList.add(new SatifaModle(10,false,"非常满意",R.drawable.good_selector));
        evoList.add(new SatifaModle(8,false,"满意",R.drawable.good_selector));
        evoList.add(new SatifaModle(5,false,"一般",R.drawable.non_selector));
        evoList.add(new SatifaModle(0,false,"不满意",R.drawable.bad_selector));

        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticky type 1 event is posted before the activity starts, so that activity
                // can still receive it when it registers later; onDestroy removes it.
                EventBus.getDefault().postSticky(new MessageEvent(1));
                getActivity().startActivity(new Intent(MyApplication.sAppContext, TeamListNew2Activity.class));
            }
        });

        // The newline gives a two-line label.
        name.setText("所在机构\n评价对象");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order, and the first failing one shows its toast and
                // stops; a score stays null until an option in its grid is clicked.
                if (TextUtils.isEmpty(nameValue.getText())) {
                    ToastUtil.getInstance("请选择评价对象");
                    return;
                }

                if (attscore ==null){
                    ToastUtil.getInstance("请选择态度评价");
                    return;
                }

                if (skillscore ==null){
                    ToastUtil.getInstance("请选择技能评价");
                    return;
                }
                if (evoscore ==null){
                    ToastUtil.getInstance("请选择环境与政策评价");
                    return;
                }

                submitEvaluation();
            }
        });


        // Four columns so the four options of each grid sit in one row.
        GridLayoutManager gridLayout = new GridLayoutManager(MyApplication.sAppContext, 4);
        recycles.setLayoutManager(gridLayout);
        GridAdapters gridAdapter = new GridAdapters(R.layout.sation_items, attiList);
        recycles.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();

        GridLayoutManager gridLayout2 = new GridLayoutManager(MyApplication.sAppContext, 4);
        recyclevo.setLayoutManager(gridLayout2);
        GridAdapters gridAdapter2 = new GridAdapters(R.layout.sation_items, evoList);
        recyclevo.setAdapter(gridAdapter2);
        gridAdapter2.notifyDataSetChanged();

        /**
         * 技能评价
         */
        GridLayoutManager gridLayout3 = new GridLayoutManager(MyApplication.sAppContext, 4);
        recycleskill.setLayoutManager(gridLayout3);
        GridAdapters gridAdapter3 = new GridAdapters(R.layout.sation_items, skillList);
        recycleskill.setAdapter(gridAdapter3);
        gridAdapter3.notifyDataSetChanged();
        // The click only counts when it lands on the item's back_layout child. The loop marks the
        // clicked option and clears the rest, and each cleared option also hides skillLayout.
        // Clicking position 3 hides the layout at i=0..2 and then shows it at i=3 with skillscore
        // "0". Clicking position 1 sets skillscore "8", and i=1..3 all hide it. The comment box
        // works only because the lowest option is the last entry.
        gridAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view == adapter.getViewByPosition(recycleskill, position, R.id.back_layout)) {
                    for (int i = 0; i < skillList.size(); i++) {
                        if (position == i) {
                            skillList.get(i).setSelect(true);
                            switch (position) {
                                case 0:
                                    skillscore = "10";
                                    break;
                                case 1:
                                    skillscore = "8";
                                    break;
                                case 2:
                                    skillscore = "5";
                                    break;
                                case 3:
                                    skillscore = "0";
                                    break;
                            }
                            if (i==3){
                                skillLayout.setVisibility(View.VISIBLE);
                            }else{
                                skillLayout.setVisibility(View.GONE);
                            }
                        } else {
                            skillList.get(i).setSelect(false);
                            skillLayout.setVisibility(View.GONE);
                        }
                    }
                    // Redraws all four items so the old selection loses its highlight.
                    gridAdapter3.notifyDataSetChanged();
                }
            }
        });
        // Same pattern as the skill grid, writing evoscore and toggling evoLayout.
        gridAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view == adapter.getViewByPosition(recyclevo, position, R.id.back_layout)) {
                    for (int i = 0; i < evoList.size(); i++) {
                        if (position == i) {
                            evoList.get(i).setSelect(true);
                            switch (position) {
                                case 0:
                                    evoscore = "10";
                                    break;
                                case 1:
                                    evoscore = "8";
                                    break;
                                case 2:
                                    evoscore = "5";
                                    break;
                                case 3:
                                    evoscore = "0";
                                    break;
                            }
                            if (i==3){
                                evoLayout.setVisibility(View.VISIBLE);
                            }else{
                                evoLayout.setVisibility(View.GONE);
                            }
                        } else {
                            evoList.get(i).setSelect(false);
                            evoLayout.setVisibility(View.GONE);
                        }
                    }
                    gridAdapter2.notifyDataSetChanged();
                }
            }
        });
        // Same pattern for attitude, writing attscore and toggling taiduLayout; the adapter passed
        // in is gridAdapter, so refreshing it redraws this grid.
        gridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view == adapter.getViewByPosition(recycles, position, R.id.back_layout)) {
                    for (int i = 0; i < attiList.size(); i++) {
                        if (position == i) {
                            attiList.get(i).setSelect(true);
                            switch (position) {
                                case 0:
                                    attscore = "10";
                                    break;
                                case 1:
                                    attscore = "8";
                                    break;
                                case 2:
                                    attscore = "5";
                                    break;
                                case 3:
                                    attscore = "0";
                                    break;
                            }
                            if (i==3){
                                taiduLayout.setVisibility(View.VISIBLE);
                            }else{
                                taiduLayout.setVisibility(View.GONE);
                            }
                        } else {
                            attiList.get(i).setSelect(false);
                            taiduLayout.setVisibility(View.GONE);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        return rootview;
    }
    /**
     * Null until the user picks an option; the submit button checks for null before sending
     * anything.
     */
    private String attscore ;
    private String skillscore;
    private String evoscore;
    /**
     * Draws one rating option: its label, an icon whose selected state follows the entry, and a
     * label color that marks the current choice.
     */
    public class GridAdapters extends BaseQuickAdapter<SatifaModle, BaseViewHolder>{
        public GridAdapters(int layoutResId, @Nullable List<SatifaModle> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, SatifaModle item) {
            helper.setText(R.id.dec,item.getName());
            ImageView view = helper.getView(R.id.icon);
            view.setBackgroundResource(item.getIcon());
            // setSelected lets the state-list drawable used as the icon background switch its look
            // for the chosen option.
            view.setSelected(item.isSelect());
            if (item.isSelect()){
                TextView textView = helper.getView(R.id.dec);
                textView.setTextColor(mContext.getResources().getColor(R.color.common_botton_bar_blue));
            }else{
                TextView textView = helper.getView(R.id.dec);
                textView.setTextColor(mContext.getResources().getColor(R.color.ab));
            }
            // Registers back_layout as a child click target; without it the grids'
            // OnItemChildClickListener callbacks never fire.
            helper.addOnClickListener(R.id.back_layout);
        }
    }

    @Override
    public void onLazyLoad() {

    }


    /**
     * Builds the request from the stored target, scores and comment texts. The token is read from
     * shared preferences and defaults to "". The type is fixed to "2", and the shown name goes in
     * as the details. Null scores or texts are sent as "".
     */
    public final void submitEvaluation() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        EvaluateRequest request=new EvaluateRequest();
        request.setEvaluationSource("app");
        request.setEvaluationyType("2");
        request.setEvaluationDetails(nameValue.getText().toString());
        request.setEvaluationItem(personid);
        request.setDepartCode(departcode);
        request.setAttitude(attscore ==null?"":attscore);
        request.setSkills(skillscore==null?"":skillscore);
        request.setEnvironmentPolicy(evoscore==null?"":evoscore);
        request.setMsgAttitude(taidu.getText()==null?"":taidu.getText().toString());
        request.setMsgSkills(skill.getText()==null?"":skill.getText().toString());
        request.setMsgEnvir(evo.getText()==null?"":evo.getText().toString());
        // The call runs on the IO scheduler, and its callbacks run on the main thread so they can
        // show toasts.
        NetBaseUtil.getInstance().PingJia(token, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "异常", e);
                        ToastUtil.getInstance("评价失败,感谢您的支持");
                    }

                    @Override
                    public void onNext(OrderResponse response) {
                        // resp_code 0 means success and also posts a type 0 MessageEvent for other
                        // subscribers; any other code, or an error, shows the failure toast.
                        if (response.getResp_code() == 0) {
                            ToastUtil.getInstance("评价成功,感谢您的支持");
                            MessageEvent event=new MessageEvent(0,"评价成功");
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtil.getInstance("评价失败,感谢您的支持");
                        }

                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sticky cleanup happens only when the fragment was still registered; getStickyEvent
        // returns the latest sticky MessageEvent, which is removed only if it is the type 1 event
        // posted from editLayout.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

            // 移除已发布的粘性事件
            MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
            if (event != null && event.getType() == 1) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife nulls the bound fields here while the EventBus subscription lasts until
        // onDestroy, which is why onReceiveMsg checks nameValue for null.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent event) {
        // Type 2 carries a map with the keys personid, departcode and nameValue; each value is
        // cast to String and replaces the stored target.
        if (event.getType()==2){
            // 提取数据
            Map<String, Object> dataMap = event.getMap();
            // 检查 dataMap 是否有数据
            if (dataMap != null) {
                // 获取值
                String personId = (String) dataMap.get("personid");
                String departCode = (String) dataMap.get("departcode");
                String nameValue1 = (String) dataMap.get("nameValue");
                personid =personId;
                departcode =departCode;
                if (nameValue != null) {
                    nameValue.setText(nameValue1);
                }
                LogUtil.d("=========", "onReceiveMsg personId: " + personId + ", departCode: " + departCode+", nameValue: " + nameValue1);
            }
        }
    }



    /**
     * Filled by ButterKnife.bind in onCreateView. The taidu, skill and evo fields hold optional
     * comment text, and taiduLayout, skillLayout and evoLayout are the boxes the grids show or
     * hide.
     */
    @BindView(R.id.recyclevo)
    RecyclerView recyclevo;
    /**
     * This id comes from the hms_library module's R class, not from this app's R.
     */
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.name_value)
    TextView nameValue;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.recycles)
    RecyclerView recycles;
    @BindView(R.id.manyi)
    TextView manyi;
    @BindView(R.id.evozishu)
    TextView evozishu;
    @BindView(R.id.manyievo)
    TextView manyievo;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.zishu)
    TextView zishu;
    @BindView(R.id.pingjia)
    EditText pingjia;
    @BindView(R.id.text_layout)
    RelativeLayout textLayout;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.editext)
    EditText editext;
    @BindView(R.id.skill)
    EditText skill;
    @BindView(R.id.skillzishu)
    TextView skillzishu;
    @BindView(R.id.manyiskill)
    TextView manyiskill;
    @BindView(R.id.recycleskill)
    RecyclerView recycleskill;
    @BindView(R.id.manyis)
    TextView manyis;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.evo)
    EditText evo;
    @BindView(R.id.pingjia_layout)
    RelativeLayout pingjiaLayout;
    @BindView(R.id.evo_layout)
    RelativeLayout evoLayout;
    @BindView(R.id.skill_layout)
    RelativeLayout skillLayout;

    @BindView(R.id.taidu_layout)
    RelativeLayout taiduLayout;

    @BindView(R.id.taidu)
    EditText taidu;
    @BindView(R.id.taiduzishu)
    TextView taiduzishu;
    @BindView(R.id.submit)
    TextView submit;
}
