/*
 * Shows a pull-to-refresh, paged list of doctors from the server, filtered by a name typed into
 * the search box. refreshstart loads page 1 and replaces the list, and loadmore appends the next
 * page. Both share isRequesting, isloadmore, start and totalCount, which keep requests from
 * overlapping and stop paging when a page is short or the list reaches the server count. Typing,
 * the search button and the keyboard's send or Enter key each set fullname and restart from page
 * 1. Each loaded doctor's photo and name are cached in MMKV, and a remark fetch runs per doctor.
 * Tapping a row opens an IM chat, while its more button opens the detail screen.
 */
package com.sybera.com.Fragment;

import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Activity.DoctorDetailActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DoctorListResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DoctorListFragment extends Fragment implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;

    public Unbinder unbinder;


    @BindView(R.id.jj)
    StatusBarHeightView statusBar;

    /**
     * Backing list for the adapter; refreshes clear and refill it in place instead of replacing
     * it, so it must exist before getdate builds the adapter.
     */
    private List<DoctorListResponse.DataBean> doctorlists;



    private DoctorAdapter adapter;
    @BindView(R.id.doctor_list)
    RecyclerView doctorList;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * False once an empty page, a short page or the server count shows nothing is left;
     * refreshstart sets it back to true.
     */
    private boolean isloadmore = true;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.serch_button)
    TextView serchButton;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    /**
     * Set while a list request is in flight. refreshstart and onLoadmore start nothing new while
     * it is true, and every onNext and onError of those requests clears it.
     */
    private boolean isRequesting = false;
    /**
     * 1-based number of the last page loaded; loadmore asks for start + 1 and stores it only after
     * a non-empty page arrives.
     */
    private int start = 1;
    /**
     * Search term sent with every request; null until the text changes or a search runs, and
     * passed on as is.
     */
    private String fullname;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_clear)
    ImageButton search_clear;
    /**
     * Total count the server reported on the last successful refresh; stays 0 until then.
     */
    private int totalCount = 0;
    /**
     * Rows requested per page, sent as a string; a page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 100;


    /**
     * Tracks a request so cancelRequests and onDestroyView can unsubscribe it.
     */
    private void addSubscription(Subscription subscription) {
        if (mSubscriptions != null) {
            mSubscriptions.add(subscription);
        }
    }

    /**
     * Acts only while a request runs. Clearing unsubscribes every tracked request, so their
     * callbacks never reset isRequesting; that reset happens here, along with stopping both
     * indicators, or the refreshstart guard would block all later searches.
     */
    private void cancelRequests() {
        if (isRequesting && mSubscriptions != null) {
            mSubscriptions.clear();
            isRequesting = false;
            smartLayout.finishRefresh();
            smartLayout.finishLoadmore();
        }
    }

    /**
     * Attaches the adapter with a vertical layout manager; must run after doctorlists is created
     * and before onCreateView sets adapter listeners.
     */
    private void getdate() {


        adapter = new DoctorAdapter(R.layout.doctorlist_item, doctorlists);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        doctorList.setLayoutManager(mLayoutManager);
        doctorList.setAdapter(adapter);

    }


    /**
     * Inner (non-static) class, so it can call the fragment's getActivity and startActivity.
     */
    public class DoctorAdapter extends BaseQuickAdapter<DoctorListResponse.DataBean, BaseViewHolder> {


        public DoctorAdapter(int layoutResId, List<DoctorListResponse.DataBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one doctor row. Rows are reused, so the type text is cleared when the title
         * code is empty.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, final DoctorListResponse.DataBean item) {

            CircleImageView icon = helper.getView(R.id.icon_content);
            TextView title = helper.getView(R.id.title);
            TextView subtitle = helper.getView(R.id.introduction);
            TextView type = helper.getView(R.id.type);
            TextView more = helper.getView(R.id.btn_more);

            // Transparent color and zero width, so the avatar shows no ring.
            icon.setBorderColor(0x00000000);
            icon.setBorderWidth(0);


            if (!TextUtils.isEmpty(item.getPhoto())) {
                String url;

                // Values containing "http" are used as full URLs; others are treated as paths,
                // e.g. photo "a.jpg" becomes NetBaseUtil.Urlhead + NetBaseUtil.picture + "a.jpg".
                if (item.getPhoto().contains("http")) {
                    url = item.getPhoto();
                } else {
                    url = NetBaseUtil.Urlhead + NetBaseUtil.picture + item.getPhoto();
                }

                Glide.with(getActivity())
                        .load(url).placeholder(R.drawable.avgen)
                        .into(icon);
            } else {

                // The default avatar is loaded explicitly, so a reused row does not keep the
                // previous doctor's image.
                Glide.with(getActivity())
                        .load(R.drawable.avgen)
                        .into(icon);

            }
            helper.setText(R.id.title, item.getFullName())
                    .setText(R.id.introduction, item.getSiteName());
            if (!TextUtils.isEmpty(item.getProfessionalTitle())) {

                String profession;
                // Codes "1" to "4" map to fixed role labels; any other code shows an empty label.
                switch (item.getProfessionalTitle()) {

                    case "1":
                        profession = "全科医生";
                        break;
                    case "2":
                        profession = "全科护士";
                        break;
                    case "3":
                        profession = "防保人员";
                        break;
                    case "4":
                        profession = "防保医生";
                        break;
                    default:
                        profession = "";
                        break;
                }
                helper.setText(R.id.type, profession);
            } else {
                helper.setText(R.id.type, "");
            }

            // A new listener is set on each bind, so the button opens the doctor this row now
            // shows. The DataBean goes in as the "doctor" extra, so it must be Serializable or
            // Parcelable.
            helper.getView(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
                    intent.putExtra("doctor",item);
                    startActivity(intent);

                }
            });
        }

        // 供 PushSwitchCallback（kind 0）调用：与 btn_more 的点击相同，打开该医生的详情
        static void handleMoreClick(DoctorAdapter adapter, DoctorListResponse.DataBean item, View view) {
            // The view argument is not used; only item decides which detail screen opens.
            adapter.openDoctorDetail(item);
        }

        private void openDoctorDetail(DoctorListResponse.DataBean item) {
            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            intent.putExtra("doctor", item);
            startActivity(intent);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LogUtil.e("=========", "ReportFragment initview");
        View inflate = inflater.inflate(R.layout.doctorlist_fragment, container, false);
        unbinder = ButterKnife.bind(this, inflate);


        statusBar.setVisibility(View.GONE);


        doctorlists = new ArrayList<>();


        getdate();

        // Starts a refresh programmatically; the list itself is requested through onRefresh, which
        // is registered a few lines below.
        smartLayout.autoRefresh();
        init();

        arrowBack.setOnClickListener(this);
        smartLayout.setOnLoadmoreListener(this);
        smartLayout.setOnRefreshListener(this);

        // position indexes doctorlists directly, the list the adapter shows. A doctor without an
        // IM account gets a toast, and tapping one's own account does nothing. Otherwise
        // ChatActivity opens with chatType 1, the doctor's account as conversation id and the
        // stored access token.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String account = doctorlists.get(position).getImAccount();
                if (TextUtils.isEmpty(account)) {

                    ToastUtil.getInstance("该医师未上线！");
                } else if (!account.equals(EMClient.getInstance().getCurrentUser())) {

                    startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("chatType", 1)
                            .putExtra("conversationId", account).putExtra("isvisible",false).putExtra("accesstoken", MyApplication.mSp.getString("accesstoken", "")));
                }

            }
        });


        serchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank text searches with an empty name; otherwise the untrimmed text is sent,
                // unlike afterTextChanged, which trims.
                if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {

                    fullname = "";
                } else {
                    fullname = searchEdit.getText().toString();
                }

                start = 1;
                // cancelRequests is not called here, so while a request runs refreshstart returns
                // early and the click has no effect.
                refreshstart(fullname);


            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit starts a new search from page 1. A request still in flight is
            // cancelled first, so the latest text is always searched.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    // The clear button is shown only while there is non-blank text.
                    search_clear.setVisibility(View.GONE);

                    fullname="";
                    cancelRequests();
                    start = 1;
                    refreshstart(fullname);

                } else {

                    search_clear.setVisibility(View.VISIBLE);

                    fullname = editable.toString().trim();
                    cancelRequests();
                    start = 1;
                    refreshstart(fullname);



                }
            }
        });

        search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing the text fires afterTextChanged, which hides this button and reloads
                // the unfiltered list.
                searchEdit.getText().clear();

            }
        });

        return inflate;
    }

    //隐藏键盘
    private void init() {
        //软键盘回车键
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Delegates to handleEditorAction; the boolean tells the EditText whether the key
                // was consumed.
                return handleEditorAction(v, actionId, event);
            }
        });

    }

    /** ClickHandler 0 */
    public static boolean handleEditorAction(DoctorListFragment fragment, TextView v, int actionId, KeyEvent event) {
        // Static entry point that forwards to the given fragment's instance handler.
        return fragment.handleEditorAction(v, actionId, event);
    }

    /** ClearDataTask 0: the search button */
    public static void handleSearchClick(DoctorListFragment fragment, View view) {
        // Runs the search button's listener, so it behaves exactly like a tap, including the
        // empty-name search for blank text.
        fragment.serchButton.performClick();
    }

    /**
     * Handles the send action or an Enter key-down: hides the keyboard and, for non-empty text,
     * clears the list and searches from page 1. Returns true for those keys even with empty text,
     * so they are consumed; Enter key-up and other actions return false.
     */
    private boolean handleEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

            if (!TextUtils.isEmpty(searchEdit.getText())) {

                fullname = searchEdit.getText().toString();

                doctorlists.clear();
                start = 1;
                refreshstart(fullname);
            }
            return true;
        }
        return false;
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.serch_button:


                break;

        }
    }


    @Override
    public void onDestroyView() {
        // Unsubscribing before unbind keeps pending callbacks from touching smartLayout and the
        // adapter after the views are released. isRequesting is reset because those callbacks will
        // no longer clear it.
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.clear();

        }
        isRequesting = false;
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {


        // Paging already ended, so the layout is told there is no more data.
        if (!isloadmore) {

            refreshLayout.finishLoadmoreWithNoMoreData();

            return;
        }

        // A refresh or another page is loading, so the indicator stops instead of a second request
        // starting.
        if (isRequesting) {
            refreshLayout.finishLoadmore();
            return;
        }


        // Requests the page after the last one loaded, e.g. start 1 asks for page 2.
        loadmore(fullname, start + 1);


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads page 1 with the current search term; refreshstart ignores it while another
        // request runs.
        refreshstart(fullname);
    }


    /**
     * Fetches page start and appends it. The start field is updated only after a non-empty page,
     * so after an error the next load-more asks for the same page again.
     */
    private void loadmore(String fullname, int start) {

        // Uses totalCount from the last refresh; while it is 0, this check is skipped.
        if (totalCount > 0 && doctorlists.size() >= totalCount) {
            smartLayout.finishLoadmoreWithNoMoreData();

            return;
        }

        isRequesting = true;

        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");


        addSubscription(NetBaseUtil.getInstance().getDoctor(token, String.valueOf(start), String.valueOf(PAGE_SIZE),fullname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoctorListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRequesting = false;
                        smartLayout.finishLoadmore();
                        ToastUtil.getInstance("网络错误，稍后重试");

                    }

                    @Override
                    public void onNext(DoctorListResponse appointmentListResponse) {

                        smartLayout.finishLoadmore();
                        // Code 0 with non-null data counts as success; anything else shows a
                        // failure toast and leaves the list unchanged.
                        if (appointmentListResponse.getCode() == 0 && appointmentListResponse.getData() != null) {

                            // An empty page means the previous page was the last.
                            if (appointmentListResponse.getData().isEmpty()) {

                                isloadmore = false;
                                smartLayout.finishLoadmoreWithNoMoreData();
                            } else {
                                doctorlists.addAll(appointmentListResponse.getData());
                                adapter.notifyDataSetChanged();
                                DoctorListFragment.this.start = start;


                                // The literal 100 equals PAGE_SIZE. Example: with totalCount 250
                                // and 200 rows loaded, a page of 50 ends paging. While totalCount
                                // is 0, the second test holds for any list, so one appended page
                                // ends paging.
                                if (appointmentListResponse.getData().size() < 100 || doctorlists.size() >= totalCount) {
                                    isloadmore = false;
                                    smartLayout.finishLoadmoreWithNoMoreData();
                                }


                                // Each new doctor's remark is fetched and cached separately.
                                for (int i=0;i<appointmentListResponse.getData().size();i++){
                                    LogUtil.e("=========","loadmore"+appointmentListResponse.getData().get(i).getImAccount());
                                    fetchRemark(appointmentListResponse.getData().get(i).getImAccount());
                                }
                                for (int i=0;i<appointmentListResponse.getData().size();i++){
                                    LogUtil.e("=========",appointmentListResponse.getData().get(i).getImAccount());
                                    // Keys join the current IM user and the doctor's account, e.g.
                                    // user u1 and doctor d1 give "u1_d1_image" and
                                    // "u1_d1_nickname", the same keys DoctorNickObserver writes.
                                    MMKV.defaultMMKV().encode(EMClient.getInstance().getCurrentUser()+"_"+ appointmentListResponse.getData().get(i).getImAccount()+"_image",appointmentListResponse.getData().get(i).getPhoto());
                                    MMKV.defaultMMKV().encode(EMClient.getInstance().getCurrentUser()+"_"+appointmentListResponse.getData().get(i).getImAccount()+"_nickname",appointmentListResponse.getData().get(i).getFullName());
                                }

                            }
                        } else {
                            ToastUtil.getInstance("加载失败");
                        }
                        isRequesting = false;


                    }
                }));
    }

   /**
    * Loads page 1 for the given name and replaces the list. It returns at once while isRequesting
    * is set. Otherwise it resets isloadmore, the no-more-data state and start before the request,
    * so a new search can page again.
    */
   private void refreshstart(String fullname){



        if (isRequesting) {
            return;
        }

        isRequesting = true;


        isloadmore=true;
        smartLayout.setEnableLoadMore(true);
        smartLayout.resetNoMoreData();
        start = 1;

        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");


        addSubscription(NetBaseUtil.getInstance().getDoctor(token,"1",String.valueOf(PAGE_SIZE), fullname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoctorListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        isRequesting = false;
                        smartLayout.finishRefresh(false);
                        ToastUtil.getInstance("网络错误，稍后重试");
                    }

                    @Override
                    public void onNext(DoctorListResponse doctorListResponse) {

                        // The refresh indicator stops on every response, successful or not.
                        smartLayout.finishRefresh();
                        if (doctorListResponse.getCode() == 0 && doctorListResponse.getData() != null) {

                            // The list is replaced only on success, so a failed refresh keeps the
                            // old rows.
                            doctorlists.clear();
                            doctorlists.addAll(doctorListResponse.getData());

                            adapter.notifyDataSetChanged();

                            // The server's total for this search; it bounds later load-more calls.
                            totalCount = doctorListResponse.getCount();

                            // Example: 100 rows with totalCount 230 leave load-more on; 40 rows,
                            // or 100 rows with totalCount 100, switch it off.
                            if (doctorListResponse.getData().size() < PAGE_SIZE || doctorlists.size() >= totalCount) {
                                isloadmore = false;
                                smartLayout.setEnableLoadMore(false);
                            } else {
                                isloadmore = true;
                                smartLayout.setEnableLoadMore(true);
                            }
                            start = 1;

                            for (int i=0;i<doctorListResponse.getData().size();i++){
                                LogUtil.e("=========","loadmore"+doctorListResponse.getData().get(i).getImAccount());
                                fetchRemark(doctorListResponse.getData().get(i).getImAccount());
                            }
                            for (int i=0;i<doctorListResponse.getData().size();i++){
                                LogUtil.e("=========",doctorListResponse.getData().get(i).getImAccount());
                                MMKV.defaultMMKV().encode(EMClient.getInstance().getCurrentUser()+"_"+ doctorListResponse.getData().get(i).getImAccount()+"_image",doctorListResponse.getData().get(i).getPhoto());
                                MMKV.defaultMMKV().encode(EMClient.getInstance().getCurrentUser()+"_"+doctorListResponse.getData().get(i).getImAccount()+"_nickname",doctorListResponse.getData().get(i).getFullName());

                            }

                            // Only an empty result for a non-empty search term shows the no-match
                            // toast; an empty unfiltered list shows none.
                            if(doctorListResponse.getData().size()<=0&&!TextUtils.isEmpty(DoctorListFragment.this.fullname)){
                                RxToast.normal(String.format("没有\"搜到 %s\"相关医生",DoctorListFragment.this.fullname));

                            }



                        } else {
                            ToastUtil.getInstance("加载失败");
                        }
                        isRequesting = false;
                    }
                }));
    }

    /**
     * Caches the avatar and nickname of one IM account, fetched with the given token; results are
     * written by DoctorNickObserver.
     */
    public void getUserInfoAync(String id, String userToken) {

        // The request is tracked, so cancelRequests and onDestroyView also cancel it.
        addSubscription(com.hyphenate.easeui.utils.NetBaseUtil.getInstance().getImageNick(userToken, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DoctorNickObserver(id)));

    }

    /**
     * Caches the current user's remark for one account; the result is written by
     * DoctorRemarkObserver.
     */
    public final void fetchRemark(final  String username) {
        // Not added to mSubscriptions, so cancelRequests and onDestroyView leave it running; its
        // observer only writes to MMKV.
        com.hyphenate.easeui.utils.NetBaseUtil.getInstance().getRemark(username,EMClient.getInstance().getCurrentUser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DoctorRemarkObserver(username));
    }

}
