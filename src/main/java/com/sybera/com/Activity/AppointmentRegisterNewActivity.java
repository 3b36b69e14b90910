/*
 * Shows a two-level department picker for booking a registration, with a keyword search over
 * departments on top of it. On create it binds views, builds the search list and the left (parent)
 * and right (child) lists, then fetches the parents. Each parent's children are then fetched and
 * cached by parent code, and the right list shows the cache entry for the selected parent. Typing
 * is debounced through a main-thread handler before a search request is sent, and clearing the
 * text restores the picker. Picking a child hands off to the child adapter, while picking a search
 * result opens a follow-on screen chosen by the type extra.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybera.com.Adapter.RegisterDeptSearchListAdapters;
import com.sybera.com.Adapter.SinoftFatherAdapter;
import com.sybera.com.Adapter.SinoftSonAdapter;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.GuaHaoKeShiSearchData;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.SinosoftArea;
import com.sybera.com.Modle.station.Station;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.vondear.rxtools.RxNetTool;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentRegisterNewActivity extends HoleBaseActivity implements View.OnClickListener, OnVerticalItemClicker {

  /**
   * Read from the intent extra "type", and 0 when that extra is absent. It is passed to the child
   * adapter, and in onItemClicks the values 200 and 100 choose the next screen, while any other
   * value makes a search-result click do nothing.
   */
  private int type;

  // 左侧数据源（父列表）
  private List<SinosoftArea.DatasBean> listdateGroup = new ArrayList<>();

  // 搜索结果集
  private List<GuaHaoKeShiSearchData.DatasDTO> searchList = new ArrayList<>();

  // 右侧数据缓存（按父科室编码）
  private Map<String, List<Station.DataBean>> childDataCache = new HashMap<>();

  // 布局变量
  @BindView(R.id.arrow_back) ImageView arrowBack;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.rel) RelativeLayout rel;
  @BindView(R.id.jj) StatusBarHeightView jj;
  @BindView(R.id.err_view) RelativeLayout errView;
  @BindView(R.id.search_edit) TextView searchedit;
  @BindView(R.id.serch_button) TextView searchButton;
  @BindView(R.id.recycle) RecyclerView recycle; // 搜索结果列表
  @BindView(R.id.llJigouContainer) RelativeLayout llContainer; // 科室列表总容器

  // 左右列表组件
  @BindView(R.id.father_recycle) RecyclerView rvLeft; // 父列表（一级科室）
  @BindView(R.id.son_recycle) RecyclerView rvRight; // 子列表（二级科室）
  private SinoftFatherAdapter leftAdapter;
  private SinoftSonAdapter rightAdapter;

  // 搜索适配器
  private RegisterDeptSearchListAdapters searchAdapter;

  /**
   * Runs on the main looper, so searchRunnable posted here can touch views. Any message it handles
   * hides the loading indicator, and onDestroy clears everything still queued on it.
   */
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      hideLoading();
      super.handleMessage(msg);
    }
  };
  private View emptyView;
  private boolean isSearchMode = false; // 标记是否处于搜索模式
  // 当前选中的父科室编码（用于二级列表加载）
  private String currentSelectedDepartCode = "";
  private int leftSelectedPosition = 0;
  /**
   * The parent whose code and name are passed on when a child is picked. It is null until the
   * parents load, and until then child clicks are ignored.
   */
  private SinosoftArea.DatasBean mCurrentSelectedFirstItem;
  private LoginUser.DatasBean loginUser;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yuyue_new_activity);
    // Views must be bound before the init methods below, which dereference them.
    ButterKnife.bind(this);
    type = getIntent().getIntExtra("type", 0);
    // Loaded before the right adapter is built because the user id is passed to that adapter; a
    // null user gives an empty string.
    loginUser = FileUtils.getLoginUser(this);
    // Inflated here so it already exists when initLeftAndRightRecyclerView sets it as the right
    // list's empty view.
    emptyView = View.inflate(AppointmentRegisterNewActivity.this, R.layout.empty_view, null);

    initView();
    initLeftAndRightRecyclerView();
    initSearchFunction();
    // Parents are fetched last, once both adapters exist to receive the data.
    InitDate();
  }

  /**
   * 初始化基础视图
   */
  private void initView() {
    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.setStatusBarDarkTheme(this, true);

    title.setText("预约挂号");
    arrowBack.setOnClickListener(this);
    errView.setOnClickListener(this);

    searchAdapter = new RegisterDeptSearchListAdapters(this, searchList);
    recycle.setLayoutManager(new LinearLayoutManager(this));
    recycle.setAdapter(searchAdapter);
    searchAdapter.setListener(this);
  }

  /**
   * 初始化左右双列列表
   */
  private void initLeftAndRightRecyclerView() {
    // 初始化左侧父列表
    rvLeft.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    leftAdapter = new SinoftFatherAdapter(R.layout.jigou_list_fathers_item, listdateGroup);
    rvLeft.setAdapter(leftAdapter);
    leftAdapter.bindToRecyclerView(rvLeft);
    leftAdapter.setOnItemClickListener(this::onLeftItemSelected);

    // 初始化右侧子列表
    rvRight.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    rightAdapter = new SinoftSonAdapter(R.layout.tuanduigongshi_list_sons_item,
        new ArrayList<>(), loginUser != null ? loginUser.getId() + "" : "", type);
    rvRight.setAdapter(rightAdapter);
    rightAdapter.bindToRecyclerView(rvRight);
    // The right adapter shows this view whenever its data is empty, for example while a parent's
    // children are still loading.
    rightAdapter.setEmptyView(emptyView);
    rightAdapter.setOnSonItemClickListener(this::onSonItemClicked);
  }

  /**
   * 初始化搜索功能
   */
  private void initSearchFunction() {
    // 搜索按钮点击
    searchButton.setOnClickListener(this::onSearchButtonClicked);
    // 搜索编辑框回车
    searchedit.setOnEditorActionListener(this::onSearchEditorAction);

    // 搜索输入框监听
    searchedit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This is the debounce: each non-blank edit cancels the pending search and reschedules it
        // 500 ms later. Typing "ab" quickly fires one search, 500 ms after the "b". Blank or
        // whitespace-only text schedules nothing.
        if (!TextUtils.isEmpty(s.toString().trim())) {
          handler.removeCallbacks(searchRunnable);
          handler.postDelayed(searchRunnable, 500);
        }
      }
      @Override
      public void afterTextChanged(Editable s) {
        // Unlike the check above, this one does not trim, so text of only spaces neither searches
        // nor restores the picker. A search that is still pending when the text is cleared still
        // runs, but handleSearch then sees an empty key and also resets.
        if (TextUtils.isEmpty(s.toString())) {
          resetToDefaultView();
        }
      }
    });
  }

  /**
   * Initialized with the instance before onCreate, so it is non-null whenever the watcher fires.
   * It reads the text when it runs, not the text at the moment it was scheduled.
   */
  private final Runnable searchRunnable = new Runnable() {
    @Override
    public void run() {
      String key = searchedit.getText().toString().trim();
      handleSearch(key);
    }
  };

  /**
   * 处理搜索请求
   */
  private void handleSearch(String key) {
    if (TextUtils.isEmpty(key)) {
      resetToDefaultView();
      return;
    }

    // All three areas stay hidden while the request runs; one of the callbacks below makes either
    // the results or the error view visible again.
    isSearchMode = true;
    recycle.setVisibility(View.GONE);
    llContainer.setVisibility(View.GONE);
    errView.setVisibility(View.GONE);

    NetBaseUtil.getInstance().getSearchGuaHaoKeShi(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<GuaHaoKeShiSearchData>() {
              @Override
              public void onCompleted() {}

              @Override
              public void onError(Throwable e) {
                if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                  RxToast.error("搜索失败，请稍后重试");
                } else {
                  RxToast.error("网络错误，请检查网络");
                }
                // 无搜索结果时显示空视图
                errView.setVisibility(searchList.isEmpty() ? View.VISIBLE : View.GONE);
                recycle.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);
              }

              @Override
              public void onNext(GuaHaoKeShiSearchData data) {
                List<GuaHaoKeShiSearchData.DatasDTO> resultList = data.getDatas();
                // 仅更新搜索结果区，不刷新默认科室列表
                if (resultList != null && data.getDatas().size() > 0) {
                  errView.setVisibility(View.GONE);
                  recycle.setVisibility(View.VISIBLE);
                  searchList.clear();
                  searchList.addAll(data.getDatas());
                  searchAdapter.notifyDataSetChanged();
                } else {
                  recycle.setVisibility(View.GONE);
                  searchList.clear();
                  searchAdapter.notifyDataSetChanged();
                  errView.setVisibility(View.VISIBLE);
                  RxToast.normal(String.format("没有找到\"%s\"相关内容", key));
                }
              }
            });
  }

  /**
   * 恢复默认视图
   */
  private void resetToDefaultView() {
    isSearchMode = false;
    recycle.setVisibility(View.GONE);
    llContainer.setVisibility(View.VISIBLE);
    // The error view also serves as the retry target when no parent departments were loaded.
    errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels any pending debounced search so it cannot run against a destroyed activity.
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * 加载父列表数据
   */
  public void InitDate() {
    showLoading();
    NetBaseUtil.getInstance().getSinosoftArea()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<SinosoftArea>() {
          @Override
          public void onCompleted() {}

          @Override
          public void onError(Throwable e) {
            hideLoading();
            RxToast.error("发生错误，请稍后重试");
            errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
          }

          @Override
          public void onNext(SinosoftArea sinosoftArea) {
            hideLoading();

              // A resp_code of 0 marks success; any other code shows the error view and the
              // server's message.
              if (sinosoftArea.getResp_code() == 0) {
                  // 更新父列表数据
                  listdateGroup.clear();
                  listdateGroup.addAll(sinosoftArea.getDatas());
                  leftAdapter.setNewData(listdateGroup);

                  errView.setVisibility(View.GONE);
                  llContainer.setVisibility(View.VISIBLE);

                  // 为每个父科室加载二级子数据
                  if (!listdateGroup.isEmpty()) {
                      // Starts one child request per parent, and each request caches its result
                      // under that parent's code when it arrives.
                      for (SinosoftArea.DatasBean datasBean : listdateGroup) {
                          loadChildData(datasBean.getDepartCode());
                      }

                      // 默认选中第一个父科室
                      SinosoftArea.DatasBean firstItem = listdateGroup.get(0);
                      // Responses are delivered on the main thread after this callback returns.
                      // Setting the selected code after the loop therefore still lets the first
                      // parent's response fill the right list.
                      currentSelectedDepartCode = firstItem.getDepartCode();
                      mCurrentSelectedFirstItem = firstItem;
                      leftAdapter.setSelectedPosition(0);
                  } else {
                      errView.setVisibility(View.VISIBLE);
                  }
              } else {
                  errView.setVisibility(View.VISIBLE);
                  RxToast.normal(sinosoftArea.getResp_msg());
              }
          }
        });
  }

  /**
   * 加载二级数据（按父科室编码）
   */
  public void loadChildData(String parentDepartCode) {
    NetBaseUtil.getInstance().getStationList(parentDepartCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Station>() {
          @Override
          public void onCompleted() {}

          @Override
          public void onError(Throwable e) {
            LogUtil.e("AppointmentRegisterActivity", "加载二级数据失败", e);
              // An empty list is cached on failure. onLeftItemSelected treats an empty entry as
              // missing and fetches again when that parent is picked.
              childDataCache.put(parentDepartCode, new ArrayList<>());
          }

          @Override
          public void onNext(Station station) {
              if (station.getResp_code() == 0) {
                List<Station.DataBean> childList = station.getDatas();
                childDataCache.put(parentDepartCode, childList);

                // 若为当前父科室，更新右侧列表
                if (parentDepartCode.equals(currentSelectedDepartCode)) {
                  rightAdapter.setNewData(childList);
                  rvRight.scrollToPosition(0);
                }
              } else {
                RxToast.normal(station.getResp_msg());
                childDataCache.put(parentDepartCode, new ArrayList<>());
              }
          }
        });
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.arrow_back) {
      finish();
    } else if (v.getId() == R.id.err_view) {
      // Tapping the error view retries the parent load from scratch, which also refetches the
      // children of every parent.
      errView.setVisibility(View.GONE);
      InitDate();
    }
  }

  private void onLeftItemSelected(BaseQuickAdapter adapter, View view, int position) {
      // Guards against clicks that arrive while the list is empty or has just shrunk.
      if (listdateGroup.isEmpty() || position >= listdateGroup.size()) {
          return;
      }

      SinosoftArea.DatasBean selectedFirstItem = listdateGroup.get(position);
      mCurrentSelectedFirstItem = selectedFirstItem;
      currentSelectedDepartCode = selectedFirstItem.getDepartCode();
      leftSelectedPosition = position;

      leftAdapter.setSelectedPosition(position);

      List<Station.DataBean> childData = childDataCache.get(currentSelectedDepartCode);
      // A cached non-empty list is shown at once. Otherwise the right list is cleared, which shows
      // the empty view, and the children are fetched; loadChildData fills the list if this parent
      // is still selected when the response arrives. For example, a parent whose earlier load
      // failed has an empty cache entry and is fetched again here.
      if (childData != null && !childData.isEmpty()) {
          rightAdapter.setNewData(childData);
          rvRight.scrollToPosition(0);
      } else {
          rightAdapter.setNewData(new ArrayList<>());
          loadChildData(currentSelectedDepartCode);
      }
  }

  /**
   * Static forwarder to onLeftItemSelected, with the activity passed explicitly.
   */
  static void onAdapterItemClick(AppointmentRegisterNewActivity activity, BaseQuickAdapter adapter, View view, int position) {
      activity.onLeftItemSelected(adapter, view, position);
  }

  /**
   * Static forwarder to onSonItemClicked, with the activity passed explicitly.
   */
  static void onSonStationClick(AppointmentRegisterNewActivity activity, Station.DataBean item) {
      activity.onSonItemClicked(item);
  }

  private void onSonItemClicked(Station.DataBean item) {
      // A child click before any parent is selected has no parent to pair with and is ignored.
      if (mCurrentSelectedFirstItem == null) return;

      rightAdapter.jumpToTarget(AppointmentRegisterNewActivity.this, item,
              mCurrentSelectedFirstItem.getDepartCode(),
              mCurrentSelectedFirstItem.getDepartName());
  }

  // 供 EditorActionListener（mode 0）调用
  static boolean onSearchEditorAction(AppointmentRegisterNewActivity activity, TextView v, int actionId, KeyEvent event) {
      return activity.onSearchEditorAction(v, actionId, event);
  }

  private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
      // Triggers on the IME send action or on an Enter key, and the keyboard is hidden in either
      // case.
      if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                  InputMethodManager.HIDE_NOT_ALWAYS);

          // A hardware Enter delivers a down event and an up event. Searching only on action 1
          // (ACTION_UP), or when there is no key event, runs the search once per press, and
          // returning true consumes both events.
          if (event == null || event.getAction() == 1) {
              String key = searchedit.getText().toString().trim();
              if (!TextUtils.isEmpty(key)) {
                  handleSearch(key);
              } else {
                  RxToast.error("请输入搜索内容");
              }
          }
          return true;
      }
      return false;
  }

  private void onSearchButtonClicked(View v) {
      String key = searchedit.getText().toString().trim();
      // An empty key is ignored silently here, whereas the keyboard path shows a toast.
      if (!TextUtils.isEmpty(key)) {
          handleSearch(key);
      }
  }

  // OnVerticalItemClicker 接口回调实现（搜索结果跳转）

  @Override
  public void onItemClicks(View view, int pos) {
      // Positions outside the current results are ignored, since a newer search can replace the
      // list.
      if (searchList == null || searchList.isEmpty() || pos >= searchList.size()) {
          return;
      }

      GuaHaoKeShiSearchData.DatasDTO searchItem = searchList.get(pos);
      if (searchItem == null) return;

      Bundle bundle = new Bundle();

      // The result's parent code and parent name go under KSiD and STname, its own code under
      // STiD, and its short name under KSname. The next screen receives all of them in the extra
      // "bundle".
      bundle.putString("KSiD", searchItem.getDepartUpCode());
      bundle.putString("STiD", searchItem.getDepartCode());
      bundle.putString("STname", searchItem.getDepartUpName());
      bundle.putString("KSname", searchItem.getShortName());
      // Empty string when no user is stored.
      bundle.putString("UserId", loginUser != null ? loginUser.getId() + "" : "");

      Intent intent;
      // Only types 200 and 100 lead anywhere; with any other type, including the default 0, the
      // click ends here.
      switch (type) {
          case 200:
              intent = new Intent(AppointmentRegisterNewActivity.this, AppointmentDoctorActivity2.class);
              break;
          case 100:
              intent = new Intent(AppointmentRegisterNewActivity.this, AppointmentClinicActivity.class);
              break;
          default:
              return;
      }

      intent.putExtra("bundle", bundle);
      startActivity(intent);
  }
}
