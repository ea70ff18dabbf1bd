package com.dordanor.steelfliggy;

import android.os.Looper;

import com.dordanor.steelfliggy.backend.Backend;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import cn.com.evlero.lib.myframework.app.AbsApplication;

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
}
