/*
 * Builds and drives the app's home screen, a fragment that shows a paged grid of feature entries,
 * an auto-advancing banner, a search box and a list of nearby institutions. onCreateView binds the
 * views, fills the grid pages and dot indicators, wires the adapters to shared lists, starts the
 * banner fetch and, when location permission is held, starts location updates. Each location fix
 * is converted by TurnUtils and sent to doRefresh, which reloads listdate for the institution
 * list. Grid taps go through onItemClick, which checks login and the stored health-record ids
 * before opening a screen. Handler-based banner scrolling and location updates are paused in
 * onHiddenChanged and released in onDestroyView and onDestroy.
 */
package com.sybera.com.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybera.com.Activity.AnnouncementActivity;
import com.sybera.com.Activity.AppointmentNoticeActivity;
import com.sybera.com.Activity.AppointmentNoticeActivity3;
import com.sybera.com.Activity.AppointmentRegisterActivity2;
import com.sybera.com.Activity.BmiActivity;
import com.sybera.com.Activity.CheckResultActivity;
import com.sybera.com.Activity.CrNoticeActivitys;
import com.sybera.com.Activity.DoctorListActivity;
import com.sybera.com.Activity.DoctorTeamActivity;
import com.sybera.com.Activity.EtNoticeActivitys;
import com.sybera.com.Activity.FalseSignActivity;
import com.sybera.com.Activity.FileDetailActivity;
import com.sybera.com.Activity.HealthCheckActivity;
import com.sybera.com.Activity.HomeDoctorActivity;
import com.sybera.com.Activity.IsSignActivity;
import com.sybera.com.Activity.KnowledgeActivity;
import com.sybera.com.Activity.LoginActivity;
import com.sybera.com.Activity.MedicineActivity;
import com.sybera.com.Activity.NewsDetailActivitys;
import com.sybera.com.Activity.OriginalActivity;
import com.sybera.com.Activity.QuestionReportActivity;
import com.sybera.com.Activity.RelationListsActivity;
import com.sybera.com.Activity.SearchActivity;
import com.sybera.com.Activity.SignDoctorActivity;
import com.sybera.com.Activity.SmartH5Activity;
import com.sybera.com.Activity.StationDetailActivity;
import com.sybera.com.Activity.SurveyActivity;
import com.sybera.com.Activity.VideoListActivity;
import com.sybera.com.Activity.YuyueBaoctivity;
import com.sybera.com.Activity.YuyueEtTjActivity;
import com.sybera.com.Adapter.HomeBannerAdapter;
import com.sybera.com.Adapter.HomeListAdapter;
import com.sybera.com.Adapter.MyPageAdapter;
import com.sybera.com.Adapter.MygridViewAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.HomeInterface.OnBannerClicker;
import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.HomeBannerInfo;
import com.sybera.com.Modle.HomeItem;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.Modle.sign.isSignResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.TurnUtils;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyFitimage;
import com.sybera.com.View.MyScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.presenter.HomePresenter;
import com.sybera.com.smart.bene_check.SmartEquipmentActivity;
import com.sybera.com.util.GpsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment is itself the listener for grid taps, view clicks, location callbacks, grid-pager
 * page changes and institution-row taps, so each of those callbacks below is reached through
 * registrations made in onCreateView and InitListener.
 */
public class HomeFragment extends Fragment implements OnGridViewItemClicker, View.OnClickListener
        , LocationListener, ViewPager.OnPageChangeListener, OnVerticalItemClicker {

    /**
     * In onClick, the R.id.gra case opens KnowledgeActivity with type "3".
     */
    @BindView(R.id.gra)
    ImageView gra;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.no_net)
    TextView noNet;
    /**
     * Pager whose pages are the GridViews built in onCreateView; its page index drives the dots in
     * points through onPageSelected.
     */
    @BindView(R.id.viewpager)
    MyScrollViewPager viewpager;
    /**
     * Holds one dot per grid page; it is emptied and rebuilt in onCreateView so the count always
     * matches maxPage.
     */
    @BindView(R.id.points)
    LinearLayout points;
    /**
     * Institution list whose adapter reads listdate directly, so doRefresh only has to refill that
     * list and notify.
     */
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private View mView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_edits)
    TextView searchEdits;
    private View mRootview;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * Made visible when GPS is off; tapping it runs the R.id.no_location branch of onClick, which
     * opens location settings.
     */
    @BindView(R.id.no_location)
    TextView noLocation;
    @BindView(R.id.home_station)
    TextView homeStation;
    @BindView(R.id.more_text)
    TextView moreText;
    @BindView(R.id.health_button)
    ImageView healthButton;
    @BindView(R.id.bottom_liner)
    LinearLayout bottomLiner;
    @BindView(R.id.forget_arrow)
    ImageView forgetArrow;
    @BindView(R.id.gate_lin)
    LinearLayout gateLin;
    @BindView(R.id.gridview)
    RecyclerView gridview;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.home_ass)
    View homeAss;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.liner)
    LinearLayout liner;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.text)
    ImageView text;
    private Context context;
    private int height1;
    private int heights;
    private Timer timer;
    private CustomDialog dialog1;
    /**
     * Banner pager backed by listtop; autoScrollTask moves it forward every 5000 ms and wraps back
     * to page 0.
     */
    @BindView(R.id.home_banner)
    MyScrollViewPager homeBanner;
    /**
     * Shown when the institution request fails, and hidden again on the next successful response.
     */
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Holds the banner dots; Invida rebuilds it each time listtop is reloaded.
     */
    @BindView(R.id.pointstop)
    LinearLayout pointstop;
    @BindView(R.id.layout)
    LinearLayout layout;
    private List<String> list;
    /**
     * Sent as the "type" extra when grid case 14 opens AppointmentRegisterActivity2.
     */
    public static int BAN = 100;
    public static int YUE = 200;
    public static final int UPDATE_VIEWPAGER = 210;
    @BindView(R.id.bell)
    TextView bell;
    /**
     * Grid labels, matched by index to icons; only the first icons.length labels are used, because
     * the loop in onCreateView is bounded by icons.
     */
    private String[] names = {"健康档案", "家医续约", "预约挂号", "报告查询", "智能测量",
            "微视频", "智能咨询", "人工咨询", "通知公告", "老年体检", "成人接种", "儿童体检",
            "儿童接种", "预约讲座", "排班信息", "药品信息", "健康知识", "机构查询", "家庭亲情号",
            "家庭医生", "健康测评", "团队查询"};

    private int mIndex;
    /**
     * Grid cells per page; it sets the page count in onCreateView and is handed to each page's
     * adapter.
     */
    private int mPageSize = 9;
    private List<MyFitimage> listImages = new ArrayList<>();
    /**
     * The same list instance is given to HomeBannerAdapter, so the fetch callbacks clear and
     * refill it in place and then notify; giving this field a new list would cut the adapter off
     * from later updates.
     */
    private List<HomeBannerInfo.DatasBean> listtop;
    private boolean isLoop = false;
    /**
     * Bound to the main looper, so autoScrollTask touches homeBanner on the UI thread.
     */
    private Handler mhandler = new Handler(Looper.getMainLooper());
    private HomePresenter homePresenter;
    private ArrayList<HomeItem> list1;
    private ArrayList<HomeItem> list2;
    private ArrayList<HomeItem> list3;
    private ArrayList<HomeItem> list4;
    private ArrayList<HomeItem> list5;
    private ArrayList<HomeItem> list6;
    private ArrayList<HomeItem> list7;
    private List<HomeItem> lists;
    /**
     * Last banner position reported by the banner pager's listener.
     */
    private int currentPages;
    /**
     * One dot per banner entry, allocated by Invida; it stays null until the first banner response
     * arrives, and setImageBackgrounds indexes it by banner position.
     */
    private ImageView[] ivPointsbanner;
    /**
     * Last grid page reported through onPageSelected.
     */
    private int currentPage;
    /**
     * One dot per grid page, allocated in onCreateView with length maxPage.
     */
    private ImageView[] ivPoints;
    private HomeListAdapter listAdapter;
    /**
     * Passed by reference to HomeListAdapter; doRefresh and onItemClicks both read this instance.
     */
    private List<InstitutionalInfo.DatasBean> listdate = new ArrayList<>();
    /**
     * Result of the last coordinate conversion in onLocationChanged; element 1 is sent as latitude
     * and element 0 as longitude.
     */
    private double[] doubless;
    /**
     * Built in InitLocation and passed to every getBestProvider call, so InitLocation must run
     * before any of them.
     */
    private Criteria criteria;
    /**
     * Resolved while the instance is being built, when the activity field is still null, so the
     * overridden getContext falls back to MyApplication.sAppContext and the manager comes from the
     * application context.
     */
    private LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

    private HomeBannerAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private View views;
    private Activity activity;

    /**
     * Returns the stored activity if there is one, otherwise the application context, so the code
     * here has a context even before attachment.
     */
    @Override
    public Context getContext() {
        Context activity = this.activity;
        return activity == null ? MyApplication.sAppContext : activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // Kept so onDestroyView can unbind; after that the bound view fields are null, which is
        // why the network callbacks check views for null.
        unbinder = ButterKnife.bind(this, view);
        InitLocation();
        ViewGroup pointsGroup = (ViewGroup) this.view.findViewById(R.id.pointstop);

        lists = new ArrayList<>();
        list1 = new ArrayList<HomeItem>();
        list2 = new ArrayList<HomeItem>();
        list3 = new ArrayList<HomeItem>();
        list4 = new ArrayList<HomeItem>();
        list5 = new ArrayList<HomeItem>();
        list6 = new ArrayList<HomeItem>();
        list7 = new ArrayList<HomeItem>();

        /**
         * 顶部广告数据
         */
        listtop = new ArrayList<HomeBannerInfo.DatasBean>();

        listImage = new ArrayList<NewsInfo.DataBean>();

        // 首页功能入口的分页集合
        ArrayList<GridView> gridViews = new ArrayList<>();
        // With 6 icons and 22 names, this loop adds 6 items, one for each icon, each paired with
        // the label at the same index.
        for (int l = 0; l < icons.length; l++) {
            HomeItem item = new HomeItem(names[l], icons[l]);
            lists.add(item);
        }
        /**
         * 按每页数量计算页数
         */
        int maxPage = (int) Math.ceil(lists.size() * 1.0 / mPageSize);

        for (int p = 0; p < maxPage; p++) {

            GridView gright = (GridView) LayoutInflater.from(getContext()).inflate(R.layout.gridvie_main, viewpager, false);

            // 加载当前页的数据
            MygridViewAdapter rightAdapter = new MygridViewAdapter(getContext(), lists, p, mPageSize);
            gright.setAdapter(rightAdapter);

            rightAdapter.notifyDataSetChanged();

            gridViews.add(gright);
            // Registers the fragment so a tap in any grid page reaches onItemClick with that
            // cell's position.
            rightAdapter.setListener(this);
        }

        bell.setOnClickListener(this);
        MyPageAdapter adapter = new MyPageAdapter(gridViews);
        viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // 移除所有点
        points.removeAllViews();
        // 根据界面的数量重新设定显示点的数量和内容
        ivPoints = new ImageView[maxPage];
        // 加载点
        for (int j = 0; j < ivPoints.length; j++) {
            ImageView imageView = new ImageView(getContext());

            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));

            // The first dot starts selected because the pager opens on page 0.
            if (j == 0) {
                imageView.setBackgroundResource(R.drawable.page__selected_indicator);
            } else {
                imageView.setBackgroundResource(R.drawable.page__normal_indicator);
            }

            ivPoints[j] = imageView;
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            layout.leftMargin = 10;
            layout.rightMargin = 10;

            // The LinearLayout params given here, wrap-content with 10 px side margins, are the
            // ones the dot is laid out with.
            points.addView(imageView,layout);
        }

        LinearLayoutManager manager = new LinearLayoutManager(MyApplication.sAppContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(manager);
        // The list delegates vertical scrolling to its parent and keeps a fixed size; its height
        // comes from the auto-measuring LinearLayoutManager.
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        // The adapter reads listdate itself, so later changes only need notifyDataSetChanged.
        listAdapter = new HomeListAdapter(MyApplication.sAppContext, listdate);
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        listAdapter.notifyDataSetChanged();
        // The banner adapter is attached further down; the response is delivered on the main
        // thread, which is busy running this method, so the adapter is in place before onNext can
        // run.
        gettzgglist();

        searchEdit.setCursorVisible(true);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key also submits; event is null for plain IME actions, so it is
                // checked before use.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 代码实现跳转
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 关闭软键盘
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchEdit.setCursorVisible(false);
                    Intent intent = new Intent(getContext(), SearchActivity.class);
                    // The typed query reaches SearchActivity under "content", and the field is
                    // cleared once the screen has been launched.
                    intent.putExtra("content", searchEdit.getText().toString());
                    startActivity(intent);
                    searchEdit.setText("");
                    return true;
                }
                return false;
            }
        });

        searchEdits.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        this.adapter = new HomeBannerAdapter(listtop, MyApplication.sAppContext);
        homeBanner.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        // Banner taps pass the full banner entry to the next screen under "data"; the Serializable
        // cast selects that overload of putExtra.
        this.adapter.setListener(new OnBannerClicker() {
            @Override
            public void onImageclick(View v, int postion) {

                // Only ctype 2 opens SurveyActivity; a null ctype and every other value open
                // NewsDetailActivitys.
                if (listtop.get(postion).getCtype() != null) {
                    if (listtop.get(postion).getCtype() == 2) {
                        Intent intent = new Intent(getContext(), SurveyActivity.class);
                        intent.putExtra("data", (Serializable) listtop.get(postion));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), NewsDetailActivitys.class);
                        intent.putExtra("data", (Serializable) listtop.get(postion));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getContext(), NewsDetailActivitys.class);
                    intent.putExtra("data", (Serializable) listtop.get(postion));
                    startActivity(intent);
                }


            }


        });

        moreText.setOnClickListener(this);
        InitListener();
        healthButton.setOnClickListener(this);
        noLocation.setOnClickListener(this);
        nodata.setOnClickListener(this);
        // The request is made only when both fine and coarse location are denied; if either one is
        // granted, the code goes straight to the GPS check.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Requested through the host activity with code BAIDU_READ_PHONE_STATE (100), so the
            // answer goes to that activity's callback.
            ActivityCompat.requestPermissions(getActivity(), locationPermissions, BAIDU_READ_PHONE_STATE);
        } else {
            boolean open = GpsUtil.isOPen(getContext());
            if (open) {
                noLocation.setVisibility(View.GONE);
                // getBestProvider with true considers only enabled providers; updates come at most
                // every 5000 ms and after at least 10 m of movement.
                lm.requestLocationUpdates(lm.getBestProvider(criteria, true), 5000, 10, this);
            } else {
                // With GPS off, the settings prompt replaces the "no data" text.
                noLocation.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
            }

        }

        // Starts the first banner advance 5000 ms from now; the task re-posts itself after that.
        LopViewpager();
        return view;

    }

    public Unbinder unbinder;



    /**
     * Request code used for the permission request in onCreateView.
     */
    final private static int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Asks for both location permissions plus READ_PHONE_STATE in one request.
     */
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public HomeFragment(){

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance is cleared only if it points at this object, so getInstance builds a
        // new fragment next time without dropping one that replaced this one.
        if (homeFragment == this) {
            homeFragment = null;
        }
        if (lm != null) {
            // Stops the callbacks registered by onCreateView, onStart, onStatusChanged, onClick
            // and onHiddenChanged, since all of them used this listener.
            lm.removeUpdates(this);
        }
    }

   private static HomeFragment homeFragment = null;

    /**
     * Creates the shared fragment on first use and returns the same object until onDestroy clears
     * it.
     */
    public static HomeFragment getInstance() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }
    /**
     * Loading dialog built on the application context; doRefresh dismisses it in onCompleted.
     */
    private void showiosDialog() {
        dialog1 = new CustomDialog(MyApplication.sAppContext, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);

    }

/**
 * Fetches institutions near the given coordinates on an io thread and updates the list on the main
 * thread.
 */
public void doRefresh(String lat, String lng) {
    NetBaseUtil.getInstance().getInstution(lat, lng).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InstitutionalInfo>() {
        @Override
        public void onCompleted() {

            // dialog1 is only set by showiosDialog, so it may be null here.
            if (dialog1 != null) {

                dialog1.dismiss();


            }

        }

        @Override
        public void onError(Throwable e) {

            // The response can arrive after onDestroyView has unbound the views, so every view is
            // checked for null first.
            if (nodata != null) {
                nodata.setVisibility(View.VISIBLE);
            }



            if (moreText != null) {
                moreText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onNext(InstitutionalInfo bean) {
            if (nodata != null) {
                nodata.setVisibility(View.GONE);
            }


            // Cleared before the check so an error code or an empty result leaves an empty list;
            // notifyDataSetChanged runs in every case.
            listdate.clear();
            // For example, resp_code 0 with 3 entries shows 3 rows and makes moreText visible; a
            // non-zero code shows no rows and leaves moreText unchanged.
            if (bean.getResp_code() == 0) {

                if (bean.getDatas().size() > 0) {
                    listdate.addAll(bean.getDatas());
                    if (moreText != null) {
                        moreText.setVisibility(View.VISIBLE);
                    }


                }
            }
            listAdapter.notifyDataSetChanged();
        }
    });
}



    /**
     * Loads banner entries when the view is created; on success it refills listtop and rebuilds
     * the dots.
     */
    private void gettzgglist() {

        // subscribeOn applies to the subscription wherever it appears in the chain, so the request
        // still runs on io and the callbacks still run on the main thread.
        NetBaseUtil.getInstance().getHomeBanner().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<HomeBannerInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                ToastUtil.getInstance("网络繁忙，请稍后重试");
            }

            @Override
            public void onNext(HomeBannerInfo bean) {
                // A non-zero code keeps the entries already shown.
                if (bean.getResp_code() == 0) {
                    listtop.clear();
                    listtop.addAll(bean.getDatas());


                    adapter.notifyDataSetChanged();
                    // Rebuilds the dots so their count matches the new listtop size.
                    Invida();

                }
            }
        });

    }
    /**
     * Same banner reload as gettzgglist, called from onHiddenChanged each time the fragment is
     * shown again.
     */
    private void gettzgglistDishidden() {

        NetBaseUtil.getInstance().getHomeBanner().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<HomeBannerInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("网络繁忙，请稍后重试");
            }

            @Override
            public void onNext(HomeBannerInfo bean) {
                if (bean.getResp_code() == 0) {
                    listtop.clear();
                    listtop.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                    Invida();

                }
            }
        });

    }


    /**
     * Filled only by getTop.
     */
    private List<NewsInfo.DataBean> listImage;

    @Override
    @SuppressLint("MissingPermission")
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // When a provider reports OUT_OF_SERVICE, a toast is shown and updates are requested from
        // the network provider, at most every 500 ms and 10 m.
        if (status == LocationProvider.OUT_OF_SERVICE) {
            Toast.makeText(getContext(), "GPS服务丢失,切换至网络定位", Toast.LENGTH_SHORT).show();
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 500, 10, this);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Each fix is converted and immediately triggers a new institution request through doRefresh.
     */
    @Override
    public void onLocationChanged(Location location) {
        location.getLongitude();
        location.getAltitude();
        // wgs84tobd09 receives longitude first, then latitude; the next call sends element 1 as
        // lat and element 0 as lng.
        doubless = TurnUtils.wgs84tobd09(location.getLongitude(),location.getLatitude());
        if (!TextUtils.isEmpty(doubless[1] + "")) {

            doRefresh(doubless[1] + "", doubless[0] + "");
        }



    }

    /**
     * Six drawables; this length decides how many grid items are built.
     */
    private int[] icons = {
            R.drawable.home_icon1,
            R.drawable.home_icon2,
            R.drawable.home_icon3,
            R.drawable.home_icon5,
            R.drawable.home_icon6,
            R.drawable.home_icon4,
    };

    /**
     * A tap by a user who is not logged in opens LoginActivity and nothing else. Most cases check
     * the stored health-record ids: if the formal id is empty and there is no temporary id,
     * HealthCheckActivity opens with a "class" code; if only a temporary id exists, a toast asks
     * the user to activate the formal record; if the formal id exists, the feature screen opens.
     */
    @Override
    public void onItemClick(View view, int position) {



        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN,false)) {
            /*** 如果用户未登录 * **/
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // getUser only starts an async refresh; the user read on the next line is the one saved
        // earlier, and the refreshed one is saved for later taps.
        getUser();
        LoginUser.DatasBean user = FileUtils.getLoginUser(getContext());

        switch (position) {

            // Case 0 sends "number" true and no "class" extra, and has no temporary-id toast path
            // other than the one shown.
            case 0:
                String healthRecordId = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId)){
                    if (TextUtils.isEmpty(user.getTemporaryHerId())){
                        Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                        intent.putExtra("number",true);
                        startActivity(intent);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    startActivity(new Intent(getContext(), FileDetailActivity.class));
                }

                break;
            // With a formal record, the next screen depends on the server's renewal answer, so the
            // decision is made in chaxun.
            case 1:
                Intent intent = new Intent(getContext(), HealthCheckActivity.class);
                String healthRecordId2 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId2)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        intent.putExtra("class",1);
                        startActivity(intent);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                        /*判断用户是否在次签约*/

                    chaxun();
                }

                break;
            // Case 2 does not look at the temporary id; an empty formal id alone sends the user to
            // HealthCheckActivity.
            case 2:
                Intent intent1 = new Intent(getContext(), HealthCheckActivity.class);
                String healthRecordId21 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId21)){

                    intent1.putExtra("class",2);
                    intent1.putExtra("number",false);
                    startActivity(intent1);
                }else {
                    startActivity(new Intent(getContext(), AppointmentNoticeActivity.class));
                }
                break;

            case 3:
                /*报告查询 CheckResultActivity*/
                String healthRecordId3 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId3)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent3 = new Intent(getContext(), HealthCheckActivity.class);
                        intent3.putExtra("class",3);
                        intent3.putExtra("number",false);
                        startActivity(intent3);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    Intent intent3 = new Intent(getContext(), CheckResultActivity.class);
                    // The user id goes in as a string under "urid".
                    intent3.putExtra("urid","" + user.getId());
                    startActivity(intent3);
                }

                break;
            case 4:
                /****
                 * 智能测量
                 * **********/
                String healthRecordId4 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId4)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent4 = new Intent(getContext(), HealthCheckActivity.class);
                        intent4.putExtra("class",4);
                        intent4.putExtra("number",false);
                        startActivity(intent4);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    startActivity(new Intent(MyApplication.sAppContext, SmartEquipmentActivity.class));

                }

                break;
            // Video, notice, scheduling, medicine, knowledge, institution and assessment entries
            // (cases 5, 8, 14 to 17 and 20) open without any record check.
            case 5:

                /****微视频 * ******/
                startActivity(new Intent(getContext(), VideoListActivity.class));

                break;
            case 6:
                /*****智能咨询 * ********/
                String healthRecordId6 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId6)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent6 = new Intent(getContext(), HealthCheckActivity.class);
                        intent6.putExtra("class",5);
                        intent6.putExtra("number",false);
                        startActivity(intent6);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    startActivity(new Intent(getContext(), SmartH5Activity.class));
                }

                break;
            case 7:
                /**
                 * 人工咨询
                 * ************/
                String healthRecordId7 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId7)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent7 = new Intent(getContext(), HealthCheckActivity.class);
                        intent7.putExtra("class",7);
                        intent7.putExtra("number",false);
                        startActivity(intent7);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    startActivity(new Intent(getContext(), DoctorListActivity.class));
                }
                break;
            case 8:
                /**
                 * 通知公告
                 * ***********/
                Intent intent2=new Intent(getContext(),AnnouncementActivity.class);
                // AnnouncementActivity receives name 2 here and name 4 in case 16.
                intent2.putExtra("name",2);
                startActivity(intent2);

                break;
            case 9:
                String healthRecordId9 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId9)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent9 = new Intent(getContext(), HealthCheckActivity.class);
                        intent9.putExtra("class",9);
                        intent9.putExtra("number",false);
                        startActivity(intent9);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    Intent intent9=new Intent(getContext(),AppointmentNoticeActivity3.class);
                    intent9.putExtra("type","3");
                    intent9.putExtra("typename","老年体检");
                    startActivity(intent9);
                }

                break;
            case 10:
                String healthRecordId10 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId10)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent10 = new Intent(getContext(), HealthCheckActivity.class);
                        intent10.putExtra("class",10);
                        intent10.putExtra("number",false);
                        startActivity(intent10);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    Intent intent10=new Intent(getContext(),CrNoticeActivitys.class);
                    intent10.putExtra("type","6");
                    intent10.putExtra("typename","成人接种");
                    startActivity(intent10);
                }
                break;


            case 11:

                String healthRecordId11 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId11)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent11 = new Intent(getContext(), HealthCheckActivity.class);
                        intent11.putExtra("class",12);
                        intent11.putExtra("number",false);
                        startActivity(intent11);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    Intent intent11=new Intent(getContext(),YuyueEtTjActivity.class);
                    intent11.putExtra("type","4");
                    intent11.putExtra("typename","儿童体检");
                    startActivity(intent11);
                }

                break;
            case 12:

                String healthRecordId12 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId12)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent12 = new Intent(getContext(), HealthCheckActivity.class);
                        intent12.putExtra("class",12);
                        intent12.putExtra("number",false);
                        startActivity(intent12);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {

                    Intent intent12=new Intent(getContext(),EtNoticeActivitys.class);
                    intent12.putExtra("type","5");
                    intent12.putExtra("typename","儿童接种");
                    startActivity(intent12);
                }

                break;
            case 13:
                String healthRecordId13 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId13)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent13 = new Intent(getContext(), HealthCheckActivity.class);
                        intent13.putExtra("class",13);
                        intent13.putExtra("number",false);
                        startActivity(intent13);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    Intent intent13=new Intent(getContext(),YuyueBaoctivity.class);
                    intent13.putExtra("type","2");
                    intent13.putExtra("typename","预约讲座");
                    startActivity(intent13);
                }

                break;
            // Case 14 passes BAN (100) as the "type" extra.
            case 14:

                Intent intent14=new Intent(getContext(),AppointmentRegisterActivity2.class);
                intent14.putExtra("type",BAN);
                startActivity(intent14);

                break;
            case 15:

                //这里进入 MedicineActivity
                startActivity(new Intent(getContext(),MedicineActivity.class));

                break;
            case 16:

                Intent intent16=new Intent(getContext(),AnnouncementActivity.class);
                    intent16.putExtra("name",4);
                    startActivity(intent16);

                break;
            case 17:
                startActivity(new Intent(getContext(),OriginalActivity.class));//进入机构界面

                break;
            case 18:

                String healthRecordId18 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId18)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent18 = new Intent(getContext(), HealthCheckActivity.class);
                        intent18.putExtra("number",false);
                        intent18.putExtra("class",18);
                       startActivity(intent18);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    startActivity(new Intent(getContext(),RelationListsActivity.class));//家庭亲情号界面;
                }

                break;
            case 19:

                String healthRecordId19 = user.getHealthRecordId();
                if (TextUtils.isEmpty(healthRecordId19)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent19 = new Intent(getContext(), HealthCheckActivity.class);
                        intent19.putExtra("number",false);
                        intent19.putExtra("class",19);
                        startActivity(intent19);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    startActivity(new Intent(getContext(), HomeDoctorActivity.class));
                }

                break;
            case 20:

                startActivity(new Intent(getContext(),BmiActivity.class));
                break;
            case 21: // 团队查询
                String teamHealthRecordId = user.getHealthRecordId();
                if (TextUtils.isEmpty(teamHealthRecordId)){
                    String temporaryHerId = user.getTemporaryHerId();
                    if (TextUtils.isEmpty(temporaryHerId)){
                        Intent intent21 = new Intent(getContext(), HealthCheckActivity.class);
                        intent21.putExtra("class",21);
                        intent21.putExtra("number",false);
                        startActivity(intent21);
                    }else {
                        ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
                    }
                }else {
                    startActivity(new Intent(getContext(), DoctorTeamActivity.class));
                }


                break;

            // Any position without a case does nothing.
            default:


                break;


        }


    }

    /**
     * Fetches the current user with the stored token and saves it through FileUtils; errors are
     * ignored and leave the saved copy unchanged.
     */
    private void getUser() {
        // An empty token is sent if none is stored.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginUser>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onNext(LoginUser loginInfo) {

                // The saved user is replaced only when the response code is 0.
                if (loginInfo.getResp_code() == 0) {
                    FileUtils.saveWxLoginUser(getContext(), loginInfo.getDatas());
                }
            }
        });
    }

    /**
     * 实现滑动监听
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // Moves the selected dot to the page the grid pager now shows.
        setImageBackground(position);
        currentPage = position;
    }

    /**
     * 设置底部圆点的改变
     */
    private void setImageBackground(int selectItems) {
        // Exactly one dot is selected; positions come from the grid pager, whose page count
        // matches ivPoints.length.
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == selectItems) {
                ivPoints[i].setBackgroundResource(R.drawable.page__selected_indicator);
            } else {
                ivPoints[i].setBackgroundResource(R.drawable.page__normal_indicator);
            }
        }
    }

    /**
     * Request code for speech-recognition results handled in onActivityResult.
     */
    protected static final int RESULT_SPEECH = 1;
    /**
     * Static, so it is shared by every instance of the fragment.
     */
    private static ArrayList<String> ArrayListtext = new ArrayList<String>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_SPEECH: {
                // A cancelled or empty result returns no data and is skipped.
                if (resultCode == Activity.RESULT_OK && null != data) {

                    // 取得语音的字符
                    ArrayListtext = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first result, the recognizer's top match, is shown as a toast.
                    ToastUtil.getInstance(ArrayListtext.get(0));
                }

                break;

            }
            default:
                break;
        }
    }

    /**
     * 用于定义自动滑动页面.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Nothing moves until listtop has entries, and nothing moves once homeBanner has been
            // unbound.
            if (listtop.size() > 0) {
                if (homeBanner != null) {
                    // Wraps at the end: with 3 entries, position 2 plus 1 equals 3, so it jumps
                    // back to 0; otherwise it moves one page forward.
                    if (homeBanner.getCurrentItem() + 1 == listtop.size()) {
                        homeBanner.setCurrentItem(0);
                    } else {
                        homeBanner.setCurrentItem(homeBanner.getCurrentItem() + 1);
                    }
                }
            }
            // Re-posts itself every time, so the loop runs until onHiddenChanged or onDestroyView
            // removes it from mhandler.
            mhandler.postDelayed(autoScrollTask, 5000);
        }
    };

    /**
     * 开启viewpager定时轮播
     */
    private void LopViewpager() {
        // Each call posts one more chain; onHiddenChanged removes the task before posting it
        // again.
        mhandler.postDelayed(autoScrollTask, 5000);
    }

    /**
     * 设置轮播的监听
     */
    private void InitListener() {
        // The grid pager reports to this fragment's onPageSelected; the banner pager gets its own
        // listener below.
        viewpager.addOnPageChangeListener(this);
        homeBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates the banner dots; ivPointsbanner must already be built by Invida.
                setImageBackgrounds(position);
                currentPages = position;
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selects the dot at selectItems and clears the others; its length comes from listtop at the
     * last Invida call.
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
     * 定位工具初始化
     */
    private void InitLocation() {
        // Asks for fine accuracy with bearing and speed, allows cost and sets no power
        // requirement; getBestProvider with onlyEnabled true may return null if no enabled
        // provider is available.
        criteria = new Criteria();
        //设置定位精确度  Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细  准确度高
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //设置是否需要获取海拔高度信息
        criteria.setAltitudeRequired(false);
        // 设置是否要求方位信息
        criteria.setBearingRequired(true);
        // 设置是否允许运营商收费
        criteria.setCostAllowed(true);
        //设置是否要求速度
        criteria.setSpeedRequired(true);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);
        //以下为各项标准的允许范围
        criteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
    }

    /**
     * Requests a news list into listImage with the arguments 3, "0", "10", "1" and "", and
     * rebuilds the banner dots on success.
     */
    public void getTop() {
        NetBaseUtil.getInstance().getList(3, "0", "10", "1", "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewsInfo>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NewsInfo newsBean) {
                listImage.clear();
                if (newsBean.getResp_code() == 0) {
                    if (newsBean.getData() != null) {
                        listImage.addAll(newsBean.getData());
                        adapter.notifyDataSetChanged();
                        Invida();
                    }

                }

            }
        });

    }


    /**
     * 公告banner
     */
    private void Invida() {
        // Returns early if the view has already been unbound.
        if (pointstop == null) {
            return;
        }
        // Old dots are removed first so repeated reloads do not pile up.
        pointstop.removeAllViews();

        for (int i = 0; i < listtop.size(); i++) {

            // Sized to listtop; for example, 4 banner entries give 4 dots, with the first selected
            // to match banner page 0.
            ivPointsbanner = new ImageView[listtop.size()];
        }

        /**
         * 使用for循环加载圆点
         */
        for (int j = 0; j < listtop.size(); j++) {
            ImageView img = new ImageView(getContext());
            img.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            if (j == 0) {
                img.setBackgroundResource(R.drawable.page__selected_indicator);
            } else {
                img.setBackgroundResource(R.drawable.page__normal_indicator);
            }
            ivPointsbanner[j] = img;
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.leftMargin = 10;
            layout.rightMargin = 10;

            pointstop.addView(img, layout);
        }

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.no_location:
                //打开GPS设置
                openGPS(getContext());
                // openGPS only launches the settings screen, so a provider may still be off here;
                // when getBestProvider returns null, no updates are requested.
                String bestProvider = lm.getBestProvider(criteria, true);
                if (bestProvider != null) {
                    // Updates at most every 100 ms and after 1 m of movement.
                    lm.requestLocationUpdates(bestProvider, 100, 1, this);
                }
                break;
            case R.id.more_text:
                startActivity(new Intent(getContext(), OriginalActivity.class));
                break;
            //搜索框点击
            case R.id.search_edits:
                startActivity(new Intent(getContext(), SearchActivity.class));

                break;
            case R.id.search_layout:
                // Tapping the search area gives the cursor back, since a submit hides it.
                searchEdit.setCursorVisible(true);
                break;
            case R.id.bell:
                // Users who are not logged in go to LoginActivity instead of
                // QuestionReportActivity.
                if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(MyApplication.sAppContext, QuestionReportActivity.class));

                }
                break;
            case R.id.gra:

                Intent intent = new Intent(getContext(), KnowledgeActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("name", "社管动态");
                // Clears any intent flags before launching.
                intent.setFlags(0);
                startActivity(intent);

                break;
        }
    }

    /**
     * Request code for the location settings screen; onActivityResult has no case for it, so the
     * result goes to the default branch.
     */
    private final static int PRIVATE_CODE = 1315;


    @SuppressLint("MissingPermission")
    @Override
    public void onStart() {
        super.onStart();
        // Updates are requested only if fine or coarse permission is granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Every start registers network-provider updates, at most every 500 ms and 10 m.
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 500, 10, this);
    }

    public final void openGPS(Context mContext) {
        Intent GPSIntent = new Intent();
        // This action string opens the system location settings.
        GPSIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivityForResult(GPSIntent, PRIVATE_CODE);
    }

    @Override
    public void onItemClicks(View v, int position) {
        // position indexes listdate, the list the adapter displays.
        InstitutionalInfo.DatasBean   listdates = listdate.get(position);
        Intent intent = new Intent(MyApplication.sAppContext, StationDetailActivity.class);
        // The whole institution entry is passed to StationDetailActivity under "date".
        intent.putExtra("date",listdate.get(position));
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        // Removes every pending autoScrollTask post before the views go away.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        unbinder.unbind();
        // Location callbacks stop with the view, because onLocationChanged leads to updates of
        // bound views.
        lm.removeUpdates(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Runnable task = this.autoScrollTask;
        // While hidden, location updates and banner scrolling are stopped.
        if (hidden) {
            lm.removeUpdates(this);
            mhandler.removeCallbacks(task);
        } else {
            // When shown again, the banner entries and the saved user are reloaded whether or not
            // permission is held.
            gettzgglistDishidden();
            getUser();
            if (ContextCompat.checkSelfPermission(MyApplication.sAppContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(MyApplication.sAppContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Without permission, the method returns here, so auto-scroll, location updates
                // and the adapter refreshes below are not restarted.
                return;
            }
            mhandler.postDelayed(task, 5000);
            String provider = lm.getBestProvider(criteria, true);
            if (provider != null) {
                // Updates at most every 100 ms and after 1 m of movement, from the best enabled
                // provider.
                lm.requestLocationUpdates(provider, 100, 1, this);
            }
            adapter.notifyDataSetChanged();
            listAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Asks the server whether the user can renew and picks the screen from substrings of resp_msg,
     * checked in this order: "可以续约" opens SignDoctorActivity with type "yes", "不能再续" opens
     * IsSignActivity and "没有签约" opens FalseSignActivity. Any other message opens nothing.
     */
    private void chaxun() {

        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().isSign(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<isSignResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("网络繁忙，请稍后重试");

            }

            @Override
            public void onNext(isSignResponse isSignResponse) {
                if (isSignResponse != null) {
                    if (isSignResponse.getResp_msg().contains("可以续约")) {
                        Intent intent = new Intent(getContext(), SignDoctorActivity.class);
                        intent.putExtra("type", "yes");
                        startActivity(intent);

                    } else if (isSignResponse.getResp_msg().contains("不能再续")) {
                        startActivity(new Intent(getContext(), IsSignActivity.class));

                    } else if (isSignResponse.getResp_msg().contains("没有签约")) {

                        startActivity(new Intent(getContext(), FalseSignActivity.class));
                    }
                }
            }
        });
    }



}
