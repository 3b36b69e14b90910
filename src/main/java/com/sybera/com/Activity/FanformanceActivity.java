package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.Fragment.FangedFragment;
import com.sybera.com.Fragment.FangingFragment;
import com.sybera.com.R;
import com.sybera.com.View.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 慢病随访（首页"慢病管理"）：两个页签"随访中"与"已随访"，由 FangingFragment 和 FangedFragment 承载
 * （随访服务类型 "1"；上门服务见 PerformanceActivity）。
 */
public class FanformanceActivity extends HoleBaseActivity {

    NoScrollViewPager healthViewpager;
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> listTitle = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perform_activity);
        ((TextView) findViewById(R.id.title)).setText("慢病随访");
        findViewById(R.id.arrow_back).setOnClickListener(v -> finish());

        // 标题与页面按下标对应
        listTitle.add("随访中");
        listTitle.add("已随访");
        mFragmentList.add(new FangingFragment());
        mFragmentList.add(new FangedFragment());

        healthViewpager = findViewById(R.id.health_viewpager);
        healthViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.health_tab)).setupWithViewPager(healthViewpager);
        healthViewpager.setCurrentItem(0);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return listTitle.get(position);
        }
    }
}
