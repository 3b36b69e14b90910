/*
 * Debug screen for choosing the base URLs of three endpoints (the app API, the mini-program H5 API
 * and the H5 pages), and for toggling a security-check flag and release logging. Each endpoint
 * section has a RecyclerView and an edit text. The list holds preset URLs followed by custom URLs
 * kept in an MMKV string set, and tapping a row copies its URL into the edit text. The switch-all
 * button checks every non-empty field, writes each one to the app's shared preferences, stores new
 * URLs in MMKV, refreshes the status labels and finishes the task after three seconds so the user
 * restarts. Each list is sized to show every row instead of scrolling.
 */
package com.sybera.com.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvevan.hms_library.util.ConfigUrlUtils;
import com.sybera.com.Adapter.MyHuanJingApapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.QieHuanHuanJingBean;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EnvironmentSwitchActivity extends Activity {

    /**
     * One adapter per section; each is built over the matching list below, and click positions
     * index that same list.
     */
    private MyHuanJingApapter appAdapter;
    private MyHuanJingApapter tokenAdapter;
    private MyHuanJingApapter h5Adapter;

    private Button closeAnquanButton;
    private Button btnReleaseLogToggle;

    private TextView appUrlTextView;
    private TextView tokenUrlTextView;
    private TextView h5UrlTextView;

    /**
     * Edit texts hold the pending URL for each section; nothing is persisted until the switch-all
     * button reads them.
     */
    private EditText appEnvEditText;
    private EditText tokenEnvEditText;
    private EditText h5EnvEditText;

    /**
     * Final lists are filled in place by the init methods, so the adapters keep a valid reference
     * for the activity's whole life.
     */
    private final List<QieHuanHuanJingBean> appEnvList = new ArrayList<>();
    private final List<QieHuanHuanJingBean> tokenEnvList = new ArrayList<>();
    private final List<QieHuanHuanJingBean> h5EnvList = new ArrayList<>();

    /**
     * MMKV keys for the string sets of user-entered URLs, one set per section; the three keys must
     * stay distinct or the sections would share custom entries.
     */
    private static final String MMKV_APP_CUSTOM_LIST = "inputList";
    private static final String MMKV_TOKEN_CUSTOM_LIST = "tokenInputList";
    private static final String MMKV_H5_CUSTOM_LIST = "h5InputList";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment_switch);
        // Translucent status bar with dark icons; the layout is expected to leave room under it.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // 初始化基础View
        ((ImageView) findViewById(R.id.back_bar)).setOnClickListener(this::onBackClick);
        // Every view field must be assigned here before the setup and init calls below, which
        // dereference them immediately.
        closeAnquanButton = findViewById(R.id.close_anquan);
        btnReleaseLogToggle = findViewById(R.id.btn_release_log_toggle);
        appUrlTextView = findViewById(R.id.api_url_text_view);
        appEnvEditText = findViewById(R.id.environment_xuan_ze_edit_text);
        tokenUrlTextView = findViewById(R.id.token_api_url_text_view);
        tokenEnvEditText = findViewById(R.id.token_environment_xuan_ze_edit_text);
        h5UrlTextView = findViewById(R.id.h5_api_url_text_view);
        h5EnvEditText = findViewById(R.id.h5_environment_xuan_ze_edit_text);

        // Both buttons read their initial label from persisted state, so the text matches the
        // stored flag even after a restart.
        setupAnQuanButton();
        setupReleaseLogButton();
        ((Button) findViewById(R.id.button_switch_all)).setOnClickListener(this::onSwitchAllClick);

        // 初始化三个RecyclerView
        initAppSection();
        // Sections are built before the refresh calls, and each refresh only writes a label, so
        // the order between the three sections does not matter.
        initTokenSection();
        initH5Section();

        // 初始化显示文本
        refreshAppDisplay();
        refreshTokenDisplay();
        refreshH5Display();
    }

    /**
     * 展开RecyclerView，使其完整展示所有item，不使用滚动
     */
    private void expandRecyclerView(RecyclerView recyclerView, MyHuanJingApapter adapter) {
        // 禁用嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);
        // 使用post确保在布局完成后再测量高度
        recyclerView.post(() -> adjustRecyclerHeight(adapter, recyclerView));
    }

    /**
     * 切换单个环境：校验并保存地址，刷新显示后退出
     */
    private void handleSwitch(String url, String prefKey, TextView urlTextView, String label, String releaseUrl,
            String mmkvKey, List<QieHuanHuanJingBean> envList) {
        if (!isValidUrl(url)) {
            RxToast.error("请输入有效的URL地址（以 http:// 或 https:// 开头）");
            return;
        }
        MyApplication.mSpEditor.putString(prefKey, url).apply();
        saveCustomUrlIfNeeded(url, mmkvKey, envList);
        if (url.equals(releaseUrl)) {
            urlTextView.setText("当前" + label + "环境【正式】：" + url);
        } else {
            urlTextView.setText("当前" + label + "环境：" + url);
        }
        RxToast.normal("切换" + label + "环境成功，3秒后退出app，请您重启生效");
        killProcess();
    }

    /**
     * 根据实际测量的item高度调整RecyclerView高度，确保完整显示所有item
     */
    private void adjustRecyclerHeight(MyHuanJingApapter adapter, RecyclerView recyclerView) {
        // An empty adapter leaves the layout height untouched instead of collapsing the view to
        // zero.
        int itemCount = adapter.getItemCount();
        if (itemCount == 0) {
            return;
        }

        int itemHeight = 0;

        // 优先尝试从已渲染的第一个item获取高度
        View firstChild = recyclerView.getChildAt(0);
        // Because expandRecyclerView posts this call, a layout pass has usually run and the first
        // row exists; its measured height is then reused for every row.
        if (firstChild != null) {
            itemHeight = firstChild.getMeasuredHeight();
        } else {
            // 如果还没渲染，手动创建一个item测量
            View itemView = getLayoutInflater().inflate(R.layout.layout_item_qiehuanhuanjing, recyclerView, false);
            // Fallback when no row is attached yet: a row is inflated off-screen and measured with
            // UNSPECIFIED specs, so its height is its natural wrap height with no width limit.
            itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            itemHeight = itemView.getMeasuredHeight();
        }

        // A zero height (for example a row not yet measured) would shrink the list to nothing, so
        // the current height is kept.
        if (itemHeight <= 0) {
            return;
        }

        // 计算总高度并设置给RecyclerView
        int totalHeight = itemHeight * itemCount;
        // The total assumes every row is as tall as the first one; for example, 5 rows of 120 px
        // give a fixed height of 600 px, and taller rows would be clipped.
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = totalHeight;
        recyclerView.setLayoutParams(params);
    }

    /**
     * APP环境区域初始化
     */
    private void initAppSection() {
        // Nested scrolling is turned off here and again in expandRecyclerView; both calls set the
        // same state, so the outer container handles all scrolling.
        RecyclerView appRecyclerView = findViewById(R.id.finRecycler);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 禁用嵌套滚动
        appRecyclerView.setNestedScrollingEnabled(false);

        // The adapter wraps appEnvList before it is filled, which is why notifyDataSetChanged is
        // called once the list is complete.
        appAdapter = new MyHuanJingApapter(appEnvList);
        appRecyclerView.setAdapter(appAdapter);

        // 预设环境列表
        appEnvList.add(new QieHuanHuanJingBean("https://app.healthhub.example/"));
        appEnvList.add(new QieHuanHuanJingBean("http://192.168.1.9:9200/"));
        appEnvList.add(new QieHuanHuanJingBean("http://192.168.1.10:9200/"));
        appEnvList.add(new QieHuanHuanJingBean("http://192.168.1.15:9200/"));
        appEnvList.add(new QieHuanHuanJingBean("http://203.0.113.10:1662/"));
        appEnvList.add(new QieHuanHuanJingBean("http://192.168.1.133:9200/"));
        appEnvList.add(new QieHuanHuanJingBean("http://203.0.113.10:9200/"));

        // 加载自定义环境列表
        loadCustomList(MMKV_APP_CUSTOM_LIST, appEnvList);
        // Presets come first and custom URLs follow in the stored set's iteration order, which
        // need not match the order in which they were saved.
        appAdapter.notifyDataSetChanged();

        // Item taps only fill the edit text; switching happens through the switch-all button.
        appAdapter.setOnItemClickListener((adapter, view, position) -> onAppItemClick(adapter, view, position));

        // 展开RecyclerView高度，使其完整展示所有item
        expandRecyclerView(appRecyclerView, appAdapter);
    }

    /**
     * 小程序H5 API环境区域初始化
     */
    private void initTokenSection() {
        RecyclerView tokenRecyclerView = findViewById(R.id.token_finRecycler);
        tokenRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 禁用嵌套滚动
        tokenRecyclerView.setNestedScrollingEnabled(false);

        tokenAdapter = new MyHuanJingApapter(tokenEnvList);
        tokenRecyclerView.setAdapter(tokenAdapter);

        // 预设环境列表
        tokenEnvList.add(new QieHuanHuanJingBean("https://h5api.healthhub.example/"));
        tokenEnvList.add(new QieHuanHuanJingBean("http://192.168.1.133:2012/"));
        tokenEnvList.add(new QieHuanHuanJingBean("http://203.0.113.10:1612/"));

        // 加载自定义环境列表
        loadCustomList(MMKV_TOKEN_CUSTOM_LIST, tokenEnvList);
        tokenAdapter.notifyDataSetChanged();

        tokenAdapter.setOnItemClickListener((adapter, view, position) -> onTokenItemClick(adapter, view, position));

        // 展开RecyclerView高度，使其完整展示所有item
        expandRecyclerView(tokenRecyclerView, tokenAdapter);
    }

    /**
     * H5页面环境区域初始化
     */
    private void initH5Section() {
        RecyclerView h5RecyclerView = findViewById(R.id.h5_finRecycler);
        h5RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 禁用嵌套滚动
        h5RecyclerView.setNestedScrollingEnabled(false);

        h5Adapter = new MyHuanJingApapter(h5EnvList);
        h5RecyclerView.setAdapter(h5Adapter);

        // 预设环境列表
        h5EnvList.add(new QieHuanHuanJingBean("https://h5.healthhub.example/"));
        h5EnvList.add(new QieHuanHuanJingBean("http://h5test.healthhub.example/"));
        h5EnvList.add(new QieHuanHuanJingBean("http://192.168.1.133:2012/"));

        // 加载自定义环境列表
        loadCustomList(MMKV_H5_CUSTOM_LIST, h5EnvList);
        h5Adapter.notifyDataSetChanged();

        h5Adapter.setOnItemClickListener((adapter, view, position) -> onH5ItemClick(adapter, view, position));

        // 展开RecyclerView高度，使其完整展示所有item
        expandRecyclerView(h5RecyclerView, h5Adapter);
    }

    /**
     * 验证URL有效性
     */
    private boolean isValidUrl(String url) {
        // Null and "" are both rejected here.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * APP环境选项点击
     */
    private void onAppItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes appEnvList directly, which is the list the adapter was built with, so
        // the tapped row and the text set here agree.
        String inputString = appEnvList.get(position).huanjing;
        Toast.makeText(getApplicationContext(), "你选择了: " + inputString, Toast.LENGTH_SHORT).show();
        appEnvEditText.setText(inputString);
    }

    /**
     * 小程序H5 API环境选项点击
     */
    private void onTokenItemClick(BaseQuickAdapter adapter, View view, int position) {
        String inputString = tokenEnvList.get(position).huanjing;
        Toast.makeText(getApplicationContext(), "你选择了: " + inputString, Toast.LENGTH_SHORT).show();
        tokenEnvEditText.setText(inputString);
    }

    /**
     * H5页面环境选项点击
     */
    private void onH5ItemClick(BaseQuickAdapter adapter, View view, int position) {
        String inputString = h5EnvList.get(position).huanjing;
        Toast.makeText(getApplicationContext(), "你选择了: " + inputString, Toast.LENGTH_SHORT).show();
        h5EnvEditText.setText(inputString);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 设置安全检测按钮
     */
    private void setupAnQuanButton() {
        // The flag defaults to false (not closed) when the preference has never been written.
        if (MyApplication.mSp.getBoolean(Constant.AN_QUAN_JIAN_CE_IS_CLOSE, false)) {
            closeAnquanButton.setText("是否关闭安全检测: 是");
        } else {
            closeAnquanButton.setText("是否关闭安全检测: 否");
        }
        closeAnquanButton.setOnClickListener(this::onAnQuanClick);
    }

    private void onAnQuanClick(View view) {
        // The current value is read from preferences, not from the button text, so repeated taps
        // always flip the stored flag.
        boolean isCurrentlyClosed = MyApplication.mSp.getBoolean(Constant.AN_QUAN_JIAN_CE_IS_CLOSE, false);
        boolean newValue = !isCurrentlyClosed;
        MyApplication.mSpEditor.putBoolean(Constant.AN_QUAN_JIAN_CE_IS_CLOSE, newValue).apply();
        // The label reflects the new value: if the flag was true it is now false and the button
        // shows 否.
        String buttonText = isCurrentlyClosed ? "是否关闭安全检测: 否" : "是否关闭安全检测: 是";
        closeAnquanButton.setText(buttonText);
        RxToast.normal("成功,3秒后退出app,请您重启生效");
    }

    /**
     * 设置正式环境日志开关按钮
     */
    private void setupReleaseLogButton() {
        updateReleaseLogButtonText();
        btnReleaseLogToggle.setOnClickListener(this::onReleaseLogClick);
    }

    private void onReleaseLogClick(View view) {
        // The new state is the inverse of what LogUtil.isDebug() reports right now.
        boolean newDebugState = !LogUtil.isDebug();
        LogUtil.setReleaseLogEnabled(newDebugState);
        // The label is re-read from LogUtil.isDebug() and not taken from newDebugState, so it
        // shows whatever state LogUtil reports after the update.
        updateReleaseLogButtonText();
        RxToast.normal(newDebugState ? "正式环境日志已开启" : "正式环境日志已关闭");
    }

    /**
     * 更新日志开关按钮文字
     */
    private void updateReleaseLogButtonText() {
        boolean isEnabled = LogUtil.isDebug();
        String buttonText = isEnabled ? "正式环境日志: 开" : "正式环境日志: 关";
        btnReleaseLogToggle.setText(buttonText);
        // The button is re-enabled on every update, so it stays clickable regardless of the state
        // it was in before.
        btnReleaseLogToggle.setEnabled(true);
    }

    /**
     * 从MMKV加载自定义环境列表
     */
    private void loadCustomList(String mmkvKey, List<QieHuanHuanJingBean> targetList) {
        // A null result means nothing has been saved under this key yet, and the list then keeps
        // only its presets.
        Set<String> customSet = MMKV.defaultMMKV().decodeStringSet(mmkvKey);
        if (customSet != null) {
            // Each stored string becomes one row appended after the presets; these strings are not
            // checked with isValidUrl on load.
            for (String customUrl : customSet) {
                targetList.add(new QieHuanHuanJingBean(customUrl));
            }
        }
    }

    /**
     * 刷新APP URL显示
     */
    private void refreshAppDisplay() {
        String apiUrl = ConfigUrlUtils.getApiUrl();
        String displayText;
        // The release tag needs an exact string match, so a URL that differs only by a trailing
        // slash is shown as a non-release environment.
        if (apiUrl.equals("https://app.healthhub.example/")) {
            displayText = "当前APP环境【正式】：".concat(apiUrl);
        } else {
            displayText = "当前APP环境：".concat(apiUrl);
        }
        appUrlTextView.setText(displayText);
    }

    /**
     * 刷新Token URL显示
     */
    private void refreshTokenDisplay() {
        String smallProgramH5ApiUrl = ConfigUrlUtils.getSmallProgramH5ApiUrl();
        String displayText;
        // Same exact-match rule as the app label, applied against the release H5 API URL.
        if (smallProgramH5ApiUrl.equals("https://h5api.healthhub.example/")) {
            displayText = "当前H5接口环境【正式】：".concat(smallProgramH5ApiUrl);
        } else {
            displayText = "当前H5接口环境：".concat(smallProgramH5ApiUrl);
        }
        tokenUrlTextView.setText(displayText);
    }

    /**
     * 刷新H5 URL显示
     */
    private void refreshH5Display() {
        String smallProgramH5PageUrl = ConfigUrlUtils.getSmallProgramH5PageUrl();
        String displayText;
        // Same exact-match rule, applied against the release H5 page URL.
        if (smallProgramH5PageUrl.equals("https://h5.healthhub.example/")) {
            displayText = "当前H5页面环境【正式】：".concat(smallProgramH5PageUrl);
        } else {
            displayText = "当前H5页面环境：".concat(smallProgramH5PageUrl);
        }
        h5UrlTextView.setText(displayText);
    }

    /**
     * 一键切换所有环境
     */
    private void onSwitchAllClick(View view) {
        switchAllEnvironment();
    }

    /**
     * 一键切换所有环境：读取三个输入框的值，有值就切换，新地址保存到MMKV集合
     */
    private void switchAllEnvironment() {
        // Set by each non-empty field, so the method can reject the case where all three boxes are
        // blank.
        boolean hasAnyInput = false;

        // 获取输入值
        String appInput = com.google.android.gms.measurement.internal.a_2.j(appEnvEditText);
        String tokenInput = com.google.android.gms.measurement.internal.a_2.j(tokenEnvEditText);
        String h5Input = com.google.android.gms.measurement.internal.a_2.j(h5EnvEditText);

        // 验证URL有效性
        if (!TextUtils.isEmpty(appInput) && !isValidUrl(appInput)) {
            // An empty field skips the check; a non-empty invalid field stops the method here
            // before any field is written, so one bad entry leaves all three settings unchanged.
            RxToast.error("APP 接口地址无效（需以 http:// 或 https:// 开头）");
            return;
        }
        if (!TextUtils.isEmpty(tokenInput) && !isValidUrl(tokenInput)) {
            RxToast.error("小程序 Token 地址无效（需以 http:// 或 https:// 开头）");
            return;
        }
        if (!TextUtils.isEmpty(h5Input) && !isValidUrl(h5Input)) {
            RxToast.error("H5 页面地址无效（需以 http:// 或 https:// 开头）");
            return;
        }

        // 处理APP环境
        if (!TextUtils.isEmpty(appInput)) {
            // Blank fields leave their stored preference as it was, so a user can switch one
            // endpoint without touching the others.
            hasAnyInput = true;
            // apply() writes to disk asynchronously; the three-second delay before finishing
            // leaves time for the writes.
            MyApplication.mSpEditor.putString("api_url", appInput).apply();
            // The URL is checked against the in-memory list, which already holds presets and
            // loaded custom entries, so choosing a listed URL adds nothing to MMKV.
            saveCustomUrlIfNeeded(appInput, MMKV_APP_CUSTOM_LIST, appEnvList);
        }

        // 处理Token环境
        if (!TextUtils.isEmpty(tokenInput)) {
            hasAnyInput = true;
            MyApplication.mSpEditor.putString("small_program_h5_api_url", tokenInput).apply();
            saveCustomUrlIfNeeded(tokenInput, MMKV_TOKEN_CUSTOM_LIST, tokenEnvList);
        }

        // 处理H5环境
        if (!TextUtils.isEmpty(h5Input)) {
            hasAnyInput = true;
            MyApplication.mSpEditor.putString("small_program_h5_page_url", h5Input).apply();
            saveCustomUrlIfNeeded(h5Input, MMKV_H5_CUSTOM_LIST, h5EnvList);
        }

        // This check runs after the writes, but it can only fail when every field was blank, in
        // which case nothing was written.
        if (!hasAnyInput) {
            RxToast.error("请至少填写一项环境地址");
            return;
        }

        // 刷新显示
        refreshAppDisplay();
        // The labels are rebuilt from ConfigUrlUtils and not from the inputs just saved.
        refreshTokenDisplay();
        refreshH5Display();

        RxToast.normal("切换环境成功，3秒后退出app，请您重启生效");
        // The success toast and the delayed finish run only once at least one field has been
        // saved.
        killProcess();
    }

    /**
     * 如果URL不在当前列表中，保存到MMKV集合
     */
    private void saveCustomUrlIfNeeded(String url, String mmkvKey, List<QieHuanHuanJingBean> currentList) {
        // Linear scan with exact string equality, so a URL that differs only in case or a trailing
        // slash counts as new.
        boolean exists = false;
        for (QieHuanHuanJingBean bean : currentList) {
            if (bean.huanjing.equals(url)) {
                exists = true;
                break;
            }
        }

        if (!exists) {
            // A fresh set holding the new URL plus the stored entries is written back, instead of
            // changing the decoded set in place; because it is a set, the URL is stored at most
            // once.
            Set<String> customSet = new HashSet<>();
            customSet.add(url);
            Set<String> existingSet = MMKV.defaultMMKV().decodeStringSet(mmkvKey);
            if (existingSet != null) {
                customSet.addAll(existingSet);
            }
            // The in-memory list is not updated, so a newly saved URL appears as a row only the
            // next time the screen is built.
            MMKV.defaultMMKV().encode(mmkvKey, customSet);
        }
    }

    public void killProcess() {
        // Handler() binds to the calling thread's looper, here the main thread. After 3000 ms
        // finishAffinity finishes this activity and those below it in the same task.
        new Handler().postDelayed(() -> finishAffinity(), 3000);
    }

    // 供 EnvironmentSwitchClickListener、EnvironmentSwitchItemClickListener、DispatchRunnable2 调用
    public static void onFirstViewClick(EnvironmentSwitchActivity activity, View view) {
        // Each static forwarder passes the activity and arguments straight to the matching private
        // handler, so any change in behavior belongs in the handler.
        activity.onBackClick(view);
    }

    public static void onSecondViewClick(EnvironmentSwitchActivity activity, View view) {
        activity.onSwitchAllClick(view);
    }

    public static void onThirdViewClick(EnvironmentSwitchActivity activity, View view) {
        activity.onAnQuanClick(view);
    }

    public static void onFourthViewClick(EnvironmentSwitchActivity activity, View view) {
        activity.onReleaseLogClick(view);
    }

    /**
     * The position is forwarded unchanged and must be valid for the app list, since onAppItemClick
     * indexes appEnvList with it.
     */
    public static void onFirstListItemClick(EnvironmentSwitchActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onAppItemClick(adapter, view, position);
    }

    public static void onSecondListItemClick(EnvironmentSwitchActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onTokenItemClick(adapter, view, position);
    }

    public static void onThirdListItemClick(EnvironmentSwitchActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onH5ItemClick(adapter, view, position);
    }

    public static void runEnvironmentTask(EnvironmentSwitchActivity activity) {
        // Finishes the task's activities at once, without the three-second delay that killProcess
        // adds.
        activity.finishAffinity();
    }
}
