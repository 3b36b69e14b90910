/*
 * Lets the user rate a chosen doctor on attitude, skill, and environment and policy, then send the
 * ratings to the server. Tapping the edit row opens a search screen, and the doctor picked there
 * fills in the name, id and department code. Each of three four-column grids has its own list and
 * GridAdapters, keeps one selected entry, and stores that entry's score as a string in a matching
 * field. The submit button checks that a doctor and all three scores are present; submitEvaluation
 * then packs these fields and three comment boxes into a request, sends it off the main thread,
 * and reports the outcome by toast and, on success, an EventBus event.
 */
package com.sybera.com.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.sybera.com.Activity.SearchDnActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DoctorFanModle;
import com.sybera.com.Modle.EvaluateRequest;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.SatifaModle;
import com.sybera.com.Modle.wxpay.OrderResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SatifaFragment extends BaseFragment {
    private static final String TAG = "SatifaFragment";
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.manyi)
    TextView manyi;
    @BindView(R.id.pingjia)
    EditText pingjia;
    @BindView(R.id.zishu)
    TextView zishu;
    @BindView(R.id.pingjia_layout)
    RelativeLayout pingjiaLayout;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.recycles)
    RecyclerView recycles;
    @BindView(R.id.manyis)
    TextView manyis;
    @BindView(R.id.taidu)
    EditText taidu;
    @BindView(R.id.recycleskill)
    RecyclerView recycleskill;
    @BindView(R.id.manyiskill)
    TextView manyiskill;
    @BindView(R.id.skill)
    EditText skill;
    @BindView(R.id.skillzishu)
    TextView skillzishu;
    @BindView(R.id.recyclevo)
    RecyclerView recyclevo;
    @BindView(R.id.manyievo)
    TextView manyievo;
    @BindView(R.id.evo)
    EditText evo;
    @BindView(R.id.evozishu)
    TextView evozishu;
    @BindView(R.id.editext)
    EditText editext;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.taidu_layout)
    RelativeLayout taiduLayout;
    @BindView(R.id.skill_layout)
    RelativeLayout skillLayout;
    @BindView(R.id.evo_layout)
    RelativeLayout evoLayout;
    @BindView(R.id.taiduzishu)
    TextView taiduzishu;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.text_layout)
    RelativeLayout textLayout;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    private View rootview;
    public Unbinder unbinder;
    /**
     * Each list backs exactly one grid and holds its own four entries, so a choice made in one
     * grid never changes the selection shown in another.
     */
    private List<SatifaModle> attiList, skillList, evoList;
    /**
     * This id comes from the library module's R class rather than the app's, yet it is bound from
     * the same root view as every other field here.
     */
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.name_value)
    TextView nameValue;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    /**
     * The three score strings stay null until the matching grid is tapped; the submit handler
     * treats null as not rated, and no code sets them back to null afterwards.
     */
    private String attscore;
    private String skillscore;
    private String evoscore;
    /**
     * Set only by onActivityResult from the picked doctor and sent unchanged, so both are null if
     * submitEvaluation runs before any doctor has been picked.
     */
    private String departcode;
    private String personid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = super.onCreateView(inflater, container, savedInstanceState);
        // Every @BindView field is null until this call, and all the listeners and adapters set up
        // below depend on it.
        unbinder = ButterKnife.bind(this, rootview);
        attiList = new ArrayList<>();
        skillList = new ArrayList<>();
        evoList = new ArrayList<>();
        // Entries go in as 10, 8, 5, 0, and the click handlers map positions 0 to 3 onto those
        // same numbers, so reordering these lines without changing the switches stores the wrong
        // score.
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
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyApplication.sAppContext, SearchDnActivity.class);
                // Request code 1007 must match the check in onActivityResult, where the chosen
                // doctor comes back.
                startActivityForResult(intent, 1007);
            }
        });
        // The embedded line break makes the label span two lines.
        name.setText("所在机构\n评价对象");
        // Four columns fit the four choices of each grid on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MyApplication.sAppContext, 4);
        recycles.setLayoutManager(gridLayoutManager);
        GridAdapters gridAdapter = new GridAdapters(R.layout.sation_items, attiList);
        recycles.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(MyApplication.sAppContext, 4);
        recyclevo.setLayoutManager(gridLayoutManager2);
        GridAdapters gridAdapter2 = new GridAdapters(R.layout.sation_items, evoList);
        recyclevo.setAdapter(gridAdapter2);
        gridAdapter2.notifyDataSetChanged();
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(MyApplication.sAppContext, 4);
        recycleskill.setLayoutManager(gridLayoutManager3);
        GridAdapters gridAdapter3 = new GridAdapters(R.layout.sation_items, skillList);
        recycleskill.setAdapter(gridAdapter3);
        gridAdapter3.notifyDataSetChanged();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first gap, so one tap shows at most
                // one toast; the name text stands for the picked doctor because only
                // onActivityResult fills it.
                if (TextUtils.isEmpty(nameValue.getText())) {
                    ToastUtil.getInstance("请选择评价对象");
                    return;
                }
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
        gridAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reacts only to the back_layout child registered in GridAdapters.convert; a tap
                // on any other child view of the cell is ignored by this comparison.
                if (view == adapter.getViewByPosition(recycleskill, position, R.id.back_layout)) {
                    // Single-choice pass: the tapped index is marked selected and every other
                    // index unselected. Example: tapping position 1 sets skillscore to "8", clears
                    // entries 0, 2 and 3, and leaves the comment box hidden.
                    for (int i = 0; i < skillList.size(); i++) {
                        if (position == i) {
                            skillList.get(i).setSelect(true);
                            switch (position) {
                                case 0:
                                    SatifaFragment.this.skillscore = "10";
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
                                default:
                                    break;
                            }
                            // the comment box is shown only for the last ("unsatisfied") choice
                            if (i == 3) {
                                skillLayout.setVisibility(View.VISIBLE);
                            } else {
                                skillLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Every unselected index also hides the box, so a visible box survives
                            // the loop only because index 3 is the last one visited.
                            skillList.get(i).setSelect(false);
                            skillLayout.setVisibility(View.GONE);
                        }
                    }
                    // Redraws all four cells so convert picks up the new selection flags.
                    gridAdapter3.notifyDataSetChanged();
                }
            }
        });
        // Same single-choice logic as the skill grid, applied to the environment and policy score;
        // here the box visibility is set before the score is stored.
        gridAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view == adapter.getViewByPosition(recyclevo, position, R.id.back_layout)) {
                    for (int i = 0; i < evoList.size(); i++) {
                        if (position == i) {
                            evoList.get(i).setSelect(true);
                            if (i == 3) {
                                evoLayout.setVisibility(View.VISIBLE);
                            } else {
                                evoLayout.setVisibility(View.GONE);
                            }
                            switch (position) {
                                case 0:
                                    SatifaFragment.this.evoscore = "10";
                                    break;
                                case 1:
                                    SatifaFragment.this.evoscore = "8";
                                    break;
                                case 2:
                                    SatifaFragment.this.evoscore = "5";
                                    break;
                                case 3:
                                    SatifaFragment.this.evoscore = "0";
                                    break;
                                default:
                                    break;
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

        // Same single-choice logic for the attitude score and its taiduLayout box; the adapter
        // argument here is the same gridAdapter instance.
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
                                default:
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1007: the evaluated doctor was picked in SearchDnActivity
        if (requestCode == 1007) {
            // Only a confirmed pick changes state; a cancelled search leaves the previous doctor,
            // id and department code untouched.
            if (resultCode == Activity.RESULT_OK) {
                // The picked doctor arrives as a serializable extra under the key "pos"; a null
                // doctor name is shown as empty text, which the submit check then rejects.
                DoctorFanModle.DataBean dataBean = (DoctorFanModle.DataBean) data.getSerializableExtra("pos");
                this.personid = dataBean.getId();
                this.departcode = dataBean.getDepartCode();
                nameValue.setText(dataBean.getDoctorName() == null ? "" : dataBean.getDoctorName());
            }
        }
    }

    /**
     * Builds the request from the current field values and the three comment boxes, then sends it
     * with the access token stored in shared preferences.
     */
    public final void submitEvaluation() {
        SharedPreferences sp = MyApplication.mSp;
        String token = sp.getString(Constant.ACCESS_TOKEN, "");
        EvaluateRequest evaluateRequest = new EvaluateRequest();
        evaluateRequest.setEvaluationSource("app");
        evaluateRequest.setEvaluationyType("1");
        evaluateRequest.setEvaluationDetails(nameValue.getText().toString());
        evaluateRequest.setEvaluationItem(personid);
        evaluateRequest.setDepartCode(departcode);
        // The null fallbacks only come into play when this public method is called without going
        // through the submit handler, which already guarantees all three scores.
        evaluateRequest.setAttitude(attscore == null ? "" : attscore);
        evaluateRequest.setSkills(skillscore == null ? "" : skillscore);
        evaluateRequest.setEnvironmentPolicy(evoscore == null ? "" : evoscore);
        // Comment boxes are read whether or not they are visible, so text left in a box that was
        // later hidden is still sent.
        evaluateRequest.setMsgAttitude(taidu.getText() == null ? "" : taidu.getText().toString());
        evaluateRequest.setMsgSkills(skill.getText() == null ? "" : skill.getText().toString());
        evaluateRequest.setMsgEnvir(evo.getText() == null ? "" : evo.getText().toString());
        // The call runs on an IO thread while its callbacks are delivered on the main thread,
        // where the toasts are shown.
        NetBaseUtil.getInstance().PingJia(token, evaluateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Any error from the request stream ends here and shows the same failure toast
                    // as a nonzero response code.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "异常", e);
                        ToastUtil.getInstance("评价失败,感谢您的支持");
                    }

                    @Override
                    public void onNext(OrderResponse orderResponse) {
                        // A resp_code of 0 counts as success, and only then is a MessageEvent with
                        // code 0 posted on the default EventBus for subscribers elsewhere. The
                        // form is not reset, so another tap on submit sends the same ratings
                        // again.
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


    @Override
    public int getlayoutId() {
        // The bound view ids above are looked up in the view built for this layout.
        return R.layout.satifa_fragment;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initview() {

    }

    @Override
    public void init() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; after this the bound view fields
        // must not be used.
        unbinder.unbind();
    }

    /**
     * Draws one rating choice per grid cell, sharing the fragment's list objects, so flag changes
     * made by the click handlers show up on the next notifyDataSetChanged.
     */
    public class GridAdapters extends BaseQuickAdapter<SatifaModle, BaseViewHolder> {
        public GridAdapters(int layoutResId, @Nullable List<SatifaModle> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, SatifaModle item) {
            // Each cell shows the entry's label and uses its drawable resource as the icon
            // background.
            helper.setText(R.id.dec, item.getName());
            ImageView icon = helper.getView(R.id.icon);
            icon.setBackgroundResource(item.getIcon());
            // The selected flag drives the icon's selected state, so the background drawable can
            // show the chosen entry differently.
            icon.setSelected(item.isSelect());
            // the label color follows the selection state
            if (item.isSelect()) {
                TextView dec = helper.getView(R.id.dec);
                com.google.android.gms.measurement.internal.a_2.y(mContext, R.color.common_botton_bar_blue, dec);
            } else {
                TextView dec = helper.getView(R.id.dec);
                com.google.android.gms.measurement.internal.a_2.y(mContext, R.color.ab, dec);
            }
            // Without this registration the fragment's onItemChildClick handlers would never fire
            // for taps on back_layout.
            helper.addOnClickListener(R.id.back_layout);
        }
    }
}
