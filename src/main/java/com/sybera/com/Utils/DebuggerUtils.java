/*
 * Decides whether the app is running in an environment it treats as unsafe, and can keep
 * re-checking that on a background thread. isUnSafeEnvironment runs seven checks in a fixed order
 * and returns true at the first one that hits: signature match, debuggable flag, attached
 * debugger, TracerPid in the process status file, ADB setting, emulator, and whether "su" can be
 * started. startSafeGuardThread starts a daemon thread, gated by a static flag, that calls
 * isUnSafeEnvironment every five seconds. On each unsafe result that thread calls
 * MyApplication.showUnsafeEnvQuitTip. The checks use MyApplication.sAppContext rather than a
 * passed-in context.
 */
package com.sybera.com.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.provider.Settings;

import com.sybera.com.MyApplication;
import com.sybera.com.util.AppSignCheck;
import com.sybera.com.util.EmutorUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * Debugger 检测
 */

public class DebuggerUtils {
    // 正式版本签名SHA1指纹
    private static final String OFFICIAL_SIGNATURE = "48:52:25:AB:C5:A4:C6:D0:BA:EF:8C:B3:04:9B:6D:0E:0B:01:4C:B3";
    // 守护检测间隔
    private static final long CHECK_INTERVAL = 5000L;
    // 守护线程是否正在运行
    private static boolean isGuardThreadRunning = false;


    private DebuggerUtils() {
    }

    /**
     * 获取系统属性类
     *
     * @param propName 系统属性名称
     * @return 系统属性值字符串
     */
    private static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            // Runs the getprop shell command and keeps only the first line of its output.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()));
            // If the command prints nothing, readLine returns null and trim throws, so the catch
            // returns an empty string.
            line = input.readLine().trim();
        } catch (Exception ex) {
            return "";
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (p != null) {
                    p.destroy();
                }
            } catch (Exception e) {
            }
        }
        return line;
    }

    /**
     * 是否是debug版本
     *
     * @param context 上下文
     * @return debug(true)/release(false)
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            // A non-zero AND means the FLAG_DEBUGGABLE bit is set in the application flags.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            // A failure such as a null context counts as not debuggable.
            debuggable = false;
        }
        return debuggable;
    }

    /**
     * 是否连接调试器
     *
     * @return true:是/false:否
     */
    public static boolean isDebuggerConnected() {
        return Debug.isDebuggerConnected();
    }

    /**
     * 进程是否被追踪
     *
     * @return true:是/false:否
     */
    private static boolean isProcessUnderTrace() {
        boolean debugged = false;
        BufferedReader reader = null;
        // Uses this process's own pid; for example, pid 1234 gives /proc/1234/status.
        String statusFile = String.format("/proc/%d/status", Integer.valueOf(android.os.Process.myPid()));
        try {
            File sourceFile = new File(statusFile);
            reader = new BufferedReader(new FileReader(sourceFile));
            String line;
            while ((line = reader.readLine()) != null) {
                // Only the TracerPid line is used; Linux reports the tracing process's pid there,
                // or 0 when nothing is tracing.
                if (!line.startsWith("TracerPid:")) {
                    continue;
                }
                // For example, "TracerPid:\t0" splits into "TracerPid" and "\t0", which trims to
                // "0" and parses to 0, meaning not traced.
                String num = line.split(":")[1].trim();
                int tracerPid = Integer.parseInt(num);
                reader.close();
                if (tracerPid != 0) {
                    // The reader is already closed here; clearing it stops the finally block from
                    // closing it again.
                    reader = null;
                    debugged = true;
                }
                // Stops after the first TracerPid line, whatever its value.
                break;
            }
        } catch (Exception e) {
            // An unreadable file or an unparsable number is reported as not traced.
            return false;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
            }
        }
        return debugged;
    }

    /**
     * adb是否开启
     *
     * @return true:是/false:否
     */
    public static boolean isAdbEnabled() {
        boolean adbEnabled = false;
        try {
            // The default of 0 makes a missing setting count as disabled; any non-zero value
            // counts as enabled.
            adbEnabled = Settings.Secure.getInt(MyApplication.sAppContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
        } catch (Exception e) {
            adbEnabled = false;
        }
        return adbEnabled;
    }

    /**
     * 设备是否root
     *
     * @return true:是/false:否
     */
    private static boolean isDeviceRooted() {
        boolean isRooted = true;
        Process process = null;
        try {
            // Being able to launch su counts as rooted; the process is destroyed at once without
            // being given any input. If exec throws, for example because su is not found, the
            // result is false.
            process = Runtime.getRuntime().exec("su");
        } catch (Exception e) {
            isRooted = false;
            return isRooted ;
        }
        finally {
            try {
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
                // Ignore all exception
            }
        }
        return isRooted;
    }

    /**
     * 是否非正常环境，以下任一条件不满足均认定为非正常环境
     * 1.签名和官方签名相同
     * 2.非debug版本
     * 3.无调试器连接
     * 4.无追踪进程
     * 5.adb调试未开启
     * 6.非模拟器
     * 7.非root
     *
     * @return true:是/false:否
     */
    public static boolean isUnSafeEnvironment() {
        // Later checks are skipped after the first hit; for example, on a debuggable build the
        // trace, ADB, emulator and su checks never run.
        AppSignCheck check = new AppSignCheck(MyApplication.sAppContext, OFFICIAL_SIGNATURE);
        if (!check.check()) {
            return true;
        }
        if (isDebuggable(MyApplication.sAppContext)) {
            return true;
        }
        if (isDebuggerConnected()) {
            return true;
        }
        if (isProcessUnderTrace()) {
            return true;
        }
        if (isAdbEnabled()) {
            return true;
        }
        if (EmutorUtils.isEmulator(MyApplication.sAppContext)) {
            return true;
        }
        if (isDeviceRooted()) {
            return true;
        }
        return false;
    }

    /**
     * 启动守护线程（死循环检测）
     *
     * @param context 上下文
     */
    public static void startSafeGuardThread(final Context context) {
        // While the flag is set, a second call returns without starting another thread; the flag
        // is cleared only when the loop exits.
        if (isGuardThreadRunning) {
            return;
        }
        isGuardThreadRunning = true;
        Thread guardThread = new Thread(new Runnable() {
            @Override
            public void run() {
                runSafeGuardLoop();
            }
        }, "Safe-Guard-Thread");
        // As a daemon, the thread does not keep the JVM alive on its own.
        guardThread.setDaemon(true);
        guardThread.start();
    }

    /**
     * 运行守护检测，如果是非正常环境，会调用MyApplication.showUnsafeEnvQuitTip()
     */
    private static void runSafeGuardLoop() {
        boolean running = true;
        // Ends only on interruption, since running is cleared only in the InterruptedException
        // handler.
        while (!Thread.currentThread().isInterrupted() && running) {
            try {
                // If this throws anything other than InterruptedException, the exception is
                // ignored and the sleep is skipped, so the next pass starts at once.
                boolean isUnSafe = isUnSafeEnvironment();
                if (isUnSafe) {
                    // Called on every pass that finds the environment unsafe, which can be every
                    // five seconds while the condition holds.
                    MyApplication.showUnsafeEnvQuitTip();
                }
                Thread.sleep(CHECK_INTERVAL);
            } catch (InterruptedException ignore) {
                // Interruption during the sleep ends the loop, and the interrupt status is set
                // again on the thread.
                running = false;
                // Restore interrupted state...
                Thread.currentThread().interrupt();
            } catch (Exception ignore) {
            }
        }
        // Resetting the flag lets a later startSafeGuardThread call start a new thread.
        isGuardThreadRunning = false;
    }
}
