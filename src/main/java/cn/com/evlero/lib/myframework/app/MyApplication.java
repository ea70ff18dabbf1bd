package cn.com.evlero.lib.myframework.app;

import android.app.Application;
import android.text.TextUtils;

/**
 * Application base. It keeps the salt that signs every request and the id of the signed-in user;
 * both are static, so they are read as MyApplication.salt and getLoginUserId() (or through the
 * app's subclass).
 */
public abstract class MyApplication extends Application implements AbsApplication {

    /**
     * Set from getSalt() in onCreate.
     */
    public static String salt;

    /**
     * The signed-in user's id, or null when nobody is signed in.
     */
    private static String loginUserId;

    @Override
    public void onCreate() {
        super.onCreate();
        salt = getSalt();
    }

    public static String getLoginUserId() {
        return loginUserId;
    }

    /**
     * Whether a user is signed in.
     */
    public static boolean checkUserLogin() {
        return !TextUtils.isEmpty(loginUserId);
    }

    /**
     * Signs the given id in; null or "" signs out.
     */
    protected static void setLoginUserId(String userId) {
        loginUserId = TextUtils.isEmpty(userId) ? null : userId;
    }
}
