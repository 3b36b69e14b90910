/*
 * Shows a list of medicines loaded from the server ten at a time, with pull-to-refresh, load-more
 * and a text search. The three loaders (getdatas for refresh, getdata for load-more, GetSearch for
 * search) share listdata, page and the adapter. Refresh and search clear the list and fetch again,
 * while load-more appends the next page. Each loader reads the access token from shared
 * preferences, runs the request on the io scheduler and handles the result on the main thread,
 * showing errView when the request fails or returns no rows. Tapping a row opens
 * MedicineDetailActivity with that row's DataBean.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.MedicineAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.MedicinevModle;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicineActivity extends HoleBaseActivity implements View.OnClickListener{
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.team)
    ListView team;
    @BindView(R.id.list_smart_)
    SmartRefreshLayout listSmart;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.serch_button)
    TextView serchButton;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    /**
     * Backing list for the adapter and the source for item clicks by position; loaders change it
     * in place and then call notifyDataSetChanged.
     */
    private List<MedicinevModle.DataBean>listdata=new ArrayList<>();
    private MedicineAdapter adapter;
    /**
     * Page number sent with each request; refresh and search set it to 1 and load-more raises it
     * by one.
     */
    public int page;
    public final int pageSize=10;

    /**
     * Fresh search for the given text. It does not reset page itself, so callers that start a new
     * search should set page to 1 first; the search button and editor action do so.
     */
    private void GetSearch(String content){
        // Clearing and notifying before the request empties the visible list while the search is
        // running.
        listdata.clear();
        adapter.notifyDataSetChanged();
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The query is the content argument, not a fresh read of the search box, so the caller
        // decides what text is sent.
        Observable<MedicinevModle> medicine = NetBaseUtil.getInstance().GetMedicineList(token,page+"",pageSize+"",content,0);
        medicine.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MedicinevModle>() {
                    @Override
                    public void onCompleted() {
                        listSmart.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(MedicinevModle modle) {
                        // Only code 0 counts as success; a nonzero code, null data or an empty
                        // list all show errView instead of rows.
                        if (modle.getCode()==0){
                            if (modle.getData()!=null&&modle.getData().size()>0){
                                errView.setVisibility(View.GONE);
                                listdata.addAll(modle.getData());
                                adapter.notifyDataSetChanged();
                            }else{
                                errView.setVisibility(View.VISIBLE);
                            }
                        }else{
                            errView.setVisibility(View.VISIBLE);
                        }

                    }
                });


    }

    private void getdata() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Uses the current search box text, so load-more continues whichever search, or the
        // unfiltered list, is showing.
        Observable<MedicinevModle> medicine=NetBaseUtil.getInstance().GetMedicineList(token,page+"",pageSize+"",searchEdit.getText().toString(),0);
        medicine.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<MedicinevModle>() {
                    @Override
                    public void onCompleted() {
                        // Runs only on success. On error onError finishes load-more itself.
                        listSmart.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        page--;
                        listSmart.finishLoadmore();
                        ToastUtil.getInstance("\u6ca1\u6709\u66f4\u591a\u4e86");
                    }

                    @Override
                    public void onNext(MedicinevModle modle) {
                        if (modle.getCode()==0){
                            // Null data shows the toast, while an empty list appends nothing and
                            // shows no message.
                            if (modle.getData()!=null){
                                if (modle.getData().size()>0){
                                    listdata.addAll(modle.getData());
                                    adapter.notifyDataSetChanged();
                                }
                            }else {
                                ToastUtil.getInstance("\u6ca1\u6709\u66f4\u591a\u4e86");
                            }

                        }else {
                            // A nonzero code turns load-more off; it is turned back on only when a
                            // refresh completes in getdatas.
                            listSmart.setEnableLoadMore(false);
                            ToastUtil.getInstance("\u6ca1\u6709\u66f4\u591a\u4e86");
                        }

                    }
                });
    }

    /**
     * Refresh loader; onRefresh clears listdata and sets page to 1 before calling it, so it only
     * appends page 1.
     */
    private void getdatas(){
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Observable<MedicinevModle>medicine= NetBaseUtil.getInstance().GetMedicineList(token,page+"",pageSize+"",searchEdit.getText().toString(),0);
        medicine.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<MedicinevModle>() {
                    @Override
                    public void onCompleted() {
                        listSmart.finishRefresh();
                        // Turns load-more back on in case an earlier load-more response disabled
                        // it.
                        listSmart.setEnableLoadMore(true);
                    }

                    // On error the refresh indicator is finished and errView is shown.
                    @Override
                    public void onError(Throwable e) {
                        listSmart.finishRefresh();
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(MedicinevModle modle) {
                        if (modle.getCode()==0){
                            if (modle.getData()!=null&&modle.getData().size()>0){
                                errView.setVisibility(View.GONE);
                                listdata.addAll(modle.getData());
                                adapter.notifyDataSetChanged();
                            }else {
                                errView.setVisibility(View.VISIBLE);
                            }
                        }else {
                            errView.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }
    private void initView (){
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the box triggers a request: page 1 is fetched with empty text,
                // which brings back the unfiltered list. Typing text starts no search on its own.
                if (TextUtils.isEmpty(s.toString())){
                    listdata.clear();
                    page=1;
                    errView.setVisibility(View.GONE);
                    GetSearch(searchEdit.getText().toString());
                }
            }
        });
        listSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request and is rolled back if the request fails,
                // so a failed page is requested again next time.
                page++;
                getdata();
            }
        });
        listSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared, the page is reset and errView is hidden before the request,
                // so a successful refresh shows only page 1.
                listdata.clear();
                adapter.notifyDataSetChanged();
                page=1;
                errView.setVisibility(View.GONE);
                getdatas();
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medicine_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        arrowBack.setOnClickListener(this);
        // The adapter gets the same listdata instance, which is why in-place changes followed by
        // notifyDataSetChanged update the ListView.
        adapter=new MedicineAdapter(this,listdata);
        team.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's send action and an Enter key, hiding the soft
                // keyboard before anything else.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //隐藏键盘
                    ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // A hardware Enter sends both a key-down and a key-up; the down is consumed
                    // here so the search runs only once, on the up.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // Empty text starts no search, but the action is still consumed by returning
                    // true.
                    if (!TextUtils.isEmpty(searchEdit.getText())){
                        page=1;
                        GetSearch(searchEdit.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        initView();
        // autoRefresh fires the refresh listener registered in initView, which loads page 1;
        // initView must therefore be called first.
        listSmart.autoRefresh();
        serchButton.setOnClickListener(this);
        team.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(MedicineActivity.this,MedicineDetailActivity.class);
                // The row's DataBean goes under the key "id", which MedicineDetailActivity reads
                // back with getSerializableExtra.
                intent.putExtra("id",(Serializable)listdata.get(i));
                startActivity(intent);
            }
        });
        // The search box takes focus and the soft keyboard is asked to show as soon as the screen
        // opens.
        searchEdit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.arrow_back:
                finish();
                break;
            case R.id.serch_button:
                // Empty text only shows a toast; otherwise page is reset to 1 before the search,
                // as GetSearch requires.
                if (TextUtils.isEmpty(searchEdit.getText())){
                    ToastUtil.getInstance("\u8bf7\u8f93\u5165\u836f\u54c1\u540d\u79f0\u67e5\u8be2");
                }else {
                    page=1;
                    GetSearch(searchEdit.getText().toString());
                }
                break;
            default:
                break;

        }

    }
}
