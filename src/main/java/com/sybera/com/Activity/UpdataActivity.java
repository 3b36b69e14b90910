/*
 * Edits a stored contact. The intent's serialized record fills the form, a watcher on the
 * ID-number field recomputes the age, and the save button validates the fields and sends an
 * updated record with the stored access token. The flow runs onCreate, then initdata, then on a
 * tap onClick, verifyCorrrect and saveinformation, whose response either closes the screen or
 * shows the server message. The datasBean field holds the incoming record and supplies only the id
 * for the update; the form supplies everything else.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.RelationDetail;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.TimeFormatUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views are injected by ButterKnife.bind in onCreate and are null before that call.
 */
public class UpdataActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.relation)
    EditText relation;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.age)
    EditText age;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.update)
    TextView update;
    /**
     * Record received in the "relation" extra; it must be non-null because initdata reads it at
     * once.
     */
    private RelationModel.DatasBean datasBean;
    /**
     * Value of the "id" extra, used only by RequestData.
     */
    private String extra;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_contact);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        // If applying the light status bar returns false, the bar colour is set to 0 instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, false)) {
            //设置状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0);
        }
        arrowBack.setOnClickListener(this);
        update.setOnClickListener(this);
        extra = getIntent().getStringExtra("id");
        datasBean = (RelationModel.DatasBean) getIntent().getSerializableExtra("relation");
        initdata(datasBean);
    }

    private void initdata(RelationModel.DatasBean relationModel) {
        // Each field is filled only when the record value is non-empty, so blank values keep the
        // layout's text.
        if (!TextUtils.isEmpty(relationModel.getPersonRelation())) {
            relation.setText(relationModel.getPersonRelation());
        }
        if (!TextUtils.isEmpty(relationModel.getName())) {
            name.setText(relationModel.getName());
        }

        if (!TextUtils.isEmpty(relationModel.getIdcard())) {
            idcard.setText(relationModel.getIdcard());
        }
        // The age is the current year, taken as the first four characters of ms2nian's output,
        // minus characters 6 to 9 of the ID, which hold the birth year in an 18-digit ID; month
        // and day are ignored. A stored ID shorter than 10 characters throws
        // StringIndexOutOfBoundsException, and non-digits in that range throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(relationModel.getIdcard())) {
            String year = TimeFormatUtils.ms2nian(System.currentTimeMillis()).substring(0, 4);
            String s = relationModel.getIdcard().subSequence(6, 10).toString();
            String s1 = String.valueOf(Integer.parseInt(year) - Integer.parseInt(s));
            age.setText(s1);
        }
        if (!TextUtils.isEmpty(relationModel.getPhone())) {
            phone.setText(relationModel.getPhone());
        }
        // Added after the form is filled, so setting the stored ID above does not trigger it.
        idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 18 is acted on; shorter or longer text leaves the age
                // unchanged and shows no warning.
                if (s.length() == 18)
                {
                    // trim is applied only for the check; the substring below uses the untrimmed
                    // text, which has 18 characters here.
                    boolean cardID = Utils.isCardID(s.toString().trim());
                    if (cardID) {
                        String year = TimeFormatUtils.ms2nian(System.currentTimeMillis()).substring(0, 4);
                        String sr = s.subSequence(6, 10).toString();
                        String s1 = String.valueOf(Integer.parseInt(year) - Integer.parseInt(sr));
                        age.setText(s1);
                    } else {
                        Toast.makeText(UpdataActivity.this, "您输入的身份证不正确", Toast.LENGTH_SHORT).show();
                    }}
            };
        });
    }

    /**
     * Only delegates to the superclass; the form is not reloaded.
     */
    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Sends extra with the stored token through getUpdate, and RequestDataObserver receives the
     * result.
     */
    private void RequestData() {
        String json = MyApplication.mSp.getString("accesstoken", "");
        NetBaseUtil.getInstance().getUpdate(extra, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestDataObserver());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Empty fields stop the save before any format check; the relation field is not part
            // of this check.
            case R.id.update:
                String phoneet = phone.getText().toString();
                String idcardet = idcard.getText().toString();
                String ageet = age.getText().toString();
                String nameet= name.getText().toString();
                if (TextUtils.isEmpty(phoneet)||TextUtils.isEmpty(idcardet)||
                        TextUtils.isEmpty(ageet)||TextUtils.isEmpty(nameet)){
                    ToastUtil.getInstance("输入项不能为空");
                return;
                }
                // Format checks run only after all four fields are non-empty, and the request is
                // sent only if both pass.
                if(verifyCorrrect()){
                    saveinformation() ;
                }
                //修改提交按钮。
                break;
            case R.id.arrow_back:
                finish();
                break;
        }
    }

    private void saveinformation() {
        // A new bean is built from the edited fields; only the id is copied from the original
        // record.
        RelationModel.DatasBean datasBean = new RelationModel.DatasBean();
        datasBean.setId(this.datasBean.getId());
        datasBean.setPersonRelation(relation.getText().toString());
        datasBean.setIdcard(idcard.getText().toString());
        // The age text is parsed into an int and stored through setJob; text that is not a whole
        // number throws NumberFormatException here.
        datasBean.setJob(Integer.parseInt(age.getText().toString()));
        datasBean.setName(name.getText().toString());
        datasBean.setPhone(phone.getText().toString());
        // An empty string is sent when no token is stored under Constant.ACCESS_TOKEN.
        String json = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().UpdateRela(datasBean,json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("保存或修改联系人失败");
                    }

                    @Override
                    public void onNext(RelationDetail basebean) {
                        // Code 0 closes the screen and then shows the success toast; any other
                        // code shows the server's resp_msg.
                        if (basebean.getResp_code()==0) {
                            finish();
                            ToastUtil.getInstance("修改成功");
                        } else {
                            ToastUtil.getInstance(basebean.getResp_msg());
                            ToastUtil.getInstance(basebean.getResp_msg());
                        }
                    }
                });
    }

    /**
     * The phone is checked before the ID number, so at most one problem is reported per tap;
     * returns true only when both checks pass.
     */
    private boolean verifyCorrrect() {
        if (!Utils.isPhone(phone.getText().toString())) {
            ToastUtil.getInstance("手机号不正确！");
            return false;
        } else if (!Utils.isCardID(idcard.getText().toString())) {
            ToastUtil.getInstance("身份证号码不正确！");
            return false;
        }
        return true;
    }
}
