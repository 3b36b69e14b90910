/*
 * Lets the user pick a time slot for a doctor and date passed in by the launching Intent, pick a
 * linked person, and then submit a booking. onCreate shows a loading dialog and starts two
 * requests: initDatas loads linked persons into the static Relist shown by the list view, and
 * getTime loads time slots into list shown by the grid. Taps on each view select one entry and
 * record it in timeid and phone. The next button needs both before GetDate posts the booking; on
 * success it opens the success screen and closes this one. A broadcast receiver is held from
 * onCreate to onDestroy, and the static updateDate clears Relist and reloads it through initData.
 */
package com.sybera.com.Activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sybera.com.Adapter.MyListAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DoctorBanBean;
import com.sybera.com.Modle.HoleResponse;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.Modle.SinosoftRequest;
import com.sybera.com.Modle.SinosoftResponse;
import com.sybera.com.Modle.guahao.TimeCountBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Receiver.PersonReceiver;
import com.sybera.com.Utils.DateUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//选择挂号时间段和就诊人
public class meizuActivity extends HoleBaseActivity implements View.OnClickListener {


    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.grid)
    MyGridView grid;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_left)
    ImageView dateLeft;
    @BindView(R.id.date_right)
    ImageView dateRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.picker)
    LinearLayout picker;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.addcontact)
    TextView addcontact;
    @BindView(R.id.listview)
    MyListView listview;
    /**
     * Loading dialog; showiosDialog replaces it with a new instance on each call, and the request
     * callbacks dismiss whichever instance is current.
     */
    private CustomDialog dialog1;
    @BindView(R.id.xiangmu_layout)
    LinearLayout xiangmuLayout;
    @BindView(R.id.fuwu_text)
    TextView fuwuText;
    @BindView(R.id.station_layout)
    LinearLayout stationLayout;
    @BindView(R.id.organization_layout)
    LinearLayout organizationLayout;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.doctor_layout)
    LinearLayout doctorLayout;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.view3)
    View view3;
    /**
     * Intent extra "kSiD"; sent as the organization id of the booking.
     */
    private String kSiD;
    /**
     * Shown in stationText and passed to the success screen as "jigou".
     */
    private String kSname;
    /**
     * Shown in organizationText and passed to the success screen as "zhandian".
     */
    private String sTname;
    /**
     * Registration date string from the Intent; shown in timeText, used to query slots and sent as
     * the booking date.
     */
    private String time;
    @BindView(R.id.station_text)
    TextView stationText;
    @BindView(R.id.orgination_layout)
    LinearLayout orginationLayout;
    @BindView(R.id.organization_text)
    TextView organizationText;
    @BindView(R.id.doctor_text)
    TextView doctorText;
    /**
     * Intent extra "STiD"; used as the department id for both the slot query and the booking.
     */
    private String stid;

    private List<Calendar> map = new ArrayList<>();
    private MygridAdapter adapters;
    /**
     * Time slots from getTime; the data behind MygridAdapter, also read and changed by the grid
     * click listener.
     */
    private List<TimeCountBean> list = new ArrayList<>();
    /**
     * The launching Intent must carry a "doctor" extra, because onCreate dereferences it at once.
     */
    private DoctorBanBean.DatasBean doctor;
    /**
     * Id of the checked time slot; empty means no slot is chosen, and the next button rejects
     * that.
     */
    private String timeid = "";
    /**
     * Description of the last slot tapped with a positive count, forwarded to the success screen
     * as "shijianduan".
     */
    private String timestr;
    private IntentFilter intentFilter;
    private PersonReceiver receiver;

    @Override
    @TargetApi(23)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mz);
        ButterKnife.bind(this);
        // Relist and adapter are static, so each onCreate replaces the objects that updateDate and
        // initData use; both must exist before the initDatas callback adds to them.
        Relist = new ArrayList();
        kSiD = getIntent().getStringExtra("kSiD");
        time = getIntent().getStringExtra("time");
        stid = getIntent().getStringExtra("STiD");
        kSname = getIntent().getStringExtra("KSname");
        sTname = getIntent().getStringExtra("STname");
        doctor = (DoctorBanBean.DatasBean) getIntent().getSerializableExtra("doctor");
        stationText.setText(kSname);
        organizationText.setText(sTname);
        timeText.setText(time);
        doctorText.setText(doctor.getUserName());
        calendarView = findViewById(R.id.calendarView);
        int curMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
        int curYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // The first bookable day is the date DateUtils.getDateAfter returns for now and 3; dates
        // before it are blocked below.
        Date intervalDate = DateUtils.getDateAfter(java.util.Calendar.getInstance().getTime(), 3);
        Calendar calendar = null;
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.setTime(intervalDate);
        calendar = new Calendar();
        calendar.setYear(instance.get(java.util.Calendar.YEAR));
        // java.util.Calendar counts months from 0, while the library Calendar uses 1 to 12, so an
        // instance month of 0 is stored as 1.
        calendar.setMonth(instance.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(instance.get(java.util.Calendar.DATE));
        arrowBack.setOnClickListener(this);
        // Limits the calendar to the span from the first bookable day to the fixed upper bound,
        // and opens the view on that first day.
        calendarView.setRange(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 2030, 12, 30);
        calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        tvMonth = findViewById(R.id.tv_month);
        adapter = new MyListAdapter(Relist, meizuActivity.this);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        date.setOnClickListener(this);
        // The dialog shown here is dismissed by the initDatas callbacks, so dialog1 has to be
        // assigned before that request is made.
        showiosDialog();
        initDatas();
        // getTime runs after adapters is assigned, because its callback notifies adapters.
        adapters = new MygridAdapter();
        grid.setAdapter(adapters);
        adapters.notifyDataSetChanged();
        getTime();
        // Single choice over the time slots. Tapping a slot with a positive count toggles it and
        // sets or clears timeid, and takes its description into timestr. A slot whose count is
        // null or zero keeps timeid and timestr unchanged.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The else branch tests the tapped slot i, not j. Other slots are cleared only
                // when the tap lands on a slot with a positive count; tapping a full slot leaves
                // an earlier choice checked.
                for (int j = 0; j < list.size(); j++) {
                    if (j==i) {
                        if (list.get(i).getCounts()!=null&&   list.get(i).getCounts()>0){
                            list.get(i).setSlect(!list.get(i).isSlect());
                            // timestr is taken even when this tap unchecks the slot; only timeid
                            // is cleared in that case.
                            timestr = list.get(i).getDdDesc();
                            if (list.get(i).isSlect() == false) {
                                timeid = "";
                            } else {
                                timeid = list.get(i).getTimeSlotId();
                            }
                        }

                    } else {
                        if (list.get(i).getCounts()!=null&&   list.get(i).getCounts()>0){
                            list.get(j).setSlect(false);
                        }

                    }
                }
                adapters.notifyDataSetChanged();
            }
        });
        // The header joins year and month with 年 and 月; for example, month 3 of year y reads
        // "y年3月".
        tvMonth.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvMonth.setText(year + "年" + month + "月");
            }
        });
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {

                // The first bookable day is recomputed on every check, so it moves forward if the
                // screen stays open into the next day. Any date that compares earlier is
                // intercepted and cannot be chosen.
                Date intervalDate = DateUtils.getDateAfter(java.util.Calendar.getInstance().getTime(), 3);
                Calendar calendar1 = null;
                java.util.Calendar instance = java.util.Calendar.getInstance();
                instance.setTime(intervalDate);
                calendar1 = new Calendar();
                calendar1.setYear(instance.get(java.util.Calendar.YEAR));
                calendar1.setMonth(instance.get(java.util.Calendar.MONTH) + 1);
                calendar1.setDay(instance.get(java.util.Calendar.DATE));
                return calendar.compareTo(calendar1) < 0;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                // Shown when the user taps or scrolls to an intercepted date; the suffix tells
                // whether it was a click or a scroll.
                Toast.makeText(meizuActivity.this,
                        calendar.toString() + (isClick ? "拦截不可点击" : "拦截滚动到无效日期"), Toast.LENGTH_SHORT).show();
            }
        });


        addcontact.setOnClickListener(this);

        //关联成员列表
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A person whose isHaveRecord is 0 cannot be picked, and the tap only refreshes
                // the list. For anyone else, the tapped row toggles and every other row is
                // unchecked.
                if (Relist.get(i).getIsHaveRecord() != 0) {
                    for (int j = 0; j < Relist.size(); j++) {
                        if (j == i) {
                            Relist.get(i).setCheck(!Relist.get(i).isCheck());
                            if (Relist.get(i).isCheck() == false) {

                                phone = "";
                            } else {
                                // phone takes the person's getName() value; GetDate sends it as
                                // the phone field, and the next button checks it for emptiness.
                                phone = Relist.get(i).getName();
                            }
                        } else {
                            Relist.get(j).setCheck(false);

                        }
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });
        // The receiver listens for the "com.sybera.com.UPDATE" action. It is registered here
        // and unregistered in onDestroy, so each onCreate has exactly one onDestroy to match.
        if (receiver == null) {

            receiver = new PersonReceiver();
        }
        if (intentFilter == null) {

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.sybera.com.UPDATE");
        }

        registerReceiver(receiver, intentFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting receiver to null lets the next onCreate build a fresh one.
        unregisterReceiver(receiver);
        receiver = null;
    }

    //预约接口
    public void GetDate() {
        // Builds the booking from the Intent values, the chosen slot and the chosen person; type
        // is fixed at "1".
        SinosoftRequest appointmentRequest = new SinosoftRequest();
        appointmentRequest.setOrganizationId(kSiD);
        appointmentRequest.setDepartId(stid);
        appointmentRequest.setDoctorId(doctor.getUserIdcode());
        appointmentRequest.setTimeSlotId(timeid);
        appointmentRequest.setRegistrationDate(time);
        appointmentRequest.setDoctor(doctor.getUserName());
        appointmentRequest.setPhone(phone);
        appointmentRequest.setType("1");
        // Token from shared preferences; an empty string is sent when none is stored.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The request runs on the io scheduler and callbacks arrive on the main thread, so they
        // can touch the dialog and the views.
        NetBaseUtil.getCESHIInstance().GetDate(appointmentRequest, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SinosoftResponse>() {
                    @Override
                    public void onCompleted() {

                        // Dismisses the dialog that onClick showed just before this request.
                        dialog1.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialog1.dismiss();
                        ToastUtil.getInstance("网络请求失败");
                    }

                    @Override
                    public void onNext(SinosoftResponse response) {
                        // resp_code 0 means the booking succeeded. Any other code only shows
                        // resp_msg, and the dialog is still closed by onCompleted.
                        if (response.getResp_code() == 0) {
                            Intent intent = new Intent(meizuActivity.this, AppointmentSuccessActivity.class);
                            intent.putExtra("jigou", kSname);
                            intent.putExtra("zhandian", sTname);
                            intent.putExtra("shijianduan", timestr);
                            intent.putExtra("doctor", doctor.getUserName());
                            // The booking result from getDatas is forwarded as "date".
                            intent.putExtra("date", response.getDatas());
                            startActivity(intent);
                            // finish() removes this screen, so going back from the success screen
                            // skips it.
                            finish();
                        } else {
                            ToastUtil.getInstance(response.getResp_msg());

                        }

                    }
                });

    }


    public void getTime() {
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Asks for the slots of department stid, this doctor and the date in time.
        NetBaseUtil.getCESHIInstance().GetTimeDuan(stid, doctor.getUserIdcode(), time, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HoleResponse<TimeCountBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("网络请求失败");
            }

            @Override
            public void onNext(HoleResponse<TimeCountBean> timeCountBeanHoleResponse) {
                // Slots are added only when resp_code is 0 and the list is non-empty; otherwise
                // the grid stays as it was and no message is shown.
                if (timeCountBeanHoleResponse.getResp_code() == 0 && timeCountBeanHoleResponse.getDatas() != null && timeCountBeanHoleResponse.getDatas().size() > 0) {
                    // addAll appends, so a second getTime call would list each slot twice.
                    list.addAll(timeCountBeanHoleResponse.getDatas());
                    adapters.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 动态增加标记
     */
    private Calendar getSchemeCalendar(int y, int m, int d, String scheme) {
        // The month is stored as given, so callers pass 1 to 12 as the library Calendar expects;
        // scheme is the marker text attached to that day.
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * Grid adapter over list: each cell shows the slot description, plus a count line for slots
     * with a positive count or another layout for slots whose count is null or zero.
     */
    public class MygridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new view is inflated on every call and the recycled view is ignored, so each
            // refresh rebuilds all cells.
            View view1 = LayoutInflater.from(meizuActivity.this).inflate(R.layout.add_time_grids, null);
            TextView relationText = view1.findViewById(R.id.relation);
            relationText.setText(list.get(i).getDdDesc());
            LinearLayout weiman_layout = view1.findViewById(R.id.weiman_layout);
            LinearLayout layout = view1.findViewById(R.id.layout);
            LinearLayout man_layout = view1.findViewById(R.id.man_layout);
            TextView number = view1.findViewById(R.id.number);
            // A count above 0 shows "N人" in weiman_layout, so 5 shows "5人"; null and 0 both show
            // man_layout instead.
            if (list.get(i).getCounts() != null) {
                if (list.get(i).getCounts() > 0) {
                    number.setText(list.get(i).getCounts() + "人");
                    man_layout.setVisibility(View.GONE);
                    weiman_layout.setVisibility(View.VISIBLE);
                } else {
                    weiman_layout.setVisibility(View.GONE);
                    man_layout.setVisibility(View.VISIBLE);
                }
            } else {
                weiman_layout.setVisibility(View.GONE);
                man_layout.setVisibility(View.VISIBLE);
            }
            // Text colour is white for a checked slot with a positive count, ttt for an unchecked
            // one, and ccc for a slot whose count is null or zero.
            if (list.get(i).isSlect()) {
                if (list.get(i).getCounts() > 0) {
                    relationText.setTextColor(getResources().getColor(R.color.white));
                }
                relationText.setSelected(true);
            } else {
                if (list.get(i).getCounts() == null) {
                    relationText.setTextColor(getResources().getColor(R.color.ccc));
                    relationText.setSelected(false);
                } else if (list.get(i).getCounts() > 0) {
                    relationText.setTextColor(getResources().getColor(R.color.ttt));
                } else {
                    relationText.setTextColor(getResources().getColor(R.color.ccc));
                    relationText.setSelected(false);
                }

            }
            // The cell layout copies the text's selected state, so both show the same checked
            // state.
            layout.setSelected(relationText.isSelected());


            return view1;
        }
    }

    /**
     * Static so that updateDate and initData can reach them without an instance; each onCreate
     * replaces both.
     */
    private static List<RelationModel.DatasBean> Relist;
    private static MyListAdapter adapter;
    /**
     * Name of the checked person, or empty when no one is checked.
     */
    private String phone = "";


    /**
     * Reads the same time-slot list as MygridAdapter, but shows only each slot's description and
     * checked state.
     */
    public class RealtionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {

            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = LayoutInflater.from(null).inflate(R.layout.add_relation_grids, null);
            TextView relationText = view1.findViewById(R.id.relation);
            relationText.setText(list.get(i).getDdDesc());
            if (list.get(i).isSlect()) {
                relationText.setSelected(true);
            } else {
                relationText.setSelected(false);
            }


            return view1;
        }
    }

    public class Outer {
        public String name = "outer";

        public class Inner {
            public void show() {
            }
        }
    }

    //查询关联人信息
    private static void initData() {


        // Static version of initDatas for updateDate. It makes the same request but cannot touch
        // dialog1, and it appends to Relist, so updateDate clears Relist before calling it.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getCESHIInstance().GetRelist(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        ToastUtil.getInstance("获取联系人信息失败");
                    }

                    @Override
                    public void onNext(RelationModel integrationModel) {
                        if (integrationModel.getResp_code() == 0 && integrationModel.getDatas() != null) {

                            Relist.addAll(integrationModel.getDatas());
                            // Notifies the static adapter, which is the one created by the latest
                            // onCreate.
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    private void initDatas() {
        // Called once from onCreate right after Relist is created empty, so appending leaves
        // exactly the persons the server returned. The loading dialog closes on both completion
        // and error.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getCESHIInstance().GetRelist(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {

                    @Override
                    public void onCompleted() {

                        dialog1.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog1.dismiss();
                        ToastUtil.getInstance("获取联系人信息失败");
                    }

                    @Override
                    public void onNext(RelationModel integrationModel) {
                        // A non-zero code or null data leaves the list empty with no message,
                        // though onCompleted still closes the dialog.
                        if (integrationModel.getResp_code() == 0 && integrationModel.getDatas() != null) {

                            Relist.addAll(integrationModel.getDatas());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    private void showiosDialog() {
        // Each call creates a new dialog; touches outside it do not close it, so it stays until a
        // request callback dismisses it.
        dialog1 = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //添加联系人
            case R.id.addcontact:

                Intent intent = new Intent(meizuActivity.this, AddPersonActivity.class);
                // Passes the extra "name" with value "mz" to AddPersonActivity.
                intent.putExtra("name", "mz");
                startActivity(intent);

                break;
            case R.id.arrow_back://关闭
                finish();
                break;
            case R.id.date://下一步
                // The slot is checked before the person, so with neither chosen only the slot
                // message shows. The dialog is shown before GetDate because GetDate's callbacks
                // dismiss dialog1.
                if (TextUtils.isEmpty(timeid)) {
                    ToastUtil.getInstance("请选择挂号的时间段！");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.getInstance("请选择就诊人！");

                } else {
                    showiosDialog();
                    GetDate();
                }


        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();

    }


    public static void updateDate() {
        // Relist is null until the first onCreate has run; this check skips the clear in that case
        // before reloading through initData.
        if (Relist != null) {
            Relist.clear();
        }
        initData();

    }

}
