// Stand-in for JPush's cn.jpush.android.api.JPushInterface (JiGuang push SDK; not served by any
// registry, and the real one runs native code and talks to JiGuang's servers). This is a plain
// in-process push service: init registers the app (only when JCollectionAuth allows it) and gives
// it a registration id; the alias is kept per app in memory; alias results and delivered messages
// reach the app's JPushMessageReceiver as broadcasts to its own package, as the real SDK's do.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import cn.jiguang.api.utils.JCollectionAuth;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    /** Action of the broadcasts that carry results and messages to JPushMessageReceiver. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    // Stand-in's own extras for the alias results.
    public static final String EXTRA_KIND = "cn.jpush.android.standin.KIND";
    public static final String EXTRA_ALIAS = "cn.jpush.android.standin.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.standin.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.standin.ERROR_CODE";
    public static final String KIND_ALIAS = "alias";
    public static final String KIND_MESSAGE = "message";

    // Error codes as JPush documents them.
    public static final int ERROR_INVALID_PARAM = 6001;
    public static final int ERROR_TIMEOUT = 6002;
    public static final int ERROR_ALIAS_INVALID = 6003;
    public static final int ERROR_ALIAS_TOO_LONG = 6004;
    private static final int MAX_ALIAS_BYTES = 40;

    private static boolean debugMode;
    // Per package name: registration id (present once init succeeded) and current alias.
    private static final Map<String, String> REGISTRATION_IDS = new HashMap<>();
    private static final Map<String, String> ALIASES = new HashMap<>();
    private static final AtomicLong MESSAGE_IDS = new AtomicLong(System.currentTimeMillis());
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers the app; without collection consent (JCollectionAuth) nothing is registered. */
    public static void init(Context context) {
        String pkg = context.getPackageName();
        if (!JCollectionAuth.isAuth(context)) {
            log("init skipped: collection not authorised for " + pkg);
            return;
        }
        synchronized (REGISTRATION_IDS) {
            if (!REGISTRATION_IDS.containsKey(pkg)) {
                REGISTRATION_IDS.put(pkg, newRegistrationId());
            }
        }
        log("init: " + pkg + " registration id " + getRegistrationID(context));
    }

    /** The app's registration id, or "" while it is not registered. */
    public static String getRegistrationID(Context context) {
        synchronized (REGISTRATION_IDS) {
            String id = REGISTRATION_IDS.get(context.getPackageName());
            return id != null ? id : "";
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        int error;
        if (!isRegistered(context)) {
            error = ERROR_TIMEOUT;
        } else if (alias == null || alias.isEmpty()) {
            error = ERROR_INVALID_PARAM;
        } else if (alias.getBytes(StandardCharsets.UTF_8).length > MAX_ALIAS_BYTES) {
            error = ERROR_ALIAS_TOO_LONG;
        } else if (!isValidAlias(alias)) {
            error = ERROR_ALIAS_INVALID;
        } else {
            error = 0;
            synchronized (ALIASES) {
                ALIASES.put(context.getPackageName(), alias);
            }
        }
        sendAliasResult(context, sequence, error == 0 ? alias : null, error);
    }

    public static void deleteAlias(Context context, int sequence) {
        if (!isRegistered(context)) {
            sendAliasResult(context, sequence, null, ERROR_TIMEOUT);
            return;
        }
        synchronized (ALIASES) {
            ALIASES.remove(context.getPackageName());
        }
        sendAliasResult(context, sequence, null, 0);
    }

    public static void getAlias(Context context, int sequence) {
        if (!isRegistered(context)) {
            sendAliasResult(context, sequence, null, ERROR_TIMEOUT);
            return;
        }
        String alias;
        synchronized (ALIASES) {
            alias = ALIASES.get(context.getPackageName());
        }
        sendAliasResult(context, sequence, alias, 0);
    }

    /**
     * Stand-in only: lets a run push a custom message to the app, as the JPush server would. It
     * reaches the app's JPushMessageReceiver.onMessage. Returns false (nothing sent) while the app
     * is not registered.
     */
    public static boolean deliverCustomMessage(Context context, String title, String message, String extra) {
        if (!isRegistered(context)) {
            return false;
        }
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, KIND_MESSAGE);
        intent.putExtra(EXTRA_MSG_ID, String.valueOf(MESSAGE_IDS.incrementAndGet()));
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extra);
        intent.putExtra(EXTRA_CONTENT_TYPE, "text");
        context.sendBroadcast(intent);
        return true;
    }

    /** Stand-in only: the alias currently set for the app, or null. */
    public static String currentAlias(Context context) {
        synchronized (ALIASES) {
            return ALIASES.get(context.getPackageName());
        }
    }

    private static boolean isRegistered(Context context) {
        synchronized (REGISTRATION_IDS) {
            return REGISTRATION_IDS.containsKey(context.getPackageName());
        }
    }

    private static void sendAliasResult(Context context, int sequence, String alias, int errorCode) {
        log("alias result: sequence=" + sequence + " alias=" + alias + " errorCode=" + errorCode);
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, KIND_ALIAS);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        context.sendBroadcast(intent);
    }

    /** Letters, digits, '_', Chinese characters and @!#$&*+=.| are allowed, as in JPush. */
    private static boolean isValidAlias(String alias) {
        for (int i = 0; i < alias.length(); i++) {
            char c = alias.charAt(i);
            boolean ok = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || (c >= '\u4e00' && c <= '\u9fa5') || "@!#$&*+=.|".indexOf(c) >= 0;
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static String newRegistrationId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 19; i++) {
            sb.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return sb.toString();
    }

    private static void log(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }
}
