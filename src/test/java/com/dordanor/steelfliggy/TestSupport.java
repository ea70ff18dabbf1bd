package com.dordanor.steelfliggy;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.entity.User;
import com.dordanor.steelfliggy.utils.SPutils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cn.com.evlero.lib.myframework.app.AbsApplication;
import cn.com.evlero.lib.myframework.config.Constants;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend stand-in, and waiting for the app's callbacks.
 */
public final class TestSupport {

    private static Backend backend;

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in once per class loader, with the app's salt, and points the app
     * at it (the steelfliggy.url setting, read when Urls loads); then resets its state.
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = new Backend(((AbsApplication) RuntimeEnvironment.getApplication()).getSalt());
            System.setProperty("steelfliggy.url", backend.url());
        }
        backend.reset();
        // ButterKnife's click debounce is re-enabled by a main-looper post, which a previous test
        // may have left unrun when Robolectric reset the looper; a new test starts with it enabled,
        // and with a new event bus, so that screens of earlier tests no longer get its events.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field bus = com.hwangjr.rxbus.RxBus.class.getDeclaredField("sBus");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return backend;
    }

    /**
     * Sleeps 10 ms and idles the main looper until the condition holds; fails after about 5 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("the condition never held");
    }

    /**
     * Taps the centre of a view inside a list, as a finger would: the list's touch listeners see
     * the down and the up.
     */
    public static void tap(RecyclerView list, View view) {
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        list.offsetDescendantRectToMyCoords(view, r);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first view under root that is shown and whose text holds this text, or null.
     */
    public static View shown(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.stream().filter(View::isShown).findFirst().orElse(null);
    }

    /**
     * While on, the app signs its requests with a salt the backend doesn't know, so that every
     * answer is a refusal (a non-success code).
     */
    public static void refuseRequests(boolean on) {
        App.salt = on ? "not the salt" : ((AbsApplication) RuntimeEnvironment.getApplication()).getSalt();
    }

    /**
     * Signs the backend's account (userId "1") in the way LoginActivity keeps it.
     */
    public static void signIn() {
        SPutils.save(RuntimeEnvironment.getApplication(), "UserId", "1");
        SPutils.save(RuntimeEnvironment.getApplication(), "phone", "13800000000");
        SPutils.save(RuntimeEnvironment.getApplication(), "password", "123456");
        User user = new User();
        user.setUserId("1");
        App.setUserInfo(user);
    }

    /**
     * Sends a form to an endpoint as the app does, with requestCheck signing the given string, to
     * make state that other screens make (posts, views, favourites, presets); the answer must be a
     * success, whose data is returned.
     */
    public static Object call(String url, String signed, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        String salt = ((AbsApplication) RuntimeEnvironment.getApplication()).getSalt();
        form.add("requestCheck", EncryptUtils.encryptMD5ToString(signed, salt).toLowerCase());
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            JSONObject answer = JSON.parseObject(response.body().string());
            assertEquals(answer.getString("message"), Constants.NetCode.SUCCESS, answer.getIntValue("code"));
            return answer.get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
