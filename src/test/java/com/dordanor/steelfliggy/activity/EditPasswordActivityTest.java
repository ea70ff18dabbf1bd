package com.dordanor.steelfliggy.activity;

import android.widget.EditText;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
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

/**
 * The password changes only with the right old one; the kept password follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPasswordActivityTest {

    private Backend backend;
    private EditPasswordActivity activity;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn();
        activity = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
    }

    private void save(String oldPwd, String newPwd) {
        ((EditText) activity.findViewById(R.id.edOldPwd)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.edNewPwd)).setText(newPwd);
        activity.findViewById(R.id.mRight).performClick();
    }

    @Test
    public void changesThePassword() {
        save("123456", "abc123");
        // Finishing shows the answer has been handled, so the checks below read the state it left.
        TestSupport.waitFor(activity::isFinishing);

        assertEquals("abc123", backend.user("1").getString("password"));
        assertEquals("abc123", SPutils.getString(activity, "password"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        save("000000", "abc123");
        // A refusal doesn't finish the screen, so the test waits for its toast instead.
        TestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertEquals("123456", backend.user("1").getString("password"));
    }
}
