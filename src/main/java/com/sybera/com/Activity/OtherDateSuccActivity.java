/*
 * Shows a confirmation screen for an appointment whose details arrive as intent extras. The type
 * text becomes both the title and the content line, while the organization and date go to their
 * own fields. The type code chooses the label texts and the tip, and the time code chooses a
 * displayed time range. The back arrow closes the screen. One image returns to the main screen,
 * and the other opens the appointment history with the same type.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.MainActivity;
import com.sybera.com.Modle.guahao.OtherDateResponse;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class OtherDateSuccActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.seemore)
    ImageView seemore;
    @BindView(R.id.back_home)
    ImageView backHome;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.jigou)
    TextView jigou;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_duan)
    TextView timeDuan;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.go_his)
    TextView goHis;
    @BindView(R.id.go_home)
    TextView goHome;
    @BindView(R.id.yuyue_jigou)
    TextView yuyueJigou;
    @BindView(R.id.yuyue_content)
    TextView yuyueContent;
    @BindView(R.id.yuyue_time)
    TextView yuyueTime;
    @BindView(R.id.tip_content)
    TextView tipContent;
    /**
     * Kept from the intent so the history button can pass the same type on.
     */
    private String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_success);
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        // type and timename are switched on below, so if either extra is missing the switch throws
        // a NullPointerException.
        type = getIntent().getStringExtra("type");
        String typename=getIntent().getStringExtra("typename");
        String jgname=getIntent().getStringExtra("jigou");
        String timename=getIntent().getStringExtra("time");
        String datename=getIntent().getStringExtra("data");
        OtherDateResponse.DatasBean datas= (OtherDateResponse.DatasBean) getIntent().getSerializableExtra("date");
        title.setText(typename);
        jigou.setText(jgname);
        content.setText(typename);
        time.setText(datename);
        // Types 3 and 4 get the same labels, and 2 gets its own. Any other value falls to the
        // default labels.
        switch (type) {
            case "3":
                tipContent.setText("请您准时到达预约科室就诊");
                yuyueJigou.setText("体检机构：");
                yuyueTime.setText("体检时间：");
                break;
            case "2":
                tipContent.setText("请您准时到达预约地点 ");
                yuyueJigou.setText("预约机构：");
                yuyueTime.setText("预约时间：");
                break;
            case "4":
                tipContent.setText("请您准时到达预约科室就诊");
                yuyueJigou.setText("体检机构：");
                yuyueTime.setText("体检时间：");
                break;
            default:
                tipContent.setText("请您准时到达预约科室就诊");
                yuyueJigou.setText("接种机构：");
                yuyueTime.setText("接种时间：");
                break;
        }
        // Codes 01 to 04 each map to a two-hour range; for example, 03 gives 13:00-15:00. Any
        // other code leaves timeDuan showing its layout text.
        switch (timename) {
            case "01":
                timeDuan.setText("8:00-10:00");
                break;
            case "02":
                timeDuan.setText("10:00-12:00");
                break;
            case "03":
                timeDuan.setText("13:00-15:00");
                break;
            case "04":
                timeDuan.setText("15:00-17:00");
                break;

        }
        backHome.setOnClickListener(this);
        seemore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.back_home:
                Intent intent2 = new Intent(OtherDateSuccActivity.this, MainActivity.class);
                // CLEAR_TOP together with SINGLE_TOP returns to an existing MainActivity in the
                // task and finishes the screens above it, rather than stacking a new instance.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent2);
                finish();
                break;

            case R.id.seemore:
                // The history screen is started with the same type extra and the same flags, and
                // this screen then finishes.
                Intent intent = new Intent(OtherDateSuccActivity.this, AppointmentHistoryActivity.class);
                intent.putExtra("type", type);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
