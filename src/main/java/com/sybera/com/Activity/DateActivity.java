/*
 * Shows a date screen with a range-limited calendar and views for project, organization, station
 * and doctor, bound by ButterKnife after the layout is set. The back arrow and, through
 * setOnPopupViewClick, a popup's cancel view are wired to this class's onClick. setBackgroundAlpha
 * dims or restores the window, typically around a PopupWindow.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.CalendarView;
import com.sybera.com.Modle.SinosoftOrganization;
import com.sybera.com.Modle.station.Station;
import com.sybera.com.R;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class DateActivity extends HoleBaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener {

    @BindView(R.id.xiangmu_layout)
    LinearLayout xiangmuLayout;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.fuwu_text)
    TextView fuwuText;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.orgination_layout)
    LinearLayout orginationLayout;

    @BindView(R.id.station_text)
    TextView stationText;
    @BindView(R.id.station_layout)
    LinearLayout stationLayout;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @BindView(R.id.doctor_text)
    TextView doctorText;
    @BindView(R.id.doctor_layout)
    LinearLayout doctorLayout;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    private PopupWindow popupWindow;
    @BindView(R.id.organization_text)
    TextView organizationText;
    /**
     * Organization and station data lists, created empty in onCreate.
     */
    private List<SinosoftOrganization.DataBean> arelist;
    private List<Station.DataBean> stationList;
    private String id1;
    private String id2;
    private ListView listView;
    private View rootview;


    private void initlistener() {

        arrowBack.setOnClickListener(this);
        // Limits selectable days to the given start (year, month, day) and end (year, month, day).
        calendarView.setRange(2019, 9, 10, 2030, 10, 31);
    }


    /**
     * The cancel view must exist in the popup root passed in; findViewById returns null otherwise.
     */
    private void setOnPopupViewClick(View rootview, final int postion) {
        TextView cancel = (TextView) rootview.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_activity);
        // Binding must follow setContentView so the @BindView fields resolve, and it must come
        // before initlistener, which uses arrowBack and calendarView.
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        arelist = new ArrayList<>();
        stationList = new ArrayList<>();
        initlistener();

    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onDismiss() {

    }

    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole window, e.g. 0.5 dims it behind a popup and 1.0 restores
        // it. The attributes only take effect once they are set back on the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
