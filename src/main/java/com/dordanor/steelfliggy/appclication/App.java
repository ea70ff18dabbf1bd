package com.dordanor.steelfliggy.appclication;

import android.text.TextUtils;

import com.dordanor.steelfliggy.entity.User;
import com.dordanor.steelfliggy.greendao.gen.DaoMaster;
import com.dordanor.steelfliggy.greendao.gen.DaoSession;
import com.dordanor.steelfliggy.utils.SPutils;
import com.facebook.drawee.backends.pipeline.Fresco;

import cn.com.evlero.lib.myframework.app.MyApplication;

/**
 * The application: supplies the salt, starts the libraries (utilcode, Fresco, the search-history
 * database) and holds the signed-in user. At start the user saved by the last sign-in is signed in
 * again when its password is still saved; a sign-out blanks it, so the app then starts signed out.
 */
public class App extends MyApplication {

    private static App application;
    private static User userInfo;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        com.blankj.utilcode.util.Utils.init(this);
        Fresco.initialize(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "steelfliggy.db").getWritableDb()).newSession();

        userInfo = null;
        setLoginUserId(TextUtils.isEmpty(SPutils.getString(this, "password")) ? null : SPutils.getString(this, "UserId"));
    }

    @Override
    public String getSalt() {
        return "7d1c5e0a93b24f68";
    }

    public static App getApplication() {
        return application;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Keeps the user; when its userId is set, that id becomes the signed-in one. null signs out.
     */
    public static void setUserInfo(User user) {
        userInfo = user;
        if (user == null) {
            setLoginUserId(null);
        } else if (!TextUtils.isEmpty(user.getUserId())) {
            setLoginUserId(user.getUserId());
        }
    }

    public static User getUserInfo() {
        return userInfo;
    }
}
