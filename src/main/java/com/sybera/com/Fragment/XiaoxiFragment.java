/*
 * Shows the messages screen: a three-tab pager of conversation, contact and doctor lists that is
 * visible only when the saved login flag is set. When logged out, it shows an empty view and a
 * login prompt dialog instead. onCreateView binds the views, builds the dialog, wires the scan and
 * empty-view clicks, sets visibility from the flag and then calls initData to build the pager.
 * onHiddenChanged re-reads the flag each time the fragment is shown again, and outside callers use
 * ondatechange and onchangestate to switch to the logged-in or logged-out state. MyPagerAdapter
 * writes the fragments the pager actually attaches back into fragmentList and the fields, so
 * getfrafment and the refresh calls reach the pages on screen.
 */
package com.sybera.com.Fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.Activity.CustomCaptureActivity;
import com.sybera.com.Activity.LoginActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.chatdemo.section.contact.fragment.MyContactListFragment;
import com.hyphenate.chatdemo.section.conversation.ConversationListFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

//消息
public class XiaoxiFragment extends BaseFragment {


    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.layout)
    TabLayout layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.arrowback)
    ImageView arrowback;

    private ArrayList<String> listTitles;
    /**
     * Static, so every instance shares it; initData rebuilds it, and instantiateItem replaces its
     * entries with the attached page fragments.
     */
    public static ArrayList<Fragment> fragmentList;
    @BindView(R.id.kong_view)
    TextView kongView;
    @BindView(R.id.layout_xiaoxi)
    LinearLayout layoutXiaoxi;
    @BindView(R.id.rel)
    RelativeLayout rel;
    /**
     * Cached instance handed out by getInstance; it is created on the first call and never cleared
     * here.
     */
    private static XiaoxiFragment xiaoxiFragment;
    Unbinder unbinder;

    private CustomDialog dialog;
    private LoginUser.DatasBean loginUser;

    DoctorListFragment doctorFragment;

    public XiaoxiFragment() {
    }

    /**
     * Checks the cache once without a lock and once inside it, so the first call creates the
     * instance and every later call returns that same object.
     */
    public static XiaoxiFragment getInstance() {
        if (xiaoxiFragment == null) {
            synchronized (XiaoxiFragment.class) {
                if (xiaoxiFragment == null) {
                    xiaoxiFragment = new XiaoxiFragment();
                }
            }
        }
        return xiaoxiFragment;
    }

    @Override
    protected void onLazyLoad() {

    }


    @Override
    protected void initview() {

    }


    @Override
    public int getlayoutId() {
        return R.layout.xiaoxi_fragment;
    }


    @Override
    public void init() {

    }

    Unbinder unbinderBackup;


    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    private static final int REQUESTCODE_per = 101;

    /**
     * 启动应用的设置
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent();
        // On API 9 and up, this opens the system app-details screen for this package through a
        // package: URI. Lower levels target the settings component directly and pass the package
        // name as an extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", MyApplication.sAppContext.getPackageName(), null));
        } else if (sdkVersion <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", MyApplication.sAppContext.getPackageName());
        }
        startActivity(intent);
    }


    /**
     * These instances are replaced in initData and then by the adapter with the pages it actually
     * attaches, so refresh calls reach the fragments shown in the pager.
     */
    ConversationListFragment conversationFragment = new ConversationListFragment();
    MyContactListFragment contactFragment = new MyContactListFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before any @BindView field below is touched; until then those fields
        // are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The prompt dialog uses the ios_login layout and ignores back presses and outside
        // touches, so only its own buttons close it.
        dialog = new CustomDialog(view.getContext(), R.style.customDialog, R.layout.ios_login);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scan opens the capture screen only when the login flag is true; otherwise it
                // sends the user to login.
                if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    startActivity(new Intent(MyApplication.sAppContext, CustomCaptureActivity.class));
                } else {
                    startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
                }
            }
        });
        kongView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        //是否登录
        if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            kongView.setVisibility(View.GONE);
            layoutXiaoxi.setVisibility(View.VISIBLE);
        } else {
            kongView.setVisibility(View.VISIBLE);
            layoutXiaoxi.setVisibility(View.GONE);

            // Any exception from showing the dialog is swallowed, so view creation still reaches
            // initData below.
            try {
                dialog.show();
            } catch (Exception e) {

            }

            // The buttons come from the dialog's content: tv_ok opens login, and tv_cancle only
            // dismisses the dialog, leaving the empty view showing.
            TextView tv_ok = dialog.findViewById(R.id.tv_ok);
            TextView tv_cancle = dialog.findViewById(R.id.tv_cancle);
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            });
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // The pager is built whatever the login state, so its pages exist even while layoutXiaoxi
        // is GONE.
        initData();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife resets the bound fields to null here, which is why the later callbacks
        // null-check kongView, scan and layoutXiaoxi.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
//                 隐藏了fragment
        if (hidden) {
            System.out.println("隐藏时候");
        } else {


            // Each time the fragment becomes visible, the flag is re-read. Unlike onCreateView,
            // the logged-out branch here also hides the scan button.
            if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                if (kongView != null)
                    kongView.setVisibility(View.VISIBLE);
                if (scan != null)
                    scan.setVisibility(View.GONE);
                if (layoutXiaoxi != null) {
                    layoutXiaoxi.setVisibility(View.GONE);
                }

                if (dialog != null) {
                    dialog.show();

                    // Listeners are attached again on every show, with the same behaviour as in
                    // onCreateView.
                    TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                    TextView tv_cancle = dialog.findViewById(R.id.tv_cancle);
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mActivity, LoginActivity.class));

                        }
                    });
                    tv_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }


            } else {
                if (kongView != null)
                    kongView.setVisibility(View.GONE);
                if (scan != null)
                    scan.setVisibility(View.VISIBLE);
                if (layoutXiaoxi != null) {
                    layoutXiaoxi.setVisibility(View.VISIBLE);

                }
                // When logged in, the prompt is dismissed only if it is currently showing.
                if (dialog != null && dialog.isShowing()) {

                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Switches to the logged-out look by hiding the tabs and showing the empty view. It neither
     * shows the dialog nor changes scan.
     */
    public void onchangestate() {
        if (layoutXiaoxi != null) {
            layoutXiaoxi.setVisibility(View.GONE);
        }
        if (kongView != null)
            kongView.setVisibility(View.VISIBLE);
    }

    public void ondatechange(boolean login) {
        // Any exception from either refresh is swallowed, so the switch to the logged-in look
        // below always runs.
        try {
            if (conversationFragment != null)
                conversationFragment.onRefresh();
            if (contactFragment != null)
                contactFragment.contactLayout.onRefresh();
        } catch (Exception e) {

        }

        if (kongView != null)
            kongView.setVisibility(View.GONE);
        if (layoutXiaoxi != null) {
            layoutXiaoxi.setVisibility(View.VISIBLE);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Titles and fragments are parallel by index: 0 is conversations, 1 is contacts and 2 is the
     * doctor list. getPageTitle reads listTitles at the same position the pager shows.
     */
    private void initData() {
        listTitles = new ArrayList<>();
        listTitles.add("会话");
        listTitles.add("通讯录");
        listTitles.add("问医生");
        fragmentList = new ArrayList<>();
        // Fresh instances replace the ones created with the fields; instantiateItem may swap them
        // again for fragments the manager already holds.
        conversationFragment = new ConversationListFragment();
        contactFragment = new MyContactListFragment();
        doctorFragment = new DoctorListFragment();
        fragmentList.add(conversationFragment);
        fragmentList.add(contactFragment);
        fragmentList.add(doctorFragment);

        layout.setSelectedTabIndicatorColor(getResources().getColor(R.color.txtcode_color));
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        PagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList);

        viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 stay
        // retained.
        viewpager.setOffscreenPageLimit(2);//缓存选项卡数目
        // The tabs are created from the adapter's getPageTitle values, and the pager and tabs
        // follow each other's selection.
        layout.setupWithViewPager(viewpager);
    }

    /**
     * Returns the page at the pager's current position, or null if initData has not run. If the
     * lookup throws, it falls back to page 0.
     */
    public Fragment getfrafment() {
        Fragment fragment = null;
        if (fragmentList != null) {
            try {
                fragment = fragmentList.get(viewpager.getCurrentItem());
            } catch (Exception e) {
                fragment = fragmentList.get(0);
            }

        }
        return fragment;
    }

    /**
     * Serves pages straight from the list it is given and reports back which fragment instances it
     * attached.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragmentList;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
            super(fm);
            this.mFragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass reuses a fragment the manager already holds for this position, for
            // example after recreation, and only otherwise calls getItem. Storing the result keeps
            // the list and the typed fields pointing at the instance actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            if (fragment instanceof ConversationListFragment) {
                conversationFragment = (ConversationListFragment) fragment;
            } else if (fragment instanceof MyContactListFragment) {
                contactFragment = (MyContactListFragment) fragment;
            } else if (fragment instanceof DoctorListFragment) {
                doctorFragment = (DoctorListFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions line up with listTitles, so position 1 yields the contacts title.
            return listTitles.get(position).toString();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }


    /**
     * 设置TabLayout的宽度
     *
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) throws NoSuchFieldException {
        // Reaches a private TabLayout field by reflection; the material TabLayout names it
        // slidingTabIndicator on every API level. If the field is missing,
        // tabStrip stays null and the next line throws NullPointerException.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            try {
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        } else {
            try {
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            // The field holds the LinearLayout that contains one child view per tab.
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values are turned into pixels with the system display metrics: for example, 10 dip
        // at density 2.0 gives 20 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab share the strip equally, and the margins then
            // narrow each tab from both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
