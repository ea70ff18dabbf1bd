/*
 * Stand-in for ShareSDK (cn.sharesdk), written for this project: our own code, not the maker's.
 * A sign-in platform on which no authorisation ever succeeds: showUser reports that the user
 * cancelled (onCancel), on the main thread once the looper runs, and no account is kept.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

    /**
     * The action code of showUser.
     */
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /**
     * Chooses between the platform's own app and a web page for the authorisation; neither exists
     * here.
     */
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for the user's profile, which needs an authorisation; it is reported as cancelled to the
     * listener set by then (a posted message, so the listener may be set just after this call).
     */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCancel(Platform.this, ACTION_USER_INFOR);
                }
            }
        });
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }
}
