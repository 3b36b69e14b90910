/*
 * Collects a feedback message with a contact and an optional nickname, and posts it to the server.
 * onClick validates the inputs in order and hands the trimmed contact to update(). update() builds
 * a Problem, shows the shared progress dialog, and sends the request through NetBaseUtil on an IO
 * thread, with results delivered on the main thread. A success code closes the screen and, for
 * signed-in users, posts a MessageEvent on EventBus; other outcomes leave the screen open with a
 * toast.
 */
package com.sybera.com.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.Problem;
import com.sybera.com.Modle.PrportResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 反馈问题
 */

public class QuestionReportActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.none)
    TextView none;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.zishu)
    TextView zishu;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.submit)
    TextView submit;
    private int count;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_report);
        ButterKnife.bind(this);
        // Turns off fitting the root view to system windows and makes the status bar translucent,
        // so the layout draws beneath the status bar.
        StatusBarUtil.setRootViewFitsSystemWindows(QuestionReportActivity.this, false);
        StatusBarUtil.setTranslucentStatus(QuestionReportActivity.this);
        arrowBack.setOnClickListener(this);
        submit.setOnClickListener(this);
        cancle.setOnClickListener(this);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only updates the counter label, so 37 characters shows "37/150"; the text itself
                // is not cut here.
                zishu.setText(s.length()+"/150");
            }
        });

        // Focuses the nickname field and asks for the soft keyboard to be visible when the screen
        // opens.
        nick.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    /**
     * Callers pass a non-empty contact, because onClick rejects an empty one before calling this.
     */
    private void update(String userPhone) {
        String authorization = "";
        // Without a login, the header value stays the empty string rather than being left out.
        if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            authorization = "Bearer " + MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        }
        Problem problem = new Problem();
        if (!TextUtils.isEmpty(userPhone)) {
            problem.setUserPhone(userPhone + "");
        }
        // The nickname is optional and is set only when it is non-blank after trimming, while the
        // content is always set.
        if (!TextUtils.isEmpty(nick.getText().toString().trim())) {
            problem.setUserName(nick.getText().toString().trim());
        }
        problem.setProblem(content.getText().toString().trim());
        // mCustomDialog comes from the base activity. Every path that shows it must dismiss it,
        // and both onError and onNext do.
        if (mCustomDialog != null) {
            mCustomDialog.show();
        }
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // callbacks below may touch views.
        NetBaseUtil.getInstance().ReportQ(authorization, problem).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<PrportResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(PrportResponse s) {
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
                        // A resp_code of 0 means success. Any other value shows the server's
                        // resp_msg and keeps the form open for another try.
                        if (s.getResp_code() == 0) {
                            // The event (code 1, empty text) is posted only when the stored login
                            // flag is set.
                            if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)){
                                MessageEvent messageEvent=new MessageEvent(1,"");
                                EventBus.getDefault().post(messageEvent);
                            }
                            ToastUtil.getInstance("反馈问题成功");
                            finish();
                        }else {
                            ToastUtil.getInstance(s.getResp_msg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.arrow_back:
                finish();
                break;
            case R.id.submit:
                // The contact is checked before the content, so when both are blank only the
                // contact message appears.
                if (TextUtils.isEmpty(phone.getText().toString().trim())){
                    ToastUtil.getInstance("联系方式不能为空");
                }else if (TextUtils.isEmpty(content.getText().toString().trim())){
                    ToastUtil.getInstance("反馈内容不能为空");
                }else {
                    // The trimmed value is passed on, so surrounding spaces are not sent.
                    String phoneStr = phone.getText().toString().trim();
                    update(phoneStr);
                }
                break;
            case R.id.cancle:
                finish();
                break;
        }
    }
}
