/*
 * Hosts a two-tab pager built from paired title and fragment lists. onCreate fills both lists
 * through addPages, then attaches a pager adapter that reads them by index, and links the tab
 * strip to the pager. The adapter reads the activity's lists directly, so they must be filled
 * before it is created.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sybera.com.Fragment.GatedFragment;
import com.sybera.com.Fragment.GatingFragment;
import com.sybera.com.R;
import com.sybera.com.View.NoScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs of visits, "上门中" and "已上门", backed by GatingFragment and GatedFragment
 * (FanformanceActivity shows the chronic-disease visits in the same screen).
 */
public class PerformanceActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.health_viewpager)
    NoScrollViewPager healthViewpager;
    @BindView(R.id.health_tab)
    TabLayout healthTab;
    private MyPagerAdapter adapter;
    private ArrayList<Fragment> mFragmentList;
    private List<String> listTitle;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perform_activity);
        ButterKnife.bind(this);
        listTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        // addPages is protected, so a subclass can supply other tabs. It must run before the
        // adapter is set, because getCount reads mFragmentList at that point.
        addPages(listTitle, mFragmentList);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        healthViewpager.setAdapter(adapter);
        // The tab strip makes one tab per page and takes each tab's label from getPageTitle.
        healthTab.setupWithViewPager(healthViewpager);
        healthViewpager.setCurrentItem(0);

        arrowBack.setOnClickListener(this);
    }

    /**
     * The tabs. Titles and fragments are matched by index, so both lists must keep the same order
     * and size. getPageTitle reads listTitle by the position of a fragment.
     */
    protected void addPages(List<String> titles, List<Fragment> pages) {
        titles.add("上门中");
        titles.add("已上门");

        pages.add(new GatingFragment());
        pages.add(new GatedFragment());
    }

    /**
     * Non-static inner class, so it reads mFragmentList and listTitle from the enclosing activity
     * rather than holding its own copies.
     */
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
