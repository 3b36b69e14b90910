/*
 * Builds a rating form with three four-option grids (attitude, skill, and environment and policy),
 * a picker for the item being rated, and several text boxes, then sends the result to the server.
 * Each grid's child-click listener marks one option as selected, writes its score string into
 * attscore, skillscore or evoscore, and shows that grid's extra text box only for the last option.
 * Tapping editLayout opens SearchDnActivity with request code 1007, and onActivityResult stores
 * the returned id in personid and shows the name. The submit button requires all three scores;
 * submitEvaluation then copies them and the texts into an EvaluateRequest and hands the reply to
 * EvaluateObserver.
 */
package com.sybera.com.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.sybera.com.Activity.SearchDnActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DoctorFanModle;
import com.sybera.com.Modle.EvaluateRequest;
import com.sybera.com.Modle.SatifaModle;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View fields are injected by ButterKnife in onCreateView and set back to null in onDestroyView,
 * so they may only be used between those two calls.
 */
public class SatifaFragmentBao extends BaseFragment {


    /**
     * Each id bound below must exist in the view returned by the base class, or binding throws
     * inside onCreateView.
     */
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.editext)
    EditText editext;
    @BindView(R.id.text_layout)
    RelativeLayout textLayout;
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.name_value)
    TextView nameValue;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.manyi)
    TextView manyi;
    @BindView(R.id.recycles)
    RecyclerView recycles;
    @BindView(R.id.taidu)
    EditText taidu;
    @BindView(R.id.taiduzishu)
    TextView taiduzishu;
    @BindView(R.id.taidu_layout)
    RelativeLayout taiduLayout;
    @BindView(R.id.manyiskill)
    TextView manyiskill;
    @BindView(R.id.recycleskill)
    RecyclerView recycleskill;
    @BindView(R.id.skill)
    EditText skill;
    @BindView(R.id.skillzishu)
    TextView skillzishu;
    @BindView(R.id.skill_layout)
    RelativeLayout skillLayout;
    @BindView(R.id.manyievo)
    TextView manyievo;
    @BindView(R.id.recyclevo)
    RecyclerView recyclevo;
    @BindView(R.id.evo)
    EditText evo;
    @BindView(R.id.evozishu)
    TextView evozishu;
    @BindView(R.id.evo_layout)
    RelativeLayout evoLayout;
    @BindView(R.id.manyis)
    TextView manyis;
    @BindView(R.id.pingjia)
    EditText pingjia;
    @BindView(R.id.zishu)
    TextView zishu;
    @BindView(R.id.pingjia_layout)
    RelativeLayout pingjiaLayout;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    /**
     * View returned by the base class's onCreateView, against which every annotated field is
     * bound.
     */
    private View rootview;
    /**
     * Handle from ButterKnife.bind, kept so onDestroyView can clear the bindings.
     */
    public Unbinder unbinder;
    /**
     * Option lists backing the attitude, skill and environment grids; they are rebuilt on every
     * onCreateView, so each new view starts with no option selected.
     */
    private List<SatifaModle> attiList;
    private List<SatifaModle> skillList;
    private List<SatifaModle> evoList;
    /**
     * Score strings stay null until the user taps an option in the matching grid, and the submit
     * click refuses to send while any of them is null.
     */
    private String attscore;
    private String skillscore;
    private String evoscore;
    /**
     * Id of the item picked in SearchDnActivity; it stays null until a result for request 1007
     * arrives.
     */
    private String personid;

    /**
     * Renders one rating option per cell: its label, its drawable, and a selected state that
     * drives both the drawable and the label colour.
     */
    public class GridAdapters extends BaseQuickAdapter<SatifaModle, BaseViewHolder> {

        public GridAdapters(int layoutResId, @Nullable List<SatifaModle> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, SatifaModle item) {
            helper.setText(R.id.dec, item.getName());
            ImageView image = helper.getView(R.id.icon);
            // The background is a selector drawable, so the setSelected call on the next line
            // switches it between its selected and normal images.
            image.setBackgroundResource(item.getIcon());
            image.setSelected(item.isSelect());
            // Both branches set a colour, so a recycled cell never keeps the blue of a previously
            // selected option.
            if (item.isSelect()) {
                TextView topic = helper.getView(R.id.dec);
                topic.setTextColor(mContext.getResources().getColor(R.color.common_botton_bar_blue));
            } else {
                TextView topic = helper.getView(R.id.dec);
                topic.setTextColor(mContext.getResources().getColor(R.color.ab));

            }
            // Registering back_layout here is what routes taps to the OnItemChildClickListener set
            // on each adapter in onCreateView.
            helper.addOnClickListener(R.id.back_layout);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootview);
        attiList = new ArrayList<>();
        skillList = new ArrayList<>();
        evoList = new ArrayList<>();
        // Each list gets its four options in this order. The click handlers map positions 0 to 3
        // to the scores 10, 8, 5 and 0 by index, matching the first constructor argument here, so
        // reordering or adding options means updating those switches too.
        attiList.add(new SatifaModle(10, false, "非常满意", R.drawable.good_selector));
        attiList.add(new SatifaModle(8, false, "满意", R.drawable.good_selector));
        attiList.add(new SatifaModle(5, false, "一般", R.drawable.non_selector));
        attiList.add(new SatifaModle(0, false, "不满意", R.drawable.bad_selector));
        skillList.add(new SatifaModle(10, false, "非常满意", R.drawable.good_selector));
        skillList.add(new SatifaModle(8, false, "满意", R.drawable.good_selector));
        skillList.add(new SatifaModle(5, false, "一般", R.drawable.non_selector));
        skillList.add(new SatifaModle(0, false, "不满意", R.drawable.bad_selector));
        evoList.add(new SatifaModle(10, false, "非常满意", R.drawable.good_selector));
        evoList.add(new SatifaModle(8, false, "满意", R.drawable.good_selector));
        evoList.add(new SatifaModle(5, false, "一般", R.drawable.non_selector));
        evoList.add(new SatifaModle(0, false, "不满意", R.drawable.bad_selector));
        // The picker's result returns through onActivityResult under request code 1007.
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplication.sAppContext, SearchDnActivity.class);
                startActivityForResult(intent, 1007);
            }
        });

        // The newline makes this label show on two lines.
        name.setText("所在机构\n评价对象");
        // A span of four puts all four options of a grid in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MyApplication.sAppContext, 4);
        recycles.setLayoutManager(gridLayoutManager);
        GridAdapters gridAdapters = new GridAdapters(R.layout.sation_items, attiList);
        recycles.setAdapter(gridAdapters);
        gridAdapters.notifyDataSetChanged();


        GridLayoutManager gridLayoutManagers = new GridLayoutManager(MyApplication.sAppContext, 4);
        recyclevo.setLayoutManager(gridLayoutManagers);
        GridAdapters gridAdapterevo = new GridAdapters(R.layout.sation_items, evoList);
        recyclevo.setAdapter(gridAdapterevo);
        gridAdapterevo.notifyDataSetChanged();


        GridLayoutManager grid = new GridLayoutManager(MyApplication.sAppContext, 4);
        recycleskill.setLayoutManager(grid);
        GridAdapters gridadapterSkill = new GridAdapters(R.layout.sation_items, skillList);
        recycleskill.setAdapter(gridadapterSkill);
        gridadapterSkill.notifyDataSetChanged();


        // Checks attitude, then skill, then environment; the first missing score shows its own
        // toast and stops the submit, so at most one toast appears per tap.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attscore == null) {
                    ToastUtil.getInstance("请选择态度评价");
                    return;
                }
                if (skillscore == null) {
                    ToastUtil.getInstance("请选择技能评价");
                    return;
                }
                if (evoscore == null) {
                    ToastUtil.getInstance("请选择环境与政策评价");
                    return;
                }
                submitEvaluation();
            }
        });

        // Skill grid handler. For example, tapping position 1 sets item 1 selected, skillscore to
        // "8" and hides skillLayout, while items 0, 2 and 3 are deselected.
        gridadapterSkill.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the registered back_layout of the tapped row are handled.
                if (view == adapter.getViewByPosition(recycleskill, position, R.id.back_layout)) {
                    for (int i = 0; i < skillList.size(); i++) {

                        if (position == i) {
                            skillList.get(i).setSelect(true);
                            // A position outside 0 to 3 matches no case and leaves skillscore as
                            // it was.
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
                            // Option 3 is also the last index, so the VISIBLE set here is never
                            // undone by a later pass of the loop; for any other choice, the later
                            // iterations keep the box hidden.
                            if (i == 3) {
                                //显示输入框其他
                                skillLayout.setVisibility(View.VISIBLE);
                            } else {

                                skillLayout.setVisibility(View.GONE);

                            }
                        } else {
                            skillList.get(i).setSelect(false);
                            skillLayout.setVisibility(View.GONE);
                        }
                    }
                    // Rebinds every cell so the previous selection loses its colour and selected
                    // drawable as well.
                    gridadapterSkill.notifyDataSetChanged();
                }
            }
        });

        // Environment grid handler, working like the skill one but writing evoscore and toggling
        // evoLayout.
        gridAdapterevo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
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
                            if (i == 3) {
                                //显示输入框其他
                                evoLayout.setVisibility(View.VISIBLE);
                            } else {

                                evoLayout.setVisibility(View.GONE);

                            }
                        } else {
                            evoList.get(i).setSelect(false);
                            evoLayout.setVisibility(View.GONE);
                        }
                    }
                    gridAdapterevo.notifyDataSetChanged();
                }
            }
        });

        // Attitude grid handler, writing attscore and toggling taiduLayout; it refreshes through
        // the adapter argument, which is this same gridAdapters instance.
        gridAdapters.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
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
                            if (i == 3) {
                                //显示输入框其他
                                taiduLayout.setVisibility(View.VISIBLE);
                            } else {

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
     * Left empty; all of this fragment's setup happens in onCreateView.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initview() {

    }

    @Override
    public int getlayoutId() {
        return R.layout.satifa_fragmentb;
    }

    @Override
    public void init() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code together with RESULT_OK is handled, and the chosen item
        // arrives as the Serializable extra "pos".
        if(requestCode==1007&&resultCode==Activity.RESULT_OK){
            DoctorFanModle.DataBean data1 = (DoctorFanModle.DataBean) data.getSerializableExtra("pos");
            personid = data1.getId();
            nameValue.setText(data1.getDoctorName()==null?"":data1.getDoctorName());

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null; the binding throws if unbound twice, so this call
        // belongs here only.
        unbinder.unbind();
    }

    public final void submitEvaluation() {
        // The access token falls back to an empty string when none is stored.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        EvaluateRequest evaluateRequest = new EvaluateRequest();
        // Source and type are the same fixed values for every request sent from this fragment.
        evaluateRequest.setEvaluationSource("app");
        evaluateRequest.setEvaluationyType("3");
        // Each score and text defaults to an empty string when null, while personid goes in as it
        // is.
        evaluateRequest.setEvaluationDetails(editext.getText() == null ? "" : editext.getText().toString());
        evaluateRequest.setEvaluationItem(personid);
        evaluateRequest.setAttitude(attscore == null ? "" : attscore);
        evaluateRequest.setSkills(skillscore == null ? "" : skillscore);
        evaluateRequest.setEnvironmentPolicy(evoscore == null ? "" : evoscore);
        // The taidu, skill and evo texts are sent even when their boxes are hidden.
        evaluateRequest.setMsgAttitude(taidu.getText() == null ? "" : taidu.getText().toString());
        evaluateRequest.setMsgSkills(skill.getText() == null ? "" : skill.getText().toString());
        evaluateRequest.setMsgEnvir(evo.getText() == null ? "" : evo.getText().toString());
        // The request runs on the IO scheduler and its reply is delivered on the main thread,
        // where EvaluateObserver shows its toasts.
        NetBaseUtil.getInstance().PingJia(token, evaluateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EvaluateObserver());
    }




}
