package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.Modle.AwardHealthBean;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** Health-coin lottery, the coin bills and the prize records, against the stand-in that keeps each account's coins. */
@RunWith(RobolectricTestRunner.class)
public class AwardActivityTest {

    private static final String WITH_RECORD = "13800000000";
    private static final String DEMO = "13900000001";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    private AwardActivity openLottery(String phone) {
        // The balance comes from the server account and goes in as the "award" extra, as the
        // screen that opens the lottery passes it.
        long coins = ((Number) CenterTestSupport.account(server, phone).get("healthCurrency")).longValue();
        AwardActivity activity = Robolectric.buildActivity(AwardActivity.class,
                new Intent().putExtra("award", coins)).setup().get();
        AppStart.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawSpendsCoinsAndShowsInBillsAndPrizes() throws Exception {
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
        AwardActivity lottery = openLottery(WITH_RECORD);
        assertEquals("100", text(lottery, R.id.health));
        RecyclerView winners = lottery.findViewById(R.id.recycle);
        assertTrue(winners.getAdapter().getItemCount() > 0);

        // A draw costs 10 coins, so 100 drops to 90. A "20健康币" prize adds 20, giving 110.
        lottery.findViewById(R.id.layout).performClick();
        AppStart.settle();
        Map<String, Object> account = CenterTestSupport.account(server, WITH_RECORD);
        long balance = ((Number) account.get("healthCurrency")).longValue();
        List<Map<String, Object>> draws = server.store().rows("drawRecords");
        String prize = String.valueOf(draws.get(draws.size() - 1).get("awardName"));
        assertEquals(prize.equals("20健康币") ? 110 : 90, balance);
        assertEquals(String.valueOf(balance), text(lottery, R.id.health));
        // The new balance must also reach the saved login user, not just the label.
        assertEquals(Long.valueOf(balance), FileUtils.getLoginUser(MyApplication.sAppContext).getHealthCurrency());
        // After one draw the draw button is hidden.
        assertEquals(View.GONE, lottery.findViewById(R.id.layout).getVisibility());

        lottery.findViewById(R.id.jiaoyi).performClick();
        Activity bills = AppStart.follow(lottery);
        assertTrue(bills instanceof AwardRecordActivity);
        ListView billList = bills.findViewById(R.id.list);
        AwardHealthBean.DataBean spent = null;
        for (int i = 0; i < billList.getCount(); i++) {
            AwardHealthBean.DataBean bill = (AwardHealthBean.DataBean) billList.getAdapter().getItem(i);
            // If several bills match, the last one is kept.
            if ("抽奖消耗".equals(bill.getReasons())) {
                spent = bill;
            }
        }
        assertEquals("-10", spent.getAmount());

        lottery.findViewById(R.id.zhongjiang).performClick();
        Activity prizes = AppStart.follow(lottery);
        assertTrue(prizes instanceof AwardCoinActivity);
        ListView prizeList = prizes.findViewById(R.id.list);
        // One draw gives exactly one prize record.
        assertEquals(1, prizeList.getCount());
        assertEquals(prize, ((AwardHealthBean.DataBean) prizeList.getAdapter().getItem(0)).getAwardName());
    }

    @Test
    public void tooFewCoinsCannotDraw() throws Exception {
        // This account has 5 coins, less than the 10 a draw costs.
        CenterTestSupport.login(server, DEMO, "demo5678");
        AwardActivity lottery = openLottery(DEMO);
        lottery.findViewById(R.id.layout).performClick();
        AppStart.settle();
        assertEquals("您的健康币余额不足，无法参与抽奖", ShadowToast.getTextOfLatestToast());
        // A refused draw leaves the balance and the draw button as they were.
        assertEquals(5L, ((Number) CenterTestSupport.account(server, DEMO).get("healthCurrency")).longValue());
        assertEquals(View.VISIBLE, lottery.findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void billsComeInPagesOfTenAndPrizesShowEmptyWithoutDraws() throws Exception {
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
        Object userId = CenterTestSupport.account(server, WITH_RECORD).get("id");
        for (int i = 0; i < 12; i++) {
            // i % 9 + 1 stays within 1..9, so the day part is always two digits.
            server.store().rows("bills").add(new java.util.LinkedHashMap<>(Map.of("id", 9000 + i, "userId", userId,
                    "amount", 5, "reasons", "每日签到", "tradeTime", "2024-03-0" + (i % 9 + 1) + " 08:00:00")));
        }
        AwardRecordActivity bills = Robolectric.buildActivity(AwardRecordActivity.class).setup().get();
        AppStart.settle();
        ListView list = bills.findViewById(R.id.list);
        // Pages hold ten bills. Load-more appends the other two, and refresh goes back to the
        // first page of ten.
        assertEquals(10, list.getCount());
        SmartRefreshLayout smart = bills.findViewById(R.id.smart);
        new AwardRecordRefreshListener(bills).onLoadmore(smart);
        AppStart.settle();
        assertEquals(12, list.getCount());
        new AwardRecordRefreshListener(bills).onRefresh(smart);
        AppStart.settle();
        assertEquals(10, list.getCount());

        AwardCoinActivity prizes = Robolectric.buildActivity(AwardCoinActivity.class).setup().get();
        AppStart.settle();
        // With no draws, the prize screen shows its error view and an empty list.
        assertEquals(View.VISIBLE, prizes.findViewById(R.id.err_view).getVisibility());
        assertFalse(((ListView) prizes.findViewById(R.id.list)).getCount() > 0);
    }
}
