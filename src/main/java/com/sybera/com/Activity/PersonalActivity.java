/*
 * Shows a personal-details form whose labels and editable fields are bound by ButterKnife from
 * personal_activity: name, sex, birthday, blood, marriage, health card, address, id card, job,
 * education, nationality and phone. After binding, onCreate sets up a translucent status bar with
 * dark icons, then calls InitView.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

public class PersonalActivity extends HoleBaseActivity {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.view)
    View view;
    /**
     * The name label's id comes from the hms_library module's R class, not this app's, so the
     * layout must contain a view with that library id.
     */
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.center_name)
    EditText centerName;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.center_sex)
    EditText centerSex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.center_birthday)
    EditText centerBirthday;
    @BindView(R.id.blood)
    TextView blood;
    @BindView(R.id.center_blood)
    EditText centerBlood;
    @BindView(R.id.marry)
    TextView marry;
    @BindView(R.id.center_marry)
    EditText centerMarry;
    @BindView(R.id.healthcord)
    TextView healthcord;
    @BindView(R.id.center_healthcord)
    EditText centerHealthcord;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.center_address)
    EditText centerAddress;
    @BindView(R.id.idcard)
    TextView idcard;
    @BindView(R.id.center_idcard)
    EditText centerIdcard;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.center_job)
    EditText centerJob;
    @BindView(R.id.education)
    TextView education;
    @BindView(R.id.national)
    TextView national;
    @BindView(R.id.center_education)
    EditText centerEducation;
    @BindView(R.id.center_national)
    EditText centerNational;
    @BindView(R.id.center_phone)
    EditText centerPhone;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity);
        ButterKnife.bind(this);
        // The root view stops fitting system windows and the status bar turns translucent, so the
        // layout draws up into the status-bar area.
        StatusBarUtil.setRootViewFitsSystemWindows(PersonalActivity.this, false);
        StatusBarUtil.setTranslucentStatus(PersonalActivity.this);
        // setStatusBarDarkTheme returns false when dark status-bar icons cannot be applied, and
        // only then is the bar given an explicit colour instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(PersonalActivity.this, true)) {
            StatusBarUtil.setStatusBarColor(PersonalActivity.this, 0);
        }
       InitView();
    }

    private void InitView() {

    }
}
