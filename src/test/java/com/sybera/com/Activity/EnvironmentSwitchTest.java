package com.sybera.com.Activity;

import static com.sybera.com.Activity.ScanWebTestSupport.click;
import static com.sybera.com.Activity.ScanWebTestSupport.follow;
import static com.sybera.com.Activity.ScanWebTestSupport.lastToast;
import static com.sybera.com.Activity.ScanWebTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevan.hms_library.util.ConfigUrlUtils;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.ui.debug.DebugSettingsActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Set;

import stubs.server.BackendServer;

/** Switching the server environment from the debug settings screen. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {
    /**
     * current is the server the app is started against; other is a second server, so the switch
     * has a different base URL to move to.
     */
    private BackendServer current;
    private BackendServer other;

    @Before
    public void setUp() {
        current = ScanWebTestSupport.startApp();
        other = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        // Both servers are stopped after every test, including the one the app was switched to.
        current.stop();
        other.stop();
    }

    /** Debug settings (nothing in the app starts it) → 切换环境. */
    private EnvironmentSwitchActivity open() {
        // The entry is found by its tag rather than by an id.
        DebugSettingsActivity debug = Robolectric.buildActivity(DebugSettingsActivity.class).setup().get();
        debug.getWindow().getDecorView().findViewWithTag("environment_switch").performClick();
        return follow(debug, EnvironmentSwitchActivity.class);
    }

    private static String text(EnvironmentSwitchActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void switchesToAnotherServerAsTheStartCommandDoes() {
        // The flag is set to false first so the screen opens showing 否 and the click on
        // close_anquan below must flip it to 是.
        MyApplication.mSpEditor.putBoolean(Constant.AN_QUAN_JIAN_CE_IS_CLOSE, false).commit(); // as on a fresh install
        EnvironmentSwitchActivity env = open();
        assertEquals("是否关闭安全检测: 否", text(env, R.id.close_anquan));
        assertEquals("当前APP环境：" + current.baseUrl(), text(env, R.id.api_url_text_view));

        ((EditText) env.findViewById(R.id.environment_xuan_ze_edit_text)).setText(other.baseUrl());
        ((EditText) env.findViewById(R.id.token_environment_xuan_ze_edit_text)).setText(other.baseUrl());
        ((EditText) env.findViewById(R.id.h5_environment_xuan_ze_edit_text)).setText(other.h5BaseUrl());
        // A single switch writes three places: the preference keys, ConfigUrlUtils and the MMKV
        // input history lists.
        click(env, R.id.button_switch_all);
        click(env, R.id.close_anquan);

        assertEquals(other.baseUrl(), MyApplication.mSp.getString("api_url", null));
        assertEquals(other.baseUrl(), MyApplication.mSp.getString("small_program_h5_api_url", null));
        assertEquals(other.h5BaseUrl(), MyApplication.mSp.getString("small_program_h5_page_url", null));
        assertEquals(other.baseUrl(), ConfigUrlUtils.getApiUrl());
        assertEquals(other.h5BaseUrl(), ConfigUrlUtils.getSmallProgramH5PageUrl());
        assertEquals("当前H5页面环境：" + other.h5BaseUrl(), text(env, R.id.h5_api_url_text_view));
        assertTrue(MMKV.defaultMMKV().decodeStringSet("inputList").contains(other.baseUrl()));
        assertTrue(MMKV.defaultMMKV().decodeStringSet("h5InputList").contains(other.h5BaseUrl()));
        assertTrue(MyApplication.mSp.getBoolean(Constant.AN_QUAN_JIAN_CE_IS_CLOSE, false));
        assertEquals("是否关闭安全检测: 是", text(env, R.id.close_anquan));

        // The exit is posted with a 3 second delay. Idling the paused main looper for that long is
        // what lets finish() run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // "3秒后退出app"
        assertTrue(env.isFinishing());
    }

    @Test
    public void pickingAnEntryFillsTheBoxAndCustomEntriesAreKept() {
        // The history is seeded before the screen opens, because the list is filled when the
        // screen is built.
        MMKV.defaultMMKV().encode("tokenInputList", Set.of(other.baseUrl()));
        EnvironmentSwitchActivity env = open();
        RecyclerView list = env.findViewById(R.id.token_finRecycler);
        assertEquals(4, list.getAdapter().getItemCount()); // three presets and the kept one
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());

        // Position 3 is the seeded entry, placed after the three presets.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // This runs the work the click posted before the box and the toast are read.
        settle();
        assertEquals(other.baseUrl(), ((EditText) env.findViewById(R.id.token_environment_xuan_ze_edit_text)).getText().toString());
        assertEquals("你选择了: " + other.baseUrl(), lastToast());
    }

    @Test
    public void badOrMissingAddressesChangeNothing() {
        EnvironmentSwitchActivity env = open();
        // All boxes are empty here, so the switch is refused with a toast.
        click(env, R.id.button_switch_all);
        assertEquals("请至少填写一项环境地址", lastToast());

        ((EditText) env.findViewById(R.id.environment_xuan_ze_edit_text)).setText(other.baseUrl());
        ((EditText) env.findViewById(R.id.h5_environment_xuan_ze_edit_text)).setText("ftp://h5.example.org/");
        // A valid API address next to an invalid H5 one still rejects the whole switch. The
        // assertions below show nothing is written: api_url keeps the old value and no history is
        // stored.
        click(env, R.id.button_switch_all);
        assertEquals("H5 页面地址无效（需以 http:// 或 https:// 开头）", lastToast());
        assertEquals(current.baseUrl(), MyApplication.mSp.getString("api_url", null));
        assertNull(MMKV.defaultMMKV().decodeStringSet("inputList"));

        // A rejected switch schedules no exit, so the screen is still open after the same 3
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(env.isFinishing());
    }
}
