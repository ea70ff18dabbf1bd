/*
 * Tests buying a membership on VipPayActivity. setUp signs in user "1", clears the shared static
 * MaterialDialogUtils.dialog, and waits until the price list has loaded. The helpers chain
 * together: pay opens the other ways to pay, picks one and submits. payFromBalance continues from
 * there into the password dialog. setPayPwd sets a pay password and clears its toast. The tests
 * cover choosing a price, Alipay answering cancelled or paid, WeChat not being installed, and
 * paying from the balance with no password, a wrong password, too little money or enough money.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.alipay.sdk.app.PayTask;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a membership: the price list, then Alipay, WeChat or the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPayActivityTest {

    private Backend backend;
    private VipPayActivity activity;

    /**
     * Runs before each test, so each test gets a fresh backend, a signed-in user and a newly built
     * screen.
     */
    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn();
        // The dialog field is static and outlives a test. Without this reset, the waits below
        // could see an earlier test's dialog.
        MaterialDialogUtils.dialog = null;
        activity = Robolectric.buildActivity(VipPayActivity.class).setup().get();
        // Later steps read prices and pick rows, so this waits until the first item carries an id,
        // which the loaded list gives it.
        TestSupport.waitFor(() -> activity.adapter.getData().get(0).getId() != null);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.mRecyclerView);
    }

    private View row(int i) {
        // Returns null for a row that has not been laid out; the tests read only rows 0 and 1.
        return list().getLayoutManager().findViewByPosition(i);
    }

    /**
     * Opens the other ways to pay, picks one (rbWeChat or rbBalancePay) and pays.
     */
    private void pay(int wayId) {
        // The order matters: the footer must be expanded before its radio buttons are clicked, and
        // a way must be picked before submitting.
        activity.footerHolder.putAway.performClick();
        activity.footerHolder.radioGroup.findViewById(wayId).performClick();
        activity.findViewById(R.id.tvSumbint).performClick();
    }

    /**
     * Pays from the balance and types the pay password into the dialog that asks for it.
     */
    private void payFromBalance(String payPwd) {
        pay(R.id.rbBalancePay);
        // The same dialog field also holds the wrong-password message, which has no custom view.
        // Requiring a custom view makes sure this is the password dialog.
        TestSupport.waitFor(() -> MaterialDialogUtils.dialog != null && MaterialDialogUtils.dialog.isShowing()
                && MaterialDialogUtils.dialog.getCustomView() != null);
        // The password field is child 1 of the textInputContext container.
        EditText in = (EditText) ((ViewGroup) MaterialDialogUtils.dialog.getCustomView()
                .findViewById(R.id.textInputContext)).getChildAt(1);
        in.setText(payPwd);
    }

    private void setPayPwd(String payPwd) {
        PayPasswordTest.setPayPwd(payPwd);
        // Clears the toast left by setting the password, so the waits on getLatestToast see only
        // the payment's toast.
        ShadowToast.reset();
    }

    @Test
    public void showsThePricesAndPaysForThePickedOne() {
        assertEquals("月会员", ((TextView) row(0).findViewById(R.id.month_vip)).getText().toString());
        assertEquals("100", ((TextView) row(0).findViewById(R.id.money)).getText().toString());
        assertEquals("1000", ((TextView) row(1).findViewById(R.id.money)).getText().toString());
        // Row 0 (100, month) starts out picked.
        assertTrue(((CheckBox) row(0).findViewById(R.id.checkbox)).isChecked());

        TestSupport.tap(list(), row(1));
        assertFalse(((CheckBox) row(0).findViewById(R.id.checkbox)).isChecked());
        assertTrue(((CheckBox) row(1).findViewById(R.id.checkbox)).isChecked());

        activity.findViewById(R.id.tvSumbint).performClick();
        TestSupport.waitFor(() -> !backend.orders("1").isEmpty());
        // After picking row 1 (1000), the order records vipId "2".
        assertEquals("2", backend.orders("1").get(0).getString("vipId"));
    }

    @Test
    public void alipayUnpaidGrantsNothing() {
        // No way is picked here, so submitting goes to Alipay, whose pay() answers cancelled
        // (6001) unless a test has set the next answer.
        activity.findViewById(R.id.tvSumbint).performClick();
        TestSupport.waitFor(() -> !backend.orders("1").isEmpty());
        // Alipay answers on another thread; give it time, then let its answer reach the screen.
        SystemClock.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // payState "0" is unpaid. The cancelled payment leaves no vipDate, no toast and the screen
        // still open.
        assertEquals("0", backend.orders("1").get(0).getString("payState"));
        assertEquals("", backend.user("1").getString("vipDate"));
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Alipay's word alone grants nothing: the screen asks the backend, which still has it unpaid.
     */
    @Test
    public void alipayReportingPaidAsksTheBackend() {
        // Set before the click so that the pay() this click triggers takes it. pay() clears it
        // once read, so it cannot reach another test.
        PayTask.answerNextPay("resultStatus={9000};memo={};result={}");
        activity.findViewById(R.id.tvSumbint).performClick();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("待支付", ShadowToast.getTextOfLatestToast());
        // The screen closes after showing the backend's 待支付 toast, even though the order stays
        // unpaid.
        assertTrue(activity.isFinishing());
        assertEquals("0", backend.orders("1").get(0).getString("payState"));
    }

    @Test
    public void weChatIsNotInstalled() {
        pay(R.id.rbWeChat);
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The order is created before the WeChat check fails, and it stays unpaid.
        assertEquals("0", backend.orders("1").get(0).getString("payState"));
    }

    @Test
    public void balanceWithoutPayPasswordLeadsToSettingOne() {
        // No pay password has been set in this test, so the screen asks the user to set one
        // instead of showing the password dialog.
        pay(R.id.rbBalancePay);
        TestSupport.waitFor(() -> MaterialDialogUtils.dialog != null && MaterialDialogUtils.dialog.isShowing());
        assertEquals("设置支付密码", MaterialDialogUtils.dialog.getTitleView().getText().toString());
        MaterialDialogUtils.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForGetPayPswActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("设置支付密码", next.getStringExtra(ForGetPayPswActivity.INTENT_KEY));
    }

    @Test
    public void wrongPayPasswordOffersAnotherTry() {
        setPayPwd("123456");
        payFromBalance("111111");
        // A dialog without a custom view here is the 支付密码不正确 message, not the password field.
        TestSupport.waitFor(() -> MaterialDialogUtils.dialog.isShowing() && MaterialDialogUtils.dialog.getCustomView() == null);
        assertEquals("支付密码不正确", MaterialDialogUtils.dialog.getContentView().getText().toString());
        MaterialDialogUtils.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button brings the password dialog back for another try, and the balance
        // stays at 0.00.
        TestSupport.waitFor(() -> MaterialDialogUtils.dialog.isShowing() && MaterialDialogUtils.dialog.getCustomView() != null);
        assertEquals("0.00", backend.user("1").getString("balance"));
    }

    @Test
    public void tooSmallBalanceFails() {
        setPayPwd("123456");
        // 99 is below the default month price of 100 (row 0), so payment fails and the balance
        // stays 99.00.
        backend.addBalance("1", "99");
        payFromBalance("123456");
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("99.00", backend.user("1").getString("balance"));
        assertEquals("", backend.user("1").getString("vipDate"));
    }

    @Test
    public void enoughBalanceMakesAMember() {
        setPayPwd("123456");
        // 150 minus the month price of 100 leaves 50.00, and the membership runs to today plus 30
        // days, compared as an ISO date string.
        backend.addBalance("1", "150");
        payFromBalance("123456");
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("50.00", backend.user("1").getString("balance"));
        assertEquals(java.time.LocalDate.now().plusDays(30).toString(), backend.user("1").getString("vipDate"));
    }
}
