/*
 * Runs a keyword search screen for health articles. Typing in the search box fetches paged results
 * from NetBaseUtil into sliet, which SearchAdapter shows inside a SmartRefreshLayout, and tapping
 * a result opens a survey or an article screen. Past search terms live in listss: they are loaded
 * from the "listStr" preference at start, shown as a three-column grid through MyAdapter, and
 * written back as JSON on cancel, on delete and in onDestroy. Text edits start fresh searches,
 * pull-to-refresh reloads page 1 and load-more fetches the next page, and page and isloadmore are
 * the state these three share. onCreate must bind the views before the init steps, and those steps
 * must run in their set order.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.SearchAdapter;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;
import com.solbero.common.util.GsonProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.grid)
    RecyclerView grid;
    @BindView(R.id.hislayout)
    LinearLayout hislayout;
    @BindView(R.id.history)
    LinearLayout history;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.title)
    TextView title;
    private List<String> lists;
    private MyAdapter adapter;
    private TreeSet<String> set;
    /**
     * Holds the current search results. This same list is handed to SearchAdapter, so each change
     * to it is followed by sadapter.notifyDataSetChanged().
     */
    private List<NewsInfo.DataBean> sliet;
    private SearchAdapter sadapter;
    private List<String> listsss;
    /**
     * Holds the search history terms, with new terms inserted at the front. MyAdapter and
     * myHisAdapter both read it, and it is restored from and saved to the "listStr" preference as
     * a JSON array.
     */
    private List<String> listss;
    /**
     * Says whether load-more may request another page. A new search or a refresh sets it to true,
     * and an empty page from loadmore clears it.
     */
    private boolean isloadmore;

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * The 1-based page number sent with each request, where every request asks for 10 items.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        // Binding must come first, because every init step below touches the bound views.
        ButterKnife.bind(this);
        // initData runs before initListener because MyAdapter reads listss for its item count.
        initData();
        initView();
        // initListener registers the text watcher, so the "content" text set at the end of
        // initEvents starts a search just as typed text would.
        initListener();
        initEvents();

    }

    private void initView() {
        cancle.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    private void initData() {
        // Restores the history from preferences. When parsing yields null, an empty list is
        // created and stored, so later reads find a JSON array.
        String mListStr = MyApplication.mSp.getString("listStr", "");
        listss = GsonProvider.fromJson(mListStr, new ListStringTypeToken().getType());
        if (listss == null) {
            listss = new ArrayList<>();
            mListStr = GsonProvider.toJson(listss);
            MyApplication.mSpEditor.putString("listStr", mListStr).apply();
        }
        // The history panel is shown only when at least one saved term exists.
        if (listss.size() > 0) {
            history.setVisibility(View.VISIBLE);
        } else {
            history.setVisibility(View.GONE);
        }
        sliet = new ArrayList<>();
    }

    private void initListener() {
        initSearch();
        adapter = new MyAdapter();
        // Lays the history chips out in three columns, stacked vertically.
        StaggeredGridLayoutManager spanCount = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        grid.setLayoutManager(spanCount);
        grid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Tapping a chip puts its term in the search box. That setText fires afterTextChanged,
        // which clears the results and requests page 1 for the term.
        adapter.setListener(new OnVerticalItemClicker() {

            @Override
            public void onItemClicks(View view, int position) {
                sliet.clear();
                searchEdit.setText(listss.get(position).toString().trim());
                history.setVisibility(View.GONE);
                smart.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initEvents() {
        delete.setOnClickListener(this);
        arrowBack.setOnClickListener(this);
        notice.setText("1.请在搜索栏里输入您想查询的内容主题词，比如“头疼”，系统会自动查出本系统具备的相关健康知识。\n" +
                "2.搜索结果仅供参考，如有必要建议您及时当面咨询医生");
        // sadapter receives the sliet list itself, which is why results are changed in place and
        // never replaced.
        sadapter = new SearchAdapter(this, sliet);
        list.setAdapter(sadapter);
        sadapter.notifyDataSetChanged();
        // Refresh restarts at page 1 with the current text. refresh() is asynchronous, so
        // finishRefresh and the notify calls here run before the new page arrives, and refresh's
        // own onNext notifies the adapter again once it does.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isloadmore = true;
                smart.setEnableAutoLoadMore(isloadmore);
                page = 1;
                String trim = searchEdit.getText().toString().trim();
                sliet.clear();
                refresh(trim);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                sadapter.notifyDataSetChanged();
            }
        });
        // Load-more advances page before it sends the request, so the first load-more after a
        // search asks for page 2. When isloadmore is false, no request is sent and only a toast
        // appears.
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (isloadmore) {
                    page++;
                    loadmore(searchEdit.getText().toString().trim());
                } else {
                    ToastUtil.getInstance("没有更多了");
                }
                // The indicator is finished right away, and loadmore appends to sliet later, when
                // its response comes in.
                refreshLayout.finishLoadmore();
                sadapter.notifyDataSetChanged();
            }
        });
        // 点击条目打开问卷或资讯详情
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A ctype of 2 opens SurveyActivity2, while any other value, or null, opens
                // NewsDetailActivity. The item travels as the "data" extra, and putExtra accepts
                // it only because the item type is Serializable or Parcelable.
                if (sliet.get(position).getCtype() != null) {
                    if (sliet.get(position).getCtype() == 2) {
                        Intent intent = new Intent(MyApplication.sAppContext, SurveyActivity2.class);
                        intent.putExtra("data", sliet.get(position));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyApplication.sAppContext, NewsDetailActivity.class);
                        intent.putExtra("data", sliet.get(position));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(MyApplication.sAppContext, NewsDetailActivity.class);
                    intent.putExtra("data", sliet.get(position));
                    startActivity(intent);
                }
            }
        });
        // Requesting focus together with SOFT_INPUT_STATE_VISIBLE brings up the keyboard when the
        // screen opens.
        searchEdit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // 首页搜索框带来的内容（"content"）直接搜索
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) searchEdit.setText(getIntent().getStringExtra("content"));
    }

    /**
     * The editor action only hides the keyboard and records the term in the history. The search
     * itself is started by the text watcher on every edit.
     */
    private void initSearch() {
        notice.setVisibility(View.GONE);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // 判断是否是“回车键”
                if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索(你的动作)
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        //获得输入框的值
                        if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                            // An empty history simply takes the term, and a non-empty one goes
                            // through the loop below, which both trims and inserts.
                            if (listss.size() == 0) {
                                listss.add(searchEdit.getText().toString().trim());
                            } else {
                                // On each pass, if the list holds more than nine terms, the entry
                                // at index 9 is removed. Otherwise the term goes to the front,
                                // unless the list's string form already contains it. The insert
                                // makes the next pass see the term, so it is added only once.
                                // Example: ["a"] plus "b" gives ["b","a"]. Because the check works
                                // on text, "头" is not added while "头疼" is already saved.
                                for (int i = 0; i < listss.size(); i++) {
                                    if (listss.size() > 9) {
                                        listss.remove(9);
                                    } else {
                                        if (!listss.toString().trim().contains(searchEdit.getText().toString().trim())) {
                                            listss.add(0, searchEdit.getText().toString().trim());
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Returning true consumes Send and Enter, so the default handling for them is
                    // skipped. Other actions fall through with false.
                    return true;
                }
                return false;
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
            public void afterTextChanged(Editable editable) {
                // Clearing the box switches back to the history panel and hides the results.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    history.setVisibility(View.VISIBLE);
                    smart.setVisibility(View.GONE);
                } else {
                    // Each edit clears the results and sends a new request for page 1. Responses
                    // for earlier text are ignored when they arrive.
                    sliet.clear();
                    adapter.notifyDataSetChanged();
                    history.setVisibility(View.GONE);
                    smart.setVisibility(View.VISIBLE);
                    page = 1;
                    isloadmore = true;
                    // page is reset before getDate is called because getDate reads it to build the
                    // request.
                    getDate(searchEdit.getText().toString().trim());
                    // Both features are re-enabled because an earlier load-more may have switched
                    // paging off.
                    smart.setEnableRefresh(true);//启用刷新
                    smart.setEnableLoadMore(true);//启用加载
                }

            }
        });
    }

    /**
     * Fetches the page held in page, with 10 items, for searchText, and appends the results on the
     * main thread. Success is judged by getCount() rather than getCode(): a count of 0 empties the
     * list and shows errView. A network failure only shows a toast.
     */
    private void getDate(String searchText) {
        Observable<NewsInfo> search = NetBaseUtil.getInstance().getSearch(page, "10", searchText);
        search.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewsInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("网络错误，稍后重试");
            }

            @Override
            public void onNext(NewsInfo newsInfo) {
                if (!searchText.equals(searchEdit.getText().toString().trim())) {
                    return;
                }
                if (newsInfo.getCount() > 0) {
                    sliet.addAll(newsInfo.getData());
                    sadapter.notifyDataSetChanged();
                    errView.setVisibility(View.GONE);
                } else {
                    sliet.clear();
                    sadapter.notifyDataSetChanged();
                    errView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Appends the next page of results. When the code is 0 and the page is empty, paging ends:
     * isloadmore is cleared and load-more is disabled. A nonzero code also disables load-more.
     */
    private void loadmore(String searchText) {
        Observable<NewsInfo> search = NetBaseUtil.getInstance().getSearch(page, "10", searchText);
        search.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewsInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("网络繁忙，请稍后重试");
            }

            @Override
            public void onNext(NewsInfo newsInfo) {
                if (newsInfo.getCode() == 0) {
                    if (newsInfo.getData().size() > 0) {
                        sliet.addAll(newsInfo.getData());
                        sadapter.notifyDataSetChanged();
                    } else {
                        isloadmore = false;
                        ToastUtil.getInstance("没有更多了");
                        smart.finishLoadmore();
                        smart.setEnableLoadMore(false);
                    }
                } else {
                    smart.setEnableLoadMore(false);
                    ToastUtil.getInstance("网络繁忙，请稍后重试");
                }
            }
        });

    }

    /**
     * Reloads page 1 after onRefresh has reset page and cleared sliet. Data is appended only when
     * the code is 0, and errView keeps its current visibility.
     */
    private void refresh(String s) {
        Observable<NewsInfo> search = NetBaseUtil.getInstance().getSearch(page, "10", s);
        search.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewsInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("网络繁忙，请稍后重试");
            }

            @Override
            public void onNext(NewsInfo newsInfo) {
                if (newsInfo.getCode() == 0) {
                    sliet.addAll(newsInfo.getData());
                    sadapter.notifyDataSetChanged();
                }
            }
        });
    }
    private void requset() {
        history.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back finishes without saving here, and onDestroy writes the history anyway.
            case R.id.arrow_back:
                finish();
                break;
            // Cancel saves the history before finishing, and onDestroy then writes it a second
            // time.
            case R.id.cancle:
                String hisSearchStr = GsonProvider.toJson(listss);
                MyApplication.mSpEditor.putString("listStr", hisSearchStr).apply();
                finish();
                break;
            // Delete empties the history and persists the empty list at once. It then clears the
            // results and leaves the screen.
            case R.id.delete:
                listss.clear();
                String mListStr = GsonProvider.toJson(listss);
                MyApplication.mSpEditor.putString("listStr", mListStr).apply();
                sliet.clear();
                sadapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                finish();
                break;
        }
    }

    /**
     * Saves the history on teardown, so leaving by back, cancel or delete keeps the terms added in
     * this session.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        String hisSearchStr = GsonProvider.toJson(listss);
        MyApplication.mSpEditor.putString("listStr", hisSearchStr).apply();
    }

    /**
     * A BaseAdapter version of the history rows. It inflates hiss_grid fresh for each row instead
     * of reusing convertView.
     */
    public class myHisAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return listss.size();
        }

        @Override
        public Object getItem(int position) {
            return listss.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View inflate = View.inflate(null, R.layout.hiss_grid, null);
            TextView textView = inflate.findViewById(R.id.name);
            textView.setText(listss.get(position).toString().trim());
            return inflate;
        }
    }

    /**
     * The RecyclerView adapter for the history grid. It keeps no list of its own and reads listss
     * directly, so any change to listss has to be followed by a notify call.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private OnVerticalItemClicker listener;

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText(listss.get(position));
            // The click passes the position captured at bind time to the listener set in
            // initListener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClicks(view, position);
                    }
                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(SearchActivity.this).inflate(R.layout.hiss_grid, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            return listss.size();
        }

        public void setListener(OnVerticalItemClicker listener) {
            this.listener = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.name);

            }
        }
    }

    /**
     * A LinkedList that caps its size by dropping the oldest element whenever add(T) would exceed
     * capacity. Only add(T) is overridden, so add(int, T), addFirst and addAll keep no cap.
     * Example: with a capacity of 9, the tenth add removes the first element and then appends.
     */
    public static class FixSizeLinkedList<T> extends LinkedList<T> {
        private static final long serialVersionUID = 3292612616231532364L;

        private int capacity;

        public FixSizeLinkedList(int capacity) {
            this.capacity = capacity;
        }

        @Override
        public boolean add(T e) {
            // 如果Fix size已达上限值，则先进先出
            if (size() + 1 > capacity) {
                super.removeFirst();
            }
            return super.add(e);
        }

        /**
         * Builds a list with capacity 9 and adds four strings. Four is under the cap, so nothing
         * is evicted.
         */
        public void main(String[] args) {
            FixSizeLinkedList<String> fixSizeLinkedList = new FixSizeLinkedList<>(9);
            fixSizeLinkedList.add("1234");
            fixSizeLinkedList.add("234");
            fixSizeLinkedList.add("34");
            fixSizeLinkedList.add("4");
        }
    }
}
