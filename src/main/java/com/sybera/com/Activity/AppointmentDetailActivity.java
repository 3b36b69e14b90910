/*
 * Shows one appointment record passed in through the launching Intent and lets the user cancel it
 * while it is still pending. onCreate binds the views, reads the record and its list position, and
 * update fills the labels according to the record's type ("1" to "6") and registration state ("1"
 * to "4"). Tapping cancel shows a blocking loading dialog and sends one of two cancel requests,
 * chosen by type, on an IO thread, with results delivered on the main thread. On success the
 * screen is refreshed from the response by updatess, onBackPressed is called, and CallBackUtils
 * receives the stored list position. The dialog field is shared between the click handler and both
 * request observers, so the dialog must exist before either request is sent.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.CallBack.CallBackUtils;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.SinosoftResponse;
import com.sybera.com.Modle.guahao.AppHisResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own click listener; onClick tells the back arrow and the cancel button apart
 * by view id, and only those two views are registered in onCreate.
 */
public class AppointmentDetailActivity extends HoleBaseActivity implements View.OnClickListener{


    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.station_text)
    TextView stationText;
    @BindView(R.id.station_layout)
    LinearLayout stationLayout;
    @BindView(R.id.doctor_text)
    TextView doctorText;
    @BindView(R.id.doctor_layout)
    LinearLayout doctorLayout;
    @BindView(R.id.time_text)
    TextView timeText;

    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.fuwu_text)
    TextView fuwuText;
    /**
     * Status label; every state switch passes it, with a drawable resource, to a_2.r and then sets
     * its text.
     */
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.organization_text)
    TextView organizationText;
    @BindView(R.id.organization_layout)
    LinearLayout organizationLayout;
    @BindView(R.id.orgination_layout)
    LinearLayout orginationLayout;
    @BindView(R.id.rel)
    RelativeLayout rel;
    /**
     * Cancel button; update and updatess show it only while the registration state is "1" and hide
     * it for every other state.
     */
    @BindView(R.id.cancle)
    TextView cancle;
    /**
     * Record deserialized from the Intent extra "date" in onCreate; update reads it, onClick and
     * both cancel requests use its type and id, and updatess still branches on its type.
     */
    private AppHisResponse.DataBean date;
    @BindView(R.id.doctot_layout)
    TextView doctotLayout;
    @BindView(R.id.jigou)
    TextView jigou;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.jigouname)
    TextView jigouname;
    /**
     * Bound through the hms_library R class rather than this app's R; both update and updatess
     * write the phone number into it.
     */
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.xiangmu_layout)
    LinearLayout xiangmuLayout;
    @BindView(R.id.jiuzhentype)
    TextView jiuzhentype;
    @BindView(R.id.jigou_layout)
    LinearLayout jigouLayout;
    @BindView(R.id.keshi_layout)
    TextView keshiLayout;
    /**
     * Looked up with findViewById in onCreate rather than bound; only the type "1" branch of
     * update writes to it.
     */
    private TextView types;
    private LinearLayout typelayout;
    /**
     * Set by showiosDialog on each cancel tap; both request observers dismiss whichever dialog the
     * field holds when they finish.
     */
    private CustomDialog dialog1;
    /**
     * List position from the "pos" extra, passed unchanged to every CallBackUtils call after a
     * successful cancel.
     */
    private int intExtra;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding finds each annotated
        // view inside the content view; reversing the order leaves the bound fields null.
        setContentView(R.layout.yuyue_detail);
        ButterKnife.bind(this);

        // type_layout and type_text must exist in yuyue_detail, or the type "1" branch of update
        // throws when it sets their visibility and text.
        typelayout=findViewById(R.id.type_layout);
        types=findViewById(R.id.type_text);
        // Defaults to 0 when the caller supplies no "pos", so the callbacks would then report
        // position 0.
        intExtra = getIntent().getIntExtra("pos", 0);
        // If the extra is missing, date stays null and the first getter call in update throws a
        // NullPointerException.
        date= (AppHisResponse.DataBean) getIntent().getSerializableExtra("date");
        arrowBack.setOnClickListener(this);
        cancle.setOnClickListener(this);
        // update runs once per creation; after that the views change only through updatess after a
        // successful cancel.
        update();
    }

    /**
     * Fills the screen from the Intent record. Each text is set only when TextUtils.isEmpty is
     * false, so a null or "" field keeps whatever the layout XML holds. A type outside "1" to "6"
     * matches no branch and leaves every section as laid out, but the time, creation date and
     * cancel button are still handled below.
     */
    private void update() {
        if (!TextUtils.isEmpty(date.getPhone())){
            name.setText(date.getPhone());
        }
        // A null or empty type skips the whole switch rather than failing on a null switch value.
        if (!TextUtils.isEmpty(date.getType())) {
            switch (date.getType()) {
                // Type "1" is the only branch that shows the doctor and station sections and hides
                // the institution section; the department name goes to organizationText here
                // instead of jigou.
                case "1":
                    {
                        fuwuText.setText("预约挂号");
                        typelayout.setVisibility(View.VISIBLE);
                        // isHis picks the booking channel: 0 gives "线下预约" (offline), any other
                        // value such as 1 gives "线上预约" (online), and null also falls back to
                        // online.
                        if (date.getIsHis()!=null){
                            if (date.getIsHis()==0){
                                types.setText("线下预约");
                            }else {
                                types.setText("线上预约");
                            }
                        }else {
                            types.setText("线上预约");
                        }
                        doctorLayout.setVisibility(View.VISIBLE);
                        jigouLayout.setVisibility(View.GONE);
                        jiuzhentype.setText("就诊时间:");

                        stationLayout.setVisibility(View.VISIBLE);
                        // Switching on a null String throws a NullPointerException, so a record of
                        // a handled type must carry a registration state; a value outside "1" to
                        // "4" leaves the status view unchanged.
                        switch (date.getRegistrationState()) {
                            case "1":
                                // Across all the state switches, only state "1" (pending) uses the
                                // yuyue_his_state drawable; states "2", "3" and "4" all use
                                // yuyue_his_gray.
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                                state.setText("待就诊");
                                break;
                            case "2":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已就诊");
                                break;
                            case "3":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已取消");
                                break;
                            case "4":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已过期");
                                break;
                        }
                        // The doctor and department texts are left as laid out when the record has
                        // no value.
                        if (!TextUtils.isEmpty(date.getDoctor())) {
                            doctorText.setText(date.getDoctor());
                        }
                        if (!TextUtils.isEmpty(date.getDepartName())) {
                            organizationText.setText(date.getDepartName());
                        }
                    }
                    break;
                // Type "2" (lecture) is the only branch in update that relabels the shared `text`
                // view as the person who booked; its labels use full-width colons, unlike the
                // other branches.
                case "2":
                    {
                        typelayout.setVisibility(View.GONE);
                        text.setText("预约人：");
                        fuwuText.setText("预约讲座");
                        stationLayout.setVisibility(View.GONE);
                        jigouLayout.setVisibility(View.VISIBLE);
                        jigouname.setText("预约机构：");
                        doctorLayout.setVisibility(View.GONE);
                        jiuzhentype.setText("讲座时间：");
                        switch (date.getRegistrationState()) {
                            case "1":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                                state.setText("待参加");
                                break;
                            case "2":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已参加");
                                break;
                            case "3":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已取消");
                                break;
                            case "4":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已过期");
                                break;
                        }

                        if (!TextUtils.isEmpty(date.getDepartName())) {
                            jigou.setText(date.getDepartName());
                        }
                    }
                    break;
                // Types "3" (elderly check-up) and "4" (child check-up) set the same visibility
                // and labels and differ only in the service name in fuwuText.
                case "3":
                    {
                        typelayout.setVisibility(View.GONE);
                        fuwuText.setText("老年体检");

                        doctorLayout.setVisibility(View.GONE);
                        jigouLayout.setVisibility(View.VISIBLE);
                        jigouname.setText("体检机构:");
                        stationLayout.setVisibility(View.GONE);
                        jiuzhentype.setText("体检时间:");
                        switch (date.getRegistrationState()) {
                            case "1":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                                state.setText("待体检");
                                break;
                            case "2":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已体检");
                                break;
                            case "3":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已取消");
                                break;
                            case "4":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已过期");
                                break;
                        }
                        // For the types other than "1", the department name fills jigou, the
                        // institution line that these branches make visible.
                        if (!TextUtils.isEmpty(date.getDepartName())) {
                            jigou.setText(date.getDepartName());
                        }
                    }
                    break;
                case "4":
                    {
                        typelayout.setVisibility(View.GONE);
                        fuwuText.setText("儿童体检");

                        doctorLayout.setVisibility(View.GONE);
                        stationLayout.setVisibility(View.GONE);
                        jigouLayout.setVisibility(View.VISIBLE);
                        jigouname.setText("体检机构:");
                        jiuzhentype.setText("体检时间:");
                        switch (date.getRegistrationState()) {
                            case "1":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                                state.setText("待体检");
                                break;
                            case "2":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已体检");
                                break;
                            case "3":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已取消");
                                break;
                            case "4":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已过期");
                                break;
                        }
                        if (!TextUtils.isEmpty(date.getDepartName())) {
                            jigou.setText(date.getDepartName());
                        }
                    }
                    break;
                case "5": //儿童预防接种
                    {
                        // Types "5" and "6" match each other line for line except for fuwuText,
                        // both using the vaccination labels and the same four status texts.
                        typelayout.setVisibility(View.GONE);
                        fuwuText.setText("儿童接种");

                        doctorLayout.setVisibility(View.GONE);
                        stationLayout.setVisibility(View.GONE);
                        jigouLayout.setVisibility(View.VISIBLE);
                        jigouname.setText("接种机构:");
                        jiuzhentype.setText("接种时间:");
                        switch (date.getRegistrationState()) {
                            case "1":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                                state.setText("待接种");
                                break;
                            case "2":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已接种");
                                break;
                            case "3":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已取消");
                                break;
                            case "4":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已过期");
                                break;
                        }
                        if (!TextUtils.isEmpty(date.getDepartName())) {
                            jigou.setText(date.getDepartName());
                        }
                    }
                    break;
                case "6": //成人预防接种
                    {
                        typelayout.setVisibility(View.GONE);
                        fuwuText.setText("成人接种");
                        doctorLayout.setVisibility(View.GONE);
                        stationLayout.setVisibility(View.GONE);
                        jigouLayout.setVisibility(View.VISIBLE);
                        jigouname.setText("接种机构:");
                        jiuzhentype.setText("接种时间:");
                        switch (date.getRegistrationState()) {
                            case "1":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                                state.setText("待接种");
                                break;
                            case "2":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已接种");
                                break;
                            case "3":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已取消");
                                break;
                            case "4":
                                com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                                state.setText("已过期");
                                break;
                        }
                        if (!TextUtils.isEmpty(date.getDepartName())) {
                            jigou.setText(date.getDepartName());
                        }
                    }
                    break;
            }
        }

        // The time line is the registration date with the time slot appended in parentheses when
        // one exists, so date "D" with slot "AM" shows "D(AM)" and with no slot just "D"; with no
        // date, the line keeps its layout text even when a slot exists.
        if (!TextUtils.isEmpty(date.getRegistrationDate())) {
          if (!TextUtils.isEmpty(date.getTimeslot())){
              timeText.setText(date.getRegistrationDate()  + "(" + date.getTimeslot()+")");
          }else{
              timeText.setText(date.getRegistrationDate());
          }

        }

        // Creation time is shown as received, with no formatting.
        if (!TextUtils.isEmpty(date.getCreatTime())){
            dateText.setText(date.getCreatTime());
        }

        // Unlike the switches above, this check runs even for an empty or unmatched type, so a
        // null registration state throws here in every case.
        if (date.getRegistrationState().equals("1")) {
            cancle.setVisibility(View.VISIBLE);
        }else {
            cancle.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches by view id; clicks from any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.arrow_back) {
            finish();

        } else if (i == R.id.cancle) {
            // The dialog is created and shown before the request is sent, because both observers
            // call dialog1.isShowing() and would throw on a null field.
            showiosDialog();
            // Type "1" goes through cancleAPP in cancleDates; every other type uses cancleOther,
            // and the type is passed along to choose the list callback. A null type throws here.
            if (date.getType().equals("1")) {
                cancleDates();
            } else {
                cancleDate(date.getType());
            }


        }
    }

    /**
     * Cancels a non-"1" appointment with cancleOther using the stored token and the record id. The
     * types argument only selects which CallBackUtils method runs first on success; the request
     * itself does not include it.
     */
    private void cancleDate(String types) {
        // Falls back to "" when no access token is stored, and the request is sent with that empty
        // token.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The call runs on an RxJava IO thread and the observer runs on the Android main thread,
        // which lets onNext touch views and show toasts directly.
        NetBaseUtil.getInstance().cancleOther(token, date.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SinosoftResponse>() {
            @Override
            public void onCompleted() {
                // The isShowing check keeps a dismiss on an already closed dialog from being
                // attempted when the stream ends.
                if (dialog1.isShowing()){
                    dialog1.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {

                if (dialog1.isShowing()){
                    dialog1.dismiss();
                }
                // Any transport or parsing failure shows the same generic retry message and
                // ignores the Throwable.
                ToastUtil.getInstance("网络错误，稍后重试");
            }

            @Override
            public void onNext(SinosoftResponse sinosoftResponse) {

                // resp_code 0 is taken as success; any other code shows the server's resp_msg, and
                // only if that message is non-empty.
                if (sinosoftResponse.getResp_code() == 0) {
                    ToastUtil.getInstance("取消预约");
                    // The view is refreshed from the response first, then onBackPressed is called,
                    // and the list callbacks run after that on the same main-thread pass.
                    updatess(sinosoftResponse);
                    onBackPressed();
                    // Maps type to the matching callback: "2" to ChangeState, "3" to ChangeState1,
                    // "4" to ChangeState2, "5" to ChangeState3 and "6" to ChangeState4. Type "1"
                    // never reaches this method from onClick.
                    switch (types){
                        case  "2"://:讲座
                            CallBackUtils.ChangeState(intExtra);
                            break;
                        case "3"://：老年体检
                            CallBackUtils.ChangeState1(intExtra);
                            break;
                        case "4": //：儿童体检
                            CallBackUtils.ChangeState2(intExtra);
                            break;
                        case "5": //：儿童接种
                            CallBackUtils.ChangeState3(intExtra);
                            break;
                        case "6": //：成人接种
                            CallBackUtils.ChangeState4(intExtra);
                            break;
                    }

                    // These four calls run for every type after the switch, so for type "3"
                    // ChangeState1 runs twice, and for type "2" ChangeState and all four numbered
                    // methods run once each, all with the same position.
                    CallBackUtils.ChangeState1(intExtra);
                    CallBackUtils.ChangeState2(intExtra);
                    CallBackUtils.ChangeState3(intExtra);
                    CallBackUtils.ChangeState4(intExtra);

                } else {
                    // With an empty message, a failed cancel shows nothing while the dialog is
                    // dismissed in onCompleted.
                    if (!TextUtils.isEmpty(sinosoftResponse.getResp_msg())) {
                        ToastUtil.getInstance(sinosoftResponse.getResp_msg());
                    }
                }
            }
        });
    }

    /**
     * Cancels a type "1" registration through cancleAPP, using the same token lookup and threading
     * as cancleDate. On success it refreshes the view and notifies only DoholeCallback with the
     * stored position.
     */
    private void cancleDates() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().cancleAPP(token, date.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SinosoftResponse>() {
            @Override
            public void onCompleted() {
                if (dialog1.isShowing()){
                    dialog1.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {

                // This path dismisses the dialog and shows no toast, so a network failure leaves
                // the screen unchanged with no message.
                if (dialog1.isShowing()){
                    dialog1.dismiss();
                }

            }

            @Override
            public void onNext(SinosoftResponse sinosoftResponse) {

                // As in cancleDate, code 0 means success and any other code shows a non-empty
                // resp_msg.
                if (sinosoftResponse.getResp_code() == 0) {
                    ToastUtil.getInstance("取消预约");
                    updatess(sinosoftResponse);
                    onBackPressed();
                        // Only DoholeCallback is called for this type, none of the ChangeState
                        // methods.
                        CallBackUtils.DoholeCallback(intExtra);

                } else {
                    if (!TextUtils.isEmpty(sinosoftResponse.getResp_msg())) {
                        ToastUtil.getInstance(sinosoftResponse.getResp_msg());
                    }
                }
            }
        });
    }

    /**
     * Builds a new loading dialog on each call and overwrites dialog1, so the observers dismiss
     * the latest one. Outside touches are disabled so the user cannot close it while the request
     * is running.
     */
    private void showiosDialog() {
        dialog1 = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }


    /**
     * Redraws the screen from the cancel response's getDatas(), whose fields replace the Intent
     * record's phone, state, doctor, department and dates. The branch is still chosen by the
     * original record's type. It does not touch typelayout, the type text or the `text` label, so
     * those keep the values update gave them. A null getDatas() would throw on the first line.
     */
    private void updatess(SinosoftResponse sinosoftResponse){
        // The phone number is only replaced when the response carries a non-empty one; otherwise
        // the value set by update remains.
        if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getPhone())){
            name.setText(sinosoftResponse.getDatas().getPhone());
        }
        // The type comes from the Intent record, not from the response, so the section layout
        // matches what update chose.
        if (!TextUtils.isEmpty(date.getType())) {
            switch (date.getType()) {
                case "1":
                    fuwuText.setText("预约挂号");

                    doctorLayout.setVisibility(View.VISIBLE);
                    jigouLayout.setVisibility(View.GONE);
                    jiuzhentype.setText("就诊时间:");
                    // jigouname is set here even though the institution section is hidden for type
                    // "1", so its text is ready if that section is shown again.
                    jigouname.setText("预约机构:");
                    stationLayout.setVisibility(View.VISIBLE);
                    // The status now follows the response state, with the same text and drawable
                    // rules as update; a null state throws and an unknown value leaves the
                    // previous status in place.
                    switch (sinosoftResponse.getDatas().getRegistrationState()) {
                        case "1":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                            state.setText("待就诊");
                            break;
                        case "2":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已就诊");
                            break;
                        case "3":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已取消");
                            break;
                        case "4":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已过期");
                            break;
                    }
                    if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getDoctor())) {
                        doctorText.setText(sinosoftResponse.getDatas().getDoctor());
                    }
                    if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getDepartName())) {
                        organizationText.setText(sinosoftResponse.getDatas().getDepartName());
                    }
                    break;
                case "2":
                    // Unlike update, this branch leaves the `text` label alone and sets the
                    // lecture time label with a half-width colon.
                    fuwuText.setText("预约讲座");
                    stationLayout.setVisibility(View.GONE);
                    jigouLayout.setVisibility(View.VISIBLE);
                    doctorLayout.setVisibility(View.GONE);
                    jiuzhentype.setText("讲座时间:");
                    jigouname.setText("预约机构:");
                    switch (sinosoftResponse.getDatas().getRegistrationState()) {
                        case "1":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                            state.setText("待参加");
                            break;
                        case "2":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已参加");
                            break;
                        case "3":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已取消");
                            break;
                        case "4":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已过期");
                            break;
                    }

                    if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getDepartName())) {
                        jigou.setText(sinosoftResponse.getDatas().getDepartName());
                    }
                    break;
                case "3":
                    // Check-up and vaccination branches here set the same visibility as in update,
                    // but they set the institution label after hiding the station section instead
                    // of before.
                    fuwuText.setText("老年体检");

                    doctorLayout.setVisibility(View.GONE);
                    jigouLayout.setVisibility(View.VISIBLE);
                    stationLayout.setVisibility(View.GONE);
                    jiuzhentype.setText("体检时间:");
                    jigouname.setText("体检机构:");
                    switch (sinosoftResponse.getDatas().getRegistrationState()) {
                        case "1":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                            state.setText("待体检");
                            break;
                        case "2":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已体检");
                            break;
                        case "3":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已取消");
                            break;
                        case "4":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已过期");
                            break;
                    }
                    if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getDepartName())) {
                        jigou.setText(sinosoftResponse.getDatas().getDepartName());
                    }
                    break;
                case "4":
                    fuwuText.setText("儿童体检");

                    doctorLayout.setVisibility(View.GONE);
                    jigouLayout.setVisibility(View.VISIBLE);
                    stationLayout.setVisibility(View.GONE);
                    jiuzhentype.setText("体检时间:");
                    jigouname.setText("体检机构:");
                    switch (sinosoftResponse.getDatas().getRegistrationState()) {
                        case "1":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                            state.setText("待体检");
                            break;
                        case "2":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已体检");
                            break;
                        case "3":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已取消");
                            break;
                        case "4":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已过期");
                            break;
                    }

                    if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getDepartName())) {
                        jigou.setText(sinosoftResponse.getDatas().getDepartName());
                    }
                    break;
                case "5": //儿童预防接种
                    fuwuText.setText("儿童接种");

                    doctorLayout.setVisibility(View.GONE);
                    jigouLayout.setVisibility(View.VISIBLE);
                    stationLayout.setVisibility(View.GONE);
                    jiuzhentype.setText("接种时间:");
                    jigouname.setText("接种机构:");
                    switch (sinosoftResponse.getDatas().getRegistrationState()) {
                        case "1":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                            state.setText("待接种");
                            break;
                        case "2":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已接种");
                            break;
                        case "3":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已取消");
                            break;
                        case "4":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已过期");
                            break;
                    }

                    if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getDepartName())) {
                        jigou.setText(sinosoftResponse.getDatas().getDepartName());
                    }
                    break;
                case "6": //成人预防接种
                    fuwuText.setText("成人接种");

                    doctorLayout.setVisibility(View.GONE);
                    jigouLayout.setVisibility(View.VISIBLE);
                    stationLayout.setVisibility(View.GONE);
                    jigouname.setText("接种机构:");
                    jiuzhentype.setText("接种时间:");
                    switch (sinosoftResponse.getDatas().getRegistrationState()) {
                        case "1":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_state, state);
                            state.setText("待接种");
                            break;
                        case "2":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已接种");
                            break;
                        case "3":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已取消");
                            break;
                        case "4":
                            com.google.android.gms.measurement.internal.a_2.r(MyApplication.sAppContext, R.drawable.yuyue_his_gray, state);
                            state.setText("已过期");
                            break;
                    }

                    if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getDepartName())) {
                        jigou.setText(sinosoftResponse.getDatas().getDepartName());
                    }
                    break;
            }
        }

        // Same date-plus-slot format as update, for example date "D" with slot "PM" gives "D(PM)";
        // an empty response date keeps the previous time text.
        if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getRegistrationDate())) {
            if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getTimeslot())){
                timeText.setText(sinosoftResponse.getDatas().getRegistrationDate() + "(" + sinosoftResponse.getDatas().getTimeslot() + ")");

            } else {
                timeText.setText(sinosoftResponse.getDatas().getRegistrationDate());
            }
        }
        // The creation time is replaced only when the response has a non-empty one.
        if (!TextUtils.isEmpty(sinosoftResponse.getDatas().getCreatTime())) {
            dateText.setText(sinosoftResponse.getDatas().getCreatTime());
        }

        // The cancel button is shown only if the response state is exactly "1"; any other state,
        // including a successful "3", hides it so the same record cannot be cancelled twice from
        // this screen.
        if (sinosoftResponse.getDatas().getRegistrationState().equals("1")) {
            cancle.setVisibility(View.VISIBLE);
        }else {
            cancle.setVisibility(View.GONE);
        }
    }

}
