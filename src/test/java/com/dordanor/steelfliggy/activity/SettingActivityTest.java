/*
 * Drives SettingActivity under Robolectric, with TestSupport supplying a backend and a signed-in
 * user before each test. Each test builds its own screen with start(). The click helper drains the
 * main looper after a click so that posted work has run, then hands back the intent that the click
 * started. The first test checks that every entry opens its screen or web page, and that the
 * contact entry shows the call dialog. The second test logs out twice: once with a session,
 * checking the local sign-in state, the saved password and the backend's record, and once already
 * signed out.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.utils.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.com.evlero.lib.myframework.view.MyWebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: its entries, the call dialog and the logout back to the start.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Kept so that the logout test can read user "1"'s record on the backend afterwards.
     */
    private Backend backend;
    private SettingActivity activity;

    /**
     * Runs before each test, so each test starts from a fresh backend and a signed-in user.
     */
    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn();
    }

    /**
     * Called from each test rather than from setUp, so the logout test can build a second screen
     * after the first one has signed the user out.
     */
    private void start() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each click reads
        // only the intent it started. It returns null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreenAndContactOffersTheCall() {
        start();
        // ids and screens are parallel arrays: for example i = 5 pairs finishLogin with
        // LoginActivity. Keep their order in step when adding entries.
        int[] ids = {R.id.voice, R.id.editPassword, R.id.paySafety, R.id.accountBind, R.id.feedback, R.id.finishLogin};
        Class<?>[] screens = {VoiceActivity.class, EditPasswordActivity.class, PaymentSecurityActivity.class,
                SocialAccountBindActivity.class, FeedBackActivity.class, LoginActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(ids[i]).getComponent().getClassName());
        }
        // These two entries open the same web activity, so they are told apart only by the URL
        // extra, which is Urls.url plus the page path.
        Intent agreement = click(R.id.userAgreement);
        assertEquals(MyWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Urls.url + "app/UserAgreement.aspx", agreement.getStringExtra(MyWebActivity.Intent_Url));
        assertEquals(Urls.url + "app/about.aspx", click(R.id.aboutUs).getStringExtra(MyWebActivity.Intent_Url));

        click(R.id.contact);
        // The cast fails if the latest dialog is not a MaterialDialog.
        MaterialDialog call = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertEquals("拨打电话", call.getTitleView().getText().toString());
        assertEquals("4001234567", call.getContentView().getText().toString());
    }

    @Test
    public void logoutSignsOutAndReturnsToTheStart() {
        start();
        activity.findViewById(R.id.mRight).performClick();
        // With a session, the screen finishes only after logout has been handled, so the test
        // waits. Signed out (below), it is finishing at once.
        TestSupport.waitFor(activity::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(App.checkUserLogin());
        // Logging out blanks the saved password as well as the session.
        assertEquals("", SPutils.getString(RuntimeEnvironment.getApplication(), "password"));
        assertEquals(Boolean.FALSE, backend.user("1").getBoolean("online"));

        // Signed out already: nothing to tell the backend, straight back to the start.
        start();
        activity.findViewById(R.id.mRight).performClick();
        // No wait is needed here: with no one signed in, the click finishes the screen straight
        // away.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
