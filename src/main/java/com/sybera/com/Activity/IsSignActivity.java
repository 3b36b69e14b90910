/*
 * Tells the user that a renewal is already waiting to take effect. The tail of the notice links to
 * the renewal records page. The back arrow and the back button close the page. The report view
 * opens the question report page and closes this one. The link is made with a coloured span and a
 * clickable span over the same character range, plus a movement method that passes taps to the
 * spans.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

/**
 * 存在待生效续约信息时的提示页
 */

public class IsSignActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.notice)
    TextView notice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fals_sign);
        ButterKnife.bind(IsSignActivity.this);
        arrowBack.setOnClickListener(this);
        report.setOnClickListener(this);
        back.setOnClickListener(this);
        // This is the same view as the bound notice field.
        TextView tv1 = (TextView) findViewById(R.id.notice);
        SpannableStringBuilder builder = new SpannableStringBuilder("您有一份待生效的续约信息，请等待续约到期后再次续约。＜查看续约记录＞");
        ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#2189FF"));
        // Offset 26 is where "＜" starts: the first sentence and its closing full stop take 26
        // characters. The blue span covers the 8 characters to the end, 26 through 33 of 34.
        // Editing the text means updating this offset and the matching one below.
        builder.setSpan(blue, 26, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        TextClick textClick = new TextClick();
        // Uses the same range as the colour span, so the blue part is exactly the part that can be
        // tapped.
        builder.setSpan(textClick, 26, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(builder);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrowBack:
                finish();
                break;
            case R.id.report:
                Intent intent = new Intent(IsSignActivity.this, QuestionReportActivity.class);
                startActivity(intent);
                // Finishing after the launch means pressing back from the report page skips this
                // notice.
                finish();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    //查看续约记录 部分文本带有点击事件
    public class TextClick extends ClickableSpan {

        /**
         * The constructor is private, so instances can only be created from inside IsSignActivity.
         */
        private TextClick() {
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(IsSignActivity.this, SignRecordActivity.class);
            startActivity(intent);
            // Closes the notice so that going back from the records page does not return here.
            finish();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // By not calling super, this skips the default link colour and underline, so the blue
            // foreground span shows without an underline.
            ds.setUnderlineText(false);
        }
    }
}
