/*
 * Shows six pages in a pager under a TabLayout, one HealthKnowledgeFragment per entry of a title
 * list, with tab headers from a custom layout whose text turns white and bold when selected.
 * onCreate binds the views and calls initview, which fills the titles, builds the fragments,
 * attaches the adapter, links the tabs to the pager and then gives each tab its custom view. The
 * adapter reads titles back through the static getList accessor, so the list must be filled before
 * the tabs are built.
 */
package com.sybera.com.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.Fragment.HealthKnowledgeFragment;
import com.sybera.com.R;
import com.sybera.com.View.NoScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

public class DoctorBanActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.arrow_close)
    ImageView arrowClose;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.arr_icon)
    ImageView arrIcon;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.arr_icon1)
    ImageView arrIcon1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.health_tab)
    TabLayout healthTab;
    @BindView(R.id.health_viewpager)
    NoScrollViewPager healthViewpager;
    @BindView(R.id.total)
    LinearLayout total;
    private DoctorBanActivity.MyPagerAdapter adapter;
    /**
     * Tab titles, index-aligned with fragmentList; the adapter reads them through getList.
     */
    private List<String> list;
    private ArrayList<Fragment> fragmentList;

    private void initview() {
        list = new ArrayList<>();
        list.add("全部");
        list.add("周一");
        list.add("周二");
        list.add("周三");
        list.add("周四");
        list.add("周五");

        fragmentList = new ArrayList<>();
        // Adds one fragment per title, each created with the same argument 3; the title itself is
        // not passed in.
        for (String titles : list
        ) {
                fragmentList.add(HealthKnowledgeFragment.getInstance(3));

        }

        adapter = new DoctorBanActivity.MyPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragmentList);
        // setFragments runs before setAdapter because getCount and getItem read the list with no
        // null check.
        healthViewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Creates one tab per page with the title from getPageTitle, so it must follow setAdapter;
        // the custom views are applied afterwards because they attach to the tabs made here.
        healthTab.setupWithViewPager(healthViewpager);
        for (int i = 0; i < healthTab.getTabCount(); i++) {
            TabLayout.Tab tab = healthTab.getTabAt(i);
            // getTabAt returns a tab for each index below getTabCount, so tab is not null inside
            // this loop.
            tab.setCustomView(adapter.getTab(i));
        }
        // Selected tabs get centered, bold, white, 16sp text; unselected ones go back to color sss
        // and normal weight, but their size stays at 16 once set.
        healthTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab must have a custom view containing main_tv, as getTab provides, or this
                // lookup fails.
                View view = tab.getCustomView();
                TextView textView = (TextView) view.findViewById(R.id.main_tv);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = (TextView) view.findViewById(R.id.main_tv);
                textView.setTextColor(getResources().getColor(R.color.sss));
                textView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragmentList;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * 获得当前要显示的Fragment
         *
         * @param position
         * @return
         */
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        /**
         * 获得数量
         *
         * @return
         */
        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void setFragments(ArrayList<Fragment> mFragmentList) {
            this.mFragmentList = mFragmentList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        /**
         * Inflates the tab header with no parent and sets its text from the title list at the same
         * index.
         */
        public View getTab(int index) {
            View v = LayoutInflater.from(DoctorBanActivity.this).inflate(R.layout.main_top_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.main_tv);
            tv.setBackgroundResource(R.drawable.tab_background);
            tv.setText((CharSequence) DoctorBanActivity.getList(DoctorBanActivity.this).get(index));
            // Tab 0 is already selected before the listener is added, so onTabSelected never
            // colors it; it is made white here instead.
            if (index == 0) {
                tv.setTextColor(v.getResources().getColor(R.color.white));
            }
            return v;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getList returns a raw List, hence the cast; position must be below the list size.
            return (CharSequence) DoctorBanActivity.getList(DoctorBanActivity.this).get(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_ban);
        ButterKnife.bind(this);
        initview();

    }

    /**
     * Returns the activity's own list instance, not a copy.
     */
    public static List getList(DoctorBanActivity doctorBanActivity) {
        return doctorBanActivity.list;
    }
}
