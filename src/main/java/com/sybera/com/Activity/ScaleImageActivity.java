/*
 * Shows one measurement record passed in through the launching Intent, and lets the user open its
 * image full size. onCreate binds the views and registers this activity as the image's click
 * listener. It then copies each non-empty field of the record into its view; empty fields leave
 * the layout's own content in place. The image path is kept in imageUrl so that onClick can
 * forward it to MyImageActivity.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sybera.com.Modle.OtherEquipResponse;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class ScaleImageActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.jj)
    StatusBarHeightView jj;

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.heart)
    TextView heart;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.xy_from)
    TextView xyFrom;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.divide)
    View divide;
    @BindView(R.id.layouts)
    RelativeLayout layouts;
    @BindView(R.id.scalImage)
    ImageView scalImage;
    @BindView(R.id.imagelayout)
    LinearLayout imagelayout;
    @BindView(R.id.result)
    TextView result;
    /**
     * Stays empty until onCreate finds a non-empty path, so a tap on a record without an image
     * opens nothing.
     */
    public String imageUrl="";

    @Override
    public void onClick(View view) {
        // Only the image view is registered with this listener, so scalImage is the only case
        // handled.
        switch (view.getId()) {
            case R.id.scalImage:
                if (!TextUtils.isEmpty(imageUrl)){
                    Intent intents = new Intent(ScaleImageActivity.this, MyImageActivity.class);
                    intents.putExtra("url", imageUrl);
                    startActivity(intents);
                }
                break;


        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scal_activity);
        // Binding must come before any field is used below; until then the view fields are still
        // null.
        ButterKnife.bind(this);
        scalImage.setOnClickListener(this);

        // The record arrives under the "modle" key and is cast to OtherEquipResponse.
        OtherEquipResponse models = (OtherEquipResponse) getIntent().getSerializableExtra("modle");


        if (TextUtils.isEmpty(models.getHeartRateUnit())) {

        } else {
            heart.setText(models.getHeartRateUnit());

        }

        if (TextUtils.isEmpty(models.getTime())) {

        } else {

            // Keeps only the first ten characters; a non-empty time shorter than ten characters
            // throws StringIndexOutOfBoundsException.
            time.setText(models.getTime().substring(0, 10));

        }
        if (!TextUtils.isEmpty(models.getDataSource())){
            // Codes "1" to "4" each pick a fixed source label; any other code leaves xyFrom
            // unchanged.
            switch (models.getDataSource()) {
                case "1":
                    xyFrom.setText("数据来源:悦琦健康小屋");
                    break;
                case "2":
                    xyFrom.setText("数据来源:麦帮健康小屋");
                    break;
                case "3":
                    xyFrom.setText("数据来源:手机自测");
                    break;
                case "4":
                    xyFrom.setText("数据来源:医疗箱");
                    break;
            }

        }


        if (TextUtils.isEmpty(models.getPath())){

        }else {
            Glide.with(this).load(models.getPath()).into(scalImage);
            // This is the same path Glide loads, and it is reused when the image is tapped.
            imageUrl=models.getPath();
        }

        if (TextUtils.isEmpty(models.getAnalyzeResult())){

        }else {
            result.setText(models.getAnalyzeResult());
        }

    }
}
