/*
 * Builds a tabbed pager of health news. Once the view is set up, it fetches the news types,
 * creates one HealthKnowledgeFragment per type id, and links the pager to a TabLayout with custom
 * tab views. listTitles is shared state: it supplies both the fragment ids and the tab titles, so
 * pages and tabs line up by index. The selected tab is drawn 18dp bold white, the others 16dp
 * normal. A single static instance is handed out by getInstance and forgotten when it is
 * destroyed.
 */
package com.sybera.com.Fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.NewsTypeBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HealthFragment extends BaseFragment {

    private static final String TAG = "HealthFragment";
    public TabLayout tabLayout;
    private ViewPager healthviewpager;
    private ArrayList<Fragment> fragmentList;
    private HealthKnowledgeFragment healthKnowledgeFragment;
    private NotificationFragment notificationFragment;
    private VideoFragment videofragment;
    private MyPagerAdapter adapter;
    private ArrayList<NewsTypeBean> listTitles;

    public static HealthFragment healthFragment = null;
    /**
     * Creates the shared instance lazily, checking again inside the class lock so that two threads
     * passing the first check together still create just one.
     */
    public static HealthFragment getInstance() {
        if (healthFragment == null) {
            synchronized (HealthFragment.class) {
                if (healthFragment == null) {
                    healthFragment = new HealthFragment();
                }
            }
        }
        return healthFragment;
    }


    @Override
    public int getlayoutId() {
        return R.layout.health_fragment;
    }

    @Override
    public void init() {
        LogUtil.d(TAG, "我去请求数据init");
    }

    @Override
    public void onLazyLoad() {


    }

    /**
     * The views must be found before initData runs, since its reply writes to tabLayout and
     * healthviewpager.
     */
    @Override
    public void initview() {
        tabLayout = (TabLayout) findViewById(R.id.health_tab);
        healthviewpager = (ViewPager) findViewById(R.id.health_viewpager);
        int screenWidth  = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        tabLayout.invalidate();

        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points here, so getInstance builds a fresh fragment
        // next time and a replaced instance cannot wipe its successor.
        if (healthFragment == this) {
            healthFragment = null;
        }
    }

    /**
     * On success the fetched types replace listTitles and the pages are built, with the tab row
     * hidden when there is exactly one type. On failure only a log entry and, if the fragment is
     * still attached, a toast appear, and the pager stays empty.
     */
    private void initData() {
        listTitles = new ArrayList<>();
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription( NetBaseUtil.getInstance().getNewsType().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ArrayList<NewsTypeBean>>() {

                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "获取新闻类型失败", e);
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "获取新闻类型失败", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onNext(ArrayList<NewsTypeBean> data) {

                    listTitles.clear();
                    listTitles.addAll(data);

                    if(listTitles.size()==1){
                        tabLayout.setVisibility(View.GONE);
                    }
                    initda();

                    }
                }));
    }

    /**
     * One page per news type, in listTitles order and keyed by the type's id, so the title of page
     * i is also listTitles[i].
     */
    private void initda() {
        fragmentList = new ArrayList<>();

        HealthKnowledgeFragment healthKnowledgeFragment;
        for (int i = 0; i < listTitles.size(); i++) {
            Integer title=listTitles.get(i).getId();
            healthKnowledgeFragment =HealthKnowledgeFragment.getInstance(title);
            fragmentList.add(healthKnowledgeFragment);
        }

        // The child fragment manager makes the pages belong to this fragment.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.setFragments(fragmentList);
        healthviewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Keeps every page alive: with 4 types the limit is 3, so no page is ever beyond it. For 1
        // or 0 types the value is 0 or -1, which ViewPager raises to 1.
        healthviewpager.setOffscreenPageLimit(fragmentList.size() - 1);
        healthviewpager.setCurrentItem(0);
        // Posted so it runs once the pager has a size; it then measures and lays out the pager
        // again at that exact size, with the pages now in place.
        healthviewpager.post(new Runnable() {
            @Override
            public void run() {
                healthviewpager.measure(View.MeasureSpec.makeMeasureSpec(healthviewpager.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(healthviewpager.getHeight(), View.MeasureSpec.EXACTLY));
                healthviewpager.layout(healthviewpager.getLeft(), healthviewpager.getTop(), healthviewpager.getRight(), healthviewpager.getBottom());
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // must be set after it; from then on, the tab count equals the page count.
        tabLayout.setupWithViewPager(healthviewpager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTab(i));
        }
        // Marks the label of the newly shown page's tab as selected; the label styling itself is
        // done by the tab listener below.
        healthviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                tabLayout.getTabAt(position).getCustomView().findViewById(R.id.main_tv).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Added after setup, so it does not fire for the tab that is already selected; that is why
        // getTab styles tab 0 by hand.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.main_tv);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.main_tv);
                textView.setTextColor(getResources().getColor(R.color.sss));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Serves the fragments built in initda and the titles from listTitles; setFragments must be
     * called before the pager asks for a count.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragmentList;

        public void setFragments(ArrayList<Fragment> list) {
            this.mFragmentList = list;
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {/*** * 获取item，从fragmentList中 */
            return mFragmentList.get(position);
        }

        /**
         * Left empty, so pages scrolled out of range are never detached and each fragment keeps
         * its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {/*** 设置标题 ***/
            return listTitles.get(position).getNewsType();
        }

        /**
         * Inflates one tab label with the type's name. Only index 0 gets the selected look up
         * front; the others keep the layout's defaults until the tab listener restyles them.
         */
        public View getTab(int i) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.main_top_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.main_tv);
            textView.setBackgroundResource(R.drawable.tab_background);
            textView.setText(listTitles.get(i).getNewsType());
            if (i == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setTextColor(view.getResources().getColor(R.color.white));
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }
            return view;
        }
    }

    /**
     * @param tabs         tablayout
     * @param leftDip      左边间距：dp
     * @param rightDip     右边间距： dp
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reaches into TabLayout's private tab container by reflection; the material TabLayout
        // names the field "slidingTabIndicator" on every API level.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        if (Build.VERSION.SDK_INT >= 27) {
            try {
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");//新版本
            } catch (NoSuchFieldException e) {
                LogUtil.e(TAG, "获取slidingTabIndicator字段失败", e);

            }
        } else {
            try {
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");//原来版本
            } catch (NoSuchFieldException e) {
                LogUtil.e(TAG, "获取slidingTabIndicator字段失败", e);

            }
        }

        tabStrip.setAccessible(true);

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            LogUtil.e(TAG, "访问TabLayout字段失败", e);

        }

        // Margins are converted from dp to pixels using the system display density: 8 dp at
        // density 2.0 becomes 16 px, and the int cast drops any fraction.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        // Every tab gets width 0 and weight 1, so the tabs share the row equally, with the given
        // margins on each side and no inner padding.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);

            child.invalidate();
        }
    }







}
