/*
 * Builds LoginActivity, types a phone and password through the signIn helper and clicks login. It
 * then checks App's in-memory login state, the keys UserId, phone and password stored through
 * SPutils, the backend's online flag for user 1, and the toasts. A successful sign-in is awaited
 * through isFinishing and a refusal through the backend's message reaching a toast. The
 * empty-field checks need no waiting.
 */
package com.dordanor.steelfliggy.activity;

import android.os.Looper;
import android.widget.EditText;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.utils.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in keeps the user for the app and for its next start; a refusal or an empty field
 * leaves the user signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Backend backend;
    private LoginActivity activity;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields before each click, so every call sets exactly the pair under test; an
     * empty string stands for a field left blank.
     */
    private void signIn(String phone, String password) {
        ((EditText) activity.findViewById(R.id.edPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edPassword)).setText(password);
        activity.findViewById(R.id.tvLogin).performClick();
    }

    @Test
    public void signingInKeepsTheUserAndCloses() {
        signIn("13800000000", "123456");
        TestSupport.waitFor(activity::isFinishing);

        // Both the in-memory App state and the stored keys are checked, because the stored ones
        // are what the next start reads.
        assertEquals("1", App.getLoginUserId());
        assertEquals("张三", App.getUserInfo().getName());
        assertEquals("1", SPutils.getString(activity, "UserId"));
        assertEquals("13800000000", SPutils.getString(activity, "phone"));
        assertEquals("123456", SPutils.getString(activity, "password"));
        // Signing in marks the account online in the backend; the empty-field test expects this
        // flag to stay false.
        assertTrue(backend.user("1").getBooleanValue("online"));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() {
        signIn("13800000000", "654321");
        // A refusal leaves the activity open, so the wait keys on the backend's own message
        // instead of on finishing.
        TestSupport.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertFalse(App.checkUserLogin());
        assertEquals("", SPutils.getString(activity, "password"));
    }

    @Test
    public void anEmptyFieldIsAskedFor() {
        signIn("", "123456");
        // The phone check shows its toast during the click itself, before any looper idle.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        signIn("13800000000", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Exactly two toasts, one for each empty field and none from the backend, which shows that
        // neither click reached the backend.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        assertFalse(backend.user("1").getBooleanValue("online"));
    }
}
