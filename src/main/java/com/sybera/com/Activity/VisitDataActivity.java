/*
 * Runs a booking screen for a service appointment. It reads the institution, service type, date
 * and available time slots from the launching Intent, shows the slots in a grid, and shows the
 * patients fetched from the server in a list. Tapping a slot stores its id in timeid, and tapping
 * a patient stores that patient's name in phone. The submit button sends the booking only when
 * both are set; on success it opens a confirmation screen and finishes. A loading dialog is shown
 * before each network call and dismissed from that call's observer.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.content.IntentFilter;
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
import com.sybera.com.Receiver.PersonReceiver;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe :自助挂号流程
 */
public class VisitDataActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.fuwu_text)
    TextView fuwuText;
    @BindView(R.id.xiangmu_layout)
    LinearLayout xiangmuLayout;
    @BindView(R.id.doctor_text)
    TextView doctorText;
    @BindView(R.id.doctor_layout)
    LinearLayout doctorLayout;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.orgination_layout)
    LinearLayout orginationLayout;
    @BindView(R.id.station_text)
    TextView stationText;
    @BindView(R.id.organization_layout)
    LinearLayout organizationLayout;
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
    @BindView(R.id.addcontact)
    TextView addcontact;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.picker)
    LinearLayout picker;
    @BindView(R.id.date_left)
    ImageView dateLeft;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.date_right)
    ImageView dateRight;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.grid)
    MyGridView grid;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.date)
    Button date;
    /**
     * 时间段列表适配器
     */
    private MygridAdapter mygridAdapter;
    /**
     * Static, so the static updateDates and initDatas can reach it without an instance; onCreate
     * reassigns it, so it always points at the most recently created screen's adapter.
     */
    private static MyListAdapter adapter;
    // 就诊人
    private static List<RelationModel.DatasBean> Relist;
    /**
     * kSiD is sent as the department id of the booking; kSname is displayed and forwarded to the
     * success screen.
     */
    private String kSiD, kSname;//机构代码
    private int userid;//用户Id
    private String type;//服务类型
    private String typename;//服务类型名字
    /**
     * Registration date, passed through unchanged from the Intent to the request and the success
     * screen.
     */
    private String timesss;//时间
    /**
     * Id of the chosen time slot; null or empty means no slot is chosen, which blocks submission
     * in onClick.
     */
    private String timeid;//时间id
    private IntentFilter intentFilter;
    private PersonReceiver receiver;
    /**
     * Loading dialog, created lazily by showiosDialog and reused by later calls.
     */
    private CustomDialog dialog1;
    /**
     * The same list object is given to MygridAdapter, so selection flags set here are what the
     * grid draws after notifyDataSetChanged.
     */
    private List<DateTimeResponse.DatasBean.TimeSlotInfoBean> list1;
    /**
     * Holds the selected patient's getName() value, not a number read from a phone field; empty
     * when nothing is checked.
     */
    private String phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jz_data);
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        // A new list is created before the adapter, so the adapter built below wraps this
        // instance's list.
        Relist = new ArrayList<>();
        kSiD = getIntent().getStringExtra("KSiD");
        kSname = getIntent().getStringExtra("KSname");
        // Falls back to 0 when the extra is absent.
        userid = getIntent().getIntExtra("UserId", 0);
        type = getIntent().getStringExtra("type");
        timesss = getIntent().getStringExtra("timesss");
        // Only the values "2" to "6" set typename; any other value leaves it null, and null is
        // then forwarded to the success screen.
        switch (type) {
            case "2":
                typename = "预约讲座";
                break;
            case "3":
                typename = "老年体检";
                break;
            case "4":
                typename = "儿童体检";
                break;
            case "5":
                typename = "儿童接种";
                break;
            case "6":
                typename = "成人接种";
                break;
        }
        // Expects a Serializable list of TimeSlotInfoBean items under "list"; the cast is
        // unchecked.
        list1 = (List<DateTimeResponse.DatasBean.TimeSlotInfoBean>) this.getIntent().getSerializableExtra("list");
        organizationText.setText(kSname);
        adapter = new MyListAdapter(Relist, this);//初始化适配器adapter
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //设置grid的适配器
        date.setOnClickListener(this);
        mygridAdapter = new MygridAdapter(list1);
        grid.setAdapter(mygridAdapter);
        mygridAdapter.notifyDataSetChanged();
        // Both checks always pass on a fresh instance, because the fields start out null. The
        // filter listens only for the "com.sybera.com.UPDATE" action.
        if (receiver == null) {
            receiver = new PersonReceiver();
        }
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.sybera.com.UPDATE");
        }
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, intentFilter);
        // Shown before initData so that initData's onCompleted or onError can dismiss it.
        showiosDialog();
        initData();

        //time适配器页面监听
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a slot whose appointment count is non-null and positive can be toggled. For
                // example, tapping such a slot once selects it and stores its id in timeid;
                // tapping it again deselects it and sets timeid to "".
                for (int j = 0; j < list1.size(); j++) {
                    if (j == i) {
                        if (list1.get(i).getAppointment() != null) {
                            if (list1.get(i).getAppointment() > 0) {
                                list1.get(i).setSelected(!list1.get(i).isSelected());
                                if (!list1.get(i).isSelected()) {
                                    timeid = "";
                                } else {
                                    timeid = list1.get(i).getTimeSlotId();
                                }
                            }
                        }
                    } else {
                        if (list1.get(i).getAppointment() != null && list1.get(i).getAppointment() > 0) {
                            list1.get(j).setSelected(false);
                        }
                    }
                }
                // Redraws every cell so the text colour and selected state match the new flags.
                mygridAdapter.notifyDataSetChanged();
            }
        });
        addcontact.setOnClickListener(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Patients whose getIsHaveRecord() is 0 cannot be chosen; tapping one only
                // refreshes the list.
                if (Relist.get(position).getIsHaveRecord() != 0) {
                    // Keeps single selection: the tapped row toggles and every other row is
                    // unchecked, so phone follows the tapped row alone.
                    for (int i = 0; i < Relist.size(); i++) {
                        if (i == position) {
                            Relist.get(position).setCheck(!Relist.get(position).isCheck());
                            if (!Relist.get(position).isCheck()) {
                                phone = "";
                            } else {
                                phone = Relist.get(position).getName();
                            }
                        } else {
                            Relist.get(i).setCheck(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取就诊人信息
     */
    private void initData() {
        // An empty token is used when none is stored.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The request runs on the io scheduler, and results are delivered on the main thread,
        // where notifying the adapter is allowed.
        NetBaseUtil.getInstance().GetRelist(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationModel>() {
                    @Override
                    public void onCompleted() {
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                        ToastUtil.getInstance("获取就诊人信息失败");
                    }

                    @Override
                    public void onNext(RelationModel registerResponse) {
                        // Rows are added only when resp_code is 0 and datas is non-null; otherwise
                        // the list stays empty and onCompleted still dismisses the dialog.
                        if (registerResponse.getResp_code() == 0) {
                            if (registerResponse.getDatas() != null) {
                                Relist.addAll(registerResponse.getDatas());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Static twin of initData used by updateDates; with no instance it has no dialog to dismiss,
     * so it only reports errors by toast.
     */
    private static void initDatas() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().GetRelist(token)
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
                    public void onNext(RelationModel registerResponse) {
                        if (registerResponse.getResp_code() == 0) {
                            if (registerResponse.getDatas() != null) {
                                Relist.addAll(registerResponse.getDatas());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Creates the dialog once; if it is already showing, it is dismissed before show() is called
     * again. It cannot be cancelled by tapping outside.
     */
    private void showiosDialog() {
        if (dialog1 == null) {
            dialog1 = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        } else {
            if (dialog1.isShowing()) {
                dialog1.dismiss();
            }
        }
        dialog1.setCanceledOnTouchOutside(false); //点击外部不可取消
        dialog1.show();
    }

    //时间段适配器
    public class MygridAdapter extends BaseAdapter {
        private List<DateTimeResponse.DatasBean.TimeSlotInfoBean> list;

        public MygridAdapter(List<DateTimeResponse.DatasBean.TimeSlotInfoBean> list) {
            this.list = list;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflates a new cell on every call, without reusing the recycled view, and with no
            // parent.
            View view1 = LayoutInflater.from(MyApplication.sAppContext).inflate(R.layout.add_time_grids, null);
            TextView relation = (TextView) view1.findViewById(R.id.relation);
            relation.setText(list.get(i).getTimeSlot());
            final LinearLayout weiman_layout = (LinearLayout) view1.findViewById(R.id.weiman_layout);
            final LinearLayout man_layout = (LinearLayout) view1.findViewById(R.id.man_layout);
            TextView number = (TextView) view1.findViewById(R.id.number);
            // A positive count shows as, for example, 5 → "5人" in weiman_layout; a zero, negative
            // or null count shows man_layout instead.
            if (list.get(i).getAppointment() != null) {
                if (list.get(i).getAppointment() > 0) {
                    number.setText(list.get(i).getAppointment() + "人");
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
            // Selected cells get the selected state, with white text when the count is positive.
            // Unselected cells use ttt for a positive count and ccc for zero or null.
            if (list.get(i).isSelected()) {
                if (list.get(i).getAppointment() > 0) {
                    relation.setTextColor(getResources().getColor(R.color.white));
                }
                relation.setSelected(true);
            } else {
                if (list.get(i).getAppointment() != null) {
                    if (list.get(i).getAppointment() > 0) {
                        relation.setTextColor(getResources().getColor(R.color.ttt));
                    } else {
                        relation.setTextColor(getResources().getColor(R.color.ccc));
                        relation.setSelected(false);
                    }
                } else {
                    relation.setTextColor(getResources().getColor(R.color.ccc));
                    relation.setSelected(false);
                }
            }
            return view1;
        }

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
    }

    /**
     * Clears the shared list and refetches it; because Relist is replaced in each onCreate, this
     * refreshes the latest screen's list.
     */
    public static void updateDates() {
        if (Relist != null) {
            Relist.clear();
        }
        initDatas();
    }

    /**
     * Builds the booking from state gathered earlier; onClick calls it only after timeid and phone
     * are non-empty and the dialog is showing.
     */
    public void GetDate() {
        SinosoftRequest request = new SinosoftRequest();
        request.setDepartId(kSiD);
        request.setTimeSlotId(timeid);
        request.setRegistrationDate(timesss);
        request.setPhone(phone);
        request.setType(type);
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        NetBaseUtil.getInstance().getITEM(token, request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OtherDateResponse>() {

                    @Override
                    public void onCompleted() {
                        // The dialog is closed on completion or error; an error shows no message
                        // to the user.
                        dialog1.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog1.dismiss();

                    }

                    @Override
                    public void onNext(OtherDateResponse otherDateResponse) {
                        // On code 0, the booking details and the response data go to
                        // OtherDateSuccActivity, the button is disabled, timeid is cleared and
                        // this screen finishes; any other code shows the server's message.
                        if (otherDateResponse.getResp_code() == 0) {
                            Intent intent = new Intent(VisitDataActivity.this, OtherDateSuccActivity.class);
                            intent.putExtra("jigou", kSname);
                            intent.putExtra("time", timeid);
                            intent.putExtra("data", timesss);
                            intent.putExtra("type", type);
                            intent.putExtra("typename", typename);
                            intent.putExtra("date", otherDateResponse.getDatas());
                            startActivity(intent);
                            date.setEnabled(false);
                            timeid = "";
                            finish();
                        } else {
                            ToastUtil.getInstance(otherDateResponse.getResp_msg());
                        }
                        if (dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.addcontact:
                Intent intent = new Intent(VisitDataActivity.this, AddPersonActivity.class);
                intent.putExtra("name", "da");
                startActivity(intent);
                //添加就诊人的跳转
                break;
            case R.id.date:
                // 提交预约

                if (TextUtils.isEmpty(timeid)) {
                    ToastUtil.getInstance("请选择预约的时间段！");
                } else {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.getInstance("请选择就诊人！");
                    } else {
                        showiosDialog();
                        GetDate();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make sure unregisterReceiver runs at most once for the receiver
        // registered in onCreate.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
