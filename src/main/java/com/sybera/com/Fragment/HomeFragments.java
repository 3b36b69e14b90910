/*
 * Runs the home screen: an auto-scrolling banner with indicator dots, plus nine grids of feature
 * shortcuts. Each tap is routed to a screen by login state and health-record status. onCreateView
 * binds the views, builds empty item lists and adapters, and fills the lists on a pool thread
 * through runDate. It then starts the banner fetch and the 5-second scroll loop and wires the
 * click and page listeners. Login state and the access token live in MyApplication.mSp, and the
 * default user lives in FileUtils; getUser and getCheck refresh them in the background, so a tap
 * reads whatever an earlier call stored. getInstance hands out one static instance.
 */
package com.sybera.com.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybera.com.Activity.AnnouncementActivity;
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
import com.sybera.com.Activity.FamilySignWebActivity;
import com.sybera.com.Activity.FanformanceActivity;
import com.sybera.com.Activity.FeedbackListActivity;
import com.sybera.com.Activity.FileDetailActivity;
import com.sybera.com.Activity.HealthCheckActivity;
import com.sybera.com.Activity.HealthKnowledgeActivity;
import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Activity.HomeDoctorActivity;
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
import com.sybera.com.Activity.RenYiImageActivity;
import com.sybera.com.Activity.RenYiPdfActivity;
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
import com.sybera.com.Adapter.HomeGrid1Adapter;
import com.sybera.com.Adapter.HomeGrid2Adapter;
import com.sybera.com.Adapter.HomeGrid4Adapter;
import com.sybera.com.Adapter.HomeListAdapter;
import com.sybera.com.Adapter.MyPageAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.GlideUtils.ScaleInTransformer;
import com.sybera.com.HomeInterface.OnBannerClicker;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.ChecModel;
import com.sybera.com.Modle.EditionResponseDto;
import com.sybera.com.Modle.HomeBannerInfo;
import com.sybera.com.Modle.HomeItem;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.Modle.SignResp;
import com.sybera.com.Modle.sign.isSignResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ThreadPoolUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyDialog;
import com.sybera.com.View.MyFitimage;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.presenter.HomePresenter;
import com.vondear.rxtools.view.RxToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the click listener for the bell, the search text and the search layout. Its
 * own page-change callbacks drive ivPoints, while the banner uses a separate listener added in
 * InitListener.
 */
public class HomeFragments extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private static final int BAIDU_READ_PHONE_STATE = 100;
    private static final int PRIVATE_CODE = 1315;
    protected static final int RESULT_SPEECH = 1;
    public static final int UPDATE_VIEWPAGER = 210;
    @BindView(R.id.bell)
    TextView bell;

    @BindView(R.id.home_ass)
    ImageView homeAss;

    @BindView(R.id.home_banner)
    MyScrollViewPager homeBanner;

    @BindView(R.id.zhishi_layout)
    LinearLayout zhishiLayout;
    @BindView(R.id.yuyue_layout)
    LinearLayout yuyueLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.liner)
    LinearLayout liner;
    @BindView(R.id.grid_one)
    MyGridView gridOne;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;

    @BindView(R.id.grid_two)
    MyGridView gridTwo;
    @BindView(R.id.divid2)
    View divid2;

    @BindView(R.id.grid_three)
    MyGridView gridThree;
    @BindView(R.id.liner2)
    LinearLayout liner2;

    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView. Unbinding clears
     * the bound view fields, which is why the banner callbacks test pointstop for null before
     * touching views.
     */
    public Unbinder unbinder;
    @BindView(R.id.search_edits)
    TextView searchEdits;
    @BindView(R.id.grid_eight)
    MyGridView gridEight;
    @BindView(R.id.grid_four)
    MyGridView gridFour;
    @BindView(R.id.liner1)
    LinearLayout liner1;
    private boolean aBoolean = false;


    private CustomDialog dialog2;
    /**
     * Sign-button flag copied from the last getCheck reply whose code is "3". Position 1 of
     * gridOne reads it to decide whether to call getCode; it stays false until such a reply
     * arrives.
     */
    private boolean aBooleans;
    /**
     * Banner entries read by HomeBannerAdapter, the indicator dots, the banner click listener and
     * pageRunnable. The field is created once in onCreateView and afterwards only cleared and
     * refilled, never reassigned.
     */
    private List<HomeBannerInfo.DatasBean> listtop;
    /**
     * Message from the same getCheck reply as aBooleans. It can still be null when a tap comes
     * before any code "3" reply, hence the null checks before it is toasted.
     */
    private String resp_msg;


    @BindView(R.id.grid_five)
    MyGridView gridFive;
    @BindView(R.id.grid_six)
    MyGridView gridSix;
    @BindView(R.id.grid_seven)
    MyGridView gridSeven;
    @BindView(R.id.grid_nine)
    MyGridView gridNine;
    @BindView(R.id.chaxun_liner)
    LinearLayout chaxunLiner;
    private double[] doubless;
    private List<InstitutionalInfo.DatasBean> listdate = new ArrayList<>();

    @BindView(R.id.chaxun_layout)
    LinearLayout chaxunLayout;
    @BindView(R.id.bingli_layout)
    LinearLayout bingliLayout;
    @BindView(R.id.celiang_layout)
    LinearLayout celiangLayout;
    @BindView(R.id.shangmen_layout)
    LinearLayout shangmenLayout;
    @BindView(R.id.yingyong_layout)
    LinearLayout yingyongLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    private boolean isLoop = false;

    @BindView(R.id.pointstop)
    LinearLayout pointstop;
    @BindView(R.id.home_station)
    TextView homeStation;
    /**
     * Login user read at the start of each gridOne tap. It is only set when IS_LOGIN is true;
     * otherwise the handler opens login and returns before any case can read it.
     */
    private LoginUser.DatasBean ous;
    @BindView(R.id.forget_arrow)
    ImageView forgetArrow;
    @BindView(R.id.bottom_liner)
    LinearLayout bottomLiner;
    @BindView(R.id.linermen)
    LinearLayout linermen;

    /**
     * Shared instance served by getInstance and cleared by onDestroy when it still points at the
     * fragment being destroyed.
     */
    private static HomeFragments homeFragment = null;

    /**
     * Icon arrays are paired with label arrays by index in runDate. Each icon array sets how many
     * items its grid gets, so the matching label array must be at least as long or runDate throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] icons = new int[]{
            R.drawable.home_health, R.drawable.home_sign, R.drawable.home_date, R.drawable.home_tongzhi, R.drawable.home_ceping, R.drawable.home_pingjia
    };

    private int[] icon1 = new int[]{
            R.drawable.home_bingli, R.drawable.home_jg, R.drawable.home_fuzhu
    };

    private int[] icon8 = new int[]{
            R.drawable.home_manbing, R.drawable.home_ly
    };

    private int[] icon2 = new int[]{
            R.drawable.home_smart, R.drawable.home_rengong
    };

    /**
     * Five device icons; runDate appends a blank sixth item to list4 after them, so gridFour shows
     * six cells.
     */
    private int[] icon3 = new int[]{
            R.drawable.home_xueya, R.drawable.home_xueyang, R.drawable.home_xuetang, R.drawable.home_tizhi, R.drawable.home_tiwen,
    };
    private int[] icon4 = new int[]{
            R.drawable.home_etjz, R.drawable.home_cr, R.drawable.home_ettj
    };
    private int[] icon5 = new int[]{
            R.drawable.zhongxinjianjie, R.drawable.home_team, R.drawable.home_jy, R.drawable.home_yp, R.drawable.home_jg, R.drawable.icon_location_query
    };
    private int[] icon6 = new int[]{
            R.drawable.home_yyjl, R.drawable.home_pb, R.drawable.home_jt, R.drawable.home_erweima, R.drawable.home_saoyisao
    };
    private int[] icon7 = new int[]{
            R.drawable.home_video, R.drawable.home_jkzs
    };


    /**
     * runDate loops over icons.length, which is 6, so only the first six of these seven labels are
     * used, matching gridOne positions 0 to 5.
     */
    private String[] names = new String[]{
            "健康档案", "家医签约", "预约挂号", "健康知识", "健康测评", "服务评价", "微视频"
    };
    private String[] name1 = new String[]{
            "电子病历", "检验结果", "辅助结果"
    };

    private String[] name2 = new String[]{
            "智能咨询", "人工咨询"
    };

    private String[] name8 = new String[]{
            "慢病管理", "履约管理"
    };

    private String[] name3 = new String[]{
            "血压计", "血氧计", "血糖仪", "体脂秤", "体温计",
    };
    private String[] name4 = new String[]{
            "儿童接种", "成人接种", "儿童体检"
    };
    /**
     * Six labels line up with gridSix positions 0 to 5 in the click handler; position 5 is the
     * location query.
     */
    private String[] name5 = new String[]{
            "中心简介", "团队公示", "家医查询", "药品信息", "机构查询", "位置查询"
    };
    /**
     * Positions 3 and 4 of gridSeven, the QR code and the scanner, need only login; positions 0 to
     * 2 also check the health record.
     */
    private String[] name6 = new String[]{
            "预约记录", "测量记录", "家庭亲情号", "二维码", "扫一扫"
    };
    private String[] name7 = new String[]{
            "微视频", "健康知识"
    };

    private int mPageSize = 9;
    private Activity activity;
    private Context context;

    private MyDialog mydialog;

    private List<String> list;
    /**
     * list1 to list9 feed the nine grids in order: list1 gridOne, list2 gridTwo, and so on up to
     * list9 gridNine. Each list is filled once by runDate after its adapter is attached; a second
     * runDate call would append duplicates because nothing clears them.
     */
    private List<HomeItem> list1;
    private List<HomeItem> list2;
    private HomeGrid1Adapter adapter1;
    private HomeGrid2Adapter adapter2;
    private List<HomeItem> list3;
    private HomeGrid4Adapter adapter3;
    private List<HomeItem> list4;
    private HomeGrid2Adapter adapter4;
    private List<NewsInfo.DataBean> listImage;
    private List<HomeItem> list5;
    private HomeGrid2Adapter adapter5;
    private List<HomeItem> list6;
    private HomeGrid2Adapter adapter6;
    private List<HomeItem> list7;
    private HomeGrid4Adapter adapter7;
    private List<HomeItem> list8;
    private HomeGrid4Adapter adapter8;
    private List<HomeItem> list9;
    private HomeGrid4Adapter adapter9;
    private HomeBannerAdapter adapter;
    private List<HomeItem> lists;
    private HomeListAdapter listAdapter;
    private HomePresenter homePresenter;
    private Timer timer;
    private View mRootview;
    private View views;
    /**
     * Initialized while the fragment is constructed, before any attach. This works because the
     * overridden getContext reads only the activity field and falls back to the application
     * context.
     */
    private LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
    private Criteria criteria;
    private int height1;
    private int mIndex;
    /**
     * Login user for gridSix taps. It is refreshed only when IS_LOGIN is true, so positions 2 and
     * 3, the only cases that read it, re-check login first.
     */
    private LoginUser.DatasBean us;
    /**
     * Host activity, cast in onCreateView. Its mCustomDialog is shown by gridOne position 1 and
     * dismissed by both getCheck callbacks. The cast throws ClassCastException if the host is not
     * a HoleBaseActivity.
     */
    public HoleBaseActivity holeActivity;

    /**
     * Rebuilds one indicator dot per banner entry inside pointstop, with the first dot selected,
     * and stores the dots in ivPointsbanner for setImageBackgrounds. It is called after each
     * banner refill, so the dot count follows listtop.size(); for example, 4 entries give dots 0
     * to 3 with dot 0 highlighted.
     */
    private void Invida() {
        pointstop.removeAllViews();//先移除view层次，之后初始化赋值。
        // Leaves ivPointsbanner as a fresh array with listtop.size() slots. With an empty list the
        // loop body never runs, so the previous array is kept while pointstop has been emptied.
        for (int i = 0; i < listtop.size(); i++) {
            ivPointsbanner = new ImageView[listtop.size()];//实例化数组
        }
        for (int i = 0; i < listtop.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            // These 8x8 params are replaced when addView below passes its own wrap-content params
            // with 10-pixel side margins.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(8, 8);
            imageView.setLayoutParams(layoutParams);
            // 默认选中的是第一张图片，此时第一个小圆点是选中状态，其他不是
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.page__selected_indicator);
            } else {
                imageView.setBackgroundResource(R.drawable.page__normal_indicator);
            }
            ivPointsbanner[i] = imageView;

            //设置圆点的间距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = 10;
            params.rightMargin = 10;

            pointstop.addView(imageView, params);
        }
    }

    /***
     * 查询家医签约
     */
    private void chaxun() {
        // Asks the server for the user's family-doctor sign status using the stored token. The
        // route is chosen by searching resp_msg for fixed phrases rather than by a response code.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().isSign(token)
                .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<isSignResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(isSignResponse isSignResponse) {
                        if(isSignResponse!=null){
                            // The first matching phrase wins: one phrase opens SignDoctorActivity
                            // with type "yes", two others open FalseSignActivity, and any other
                            // message is toasted as is. A null reply does nothing.
                            if (isSignResponse.getResp_msg().contains("可以续约")){
                                Intent intent = new Intent(getContext(), SignDoctorActivity.class);
                                intent.putExtra("type","yes");
                                startActivity(intent);
                            }else if (isSignResponse.getResp_msg().contains("不能重复")){
                                startActivity(new Intent(getContext(), FalseSignActivity.class));
                            }else if (isSignResponse.getResp_msg().contains("暂无签约")) {
                                startActivity(new Intent(getContext(), FalseSignActivity.class));
                            }else {
                                ToastUtil.getInstance(isSignResponse.getResp_msg());
                            }
                        }

                    }
                });
    }


    /**
     * Lazily creates the shared instance on the first call. Later calls return the same object
     * until onDestroy clears the field.
     */
    public static HomeFragments getInstance() {
        if (homeFragment == null) {
            homeFragment = new HomeFragments();
        }
        return homeFragment;
    }


    /**
     * Fetches the user list for the stored access token and saves the default entry as the login
     * user. Network errors are ignored, and nothing is saved when resp_code is not "0" or no entry
     * has isDefault equal to 1.
     */
    private void getUser() {

        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().GetUserInfo(token, "0")
                .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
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
                        // resp_code is compared as the string "0". The loop breaks at the first
                        // default entry, so only one user is saved even if several are flagged.
                        if (loginUser.getResp_code().equals("0")) {
                            for (int i = 0; i < loginUser.getDatas().size(); i++) {
                                if (loginUser.getDatas().get(i).getIsDefault() == 1) {
                                    FileUtils.setLoginUser(getContext(), loginUser.getDatas().get(i));
                                    // commit writes synchronously, so IS_LOGIN is already true
                                    // when a later tap reads it.
                                    MyApplication.mSp.edit().putBoolean(Constant.IS_LOGIN, true).commit();
                                    break;//设置默认用户
                                }
                            }
                        }
                    }
                });
    }


    /***
     * 轮播图新数据
     */
    private void gettzgglist() {
        // Loads the banner list. The observer runs on the main thread, so it cannot fire before
        // onCreateView has created the adapter it notifies, even though this request is issued
        // first.
        NetBaseUtil.getInstance().getHomeBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HomeBannerInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HomeBannerInfo homeBannerInfo) {
                        // pointstop is null once the views are unbound, so a reply arriving after
                        // onDestroyView is dropped instead of touching released views. The list is
                        // refilled and the adapter notified before Invida sizes the dots from the
                        // new list.
                        if (homeBannerInfo.getResp_code() == 0 && pointstop != null) {
                            listtop.clear();
                            listtop.addAll(homeBannerInfo.getDatas());
                            adapter.notifyDataSetChanged();
                            Invida();
                        }
                    }
                });
    }

    /***
     * 轮播图新数据
     */
    private void gettzgglistDishidden() {
        // Same banner refresh as gettzgglist, used when the fragment becomes visible again. Unlike
        // the first load, it shows a busy-network toast when the request fails.
        NetBaseUtil.getInstance().getHomeBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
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
                        if (homeBannerInfo.getResp_code() == 0 && pointstop != null) {
                            listtop.clear();
                            listtop.addAll(homeBannerInfo.getDatas());
                            adapter.notifyDataSetChanged();
                            Invida();
                        }
                    }
                });
    }

    /**
     * Attaches item listeners to the nine grids. Most handlers first require IS_LOGIN, then route
     * by the stored user's record fields. A non-empty HealthRecordId opens the feature. An empty
     * one with no TemporaryHerId opens HealthCheckActivity with a "class" code chosen per feature.
     * A temporary record alone only gets a toast. gridEight needs no login, and gridSix gates only
     * some positions.
     */
    private void initClick() {
        gridOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A logged-out tap stops here and opens login, so the cases below only run after
                // this login check has passed.
                if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    ous = FileUtils.getLoginUser(getContext());
                } else {
                    startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
                    return;
                }
                switch (position) {
                    case 0:
                        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
                        } else {
                            // Three-way routing: a formal record opens the record details, no
                            // record at all opens HealthCheckActivity with number true, and a
                            // temporary record alone opens TempHealthActivity.
                            if (TextUtils.isEmpty(ous.getHealthRecordId())) {
                                if (TextUtils.isEmpty(ous.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("number", true);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(getContext(), TempHealthActivity.class));
                                }
                            } else {
                                startActivity(new Intent(getContext(), FileDetailActivity.class));//健康档案
                            }
                        }

                        break;
                    case 1://有正式档案的可以签约  暂时档案只能已经签约
                        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
                        } else {
                            // Shows the host's loading dialog, but only if it is not already
                            // showing; getCheck dismisses it in both its success and error
                            // callbacks.
                            if (holeActivity != null && holeActivity.mCustomDialog != null && !holeActivity.mCustomDialog.isShowing())
                                holeActivity.mCustomDialog.show();
                            // getCheck runs asynchronously, so the aBooleans and resp_msg read
                            // below come from an earlier check, not this one. On the very first
                            // tap they may still be false and null.
                            getCheck();
                            Intent intent = new Intent(getContext(), HealthCheckActivity.class);

                            // A formal record goes to the sign flow, no record at all opens
                            // HealthCheckActivity with class 1, and a temporary record gets a
                            // toast saying signing needs a grade-A record.
                            if (TextUtils.isEmpty(ous.getHealthRecordId())) {
                                if (TextUtils.isEmpty(ous.getTemporaryHerId())) {
                                    intent.putExtra("class", 1);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("家医签约需要A级档案，请您先到站点升档");
                                }
                            } else {
                                // With the sign button enabled, getCode fetches the signing page.
                                // Either way the stored message is toasted, or an empty string
                                // when none has arrived yet.
                                if (aBooleans) {
                                    getCode();
                                    ToastUtil.getInstance(resp_msg != null ? resp_msg : "");
                                } else {
                                    ToastUtil.getInstance(resp_msg != null ? resp_msg : "");
                                }
                            }
                        }

                        break;
                    case 2:
                        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
                        } else {
                            if (TextUtils.isEmpty(ous.getHealthRecordId())) {
                                Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                intent.putExtra("number", false);
                                intent.putExtra("class", 2);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(getContext(), AppointmentNoticeActivity.class));
                            }
                        }


                        break;
                    case 3:
                        // Needs no record check beyond the login gate above; the extra name 4 is
                        // handed to AnnouncementActivity as an int.
                        Intent intented = new Intent(getContext(), AnnouncementActivity.class);
                        intented.putExtra("name", 4);
                        startActivity(intented);

                        break;
                    case 4:
                        startActivity(new Intent(getContext(), BmiActivity.class));
                        break;
                    case 5:
                        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), SatisfactionActivity.class));
                        }


                        break;
                }
            }
        });
        gridTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // getUser refreshes the stored user in the background, but its reply cannot
                    // arrive before this main-thread handler returns. This tap therefore reads the
                    // copy saved earlier, and a change only shows on a later tap. The same holds
                    // in the other grid handlers.
                    getUser();
                    LoginUser.DatasBean loginUser = FileUtils.getLoginUser(getContext());
                    switch (position) {
                        case 0://电子病历
                            // Each position passes its own class code, 11, 12 or 13, together with
                            // number false, so the three branches send different requests to
                            // HealthCheckActivity.
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 11);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                Intent intent = new Intent(getContext(), ElectricActivity.class);
                                // Concatenating "" turns the id into a String extra whatever its
                                // declared type.
                                intent.putExtra("urid", loginUser.getId() + "");
                                startActivity(intent);
                            }
                            break;
                        case 1://检验结果
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 12);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {

                                Intent intent = new Intent(getContext(), CheckActivity.class);
                                intent.putExtra("urid", loginUser.getId() + "");
                                startActivity(intent);
                            }

                            break;
                        case 2:
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 13);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                //辅助结果
                                Intent intent = new Intent(getContext(), ThreeResultActivity.class);
                                // The result screen receives isorno as the string "1", not a
                                // boolean.
                                intent.putExtra("isorno", "1");
                                startActivity(intent);
                            }

                            break;
                    }
                }
            }
        });
        gridThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getUser();
                    LoginUser.DatasBean loginUser = FileUtils.getLoginUser(getContext());
                    switch (position) {
                        case 0:
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 5);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案.");
                                }
                            } else {
                                // Checks the edition info held by MainActivity. When its first
                                // data entry reports isZnzx true, a maintenance toast replaces the
                                // smart consult screen. This path expects getData to hold at least
                                // one entry. Any other host, or a null dto, opens SmartH5Activity
                                // directly.
                                if (getActivity() != null && getActivity() instanceof MainActivity) {
                                    EditionResponseDto dto = ((MainActivity) getActivity()).mEditionResponseDto;
                                    if (dto != null) {

                                        if (dto.getData().get(0).isZnzx()) {

                                            RxToast.normal("维护中", Toast.LENGTH_LONG);
                                        } else {
                                            startActivity(new Intent(getContext(), SmartH5Activity.class));
                                        }
                                    } else {
                                        startActivity(new Intent(getContext(), SmartH5Activity.class));
                                    }
                                } else {
                                    startActivity(new Intent(getContext(), SmartH5Activity.class));
                                }
                            }

                            break;
                        case 1:
                            // Manual consult follows the same record rule as smart consult but
                            // sends class 7 and opens DoctorListActivity.
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 7);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                startActivity(new Intent(getContext(), DoctorListActivity.class));
                            }

                            break;
                    }
                }


            }
        });

        gridFour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getUser();
                    LoginUser.DatasBean loginUser = FileUtils.getLoginUser(getContext());
                    // Positions 0 to 4 are the five devices. Position 5 is the blank filler that
                    // runDate appends; it matches no case, so a tap there only passes the login
                    // check and refreshes the user.
                    switch (position) {
                        case 0://血压
                            // Unlike most grids, these HealthCheckActivity intents carry no number
                            // extra, only a class code from 14 to 18, one per device.
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 14);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                //血压选择界面
                                startActivity(new Intent(getContext(), BloodChoiceActivity.class));
                            }
                            break;
                        case 1://血氧
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 15);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                //血氧 展示页面
                                startActivity(new Intent(getContext(), OxyChoiceActivity.class));

                            }

                            break;
                        case 2:   //血糖仪
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 16);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                //血糖仪界面
                                startActivity(new Intent(getContext(), SugarChoiceActivity.class));
                            }
                            break;

                        case 3: //体脂秤
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 17);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                //体脂秤界面
                                startActivity(new Intent(getContext(), WeightChoiceActivity.class));
                            }
                            break;
                        case 4: //体温
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 18);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                //体温界面
                                startActivity(new Intent(getContext(), ETChoiceActivity.class));
                            }
                            break;
                    }
                }


            }
        });


        gridFive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getUser();
                    LoginUser.DatasBean loginUser = FileUtils.getLoginUser(getContext());
                    switch (position) {
                        // Class codes here are 20, 10 and 19 for positions 0, 1 and 2, each sent
                        // with number false.
                        case 0://儿童接种
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 20);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                // The stored access token is appended as a query parameter; an
                                // empty stored token still opens the page with an empty value.
                                String url = "https://etyfbj.healthcenter.example/login?access_token="+MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
                                Intent intent = new Intent(getContext(), UniversalWebViewJumpActivity.class);
                                intent.putExtra("type", "5");
                                intent.putExtra("typename", "儿童接种");
                                intent.putExtra(Constant.WEBVIEW_URL_KEY, url);
                                startActivity(intent);
                            }
                            break;
                        case 1://成人接种
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 10);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                startActivity(new Intent(MyApplication.sAppContext, VaccineAct.class));

                            }
                            break;
                        case 2://儿童体检
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 19);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                //儿童体检界面
                                Intent intent = new Intent(getContext(), YuyueEtTjActivity.class);
                                // The type and typename extras are strings, "4" and the label
                                // shown to the user.
                                intent.putExtra("type", "4");
                                intent.putExtra("typename", "儿童体检");
                                startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });


        gridSix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Login is optional in this grid. us is refreshed only when logged in, and
                // positions 2 and 3, the only ones that read it, re-check login before touching
                // it.
                if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    getUser();
                    us = FileUtils.getLoginUser(getContext());
                }
                switch (position) {
                    case 0://中心简介
                        // Builds the page address by appending an entry parameter to
                        // Constant.BASE_SMALL_PROGRAM_URL; the title travels in a separate extra.
                        Intent centerAboutIntent = new Intent(getContext(), SmallProgramWebActivity.class);
                        centerAboutIntent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL
                                + "transferPage?entry=CenterIntro");
                        centerAboutIntent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "中心简介");
                        startActivity(centerAboutIntent);
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), DoctorTeamActivity.class));
                        break;
                    case 2:
                        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
                        } else {
                            // Class 23 is sent for the family-doctor query and class 25 for the
                            // medicine lookup below, both with number false.
                            if (TextUtils.isEmpty(us.getHealthRecordId())) {
                                if (TextUtils.isEmpty(us.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("number", false);
                                    intent.putExtra("class", 23);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                startActivity(new Intent(getContext(), HomeDoctorActivity.class));
                            }
                        }
                        break;
                    case 3:
                        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
                        } else {
                            if (TextUtils.isEmpty(us.getHealthRecordId())) {
                                if (TextUtils.isEmpty(us.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("number", false);
                                    intent.putExtra("class", 25);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档档案");
                                }
                            } else {
                                startActivity(new Intent(getContext(), MedicineActivity.class));
                            }
                        }
                        break;
                    case 4:
                        startActivity(new Intent(getContext(), OriginalActivity.class));
                        break;
                    case 5:
                        // The location query page opens without any login, with its address taken
                        // from Constant.
                        Intent locationWebViewJumpIntent = new Intent(getContext(), LocationWebViewJumpActivity.class);
                        locationWebViewJumpIntent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.HEALTH_DEPARTMENT_LOCATION_QUERY_URL);
                        startActivity(locationWebViewJumpIntent);
                        break;

                    case 7:

                        Intent chongbingIntent = new Intent(getContext(), RenYiPdfActivity.class);
                        chongbingIntent.putExtra(Constant.WEBVIEW_URL_KEY, "http://app.healthcenter.example/temp/mbsf.pdf");
                        chongbingIntent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "慢病随访");
                        startActivity(chongbingIntent);
                        break;
                    case 8:
                        Intent tijianbaogao = new Intent(getContext(), RenYiPdfActivity.class);
                        tijianbaogao.putExtra(Constant.WEBVIEW_URL_KEY, "http://app.healthcenter.example/temp/tjbg.pdf");
                        tijianbaogao.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "体检报告");
                        startActivity(tijianbaogao);
                        break;
                    case 9:

                        Intent tijianjilu = new Intent(getContext(), RenYiImageActivity.class);
                        tijianjilu.putExtra(Constant.WEBVIEW_URL_KEY, "http://app.healthcenter.example/temp/tjjl.pdf");
                        tijianjilu.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "体检记录");
                        startActivity(tijianjilu);
                        break;
                    case 10:

                        Intent suifangjilu = new Intent(getContext(), RenYiImageActivity.class);
                        suifangjilu.putExtra(Constant.WEBVIEW_URL_KEY, "http://app.healthcenter.example/temp/sfjl.pdf");
                        suifangjilu.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "随访记录");
                        startActivity(suifangjilu);
                        break;
                }
            }
        });

        gridSeven.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getUser();
                    LoginUser.DatasBean loginUser = FileUtils.getLoginUser(getContext());
                    switch (position) {
                        // Positions 0 and 1 send only number false to HealthCheckActivity, with no
                        // class code; position 2 sends class 24 without number.
                        case 0://有档案有正式用户 我的预约
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(MyApplication.sAppContext, HealthCheckActivity.class);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                Intent intent = new Intent(MyApplication.sAppContext, AppointmentHistoryActivity.class);
                                intent.putExtra("type", "1");
                                startActivity(intent);
                            }
                            break;

                        case 1: //有档案 测量记录
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(MyApplication.sAppContext, HealthCheckActivity.class);
                                    intent.putExtra("number", false);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                //正式用户跳转 测量记录界面
                                Intent intent = new Intent(MyApplication.sAppContext, MeasureRecordActivity.class);
                                // memberid is sent as an empty string rather than left out, so the
                                // receiving screen always finds the key.
                                intent.putExtra("memberid", "");
                                startActivity(intent);
                            }

                            break;

                        case 2://家庭亲情号
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    intent.putExtra("class", 24);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                startActivity(new Intent(MyApplication.sAppContext, RelationListsActivity.class));

                            }
                            break;

                        case 3:
                            startActivity(new Intent(MyApplication.sAppContext, QrCodeActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(MyApplication.sAppContext, CustomCaptureActivity.class));
                            break;
                    }
                }
            }
        });

        gridEight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No login gate: both positions open content lists for anyone.
                switch (position) {
                    case 0://视频
                        startActivity(new Intent(getContext(), VideoListActivity.class));
                        break;

                    case 1://知识
                        startActivity(new Intent(getContext(), HealthKnowledgeActivity.class));
                        break;

                }
            }
        });

        gridNine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getUser();
                    LoginUser.DatasBean loginUser = FileUtils.getLoginUser(getContext());
                    // Neither HealthCheckActivity intent in this grid carries a class or number
                    // extra; a formal record opens the chronic-disease or contract-performance
                    // screen.
                    switch (position) {
                        case 0: //慢病管理
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                Intent intent = new Intent(MyApplication.sAppContext, FanformanceActivity.class);
                                startActivity(intent);
                            }
                            break;

                        case 1: //履约管理
                            if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
                                if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                                    Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                                }
                            } else {
                                startActivity(new Intent(MyApplication.sAppContext, PerformanceActivity.class));
                            }
                            break;

                    }
                }
            }
        });
    }


    private static ArrayList<String> ArrayListtext = new ArrayList<>();
    public static int BAN = 100;
    public static int YUE = 200;
    private View mView;
    private int heights;

    /**
     * Handles the three views that register this fragment as their click listener in onCreateView:
     * the bell, the search text and the search layout.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.bell:

                startActivity(new Intent(MyApplication.sAppContext, FeedbackListActivity.class));

                break;

            case R.id.search_edits:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;

            case R.id.search_layout:
                // Tapping around the search box only restores the cursor that the editor action
                // hides after a search.
                searchEdit.setCursorVisible(true);
                break;

        }
    }

    /**
     * Order matters here. Views are bound first because everything below touches them, and the
     * lists exist before their adapters. The pool-thread runDate is queued only after all nine
     * adapters are attached, since it notifies them. initClick, InitListener and LopViewpager run
     * last, once the grids and the banner adapter are in place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragments, container, false);//关联布局文件
        unbinder = ButterKnife.bind(this, view);
        //实例化对象

        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        list5 = new ArrayList<>();
        list6 = new ArrayList<>();
        list7 = new ArrayList<>();
        list8 = new ArrayList<>();
        list9 = new ArrayList<>();
        lists = new ArrayList<>();

        listtop = new ArrayList<>();

        List<GridView> listdata = new ArrayList<>();


        // Keeps the host for its shared loading dialog. getCheck and getUser refresh the record
        // status and the default user only for a logged-in session.
        holeActivity = (HoleBaseActivity) getActivity();
        if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            getCheck();
            getUser();
        }

        listImage = new ArrayList<>();
        bell.setOnClickListener(this);

        MyPageAdapter pageAdapter = new MyPageAdapter(listdata);

        // The banner request goes out before the banner adapter exists; its reply is delivered
        // later on the main thread, after this method has set the adapter.
        gettzgglist();//将轮播图加载出来。

        searchEdit.setCursorVisible(true);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView editText, int varId, KeyEvent keyEvent) {

                // Reacts to the keyboard's send action or a hardware Enter; any other action
                // returns false so the system handles it.
                if (varId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Closes the keyboard using the window token of the view that currently holds
                    // focus in the host activity.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchEdit.setCursorVisible(false);
                    Intent intent = new Intent(getContext(), SearchActivity.class);
                    intent.putExtra("content", searchEdit.getText().toString());
                    startActivity(intent);
                    // The box is cleared only after its text has been copied into the intent;
                    // returning true consumes the event.
                    searchEdit.setText("");
                    return true;
                }
                return false;
            }
        });

        if (getActivity() != null) {
            // dialog2 exists only when a host activity is present; getCode checks it for null
            // before showing or dismissing it.
            dialog2 = new CustomDialog(view.getContext(), R.style.customDialog, R.layout.ios_dialog_loading);
        }


        // Each adapter starts on an empty list, so these notifications show nothing until runDate
        // fills the lists.
        adapter1 = new HomeGrid1Adapter(list1);
        gridOne.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();

        adapter2 = new HomeGrid2Adapter(list2);
        gridTwo.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();

        adapter3 = new HomeGrid4Adapter(list3);
        gridThree.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();


        adapter4 = new HomeGrid2Adapter(list4);
        gridFour.setAdapter(adapter4);
        adapter4.notifyDataSetChanged();

        adapter5 = new HomeGrid2Adapter(list5);
        gridFive.setAdapter(adapter5);
        adapter5.notifyDataSetChanged();

        adapter6 = new HomeGrid2Adapter(list6);
        gridSix.setAdapter(adapter6);
        adapter6.notifyDataSetChanged();

        adapter7 = new HomeGrid4Adapter(list7);
        gridSeven.setAdapter(adapter7);
        adapter7.notifyDataSetChanged();

        adapter8 = new HomeGrid4Adapter(list8);
        gridEight.setAdapter(adapter8);
        adapter8.notifyDataSetChanged();
        adapter9 = new HomeGrid4Adapter(list9);
        gridNine.setAdapter(adapter9);
        adapter9.notifyDataSetChanged();

        // Fills the nine lists off the main thread once every adapter is in place.
        ThreadPoolUtils.execute(() -> runDate());
        searchEdits.setOnClickListener(this);
        searchLayout.setOnClickListener(this);

        // Pages are spaced 45 pixels apart, and up to three pages on each side of the current one
        // are kept built.
        homeBanner.setPageMargin(45);
        homeBanner.setOffscreenPageLimit(3);

        // HomeBannerAdapter gets listtop and the application context. New banners appear when
        // listtop is refilled and this adapter is notified.
        adapter = new HomeBannerAdapter(listtop, MyApplication.sAppContext);
        homeBanner.setAdapter(adapter);
        homeBanner.setPageTransformer(true, new ScaleInTransformer());


        adapter.notifyDataSetChanged();

        adapter.setListener(new OnBannerClicker() {
            @Override
            public void onImageclick(View view, int position) {
                // ctype is a boxed number, so the null test comes first; comparing a null value
                // with 2 would throw on unboxing. A value of 2 opens the survey, and any other
                // value or null opens the news detail. The entry goes in as a Serializable extra,
                // so DatasBean must implement Serializable or the cast throws.
                if (listtop.get(position).getCtype() != null) {
                    if (listtop.get(position).getCtype() == 2) {
                        Intent intent = new Intent(getContext(), SurveyActivity.class);
                        intent.putExtra("data", (Serializable) listtop.get(position));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), NewsDetailActivitys.class);
                        intent.putExtra("data", (Serializable) listtop.get(position));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getContext(), NewsDetailActivitys.class);
                    intent.putExtra("data", (Serializable) listtop.get(position));
                    startActivity(intent);
                }
            }
        });


        // initClick needs the bound grids. LopViewpager starts the 5-second auto-scroll that
        // onDestroyView and onHiddenChanged later stop.
        initClick();

        InitListener();

        LopViewpager();

        return view;
    }

    private ImageView[] ivPoints;
    private ImageView[] ivPointsbanner;
    private int currentPage;

    /**
     * Highlights the dot at selectItems in ivPoints and resets all the others; it is driven by
     * this fragment's own onPageSelected.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == selectItems) {
                ivPoints[i].setBackgroundResource(R.drawable.page__selected_indicator);
            } else {
                ivPoints[i].setBackgroundResource(R.drawable.page__normal_indicator);
            }
        }
    }

    /**
     * Same highlighting for the banner dots built by Invida. For example, with 3 dots and position
     * 1, dot 1 is selected and dots 0 and 2 are normal. An index past the array's end highlights
     * nothing.
     */
    private void setImageBackgrounds(int selectItems) {
        for (int i = 0; i < ivPointsbanner.length; i++) {
            if (i == selectItems) {
                ivPointsbanner[i].setBackgroundResource(R.drawable.page__selected_indicator);
            } else {
                ivPointsbanner[i].setBackgroundResource(R.drawable.page__normal_indicator);
            }
        }
    }

    /**
     * Tracks banner page changes, whether swiped by hand or caused by pageRunnable. The dot for
     * the page shown is highlighted and its index is kept in currentPages.
     */
    private void InitListener() {

        homeBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setImageBackgrounds(position);
                currentPages = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private int currentPages;

    public void getTop() {
        NetBaseUtil.getInstance().getList(3, "0", "10", "1", "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(NewsInfo newsInfo) {
                    }
                });
    }

    /**
     * Builds each grid's items by pairing icon and label arrays index by index, looping to the
     * icon array's length, then notifies that grid's adapter. For example, icon3 has 5 entries, so
     * list4 gets 5 devices plus the blank item appended below, 6 in all.
     */
    private void runDate() {
        for (int i = 0; i < icons.length; i++) {
            list1.add(new HomeItem(names[i], icons[i]));
        }
        adapter1.notifyDataSetChanged();

        for (int i = 0; i < icon1.length; i++) {
            list2.add(new HomeItem(name1[i], icon1[i]));
        }
        adapter2.notifyDataSetChanged();

        for (int i = 0; i < icon2.length; i++) {
            list3.add(new HomeItem(name2[i], icon2[i]));
        }
        adapter3.notifyDataSetChanged();

        for (int i = 0; i < icon3.length; i++) {
            list4.add(new HomeItem(name3[i], icon3[i]));
        }

        list4.add(new HomeItem("", 0));//多加一个
        adapter4.notifyDataSetChanged();


        for (int i = 0; i < icon4.length; i++) {
            list5.add(new HomeItem(name4[i], icon4[i]));
        }
        adapter5.notifyDataSetChanged();

        for (int i = 0; i < icon5.length; i++) {
            list6.add(new HomeItem(name5[i], icon5[i]));
        }
        adapter6.notifyDataSetChanged();

        for (int i = 0; i < icon6.length; i++) {
            list7.add(new HomeItem(name6[i], icon6[i]));
        }
        adapter7.notifyDataSetChanged();

        for (int i = 0; i < icon7.length; i++) {
            list8.add(new HomeItem(name7[i], icon7[i]));
        }
        adapter8.notifyDataSetChanged();
        for (int i = 0; i < icon8.length; i++) {
            list9.add(new HomeItem(name8[i], icon8[i]));
        }
        adapter9.notifyDataSetChanged();
    }

    private List<MyFitimage> listImages = new ArrayList<>();

    /**
     * Clears the static instance only when it points at this fragment, so destroying an older
     * instance cannot wipe a newer one held by getInstance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeFragment == this) {
            homeFragment = null;
        }
    }

    /**
     * Removes every pending handler callback first, so pageRunnable cannot scroll a banner whose
     * view is being released, then unbinds the views.
     */
    @Override
    public void onDestroyView() {
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Main-looper handler that runs pageRunnable, so the banner is always moved from the main
     * thread.
     */
    private Handler mhandler = new Handler(Looper.getMainLooper());

    /**
     * Hiding stops the auto-scroll. Showing again refreshes the banners and the default user. The
     * 5-second scroll restarts only when fine or coarse location permission is granted; without
     * either, the banner stays still until the fragment is hidden and shown again with a grant.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mhandler.removeCallbacks(pageRunnable);
        } else {
            gettzgglistDishidden();
            getUser();
            if (ContextCompat.checkSelfPermission(MyApplication.sAppContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(MyApplication.sAppContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                // Uses the same 5-second delay as LopViewpager, so the first scroll after showing
                // waits one full interval.
                mhandler.postDelayed(pageRunnable, 5000);
                // Redraws the pager from the current listtop; the banner request above replies
                // later and notifies again with fresh entries.
                adapter.notifyDataSetChanged();

            }

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Fragment-level page callback; it updates ivPoints and currentPage, separately from the
     * banner listener added in InitListener.
     */
    @Override
    public void onPageSelected(int position) {
        setImageBackground(position);
        currentPage = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Queries fine location permission, and coarse permission when fine is not granted; no
     * permission request is made here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }


    /**
     * Schedules the first auto-scroll step. pageRunnable then reschedules itself every 5000 ms
     * until the handler's callbacks are removed.
     */
    private void LopViewpager() {

        mhandler.postDelayed(pageRunnable, 5000);

    }

    /**
     * Advances the banner one page and wraps to the first page after the last. With 4 entries,
     * current item 3 gives 3 + 1 == 4, so it jumps to 0, while current item 1 moves to 2. With no
     * entries or no bound view it skips the move but still reschedules.
     */
    public final Runnable pageRunnable = new Runnable() {

        @Override
        public void run() {

            if (listtop.size() > 0) {
                if (homeBanner != null) {
                    if (homeBanner.getCurrentItem() + 1 == listtop.size()) {
                        homeBanner.setCurrentItem(0, true);
                    } else {
                        homeBanner.setCurrentItem(homeBanner.getCurrentItem() + 1, true);
                    }
                }
            }

            mhandler.postDelayed(pageRunnable, 5000);
        }
    };

    /**
     * Creates a new loading dialog on each call and turns off dismissal by touching outside it.
     */
    private void showiosDialog() {
        dialog1 = new CustomDialog(mRootview.getContext(), R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }

    private CustomDialog dialog1;

    /***
     判断当前用户是否存在 不存在  需要建档  存在 资料都补全需要 ID
     */
    public final void getCheck() {
        // Checks whether the token's user has a health record. The host dialog is dismissed on
        // reply or error. Any resp_code other than "1000" clears the stored HEALTH_RECORD_ID. Code
        // "3" then stores datas as the record id and saves the sign-button flag and message,
        // toasting the message when the button is off.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().CheckHr(token)
                .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChecModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (holeActivity != null && holeActivity.mCustomDialog != null)
                            holeActivity.mCustomDialog.dismiss();
                        ToastUtil.getInstance("网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(ChecModel checModel) {


                        // The loading dialog that gridOne position 1 shows is dismissed here, and
                        // also in onError.
                        if (holeActivity != null && holeActivity.mCustomDialog != null)
                            holeActivity.mCustomDialog.dismiss();
                        // Worked cases: code "3" first clears the id, then writes the new one;
                        // code "1000" leaves the stored id untouched; any other code clears it and
                        // keeps the previous aBooleans and resp_msg.
                        if (!checModel.getResp_code().equals("1000")) {
                            MyApplication.mSp.edit().putString(Constant.HEALTH_RECORD_ID, "").commit();
                        }
                        if (checModel.getResp_code().equals("3")) {
                            MyApplication.mSp.edit().putString(Constant.HEALTH_RECORD_ID, checModel.getDatas()).commit();


                            aBooleans = checModel.isBtn();
                            resp_msg = checModel.getResp_msg();

                            if (!aBooleans) {
                                ToastUtil.getInstance(resp_msg);
                            }
                        }
                    }
                });
    }

    /***
     请求家医签约的按钮
     */
    public final void getCode() {
        // Shows dialog2 and requests the family-doctor signing page with the stored token. Code 0
        // opens FamilySignWebActivity with datas as the url. Any other code toasts datas, or
        // resp_msg when datas is null. The dialog is closed in onCompleted or onError.
        if (dialog2 != null) dialog2.show();
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getSign(token)
                .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignResp>() {
                    @Override
                    public void onCompleted() {

                        if (dialog2 != null) dialog2.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog2 != null) dialog2.dismiss();
                        ToastUtil.getInstance(e.getMessage());
                    }

                    @Override
                    public void onNext(SignResp signResp) {

                        if (signResp.getResp_code() == 0) {
                            String url = signResp.getDatas();
                            Intent intent = new Intent(MyApplication.sAppContext, FamilySignWebActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } else {
                            if (signResp.getDatas() == null) {
                                ToastUtil.getInstance(signResp.getResp_msg());
                            } else {
                                ToastUtil.getInstance(signResp.getDatas());
                            }
                        }


                    }
                });

    }

    /**
     * Called when login state changes. Only a login reruns getCheck, and any exception thrown
     * while issuing the request is swallowed so the caller is unaffected. A logout does nothing
     * here.
     */
    public void LoginChange(boolean login) {
        //通知首页更新
        if (login) {
            try {
                getCheck();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returns the activity field, or MyApplication.sAppContext when it is null. activity is never
     * assigned in this class, so callers receive the application context, including during
     * construction when lm is initialized.
     */
    @Override
    public Context getContext() {
        return activity == null ? MyApplication.sAppContext : activity;
    }
}
