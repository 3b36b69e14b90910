package android.support.v4.media;

/**
 * R8 outline class of the app (not part of the support media library): string-building code
 * shared by several call sites in cn.jiguang.commons.device that the shrinker moved here.
 */
public final class a_2 {
    private a_2() {
    }

    /** new StringBuilder(a).append(id).append(b) */
    public static StringBuilder t(String a, int id, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(id);
        sb.append(b);
        return sb;
    }

    /** new StringBuilder(a).append(s).append(b) */
    public static StringBuilder w(String a, String s, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(s);
        sb.append(b);
        return sb;
    }

    /** Appends the flag and the closing character and returns the built string. */
    public static String q(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the number and the closing character and returns the built string. */
    public static String l(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing text and returns the built string. */
    public static String o(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
