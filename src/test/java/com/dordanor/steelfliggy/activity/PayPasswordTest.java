/*
 * Exercises the pay-password screens reached from PaymentSecurityActivity. With no pay password
 * set, its payPwd entry opens ForGetPayPswActivity to set one; once one is set, it opens
 * SettingPayUIActivity to change it. Digits are typed by setting text on the GridPasswordView's
 * child at index 1. Each full entry moves the screen to its next step, shown in tvHint. Results
 * are checked against user 1's payPwd in the backend and the latest toast.
 */
package com.dordanor.steelfliggy.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.backend.Backend;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pay password: payment security leads to setting it or changing it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn();
    }

    /**
     * All six digits are set at once, which the screens treat as one complete entry.
     */
    private static void type(Activity a, String digits) {
        ((EditText) ((GridPasswordView) a.findViewById(R.id.textInputContext)).getChildAt(1)).setText(digits);
    }

    private static String hint(Activity a) {
        return ((TextView) a.findViewById(R.id.tvHint)).getText().toString();
    }

    /**
     * Sets the pay password through ForGetPayPswActivity, as the other tests' setup.
     */
    static void setPayPwd(String payPwd) {
        // The INTENT_KEY extra selects the set mode, and the screen shows it as its title.
        Intent intent = new Intent().putExtra(ForGetPayPswActivity.INTENT_KEY, "设置支付密码");
        Activity a = Robolectric.buildActivity(ForGetPayPswActivity.class, intent).setup().get();
        // Typed twice, once as the entry and once as the confirmation.
        type(a, payPwd);
        type(a, payPwd);
        TestSupport.waitFor(a::isFinishing);
    }

    private Intent openPayPassword() {
        PaymentSecurityActivity security = Robolectric.buildActivity(PaymentSecurityActivity.class).setup().get();
        security.findViewById(R.id.payPwd).performClick();
        // Which screen starts depends on the backend's answer about the stored password, so the
        // start is awaited.
        TestSupport.waitFor(() -> shadowOf(security).peekNextStartedActivity() != null);
        return shadowOf(security).getNextStartedActivity();
    }

    @Test
    public void setsThePayPassword() {
        Intent next = openPayPassword();
        assertEquals(ForGetPayPswActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(ForGetPayPswActivity.class, next).setup().get();
        assertEquals("设置支付密码", ((TextView) a.findViewById(R.id.mTitle)).getText().toString());

        type(a, "123456");
        assertEquals("请再次输入支付密码", hint(a));
        // A mismatching confirmation drops the first entry and shows the mismatch hint; two
        // matching entries of 654321 then succeed.
        type(a, "654321");
        assertEquals("两次输入的支付密码不一致,请重新输入", hint(a));
        type(a, "654321");
        type(a, "654321");
        TestSupport.waitFor(a::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", backend.user("1").getString("payPwd"));
    }

    @Test
    public void changesThePayPassword() {
        setPayPwd("123456");
        Intent next = openPayPassword();
        assertEquals(SettingPayUIActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(SettingPayUIActivity.class, next).setup().get();
        TextView warning = a.findViewById(R.id.tvWarning);
        // The warning stays hidden until a wrong old password is entered.
        assertEquals(View.GONE, warning.getVisibility());

        // The old password is checked against the backend: a wrong one shows the warning, and the
        // right one moves on to the new-password step and hides the warning.
        type(a, "000000");
        TestSupport.waitFor(() -> warning.getVisibility() == View.VISIBLE);
        assertEquals("输入的支付密码不正确!", warning.getText().toString());
        type(a, "123456");
        TestSupport.waitFor(() -> hint(a).equals("请输入新的支付密码"));
        assertEquals(View.GONE, warning.getVisibility());

        type(a, "222222");
        assertEquals("请再次输入支付密码", hint(a));
        type(a, "333333");
        // A mismatch returns to the new-password step, not to the old-password check.
        assertEquals("请输入新的支付密码", hint(a));
        type(a, "222222");
        type(a, "222222");
        TestSupport.waitFor(a::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        // The backend now holds the new password in place of 123456.
        assertEquals("222222", backend.user("1").getString("payPwd"));
    }
}
