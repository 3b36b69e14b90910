package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.SinosoftRequest;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** Shared steps of the appointment tests: the app pointed at a fresh stand-in, a logged-in resident, waiting and clicking. */
final class AppointmentTestSupport {
    static final String PHONE = "13800000000";
    static final String PASSWORD = "test1234";
    /** The seeded resident's own name (the last row of his family list). */
    static final String SELF = "张明";

    private AppointmentTestSupport() {
    }

    /** Starts the stand-in and points the app at it (TestMyApplication has dropped the previous test's services). */
    static BackendServer startApp() {
        // Port 0 lets the server pick a free port. The app must point at it before any NetBaseUtil
        // call.
        BackendServer server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        return server;
    }

    /** Logs in as the login screen does: a token the stand-in issued, the user it reports, the same storage. */
    static LoginUser.DatasBean logIn(BackendServer server) throws Exception {
        String uuid = UUID.randomUUID().toString();
        // The captcha image request makes the server keep a code for this uuid; captchaCode(uuid)
        // then reads it back. The body is read fully so the request completes.
        try (InputStream in = new URL(server.baseUrl() + "api-auth/validata/code/" + uuid).openStream()) {
            in.readAllBytes();
        }
        AccessTokenResponse token = NetBaseUtil.getInstance().getToken("0", PHONE, PASSWORD, "androidApp", "androidApp", uuid,
                server.captchaCode(uuid)).toBlocking().first();
        String accessToken = token.getDatas().getAccess_token();
        LoginUser user = NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").toBlocking().first();
        // commit() writes at once, so token() sees the new token in the next line of a test.
        MyApplication.mSpEditor.putString(Constant.ACCESS_TOKEN, accessToken).putBoolean(Constant.IS_LOGIN, true).commit();
        FileUtils.saveObject(RuntimeEnvironment.getApplication(), "loginUser", user.getDatas());
        return user.getDatas();
    }

    static String token() {
        // This returns "" when no one has logged in.
        return MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
    }

    /** Runs the main looper (and lets the network threads answer) until done() or 15 s. */
    static void settleUntil(BooleanSupplier done) {
        // On timeout this returns without failing. The caller's next assertion reports the
        // problem.
        long end = System.currentTimeMillis() + 60_000; // a loaded machine can be slow
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock ahead, so delayed posts run. The real sleep gives
            // network threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs whatever the last answer posted, even when done() was already true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start, resume and visible. The idle then runs
        // work posted during those steps.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next screen {@code from} started: checks its class and builds it as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of an AdapterView (ListView or GridView) as a user would. */
    static void clickItem(AdapterView<?> list, int position) {
        // The row is a new view built with no convertView, not the one on screen. The click passes
        // the position as the id too.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the visible text views under view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden or gone views are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static List<String> screenTexts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** The first day from tomorrow (within a week) that falls on this weekday (Calendar.MONDAY …). */
    static String nextDay(int dayOfWeek) {
        Calendar c = Calendar.getInstance();
        do {
            c.add(Calendar.DAY_OF_MONTH, 1);
        } while (c.get(Calendar.DAY_OF_WEEK) != dayOfWeek);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** How many days after tomorrow this yyyy-MM-dd date is (its place in a seven-day strip from tomorrow). */
    static int daysAfterTomorrow(String date) {
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            if (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()).equals(date)) {
                return i;
            }
        }
        throw new AssertionError(date + " is not within a week from tomorrow");
    }

    /** A booking made the way the service screens make it (getITEM), for a given type, day and slot. */
    static int bookService(String type, String depart, String date, String slot, String patient) {
        SinosoftRequest request = new SinosoftRequest();
        request.setDepartId(depart);
        request.setTimeSlotId(slot);
        request.setRegistrationDate(date);
        request.setPhone(patient);
        request.setType(type);
        // The result is the response's resp_code; the tests treat 0 as a booking made.
        return NetBaseUtil.getInstance().getITEM(token(), request).toBlocking().first().getResp_code();
    }

    /** yyyy-MM-dd of today plus days. */
    static String dayFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** Clicks the visible text view showing exactly this text. */
    static void clickText(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on screen", v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The search is depth-first in child order and returns the first exact match, so a duplicate
     * text resolves to the earlier view.
     */
    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A screen's own field (for views it keeps outside its layout, such as a popup's list). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // Only fields declared on the runtime class itself are found; a superclass field throws
        // NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** The station grid an area group of the service-type list expands to. */
    static GridView stationsOf(ExpandableListView groups, int group) {
        groups.expandGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        // Only child 0 of the group is read: the one view holding the station grid.
        View child = groups.getExpandableListAdapter().getChildView(group, 0, true, null, groups);
        return child.findViewById(R.id.gridview);
    }

    /** The list of one page of the booking history. */
    static ListView listOfPage(androidx.fragment.app.FragmentActivity history, int page) {
        ViewPager pager = history.findViewById(R.id.health_viewpager);
        pager.setCurrentItem(page);
        androidx.fragment.app.Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        // The page's list exists only after its fragment has built a view.
        settleUntil(() -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.listview);
    }
}
