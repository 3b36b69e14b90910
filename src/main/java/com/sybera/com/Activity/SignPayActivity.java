package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 签约申请提交后的确认页（extra "id"：待确认签约的 id）：完成时确认签约（handleState 1）并进入签约成功页，
 * 取消时撤回申请（handleState 2）。
 */
public class SignPayActivity extends HoleBaseActivity implements View.OnClickListener {
    private String signId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_pay);
        // The same id is shown to the user and sent with both actions.
        signId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.content)).setText("您的签约申请（编号 " + signId + "）已提交，请确认签约。");
        findViewById(R.id.arrowBack).setOnClickListener(this);
        findViewById(R.id.cancle).setOnClickListener(this);
        findViewById(R.id.sign).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrowBack) {
            finish();
            return;
        }
        // Any other click, meaning the cancel button, withdraws the application.
        final boolean confirm = v.getId() == R.id.sign;
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The second argument is the handleState: "1" confirms and "2" withdraws.
        addSubscription(NetBaseUtil.getInstance().PayCancle(token, confirm ? "1" : "2", signId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignNewMolde>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(SignNewMolde signNewMolde) {
                        // After a withdrawal the answer is the remaining signing state, which may be
                        // "暂无签约" (code 1); only a confirmation must come back with code 0.
                        Integer code = signNewMolde.getResp_code();
                        // null is checked first because the later comparisons unbox code. 500
                        // counts as a failure for both actions.
                        if (code == null || code == 500 || (confirm && code != 0)) {
                            ToastUtil.getInstance(signNewMolde.getResp_msg());
                            return;
                        }
                        // The success page is started before finish, so it replaces this page.
                        if (confirm) {
                            startActivity(new Intent(SignPayActivity.this, SignSuccessActivity.class));
                        }
                        finish();
                    }
                }));
    }
}
