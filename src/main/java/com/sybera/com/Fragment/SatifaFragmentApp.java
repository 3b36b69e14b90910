/*
 * Shows a satisfaction survey screen where the user picks a person to rate, scores three
 * categories on four-option grids and submits the result. onCreateView binds the views, builds one
 * four-entry option list per category and wires each list to a GridAdapters grid. It also adds a
 * click listener per grid that marks one entry selected and stores its score string. The chosen
 * person comes back through onActivityResult from SearchDnActivity under request code 1007. The
 * submit button checks that all three score fields are set before submitEvaluation sends them with
 * the access token; the reply is reported by toast and, on success, by an EventBus message.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.sybera.com.Modle.DoctorFanModle;
import com.sybera.com.Modle.EvaluateRequest;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.SatifaModle;
import com.sybera.com.Modle.wxpay.OrderResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SatifaFragmentApp extends BaseFragment {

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
    private View rootview;
    /**
     * Binding returned by ButterKnife.bind; onDestroyView releases it, after which every bound
     * view field is null.
     */
    public Unbinder unbinder;
    /**
     * Option lists behind the three grids: attiList for recycles, skillList for recycleskill,
     * evoList for recyclevo. Each holds the same four entries in the same order, so the click
     * listeners map index 0 to 3 onto scores 10, 8, 5 and 0.
     */
    private List<SatifaModle> attiList;
    private List<SatifaModle> skillList;
    private List<SatifaModle> evoList;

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
     * Selected scores as the strings "10", "8", "5" or "0". Each stays null until the user taps an
     * option in its grid, and the submit listener refuses to send while any of the three is null.
     */
    private String attscore;
    private String skillscore;
    private String evoscore;
    /**
     * Id of the person chosen in SearchDnActivity; sent as the evaluation item and stays null
     * until a result arrives.
     */
    private String personid;

    /**
     * Supplies the layout resource id to BaseFragment.
     */
    @Override
    public int getlayoutId() {
        return R.layout.satifa_fragments;
    }

    /**
     * Left empty; all setup for this screen happens in onCreateView.
     */
    @Override
    public void init() {

    }

    @Override
    public void initview() {

    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Handles only request code 1007, the one started by editLayout's click listener, together
     * with resultCode -1, which is Activity.RESULT_OK. The extra "pos" is cast to
     * DoctorFanModle.DataBean; its id becomes personid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1007&&resultCode==-1){
            DoctorFanModle.DataBean pos = (DoctorFanModle.DataBean) data.getSerializableExtra("pos");
            personid = pos.getId();
            // A null doctor name is shown as an empty string; submitEvaluation later sends this
            // text as the evaluation details.
            nameValue.setText((pos.getDoctorName()==null?"":pos.getDoctorName()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before any view field below is touched; the Unbinder it returns is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootview);
        attiList = new ArrayList<>();
        skillList = new ArrayList<>();
        evoList = new ArrayList<>();

        // Entry order fixes the index-to-score mapping the click listeners use, and every entry
        // starts unselected. The same four entries are repeated for each list so that each grid
        // keeps its own selection state.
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

        // Opens the person search for a result; the reply arrives in onActivityResult under the
        // same request code 1007.
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplication.sAppContext, SearchDnActivity.class);
                startActivityForResult(intent, 1007);
            }
        });

        // Submission is blocked with a toast until each grid has a selection. The checks run in
        // the order attscore, skillscore, evoscore, so only the first missing one is reported per
        // tap.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attscore == null) {
                    ToastUtil.getInstance("请选择美观评价");
                    return;
                }
                if (skillscore == null) {
                    ToastUtil.getInstance("请选择操作评价");
                    return;
                }
                if (evoscore == null) {
                    ToastUtil.getInstance("请选择功能评价");
                    return;
                }
                submitEvaluation();
            }
        });
        name.setText("所在机构\n评价对象");
        // Four columns with four options each means every category's choices sit in a single row.
        GridLayoutManager girllay = new GridLayoutManager(MyApplication.sAppContext, 4);
        recycles.setLayoutManager(girllay);
        GridAdapters gridAdpter = new GridAdapters(R.layout.sation_items, attiList);
        recycles.setAdapter(gridAdpter);
        gridAdpter.notifyDataSetChanged();

        GridLayoutManager girllayevo = new GridLayoutManager(MyApplication.sAppContext, 4);
        recyclevo.setLayoutManager(girllayevo);
        GridAdapters gridAdpterevo = new GridAdapters(R.layout.sation_items, evoList);
        recyclevo.setAdapter(gridAdpterevo);
        gridAdpterevo.notifyDataSetChanged();

        GridLayoutManager girllayskill = new GridLayoutManager(MyApplication.sAppContext, 4);
        recycleskill.setLayoutManager(girllayskill);
        GridAdapters gridAdpterskill = new GridAdapters(R.layout.sation_items, skillList);
        recycleskill.setAdapter(gridAdpterskill);
        gridAdpterskill.notifyDataSetChanged();

        // Single-choice handler for the skill grid. Only taps on the back_layout child of the row
        // count, checked by identity against the view the adapter returns for that position. The
        // loop selects the tapped entry, clears the rest and stores its score; a tap on index 1,
        // for example, sets skillscore to "8". The note box skillLayout is shown only for index 3,
        // score 0. Earlier iterations hide it, and because index 3 is the last one visited, its
        // VISIBLE setting is the one that stays.
        gridAdpterskill.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                View user_icon1 = adapter.getViewByPosition(recycleskill, position, R.id.back_layout);//获取布局view
                if (view == user_icon1) {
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
                            if (i == 3) {
                                skillLayout.setVisibility(View.VISIBLE);
                            } else {
                                skillLayout.setVisibility(View.GONE);
                            }

                        } else {
                            skillList.get(i).setSelect(false);
                            skillLayout.setVisibility(View.GONE);
                        }
                    }
                    // Redraws every cell so that the old selection loses its highlight and the new
                    // one gains it.
                    gridAdpterskill.notifyDataSetChanged();
                }
            }
        });

        // Same single-choice logic for recyclevo: it writes evoscore and shows evoLayout only when
        // the last option, score 0, is picked.
        gridAdpterevo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                View user_icon1 = adapter.getViewByPosition(recyclevo, position, R.id.back_layout);//获取布局view
                if (view == user_icon1) {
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
                                evoLayout.setVisibility(View.VISIBLE);
                            } else {
                                evoLayout.setVisibility(View.GONE);
                            }

                        } else {
                            evoList.get(i).setSelect(false);
                            evoLayout.setVisibility(View.GONE);
                        }
                    }
                    gridAdpterevo.notifyDataSetChanged();
                }
            }
        });

        // Same logic for recycles, writing attscore and toggling taiduLayout. Here the adapter
        // passed to the callback is refreshed, which is gridAdpter itself.
        gridAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                View user_icon = adapter.getViewByPosition(recycles, position, R.id.back_layout);//获取布局view
                if (view == user_icon) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound view fields; this must come after super.onDestroyView, and a second call
        // would throw because the binding is already cleared.
        unbinder.unbind();
    }

    /**
     * 评价提交
     */
    public final void submitEvaluation() {
        // Builds an EvaluateRequest from the current selections and note boxes and sends it
        // through NetBaseUtil.PingJia. The access token is read from MyApplication.mSp, or an
        // empty string when none is stored. The request runs on the io scheduler and its reply is
        // handled on the main thread.
        SharedPreferences mSp = MyApplication.mSp;
        String accesstoken = mSp.getString("accesstoken", "");
        EvaluateRequest request=new EvaluateRequest();
        // Source "app" and type "4" are fixed for every request from this screen.
        request.setEvaluationSource("app");
        request.setEvaluationyType("4");
        request.setEvaluationDetails(nameValue.getText().toString());
        request.setEvaluationItem(personid);
        // Null scores become empty strings, though the submit listener only calls this method
        // after all three are set.
        request.setLook(attscore==null?"":attscore);
        request.setUsed(skillscore==null?"":skillscore);
        request.setModule(evoscore==null?"":evoscore);
        // The three note boxes are read whatever their visibility, so any text in a hidden box is
        // still sent.
        request.setMgsLook(taidu.getText()==null?"":taidu.getText().toString());
        request.setMsgUsed(skill.getText()==null?"":skill.getText().toString());
        request.setMsgModule(evo.getText()==null?"":evo.getText().toString());
        NetBaseUtil.getInstance().PingJia(accesstoken,request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the same failure toast as a non-zero
                        // response code.
                        ToastUtil.getInstance("评价失败,感谢您的支持");
                    }

                    @Override
                    public void onNext(OrderResponse orderResponse) {
                        // Only resp_code 0 counts as success; it shows a toast and posts
                        // MessageEvent(0, ...) on the default EventBus.
                        if (orderResponse.getResp_code() == 0) {
                            ToastUtil.getInstance("评价成功,感谢您的支持");
                            MessageEvent messageEvent = new MessageEvent(0, "评价成功");
                            EventBus.getDefault().post(messageEvent);
                        } else {
                            ToastUtil.getInstance("评价失败,感谢您的支持");
                        }
                    }
                });
    }

    /**
     * Renders one option per grid cell. The label goes into dec, the model's drawable becomes the
     * background of icon, and the icon's selected state follows isSelect so that selector
     * drawables can change its look.
     */
    public class GridAdapters extends BaseQuickAdapter<SatifaModle, BaseViewHolder> {


        public GridAdapters(int layoutResId, @Nullable List<SatifaModle> data) {
            super(layoutResId, data);
        }


        @Override
        public void convert(BaseViewHolder helper, SatifaModle item) {
            helper.setText(R.id.dec, item.getName());
            ImageView back_layout = helper.getView(R.id.icon);
            back_layout.setBackgroundResource(item.getIcon());
            back_layout.setSelected(item.isSelect());
            // The label TextView is passed to a_2.y with R.color.common_botton_bar_blue when
            // selected and R.color.ab otherwise.
            if (item.isSelect()) {
                TextView textview = helper.getView(R.id.dec);
                com.google.android.gms.measurement.internal.a_2.y(mContext, R.color.common_botton_bar_blue, textview);
            } else {
                TextView textview = helper.getView(R.id.dec);
                com.google.android.gms.measurement.internal.a_2.y(mContext, R.color.ab, textview);
            }

            // Registers back_layout as a clickable child; without this the onItemChildClick
            // listeners set in onCreateView never fire.
            helper.addOnClickListener(R.id.back_layout);
        }


    }
}
