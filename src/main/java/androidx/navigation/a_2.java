package androidx.navigation;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import java.io.File;

/**
 * R8 outline class of the app (not part of androidx.navigation): code shared by several call
 * sites that the shrinker moved into static methods here. Callers: cn.jiguang.commons.device
 * (error logging, toString tails), Utils.FileUtils (file check), View.NotifaRadioButton (dp).
 */
public final class a_2 {
    private a_2() {
    }

    /** Finishes an error line with the throwable's message and logs it as a warning. */
    public static void z(Throwable th, StringBuilder sb, String tag) {
        sb.append(th.getMessage());
        Log.w(tag, sb.toString());
    }

    /** Finishes an error line with the throwable's message and logs it as an error. */
    public static void x(Throwable th, StringBuilder sb, String tag) {
        sb.append(th.getMessage());
        Log.e(tag, sb.toString());
    }

    /** Appends the value and the closing character and returns the built string. */
    public static String k(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Whether a file exists at the path. */
    public static boolean v(String path) {
        return new File(path).exists();
    }

    /** Converts a value in the given TypedValue unit (1 = dip) to pixels. */
    public static float a(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
