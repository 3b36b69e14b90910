/*
 * Shows a paged list fetched from a network service in a list view inside a pull-to-refresh
 * layout, with a search box that restarts the list from page 1. onCreateView inflates and binds
 * the views, builds the adapter over the shared `list`, fires the first request and wires the
 * refresh, load-more and search listeners. The three request methods share `list`, `page` and
 * `mSubscriptions`: each posts results to the main thread, appends them to `list` and notifies the
 * adapter, or shows `errView` when nothing comes back. onDestroyView cancels pending requests and
 * only then unbinds the views.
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

public class GatedFragment extends BaseLazyFragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView and released in onDestroyView, once per created
     * view.
     */
    public Unbinder unbinder;
    private View root;
    private static final String ARG_TITLE = "arg_title";
    private LoginUser.DatasBean loginUser;
    private String title;

    @BindView(R.id.search_edit)
    EditText searchEdit;  // 输入框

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
    @BindView(R.id.err_view)
    RelativeLayout errView;

    @BindView(R.id.MyList)
    MyListView MyList;

    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @BindView(R.id.no_image)
    ImageView noImage;

    private PerformListAdapter adapter;
    private View header;
    /**
     * The adapter holds this same list object, so the request callbacks change rows by calling
     * addAll and then notifyDataSetChanged; it is cleared before each reload from page 1 so rows
     * are not shown twice.
     */
    private List<PerResponse.DataBean> list;
    /**
     * Collects every request's subscription so that onDestroyView can cancel them all at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * A 1-based page number sent with each request: reset to 1 by refresh, search and lazyLoad,
     * raised by load-more and lowered again when a load-more request fails.
     */
    private int page = 1;
    private String status = "3";
    private static NogateFragment nogatefragment;

    /**
     * The title goes into the arguments bundle under ARG_TITLE, so it is kept when the system
     * recreates the fragment.
     */
    public static GatedFragment newInstance(String title) {
        GatedFragment contentFragment = new GatedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void lazyLoad() {
        // Loads only after onCreateView has set mIsprepared, while the fragment is visible, and
        // only if the base class has not yet flagged a load.
        if (!mIsprepared || !mIsVisible || mHasLoadedOnce) {
            return;
        }
        // The fragment starts again from page 1 with an empty list and both gestures turned back
        // on, because an earlier empty result may have turned them off.
        list.clear();
        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
        page = 1;
        initDatares("");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.gated_fragment, container, false);
        loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
        // The list must exist before the adapter is built, because the adapter is handed this
        // exact reference.
        list = new ArrayList<>();
        // Binding must come before initview, which uses smart and searchEdit at once.
        unbinder = ButterKnife.bind(this, root);
        adapter = new PerformListAdapter(MyApplication.sAppContext, list);
        MyList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        header = View.inflate(MyApplication.sAppContext, R.layout.nogate_header_view, null);
        initview();
        MyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Set last, so lazyLoad can never run against views that are not yet bound.
        mIsprepared = true;
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nogatefragment = null;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the views are unbound, so callbacks do not touch null
        // fields. clear() keeps the composite open, so a recreated view can add new ones.
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.clear();
        }
        super.onDestroyView();
        // Runs after the subscriptions are cleared, because unbinding sets the bound view fields
        // to null.
        unbinder.unbind();
    }
    /**
     * (搜索列表)
     */
    private void GetSearch(String now) {
        // Empties the visible list at once, then loads page 1 through initDatare; on an empty
        // result that turns off both refresh and load-more until the next search or lazyLoad.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
        initDatare(searchEdit.getText().toString());
    }
    private void addSubscription(Subscription s) {
        // Guards against a null composite, so a request made without one is not tracked.
        if (this.mSubscriptions != null) {
            this.mSubscriptions.add(s);
        }
    }
    /**
     * The load-more request: on success it appends the next page to the rows already shown; an
     * empty page leaves the list as it is and only shows a toast.
     */
    private void initDatalo(String now) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The network call runs on the IO scheduler, while the callbacks run on the main thread so
        // they can touch the views; "10" is the page size that the size below 10 checks rely on.
        Subscription subscription = NetBaseUtil.getCESHIInstance().GetService(token, page, "10", "2", "3")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PerResponse>() {
                    @Override
                    public void onCompleted() {
                        // The library ends a stream with either onCompleted or onError, never
                        // both, so both callbacks must stop the load-more spinner.
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, if loading page 3 fails, page returns to 2, so the next
                        // pull asks for page 3 again.
                        page--;
                        smart.finishLoadmore();
                    }

                    @Override
                    public void onNext(PerResponse s) {
                        if (s.getData() != null && s.getData().size() > 0) {
                            errView.setVisibility(View.GONE);
                            list.addAll(s.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.getInstance("没有更多了");
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The refresh and search request: the caller has already set page to 1 and cleared the list.
     */
    private void initDatare(String msgString) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Subscription subscription = NetBaseUtil.getCESHIInstance().GetService(token, page, "10", "2", "3")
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
                    public void onNext(PerResponse s) {
                        List<PerResponse.DataBean> data = s.getData();
                        // The null check must come first, because calling size() on a null list
                        // would throw.
                        if (data != null && s.getData().size() > 0) {
                            // A short page marks the end of the data: 7 items, for example, turn
                            // off load-more, while exactly 10 leave it on.
                            if (s.getData().size() < 10) smart.setEnableLoadMore(false);
                            errView.setVisibility(View.GONE);
                            list.addAll(s.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the error view and turns off both
                            // gestures, so pull-to-refresh cannot retry until a search or lazyLoad
                            // turns them back on.
                            errView.setVisibility(View.VISIBLE);
                            smart.setEnableLoadMore(false);
                            smart.setEnableRefresh(false);
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * The first-load request: unlike initDatare, an empty result keeps pull-to-refresh on so the
     * user can retry, and onError checks errView for null before using it.
     */
    private void initDatares(String msgString) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Subscription subscription = NetBaseUtil.getCESHIInstance().GetService(token, page, "10", "2", "3")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PerResponse>() {
                    @Override
                    public void onCompleted() {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (errView != null) {
                            errView.setVisibility(View.VISIBLE);
                        }
                        smart.finishRefresh();
                    }

                    @Override
                    public void onNext(PerResponse s) {
                        List<PerResponse.DataBean> data = s.getData();
                        if (data != null && s.getData().size() > 0) {
                            if (s.getData().size() < 10) smart.setEnableLoadMore(false);
                            errView.setVisibility(View.GONE);
                            list.addAll(s.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            smart.setEnableLoadMore(false);
                            errView.setVisibility(View.VISIBLE);
                        }
                    }
                });
        addSubscription(subscription);
    }
    private void initview() {
        // The first page is requested before the listeners are attached, and the listeners are
        // attached only once for each created view.
        initDatares("");
        sousuo();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A page-1 result with fewer than 10 items turns load-more off, so a refresh must
                // turn it back on.
                smart.setEnableLoadMore(true);
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                initDatare(searchEdit.getText().toString());
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, and it is rolled back if the
                // request fails.
                page++;
                initDatalo(searchEdit.getText().toString());
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, but only an empty box counts: clearing the search
                // text reloads the full list from page 1.
                if (TextUtils.isEmpty(s.toString())) {
                    list.clear();
                    GetSearch(searchEdit.getText().toString());
                }
            }
        });
    }

    private void sousuo() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts either to the keyboard's send action or to an Enter key event; the soft
                // keyboard is hidden in both cases.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // an IME action arrives without a key event
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        // Empty text is ignored here because clearing the box already reloads the
                        // list through the text watcher.
                        if (!TextUtils.isEmpty(searchEdit.getText())) {
                            GetSearch(searchEdit.getText().toString());
                        }
                    }
                    // Returning true consumes both the down and up Enter events, so the search
                    // runs once, on the up event; any other action returns false and keeps its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }
}
