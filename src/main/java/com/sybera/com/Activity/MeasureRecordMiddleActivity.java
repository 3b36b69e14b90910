/*
 * Screen with three entries, each of which opens SmallProgramWebActivity on a different
 * small-program page, plus a back arrow. onCreate sets the layout and the dark status bar style
 * and binds the views. setListeners then registers this activity as the click listener for all
 * four views. onClick builds each page URL by appending a transferPage path with an entry
 * parameter to Constant.BASE_SMALL_PROGRAM_URL, and passes a screen title alongside it.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.R;
import com.sybera.com.View.MyDialog;
import com.hyphenate.easeui.utils.StatusBarUtil;

public class MeasureRecordMiddleActivity extends  HoleBaseActivity  implements View.OnClickListener, MyDialog.OnButtonClickListener{

    @BindView(R.id.back)
    ImageView arrowBack;

    @BindView(R.id.jkjc_layout)
    RelativeLayout jkjc_layout;
    @BindView(R.id.shouhuan_layout)
    RelativeLayout shouhuan_layout;
    @BindView(R.id.ai_layout)
    RelativeLayout ai_layout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mearec_middle_activity);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        // Binding must come after setContentView and before setListeners, since setListeners calls
        // methods on the bound fields.
        ButterKnife.bind(this);
        setListeners();
    }

    private MyDialog mydialog;
    private void setListeners() {
        // The dialog is created with this activity as its button listener, but nothing in this
        // class shows it.
        mydialog=new MyDialog(this,null);
        mydialog.setOnButtonClickListener(this,null);
        arrowBack.setOnClickListener(this);
        jkjc_layout.setOnClickListener(this);
        shouhuan_layout.setOnClickListener(this);
        ai_layout.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.jkjc_layout:
                intent=new Intent(MeasureRecordMiddleActivity.this, SmallProgramWebActivity.class);
                // The entry value selects the page. This tap, for example, loads
                // BASE_SMALL_PROGRAM_URL + "transferPage?entry=MeasureRecord" under the title
                // passed below.
                intent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL+"transferPage?entry=MeasureRecord");
                intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "健康检测");
                startActivity(intent);
                break;
            case R.id.shouhuan_layout:
                intent=new Intent(MeasureRecordMiddleActivity.this, SmallProgramWebActivity.class);
                intent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL+"transferPage?entry=Watch");
                intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "智能手环");
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ai_layout:
                intent=new Intent(MeasureRecordMiddleActivity.this, SmallProgramWebActivity.class);
                intent.putExtra(Constant.WEBVIEW_URL_KEY,Constant.BASE_SMALL_PROGRAM_URL+"transferPage?entry=HealthDataList");
                intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "识别列表");
                startActivity(intent);


                break;
            default:
                break;
        }
    }
    /**
     * These MyDialog callbacks have empty bodies, so the dialog's camera, gallery and cancel
     * buttons have no effect in this screen.
     */
    @Override
    public void camera(ImageView v) {

    }

    @Override
    public void gallery(ImageView v) {

    }

    @Override
    public void cancel(ImageView v) {

    }

}
