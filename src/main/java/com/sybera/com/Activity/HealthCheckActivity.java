/*
 * Shows a form where the user types a name and an ID card number to activate a health file on the
 * server. The jihuo button checks that both fields are filled and that Utils.isCardID accepts the
 * number, then calls ActivateFile. ActivateFile shows a loading dialog and sends CREAHealth on an
 * IO thread, handling the reply on the main thread. On response code 0 it starts a profile request
 * whose callback saves the user under "loginUser", and the screen finishes; any other code shows
 * the server message. The create link opens FireHealthActivity and closes this screen.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.health.CrHealth;
import com.sybera.com.Modle.sign.isSignResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;

import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HealthCheckActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(com.example.hms_library.R.id.name)
    EditText name;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.jihuo)
    Button jihuo;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.create)
    TextView create;
    /**
     * Raw maps from string codes to display labels, filled once in onCreate, so a lookup before
     * onCreate runs finds nothing.
     */
    public final HashMap maritalStatusNames = new HashMap();
    public final HashMap educationNames = new HashMap();
    /**
     * Taken from the "class" Intent extra in onCreate; it is 0 when the extra is absent.
     */
    private int intExtra;
    /**
     * dialog is the two-button dialog used by showiosDialog; dialog1 is the loading dialog shown
     * while the activation request runs.
     */
    private CustomDialog dialog;
    private CustomDialog dialog1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_file_activity);
        // Binding must come before any use of the annotated fields, because they stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        jihuo.setOnClickListener(this);
        title2.setText("请正确填写以下信息，以验证您的身份\n请在激活前留意周边环境，防止泄露个人信息");
        // This local TextView is never added to a layout; the next-but-one line writes through
        // this.content to reach the bound view.
        TextView content = new TextView(this);
        String data = "<font color='#D3090C'>1.激活前请先确认是否已在东城区下辖社区卫生服务机构建立了正式档案，如您尚未建立健康档案，请前往您医保定点的社区卫生服务中心或社区卫生服务站，咨询医务人员建档。建档后再进行激活。</font><font color='#666666'></font><font color = '#666666'><br>2.为了保证用户权益，</font><font color='#D3090C'>请输入本人身份信息，</font><font color ='#666666'>请勿使用他人信息激活。</font> <font color = '#666666' size = '16sp'><br>3.盗用他人信息，本应用在法律允许的范围内追究责任。</font><font color ='#666666'>请勿使用他人信息激活</font>";
        // Html.fromHtml turns the font tags into colored spans, so parts of the notice show in red
        // and parts in grey.
        this.content.setText(Html.fromHtml(data));
        // Setting the same listener again only replaces it, so the button still fires once per
        // click.
        jihuo.setOnClickListener(this);
        create.setOnClickListener(this);
        dialog = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog3);
        educationNames.put("10", "研究生");
        educationNames.put("11", "研究生毕业");
        educationNames.put("19", "研究生肄业");
        educationNames.put("20", "大学本科");
        educationNames.put("21", "大学毕业");
        educationNames.put("28", "相当大学毕业");
        educationNames.put("29", "大学肄业");
        educationNames.put("30", "大学专科和专科学校");
        educationNames.put("31", "专科毕业");
        educationNames.put("38", "相当专科毕业");
        educationNames.put("39", "专科肄业");
        educationNames.put("40", "中专或中等技术学校");
        educationNames.put("41", "中专毕业");
        educationNames.put("42", "中技毕业");
        educationNames.put("48", "相当中专或中技毕业");
        educationNames.put("49", "中专或中技肄业");
        educationNames.put("50", "技工学校");
        educationNames.put("51", "技工学校毕业");
        educationNames.put("59", "技工学校肄业");
        educationNames.put("60", "高中");
        educationNames.put("61", "高中毕业");
        educationNames.put("62", "职业高中毕业");
        educationNames.put("63", "农业高中毕业");
        educationNames.put("68", "相当高中毕业");
        educationNames.put("69", "高中肄业");
        educationNames.put("70", "初中");
        educationNames.put("71", "初中毕业");
        educationNames.put("72", "职业初中毕业");
        educationNames.put("73", "农业初中毕业");
        educationNames.put("78", "相当初中毕业");
        educationNames.put("79", "初中肄业");
        educationNames.put("80", "小学");
        educationNames.put("81", "小学毕业");
        educationNames.put("88", "相当小学毕业");
        educationNames.put("89", "小学肄业");
        educationNames.put("90", "文盲或半文盲");

        maritalStatusNames.put("1", "未婚");
        maritalStatusNames.put("2", "已婚");
        maritalStatusNames.put("3", "丧偶");
        maritalStatusNames.put("4", "离婚");
        maritalStatusNames.put("5", "再婚");
        maritalStatusNames.put("9", "其他");
        String[] sexs = getResources().getStringArray(R.array.minzu);
        String[] sexys = getResources().getStringArray(R.array.sexy);
        dialog1 = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        // Touching outside cannot close the loading dialog; only the request callbacks dismiss it.
        dialog1.setCanceledOnTouchOutside(false);
        intExtra = getIntent().getIntExtra("class", 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrowBack:
                finish();
                break;
            case R.id.jihuo:
                // Empty input is caught first, so isCardID never sees an empty string, and return
                // leaves without sending a request.
                if (TextUtils.isEmpty(idcard.getText()) || TextUtils.isEmpty(name.getText())) {
                    ToastUtil.getInstance("不能为空");
                    return;
                }
                // 校验身份证号
                if (!Utils.isCardID(idcard.getText().toString().trim())) {
                    ToastUtil.getInstance("请输入正确身份证号码");
                    return;
                }
                // Reached only when both fields are filled and the ID number passes the check.
                ActivateFile();
                break;
            case R.id.create:
                startActivity(new Intent(HealthCheckActivity.this,FireHealthActivity.class));
                // Finishing here means Back from FireHealthActivity skips this form.
                finish();
                break;

        }
    }

    /**
     * Asks the server for the user's signing state with the stored token and picks the next screen
     * by searching resp_msg for phrases. The first phrase that matches wins, and a message with
     * none of the three phrases opens nothing.
     */
    private void chaxun() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().isSign(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<isSignResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(isSignResponse isSignResponse) {
                        if (isSignResponse != null) {
                            if (isSignResponse.getResp_msg().contains("可以续约")) {
                                Intent intent = new Intent(HealthCheckActivity.this, SignDoctorActivity.class);
                                intent.putExtra("type", "yes");
                                startActivity(intent);
                            } else if (isSignResponse.getResp_msg().contains("不能再续")) {
                                startActivity(new Intent(HealthCheckActivity.this, IsSignActivity.class));
                            } else if (isSignResponse.getResp_msg().contains("没有签约")) {
                                startActivity(new Intent(HealthCheckActivity.this, FalseSignActivity.class));
                            }
                        }
                    }
                });
    }

    /**
     * Closes the dialog if it is already open, then shows it and wires its buttons: tv_bind
     * finishes the activity and tv_cancl only closes the dialog.
     */
    private void showiosDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog.show();
        TextView btn_bin = dialog.findViewById(R.id.tv_bind);
        TextView btn_cancl = dialog.findViewById(R.id.tv_cancl);
        btn_bin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
        btn_cancl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 激活
     */
    private void ActivateFile() {
        // The token is read from shared preferences, with "" as the default when no token is
        // stored.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        if (dialog1 != null) {
            dialog1.show();
        }
        // The request runs on an IO thread and its callbacks run on the main thread, so they can
        // touch dialogs and start activities.
        NetBaseUtil.getInstance().CREAHealth(token,idcard.getText().toString().trim(),name.getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CrHealth>() {
            @Override
            public void onCompleted() {
                // In RxJava 1 onCompleted follows onNext on success, and onError replaces it on
                // failure, so the loading dialog is closed on both paths.
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dialog1 != null) {
                    if (dialog1.isShowing()) {
                        dialog1.dismiss();
                    }
                }
                ToastUtil.getInstance("激活健康档案失败");

            }

            @Override
            public void onNext(CrHealth jsonResponse) {
                // Only code 0 counts as success; any other code shows resp_msg and keeps the form
                // open so the user can correct the input.
                if (jsonResponse.getResp_code() == 0) {
                    String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");//获取个人信息

                    // Fetches the profile with the flag "0". On code 0 the callback stores
                    // getDatas() through FileUtils.saveObject under "loginUser" and finishes;
                    // errors are ignored.
                    NetBaseUtil.getInstance().GetUserInfo(token,"0")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<LoginUser>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(LoginUser jsonResponse) {
                                    if (jsonResponse.getResp_code() == 0) {
                                        FileUtils.saveObject(HealthCheckActivity.this, "loginUser", jsonResponse.getDatas());
                                        finish();
                                    }

                                }
                            });
                    // These lines run right after the profile request is subscribed, so the
                    // activity finishes without waiting for that reply, and the saved profile is
                    // written later by the callback.
                    FileUtils.getLoginUser(HealthCheckActivity.this);
                    finish();
                }else{
                    ToastUtil.getInstance(jsonResponse.getResp_msg());
                }
            }
        });
    }


}
