/*
 * Runs a scratch-card draw screen. It shows a coin balance passed in by the starting intent, a
 * horizontally auto-scrolling strip of past winners, and a covered card that sends a draw request
 * when tapped. onCreate binds the views, wires the clicks and fills the strip from one network
 * call. Taps on the card or the again button go through requestDraw, whose reply either reveals
 * the prize image and the new balance or restores the card. A successful balance is also written
 * into the cached login user and pushed to the personal-center fragment. The scroll loop runs
 * between onResume and onStop, and an open draw request is cancelled in onDestroy.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sybera.com.Adapter.AwardAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Fragment.MyCenterFragmentNew;
import com.sybera.com.Modle.AwardDate;
import com.sybera.com.Modle.AwardResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.ScrapeView;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 抽奖页面
 */

public class AwardActivity extends HoleBaseActivity implements View.OnClickListener {

    /** 活动规则富文本 */
    private static final String RULE_HTML =
            "<font color='#666666' size='16sp'>"
            + "<br>1. 刮中健康币后将存入当前账户；请点击页面上方的交易明细查看。"
            + "<br>2. 中奖商品包邮，暂不支持偏远地区。"
            + "<br>3. 实物中奖后，平台工作人员7个工作日内与您联系。"
            + "<br>4. 本活动禁止注册多个账户等不正当手段，主办方有权取消异常用户的全部礼品。"
            + "<br>5. 本活动最终解释权归星河示例集团所有。"
            + "<br>6. 本活动由星河示例集团举办，与南湖街道样例诊所无关。"
            + "</font>";

    // ── 自动滚动参数 ──
    private static final int SCROLL_STEP_PX      = 3;    // 每次滚动像素
    /**
     * A 3 px step every 100 ms moves the winner strip about 30 px per second; both values feed
     * scrollRunnable.
     */
    private static final int SCROLL_INTERVAL_MS  = 100;  // 滚动间隔（毫秒）

    // ── 状态 ──
    private boolean           isRetryDraw       = false;
    /**
     * True while a draw request is in flight. requestDraw returns early while it is set, and both
     * onNext and onError clear it, so rapid taps send one request.
     */
    private boolean           isDrawing         = false;
    /**
     * Held so that onDestroy can unsubscribe, which keeps draw callbacks from touching the views
     * of a destroyed activity.
     */
    private Subscription      drawSubscription;
    /**
     * Read from the intent's award extra and used only to fill the balance label at start.
     */
    private long              currentHealthCoins;
    private LinearLayoutManager layoutManager;
    /**
     * Given to winnerAdapter when it is created; loadAwardList appends to this list and then calls
     * notifyDataSetChanged.
     */
    private List<AwardResponse.DatasBean> winnerList;
    private AwardAdapter      winnerAdapter;

    /** 自动轮播 Handler */
    private final Handler scrollHandler = new Handler(Looper.getMainLooper());
    /**
     * Scrolls the strip and re-posts itself, forming a loop on the main looper that only
     * removeCallbacks in onResume or onStop ends.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            recyclerWinners.scrollBy(SCROLL_STEP_PX, 0);
            scrollHandler.postDelayed(this, SCROLL_INTERVAL_MS);
        }
    };

    // ── 控件 ──
    @BindView(R.id.rel)
    RelativeLayout relRoot;
    @BindView(R.id.jj)
    StatusBarHeightView statusBarView;
    @BindView(R.id.arrow_back)
    ImageView ivBack;
    @BindView(R.id.health)
    TextView tvHealthCoins;
    @BindView(R.id.award_coin)
    TextView tvAwardCoin;
    @BindView(R.id.award_his)
    TextView tvAwardHistory;
    @BindView(R.id.award_red)
    TextView tvAwardRed;
    @BindView(R.id.recycle)
    RecyclerView recyclerWinners;
    @BindView(R.id.image_award1)
    ImageView ivAwardBg;
    @BindView(R.id.image_award)
    ImageView ivAwardResult;
    @BindView(R.id.scrape)
    ScrapeView scrapeView;
    @BindView(R.id.chou)
    TextView tvDraw;
    @BindView(R.id.layout)
    RelativeLayout layoutScratch;
    @BindView(R.id.again)
    TextView tvDrawAgain;
    @BindView(R.id.rule)
    TextView tvRule;
    @BindView(R.id.jiaoyi)
    LinearLayout layoutTransaction;
    @BindView(R.id.zhongjiang)
    LinearLayout layoutWinRecord;
    @BindView(R.id.hongbao)
    LinearLayout layoutRedPacket;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    // ── 生命周期 ──

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.award_activity);
        // Must follow setContentView, because binding finds the annotated views in the window's
        // view tree, and every later line uses those fields.
        ButterKnife.bind(this);

        // 初始化健康币显示
        currentHealthCoins = getIntent().getLongExtra("award", 0);
        // If the award extra is missing, the label shows 0.
        tvHealthCoins.setText(String.valueOf(currentHealthCoins));

        // 初始化规则文本
        tvRule.setText(Html.fromHtml(RULE_HTML));

        // The adapter must exist before loadAwardList runs, because its callback adds to
        // winnerList and notifies winnerAdapter.
        initWinnerRecycler();
        initListeners();
        loadAwardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 避免未经过 onStop 再次 onResume 时重复投递
        scrollHandler.removeCallbacks(scrollRunnable);
        // The first scroll step happens one interval after resume.
        scrollHandler.postDelayed(scrollRunnable, SCROLL_INTERVAL_MS);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the loop while the screen is hidden; onResume starts it again.
        scrollHandler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onDestroy() {
        // drawSubscription stays null until the first draw request, hence the check.
        if (drawSubscription != null) {
            drawSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    // ── 初始化 ──

    private void initListeners() {
        // All six views route to onClick, which tells them apart by view id.
        ivBack.setOnClickListener(this);
        layoutScratch.setOnClickListener(this);
        tvDrawAgain.setOnClickListener(this);
        layoutTransaction.setOnClickListener(this);
        layoutWinRecord.setOnClickListener(this);
        layoutRedPacket.setOnClickListener(this);
    }

    /** 初始化中奖信息横向列表 */
    private void initWinnerRecycler() {
        winnerList = new ArrayList<>();
        // Horizontal and not reversed, so the positive x step in scrollRunnable advances toward
        // later entries.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerWinners.setLayoutManager(layoutManager);
        winnerAdapter = new AwardAdapter(this, winnerList);
        recyclerWinners.setAdapter(winnerAdapter);
    }

    // ── 数据请求 ──

    /** 加载中奖信息列表 */
    private void loadAwardList() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // observer can touch views directly.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance()
                .getAward(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AwardResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("网络错误，请稍后重试");
                    }

                    @Override
                    public void onNext(AwardResponse response) {
                        // A reply counts as valid only with code 0 and a non-null data list.
                        // Anything else gets the same toast as a transport error.
                        if (response.getResp_code() == 0 && response.getDatas() != null) {
                            for (AwardResponse.DatasBean item : response.getDatas()) {
                                // Entries that carry the no-prize name are dropped, so the strip
                                // shows only real wins; for example, three entries including one
                                // no-prize entry add two rows.
                                if (!"未中奖".equals(item.getAwardName())) {
                                    winnerList.add(item);
                                }
                            }
                            winnerAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.getInstance("网络错误，请稍后重试");
                        }
                    }
                });
    }

    /** 点击抽奖后请求服务器获取结果 */
    private void requestDraw() {
        // Guards against overlapping draws from repeated taps on the card or the again button.
        if (isDrawing) {
            return;
        }
        isDrawing = true;
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        drawSubscription = NetBaseUtil.getInstance()
                .getAwardS(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AwardDate>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Cleared here as well; otherwise a failed request would leave every later
                        // draw blocked.
                        isDrawing = false;
                        ToastUtil.getInstance("网络错误，请稍后重试");
                    }

                    @Override
                    public void onNext(AwardDate response) {
                        isDrawing = false;
                        // Code 0 with data reveals the prize; any other reply goes to
                        // onDrawFailed.
                        if (response.getResp_code() == 0 && response.getDatas() != null) {
                            onDrawSuccess(response.getDatas());
                        } else {
                            onDrawFailed();
                        }
                    }
                });
    }

    // ── 抽奖结果处理 ──

    /** 抽奖失败 */
    private void onDrawFailed() {
        // Shows the cover and the draw button again so that the user can tap once more.
        layoutScratch.setVisibility(View.VISIBLE);
        tvDraw.setVisibility(View.VISIBLE);
        // Every non-success reply, whatever its code, is reported with this balance message.
        ToastUtil.getInstance("您的健康币余额不足，无法参与抽奖");
    }

    /** 抽奖成功 - 更新画面+本地数据 */
    private void onDrawSuccess(AwardDate.DatasBean data) {
        // Hiding the cover and the draw button exposes ivAwardResult, where the prize image is
        // loaded.
        tvDraw.setVisibility(View.GONE);
        layoutScratch.setVisibility(View.GONE);

        // 加载中奖图片
        Glide.with(this).load(data.getImgUrl()).into(ivAwardResult);

        // 服务器返回的健康币余额
        long replyHealthcoin = data.getHealthBills();

        // 更新当前显示的健康币余额
        tvHealthCoins.setText(String.valueOf(replyHealthcoin));

        // 同步更新本地缓存
        LoginUser.DatasBean user = FileUtils.getLoginUser(this);
        // When no cached user exists, only the label changes and nothing is saved.
        if (user != null) {
            user.setHealthCurrency(replyHealthcoin);
            // Saved under the loginUser key with the server's balance, so code that reads the
            // cached user sees the new figure.
            FileUtils.saveObject(this, "loginUser", user);
        }

        // 通知个人中心刷新
        MyCenterFragmentNew.getInstance().onLoginChanged(true);
    }

    // ── 点击事件 ──

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // These ids must match the @BindView ids, since the listeners are set on those bound
        // views.
        if (id == R.id.arrow_back) {                          // ivBack
            finish();

        } else if (id == R.id.layout) {                   // 点击开始刮奖
            isRetryDraw = false;
            requestDraw();

        } else if (id == R.id.again) {                    // 再抽一次
            isRetryDraw = true;
            layoutScratch.setVisibility(View.VISIBLE);
            // After showing the cover again, this calls init on the scratch view and invalidate to
            // schedule a redraw, then requests a new draw.
            scrapeView.init();
            scrapeView.invalidate();
            requestDraw();

        } else if (id == R.id.jiaoyi) {                   // 我的交易
            startActivity(new Intent(AwardActivity.this, AwardRecordActivity.class));

        } else if (id == R.id.zhongjiang) {               // 中奖记录
            startActivity(new Intent(AwardActivity.this, AwardCoinActivity.class));

        } else if (id == R.id.hongbao) {                  // 红包
            // The red-packet entry opens no screen and only shows a toast.
            ToastUtil.getInstance("功能火速建设中~");
        }
    }
}
