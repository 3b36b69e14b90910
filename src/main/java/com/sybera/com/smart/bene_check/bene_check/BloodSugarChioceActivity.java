/*
 * An activity that shows explanatory texts and two buttons. Each button starts
 * BeneCheckBloodSugarActivity with a different xt_type extra and then closes this screen. The card
 * id and sex values arrive in the launching intent and are passed on unchanged, but the sex value
 * is forwarded under the key sexId instead of sex. Views are bound with ButterKnife before any
 * text or listener is set, and this class handles the clicks of the back arrow and both buttons
 * itself.
 */
package com.sybera.com.smart.bene_check.bene_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class BloodSugarChioceActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.btn_kf_xt)
    Button btnKfXt;
    @BindView(R.id.btn_ch_xt)
    Button btnChXt;
    @BindView(R.id.tv_context_1)
    TextView tvContext1;
    @BindView(R.id.tv_context_2)
    TextView tvContext2;
    @BindView(R.id.tv_context_3)
    TextView tvContext3;
    @BindView(R.id.tv_context_4)
    TextView tvContext4;
    @BindView(R.id.tv_context_5)
    TextView tvContext5;
    @BindView(R.id.tv_context_6)
    TextView tvContext6;
    @BindView(R.id.sch)
    ScrollView sch;
    /**
     * Read from the starting intent in onCreate and only passed on to the next activity.
     */
    private String cardID;
    private String sexId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_sugar_chioce);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The launching intent must carry extras with the keys cardID and sex. When an intent has
        // no extras at all, getExtras returns null and this line throws.
        cardID = intent.getExtras().getString("cardID");
        sexId = intent.getExtras().getString("sex");
        // Each text is prefixed with two full-width spaces, which indents the first line of its
        // paragraph.
        tvContext1.setText("　　"+getResources().getString(R.string.blood_sugar_2));
        tvContext2.setText("　　"+getResources().getString(R.string.blood_sugar_3));
        tvContext3.setText("　　"+getResources().getString(R.string.blood_sugar_4));
        tvContext4.setText("　　"+getResources().getString(R.string.blood_sugar_5));
        tvContext5.setText("　　"+getResources().getString(R.string.blood_sugar_6));
        // Listeners are set after ButterKnife.bind because the fields are null until then.
        arrowBack.setOnClickListener(this);
        btnKfXt.setOnClickListener(this);
        btnChXt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                // The back arrow closes the screen without starting anything.
                finish();
                break;
            case R.id.btn_ch_xt: //餐后血糖
                // This branch and the next build the same intent, and only the xt_type value
                // differs between them.
                Intent intent = new Intent(BloodSugarChioceActivity.this, BeneCheckBloodSugarActivity.class);
                intent.putExtra("cardID", cardID);
                intent.putExtra("sexId", sexId);
                intent.putExtra("xt_type", "xt_type_ch");
                startActivity(intent);
                // Calling finish after startActivity removes this choice screen from the back
                // stack, so pressing back in the started activity skips it.
                finish();
                break;
            case R.id.btn_kf_xt: //空腹血糖
                Intent intent2 = new Intent(BloodSugarChioceActivity.this, BeneCheckBloodSugarActivity.class);
                intent2.putExtra("cardID", cardID);
                intent2.putExtra("sexId", sexId);
                intent2.putExtra("xt_type", "xt_type_kf");
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }
    }
}
