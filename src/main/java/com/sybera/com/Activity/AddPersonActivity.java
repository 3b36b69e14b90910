/*
 * Lets the user add a family member: a relationship chosen on RelationActivity, plus name, ID card
 * number and phone, which are sent to the server. Taps on back, relationship and submit all go to
 * onClick. The relationship screen is opened for a result and its answer comes back through
 * onActivityResult into tvRelationship. Submit runs submitIfValid, which only calls addPerson once
 * every check passes. On success the activity sends the "com.sybera.com.UPDATE" broadcast carrying
 * the name it was started with, then closes.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.person.AddPersonBean;
import com.sybera.com.Modle.person.AddPersonResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.MyFitimage;
import com.sybera.com.View.StatusBarHeightView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：添加家庭成员
 */

public class AddPersonActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.image)
    MyFitimage ivBanner;

    @BindView(R.id.rel)
    RelativeLayout relRoot;

    @BindView(R.id.jj)
    StatusBarHeightView statusBarView;
    @BindView(R.id.add_top)
    ImageView ivTopBanner;

    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.relation)
    EditText etRelationInput;
    @BindView(R.id.relationship)
    TextView tvRelationship;
    @BindView(R.id.name)
    EditText etName;
    @BindView(R.id.idcard)
    EditText etIdCard;
    @BindView(R.id.age)
    EditText etAge;
    @BindView(R.id.phone)
    EditText etPhone;
    @BindView(R.id.update)
    TextView tvSubmit;

    /**
     * Both codes are 100, and onActivityResult accepts a reply only when the request code and the
     * result code both match.
     */
    private final static int REQUEST_CODE_RELATION = 100;
    private final static int RESULT_CODE_RELATION = 100;
    /**
     * Never null after onCreate, so the broadcast's "name" extra is at least an empty string.
     */
    private String currentUserName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_person);
        // Must run after setContentView, because binding looks views up in the inflated layout,
        // and before any bound field is used.
        ButterKnife.bind(this);
        currentUserName = getIntent().getStringExtra("name");
        if (null == currentUserName) {
            currentUserName = "";
        }
        ivBanner.setRatio(2.4f);
        ivBack.setOnClickListener(this);
        tvRelationship.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one prompt. For example, with
     * a name entered but the ID card empty, only the ID card prompt shows, even if the phone is
     * also wrong.
     */
    private void submitIfValid() {
        if (TextUtils.isEmpty(tvRelationship.getText())) {
            ToastUtil.getInstance("请选择关系添加家庭成员！");
            return;
        } else if (TextUtils.isEmpty(etName.getText())) {
            ToastUtil.getInstance("请填写家庭成员姓名！");
            return;
        } else if (TextUtils.isEmpty(etIdCard.getText())) {
            ToastUtil.getInstance("请填写家庭成员身份证号！");
            return;
        } else if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtil.getInstance("请填写家庭成员联系电话！");
            return;
        } else if (!Utils.isCardID(etIdCard.getText().toString())) {
            ToastUtil.getInstance("请填写正确的身份证号！");
            return;
        } else if (!Utils.isPhone(etPhone.getText().toString())) {
            ToastUtil.getInstance("请填写正确的手机号！");
            return;
        }

        addPerson();
    }

    /**
     * Age and the free-text relation field are not part of the request; the relationship comes
     * from the label filled by RelationActivity.
     */
    private void addPerson() {
        AddPersonBean params = new AddPersonBean();
        params.setIdcard(etIdCard.getText().toString().trim());
        params.setName(etName.getText().toString().trim());
        params.setPersonRelation(tvRelationship.getText().toString());
        params.setPhone(etPhone.getText().toString().trim());
        // An empty string is the default given if no token is stored; the request is still sent.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Work runs on the IO scheduler and callbacks on the main thread, so the views and
        // finish() can be used inside onNext.
        NetBaseUtil.getInstance().addPerson(params, accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AddPersonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(AddPersonResponse addPersonResponse) {
                        // Only resp_code 0 counts as success; any other code keeps the screen open
                        // with a failure prompt.
                        if (addPersonResponse.getResp_code() == 0) {
                            Intent intent = new Intent("com.sybera.com.UPDATE");
                            intent.putExtra("name", currentUserName);
                            sendBroadcast(intent);
                            finish();
                        }else {
                            ToastUtil.getInstance("添加联系人失败");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply leaves the current relationship unchanged.
        if (requestCode == REQUEST_CODE_RELATION && resultCode == RESULT_CODE_RELATION && null != data) {
            String relation = data.getStringExtra("rela");
            if (!TextUtils.isEmpty(relation)) {
                tvRelationship.setText(relation);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // IDs not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relationship:
                Intent it = new Intent(AddPersonActivity.this, RelationActivity.class);
                startActivityForResult(it, REQUEST_CODE_RELATION);
                break;
            case R.id.update:
                submitIfValid();
                break;
        }
    }
}
