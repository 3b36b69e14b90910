/*
 * Loads a notice list for the signed-in user's phone, or with an empty id when signed out, and
 * shows it in a pull-to-refresh list. Rows open MessageDetailActivity. initview binds views and
 * creates noticeList, and init then fetches. getList fills in views from the response while
 * guarding against a detached fragment. A static reference follows the fragment that last built
 * its view.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Activity.MessageDetailActivity;
import com.sybera.com.Adapter.NoticeAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.NoticeBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtools.RxNetTool;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportFragment extends BaseFragment {

    private NoticeAdapter adapter;
    //保存于通知实体类对象集合
    private List<NoticeBean.DataBean> noticeList;

    /**
     * Set by getInstance and also replaced in initview; onDestroyView always clears it, and
     * onDestroy clears it only when it is this instance.
     */
    private static ReportFragment reportFragment;

    @BindView(R.id.smartsugar)
    SmartRefreshLayout smartsugar;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;

    @Override
    public int getlayoutId() {
        return R.layout.message_notice;
    }

    @Override
    public void init() {
        // 根据登录状态获取通知列表
        fetchNoticeList();
    }
    
    /**
     * 根据登录状态获取通知列表
     */
    private void fetchNoticeList() {
        // Read on each fetch, so a refresh after a login or logout sends the id that matches the
        // current state.
        boolean isLogin = (boolean) MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);

        if (isLogin) {
            LoginUser.DatasBean loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
            // Falls back to an empty id when no user is stored, as the signed-out branch does.
            String phone = loginUser == null ? "" : loginUser.getPhone();
            getList(phone);
        } else {

            getList("");
        }
    }

    /**
     * Lazily creates the shared instance; newInstance skips this and returns an untracked one.
     */
    public static ReportFragment getInstance() {
        if (reportFragment == null) {
            synchronized (ReportFragment.class) {
                if (reportFragment == null) {
                    reportFragment = new ReportFragment();
                }
            }
        }
        return reportFragment;
    }

    /**
     * r_id is a phone number or empty. The whole list arrives in one response, so each success
     * replaces noticeList rather than adding a page to it.
     */
    public void getList(String r_id) {
        addSubscription(NetBaseUtil.getInstance().NoticeList(r_id, Constant.APP_TYPE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<NoticeBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // 检查Fragment是否已分离，避免空指针异常
                if (!isAdded()) {
                    return;
                }
                // The toast text depends on whether the device has a network at all.
                if (RxNetTool.isNetworkAvailable(MyApplication.sAppContext))
                    RxToast.error("请求失败，请稍后重试");
                else RxToast.error("网络错误,请检查网络");
                if (smartsugar != null) {
                    smartsugar.finishRefresh(false);
                    // Load-more stays off after a failure because the list never pages.
                    smartsugar.setEnableLoadMore(false);
                }
                if (errView != null) {
                    // Already shown notices stay visible; the error view appears only when nothing
                    // has loaded yet.
                    int visibility = (noticeList == null || noticeList.isEmpty()) ? View.VISIBLE : View.GONE;
                    errView.setVisibility(visibility);
                }
            }

            @Override
            public void onNext(NoticeBean s) {
                // 检查Fragment是否已分离，避免空指针异常
                if (!isAdded()) {
                    return;
                }
                if (s.getCode() == 0) {
                    if (smartsugar != null)
                        smartsugar.finishRefresh(true);
                    List<NoticeBean.DataBean> temp;
                    temp = s.getData();
                    if (temp != null) {
                        if (!temp.isEmpty()) {
                            // Replaced rather than appended, so repeated refreshes do not
                            // duplicate rows.
                            noticeList.clear();
                            View errView = ReportFragment.this.errView;
                            if (errView != null) errView.setVisibility(View.GONE);
                            noticeList.addAll(temp);
                            adapter.notifyDataSetChanged();
                            if (smartsugar != null) {
                                smartsugar.setEnableFooterFollowWhenLoadFinished(true);
                                // The footer shows no-more-data at once, since one response holds
                                // everything.
                                smartsugar.setNoMoreData(true);
                            }
                        } else {
                            if (smartsugar != null)
                                smartsugar.setNoMoreData(false);

                            // The earlier items are not cleared, so the error view is placed over
                            // whatever was loaded before.
                            View errView = ReportFragment.this.errView;
                            if (errView != null) errView.setVisibility(View.VISIBLE);

                        }
                    } else {
                        // A success code with null data is treated as a failure.
                        RxToast.normal("请稍后重试");
                        View errView = ReportFragment.this.errView;
                        if (errView != null) errView.setVisibility(View.VISIBLE);

                    }

                } else {
                    RxToast.normal("请稍后重试");

                    if (smartsugar != null) {
                        // A non-zero code ends the refresh as failed but does not disable
                        // load-more, unlike onError.
                        smartsugar.finishRefresh(false);
                        smartsugar.setNoMoreData(false);
                    }
                    View errView = ReportFragment.this.errView;
                    if (errView != null) errView.setVisibility(View.VISIBLE);


                }
            }
        }));
    }

    /**
     * 初始化视图：适配器、点击监听器以及SmartRefreshLayout的下拉刷新监听器
     */
    @Override
    public void initview() {
        ButterKnife.bind(this, mRootView);
        // Keeps getInstance pointing at the fragment whose views are bound, even when it was made
        // by newInstance.
        reportFragment = this;
        arrowBack.setOnClickListener(v -> {
        });

        // Must exist before init's fetch, because onNext clears and fills it.
        noticeList = new ArrayList<>();

        // 初始化适配器
        adapter = new NoticeAdapter(noticeList, MyApplication.sAppContext);
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        list.setOnItemClickListener(
                (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
                    //调用消息通知详情页面，跳转到对应详情页面
                    // 检查Fragment是否已分离，避免空指针异常
                    if (!isAdded()) {
                        return;
                    }
                    Intent intent = new Intent(MyApplication.sAppContext, MessageDetailActivity.class);
                    // position indexes noticeList, the same list the adapter draws.
                    intent.putExtra("id", noticeList.get(position).getId());
                    startActivity(intent);
                }
        );
        // Pulling down re-reads the login state and fetches the full list again.
        smartsugar.setOnRefreshListener(refreshlayout -> {
            fetchNoticeList();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (reportFragment == this) {
            reportFragment = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared whenever the view goes away, even if the reference points at another instance.
        reportFragment = null;
    }

    /**
     * 通知列表的点击（SwitchClickListener 的默认分支）：打开通知详情
     */
    public static void handleItemClick(ReportFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        // Same behavior as the list's own item listener, but for a fragment that is passed in;
        // noticeList must already hold position.
        if (!fragment.isAdded()) {
            return;
        }
        Intent intent = new Intent(MyApplication.sAppContext, MessageDetailActivity.class);
        intent.putExtra("id", fragment.noticeList.get(position).getId());
        fragment.startActivity(intent);
    }

    public static ReportFragment newInstance() {
        return new ReportFragment();
    }

    /**
     * 登录状态回调
     */
    public void onLoginChanged(boolean changed) {
        // changed is ignored; any state change re-fetches, and exceptions are logged instead of
        // thrown.
        try {
            // 检查Fragment是否已分离，避免空指针异常
            if (!isAdded()) {
                return;
            }
            // 监听到登录状态变化，重新获取通知列表
            fetchNoticeList();
        } catch (Exception e) {
            LogUtil.e("ReportFragment", "onLoginChanged异常", e);
        }
    }

    @Override
    public void onLazyLoad() {

    }
}
