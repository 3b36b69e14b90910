/*
 * Shows a horizontal strip of upcoming days and, for the chosen day, two pages of doctors: those
 * with a non-empty morning entry and those with a non-empty afternoon entry for that weekday.
 * onCreate reads ids and names from the launching intent, builds the day list, and calls initda,
 * which wires the day strip and sends the first schedule request through initdate. initdate
 * appends to dataamList and datapmList, which were handed to the two grid adapters, and then asks
 * those adapters to refresh. A day tap clears both lists, recomputes weekIndex and requests again,
 * while tapping a doctor opens meizuActivity with that doctor, datetime and the received ids and
 * names.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.MyDoctorGridAdapter;
import com.sybera.com.Adapter.MyDoctorGridpmAdapter;
import com.sybera.com.Adapter.MyPageAdapter;
import com.sybera.com.Adapter.RecycleTitleAdapter;
import com.sybera.com.Adapter.TopSmoothScroller;
import com.sybera.com.Constant.Constant;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.Dates;
import com.sybera.com.Modle.DoctorBanBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.DateUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also listens for clicks on the back arrow and the two page arrows; see onClick.
 */
public class AppointmentDoctorActivity extends HoleBaseActivity implements View.OnClickListener, OnGridViewItemClicker {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.health_viewpager)
    ViewPager healthViewpager;
    @BindView(R.id.arr_left)
    TextView arrLeft;
    @BindView(R.id.arr_right)
    TextView arrRight;
    @BindView(R.id.tex)
    TextView tex;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.text_ks)
    TextView textKs;
    @BindView(R.id.text_zx)
    TextView textZx;
    /**
     * One entry per day from DateUtils.getAFTERDay, in order; positions here match positions in
     * the day strip and index 0 is the day selected on entry.
     */
    private ArrayList<Dates> listTitles = new ArrayList<>();
    private RecycleTitleAdapter recycleTitleAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Doctors with a non-empty morning entry for the current day, filled by initdate and read by
     * position in the morning grid's click handler.
     */
    private List<DoctorBanBean.DatasBean> dataamList;
    /**
     * Doctors with a non-empty afternoon entry for the current day, read by position in the
     * afternoon grid's click handler.
     */
    private List<DoctorBanBean.DatasBean> datapmList;
    private boolean isLeft = false;
    private boolean isAm = true;
    /**
     * Full date of the selected day, the first ten characters of its date string; sent to
     * meizuActivity as "time".
     */
    private String datetime;
    /**
     * Ids and names read from the launching intent's bundle and passed on to meizuActivity; sTiD
     * is also the first argument of the schedule request.
     */
    private String kSiD;
    private String sTiD;
    private String kSname;
    private String sTname;
    private String userid;
    private MyDoctorGridAdapter mygridViewAdapter;
    private MyDoctorGridpmAdapter mygridpmAdapter;
    private MyPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<Object> objects;
    private MyPageAdapter pageAdapter;
    // Day of week of the selected date, 1 = Monday ... 7 = Sunday
    private int weekIndex;

    /**
     * The two GridView pages given to MyPageAdapter: the morning grid is added first (page 0) and
     * the afternoon grid second (page 1), an order that onPageSelected and onClick rely on.
     */
    public final ArrayList pageViews = new ArrayList();

    /**
     * Must run after listTitles is filled, since it reads entry 0 and get(0) throws on an empty
     * list. The switch has no default, so a label matching none of the seven cases leaves
     * weekIndex at its previous value, which is 0 on the first call.
     */
    private void initda() {
        switch (listTitles.get(0).getWeeks()) {
            case "周一":
                weekIndex = 1;
                break;
            case "周二":
                weekIndex = 2;
                break;
            case "周三":
                weekIndex = 3;
                break;
            case "周四":
                weekIndex = 4;
                break;
            case "周五":
                weekIndex = 5;
                break;
            case "周六":
                weekIndex = 6;
                break;
            case "周日":
                weekIndex = 7;
                break;
        }
        // The request goes out before the grid adapters exist; this works because results are
        // delivered on the main thread, which cannot run them until onCreate returns, and by then
        // onCreate has created both grid adapters and pageAdapter.
        initdate(weekIndex);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycleTitleAdapter = new RecycleTitleAdapter(listTitles, this);
        recycle.setAdapter(recycleTitleAdapter);
        recycleTitleAdapter.notifyDataSetChanged();
        // On a day tap: marks it selected, stores its date in datetime and scrolls the strip
        // toward it. It then empties both doctor lists and refreshes the grids so old doctors
        // vanish at once, maps the label to weekIndex and requests that day. Clearing first
        // matters because initdate only appends.
        recycleTitleAdapter.setListener(new OnVerticalItemClicker() {
            @Override
            public void onItemClicks(View view, int position) {
                recycleTitleAdapter.setSeclection(position);
                datetime = listTitles.get(position).getAlltime();
                recycleTitleAdapter.notifyDataSetChanged();
                RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(AppointmentDoctorActivity.this);
                smoothScroller.setTargetPosition(position);
                linearLayoutManager.startSmoothScroll(smoothScroller);
                datapmList.clear();
                dataamList.clear();
                mygridViewAdapter.notifyDataSetChanged();
                mygridpmAdapter.notifyDataSetChanged();
                switch (listTitles.get(position).getWeeks()) {
                    case "周一":
                        weekIndex = 1;
                        break;
                    case "周二":
                        weekIndex = 2;

                        break;
                    case "周三":
                        weekIndex = 3;
                        break;
                    case "周四":
                        weekIndex = 4;
                        break;
                    case "周五":
                        weekIndex = 5;
                        break;
                    case "周六":
                        weekIndex = 6;
                        break;
                    case "周日":
                        weekIndex = 7;
                        break;
                }
                loadBanData(AppointmentDoctorActivity.this, weekIndex);


            }
        });
    }

    /**
     * Requests the schedule for sTiD and weekday i with the stored access token, or an empty
     * string when none is saved, running the call on the io scheduler and handling the result on
     * the main thread.
     */
    private void initdate(Integer i) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().Getban(sTiD, token, i)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoctorBanBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; the lists and grids stay as they
                        // were.
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(DoctorBanBean stationQyebBean) {
                        // A response whose resp_code is not 0, or whose datas is null, changes
                        // nothing.
                        if (stationQyebBean.getResp_code() == 0) {

                            if (stationQyebBean.getDatas() != null) {
                                for (DoctorBanBean.DatasBean datasBean : stationQyebBean.getDatas()) {
                                    // For days 1 to 5 a doctor joins the morning list when that
                                    // day's Am field is non-empty and the afternoon list when its
                                    // Pm field is non-empty, so one doctor can be in both.
                                    // Example: i = 3 with WendAm set and WendPm empty puts the
                                    // doctor only in dataamList. Days 6 and 7, and any other
                                    // value, fall to default and add nobody, so those days show
                                    // empty grids.
                                    switch (i) {
                                        case 1:
                                            if (!TextUtils.isEmpty(datasBean.getMonAm())) {
                                                dataamList.add(datasBean);
                                            }

                                            if (!TextUtils.isEmpty(datasBean.getMonPm())) {
                                                datapmList.add(datasBean);
                                            }
                                            break;
                                        case 2:
                                            if (!TextUtils.isEmpty(datasBean.getTuesAm())) {
                                                dataamList.add(datasBean);
                                            }
                                            if (!TextUtils.isEmpty(datasBean.getTuesPm())) {
                                                datapmList.add(datasBean);
                                            }

                                            break;
                                        case 3:
                                            if (!TextUtils.isEmpty(datasBean.getWendAm())) {
                                                dataamList.add(datasBean);
                                            }
                                            if (!TextUtils.isEmpty(datasBean.getWendPm())) {
                                                datapmList.add(datasBean);
                                            }

                                            break;
                                        case 4:
                                            if (!TextUtils.isEmpty(datasBean.getThurAm())) {
                                                dataamList.add(datasBean);
                                            }
                                            if (!TextUtils.isEmpty(datasBean.getThurPm())) {
                                                datapmList.add(datasBean);
                                            }

                                            break;
                                        case 5:
                                            if (!TextUtils.isEmpty(datasBean.getFriAm())) {
                                                dataamList.add(datasBean);
                                            }

                                            if (!TextUtils.isEmpty(datasBean.getFriPm())) {
                                                datapmList.add(datasBean);
                                            }

                                            break;
                                        default:
                                            break;

                                    }


                                    // The day number and the refreshes run once per doctor inside
                                    // the loop, so an empty datas list leaves the adapters on the
                                    // day number they had before.
                                    mygridViewAdapter.setS(i);
                                    mygridpmAdapter.setS(i);
                                    mygridViewAdapter.notifyDataSetChanged();
                                    mygridpmAdapter.notifyDataSetChanged();
                                    pageAdapter.notifyDataSetChanged();

                                }
                            }

                        }


                    }
                });


    }


    /**
     * Shows the morning label and page 0 when isAm is true, otherwise the afternoon label and page
     * 1.
     */
    private void switchOFF() {
        if (isAm) {
            tex.setText("上午");
            healthViewpager.setCurrentItem(0);
        } else {
            tex.setText("下午");
            healthViewpager.setCurrentItem(1);
        }
    }

    /**
     * Static accessors that take the activity instance; each reads or writes only the private
     * field it names.
     */
    public static String getKsName(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.kSname;
    }

    public static String getStName(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.sTname;
    }

    public static String getUserId(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.userid;
    }

    public static List getDataamList(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.dataamList;
    }


    /**
     * Fragment pager whose list stays null until setFragments is called, so getItem and getCount
     * throw if it is attached before that. destroyItem has an empty body, so pages scrolled away
     * are not removed. getPageTitle reads listTitles at the same position, so there must be at
     * least as many days as fragments.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragmentList;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.mFragmentList = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return listTitles.get(position).getTiem();
        }
    }

    /**
     * Expects a Bundle extra under "bundle" holding String values for KSiD, STiD, KSname, STname
     * and UserId; without the bundle the first get throws, and a non-String value fails the cast.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_doctor);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        kSiD = (String) bundle.get("KSiD");
        sTiD = (String) bundle.get("STiD");
        kSname = (String) bundle.get("KSname");
        sTname = (String) bundle.get("STname");
        userid = (String) bundle.get("UserId");
        dataamList = new ArrayList<>();
        datapmList = new ArrayList<>();
        // Each date string becomes one strip entry: characters 5 to 9 are the short label, the
        // first ten are the full date in alltime, and DateUtils.getWeek supplies the weekday
        // label. Strings shorter than ten characters make substring throw.
        List<String> time = DateUtils.getAFTERDay(Calendar.getInstance().getTime(), 1, 7);
        for (String time1 : time) {
            String week1 = DateUtils.getWeek(time1);
            Dates dates = new Dates();
            dates.setTiem(time1.substring(5, 10));
            dates.setWeeks(week1);
            dates.setAlltime(time1.substring(0, 10));
            listTitles.add(dates);
        }
        // initda reads listTitles, so it has to come after the loop that fills it.
        initda();
        // The first day starts as the selected date, matching the day initda requested.
        datetime = listTitles.get(0).getAlltime();
        arrRight.setOnClickListener(this);
        arrLeft.setOnClickListener(this);
        arrowBack.setOnClickListener(this);
        textKs.setText(kSname);
        textZx.setText(sTname);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewam = inflater.inflate(R.layout.gridvie_mains, healthViewpager, false);
        GridView gridViewam = (GridView) viewam;
        mygridViewAdapter = new MyDoctorGridAdapter(this, dataamList);
        // Recomputes weekIndex from the first day's label, the same switch initda ran, so both
        // grids start on the day number that initdate also uses.
        switch (listTitles.get(0).getWeeks()) {
            case "周一":
                weekIndex = 1;
                break;
            case "周二":
                weekIndex = 2;
                break;
            case "周三":
                weekIndex = 3;
                break;
            case "周四":
                weekIndex = 4;
                break;
            case "周五":
                weekIndex = 5;
                break;
            case "周六":
                weekIndex = 6;
                break;
            case "周日":
                weekIndex = 7;
                break;
        }
        gridViewam.setAdapter(mygridViewAdapter);
        pageViews.add(gridViewam);
        mygridViewAdapter.setS(weekIndex);
        mygridViewAdapter.notifyDataSetChanged();

        View viewpm = inflater.inflate(R.layout.gridvie_mains, healthViewpager, false);
        GridView gridViewpm = (GridView) viewpm;
        mygridpmAdapter = new MyDoctorGridpmAdapter(this, datapmList);
        gridViewpm.setAdapter(mygridpmAdapter);
        mygridpmAdapter.setS(weekIndex);
        mygridpmAdapter.notifyDataSetChanged();
        pageViews.add(gridViewpm);
        mygridpmAdapter.setListener(this);

        // Tapping an afternoon doctor opens meizuActivity with that doctor, the current datetime
        // and the received ids and names; the DatasBean must be Serializable or the cast throws.
        mygridpmAdapter.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(AppointmentDoctorActivity.this, meizuActivity.class);
                intent.putExtra("doctor", (Serializable) datapmList.get(position));
                intent.putExtra("time", datetime);
                intent.putExtra("kSiD", kSiD);
                intent.putExtra("STiD", sTiD);
                intent.putExtra("KSname", kSname);
                intent.putExtra("STname", sTname);
                intent.putExtra("UserId", userid);
                startActivity(intent);
            }
        });

        // Same as the afternoon handler, but positions index dataamList.
        mygridViewAdapter.setListener(new OnGridViewItemClicker() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AppointmentDoctorActivity.this, meizuActivity.class);
                intent.putExtra("doctor", (Serializable) dataamList.get(position));
                intent.putExtra("time", datetime);
                intent.putExtra("kSiD", kSiD);
                intent.putExtra("STiD", sTiD);
                intent.putExtra("KSname", kSname);
                intent.putExtra("STname", sTname);
                intent.putExtra("UserId", userid);
                startActivity(intent);
            }
        });

        pageAdapter = new MyPageAdapter(pageViews);
        healthViewpager.setAdapter(pageAdapter);
        pageAdapter.notifyDataSetChanged();
        // Keeps the label and arrows in step with the page: page 0 shows only the right arrow and
        // page 1 only the left, and in onClick the left arrow goes to page 0 and the right arrow
        // to page 1.
        healthViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                if (i == 0) {
                    tex.setText("上午");
                    arrRight.setVisibility(View.VISIBLE);
                    arrLeft.setVisibility(View.INVISIBLE);


                } else {
                    tex.setText("下午");
                    arrRight.setVisibility(View.INVISIBLE);
                    arrLeft.setVisibility(View.VISIBLE);

                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public static String getDatetime(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.datetime;
    }

    public static String getKsId(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.kSiD;
    }

    public static String getStId(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.sTiD;
    }

    public static List getDatapmList(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.datapmList;
    }

    public static ArrayList getListTitles(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.listTitles;
    }

    public static RecycleTitleAdapter getRecycleTitleAdapter(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.recycleTitleAdapter;
    }

    public static LinearLayoutManager getLinearLayoutManager(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.linearLayoutManager;
    }

    public static MyDoctorGridAdapter getMygridViewAdapter(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.mygridViewAdapter;
    }

    public static MyDoctorGridpmAdapter getMygridpmAdapter(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.mygridpmAdapter;
    }

    public static MyPageAdapter getPageAdapter(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.pageAdapter;
    }

    /**
     * Changes only the date passed to meizuActivity; it neither moves the strip selection nor
     * reloads doctors.
     */
    public static void setDatetime(AppointmentDoctorActivity appointmentDoctorActivity, String alltime) {
        appointmentDoctorActivity.datetime = alltime;
    }

    public static int getWeekIndex(AppointmentDoctorActivity appointmentDoctorActivity) {
        return appointmentDoctorActivity.weekIndex;
    }

    /**
     * Sets only the field; the adapters' day number and the lists change only through initdate.
     */
    public static void setWeekIndex(AppointmentDoctorActivity appointmentDoctorActivity, int i) {
        appointmentDoctorActivity.weekIndex = i;
    }

    /**
     * Forwards to initdate, which appends to the doctor lists without clearing them, so callers
     * clear dataamList and datapmList first, as the day-tap handler does, or doctors repeat.
     */
    public static void loadBanData(AppointmentDoctorActivity appointmentDoctorActivity, Integer i) {
        appointmentDoctorActivity.initdate(i);
    }


    @Override
    public void onItemClick(View view, int position) {


    }

    /**
     * The back arrow closes the activity; the page arrows switch straight to the morning or
     * afternoon page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.arr_left:
                healthViewpager.setCurrentItem(0);
                break;
            case R.id.arr_right:
                healthViewpager.setCurrentItem(1);
                break;
        }
    }
}
