/*
 * Lets the user pick an appointment date and a time slot for an organization and department passed
 * in the launching intent's "bundle" extra, then submits the booking. onCreate reads the ids and
 * names from that bundle and routes clicks to onClick, which opens a date picker, opens a bottom
 * popup listing time slots, or sends the request. The date picker only offers dates from three
 * days ahead, and a weekend pick must be confirmed in dialog2. The slot popup stores the chosen
 * slot's position in number. GetDate sends the ids, slot and date text with the stored access
 * token and opens the success screen when the response code is 0.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.sybera.com.Adapter.MyDocumentAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.SinosoftRequest;
import com.sybera.com.Modle.SinosoftResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.TimeFormatUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentActivity extends HoleBaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener {
    private static final String TAG = "AppointmentActivity";
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.date_button)
    TextView dateButton;
    @BindView(R.id.text_zx)
    TextView textZx;
    @BindView(R.id.text_ks)
    TextView textKs;
    @BindView(R.id.text_timetemp)
    TextView textTimetemp;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.zhongxin)
    LinearLayout zhongxin;
    @BindView(R.id.keshi)
    LinearLayout keshi;
    @BindView(R.id.time)
    LinearLayout time;
    @BindView(R.id.shijianduan)
    LinearLayout shijianduan;
    private CustomDialog dialog2;
    private String kSiD;
    private String sTiD;
    private String sTname;
    private String kSname;
    private View view;
    /**
     * Slot labels shown in the popup; the position of the picked entry becomes the slot id sent by
     * GetDate.
     */
    private String[] arr = {"8:00-10:00", "10:00-12:00", "13:00-15:00", "15:00-17:00"};
    private ListView listView;
    private View rootview;
    private PopupWindow popupWindow;
    private CustomDialog dialog;
    /**
     * Two-digit slot id set by the popup's item click; for example picking "13:00-15:00" at index
     * 2 gives "03".
     */
    private String number;
    private String userid;

    /**
     * 日期向后推几天
     *
     * @param date 当前日期
     * @param i    前后追加的天数
     */
    public static Date getDateAfter(Date date, int i) {
        // Adds i to the day-of-month field and relies on the lenient Calendar to roll into the
        // next month or year, so 30 January plus 3 becomes 2 February; a negative i moves
        // backward.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + i);
        return calendar.getTime();
    }

    /**
     * Parses a yyyy-MM-dd string and maps Calendar.DAY_OF_WEEK (1 is Sunday through 7 Saturday) to
     * a label such as "周六", which showDateDialog compares against. If parsing fails, the error is
     * logged and the calendar keeps the current time, so the label is today's weekday.
     */
    private String getWeek(String pTime) {

        String Week = "周";


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            LogUtil.e(TAG, e);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }

    /**
     * Dismisses any popup still showing, then builds a fresh one with title yy and one row per
     * entry of hao_arr. It shows the popup at the bottom of the screen and dims the window to 0.3
     * alpha until onDismiss restores it.
     */
    private void openPopupWindow(final TextView textView, String yy, final String[] hao_arr) {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        view = LayoutInflater.from(this).inflate(R.layout.view_popupwindows, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        //设置标题
        TextView textTitle = (TextView) view.findViewById(R.id.text_title);
        textTitle.setText(yy);
        listView = (ListView) view.findViewById(R.id.list_content);

        final MyDocumentAdapter adapter = new MyDocumentAdapter(this, hao_arr);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Writes the picked label into textView, closes the popup and stores "0" plus the
                // 1-based position, so the four entries of arr give "01" to "04".
                String s = hao_arr[i];
                textView.setText(s);
                popupWindow.dismiss();
                number = "0" + (i + 1);

            }
        });
        adapter.notifyDataSetChanged();
        // 使其聚焦
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // 在屏幕的底部显示
        rootview = getWindow().getDecorView();
        // The popup is anchored to the activity's attached decor view; only the
        // window token matters for Gravity.BOTTOM placement.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // Dismissing by outside touch, by the cancel button or by a pick all reach onDismiss,
        // which undoes the dimming applied below.
        popupWindow.setOnDismissListener(this);

        // The popup's cancel button is handled by the tv_cancel case in onClick.
        setOnPopupViewClick(view);
        //设置透明
        setBackgroundAlpha(0.3f);
    }


    private void setOnPopupViewClick(View view) {

        TextView canle = (TextView) view.findViewById(R.id.tv_cancel);
        canle.setOnClickListener(this);
    }

    /**
     * Takes the date three days from now and formats it with TimeFormatUtils. It splits the result
     * on "-" into year, month and day to set the picker's earliest date; the month is reduced by 1
     * because Calendar months start at 0.
     */
    private void showDateDialog(final TextView text) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        Date d = c.getTime();
        Date da = getDateAfter(d, 3);
        String time1 = TimeFormatUtils.ms2DateOnlyDay(da.getTime());//获得三天后的日期
        String[] split = time1.split("-");
        endDate = Calendar.getInstance();
        // Month 11 is December, so the latest selectable date is 31 December 2099.
        endDate.set(2099, 11, 31);
        //预约日期至少在三天之后
        startDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Checks the pick again against midnight today plus 3 days (259,200,000 ms, which
                // still fits in an int). An earlier date shows a toast with part of the bound's
                // formatted text and clears the field.
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH) + 1;
                int day = now.get(Calendar.DATE);
                try {
                    // 今天零点的时间戳
                    s11 = TimeFormatUtils.formatestring(year + "-" + month + "-" + day);
                } catch (ParseException e) {
                }
                if (date.getTime() < (s11 + 3 * 24 * 3600 * 1000)) {
                    String formateTime = TimeFormatUtils.ms2nian(
                            s11 + 3 * 24 * 3600 * 1000).substring(5, 11);
                    ToastUtil.getInstance("预约时间不能在" + formateTime + "之前！");
                    text.setText("");
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    // A Saturday or Sunday goes to the confirmation dialog; a weekday is written
                    // straight into the field.
                    if (getWeek(format.format(date)).equals("周六") || getWeek(format.format(date)).equals("周日")) {
                        String weekName = getWeek(format.format(date));
                        showiosDialog2(text, format.format(date), weekName);
                    } else {
                        text.setText(format.format(date));
                    }
                }
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .isCyclic(false)//是否循环滚动
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCenterLabel(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .isCenterLabel(true)
                .setTitleText("请选择预约日期")
                .setTitleColor(getResources().getColor(R.color.txtcode_color))
                .build();
        // Opens with the earliest allowed date preselected.
        pvTime.setDate(startDate);
        pvTime.setDialogOutSideCancelable(true);
        pvTime.show();
    }

    /**
     * Midnight today in milliseconds, recomputed on every selection in the date picker.
     */
    private long s11;

    /**
     * Fills the shared dialog2, created in onCreate, with a weekend notice. "重新选择" only closes the
     * dialog and leaves textView unchanged so the user can pick again. "继续预约" writes the date
     * string into textView before closing.
     */
    private void showiosDialog2(TextView textView, final String text, String weekName) {
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }
        dialog2.show();
        TextView textWeek = (TextView) dialog2.findViewById(R.id.tv_bind);
        textWeek.setText("重新选择");
        TextView textDate = (TextView) dialog2.findViewById(R.id.textsign);
        textDate.setText("您复诊的日期为" + weekName);
        TextView textCancl = (TextView) dialog2.findViewById(R.id.tv_cancl);
        textCancl.setText("继续预约");

        textWeek.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog2.dismiss();
            }
        });

        textCancl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                textView.setText(text);
                dialog2.dismiss();
            }
        });
        dialog2.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_condition);
        // Must run before the listeners below, because it fills the bound view fields they use.
        ButterKnife.bind(this);
        //沉浸式状态
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        textTime.setOnClickListener(this);
        dateButton.setOnClickListener(this);
        shijianduan.setOnClickListener(this);
        arrowBack.setOnClickListener(this);
        dateButton.setOnClickListener(this);
        Intent intent = getIntent();
        // The launching intent must carry this bundle; its string values supply the ids sent in
        // GetDate and the names shown on screen and passed to the success screen.
        Bundle bundleExtra = intent.getBundleExtra("bundle");
        kSiD = (String) bundleExtra.get("KSiD");
        sTiD = (String) bundleExtra.get("STiD");
        kSname = (String) bundleExtra.get("KSname");
        sTname = (String) bundleExtra.get("STname");
        userid = (String) bundleExtra.get("UserId");
        textZx.setText(kSname);
        textKs.setText(sTname);


        // Built once here and reused by every weekend confirmation.
        dialog2 = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog2);
    }

    /**
     * Changes the alpha of the whole activity window: 0.3 while the slot popup is open and 1 after
     * it closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the request from kSiD as organization id, sTiD as department id, number as slot id
     * and the date text. The access token comes from shared preferences and defaults to an empty
     * string. The call runs on the io scheduler and delivers results on the main thread, where the
     * callbacks read views and start activities.
     */
    public void GetDate() {
        SinosoftRequest request = new SinosoftRequest();
        request.setOrganizationId(kSiD);
        request.setDepartId(sTiD);
        request.setTimeSlotId(number);
        request.setRegistrationDate(textTime.getText().toString());
        String acess_token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().GetDate(request, acess_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SinosoftResponse>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   ToastUtil.getInstance("网络请求失败");
                               }

                               @Override
                               public void onNext(SinosoftResponse model) {
                                   int resp_code = model.getResp_code();
                                   // A code of 0 opens AppointmentSuccessActivity with both names
                                   // and the chosen date and slot labels; any other code shows the
                                   // server message, and a transport error shows a generic failure
                                   // toast.
                                   if (resp_code == 0) {
                                       Intent intent = new Intent(AppointmentActivity.this, AppointmentSuccessActivity.class);
                                       intent.putExtra("jigou", kSname);
                                       intent.putExtra("zhandian", sTname);
                                       intent.putExtra("riqi", textTime.getText());
                                       intent.putExtra("time", textTimetemp.getText());
                                       startActivity(intent);
                                   } else {
                                       ToastUtil.getInstance(model.getResp_msg());
                                   }
                               }
                           }

                );
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.text_time:
                showDateDialog(textTime);
                break;
            case R.id.shijianduan:
                openPopupWindow(textTimetemp, "请选择预约时间", arr);
                break;
            case R.id.date_button:
                // Submission needs both a date and a slot label. The slot label is only filled by
                // a popup pick, which also sets number, so number is set whenever this check
                // passes.
                if (TextUtils.isEmpty(textTime.getText().toString())) {
                    ToastUtil.getInstance("请选择预约日期");
                } else if (TextUtils.isEmpty(textTimetemp.getText().toString())) {
                    ToastUtil.getInstance("请选择预约时间段");
                } else {
                    // The success screen opens once the booking is confirmed (see GetDate).
                    GetDate();//网络请求
                }

                break;
            // Cancel button inside the slot popup, wired in setOnPopupViewClick; the null check
            // covers a click arriving before any popup was built.
            case R.id.tv_cancel:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

        }
    }

    @Override
    public void onDismiss() {
        //pop窗口关闭时恢复背景
        setBackgroundAlpha(1f);

    }
}
