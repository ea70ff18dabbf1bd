/*
 * Exercises SellOfBuyDetailActivity for a single post, checking what it shows, which activity each
 * tap starts, which dialog appears and what the backend then stores. open builds the screen from
 * infoType and infoId extras and waits until the poster's name has loaded. Started activities are
 * read from ShadowActivity's queue, where each read consumes one entry, so a test reads exactly as
 * many as it expects and a null read proves nothing else started. makeMember buys membership
 * through real backend requests with OkHttp, so the VipInfo check in the call flow sees genuine
 * state, and expireVip later ends it.
 */
package com.dordanor.steelfliggy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import cn.com.evlero.lib.myframework.config.Constants;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.config.Urls;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A post's detail (post "5", a 出售 by 李四, an enterprise verified by the backend, with one image),
 * its collect, call and report actions, and the report screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SellOfBuyDetailActivityTest {

    /**
     * Replaced in each setUp; holds users, their collect lists and complaints.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    private SellOfBuyDetailActivity open() {
        // infoType "3" and infoId "5" pick the post; className becomes the title that the first
        // test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellOfBuyDetailActivity.class)
                .putExtra("className", "出售详情").putExtra("infoType", "3").putExtra("infoId", "5");
        SellOfBuyDetailActivity activity = Robolectric.buildActivity(SellOfBuyDetailActivity.class, intent).setup().get();
        // The name view can be missing until the detail layout is in place, so null is ruled out
        // before its text is compared.
        TestSupport.waitFor(() -> activity.findViewById(R.id.name) != null
                && "李四".contentEquals(((TextView) activity.findViewById(R.id.name)).getText()));
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the search, not only exact
        // matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static String startedClass(Activity activity) {
        // Consumes the next started intent, or returns null when the queue is empty.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The dialog shown after a tap on the phone bar, once VipInfo has answered. */
    private static MaterialDialog callAnswer(SellOfBuyDetailActivity activity) {
        activity.findViewById(R.id.llPhone).performClick();
        // getLatestDialog can still return an earlier dismissed dialog, so the wait also needs it
        // to be showing.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean topIcon(TextView view, int mipmap) {
        // Index 1 of getCompoundDrawables is the top drawable (left, top, right, bottom).
        Drawable top = view.getCompoundDrawables()[1];
        Bitmap expected = ((BitmapDrawable) ContextCompat.getDrawable(view.getContext(), mipmap)).getBitmap();
        // Drawable instances differ between loads, so the bitmaps are compared pixel by pixel.
        return ((BitmapDrawable) top).getBitmap().sameAs(expected);
    }

    /** The test's own purchase: a pay password, 100 yuan, then a month of membership paid from the balance. */
    private void makeMember() throws Exception {
        backend.addBalance("1", "100");
        String salt = App.salt;
        // requestCheck is a salted MD5 of the form values joined: id "1" plus payPwd "123456"
        // gives "1123456", lowercased.
        post(Urls.SetPayPwd, "id", "1", "payPwd", "123456",
                "requestCheck", EncryptUtils.encryptMD5ToString("1123456", salt).toLowerCase());
        // Here id "1", vipId "1" and payPwd "123456" join to "11123456".
        post(Urls.VipBalancePay, "id", "1", "vipId", "1", "payPwd", "123456",
                "requestCheck", EncryptUtils.encryptMD5ToString("11123456", salt).toLowerCase());
        // A non-empty vipDate proves the purchase took effect.
        assertFalse(backend.user("1").getString("vipDate").isEmpty());
    }

    private static void post(String url, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // The varargs hold name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        String answer = new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build())
                .execute().body().string();
        // The raw answer serves as the failure message when the code is not SUCCESS.
        assertEquals(answer, Constants.NetCode.SUCCESS, JSON.parseObject(answer).getIntValue("code"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void showsThePosterTheRowsAndTheImages() {
        SellOfBuyDetailActivity activity = open();

        assertEquals("出售详情", ((TextView) activity.findViewById(R.id.mTitle)).getText().toString());
        assertEquals("认证信息:徐州李四机械租赁有限公司", ((TextView) activity.findViewById(R.id.renzhen)).getText().toString());
        CheckBox enterprise = activity.findViewById(R.id.cb3);
        // Only the enterprise box cb3 is shown checked; cb2 is gone and cb1 stays unchecked.
        assertTrue(enterprise.getVisibility() == View.VISIBLE && enterprise.isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.cb2).getVisibility());
        assertFalse(((CheckBox) activity.findViewById(R.id.cb1)).isChecked());
        assertTrue(shows(activity, "卡特彼勒") && shows(activity, "5000(含)-8000"));
        assertTrue(shows(activity, "卡特320GC二手挖掘机，车况良好"));
        // The number is kept for the call button, not shown as a row.
        assertFalse(shows(activity, "13900000000"));
        assertTrue(activity.findViewById(R.id.llPhone).isClickable());

        RecyclerView images = activity.findViewById(R.id.mRecyclerViewImg);
        // The adapter holds the post's single image; the wait then lasts until the loader has set
        // its drawable.
        assertEquals(1, images.getAdapter().getItemCount());
        TestSupport.waitFor(() -> images.getChildCount() == 1
                && ((ImageView) images.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void collectsAndUncollects() {
        TestSupport.signIn();
        SellOfBuyDetailActivity activity = open();
        TextView collect = activity.findViewById(R.id.collect);
        // A fresh user has not collected the post, so the outline icon shows first.
        assertTrue(topIcon(collect, R.mipmap.icon_collect_false));

        collect.performClick();
        TestSupport.waitFor(() -> topIcon(collect, R.mipmap.icon_collect_true));
        // Collecting stores the infoId in the user's collect list; a second tap removes it.
        assertEquals(List.of("5"), backend.user("1").getJSONArray("collect").toJavaList(String.class));

        collect.performClick();
        TestSupport.waitFor(() -> topIcon(collect, R.mipmap.icon_collect_false));
        assertTrue(backend.user("1").getJSONArray("collect").isEmpty());
    }

    @Test
    public void signedOutUserIsSentToSignInToCallCollectOrReport() {
        SellOfBuyDetailActivity activity = open();

        // Signed out, each of the three actions starts LoginActivity and nothing else; the dialog
        // and collect checks after the loop confirm that no dialog opened and nothing was stored.
        for (int id : new int[]{R.id.llPhone, R.id.collect, R.id.report}) {
            activity.findViewById(id).performClick();
            idle();
            assertEquals(LoginActivity.class.getName(), startedClass(activity));
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(backend.user("1").getJSONArray("collect").isEmpty());
    }

    @Test
    public void nonMemberIsOfferedMembership() {
        TestSupport.signIn();
        SellOfBuyDetailActivity activity = open();

        // The signed-in user has no membership, so VipInfo's answer is the membership prompt.
        MaterialDialog prompt = callAnswer(activity);
        assertEquals("您不是会员!", prompt.getTitleView().getText().toString());
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        idle();

        assertEquals(VipPayActivity.class.getName(), startedClass(activity));
        // Confirming both starts VipPayActivity and closes the prompt.
        assertFalse(prompt.isShowing());
    }

    @Test
    public void memberCallsThePosterOnceAllowedAndAnExpiredOneIsOfferedRenewal() throws Exception {
        TestSupport.signIn();
        makeMember();
        SellOfBuyDetailActivity activity = open();

        MaterialDialog call = callAnswer(activity);
        assertEquals("拨打电话", call.getTitleView().getText().toString());
        assertEquals("13900000000", call.getContentView().getText().toString());
        // Without CALL_PHONE, AndPermission only asks for it.
        call.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(PermissionActivity.class.getName(), startedClass(activity));
        // No call intent follows the permission request.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once CALL_PHONE is granted, a fresh tap on the bar and a confirm place the call
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        idle();
        callAnswer(activity).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());

        // After expireVip the membership has lapsed, so the same tap brings the renewal prompt
        // instead of the number.
        backend.expireVip("1");
        MaterialDialog renew = callAnswer(activity);
        assertEquals("会员过期是否充值!", renew.getContentView().getText().toString());
        renew.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(VipPayActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void reportAsksForAReasonThenSendsIt() {
        TestSupport.signIn();
        SellOfBuyDetailActivity detail = open();
        detail.findViewById(R.id.report).performClick();
        idle();
        // The report tap starts ReportActivity; the test builds it from that intent, so the post's
        // ids reach it as extras.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();

        report.findViewById(R.id.btSumbint).performClick();
        idle();
        assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast());
        // An empty reason is refused on the screen before any request is sent.
        assertTrue(backend.complaints().isEmpty());

        ((EditText) report.findViewById(R.id.content)).setText("虚假信息，电话打不通");
        report.findViewById(R.id.btSumbint).performClick();
        TestSupport.waitFor(report::isFinishing);

        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.complaints().size());
        // userId comes from the signed-in user; infoId and infoType come from the detail screen's
        // extras.
        assertEquals("1", backend.complaints().get(0).getString("userId"));
        assertEquals("5", backend.complaints().get(0).getString("infoId"));
        assertEquals("3", backend.complaints().get(0).getString("infoType"));
        assertEquals("虚假信息，电话打不通", backend.complaints().get(0).getString("content"));
    }
}
