/*
 * Shows a two-pane browser of top-level groups and their child groups, plus a keyword search that
 * swaps the panes for a flat result list. onCreate binds views and wires the search inputs, then
 * builds both panes before initView fetches the top-level list. That fetch requests the children
 * of every group and caches each reply in childDataCache by depart code; the right pane shows the
 * cached list for currentSelectedDepartCode, and a late reply repaints it only if its code still
 * matches. isSearchMode and the current text of searchedit decide whether a search reply is shown,
 * and resetToDefaultView returns to the panes. Tapping a child row or a search result opens
 * TuanDuiInfoListActivity with that row's depart code as "departUpCode".
 */
package com.sybera.com.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.TuanDuiGongShiFatherAdapter;
import com.sybera.com.Adapter.TuanDuiGongShiSonAdapter;
import com.sybera.com.Adapter.TuanDuiSearchListAdapters;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.Modle.TuanDuiSearchData;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.vondear.rxtools.RxNetTool;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own listener both for the back view and for taps in the search result list,
 * through onItemClicks.
 */
public class TuanDuiListNew2Activity extends HoleBaseActivity implements View.OnClickListener, OnVerticalItemClicker {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    /**
     * Adapter for recycle, the flat search result list backed by listdate; initView replaces the
     * instance set up in onCreate.
     */
    private TuanDuiSearchListAdapters listAdapter;
    /**
     * Empty view for the right pane; it must be inflated before initLeftAndRightRecyclerView hands
     * it to rightAdapter.
     */
    private View kong;
    @BindView(R.id.search_edit)
    TextView searchedit;
    @BindView(R.id.serch_button)
    TextView searchButton;

    @BindView(R.id.llJigouContainer)
    RelativeLayout llJigouContainer;
    @BindView(R.id.father_recycle)
    RecyclerView rvLeftJigou;
    @BindView(R.id.son_recycle)
    RecyclerView rvRightJigou;
    private TuanDuiGongShiFatherAdapter leftAdapter;
    private TuanDuiGongShiSonAdapter rightAdapter;
    /**
     * Top-level groups; the same list object is given to leftAdapter, so clearing and refilling it
     * changes the adapter's data, and its emptiness decides whether errView shows in the default
     * view.
     */
    private List<TuanDuiFatherData.DatasBean> listdateGroup = new ArrayList<>();

    private int sign = -1;
    private ArrayList<String> ArrayListtext;
    protected static final int RESULT_SPEECH = 1;
    /**
     * Shared by reference with listAdapter, so search replies refill it in place and then notify
     * the adapter.
     */
    private List<TuanDuiSearchData.DataDTO> listdate = new ArrayList<>();
    /**
     * handleSearch sets this and resetToDefaultView clears it; while true the top-level reply does
     * not reveal the panes, and while false search replies are dropped.
     */
    private boolean isSearchMode = false; // 标识是否处于搜索模式

    /**
     * Child lists keyed by parent depart code; a non-zero resp_code stores an empty list, while a
     * network error stores nothing.
     */
    private Map<String, List<TuanDuiFatherData.DatasBean>> childDataCache = new HashMap<>();

     /**
      * Code of the left row whose children the right pane should show; it starts empty, so no
      * child reply is shown until the top-level reply sets it to the first group.
      */
     private String currentSelectedDepartCode = "";

     private int leftSelectedPosition = 0;

     /**
      * Besides hiding the loading state on messages, this handler queues the debounced
      * searchRunnable; it is created with the activity on the main thread, so posted work runs
      * there.
      */
     private Handler handler=new Handler(){
         @Override
         public void handleMessage(Message msg) {
             hideLoading();
             super.handleMessage(msg);
         }
     };

      @Override
      public void onClick(View v) {
          // Only the back id is acted on here.
          switch (v.getId()) {
              case R.id.back:
                  finish();
                  break;
          }
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.tuanduigongshilist_new_activity);
          ButterKnife.bind(this);

          // Guards against a second registration; sticky events are delivered during register, so
          // title must already be bound by ButterKnife above.
          if (!EventBus.getDefault().isRegistered(this)) {
              EventBus.getDefault().register(this);
          }
          // Inflated here because initLeftAndRightRecyclerView below sets it as the right pane's
          // empty view.
          kong = View.inflate(this, R.layout.empty_view, null);
          listAdapter = new TuanDuiSearchListAdapters(this, this.listdate);
          recycle.setLayoutManager(new LinearLayoutManager(this));
          recycle.setAdapter(listAdapter);
          listAdapter.setListener(this);
          StatusBarUtil.setTranslucentStatus(this);
          errView.setOnClickListener(this);

          // Order matters: both pane adapters must exist before initView starts the top-level
          // request whose reply uses leftAdapter and rightAdapter.
          initLeftAndRightRecyclerView();
          initView();

          // A blank keyword from the button is ignored without a toast.
          searchButton.setOnClickListener(v -> {
              String keyword = searchedit.getText().toString().trim();
              if (!TextUtils.isEmpty(keyword)) {
                  handleSearch(keyword);
              }
          });

          searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
              @Override
              public boolean onEditorAction(TextView v, int keyCode, final KeyEvent event) {
                  // Triggers on the IME send action or on any Enter key event; event is null when
                  // the action comes from the IME alone.
                  if (keyCode == EditorInfo.IME_ACTION_SEND
                          || event != null
                          && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                      //隐藏软键盘
                      InputMethodManager imm = (InputMethodManager)
                              getSystemService(Context.INPUT_METHOD_SERVICE);
                      imm.hideSoftInputFromWindow(
                              getCurrentFocus().getWindowToken(),
                              InputMethodManager.HIDE_NOT_ALWAYS);

                      // A hardware Enter sends both a down and an up event; the down is consumed
                      // but only the up (or a null event) runs the search, so one press searches
                      // once.
                      if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                          return true;
                      }
                      // Unlike the text watcher, submitting blank text here shows a toast instead
                      // of resetting the view.
                      if (!TextUtils.isEmpty(searchedit.getText().toString().trim())) {
                          handleSearch(searchedit.getText().toString().trim());
                      } else {
                          //如果什么都没写会弹出toast
                          RxToast.error("请输入搜索内容");
                      }
                      return true;
                  }
                  return false;
              }
          });

          searchedit.addTextChangedListener(new TextWatcher() {

              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {
              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                  // Blank or whitespace-only text schedules no search; clearing the box is handled
                  // in afterTextChanged.
                  if (TextUtils.isEmpty(s.toString().trim())) {
                      return;
                  }
                  // 输入停止500毫秒后再搜索
                  handler.removeCallbacks(searchRunnable);
                  // Debounce: each change cancels the pending search, so typing "a", "b", "c" in
                  // quick succession runs one search for "abc" 500 ms after the last key.
                  handler.postDelayed(searchRunnable, 500);
              }

              @Override
              public void afterTextChanged(Editable s) {
                  // Only a fully empty box resets to the panes; whitespace-only text neither
                  // searches nor resets.
                  if (TextUtils.isEmpty(s.toString())) {
                      resetToDefaultView();
                  }
              }
          });
          StatusBarUtil.setStatusBarDarkTheme(this, true);
      }

    /**
     * Reads the box when it runs, not when it was posted, so it always searches the latest text.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            handleSearch(searchedit.getText().toString().trim());
        }
    };

    /**
     * 获取一级团队列表
     */
    private void getOrigianList() {
        if(listdateGroup.isEmpty()){
            hideLoading();
        }
        // The request runs on the io scheduler and its callbacks on the main thread, since they
        // touch views.
        NetBaseUtil.getInstance().getOneTuanDuiInstution().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiFatherData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the previous groups are kept; the panes stay visible if any
                        // were loaded earlier, otherwise errView shows.
                        hideLoading();
                        if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                            RxToast.error("请求失败，请稍后重试");
                        } else {
                            RxToast.error("网络错误,请检查网络");
                        }
                        if(listdateGroup.isEmpty()){
                            // 列表为空，显示空状态
                            llJigouContainer.setVisibility(View.GONE);
                            errView.setVisibility(View.VISIBLE);
                        }else{
                            // 列表有数据，显示列表
                            llJigouContainer.setVisibility(View.VISIBLE);
                            errView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(TuanDuiFatherData response) {
                        // A non-zero resp_code leaves the lists and views as they were.
                        if (response.getResp_code() == 0) {
                            listdateGroup.clear();
                            listdateGroup.addAll(response.getDatas());
                            leftAdapter.setNewData(listdateGroup);
                            if (!listdateGroup.isEmpty()) {
                                // The panes are not revealed while search results are being shown.
                                if(!isSearchMode){
                                    llJigouContainer.setVisibility(View.VISIBLE); // 显示左右分栏
                                }
                                errView.setVisibility(View.GONE);
                                // One child request per group, all in flight at once; replies
                                // arrive on the main thread only after this method returns, so
                                // currentSelectedDepartCode below is already set when they are
                                // checked. With groups A, B and C, all three replies are cached,
                                // but only A's repaints the right pane.
                                for (TuanDuiFatherData.DatasBean item : listdateGroup) {
                                    loadChildData(item.getDepartCode());
                                }

                                TuanDuiFatherData.DatasBean firstGroup = listdateGroup.get(0);
                                currentSelectedDepartCode = firstGroup.getDepartCode();
                                leftAdapter.setSelectedPosition(0);
                                leftAdapter.notifyDataSetChanged();
                            }else {

                                // 列表为空，显示空状态
                                llJigouContainer.setVisibility(View.GONE);
                                errView.setVisibility(View.VISIBLE);
                                RxToast.normal("没有数据");
                            }
                        }
                    }
                });
    }
    /**
     * An empty keyword returns to the panes; otherwise both lists are hidden until the reply
     * decides what to show.
     */
    private void handleSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            resetToDefaultView();
            return;
        }
        isSearchMode = true;
        recycle.setVisibility(View.GONE); // 隐藏原始列表
        llJigouContainer.setVisibility(View.GONE); // 隐藏左右栏
        NetBaseUtil.getInstance().getSearchTuanDuiInstution(1,500,keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiSearchData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure errView shows only when there are no earlier results to fall
                        // back on.
                        if (listdate.isEmpty()) {
                            errView.setVisibility(View.VISIBLE);
                        } else {
                            errView.setVisibility(View.GONE);
                        }
                        if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                            RxToast.error("请求失败，请稍后重试");
                        } else {
                            RxToast.error("网络错误,请检查网络");
                        }
                    }

                    @Override
                    public void onNext(TuanDuiSearchData response) {
                        // Drops stale replies: if "ab" was searched and the box now reads "abc",
                        // the "ab" reply is ignored, as is any reply that arrives after a reset.
                        if (!isSearchMode || !keyword.equals(searchedit.getText().toString().trim())) {
                            return;
                        }
                        // A positive count shows the list, but the data can still be empty, which
                        // is handled just below.
                        if (response.getCount() > 0) {
                            recycle.setVisibility(View.VISIBLE);

                            listdate.clear();
                            listdate.addAll(response.getData());
                            listAdapter.notifyDataSetChanged();

                            if (listdate.isEmpty()) {
                                recycle.setVisibility(View.GONE);
                                RxToast.normal(String.format("没有搜到\"%s\"相关内容", keyword));
                            }
                            errView.setVisibility(listdate.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // Zero count clears the previous results and returns to the split view.
                            listdate.clear();
                            listAdapter.notifyDataSetChanged();
                            // Returns to the group panes, so a search with no hits leaves the user
                            // on the browser rather than a blank screen.
                            resetToDefaultView();
                            if (listdate.isEmpty()) {
                                RxToast.normal(String.format("没有搜到\"%s\"相关内容", keyword));
                            }
                        }

                    }
                });
    }

    private void initLeftAndRightRecyclerView() {
        rvLeftJigou.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        leftAdapter = new TuanDuiGongShiFatherAdapter(R.layout.jigou_list_fathers_item,listdateGroup);
        rvLeftJigou.setAdapter(leftAdapter);
        leftAdapter.bindToRecyclerView(rvLeftJigou);
        leftAdapter.notifyDataSetChanged();
        // A left tap marks the row selected and shows that group's cached children, or clears the
        // right pane and requests them when no usable entry exists.
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("OrigianNews2", "左侧点击触发：position=" + position);
            leftAdapter.setSelectedPosition(position);
            leftSelectedPosition = position;
            leftAdapter.setSelectedPosition(position);
            leftAdapter.notifyDataSetChanged();
            TuanDuiFatherData.DatasBean clickedGroup = listdateGroup.get(position);
            currentSelectedDepartCode = clickedGroup.getDepartCode();
            // An empty cached list is treated like a miss, so groups whose earlier reply had a
            // non-zero resp_code are requested again on each tap.
            List<TuanDuiFatherData.DatasBean> childData = childDataCache.get(currentSelectedDepartCode);
            if (childData == null || childData.isEmpty()) {
                rightAdapter.setNewData(new ArrayList<>());
                // The right pane is cleared first so the previous group's children do not stay on
                // screen while the request runs.
                loadChildData(currentSelectedDepartCode);
            } else {
                rightAdapter.setNewData(childData);
                rvRightJigou.scrollToPosition(0);
            }
        });


        rvRightJigou.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rightAdapter = new TuanDuiGongShiSonAdapter(R.layout.tuanduigongshi_list_sons_item, new ArrayList<>());
        rvRightJigou.setAdapter(rightAdapter);
        rightAdapter.bindToRecyclerView(rvRightJigou);
        // The right pane shows kong whenever its data is empty, including between a tap and the
        // child reply.
        rightAdapter.setEmptyView(kong);
        rightAdapter.isUseEmpty(true);
        rightAdapter.notifyDataSetChanged();
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<TuanDuiFatherData.DatasBean> list = rightAdapter.getData();
            // The bounds check keeps a tap from indexing past the adapter's current data.
            if (list != null && !list.isEmpty() && position < list.size()) {
                Intent intent = new Intent(this, TuanDuiInfoListActivity.class);
                intent.putExtra("departUpCode", list.get(position).getDepartCode());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a new adapter over the same listdate with its own layout manager, then starts the
     * top-level load.
     */
    private void initView() {
      listAdapter = new TuanDuiSearchListAdapters(this, this.listdate);
        LinearLayoutManager linear = new LinearLayoutManager(this);
        linear.setOrientation(RecyclerView.VERTICAL);
        linear.setSmoothScrollbarEnabled(true);
        linear.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(linear);
        // Fixed size means item changes do not trigger a relayout of the recycler itself.
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        listAdapter.notifyDataSetChanged();
        getOrigianList();
    }

    /**
     * 加载下属机构
     */
    private void loadChildData(String departCode) {
        NetBaseUtil.getInstance().getTwoTuanDuiInstution(departCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiFatherData>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored and leave no cache entry, so the next tap on that group
                    // requests its children again.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TuanDuiFatherData response) {
                        if (response.getResp_code() == 0) {
                            List<TuanDuiFatherData.DatasBean> childList = response.getDatas();
                            // Every successful reply is cached, even for groups not on screen, so
                            // later taps need no request.
                            childDataCache.put(departCode, childList);
                            // Repaints only if this group is still selected: tapping A then
                            // quickly B caches A's reply but does not show it.
                            if (departCode.equals(currentSelectedDepartCode)) {
                                rightAdapter.setNewData(childList);
                                rvRightJigou.scrollToPosition(0);
                            }
                        } else {
                            // The server message is shown and an empty list is cached, which a
                            // later tap treats as a miss.
                            RxToast.normal(response.getResp_msg());
                            childDataCache.put(departCode, new ArrayList<>());
                        }
                    }
                });
    }
    /**
     * Hides the result list, shows the panes and shows errView only when no groups are loaded.
     */
    private void resetToDefaultView() {
        isSearchMode = false;
        recycle.setVisibility(View.GONE);
        llJigouContainer.setVisibility(View.VISIBLE);
        errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
    }

      @Override
      protected void onDestroy() {
          super.onDestroy();
          // Unregistering stops further event deliveries to a destroyed activity.
          if (EventBus.getDefault().isRegistered(this)) {
              EventBus.getDefault().unregister(this);
          }
      }

    @Override
    public void onItemClicks(View view, int position) {
        listdate.get(position);
        // position indexes listdate, the data of the search result list that reported the tap.
        Intent intent = new Intent(MyApplication.sAppContext, TuanDuiInfoListActivity.class);
                   intent.putExtra("departUpCode", listdate.get(position).getDepartCode());
                   startActivity(intent);
    }

    /**
     * 接收粘性消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(final MessageEvent message) {
        // Because the subscription is sticky, the last MessageEvent posted before registration is
        // delivered during onCreate; type 1 sets the title, type 2 closes the screen, other types
        // are only logged.
        Log.e("TAG", "onReceiveMsg: " + message.getType());
        if (message.getType() == 1) {
            title.setText("选择团队");
        } else if (message.getType() == 2) {
            finish();
        }
    }
}
