/*
 * Shows the screen that confirms a signing, with a red reminder about asking for a paper copy, and
 * offers two ways out. "gohome" returns to MainActivity and "go" opens SignDoctorActivity. Both
 * paths finish this activity, so it does not stay on the back stack.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.MainActivity;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class SignSuccessActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.tex)
    TextView tex;
    @BindView(R.id.go)
    TextView go;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.gohome)
    TextView gohome;
    /**
     * Passed through Html.fromHtml in onCreate, so the font tag colours the reminder text red
     * instead of showing the tag as plain text.
     */
    public final String noticeHtml = "<font color='#D3090C'>温馨提示：如果您需要纸质版，请前往您签约的社区卫生服务站（中心）向您签约的团队医务人员索要。</font>";
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.arrowBack)
    ImageView arrowBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_success);
        // Must come after setContentView, because the bound views are looked up in the layout just
        // set. Until this line, notice, go and gohome are null.
        ButterKnife.bind(this);
        notice.setText(Html.fromHtml(noticeHtml));
        gohome.setOnClickListener(this);
        go.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gohome:
                finish();
                Intent intent = new Intent(SignSuccessActivity.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity in the task forward and removes the
                // activities stacked above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.go:
                Intent intent1 = new Intent(SignSuccessActivity.this, SignDoctorActivity.class);
                intent1.putExtra("id", "");
                startActivity(intent1);
                finish();
                break;
        }
    }
}
