/*
 * Menu screen of service rows under a translucent status bar. onCreate binds views, sets up the
 * status bar and registers this activity as the click listener for the back arrow and seven rows.
 * Every tap goes to onClick, which switches on the view id. It has cases for only three ids: the
 * back arrow finishes the activity, rl_guhao starts DateActivity and rl_wenzhen starts
 * SmartH5Activity. Taps on the other rows match no case.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

public class MoreActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.jiuyiicon)
    ImageView jiuyiicon;
    @BindView(R.id.date_guahao)
    TextView dateGuahao;
    @BindView(R.id.date_baogao)
    TextView dateBaogao;
    @BindView(R.id.jiuyi_layout)
    LinearLayout jiuyiLayout;
    @BindView(R.id.shequicon)
    ImageView shequicon;
    @BindView(R.id.date_shequ)
    TextView dateShequ;
    @BindView(R.id.date_doctor)
    TextView dateDoctor;
    @BindView(R.id.date_paiban)
    TextView datePaiban;
    @BindView(R.id.date_yaopin)
    TextView dateYaopin;
    @BindView(R.id.shequ_layout)
    LinearLayout shequLayout;
    @BindView(R.id.xianshangwenzhen)
    ImageView xianshangwenzhen;
    @BindView(R.id.date_wenzhen)
    TextView dateWenzhen;
    @BindView(R.id.wenzhen_layout)
    LinearLayout wenzhenLayout;
    @BindView(R.id.content)
    ConstraintLayout content;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rl_guhao)
    RelativeLayout rlGuhao;
    @BindView(R.id.rl_baogao)
    RelativeLayout rlBaogao;
    @BindView(R.id.rl_shequ)
    RelativeLayout rlShequ;
    @BindView(R.id.rl_yisheng)
    RelativeLayout rlYisheng;
    @BindView(R.id.rl_paiban)
    RelativeLayout rlPaiban;
    @BindView(R.id.rl_jiansuo)
    RelativeLayout rlJiansuo;
    @BindView(R.id.rl_wenzhen)
    RelativeLayout rlWenzhen;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity);
        ButterKnife.bind(this);
        // The order matters: the root is first set not to fit system windows and the status bar is
        // then made translucent, so the layout's StatusBarHeightView is what keeps content clear
        // of the bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // When setStatusBarDarkTheme returns false, the bar colour is set to 0, the fully
        // transparent colour int, as the fallback.
        if (!StatusBarUtil.setStatusBarDarkTheme(MoreActivity.this, true)) {
            StatusBarUtil.setStatusBarColor(MoreActivity.this, 0);
        }
        setListener();
    }

    /**
     * Must run after ButterKnife.bind in onCreate, since these fields are null until the binding
     * fills them.
     */
    private void setListener() {
        rlBaogao.setOnClickListener(this);
        rlGuhao.setOnClickListener(this);
        rlJiansuo.setOnClickListener(this);
        rlPaiban.setOnClickListener(this);
        rlShequ.setOnClickListener(this);
        rlWenzhen.setOnClickListener(this);
        rlYisheng.setOnClickListener(this);
        arrowBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Cases are keyed by view id, so each registered view needs a matching case here to do
        // anything when tapped.
        switch (v.getId()){
            case R.id.arrow_back:
                finish();
                break;
            case R.id.rl_guhao:
                Intent intent = new Intent(MoreActivity.this,DateActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_wenzhen:
                Intent intent1 = new Intent(MoreActivity.this,SmartH5Activity.class);
                startActivity(intent1);
                break;

        }
    }
}
