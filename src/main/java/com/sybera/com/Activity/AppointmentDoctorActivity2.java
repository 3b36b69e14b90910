package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybera.com.Adapter.RecycleTitleAdapter;
import com.sybera.com.Adapter.TopSmoothScroller;
import com.sybera.com.Fragment.AppointmentDoctorFragment;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.Dates;
import com.sybera.com.R;
import com.sybera.com.Utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 医生预约：所选机构（"bundle" 里的 KSiD、STiD、KSname、STname、UserId）从明天起七天的排班。
 * 上方日期条，每天一页（AppointmentDoctorFragment：当天上午、下午出诊的医生），点医生进入 meizuActivity 选时间段和就诊人。
 */
public class AppointmentDoctorActivity2 extends HoleBaseActivity implements View.OnClickListener {

    private ImageView arrowBack;
    private RecyclerView recycle;
    private ViewPager viewPager;
    private final ArrayList<Dates> listTitles = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private RecycleTitleAdapter recycleTitleAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String kSiD;
    private String sTiD;
    private String kSname;
    private String sTname;
    private String userid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_doctors);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without the extra, every id and name below is null and passed on as null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        kSiD = bundle.getString("KSiD");
        sTiD = bundle.getString("STiD");
        kSname = bundle.getString("KSname");
        sTname = bundle.getString("STname");
        userid = bundle.getString("UserId");

        arrowBack = findViewById(R.id.arrow_back);
        recycle = findViewById(R.id.recycle);
        viewPager = findViewById(R.id.health_viewpager);
        ((TextView) findViewById(R.id.title)).setText("选择医生");
        ((TextView) findViewById(R.id.text_zx)).setText(kSname);
        ((TextView) findViewById(R.id.text_ks)).setText(sTname);
        arrowBack.setOnClickListener(this);

        // 从明天起七天：标签显示“周几 + MM-dd”，传给页面的是 yyyy-MM-dd
        List<String> days = DateUtils.getAFTERDay(Calendar.getInstance().getTime(), 1, 7);
        for (String day : days) {
            Dates dates = new Dates();
            // Each day string must be at least 10 characters in yyyy-MM-dd form. Characters 5 to
            // 10 give "MM-dd" for the tab; characters 0 to 10 give the full date for the page.
            dates.setTiem(day.substring(5, 10));
            dates.setWeeks(DateUtils.getWeek(day));
            dates.setAlltime(day.substring(0, 10));
            listTitles.add(dates);
            // listTitles and fragmentList are filled together, so index i of the date strip and
            // page i of the pager are the same day.
            fragmentList.add(AppointmentDoctorFragment.getInstance(dates.getWeeks(), sTiD, dates.getAlltime(),
                    kSiD, sTiD, kSname, sTname, userid));
        }

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycle.setLayoutManager(linearLayoutManager);
        recycleTitleAdapter = new RecycleTitleAdapter(listTitles, this);
        recycle.setAdapter(recycleTitleAdapter);
        recycleTitleAdapter.setListener(new OnVerticalItemClicker() {
            @Override
            public void onItemClicks(View view, int position) {
                // Changing the page then runs onPageSelected, which highlights the date, so taps
                // and swipes share one path.
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.setAdapter(new DayPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDay(position);
            }
        });
    }

    /**
     * 日期条跟随当前页：高亮并滚动到该日期
     */
    private void selectDay(int position) {
        // Redraws the whole strip to move the highlight, then scrolls the chosen date into view.
        recycleTitleAdapter.setSeclection(position);
        recycleTitleAdapter.notifyDataSetChanged();
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this);
        smoothScroller.setTargetPosition(position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * 每天一页
     */
    private class DayPagerAdapter extends FragmentPagerAdapter {

        DayPagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible day's fragment is resumed; the others stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Left empty so pages scrolled away are not detached; all day fragments stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return listTitles.get(position).getWeeks() + " " + listTitles.get(position).getTiem();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }
}
