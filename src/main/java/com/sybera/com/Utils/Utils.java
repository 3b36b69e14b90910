package com.sybera.com.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.sybera.com.Modle.LoginUser;

import java.util.regex.Pattern;

/**
 * 通用校验与显示工具：手机号、身份证号校验与打码，防重复点击，档案判断。
 */
public class Utils {

    /** 两次点击的最小间隔（毫秒） */
    private static final long MIN_CLICK_DELAY_TIME = 800L;
    private static long lastClickTime;

    /**
     * Callers trim before matching; spaces inside the number still fail.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The pattern checks structure and the month and day ranges only, so day 31 passes in any
     * month. The check digit is verified separately.
     */
    private static final Pattern CARD_ID_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final Pattern CARD_ID_15 = Pattern.compile("^[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /** 18 位身份证前 17 位的加权因子 */
    private static final int[] CARD_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和对 11 取余后对应的校验码 */
    private static final char[] CARD_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private Utils() {
    }

    /**
     * 是否为大陆手机号（11 位，1 开头，第二位 3-9）。
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return PHONE_PATTERN.matcher(phone.trim()).matches();
    }

    /**
     * 是否为有效身份证号：15 位旧号，或校验码正确的 18 位号。
     */
    public static boolean isCardID(String cardId) {
        if (TextUtils.isEmpty(cardId)) {
            return false;
        }
        String id = cardId.trim();
        // 15-digit numbers have no check digit, so only the pattern is checked.
        if (id.length() == 15) {
            return CARD_ID_15.matcher(id).matches();
        }
        if (id.length() != 18 || !CARD_ID_18.matcher(id).matches()) {
            return false;
        }
        // Worked example: if the weighted sum is 189, then 189 % 11 = 2, and the last character
        // must be 'X'.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // After the pattern match the first 17 characters are digits, so each term is a digit
            // from 0 to 9.
            sum += (id.charAt(i) - '0') * CARD_WEIGHT[i];
        }
        // A lowercase 'x' is accepted as the check character.
        return Character.toUpperCase(id.charAt(17)) == CARD_CHECK[sum % 11];
    }

    /**
     * 手机号打码：保留前 3 位和后 4 位，如 138****5678。长度不足 7 位原样返回。
     */
    public static String makephone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        StringBuilder builder = new StringBuilder(phone.substring(0, 3));
        // The number of stars is length − 7: an 11-digit number gets 4 stars, and exactly 7
        // characters get none.
        for (int i = 3; i < phone.length() - 4; i++) {
            builder.append('*');
        }
        builder.append(phone.substring(phone.length() - 4));
        return builder.toString();
    }

    /**
     * 身份证号打码：保留前 6 位和后 4 位，中间用 * 代替。长度不足 10 位原样返回。
     */
    public static String MakeCardID(String cardId) {
        if (cardId == null || cardId.length() < 10) {
            return cardId;
        }
        StringBuilder builder = new StringBuilder(cardId.substring(0, 6));
        // The number of stars is length − 10: an 18-character ID gets 8 stars, and 10 characters
        // get none.
        for (int i = 6; i < cardId.length() - 4; i++) {
            builder.append('*');
        }
        builder.append(cardId.substring(cardId.length() - 4));
        return builder.toString();
    }

    /**
     * 防重复点击：距上一次被放行的点击不足 MIN_CLICK_DELAY_TIME 时返回 true。
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // One timestamp shared by all callers. A blocked click does not move lastClickTime, so the
        // 800 ms window counts from the last allowed click. If the clock moves backwards, clicks
        // stay blocked.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 校验输入框中的手机号；不正确时提示 messageRes 并返回 false。
     */
    public static boolean verifyCorrectPrint(Context context, TextView phoneView, int messageRes) {
        // A null view counts as an invalid number and shows the message.
        String phone = phoneView == null ? null : phoneView.getText().toString().trim();
        if (isPhone(phone)) {
            return true;
        }
        Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * 当前登录用户是否已有正式健康档案。
     */
    public static boolean hasHealthRecord(Context context) {
        if (context == null) {
            return false;
        }
        LoginUser.DatasBean user = FileUtils.getLoginUser(context);
        // Only a non-empty healthRecordId counts; a missing user counts as no record.
        return user != null && !TextUtils.isEmpty(user.getHealthRecordId());
    }

    /**
     * 打开本应用的系统设置详情页，便于用户手动授予权限。
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
