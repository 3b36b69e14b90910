package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sybera.com.Adapter.MyListAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DateTimeResponse;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.Modle.SinosoftRequest;
import com.sybera.com.Modle.guahao.OtherDateResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 按日期预约服务（老年体检、儿童体检、接种等）：机构（"KSiD"、"KSname"，站点名 "zhandian"）和服务类型（"type"）
 * 的可约日期（getTime）显示在日历上，选日期看各时间段余号，选时间段和就诊人后提交（getITEM），成功进入 OtherDateSuccActivity。
 */
public class DateEveryActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.fuwu_text)
    TextView fuwuText;
    @BindView(R.id.xiangmu_layout)
    LinearLayout xiangmuLayout;
    @BindView(R.id.station_text)
    TextView stationText;
    @BindView(R.id.orgination_layout)
    LinearLayout orginationLayout;
    @BindView(R.id.doctor_text)
    TextView doctorText;
    @BindView(R.id.doctor_layout)
    LinearLayout doctorLayout;
    @BindView(R.id.organization_text)
    TextView organizationText;
    @BindView(R.id.station_layout)
    LinearLayout stationLayout;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.picker)
    LinearLayout picker;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.date_left)
    ImageView dateLeft;
    @BindView(R.id.date_right)
    ImageView dateRight;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.organization_layout)
    LinearLayout organizationLayout;
    @BindView(R.id.addcontact)
    TextView addcontact;
    @BindView(R.id.grid)
    MyGridView grid;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.date)
    Button date;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.layout)
    LinearLayout layout;

    private String kSiD;
    private String kSname;
    private String zhandian;
    private String type;
    private String typename;
    /** 可约日期（yyyy-MM-dd）及其时间段，按日期先后 */
    private final Map<String, List<DateTimeResponse.DatasBean.TimeSlotInfoBean>> days = new LinkedHashMap<>();
    /** 所选日期的时间段 */
    private final List<DateTimeResponse.DatasBean.TimeSlotInfoBean> slots = new ArrayList<>();
    private final List<RelationModel.DatasBean> relist = new ArrayList<>();
    private MyListAdapter adapter;
    private SlotAdapter slotAdapter;
    private String selectedDate = "";
    private String timeid = "";
    private String phone = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date);
        ButterKnife.bind(this);
        kSiD = getIntent().getStringExtra("KSiD");
        kSname = getIntent().getStringExtra("KSname");
        zhandian = getIntent().getStringExtra("zhandian");
        type = getIntent().getStringExtra("type");
        typename = getIntent().getStringExtra("typename");
        if (TextUtils.isEmpty(typename)) {
            // With no typename extra, the title falls back to a name derived from type.
            typename = AppointmentSiteTypeActivity.typeName(type);
        }
        mainTitle.setText(typename);
        fuwuText.setText(typename);
        organizationText.setText(kSname);
        // The station row is shown only when a station is given and it differs from the
        // organization name.
        if (TextUtils.isEmpty(zhandian) || zhandian.equals(kSname)) {
            stationLayout.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else {
            stationText.setText(zhandian);
        }
        doctorLayout.setVisibility(View.GONE);
        timeText.setText("请在日历中选择日期");

        adapter = new MyListAdapter(relist, this);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPatientClick(position);
            }
        });
        slotAdapter = new SlotAdapter();
        grid.setAdapter(slotAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSlotClick(position);
            }
        });

        // The month listener fires only when the month changes, so the starting month header is
        // set here.
        tvMonth.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvMonth.setText(year + "年" + month + "月");
            }
        });
        // 没有号源的日期不能选
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true blocks the date. Until loadDates fills days, every date is
                // blocked.
                return !days.containsKey(key(calendar));
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                if (isClick) {
                    ToastUtil.getInstance("该日期不可预约");
                }
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                ToastUtil.getInstance("该日期不可预约");
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selectDate(key(calendar));
            }
        });

        arrowBack.setOnClickListener(this);
        dateLeft.setOnClickListener(this);
        dateRight.setOnClickListener(this);
        addcontact.setOnClickListener(this);
        date.setOnClickListener(this);

        // Only the loadDates callbacks hide this loader. loadPatients never touches it.
        showLoading();
        loadDates();
        loadPatients();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从添加就诊人返回时刷新就诊人
        loadPatients();
    }

    private static String key(Calendar calendar) {
        // Zero-padded so the key matches the server's yyyy-MM-dd strings, e.g. month 3 and day 9
        // become "03" and "09".
        return String.format(Locale.CHINA, "%04d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * 可约日期和时间段
     */
    private void loadDates() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getTime(token, kSiD, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DateTimeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, days keeps whatever an earlier load put there.
                        hideLoading();
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(DateTimeResponse response) {
                        hideLoading();
                        // A non-zero code leaves days and the calendar as they were.
                        if (response.getResp_code() != 0) {
                            ToastUtil.getInstance(response.getResp_msg());
                            return;
                        }
                        // Refilled on every load, so a reload after a failed submit replaces the
                        // old slot counts.
                        days.clear();
                        if (response.getDatas() != null) {
                            for (DateTimeResponse.DatasBean day : response.getDatas()) {
                                // Entries with an empty date or a null slot list are dropped, so
                                // those dates stay blocked.
                                if (!TextUtils.isEmpty(day.getVaildDate()) && day.getTimeSlotInfo() != null) {
                                    // For a repeated date, the later slot list wins but the date
                                    // keeps its first position in the map.
                                    days.put(day.getVaildDate(), day.getTimeSlotInfo());
                                }
                            }
                        }
                        // No range is set here, and every date stays blocked by the intercept
                        // listener.
                        if (days.isEmpty()) {
                            timeText.setText("暂无可预约日期");
                            return;
                        }
                        // The range runs from the first to the last date in response order, so it
                        // relies on the server sending dates in ascending order.
                        List<String> dates = new ArrayList<>(days.keySet());
                        String first = dates.get(0);
                        String last = dates.get(dates.size() - 1);
                        calendarView.setRange(year(first), month(first), day(first), year(last), month(last), day(last));
                        // 默认选第一个可约日期
                        calendarView.scrollToCalendar(year(first), month(first), day(first));
                    }
                }));
    }

    /**
     * year, month and day assume exactly yyyy-MM-dd. Any other shape throws NumberFormatException
     * or StringIndexOutOfBoundsException.
     */
    private static int year(String date) {
        return Integer.parseInt(date.substring(0, 4));
    }

    private static int month(String date) {
        return Integer.parseInt(date.substring(5, 7));
    }

    private static int day(String date) {
        return Integer.parseInt(date.substring(8, 10));
    }

    /**
     * 选中日期：显示当天的时间段，清除之前选的时间段
     */
    private void selectDate(String day) {
        List<DateTimeResponse.DatasBean.TimeSlotInfoBean> daySlots = days.get(day);
        // A date with no entry leaves the current date and slot selection as they were.
        if (daySlots == null) {
            return;
        }
        selectedDate = day;
        // The slot ids belong to the previous date, so the choice is cleared.
        timeid = "";
        timeText.setText(day);
        slots.clear();
        for (DateTimeResponse.DatasBean.TimeSlotInfoBean slot : daySlots) {
            // The flags live on the beans held in days, so they are reset when a date is selected
            // again.
            slot.setSelected(false);
            slots.add(slot);
        }
        slotAdapter.notifyDataSetChanged();
    }

    /**
     * 单选时间段，约满的不能选
     */
    private void onSlotClick(int position) {
        DateTimeResponse.DatasBean.TimeSlotInfoBean slot = slots.get(position);
        // A null or non-positive count means the slot is full. This must match the free test in
        // SlotAdapter.getView.
        if (slot.getAppointment() == null || slot.getAppointment() <= 0) {
            ToastUtil.getInstance("该时间段已约满");
            return;
        }
        // Tapping the selected slot again deselects it and empties timeid, which blocks submit.
        boolean select = !slot.isSelected();
        for (DateTimeResponse.DatasBean.TimeSlotInfoBean other : slots) {
            other.setSelected(false);
        }
        slot.setSelected(select);
        timeid = select ? slot.getTimeSlotId() : "";
        slotAdapter.notifyDataSetChanged();
    }

    /**
     * 单选就诊人，没有健康档案的不能选
     */
    private void onPatientClick(int position) {
        RelationModel.DatasBean patient = relist.get(position);
        // Patients without a health record are ignored with no message.
        if (patient.getIsHaveRecord() == 0) {
            return;
        }
        boolean check = !patient.isCheck();
        for (RelationModel.DatasBean other : relist) {
            other.setCheck(false);
        }
        patient.setCheck(check);
        // The selection is stored as the patient's name in phone. loadPatients restores the check
        // mark by comparing names.
        phone = check ? patient.getName() : "";
        adapter.notifyDataSetChanged();
    }

    /**
     * 就诊人（本人和家庭成员）
     */
    private void loadPatients() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().GetRelist(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("获取就诊人信息失败");
                    }

                    @Override
                    public void onNext(RelationModel model) {
                        // On a non-zero code or null datas, the current list and checks stay
                        // unchanged.
                        if (model.getResp_code() == 0 && model.getDatas() != null) {
                            relist.clear();
                            relist.addAll(model.getDatas());
                            for (RelationModel.DatasBean patient : relist) {
                                // After a refresh, the previous pick is checked again only if a
                                // patient with the same name is still listed.
                                patient.setCheck(!TextUtils.isEmpty(phone) && phone.equals(patient.getName()));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    /**
     * 提交预约
     */
    private void submit() {
        // onClick has already checked that selectedDate, timeid and phone are non-empty before
        // this runs.
        SinosoftRequest request = new SinosoftRequest();
        request.setDepartId(kSiD);
        request.setTimeSlotId(timeid);
        request.setRegistrationDate(selectedDate);
        request.setPhone(phone);
        request.setType(type);
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        showLoading();
        addSubscription(NetBaseUtil.getInstance().getITEM(token, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OtherDateResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("网络请求失败");
                    }

                    @Override
                    public void onNext(OtherDateResponse response) {
                        hideLoading();
                        if (response.getResp_code() == 0) {
                            Intent intent = new Intent(DateEveryActivity.this, OtherDateSuccActivity.class);
                            intent.putExtra("jigou", kSname);
                            // "time" carries the slot id, and "data" carries the selected date
                            // string.
                            intent.putExtra("time", timeid);
                            intent.putExtra("data", selectedDate);
                            intent.putExtra("type", type);
                            intent.putExtra("typename", typename);
                            intent.putExtra("date", response.getDatas());
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.getInstance(response.getResp_msg());
                            // 余号可能变了，重新取
                            loadDates();
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.date_left) {
            calendarView.scrollToPre();
        } else if (id == R.id.date_right) {
            calendarView.scrollToNext();
        } else if (id == R.id.addcontact) {
            Intent intent = new Intent(this, AddPersonActivity.class);
            intent.putExtra("name", "de");
            startActivity(intent);
        } else if (id == R.id.date) {
            // Checks run in order: date, then slot, then patient. Only the first missing one is
            // reported.
            if (TextUtils.isEmpty(selectedDate)) {
                ToastUtil.getInstance("请选择预约日期！");
            } else if (TextUtils.isEmpty(timeid)) {
                ToastUtil.getInstance("请选择预约的时间段！");
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtil.getInstance("请选择就诊人！");
            } else {
                submit();
            }
        }
    }

    /**
     * 时间段：余号或约满，选中高亮
     */
    private class SlotAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return slots.size();
        }

        @Override
        public Object getItem(int position) {
            return slots.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every visible state below is set on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(DateEveryActivity.this).inflate(R.layout.add_time_grids, parent, false);
            }
            DateTimeResponse.DatasBean.TimeSlotInfoBean slot = slots.get(position);
            TextView relation = convertView.findViewById(R.id.relation);
            relation.setText(slot.getTimeSlot());
            // A slot is free only if its appointment count is non-null and positive. The same rule
            // is used in onSlotClick.
            boolean free = slot.getAppointment() != null && slot.getAppointment() > 0;
            convertView.findViewById(R.id.weiman_layout).setVisibility(free ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.man_layout).setVisibility(free ? View.GONE : View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.number)).setText(free ? slot.getAppointment() + "人" : "");
            relation.setSelected(slot.isSelected());
            convertView.findViewById(R.id.layout).setSelected(slot.isSelected());
            // Text is white when selected, ttt when free, and ccc when full.
            relation.setTextColor(getResources().getColor(slot.isSelected() ? R.color.white : free ? R.color.ttt : R.color.ccc));
            return convertView;
        }
    }
}
