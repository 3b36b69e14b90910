/*
 * Shows appointment history as a two-page, tabbed screen: one tab title per entry in listTitles,
 * each backed by a fragment held in MyPagerAdapter. onCreate fills the titles and reads the "type"
 * extra before calling initda, because initda sizes the fragment list from the titles and picks
 * the starting page from type. initda then wires the pager to the TabLayout, swaps in custom tab
 * views built by getTab, and attaches listeners that restyle the tab text as the selection
 * changes. listTitles is shared state: the adapter reads it for page titles and custom tab labels
 * through getListTitles.
 */
package com.sybera.com.Activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.Fragment.AppointmentHistoryFragment;
import com.sybera.com.Fragment.OtherHisFragment4;
import com.sybera.com.R;
import com.sybera.com.View.NoScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.ArrayList;

public class AppointmentHistoryActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.health_tab)
    TabLayout healthTab;
    @BindView(R.id.health_viewpager)
    NoScrollViewPager healthViewpager;
    /**
     * Only declared here; nothing in this class reads or writes it.
     */
    private ArrayList<Object> objects;


    private ArrayList<Fragment> fragmentList;
    private MyPagerAdapter adapter;
    private ArrayList<String> listTitles = new ArrayList<>();
    /**
     * Overwritten in onCreate by the intent's "type" extra and read as a 1-based page number.
     */
    private String type = "1";

    /**
     * Needs listTitles filled and the ButterKnife views bound before it runs, which onCreate
     * ensures by order.
     */
    private void initda() {


        fragmentList = new ArrayList<>();
        // Only indexes 0 and 1 create a fragment, so the page count matches the title count for up
        // to two titles; a third title would get no fragment.
        for (int i = 0; i < listTitles.size(); i++) {
            switch (i) {
                case 0:
                    fragmentList.add(AppointmentHistoryFragment.getInstance(listTitles.get(0)));
                    break;
                case 1:
                    fragmentList.add(OtherHisFragment4.getInstance(listTitles.get(1)));//儿童体检
                    break;
            }
        }

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        // The fragments must be set before setAdapter, since getCount reads mFragmentList and
        // would fail on a null list.
        adapter.setFragments(fragmentList);
        healthViewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Converts the 1-based type to a page index: "1" opens page 0 and "2" opens page 1.
        healthViewpager.setCurrentItem(Integer.parseInt(type) - 1);
        healthViewpager.setScroll(true);
        // Creates one tab per adapter page, titled from getPageTitle, and selects the pager's
        // current page; the custom views below can only be set once these tabs exist.
        healthTab.setupWithViewPager(healthViewpager);
        for (int i = 0; i < healthTab.getTabCount(); i++) {
            // Replaces each default tab label with the inflated main_top_layout view, so the
            // listeners below can find main_tv inside each tab.
            healthTab.getTabAt(i).setCustomView(adapter.getTab(i));
        }

        // TabLayout registers its own listener through addOnPageChangeListener, so setting this
        // single listener leaves tab syncing in place.
        healthViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Sets the selected state on the new page's tab label; nothing here clears it on
                // the previous tab.
                healthTab.getTabAt(position).getCustomView().findViewById(R.id.main_tv).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //给TabLayout设置切换事件
        healthTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.main_tv);
                textView.setGravity(Gravity.CENTER);
                // Size and gravity are changed only on selection; unselecting resets colour and
                // typeface but keeps the 18dip size.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(getResources().getColor(R.color.white));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.main_tv);
                textView.setTextColor(getResources().getColor(R.color.sss));
                textView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Serves the activity's fragments to the pager, and builds the custom tab views from the outer
     * activity's titles.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragmentList;

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Inflated without a parent, so the view takes no layout params from the tab until
         * TabLayout adds it.
         */
        public View getTab(int position) { //为tab创建自定义布局
            Context context = AppointmentHistoryActivity.this;
            View view = LayoutInflater.from(context).inflate(R.layout.main_top_layout, null);
            TextView tv = view.findViewById(R.id.main_tv);
            tv.setBackgroundResource(R.drawable.tab_background);//设置背景
            tv.setText((CharSequence) getListTitles(AppointmentHistoryActivity.this).get(position));//设置标题的数据
            // Only the first tab starts white, matching a start on page 0.
            if (position == 0) {
                tv.setTextColor(view.getResources().getColor(R.color.white));

            }
            return view;
        }

        public void setFragments(ArrayList<Fragment> fragments) {//传值设置fragment
            mFragmentList = fragments;

        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }


        @NonNull
        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) getListTitles(AppointmentHistoryActivity.this).get(position);
        }
    }

    /**
     * Returns the live title list, not a copy; callers cast each element to CharSequence.
     */
    public static ArrayList getListTitles(AppointmentHistoryActivity historyActivity) {
        return historyActivity.listTitles;
    }


    @Override
    public void onClick(View v) {
        //返回
        if (v.getId() == R.id.arrowBack) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_his_activitys);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setTranslucentStatus(this);


        listTitles.add("预约挂号");
        listTitles.add("儿童体检");
        // Replaces the default "1"; the value must parse as an integer for initda's page
        // selection.
        type = getIntent().getStringExtra("type");

        arrowBack.setOnClickListener(this);

        // Runs last so the titles, type and bound views are all ready.
        initda();
    }


}
