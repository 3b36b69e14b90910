/*
 * Shows a paged list of PerResponse.DataBean rows with pull-to-refresh, load-more and a search
 * box. onCreateView binds the views, builds the adapter over the shared list, and calls initview,
 * which sends the first request and registers the listeners; lazyLoad can later cancel pending
 * requests and reload page 1. Every request goes through NetBaseUtil.GetService with the stored
 * token and the current page, runs on the io scheduler, delivers on the main thread, and appends
 * rows to the list. Refresh, search and lazyLoad reset page to 1 and empty the list first;
 * load-more increments page before its request.
 */
package com.sybera.com.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybera.com.Adapter.PerformListAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.PerResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FangedFragment extends BaseLazyFragment {
    private static final String ARG_TITLE = "arg_title";

    private String title;
    private View root;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.home_search_layout)
    LinearLayout homeSearchLayout;
    @BindView(R.id.chaxun)
    TextView chaxun;
    @BindView(R.id.home_layout)
    LinearLayout homeLayout;
    @BindView(R.id.gate_type)
    TextView gateType;
    @BindView(R.id.gate_name)
    TextView gateName;
    @BindView(R.id.gate_phone)
    TextView gatePhone;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.MyList)
    MyListView MyList;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;

    /**
     * Holds every in-flight request so that lazyLoad and onDestroyView can cancel them with clear.
     * Unlike unsubscribe, clear leaves the composite usable for later additions.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private LoginUser.DatasBean loginUser;
    public Unbinder unbinder;
    private PerformListAdapter adapter;
    /**
     * Created once in onCreateView and passed to the adapter. Every path either clears it or
     * appends to it, then calls notifyDataSetChanged.
     */
    private List<PerResponse.DataBean> list;
    private View header;
    private static NogateFragment nogatefragment;
    /**
     * One-based page number sent with each request. Refresh, search and lazyLoad reset it to 1;
     * load-more increments it before sending.
     */
    private int page = 1;
    private String status = "3";

    /**
     * Restarts from page 1 with an emptied list and both gestures re-enabled, because an earlier
     * empty response may have disabled them. The refresh-style request then gets the text read
     * again from searchEdit.
     */
    private void GetSearch(String name) {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
        String s = searchEdit.getText().toString();
        initDatare(s);
    }

    /**
     * Subscriptions are added only while the composite exists; onDestroyView only clears it, so
     * later additions still run.
     */
    private void addSubscription(Subscription s) {
        if (this.mSubscriptions != null) {
            this.mSubscriptions.add(s);
        }
    }
    /**
     * Load-more request for a page the caller has already incremented. Rows are appended after the
     * existing ones. An empty or null page only shows a toast and leaves load-more enabled.
     */
    private void initDatalo(String name) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        addSubscription(
                NetBaseUtil
                        .getInstance()
                        .GetService(token, page, "10", "1", "3")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<PerResponse>() {
                            @Override
                            public void onCompleted() {
                                // finishLoadmore runs on both completion and error, so the
                                // load-more indicator stops whether or not the request succeeds.
                                smart.finishLoadmore();
                            }

                            @Override
                            public void onError(Throwable e) {
                                smart.finishLoadmore();
                            }

                            @Override
                            public void onNext(PerResponse perResponse) {

                                if (perResponse.getData() != null &&
                                        perResponse.getData().size() > 0) {
                                    errView.setVisibility(View.GONE);
                                    list.addAll(perResponse.getData());//加载更多数据
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.getInstance("没有更多了");
                                }
                            }
                        }));
    }

    /**
     * Refresh request used by pull-to-refresh and search. An empty or null page shows the error
     * view and turns off both gestures; only GetSearch or lazyLoad turn them back on.
     */
    private void initDatare(String name) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        addSubscription(
                NetBaseUtil
                        .getInstance()
                        .GetService(token, page, "10", "1", "3")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<PerResponse>() {
                            @Override
                            public void onCompleted() {
                                smart.finishRefresh();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the error view is shown over whatever rows are
                                // already in the list, and the refresh indicator is stopped.
                                errView.setVisibility(View.VISIBLE);
                                smart.finishRefresh();
                            }

                            @Override
                            public void onNext(PerResponse perResponse) {
                                List<PerResponse.DataBean> data = perResponse.getData();
                                if (data != null && perResponse.getData().size() > 0) {
                                    // The 10 matches the page size "10" sent with the request, so
                                    // a shorter page means there is no next page. For example, 7
                                    // rows are shown with load-more disabled, while 10 rows leave
                                    // load-more on for page 2.
                                    if (perResponse.getData().size() < 10) {
                                        smart.setEnableLoadMore(false);
                                    }
                                    errView.setVisibility(View.GONE);
                                    list.addAll(perResponse.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    errView.
                                            setVisibility(View.VISIBLE);
                                    smart.setEnableLoadMore(false);
                                    smart.setEnableRefresh(false);
                                }
                            }
                        }));
    }

    /**
     * First-load request, made from initview and lazyLoad. It matches initDatare except on an
     * empty page, where it disables only load-more, so pull-to-refresh stays available for a
     * retry.
     */
    private void initDatares(String name) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        addSubscription(
                NetBaseUtil
                        .getInstance()
                        .GetService(token, page, "10", "1", "3")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<PerResponse>() {
                            @Override
                            public void onCompleted() {
                                smart.finishRefresh();
                            }

                            @Override
                            public void onError(Throwable e) {
                                errView.setVisibility(View.VISIBLE);
                                smart.finishRefresh();
                            }

                            @Override
                            public void onNext(PerResponse perResponse) {
                                List<PerResponse.DataBean> data = perResponse.getData();
                                if (data != null && perResponse.getData().size() > 0) {
                                    if (perResponse.getData().size() < 10) {
                                        smart.setEnableLoadMore(false);
                                    }
                                    errView.setVisibility(View.GONE);
                                    list.addAll(perResponse.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    smart.setEnableLoadMore(false);
                                    errView.setVisibility(View.VISIBLE);
                                }
                            }
                        }));
    }

    /**
     * Builds a FangedFragment, passing the title under ARG_TITLE.
     */
    public static FangedFragment newInstance(String title) {

        FangedFragment fragment = new FangedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        // mIsprepared is set at the end of onCreateView, so a call that comes before the views are
        // bound returns here. The visibility and loaded-once flags are inherited from the base
        // fragment.
        if (!mIsprepared || !mIsVisible || mHasLoadedOnce) {
            return;
        }
        mSubscriptions.clear();
        list.clear();
        adapter.notifyDataSetChanged();
        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
        page = 1;


        // initview already starts a first request, so it is cancelled and the list cleared just
        // above to keep this from appending a second copy of page 1.
        initDatares("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters. The list must exist before the adapter is built, and ButterKnife.bind
        // must run before MyList or smart are touched. initview comes after both, and mIsprepared
        // is set last.
        root = inflater.inflate(R.layout.gated_fragment, container, false);
        loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
        list = new ArrayList<>();
        unbinder = ButterKnife.bind(this, root);
        adapter = new PerformListAdapter(MyApplication.sAppContext, list);
        MyList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        header = View.inflate(MyApplication.sAppContext, R.layout.nogate_header_view, null);
        //初始化布局操作
        initview();

        MyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });


        // 初始化完成
        mIsprepared = true;
        return root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static NogateFragment reference when this fragment is destroyed.
        nogatefragment = null;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before unbinding because their callbacks use smart,
        // errView and the adapter, and these would be nulled by unbind.
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.clear();
        }
        super.onDestroyView();
        // Nulls the bound views; a second unbind on the same binder would throw.
        unbinder.unbind();
    }

    //初始化
    private void initview() {
        // Sends the first page request at once. The refresh, load-more, text and editor-action
        // listeners registered below drive every later request.
        initDatares("");
        sousuo();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh re-enables load-more, because a short page may have disabled it. It then
                // empties the list and restarts at page 1.
                smart.setEnableLoadMore(true);
                list.clear();
                adapter.notifyDataSetChanged();
                resetPage();
                String s1 = searchEdit.getText().toString();
                reloadData(s1);
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Page is advanced before the request. After page 1 has loaded, the first
                // load-more asks for page 2, the next for page 3.
                incrementPage();
                String s = searchEdit.getText().toString();
                loadMoreData(s);
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            //基本是位于这样的一个语句 s.lenng=0的时候监听到我们控件里面的数据是0执行我们相关的操作
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the box becomes empty, for example after deleting the last character, the
                // list is reloaded from page 1 through searchData. Non-empty edits do nothing
                // until the keyboard action fires.
                if (TextUtils.isEmpty(s.toString())) {
                    list.clear();
                    searchData(searchEdit.getText().toString());
                }

            }
        });

    }

    private void resetPage() {
        page = 1;
    }

    private void incrementPage() {
        page++;
    }

    private void reloadData(String s) {
        initDatare(s);

    }

    private void loadMoreData(String s) {
        initDatalo(s);
    }

    private void searchData(String s) {
        GetSearch(s);
    }

    private void sousuo() {
        //监听输入完毕按钮
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's send action or an Enter key event, and hides the keyboard
                // in either case. Returning true consumes the action so the editor does not handle
                // it further.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    //隐藏键盘
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // Enter delivers both a down and an up event. Searching only on ACTION_UP, or
                    // when no event is attached, runs the search once per press.
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {

                        // Empty text is skipped here because afterTextChanged already reloads the
                        // list when the box becomes empty.
                        if (!TextUtils.isEmpty(searchEdit.getText())) {

                            searchData(searchEdit.getText().toString());

                        }
                    }
                    return true;
                }
                return false;
            }
        });

    }

}
