package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.THealthEhrDTO;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 建档申请：填写姓名、身份证号、性别、民族、电话、现住址，提交为临时健康档案（CreateHealth），等站点审核。
 * 提交后重新取个人信息：有了临时档案号即为成功，转到临时档案页。性别、民族的代码按 R.array.sexy
 * （GB/T 2261.1：0、1、2、9）和 R.array.minzu（GB 3304 顺序号，两位）取。
 */
public class FireHealthActivity extends HoleBaseActivity implements View.OnClickListener {

    /**
     * Index-aligned with R.array.sexy, which must hold exactly these four entries in this order.
     */
    private static final String[] SEX_CODES = {"0", "1", "2", "9"};

    private EditText name;
    private EditText idcard;
    private EditText phone;
    private EditText address;
    private Spinner sex;
    private Spinner nation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        name = findViewById(R.id.name);
        idcard = findViewById(R.id.idcard);
        phone = findViewById(R.id.phone);
        address = findViewById(R.id.address);
        sex = findViewById(R.id.center_sex);
        nation = findViewById(R.id.center_national);
        sex.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.sexy)));
        // Preselects index 1, which is sent as code "1".
        sex.setSelection(1);
        nation.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.minzu)));
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.bt_save).setOnClickListener(this);
        LoginUser.DatasBean user = FileUtils.getLoginUser(this);
        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
            phone.setText(user.getPhone());
        }
    }

    /** 性别下拉第 position 项的代码 */
    static String sexCode(int position) {
        // Throws ArrayIndexOutOfBoundsException for any position outside 0..3, including -1 when
        // nothing is selected.
        return SEX_CODES[position];
    }

    /** 民族下拉第 position 项的代码（"01" 汉族 … "56" 基诺族） */
    static String nationCode(int position) {
        // Position is zero-based, so 0 gives "01" and 55 gives "56"; this relies on R.array.minzu
        // being in that order. Locale.ROOT keeps the digits ASCII.
        return String.format(java.util.Locale.ROOT, "%02d", position + 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.bt_save) {
            submit();
        }
    }

    private void submit() {
        String clientName = name.getText().toString().trim();
        String card = idcard.getText().toString().trim();
        String tel = phone.getText().toString().trim();
        // Address is optional. Only name, ID number and phone are required.
        if (TextUtils.isEmpty(clientName) || TextUtils.isEmpty(card) || TextUtils.isEmpty(tel)) {
            ToastUtil.getInstance("姓名、身份证号、联系电话不能为空");
            return;
        }
        if (!Utils.isCardID(card)) {
            ToastUtil.getInstance("请输入正确身份证号码");
            return;
        }
        THealthEhrDTO dto = new THealthEhrDTO();
        dto.setClientName(clientName);
        // Upper-cased so a trailing check letter x is sent as X.
        dto.setIdCard(card.toUpperCase(java.util.Locale.ROOT));
        dto.setGender(sexCode(sex.getSelectedItemPosition()));
        dto.setNation(nationCode(nation.getSelectedItemPosition()));
        dto.setHomePhone(tel);
        dto.setNowAddress(address.getText().toString().trim());
        LoginUser.DatasBean user = FileUtils.getLoginUser(this);
        if (user != null) {
            dto.setUserId(user.getId());
        }
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        showLoading();
        // Only CreateHealth gets the "Bearer " prefix; GetUserInfo takes the raw token. The
        // user-info request starts only after CreateHealth emits, and its result, not the create
        // response, decides success.
        addSubscription(NetBaseUtil.getInstance().CreateHealth("Bearer " + token, dto)
                .flatMap(created -> NetBaseUtil.getInstance().GetUserInfo(token, "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUser>() {
                    @Override
                    public void onCompleted() {
                        // Hidden on completion, after onNext, so the loading indicator covers both
                        // chained requests.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("建档申请提交失败，请稍后重试");
                    }

                    @Override
                    public void onNext(LoginUser loginUser) {
                        LoginUser.DatasBean refreshed = loginUser.getDatas();
                        if (loginUser.getResp_code() == 0 && refreshed != null
                                && !TextUtils.isEmpty(refreshed.getTemporaryHerId())) {
                            FileUtils.saveObject(FireHealthActivity.this, "loginUser", refreshed);
                            ToastUtil.getInstance("建档申请已提交，请等待站点审核");
                            startActivity(new Intent(FireHealthActivity.this, TempHealthActivity.class));
                            finish();
                        } else {
                            ToastUtil.getInstance("建档申请提交失败，请核对信息");
                        }
                    }
                }));
    }
}
