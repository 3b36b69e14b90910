package com.sybera.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybera.com.Activity.SplashActivity;
import com.sybera.com.Constant.Constant;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/**
 * The start command: starts the backend stand-in on 127.0.0.1, points the app's own settings at it
 * (SharedPreferences "SP", as EnvironmentSwitchActivity writes them), launches SplashActivity under
 * Robolectric, agrees to the privacy dialog, follows the start (the guide on a first run) to the
 * main screen, prints it and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Runs this class as a plain program. Failures are printed with their traces, and the exit
     * status is 0 only when every test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Writes what EnvironmentSwitchActivity writes: the three base URLs, and its switch that turns off
     * the safe-environment guard (Robolectric is no signed device: the guard would quit the app).
     */
    public static void pointAppAt(BackendServer server) {
        // commit() writes synchronously, so the values are in place before SplashActivity reads
        // them.
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE);
        sp.edit().putString("api_url", server.baseUrl())
                .putString("small_program_h5_api_url", server.baseUrl())
                .putString("small_program_h5_page_url", server.h5BaseUrl())
                .putBoolean(Constant.AN_QUAN_JIAN_CE_IS_CLOSE, true)
                .commit();
    }

    /** Lets the main looper run every posted and delayed task, and the network threads answer. */
    public static void settle() {
        // Each of 20 rounds runs due tasks, advances the looper clock by 1 s, then sleeps 50 ms of
        // real time so network threads can post their results. This covers tasks delayed by up to
        // about 20 s at a cost of about 1 s of wall time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Returns null when nothing was started; the loop in start() treats that as the end of the
        // chain.
        if (next == null) {
            return null;
        }
        // The intent must name a component. An implicit intent has none and would throw here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view is 0x0, which createBitmap cannot take, so 1080x1920 is
        // used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name);
        // "target" is relative to the working directory and is created when missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            pointAppAt(server);
            System.out.println("backend stand-in: " + server.baseUrl());
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            Dialog consent = ShadowDialog.getLatestDialog();
            // On a run where consent was already given the dialog does not show, and the start
            // goes on without it.
            if (consent != null && consent.isShowing()) {
                System.out.println("consent dialog: " + visibleTexts(consent.getWindow().getDecorView()));
                ((RxDialogSureCancel) consent).getSureView().performClick();
                settle();
            }
            Activity screen = follow(splash);
            // Follows each started screen until MainActivity, tapping img_skip first on any screen
            // that has it. A screen that starts nothing ends the loop with null.
            while (screen != null && !(screen instanceof MainActivity)) {
                System.out.println("screen: " + screen.getClass().getName() + " " + visibleTexts(screen.getWindow().getDecorView()));
                View skip = screen.findViewById(R.id.img_skip);
                if (skip != null) {
                    skip.performClick();
                    settle();
                }
                screen = follow(screen);
            }
            if (screen == null) {
                throw new AssertionError("the start did not reach MainActivity");
            }
            System.out.println("screen: " + screen.getClass().getName());
            System.out.println("texts: " + visibleTexts(screen.getWindow().getDecorView()));
            System.out.println("screenshot: " + screenshot(screen, "start-screen.png").getAbsolutePath());
        } finally {
            // Stopped even when the start fails, so the server never outlives the run.
            server.stop();
        }
    }
}
