/*
 * Shows teams in two ways: a two-pane grouped list (parent groups on the left, their children on
 * the right) and a keyword search list that replaces it. onCreate wires the views and adapters,
 * then fetches the parent groups. For every group it fetches the children and caches them by
 * depart code, and the right pane shows whichever group currentSelectedDepartCode names. Typing
 * runs a search 500 ms after the last change, Enter or the button runs it at once, and clearing
 * the field restores the grouped panes. Tapping a search hit or a child opens TeamInfoListActivity
 * with that item's depart code as "departUpCode".
 */
package com.sybera.com.Activity;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybera.com.Adapter.TeamPublicityFatherAdapter;
import com.sybera.com.Adapter.TeamPublicitySonAdapter;
import com.sybera.com.Adapter.TeamSearchListAdapter;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.Modle.TuanDuiSearchData;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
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

public class TeamListNew2Activity extends HoleBaseActivity implements View.OnClickListener, OnVerticalItemClicker {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private TeamSearchListAdapter listAdapter;

    protected static final int RESULT_SPEECH = 1;
    @BindView(R.id.err_view)
    RelativeLayout errView;

    /**
     * Empty view for the right pane, shown while the selected group has no children to display.
     */
    private View kong;
    private ArrayList<String> ArrayListtext;
    @BindView(R.id.search_edit)
    TextView searchedit;
    @BindView(R.id.serch_button)
    TextView searchButton;
    @BindView(R.id.llJigouContainer)
    RelativeLayout llJigouContainer;

    @BindView(R.id.father_recycle)
    RecyclerView rvLeftJigou;      // 左侧：父级单位列表
    @BindView(R.id.son_recycle)
    RecyclerView rvRightJigou;
    private TeamPublicityFatherAdapter leftAdapter;
    private TeamPublicitySonAdapter rightAdapter;

    /**
     * The same list instance is handed to leftAdapter, so it is refilled in place with
     * clear/addAll rather than replaced.
     */
    private List<TuanDuiFatherData.DatasBean> listdateGroup = new ArrayList<>();
    /**
     * Backs listAdapter, and onItemClicks indexes into it, so search results are swapped in place
     * and then notifyDataSetChanged is called.
     */
    private List<TuanDuiSearchData.DataDTO> listdate = new ArrayList<>();

    /**
     * Set by handleSearch and cleared by resetToDefaultView; a late group reply checks it so the
     * grouped panes don't reappear over search results.
     */
    private boolean isSearchMode = false;              // 是否处于搜索模式
    /**
     * Children by parent depart code; a failed request leaves no entry, and a non-zero resp_code
     * stores an empty list.
     */
    private Map<String, List<TuanDuiFatherData.DatasBean>> childDataCache = new HashMap<>();
    private int leftSelectedPosition = 0;
    /**
     * Only the loadChildData reply whose code matches this value updates the right pane; other
     * replies just fill the cache.
     */
    private String currentSelectedDepartCode = "";
    private int sign = -1;

    /**
     * Main-looper handler used to delay searchRunnable; any message it receives also hides the
     * loading indicator.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            super.handleMessage(msg);
        }
    };
    /**
     * Reads the field when it runs, not when it is posted, so the delayed search always uses the
     * latest text.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            handleSearch(searchedit.getText().toString().trim());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuanduigongshilist_new_activity);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        kong = View.inflate(this, R.layout.empty_view, null);

        listAdapter = new TeamSearchListAdapter(this, listdate);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        StatusBarUtil.setTranslucentStatus(TeamListNew2Activity.this);
        errView.setOnClickListener(this);

        // Must run before initView, because initView starts the group request whose reply calls
        // leftAdapter, and the right pane needs kong already inflated.
        initLeftAndRightRecyclerView();  // 初始化左右分组列表
        initView();
        searchButton.setOnClickListener(this::onSearchClick);

        // 回车点击事件(触发搜索)
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Reacts to the keyboard's send action or a hardware Enter; any other action
                // returns false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(TeamListNew2Activity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // an editor action without a key event counts as a key release
                    int action = keyEvent != null ? keyEvent.getAction() : KeyEvent.ACTION_UP;
                    // Only ACTION_UP searches, so the key-down half of an Enter press is consumed
                    // without starting a second search.
                    switch (action) {
                        case KeyEvent.ACTION_UP:
                            // click event
                            if(!TextUtils.isEmpty(searchedit.getText().toString().trim())) {
                                handleSearch(searchedit.getText().toString().trim());
                            }else{
                                RxToast.error("请输入搜索内容");
                            }
                            return true;
                    }
                    return true;
                }
                return false;
            }
        });

        // 输入框内容监听事件(无内容恢复初始状态)
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String keyword = charSequence.toString().trim();
                // Each non-empty change cancels the pending search and reschedules it; typing
                // "abc" quickly sends one search for "abc" 500 ms after the last key.
                if (!TextUtils.isEmpty(keyword)) {
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the untrimmed text, so only a truly empty field resets; a search still
                // pending then runs handleSearch with empty text, which just resets again.
                if (TextUtils.isEmpty(editable.toString())) {
                    resetToDefaultView();
                }
            }
        });
        StatusBarUtil.setStatusBarDarkTheme(this,true);
    }

    @Override
    public void onClick(View view) {
        // The error view doubles as a close button.
        if (view.getId() == R.id.err_view) {
            finish();
        }
    }
    /**
     * 头布局左右二级联动的数据
     **/
    private void getOrigianList() {
        if (listdateGroup.isEmpty()) {
            hideLoading();
        }
        // Subscribes on the io scheduler and observes on the main thread, so the callbacks below
        // may touch views.
        NetBaseUtil.getInstance().getOneTuanDuiInstution()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiFatherData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                            RxToast.error("请求失败，请稍后重试");
                        } else {
                            RxToast.error("网络错误,请检查网络");
                        }
                        // After a failure the error view shows only if no groups were loaded
                        // before; otherwise the earlier groups stay visible.
                        if(listdateGroup .isEmpty()){
                            llJigouContainer.setVisibility(View.GONE);
                            errView.setVisibility(View.VISIBLE);
                        }else{
                            llJigouContainer.setVisibility(View.VISIBLE);
                            errView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(TuanDuiFatherData data) {
                        // A reply with a non-zero resp_code changes nothing on screen.
                        if (data.getResp_code() == 0) {
                            listdateGroup.clear();
                            listdateGroup.addAll(data.getDatas());
                            leftAdapter.setNewData(listdateGroup);
                            if (!listdateGroup.isEmpty()) {
                                if (!isSearchMode) {
                                    llJigouContainer.setVisibility(View.VISIBLE);
                                }
                                errView.setVisibility(View.GONE);
                                // Issues one child request per group up front, so 5 groups mean 5
                                // requests; replies arrive in any order and fill childDataCache.
                                for (TuanDuiFatherData.DatasBean group : listdateGroup) {
                                    loadChildData(group.getDepartCode());
                                }
                                // The replies are delivered later through the main-thread
                                // scheduler, so setting the first group's code after the requests
                                // are issued still lets its reply fill the right pane.
                                currentSelectedDepartCode = listdateGroup.get(0).getDepartCode();
                                leftAdapter.setSelectedPosition(0);
                                leftAdapter.notifyDataSetChanged();
                            }else{
                                llJigouContainer.setVisibility(View.GONE);
                                errView.setVisibility(View.VISIBLE);
                                RxToast.normal("没有数据");
                            }
                        }
                    }
                });
    }
    /**
     * Empty text returns to the grouped view; otherwise both panes are hidden and one search
     * request is sent with the fixed arguments 1 and 500.
     */
    private void handleSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            resetToDefaultView();
            return;
        }
        // Both lists stay hidden until the reply, and recycle becomes visible when the server
        // reports a count above zero, or when a request fails while earlier results remain.
        isSearchMode = true;
        recycle.setVisibility(View.GONE);
        llJigouContainer.setVisibility(View.GONE);
        NetBaseUtil.getInstance().getSearchTuanDuiInstution(1,500,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiSearchData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, results from an earlier search stay visible; the error view
                        // shows only when there are none.
                        if(listdate .isEmpty()){
                            errView.setVisibility(View.VISIBLE);
                        }else{
                            errView.setVisibility(View.GONE);
                            recycle.setVisibility(View.VISIBLE);
                        }
                        if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext)) {
                            RxToast.error("请求失败，请稍后重试");
                        } else {
                            RxToast.error("网络错误,请检查网络");
                        }
                    }

                    @Override
                    public void onNext(TuanDuiSearchData data) {
                        // A positive count replaces the results; if the returned list is
                        // nevertheless empty, the list is hidden and a no-match toast names the
                        // keyword.
                        if (data.getCount()>0) {
                            recycle.setVisibility(View.VISIBLE);
                            listdate.clear();
                            listdate.addAll(data.getData());
                            listAdapter.notifyDataSetChanged();
                            if (listdate.isEmpty()) {
                                recycle.setVisibility(View.GONE);
                                RxToast.normal(String.format("没有搜到\"%s\"相关内容", keyword));
                            }
                            errView.setVisibility(listdate.isEmpty() ? View.VISIBLE : View.GONE);
                        }else{
                            // A zero count restores the grouped view, and the error view shows
                            // only when no groups exist.
                            resetToDefaultView();
                            errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
                            // listdate is not cleared on this path, so the toast appears only if
                            // no earlier search filled it.
                            if(listdate.isEmpty()) {
                                RxToast.normal(String.format("没有搜到\"%s\"相关内容", keyword));
                            }
                        }
                    }
                });
    }



    //点击item进入子界面
    @Override
    public void onItemClicks(View view, int pos) {
        TuanDuiSearchData.DataDTO repostNews = listdate.get(pos);
        Intent intent = new Intent(MyApplication.sAppContext, TeamInfoListActivity.class);
        // pos comes from the search list adapter, which is backed by listdate.
        intent.putExtra("departUpCode", listdate.get(pos).getDepartCode());
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered when onCreate
     * registers; type 1 retitles the screen, type 2 closes it, and any other type is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(MessageEvent mm) {
        LogUtil.e("TAG", "onReceiveMsg: " + mm.getType());
        if (mm.getType() == 1) {
            title.setText("选择团队");
        }else if (mm.getType() == 2){
            finish();
        }
    }

    /** 初始化搜索结果列表并加载分组数据 **/
    private void initView() {
        listAdapter = new TeamSearchListAdapter(this, listdate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(layoutManager);
        // The search list is treated as fixed-size and non-nested, so it scrolls on its own rather
        // than inside a parent scroller.
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        listAdapter.notifyDataSetChanged();
        // The group request starts last, once both search and pane adapters exist.
        getOrigianList();
    }
    private void initLeftAndRightRecyclerView() {
        // 左侧
        rvLeftJigou.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        leftAdapter = new TeamPublicityFatherAdapter(R.layout.jigou_list_fathers_item, listdateGroup);
        rvLeftJigou.setAdapter(leftAdapter);
        // Attaches the adapter to its RecyclerView, which the BaseQuickAdapter helpers used below
        // rely on.
        leftAdapter.bindToRecyclerView(rvLeftJigou);
        leftAdapter.notifyDataSetChanged();
        leftAdapter.setOnItemClickListener(this::onLeftItemClick);
        // 右侧
        rvRightJigou.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rightAdapter = new TeamPublicitySonAdapter(R.layout.tuanduigongshi_list_sons_item, new ArrayList<>());
        rvRightJigou.setAdapter(rightAdapter);
        rightAdapter.bindToRecyclerView(rvRightJigou);
        // With isUseEmpty(true), kong fills the right pane whenever its data is empty, for example
        // while a group's children are still loading.
        rightAdapter.setEmptyView(kong);
        rightAdapter.isUseEmpty(true);
        rightAdapter.notifyDataSetChanged();
        rightAdapter.setOnItemClickListener(this::onRightItemClick);
    }
    /**
     * Static forwarders that let code holding an activity reference route clicks to the private
     * handlers.
     */
    static void onFirstListItemClick(TeamListNew2Activity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onLeftItemClick(adapter, view, position);
    }

    static void onSecondListItemClick(TeamListNew2Activity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onRightItemClick(adapter, view, position);
    }

    /**
     * A cached non-empty child list shows at once; a missing or empty entry clears the pane and
     * requests again, so a group cached as empty is refetched on every click.
     */
    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtil.e("OrigianNews2", "左侧点击触发：position=" + position);
        // 1. 更新选中状态
        leftAdapter.setSelectedPosition(position);
        leftSelectedPosition = position;
        leftAdapter.setSelectedPosition(position); // 核心逻辑：更新选中位置
        leftAdapter.notifyDataSetChanged();
        // 2. 联动右侧
        currentSelectedDepartCode = listdateGroup.get(position).getDepartCode();
        List<TuanDuiFatherData.DatasBean> children = childDataCache.get(currentSelectedDepartCode);
        if (children != null && !children.isEmpty()) {
            rightAdapter.setNewData(children);
            rvRightJigou.scrollToPosition(0);
        } else {
            rightAdapter.setNewData(new ArrayList<>());
            loadChildData(currentSelectedDepartCode);
        }
    }
    private void onRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<TuanDuiFatherData.DatasBean> data = rightAdapter.getData();
        // Ignores a position that no longer exists in the right adapter's current data.
        if (data == null || data.isEmpty() || position >= data.size()) return;
        Intent intent = new Intent(this, TeamInfoListActivity.class);
        intent.putExtra("departUpCode", data.get(position).getDepartCode());
        startActivity(intent);
    }
    /**
     * A blank keyword is ignored silently here, whereas Enter shows a prompt toast.
     */
    private void onSearchClick(View view) {
        String keyword = searchedit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) handleSearch(keyword);
    }
    /**
     * Fetches the children of one group. Errors are swallowed and leave the cache untouched; a
     * successful reply is cached and shown only if its group is still the selected one.
     */
    private void loadChildData(String departCode) {
        NetBaseUtil.getInstance().getTwoTuanDuiInstution(departCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TuanDuiFatherData>() {
                    @Override public void onCompleted() {}
                    @Override public void onError(Throwable e) {}
                    @Override
                    public void onNext(TuanDuiFatherData data) {
                        if (data.getResp_code() == 0) {
                            List<TuanDuiFatherData.DatasBean> children = data.getDatas();
                            childDataCache.put(departCode, children);
                            if (departCode.equals(currentSelectedDepartCode)) {
                                rightAdapter.setNewData(children);
                                rvRightJigou.scrollToPosition(0);
                            }
                        } else {
                            // Shows the server's message and caches an empty list, which
                            // onLeftItemClick treats as a reason to fetch again.
                            RxToast.normal(data.getResp_msg());
                            childDataCache.put(departCode, new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Only switches visibility back to the grouped panes; search results and cached children are
     * kept, and the error view reflects whether any groups exist.
     */
    private void resetToDefaultView() {
        isSearchMode = false;
        recycle.setVisibility(View.GONE);
        llJigouContainer.setVisibility(View.VISIBLE);
        errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
