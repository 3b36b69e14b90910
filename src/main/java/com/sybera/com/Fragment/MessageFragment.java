/*
 * Shows three child pages (conversations, contacts, and the doctor list) under tabs, but only when
 * the user is logged in and has a health record. Otherwise it shows an empty-state message and,
 * when logged out, a modal login dialog. onCreateView binds views, then sets up the dialog, click
 * listeners, page state and tabs, in that order, because each step uses the bound views. onResume,
 * onHiddenChanged and onLoginStateChanged re-apply the login state, which is read from shared
 * preferences, and refresh the child pages. A static instance field points at the fragment whose
 * view currently exists. The public static on* methods forward clicks to private handlers.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.chatdemo.section.contact.fragment.MyContactListFragment;
import com.hyphenate.chatdemo.section.conversation.ConversationListFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MessageFragment extends BaseFragment {
    private static final int REQUEST_CODE_PERMISSION = 101;
    /**
     * With three pages, a limit of 2 keeps the other two pages alive whichever one is selected.
     */
    private static final int OFF_SCREEN_PAGE_LIMIT = 2;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while some fragment
     * has a view.
     */
    private static MessageFragment instance;
    /**
     * Login flag last applied to the page. onResume compares it against the stored flag to detect
     * a change that happened elsewhere.
     */
    private boolean lastLoginState;
    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> fragmentList;

    @BindView(R.id.layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rel)
    RelativeLayout relTitle;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.jj)
    StatusBarHeightView statusBarView;
    @BindView(R.id.kong_view)
    TextView emptyView;
    @BindView(R.id.layout_xiaoxi)
    LinearLayout layoutContent;
    @BindView(R.id.scan)
    ImageView ivScan;

    private ConversationListFragment conversationFragment;
    private MyContactListFragment contactFragment;
    private DoctorListFragment doctorFragment;
    private Unbinder unbinder;
    private CustomDialog loginDialog;
    private LoginUser.DatasBean loginUser;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Returns the fragment whose view exists. If there is none, it creates a new fragment, which
     * has no view until it is added to an activity.
     */
    public static MessageFragment getInstance() {
        if (instance == null) {
            synchronized (MessageFragment.class) {
                if (instance == null) {
                    instance = new MessageFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getlayoutId() {
        return R.layout.xiaoxi_fragment;
    }

    @Override
    public void init() {

    }

    @Override
    public void initview() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Assigned before the view is built, so getInstance returns this fragment even while setup
        // is running.
        instance = this;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before the init calls below, since they all touch the bound views.
        unbinder = ButterKnife.bind(this, view);
        initDialog();
        initClickListener();
        initPageState();
        initTabAndPager();
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // unbind nulls the bound views. The dialog is dismissed here so it does not stay on screen
        // once the view is gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
        dismissDialog();
        instance = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        // Re-checks login only when the fragment becomes visible again, because login may have
        // changed while it was hidden.
        if (!hidden && isAdded()) {
            updatePageState(isLogin());
        }
    }

    /**
     * Records the new state, updates the visible page and refreshes the child pages. Exceptions
     * are logged rather than thrown to the caller.
     */
    public void onLoginStateChanged(boolean isLogin) {
        if (!isAdded()) {
            return;
        }
        lastLoginState = isLogin;
        try {
            updatePageState(isLogin);
            //刷新子Fragment.
            if (conversationFragment != null) {
                conversationFragment.onRefresh();
            }
            // contactLayout may still be null if the contacts page has not created its view yet.
            if (contactFragment != null && contactFragment.contactLayout != null) {
                contactFragment.contactLayout.onRefresh();
            }
        } catch (Exception e) {
            LogUtil.e("MessageFragment", "onLoginStateChanged刷新异常", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) {
            return;
        }
        // Example: the user logs in on another screen while lastLoginState is false. On returning,
        // currentLogin is true, so onLoginStateChanged(true) runs once and stores true.
        boolean currentLogin = isLogin();
        if (currentLogin != lastLoginState) {
            onLoginStateChanged(currentLogin);
        }
    }

    private void dismissDialog() {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
    }

    private void initDialog() {
        // Without a context, loginDialog stays null. showLoginDialog and dismissDialog both check
        // for null.
        if (getContext() == null) {
            return;
        }
        loginDialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ios_login);
        // The dialog cannot be dismissed by touching outside it or by pressing back. Only its two
        // buttons close it.
        loginDialog.setCanceledOnTouchOutside(false);
        loginDialog.setCancelable(false);
    }

    private void initClickListener() {
        // 扫描按钮点击事件
        ivScan.setOnClickListener(new MessageFragmentClickListener(this, 0));

        // 空视图点击事件
        emptyView.setOnClickListener(new MessageFragmentClickListener(this, 1));
    }

    private void initPageState() {
        lastLoginState = isLogin();
        updatePageState(lastLoginState);
    }

    private boolean isLogin() {
        // Reads IS_LOGIN from the app's shared preferences, where an absent key means logged out.
        return MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);
    }

    /**
     * Returns the first child fragment that is an instance of type (subclasses included), or null
     * when none exists.
     */
    private <T extends Fragment> T findChildFragment(Class<T> type) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private void initTabAndPager() {
        tabTitles = new ArrayList<>();
        tabTitles.add("会话");
        tabTitles.add("通讯录");
        tabTitles.add("问医生");

        fragmentList = new ArrayList<>();
        // Reuse pages the child fragment manager kept across a view recreation or process restore.
        conversationFragment = findChildFragment(ConversationListFragment.class);
        if (conversationFragment == null) {
            conversationFragment = new ConversationListFragment();
        }
        contactFragment = findChildFragment(MyContactListFragment.class);
        if (contactFragment == null) {
            contactFragment = new MyContactListFragment();
        }
        doctorFragment = findChildFragment(DoctorListFragment.class);
        if (doctorFragment == null) {
            doctorFragment = new DoctorListFragment();
        }
        // Insertion order sets each page's position, which must line up with tabTitles by index.
        fragmentList.add(conversationFragment);
        fragmentList.add(contactFragment);
        fragmentList.add(doctorFragment);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.txtcode_color));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);
        // Tabs are created from the adapter's page titles, so this must follow setAdapter.
        // setTabIndicator must come after it because it edits the tab views created here.
        tabLayout.setupWithViewPager(viewPager);
        try {
            // Adds a 10dp margin on each side of every tab. A failure is only logged, leaving the
            // default tab layout.
            setTabIndicator(tabLayout, 10, 10);
        } catch (Exception e) {
            LogUtil.e("MessageFragment", "设置Tab指示器宽度失败", e);
        }
    }

    /**
     * Pairs fragments and titles by index. getCount uses the fragment list, so the title list must
     * be at least as long.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        private final ArrayList<String> titleList;
        private final ArrayList<Fragment> fragmentList;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, ArrayList<String> titleList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Left empty, so the adapter never removes a page it has created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    /**
     * Checks run in order: a logged-out user goes to login, a user with no health record gets a
     * toast, and anyone else opens the scanner.
     */
    private void handleScanClick(View view) {
        if (!isAdded()) {
            return;
        }
        if (!isLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        if (!Utils.hasHealthRecord(getContext())) {
            ToastUtil.getInstance("暂无档案，无法使用咨询功能");
            return;
        }
        startActivity(new Intent(getContext(), CustomCaptureActivity.class));
    }

    private void showLoginDialog(boolean show) {
        if (loginDialog == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (show) {
            if (!loginDialog.isShowing()) {
                loginDialog.show();
            }
            // The button listeners are attached again each time the dialog is shown.
            TextView confirmText = loginDialog.findViewById(R.id.tv_ok);
            TextView cancelText = loginDialog.findViewById(R.id.tv_cancle);
            confirmText.setOnClickListener(new MessageFragmentClickListener(this, 2));
            cancelText.setOnClickListener(new MessageFragmentClickListener(this, 3));
        } else {
            dismissDialog();
        }
    }

    /**
     * Creates a separate fragment and leaves the static instance unchanged.
     */
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    private void handleEmptyViewClick(View view) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (!isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // The handler reaches this point only for a logged-in user, whom the empty view shows only
        // when no health record exists.
        ToastUtil.getInstance("您还没有健康档案");
    }

    /**
     * Falls back to the first page if reading the current item throws, for example when viewPager
     * has been cleared by unbind.
     */
    public Fragment getCurrentFragment() {
        if (fragmentList == null || fragmentList.isEmpty()) {
            return null;
        }
        try {
            return fragmentList.get(viewPager.getCurrentItem());
        } catch (Exception e) {
            return fragmentList.get(0);
        }
    }

    private void updatePageState(boolean loginState) {
        if (!isAdded()) {
            return;
        }
        // The pages show only when both conditions hold. Logged in without a record gives the
        // record message and no dialog. Logged out gives the login prompt and the dialog.
        boolean isLogin = loginState && Utils.hasHealthRecord(getContext());
        if (isLogin) {
            emptyView.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
            ivScan.setVisibility(View.VISIBLE);
            showLoginDialog(false);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
            ivScan.setVisibility(View.GONE);
            if (loginState) {
                emptyView.setText("您还没有健康档案，暂无法使用咨询");
                showLoginDialog(false);
            } else {
                emptyView.setText("您未登录，点击登录");
                showLoginDialog(true);
            }
        }
    }


    /**
     * Reads a private TabLayout field by name: the material TabLayout names it slidingTabIndicator
     * on every SDK. It throws NoSuchFieldException if the name does not exist in the TabLayout class in
     * use.
     */
    public void setTabIndicator(TabLayout tabLayout, int leftDp, int rightDp) throws Exception {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        if (Build.VERSION.SDK_INT >= 27) {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } else {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        // Converts dp to pixels with the system display metrics and truncates. For example, 10dp
        // at density 3.0 gives 30px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the strip.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    /**
     * Refreshes only the conversations page, and only while the fragment is added.
     */
    public void update() {
        if (!isAdded()) {
            return;
        }
        try {
            if (conversationFragment != null) {
                conversationFragment.onRefresh();
            }
        } catch (Exception e) {
            LogUtil.e("MessageFragment", "update刷新异常", e);
        }
    }

    /**
     * Static entry points take the fragment explicitly and forward to its private handler.
     */
    public static void onLoginDialogConfirm(MessageFragment messageFragment, View view2) {
        messageFragment.handleLoginDialogConfirm(view2);

    }

    public static void onLoginDialogCancel(MessageFragment messageFragment, View view2) {

        messageFragment.handleLoginDialogCancel(view2);
    }

    public static void onScanClick(MessageFragment messageFragment, View v) {

        messageFragment.handleScanClick(v);
    }

    public static void onEmptyViewClick(MessageFragment messageFragment, View v) {
        messageFragment.handleEmptyViewClick(v);
    }

    private void handleLoginDialogConfirm(View view2) {
        // mActivity comes from BaseFragment. The login screen opens only when it is set, but the
        // dialog is dismissed either way.
        if (mActivity != null) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
        dismissDialog();
    }

    private void handleLoginDialogCancel(View view2) {
        dismissDialog();
    }


}
