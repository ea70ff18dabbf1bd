/*
 * Drives FeedBackActivity in Robolectric against the test backend. setUp signs the account in and
 * builds the activity. Each test fills the content field and clicks the send button. It then
 * checks the backend's last stored feedback, the latest toast and whether the activity finished.
 */
package com.dordanor.steelfliggy.activity;

import android.os.Looper;
import android.widget.EditText;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A feedback text reaches the backend under the signed-in user; an empty one is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private Backend backend;
    private FeedBackActivity activity;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn();
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @Test
    public void sendsTheFeedback() {
        ((EditText) activity.findViewById(R.id.edContent)).setText("希望增加更多品牌");
        activity.findViewById(R.id.mRight).performClick();
        // Sending happens after the click returns, so the test waits for the activity to finish
        // before it reads the backend.
        TestSupport.waitFor(activity::isFinishing);

        assertEquals("希望增加更多品牌", backend.lastFeedback().getString("content"));
        assertEquals("1", backend.lastFeedback().getString("userId"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyTextIsAskedFor() {
        ((EditText) activity.findViewById(R.id.edContent)).setText("  ");
        activity.findViewById(R.id.mRight).performClick();
        // Runs any queued main-thread work first, so the null feedback below shows that no request
        // was sent at all.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(backend.lastFeedback());
    }
}
