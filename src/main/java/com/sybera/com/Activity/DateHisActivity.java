/*
 * Shows five pages in a pager, one BloodPressFragment per title string, and opens on the page
 * chosen by the launching intent. onCreate binds the views, sets up the status bar, fills the
 * title list, reads the "type" extra and then builds the pages in initda. The title list has to be
 * filled before initda, because initda makes one page per title. The back arrow finishes the
 * activity.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Fragment.BloodPressFragment;
import com.sybera.com.R;
import com.sybera.com.View.NoScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.ArrayList;

public class DateHisActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    /**
     * Filled in onCreate; its order fixes the page order, indices 0 to 4.
     */
    private ArrayList<String> listTitles = new ArrayList<>();
    @BindView(R.id.health_viewpager)
    NoScrollViewPager healthViewpager;

    private ArrayList<Fragment> fragmentList;
    private MyPagerAdapter adapter;
    /**
     * Page index taken from the intent's "type" extra, 0 when the extra is absent.
     */
    private Integer type;

    private void initda() {
        fragmentList = new ArrayList<>();
        // Creates fragments only for indices 0 through 4, each given the title at its own index;
        // with the five titles added in onCreate this gives five pages.
        for (int i=0;i<listTitles.size();i++
             ) {
           switch (i){
               case 0:
                   fragmentList.add(BloodPressFragment.getInstance(listTitles.get(0)));
                   break;
               case 1:
                   fragmentList.add(BloodPressFragment.getInstance(listTitles.get(1)));
                   break;
               case 2:
                   fragmentList.add(BloodPressFragment.getInstance(listTitles.get(2)));
                   break;
               case 3:
                   fragmentList.add(BloodPressFragment.getInstance(listTitles.get(3)));
                   break;
               case 4:
                   fragmentList.add(BloodPressFragment.getInstance(listTitles.get(4)));
                   break;
           }
        }

        // setFragments comes before setAdapter, since getCount and getItem read the list without a
        // null check.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragmentList);
        healthViewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.arrow_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.datehis_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        listTitles.add("血压计");
        listTitles.add("血氧计");
        listTitles.add("血糖仪");
        listTitles.add("体脂秤");
        listTitles.add("体温计");
        // Example: a launch with type 2 opens on the third title's page, and a launch without the
        // extra opens on the first.
        type = getIntent().getIntExtra("type",0);
        arrowBack.setOnClickListener(this);
        // Must run after ButterKnife.bind, which sets healthViewpager, and after listTitles is
        // filled, since the loop size comes from it.
        initda();
        if (!TextUtils.isEmpty(type+"")){
            // Runs after the adapter is attached, so the index refers to the built pages;
            // ViewPager clamps an index outside 0 to count-1 to the nearest page.
            healthViewpager.setCurrentItem(type);
        }
    }

    /**
     * Serves fragments from the list given through setFragments, returning the same instances by
     * position.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragmentList;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * 获得当前要显示的Fragment
         * @param position
         * @return
         */
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        /**
         * 获得数量
         * @return
         */
        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Stores the caller's list itself, so later changes to fragmentList are seen by the
         * adapter once notifyDataSetChanged is called.
         */
        public void setFragments(ArrayList<Fragment> mFragmentList) {
            this.mFragmentList = mFragmentList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

    }

}
