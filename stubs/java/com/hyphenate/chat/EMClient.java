// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMClient: the chat client of
// this process. It logs one account at a time into the in-memory chat server (EMChatServer; an
// account is registered by its first login) and gives the chat, contact and group managers of that
// account. As in the real SDK, asynchronous calls answer on a worker thread.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.PushListener;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "EMClient-worker");
        thread.setDaemon(true);
        return thread;
    });
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private volatile Context context;
    private volatile EMOptions options = new EMOptions();
    private volatile String currentUser;
    private volatile boolean initialized;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        if (options != null) {
            this.options = options;
        }
        initialized = true;
    }

    public Context getContext() {
        return context;
    }

    EMOptions getOptions() {
        return options;
    }

    /** Runs a task of this client on its worker thread. */
    void execute(Runnable task) {
        worker.execute(task);
    }

    /** Registers an account on the chat server. */
    public void createAccount(String username, String password) throws HyphenateException {
        EMChatServer.INSTANCE.register(username, password);
    }

    /**
     * Logs the account in (its first login registers it with this password); fails until init has
     * been called, as in the real SDK. Messages and contact events that reached the account while it
     * was logged out are reported to the listeners after onSuccess.
     */
    public void login(String username, String password, EMCallBack callback) {
        execute(() -> {
            if (!initialized) {
                if (callback != null) {
                    callback.onError(EMError.GENERAL_ERROR, "SDK is not initialized");
                }
                return;
            }
            EMChatServer.Account account;
            try {
                account = EMChatServer.INSTANCE.login(username, password);
            } catch (HyphenateException e) {
                if (callback != null) {
                    callback.onError(e.getErrorCode(), e.getDescription());
                }
                return;
            }
            // A login while another account is logged in just replaces it here, where the real SDK
            // fails it with USER_ALREADY_LOGIN.
            currentUser = username;
            if (callback != null) {
                callback.onSuccess();
            }
            List<EMMessage> offline = EMChatServer.INSTANCE.takeUndelivered(account);
            if (!offline.isEmpty()) {
                chatManager.notifyReceived(offline);
            }
            contactManager.pollEvents();
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        execute(() -> {
            logout(unbindToken);
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * unbindToken is ignored in this stub, while the real SDK also unbinds the device's push token
     * when it is true.
     */
    public int logout(boolean unbindToken) {
        String user = currentUser;
        currentUser = null;
        EMChatServer.INSTANCE.logout(user);
        return EMError.EM_NO_ERROR;
    }

    /** Whether an account is logged in. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in account, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** The logged-in account's record on the server; throws when nobody is logged in. */
    EMChatServer.Account account() throws HyphenateException {
        String user = currentUser;
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return EMChatServer.INSTANCE.account(user);
    }

    /** Binds a vendor push token to the logged-in account; the app's push listener hears of it. */
    public void sendHMSPushTokenToServer(String token) {
        PushListener listener = EMPushHelper.getInstance().getPushListener();
        if (listener != null && isLoggedInBefore()) {
            listener.onBindTokenSuccess(null, token);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
