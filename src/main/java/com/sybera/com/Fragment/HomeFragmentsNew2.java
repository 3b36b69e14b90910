package com.sybera.com.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybera.com.Activity.AppointmentHistoryActivity;
import com.sybera.com.Activity.AppointmentNoticeActivity;
import com.sybera.com.Activity.BloodChoiceActivity;
import com.sybera.com.Activity.BmiActivity;
import com.sybera.com.Activity.CheckActivity;
import com.sybera.com.Activity.CustomCaptureActivity;
import com.sybera.com.Activity.DoctorListActivity;
import com.sybera.com.Activity.DoctorTeamActivity;
import com.sybera.com.Activity.ETChoiceActivity;
import com.sybera.com.Activity.ElectricActivity;
import com.sybera.com.Activity.FalseSignActivity;
import com.sybera.com.Activity.FanformanceActivity;
import com.sybera.com.Activity.FileDetailActivity;
import com.sybera.com.Activity.HealthCheckActivity;
import com.sybera.com.Activity.HealthKnowledgeActivity;
import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Activity.HomeDoctorActivity;
import com.sybera.com.Activity.IsSignActivity;
import com.sybera.com.Activity.LocationWebViewJumpActivity;
import com.sybera.com.Activity.LoginActivity;
import com.sybera.com.Activity.MeasureRecordActivity;
import com.sybera.com.Activity.MedicineActivity;
import com.sybera.com.Activity.NewsDetailActivitys;
import com.sybera.com.Activity.OriginalActivity;
import com.sybera.com.Activity.OxyChoiceActivity;
import com.sybera.com.Activity.PerformanceActivity;
import com.sybera.com.Activity.QrCodeActivity;
import com.sybera.com.Activity.RelationListsActivity;
import com.sybera.com.Activity.SatisfactionActivity;
import com.sybera.com.Activity.SearchActivity;
import com.sybera.com.Activity.SignDoctorActivity;
import com.sybera.com.Activity.SmallProgramWebActivity;
import com.sybera.com.Activity.SmartH5Activity;
import com.sybera.com.Activity.SugarChoiceActivity;
import com.sybera.com.Activity.SurveyActivity;
import com.sybera.com.Activity.TempHealthActivity;
import com.sybera.com.Activity.ThreeResultActivity;
import com.sybera.com.Activity.UniversalWebViewJumpActivity;
import com.sybera.com.Activity.VaccineAct;
import com.sybera.com.Activity.VideoListActivity;
import com.sybera.com.Activity.WeightChoiceActivity;
import com.sybera.com.Activity.YuyueEtTjActivity;
import com.sybera.com.Adapter.HomeBannerAdapter;
import com.sybera.com.Adapter.HomeGrid1NewAdapter;
import com.sybera.com.Adapter.HomeGrid4Adapter;
import com.sybera.com.Adapter.HomeGridAppointmentServiceAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.ChecModel;
import com.sybera.com.Modle.EditionResponseDto;
import com.sybera.com.Modle.HomeBannerInfo;
import com.sybera.com.Modle.HomeItem;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.Modle.sign.isSignResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyScrollViewPager;
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 首页标签（MainActivity 的首页）：轮播图、家医签约与健康档案入口、搜索框和五组服务宫格。
 * 多数宫格先要求登录，再按健康档案分流：没有档案去建档（带功能编号 "class"），只有临时档案时提示先激活，
 * 有正式档案才打开功能页。
 */
public class HomeFragmentsNew2 extends Fragment {

    private static final String TAG = "HomeFragmentsNew2";
    /** 轮播间隔 */
    private static final long BANNER_PERIOD_MS = 5000;
    /**
     * Shown when only a temporary record exists.
     */
    private static final String NEED_FORMAL_RECORD = "此功能需要您先到站点激活正式健康档案";
    /** 儿童接种（外部预约平台） */
    private static final String CHILD_VACCINATION_URL = "https://etyfbj.healthcenter.example/login?access_token=";

    MyScrollViewPager homeBanner;
    LinearLayout jiayiqianyueLayout;
    MyGridView gridOneNew;
    MyGridView gridYuyuefuwu;
    MyGridView gridBianminfuwu;
    MyGridView gridJksh;
    MyGridView gridZixunfankui;
    TextView qianyue_text;
    LinearLayout bannerIndicator;
    LinearLayout jiankangdangan_layout;

    private TextView jiankangdanganText;
    private EditText searchEdit;
    private Unbinder unbinder;
    /**
     * Holds every request of the current view; all are cancelled in onDestroyView.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The handler runs on the main looper and drives the banner loop. All its posts are removed in
     * onDestroyView.
     */
    private final Handler mhandler = new Handler(Looper.getMainLooper());

    /** 当前显示的首页，登录广播（LoginReceiver）经它转发 */
    private static HomeFragmentsNew2 sAttached;

    private final List<HomeBannerInfo.DatasBean> listtop = new ArrayList<>();
    private HomeBannerAdapter bannerAdapter;
    /**
     * Starts empty, so setImageBackgrounds does nothing before the first banner response.
     */
    private ImageView[] ivPointsbanner = new ImageView[0];

    /** 宫格：名称与图标一一对应，点击按位置分派 */
    private final List<HomeItem> listOne = items(new String[]{"预约挂号", "电子病历", "检验结果", "辅助结果"},
            new int[]{R.drawable.home_date, R.drawable.home_bingli, R.drawable.home_jg, R.drawable.home_fuzhu});
    /**
     * Click handlers dispatch by position, so inserting or reordering names in any list shifts
     * which page each tile opens.
     */
    private final List<HomeItem> listYyfw = items(new String[]{"儿童接种", "成人接种", "儿童体检"},
            new int[]{R.drawable.home_etjz, R.drawable.home_cr, R.drawable.home_ettj});
    private final List<HomeItem> listZxfk = items(new String[]{"智能咨询", "人工咨询", "服务评价", "健康测评"},
            new int[]{R.drawable.home_smart, R.drawable.home_rengong, R.drawable.home_pingjia, R.drawable.home_ceping});
    private final List<HomeItem> listBmfw = items(new String[]{"中心简介", "团队公示", "家医查询", "药品信息", "机构查询",
                    "位置查询", "预约记录", "测量记录", "家庭亲情号", "二维码", "扫一扫"},
            new int[]{R.drawable.zhongxinjianjie, R.drawable.home_team, R.drawable.home_jy, R.drawable.home_yp, R.drawable.home_jg,
                    R.drawable.icon_location_query, R.drawable.home_yyjl, R.drawable.home_pb, R.drawable.home_jt,
                    R.drawable.home_erweima, R.drawable.home_saoyisao});
    private final List<HomeItem> listJksh = items(new String[]{"血压计", "血氧计", "血糖仪", "体脂秤", "体温计", "微视频",
                    "健康知识", "慢病管理", "履约管理"},
            new int[]{R.drawable.home_xueya, R.drawable.home_xueyang, R.drawable.home_xuetang, R.drawable.home_tizhi,
                    R.drawable.home_tiwen, R.drawable.home_video, R.drawable.home_jkzs, R.drawable.home_manbing, R.drawable.home_ly});

    /** 已签约（有效的正式签约：履约中或待履约） */
    private boolean contractSigned;
    /** 有待确认的签约申请 */
    private boolean signPending;
    /** 档案比对（CheckHr）允许签约；未比对过时为 null */
    private Boolean canSign;
    /**
     * Server message from CheckHr, shown when signing is refused.
     */
    private String checkMsg;
    private RxDialog signDialog;

    /**
     * Builds one item per icon, so names must be at least as long as icons or this throws. For
     * example, 4 names and 4 icons give 4 items.
     */
    private static List<HomeItem> items(String[] names, int[] icons) {
        List<HomeItem> list = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            list.add(new HomeItem(names[i], icons[i]));
        }
        return list;
    }

    /**
     * 当前挂在界面上的首页，没有时为 null
     */
    public static HomeFragmentsNew2 getAttached() {
        return sAttached;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The last attached instance wins, and onDetach clears it only if it still points here.
        sAttached = this;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (sAttached == this) {
            sAttached = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_new2, container, false);
        unbinder = ButterKnife.bind(this, view);
        jiankangdanganText = view.findViewById(R.id.jiankangdangan_text);
        searchEdit = view.findViewById(R.id.search_edit);
        // After onDestroyView the old composite is unsubscribed and would cancel anything added to
        // it immediately, so it is replaced.
        if (subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        gridOneNew.setAdapter(new HomeGrid1NewAdapter(listOne));
        gridYuyuefuwu.setAdapter(new HomeGridAppointmentServiceAdapter(listYyfw));
        gridZixunfankui.setAdapter(new HomeGrid4Adapter(listZxfk));
        gridBianminfuwu.setAdapter(new HomeGrid4Adapter(listBmfw));
        gridJksh.setAdapter(new HomeGrid4Adapter(listJksh));
        gridOneNew.setOnItemClickListener(new ItemClickDispatcher(this, 0));
        gridZixunfankui.setOnItemClickListener(new ItemClickDispatcher(this, 1));
        gridYuyuefuwu.setOnItemClickListener(new ItemClickDispatcher(this, 2));
        gridBianminfuwu.setOnItemClickListener(new ItemClickDispatcher(this, 3));
        gridJksh.setOnItemClickListener(new ItemClickDispatcher(this, 4));
        jiayiqianyueLayout.setOnClickListener(new ClickDispatcher(this, 2));
        jiankangdangan_layout.setOnClickListener(new ClickDispatcher(this, 3));

        initBanner();
        initSearch();
        // Shows the cached login state before any request returns.
        showLoginState();
        getBanner();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从登录、建档、签约页回来时刷新档案和签约状态
        if (!isHidden()) {
            refreshUserState();
            startLoop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner loop while paused; onResume restarts it.
        mhandler.removeCallbacks(pageRunnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mhandler.removeCallbacks(pageRunnable);
        } else {
            getBanner();
            refreshUserState();
            startLoop();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the banner loop and any other pending posts before the views go away.
        mhandler.removeCallbacksAndMessages(null);
        subscriptions.unsubscribe();
        if (signDialog != null && signDialog.isShowing()) {
            signDialog.dismiss();
        }
        signDialog = null;
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        jiankangdanganText = null;
        searchEdit = null;
    }

    /**
     * 登录状态变化（登录广播）：登录后重新查询档案与签约，退出后清空签约状态
     */
    public void LoginChange(boolean login) {
        // Logout clears the sign state, so the next login never shows the previous account's
        // status.
        if (!login) {
            contractSigned = false;
            signPending = false;
            canSign = null;
            checkMsg = null;
        }
        // Without a view, the refresh waits for onResume or onHiddenChanged.
        if (getView() != null) {
            refreshUserState();
        }
    }

    /**
     * 是否已签约家庭医生（个人中心的签到、健康积分以此为准）
     */
    public boolean isContractSigned() {
        // Also checks login, because contractSigned is cleared only through LoginChange.
        return isLogin() && contractSigned;
    }

    // ------------------------------------------------------------------ 轮播图

    private void initBanner() {
        bannerAdapter = new HomeBannerAdapter(listtop, getContext());
        // A 12 dp gap between pages, with three pages kept on each side of the current one.
        homeBanner.setPageMargin(DensityUtil.dip2px(12));
        homeBanner.setOffscreenPageLimit(3);
        homeBanner.setAdapter(bannerAdapter);
        // 类型 2 是问卷，其余（含无类型）打开资讯详情
        bannerAdapter.setListener((view, position) -> {
            // getBanner can replace the list between binding and the click.
            if (position < 0 || position >= listtop.size()) {
                return;
            }
            HomeBannerInfo.DatasBean banner = listtop.get(position);
            // Only ctype 2 opens the survey; null or any other value opens the news detail.
            Intent intent = new Intent(MyApplication.sAppContext,
                    banner.getCtype() != null && banner.getCtype() == 2 ? SurveyActivity.class : NewsDetailActivitys.class);
            intent.putExtra("data", (Serializable) banner);
            startActivity(intent);
        });
        homeBanner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setImageBackgrounds(position);
            }
        });
    }

    /***
     * 轮播图数据，只有 resp_code 为 0 时替换
     */
    private void getBanner() {
        addSubscription(NetBaseUtil.getInstance().getHomeBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBannerInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(HomeBannerInfo homeBannerInfo) {
                        // A failing code keeps the old banners. A null pager means the view was
                        // already destroyed.
                        if (homeBannerInfo == null || homeBannerInfo.getResp_code() != 0 || homeBanner == null) {
                            return;
                        }
                        listtop.clear();
                        if (homeBannerInfo.getDatas() != null) {
                            listtop.addAll(homeBannerInfo.getDatas());
                        }
                        bannerAdapter.notifyDataSetChanged();
                        // Jumps back to the first page because the old index may be beyond the new
                        // list.
                        homeBanner.setCurrentItem(0, false);
                        // Rebuilt after every replacement so the dot count matches the banner
                        // count.
                        initIndicator();
                    }
                }));
    }

    /**
     * 每张轮播图一个圆点，第一个为选中
     */
    private void initIndicator() {
        bannerIndicator.removeAllViews();
        ivPointsbanner = new ImageView[listtop.size()];
        // Dots are 6 dp with 6 dp on each side, so each dot takes 18 dp of width.
        int size = DensityUtil.dip2px(6);
        for (int i = 0; i < listtop.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setBackgroundResource(i == 0 ? R.drawable.page__selected_indicator : R.drawable.page__normal_indicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size;
            params.rightMargin = size;
            ivPointsbanner[i] = imageView;
            bannerIndicator.addView(imageView, params);
        }
    }

    private void setImageBackgrounds(int selectItems) {
        // Loops over the dots, not the banners, so a page index without a dot is simply ignored.
        for (int i = 0; i < ivPointsbanner.length; i++) {
            ivPointsbanner[i].setBackgroundResource(i == selectItems ? R.drawable.page__selected_indicator : R.drawable.page__normal_indicator);
        }
    }

    private void startLoop() {
        // Removing first keeps a single loop running when this is called repeatedly.
        mhandler.removeCallbacks(pageRunnable);
        mhandler.postDelayed(pageRunnable, BANNER_PERIOD_MS);
    }

    /**
     * 每 5 秒翻到下一张，最后一张之后回到第一张
     */
    private final Runnable pageRunnable = new Runnable() {
        @Override
        public void run() {
            // With fewer than two banners nothing moves, but the loop keeps rescheduling itself.
            if (homeBanner != null && listtop.size() > 1) {
                int next = homeBanner.getCurrentItem() + 1;
                // For example, with 3 banners on index 2, next is 3, so it wraps to 0.
                homeBanner.setCurrentItem(next >= listtop.size() ? 0 : next, true);
            }
            mhandler.postDelayed(this, BANNER_PERIOD_MS);
        }
    };

    // ------------------------------------------------------------------ 搜索

    private void initSearch() {
        if (searchEdit == null) {
            return;
        }
        searchEdit.setOnEditorActionListener((v, actionId, keyEvent) -> {
            // Enter from a hardware keyboard arrives with IME_NULL as actionId, hence the key code
            // check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Enter sends both down and up. Only the down opens the search, and the up is
                // consumed so it does not open it a second time.
                if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                Intent intent = new Intent(MyApplication.sAppContext, SearchActivity.class);
                intent.putExtra("content", searchEdit.getText().toString().trim());
                startActivity(intent);
                // 已带入搜索页，清空首页搜索框
                searchEdit.setText("");
                return true;
            }
            return false;
        });
    }

    // ------------------------------------------------------------------ 档案与签约状态

    private static boolean isLogin() {
        // If mSp is not set yet, the user counts as logged out.
        return MyApplication.mSp != null && MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);
    }

    private static String token() {
        // mSp must be set; an empty string comes back when no token is stored.
        return MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
    }

    private LoginUser.DatasBean loginUser() {
        return FileUtils.getLoginUser(MyApplication.sAppContext);
    }

    /**
     * Card text is drawn from cached values first, and each of the three requests updates it as it
     * returns.
     */
    private void refreshUserState() {
        showLoginState();
        if (isLogin()) {
            getUser();
            getCheck();
            getSignState();
        }
    }

    /**
     * 签约与档案两张卡片上的状态文字
     */
    private void showLoginState() {
        // A late response can arrive after the views were unbound.
        if (qianyue_text == null) {
            return;
        }
        if (!isLogin()) {
            qianyue_text.setText("登录后查看签约状态");
            if (jiankangdanganText != null) {
                jiankangdanganText.setText("登录后查看健康档案");
            }
            return;
        }
        if (contractSigned) {
            qianyue_text.setText("已签约");
        } else if (signPending) {
            qianyue_text.setText("签约申请待确认");
        } else {
            qianyue_text.setText("未签约，点击签约");
        }
        if (jiankangdanganText != null) {
            LoginUser.DatasBean user = loginUser();
            // A formal record id takes precedence over a temporary one.
            if (user != null && !TextUtils.isEmpty(user.getHealthRecordId())) {
                jiankangdanganText.setText("已建档，点击查看");
            } else if (user != null && !TextUtils.isEmpty(user.getTemporaryHerId())) {
                jiankangdanganText.setText("临时档案，请到站点激活");
            } else {
                jiankangdanganText.setText("未建档，点击建档");
            }
        }
    }

    /**
     * 刷新本地保存的登录用户（档案号以服务器为准）
     */
    private void getUser() {
        addSubscription(NetBaseUtil.getInstance().GetUserInfo(token(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUser>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LoginUser loginUser) {
                        // Saved only if still logged in, so a response arriving after logout does
                        // not restore the user.
                        if (loginUser != null && loginUser.getResp_code() == 0 && loginUser.getDatas() != null && isLogin()) {
                            FileUtils.saveObject(MyApplication.sAppContext, "loginUser", loginUser.getDatas());
                            showLoginState();
                        }
                    }
                }));
    }

    /***
     * 比对健康档案：code "3" 表示有正式档案（datas 为档案号），btn 表示可以签约；
     * 其他 code 清掉本地档案号
     */
    private void getCheck() {
        addSubscription(NetBaseUtil.getInstance().CheckHr(token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChecModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ChecModel checModel) {
                        if (checModel == null || checModel.getResp_code() == null) {
                            return;
                        }
                        // Any code other than "1000" clears the stored record id; "1000" keeps it.
                        if (!checModel.getResp_code().equals("1000")) {
                            MyApplication.mSp.edit().putString(Constant.HEALTH_RECORD_ID, "").commit();
                        }
                        // Runs after the clear, so code "3" ends with the record id from datas.
                        if (checModel.getResp_code().equals("3")) {
                            MyApplication.mSp.edit().putString(Constant.HEALTH_RECORD_ID, checModel.getDatas()).commit();
                        }
                        // Set for every non-null code, so a later sign click uses the latest
                        // answer.
                        canSign = checModel.isBtn();
                        checkMsg = checModel.getResp_msg();
                    }
                }));
    }

    /***
     * 当前签约：有效的正式签约（履约中、待履约）算已签约，只有签约申请时为待确认
     */
    private void getSignState() {
        addSubscription(NetBaseUtil.getInstance().getSign(token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignNewMolde>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SignNewMolde molde) {
                        boolean signed = false;
                        boolean pending = false;
                        // A failed or empty response leaves both flags false.
                        if (molde != null && molde.getResp_code() != null && molde.getResp_code() == 0 && molde.getDatas() != null) {
                            SignNewMolde.DatasBean.SignInfoBean sign = molde.getDatas().getSignInfoBean();
                            if (sign != null) {
                                String status = sign.getAgreementStatus();
                                // Status "3" or "4" is not counted as signed; any other status,
                                // including null, is.
                                signed = !"3".equals(status) && !"4".equals(status);
                            }
                            // A pending application counts only when there is no valid signing.
                            pending = !signed && molde.getDatas().getSignInfoTemp() != null;
                        }
                        // Ignored after logout so stale results do not reappear.
                        if (isLogin()) {
                            contractSigned = signed;
                            signPending = pending;
                            showLoginState();
                        }
                    }
                }));
    }

    /***
     * 查询能否续约，按服务器提示分流
     */
    private void chaxun() {
        // The loader appears only when the host is a HoleBaseActivity.
        showLoading();
        addSubscription(NetBaseUtil.getInstance().isSign(token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<isSignResponse>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(isSignResponse isSignResponse) {
                        // The fragment may be detached before the reply arrives, and startActivity
                        // on a detached fragment throws.
                        if (isSignResponse == null || isSignResponse.getResp_msg() == null || !isAdded()) {
                            return;
                        }
                        String msg = isSignResponse.getResp_msg();
                        // Routing depends on substrings of the server message. The checks run in
                        // this order, so the first matching phrase decides.
                        if (msg.contains("可以续约")) {
                            Intent intent = new Intent(MyApplication.sAppContext, SignDoctorActivity.class);
                            intent.putExtra("type", "yes");
                            startActivity(intent);
                        } else if (msg.contains("不能再续")) {
                            startActivity(new Intent(MyApplication.sAppContext, IsSignActivity.class));
                        } else if (msg.contains("不能重复") || msg.contains("暂无签约") || msg.contains("没有签约")) {
                            startActivity(new Intent(MyApplication.sAppContext, FalseSignActivity.class));
                        } else {
                            // Any other message is shown as it is.
                            ToastUtil.getInstance(msg);
                        }
                    }
                }));
    }

    private void showLoading() {
        if (getActivity() instanceof HoleBaseActivity) {
            ((HoleBaseActivity) getActivity()).showLoading();
        }
    }

    private void hideLoading() {
        if (getActivity() instanceof HoleBaseActivity) {
            ((HoleBaseActivity) getActivity()).hideLoading();
        }
    }

    private void addSubscription(Subscription subscription) {
        // Added to the composite so that onDestroyView cancels it.
        subscriptions.add(subscription);
    }

    // ------------------------------------------------------------------ 入口分派

    /**
     * 登录门槛：未登录去登录，返回当前用户
     */
    private LoginUser.DatasBean requireLogin() {
        // The login flag set without a stored user also leads to the login page.
        LoginUser.DatasBean user = isLogin() ? loginUser() : null;
        if (user == null) {
            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
        }
        return user;
    }

    /**
     * 档案门槛：有正式档案返回 true；没有任何档案去建档（classCode 为功能编号，null 不带；
     * number 为 null 不带），只有临时档案时提示先激活
     */
    private boolean hasFormalRecord(LoginUser.DatasBean user, Integer classCode, Boolean number) {
        // A formal record id is enough; the temporary id is not looked at then.
        if (!TextUtils.isEmpty(user.getHealthRecordId())) {
            return true;
        }
        // No record at all: open record creation, where "class" tells which function asked.
        if (TextUtils.isEmpty(user.getTemporaryHerId())) {
            Intent intent = new Intent(MyApplication.sAppContext, HealthCheckActivity.class);
            if (classCode != null) {
                intent.putExtra("class", classCode.intValue());
            }
            if (number != null) {
                intent.putExtra("number", number.booleanValue());
            }
            startActivity(intent);
        } else {
            ToastUtil.getInstance(NEED_FORMAL_RECORD);
        }
        return false;
    }

    /**
     * 需要登录和正式档案的入口
     */
    private void openWithRecord(Intent target, Integer classCode, Boolean number) {
        LoginUser.DatasBean user = requireLogin();
        // requireLogin has already opened the login page when it returns null.
        if (user != null && hasFormalRecord(user, classCode, number)) {
            startActivity(target);
        }
    }

    /**
     * 只需要登录的入口
     */
    private void openWithLogin(Intent target) {
        if (requireLogin() != null) {
            startActivity(target);
        }
    }

    /** 预约挂号、电子病历、检验结果、辅助结果 */
    private void onGridOneItemClick(int position) {
        LoginUser.DatasBean user = requireLogin();
        if (user == null) {
            return;
        }
        switch (position) {
            case 0:
                // 预约挂号只看正式档案
                if (TextUtils.isEmpty(user.getHealthRecordId())) {
                    Intent intent = new Intent(MyApplication.sAppContext, HealthCheckActivity.class);
                    intent.putExtra("number", false);
                    intent.putExtra("class", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(MyApplication.sAppContext, AppointmentNoticeActivity.class));
                }
                break;
            case 1:
                if (hasFormalRecord(user, 11, false)) {
                    Intent intent = new Intent(MyApplication.sAppContext, ElectricActivity.class);
                    // The numeric id is passed as a string; for example, id 57 becomes "57".
                    intent.putExtra("urid", user.getId() + "");
                    startActivity(intent);
                }
                break;
            case 2:
                if (hasFormalRecord(user, 12, false)) {
                    Intent intent = new Intent(MyApplication.sAppContext, CheckActivity.class);
                    intent.putExtra("urid", user.getId() + "");
                    startActivity(intent);
                }
                break;
            case 3:
                if (hasFormalRecord(user, 13, false)) {
                    Intent intent = new Intent(MyApplication.sAppContext, ThreeResultActivity.class);
                    intent.putExtra("isorno", "1");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /** 智能咨询、人工咨询、服务评价、健康测评 */
    private void onZxfkItemClick(int position) {
        switch (position) {
            case 0:
                LoginUser.DatasBean user = requireLogin();
                if (user != null && hasFormalRecord(user, 5, false)) {
                    // Checked only after login and the formal record have passed.
                    if (isSmartConsultMaintaining()) {
                        RxToast.normal("维护中", Toast.LENGTH_LONG);
                    } else {
                        startActivity(new Intent(MyApplication.sAppContext, SmartH5Activity.class));
                    }
                }
                break;
            case 1:
                openWithRecord(new Intent(MyApplication.sAppContext, DoctorListActivity.class), 7, false);
                break;
            case 2:
                openWithLogin(new Intent(MyApplication.sAppContext, SatisfactionActivity.class));
                break;
            case 3:
                // Health assessment needs neither login nor a record.
                startActivity(new Intent(MyApplication.sAppContext, BmiActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 智能咨询维护开关：MainActivity 启动时查询的最新版本信息里 znzx 为 true 时维护中
     */
    private boolean isSmartConsultMaintaining() {
        if (!(getActivity() instanceof MainActivity)) {
            return false;
        }
        EditionResponseDto dto = ((MainActivity) getActivity()).mEditionResponseDto;
        // Only the first entry of the version list is read; missing or empty data means not under
        // maintenance.
        return dto != null && dto.getData() != null && !dto.getData().isEmpty() && dto.getData().get(0).isZnzx();
    }

    /** 儿童接种、成人接种、儿童体检 */
    private void onYyfwItemClick(int position) {
        switch (position) {
            case 0:
                Intent child = new Intent(MyApplication.sAppContext, UniversalWebViewJumpActivity.class);
                child.putExtra("type", "5");
                child.putExtra("typename", "儿童接种");
                child.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "儿童接种");
                // The token is appended at tap time. If logged out it is empty, but openWithRecord
                // then opens the login page instead.
                child.putExtra(Constant.WEBVIEW_URL_KEY, CHILD_VACCINATION_URL + token());
                openWithRecord(child, 20, false);
                break;
            case 1:
                openWithRecord(new Intent(MyApplication.sAppContext, VaccineAct.class), 10, false);
                break;
            case 2:
                Intent checkup = new Intent(MyApplication.sAppContext, YuyueEtTjActivity.class);
                checkup.putExtra("type", "4");
                checkup.putExtra("typename", "儿童体检");
                openWithRecord(checkup, 19, false);
                break;
            default:
                break;
        }
    }

    /** 便民服务 */
    private void onBmfwItemClick(int position) {
        switch (position) {
            case 0:
                Intent center = new Intent(MyApplication.sAppContext, SmallProgramWebActivity.class);
                center.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=CenterIntro");
                center.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "中心简介");
                startActivity(center);
                break;
            case 1:
                startActivity(new Intent(MyApplication.sAppContext, DoctorTeamActivity.class));
                break;
            case 2:
                openWithRecord(new Intent(MyApplication.sAppContext, HomeDoctorActivity.class), 23, false);
                break;
            case 3:
                openWithRecord(new Intent(MyApplication.sAppContext, MedicineActivity.class), 25, false);
                break;
            case 4:
                startActivity(new Intent(MyApplication.sAppContext, OriginalActivity.class));
                break;
            case 5:
                Intent location = new Intent(MyApplication.sAppContext, LocationWebViewJumpActivity.class);
                location.putExtra(Constant.WEBVIEW_URL_KEY, Constant.HEALTH_DEPARTMENT_LOCATION_QUERY_URL);
                location.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "位置查询");
                startActivity(location);
                break;
            case 6:
                Intent history = new Intent(MyApplication.sAppContext, AppointmentHistoryActivity.class);
                history.putExtra("type", "1");
                // A null classCode opens record creation without "class".
                openWithRecord(history, null, false);
                break;
            case 7:
                Intent measure = new Intent(MyApplication.sAppContext, MeasureRecordActivity.class);
                measure.putExtra("memberid", "");
                openWithRecord(measure, null, false);
                break;
            case 8:
                // A null number leaves "number" out of the record creation intent.
                openWithRecord(new Intent(MyApplication.sAppContext, RelationListsActivity.class), 24, null);
                break;
            case 9:
                openWithLogin(new Intent(MyApplication.sAppContext, QrCodeActivity.class));
                break;
            case 10:
                openWithLogin(new Intent(MyApplication.sAppContext, CustomCaptureActivity.class));
                break;
            default:
                break;
        }
    }

    /** 健康生活：测量设备、微视频、健康知识、慢病与履约管理 */
    private void onJkshItemClick(int position) {
        switch (position) {
            case 0:
                // The device tiles pass only a class code; their positions follow listJksh.
                openWithRecord(new Intent(MyApplication.sAppContext, BloodChoiceActivity.class), 14, null);
                break;
            case 1:
                openWithRecord(new Intent(MyApplication.sAppContext, OxyChoiceActivity.class), 15, null);
                break;
            case 2:
                openWithRecord(new Intent(MyApplication.sAppContext, SugarChoiceActivity.class), 16, null);
                break;
            case 3:
                openWithRecord(new Intent(MyApplication.sAppContext, WeightChoiceActivity.class), 17, null);
                break;
            case 4:
                openWithRecord(new Intent(MyApplication.sAppContext, ETChoiceActivity.class), 18, null);
                break;
            case 5:
                startActivity(new Intent(MyApplication.sAppContext, VideoListActivity.class));
                break;
            case 6:
                startActivity(new Intent(MyApplication.sAppContext, HealthKnowledgeActivity.class));
                break;
            case 7:
                openWithRecord(new Intent(MyApplication.sAppContext, FanformanceActivity.class), null, null);
                break;
            case 8:
                openWithRecord(new Intent(MyApplication.sAppContext, PerformanceActivity.class), null, null);
                break;
            default:
                break;
        }
    }

    /**
     * 家医签约：先登录、要正式档案；已签约或有申请时查询能否续约，未签约时询问是否去签约
     */
    private void onSignClick() {
        LoginUser.DatasBean user = requireLogin();
        if (user == null) {
            return;
        }
        // Signing needs the formal record. A temporary record gets this specific message instead
        // of NEED_FORMAL_RECORD.
        if (TextUtils.isEmpty(user.getHealthRecordId())) {
            if (TextUtils.isEmpty(user.getTemporaryHerId())) {
                Intent intent = new Intent(MyApplication.sAppContext, HealthCheckActivity.class);
                intent.putExtra("class", 1);
                startActivity(intent);
            } else {
                ToastUtil.getInstance("家医签约需要A级档案，请您先到站点升档");
            }
            return;
        }
        // Already signed or pending: ask the server whether renewal is possible.
        if (contractSigned || signPending) {
            chaxun();
        } else if (Boolean.FALSE.equals(canSign)) {
            ToastUtil.getInstance(TextUtils.isEmpty(checkMsg) ? "暂不能签约" : checkMsg);
        } else {
            showSignDialog();
        }
    }

    private void showSignDialog() {
        // Showing a dialog on a finishing activity can throw, so nothing is shown then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Replaces the previous reference; onDestroyView dismisses whichever dialog is current.
        signDialog = new RxDialog(getActivity());
        signDialog.setContentView(R.layout.ios_dialog1);
        ((TextView) signDialog.findViewById(R.id.textsign)).setText("您尚未签约，是否前往签约");
        signDialog.findViewById(R.id.tv_ok).setOnClickListener(new ClickDispatcher(this, 0));
        signDialog.findViewById(R.id.tv_cancle).setOnClickListener(new ClickDispatcher(this, 1));
        signDialog.show();
    }

    private void onDialogConfirm() {
        if (signDialog != null) {
            signDialog.dismiss();
        }
        // The dialog is dismissed before leaving so it does not remain over this page on return.
        Intent intent = new Intent(MyApplication.sAppContext, SmallProgramWebActivity.class);
        intent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=SignAndQuick");
        intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "签约");
        startActivity(intent);
    }

    private void onDialogCancel() {
        if (signDialog != null) {
            signDialog.dismiss();
        }
    }

    /**
     * 健康档案：没有档案去建档，临时档案看临时档案，正式档案看档案详情
     */
    private void onHealthArchiveClick() {
        LoginUser.DatasBean user = requireLogin();
        if (user == null) {
            return;
        }
        if (!TextUtils.isEmpty(user.getHealthRecordId())) {
            startActivity(new Intent(MyApplication.sAppContext, FileDetailActivity.class));
        } else if (!TextUtils.isEmpty(user.getTemporaryHerId())) {
            startActivity(new Intent(MyApplication.sAppContext, TempHealthActivity.class));
        } else {
            Intent intent = new Intent(MyApplication.sAppContext, HealthCheckActivity.class);
            // number is true here, while the grid entries pass false.
            intent.putExtra("number", true);
            startActivity(intent);
        }
    }

    /**
     * Static bridges let the dispatcher objects reach the private handlers; parent, view and id
     * are ignored.
     */
    static void dispatchGridOneItemClick(HomeFragmentsNew2 fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onGridOneItemClick(position);
    }

    static void dispatchZxfkItemClick(HomeFragmentsNew2 fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onZxfkItemClick(position);
    }

    static void dispatchYyfwItemClick(HomeFragmentsNew2 fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onYyfwItemClick(position);
    }

    static void dispatchBmfwItemClick(HomeFragmentsNew2 fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onBmfwItemClick(position);
    }

    static void dispatchJkshItemClick(HomeFragmentsNew2 fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onJkshItemClick(position);
    }

    static void dispatchDialogConfirm(HomeFragmentsNew2 fragment, View view) {
        fragment.onDialogConfirm();
    }

    static void dispatchDialogCancel(HomeFragmentsNew2 fragment, View view) {
        fragment.onDialogCancel();
    }

    static void dispatchSignClick(HomeFragmentsNew2 fragment, View view) {
        fragment.onSignClick();
    }

    static void dispatchHealthArchiveClick(HomeFragmentsNew2 fragment, View view) {
        fragment.onHealthArchiveClick();
    }
}
