/*
 * Shows a two-level list of organisations and a keyword search over them, switching between an
 * ExpandableListView for the tree and a RecyclerView for search results. getOrigianList fetches
 * the top-level groups, then calls loadChildData once per group code to fill in that group's
 * children. A search can start from the button, from the keyboard's send or Enter key, or 500 ms
 * after the user stops typing. Clearing the text brings the tree back. The isSearchMode flag is
 * shared by these paths and decides whether a late group response may reveal the tree. Tapping a
 * search result opens TuanDuiInfoListActivity; a sticky MessageEvent can retitle the screen or
 * close it.
 */
package com.sybera.com.Activity;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.TuanDuiListFatherAdapter;
import com.sybera.com.Adapter.TuanDuiSearchListAdapters;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.Modle.TuanDuiSearchData;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the back-arrow click listener and as the item clicker for the search result adapter,
 * through onItemClicks.
 */
public class TuanDuiListNewActivity extends HoleBaseActivity implements View.OnClickListener, OnVerticalItemClicker {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.expandable_listview)
    ExpandableListView expandableListView;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayou;
    @BindView(R.id.search_edit)
    TextView searchedit;
    @BindView(R.id.serch_button)
    TextView searchButton;
    private boolean start;
    protected static final int RESULT_SPEECH = 1;
    private ArrayList<String> ArrayListtext;
    private Criteria criteria;
    /**
     * Index of the one expanded group, or -1 when none is open; onGroupClick reads and updates it.
     */
    private int sign = -1;
    private CustomDialog dialog1;

    /**
     * Passed to TuanDuiListFatherAdapter in onCreate and only ever refilled in place with clear
     * and addAll, never reassigned.
     */
    private List<TuanDuiFatherData.DatasBean> listdateGroup = new ArrayList<>();
    /**
     * Backs the search adapter; onItemClicks indexes it with the clicked adapter position.
     */
    private List<TuanDuiSearchData.DataDTO> listdate = new ArrayList<>();
    private TuanDuiListFatherAdapter expandableAdapter;
    private TuanDuiSearchListAdapters listAdapter;
    /**
     * Set by handleSearch before its request goes out and cleared by resetToDefaultView;
     * getOrigianList checks it before showing the tree.
     */
    private boolean isSearchMode = false;
    /**
     * Created with the no-argument constructor on the main thread, so it runs on the main looper.
     * Posted Runnables, such as the search debounce and the title update, run directly and never
     * reach handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
            super.handleMessage(msg);
        }
    };

    // 获取一级组织机构列表
    private void getOrigianList() {
        // The loading dialog appears only while no groups are loaded yet, so a reload over
        // existing data shows no spinner.
        if (listdateGroup.isEmpty()) { // 仅首次加载显示Dialog
            showiosDialog();
        }
        // The request runs on an io thread and its result comes back on the main thread, where the
        // views can be updated.
        NetBaseUtil.getInstance()
                .getOneTuanDuiInstution()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiFatherData>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable error) {
                        // On failure only the dialog is closed; the list and the views keep their
                        // current state.
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    }

                    @Override
                    public void onNext(TuanDuiFatherData response) {
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                        // A non-zero resp_code closes the dialog but leaves the data and the views
                        // unchanged.
                        if (response.getResp_code() == 0) { // 0表示成功
                            listdateGroup.clear();
                            listdateGroup.addAll(response.getDatas());
                            // 加载子数据
                            for (TuanDuiFatherData.DatasBean upData : response.getDatas()) {
                                loadChildData(upData.getDepartCode());
                            }
                            // If a search is running when the groups arrive, the data is still
                            // stored but the result list stays in front.
                            if (!isSearchMode) {
                                expandableListView.setVisibility(View.VISIBLE);
                                expandableAdapter.notifyDataSetChanged();
                            }
                            // The error view is shown only when a successful reply holds zero
                            // groups.
                            errView.setVisibility(listdateGroup.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    // 根据父机构code加载子数据
    private void loadChildData(final String departUpCode) {
        NetBaseUtil.getInstance()
                .getTwoTuanDuiInstution(departUpCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiFatherData>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable error) {}

                    @Override
                    public void onNext(TuanDuiFatherData response) {
                        if (response.getResp_code() == 0) {
                            expandableAdapter.setChildData(departUpCode, response.getDatas());
                        }
                    }
                });
    }

    // 处理搜索
    private void handleSearch(final String keyword) {
        // The mode is set before the request, so a group response arriving in the meantime will
        // not bring the tree back. The result list stays hidden until results arrive.
        isSearchMode = true;
        recycle.setVisibility(View.GONE);
        NetBaseUtil.getInstance()
                .getSearchTuanDuiInstution(1, 500, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuanDuiSearchData>() {
                    @Override
                    public void onCompleted() {}

                    // On failure nothing changes: isSearchMode stays true and the result list
                    // stays hidden.
                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onNext(TuanDuiSearchData response) {
                        // With code 0 and some results, the tree is swapped for the list. With
                        // code 0 and no results, only the toast shows and the views stay as they
                        // were. Any other code restores the tree and shows the toast.
                        if (response.getCode() == 0) {
                            listdate.clear();
                            listdate.addAll(response.getData());
                            listAdapter.notifyDataSetChanged();
                            if (!listdate.isEmpty()) {
                                expandableListView.setVisibility(View.GONE);
                                recycle.setVisibility(View.VISIBLE);
                            } else {
                                RxToast.normal(String.format("没有\"搜到 %s\"相关内容", keyword));
                            }
                        } else {
                            resetToDefaultView();
                            RxToast.normal(String.format("没有\"搜到 %s\"相关内容", keyword));
                        }
                    }
                });
    }

    // 搜索输入框延迟触发
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            String keyword = searchedit.getText().toString().trim();
            handleSearch(keyword);
        }
    };
    /**
     * Because the event is sticky, one posted before this activity registers is still delivered
     * during register. Type 1 sets the title after 100 ms, type 2 closes the screen, and any other
     * type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent message) {
        Log.e("TAG","onReceiveMsg: "+message.getType());
        if(message.getType()==1){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    title.setText("选择团队");
                }
            },100);
        }
        else if(message.getType()==2){
            finish();
        }
    }
    /**
     * Must run after ButterKnife.bind and after expandableAdapter exists, because the expand
     * listener and getOrigianList both use that adapter.
     */
    private void initView(){
        dialog1 = new CustomDialog(TuanDuiListNewActivity.this, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.setCanceledOnTouchOutside(false);
        // Builds a second search adapter over the same listdate and installs it in place of the
        // one set in onCreate; later notifications go to this instance.
        listAdapter = new TuanDuiSearchListAdapters(this, listdate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this);
        listAdapter.notifyDataSetChanged();
        arrowBack.setOnClickListener(this);
        // 设置只能展开一个item
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Example: with sign -1, tapping group 2 expands it and sets sign to 2. Tapping 2
                // again collapses it and sets sign back to -1. Tapping 0 while 2 is open collapses
                // 2, expands 0 and sets sign to 0.
                if (sign == -1) {
                    // 展开被选的group
                    expandableListView.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    expandableListView.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                } else if (sign == groupPosition) {
                    expandableListView.collapseGroup(sign);
                    sign = -1;
                } else {
                    expandableListView.collapseGroup(sign);
                    // 展开被选的group
                    expandableListView.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端。该方法仅有助于易访问性
                    expandableListView.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                }
                // Returning true consumes the click, so the list's own expand/collapse toggle does
                // not also run.
                return true;
            }
        });
        // Collapses every group except the one just expanded, which keeps at most one group open
        // in addition to the sign bookkeeping.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // 循环 收缩其他打开的group
                for (int i = 0; i < expandableAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
        getOrigianList();
    }

    /**
     * Only switches the views back; the previous results stay in listdate.
     */
    private void resetToDefaultView() {
        isSearchMode = false;
        recycle.setVisibility(View.GONE);
        errView.setVisibility(View.GONE);
        expandableListView.setVisibility(View.VISIBLE);
    }
    /**
     * errView is also registered here, but its id matches no case, so its clicks do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }

    private void showiosDialog(){
        if (dialog1!= null) {
            dialog1.show();
        }

        dialog1.setCanceledOnTouchOutside(false);
    }

    /**
     * EventBus registers before ButterKnife.bind, so a sticky type-1 event can arrive while title
     * is still null. The 100 ms post in onReceiveMsg runs setText after onCreate, once bind has
     * run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuanduigongshilist_activity);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);

        // expandableAdapter has to be created here, before initView, which ends by calling
        // getOrigianList.
        listAdapter = new TuanDuiSearchListAdapters(this, listdate);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(listAdapter);
        listAdapter.setListener(this); // 复用OnVerticalItemClicker

        expandableAdapter = new TuanDuiListFatherAdapter(this, listdateGroup);
        expandableListView.setAdapter(expandableAdapter);
        expandableListView.setGroupIndicator(null); // 隐藏原生指示器
        StatusBarUtil.setTranslucentStatus(this);
        arrowBack.setOnClickListener(this);
        errView.setOnClickListener(this);
        initView();

        // 点击搜索按钮（手动触发搜索）
        searchButton.setOnClickListener(view -> {
            String keyword = searchedit.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                handleSearch(keyword);
            }
        });

        // 键盘发送键或回车触发搜索
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches the send action or an Enter key and hides the keyboard either way. The
                // search runs only on key-up or when there is no event, so a physical Enter press,
                // which sends both down and up, searches once.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        String keyword = searchedit.getText().toString().trim();
                        if (!TextUtils.isEmpty(keyword)) {
                            handleSearch(keyword);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // 输入框输入监听（延迟触发搜索）
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only completely empty text cancels the pending search and restores the tree;
                // text made only of spaces does neither.
                if (TextUtils.isEmpty(s.toString())) {
                    handler.removeCallbacks(searchRunnable);
                    resetToDefaultView();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from being delivered to this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The position refers to listdate; the chosen item's departCode is passed under the extra key
     * "departUpCode".
     */
    @Override
    public void onItemClicks(View view, int position) {
        listdate.get(position);
        Intent intent = new Intent(MyApplication.sAppContext, TuanDuiInfoListActivity.class);
        intent.putExtra("departUpCode",listdate.get(position).getDepartCode());
        startActivity(intent);
    }
}
