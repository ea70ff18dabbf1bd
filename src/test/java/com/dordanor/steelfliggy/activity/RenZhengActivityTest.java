/*
 * Drives RenZhengActivity under Robolectric through its text dialogs and the ImagePicker grid,
 * then checks toasts, label colours, background icons and the user record stored by the backend.
 * setUp gets a fresh backend, signs in and writes three PNG files plus one file of plain text into
 * the public pictures directory, so the picker grid has cells to tap. Each test fills rows with
 * type and pick, clicks submit and waits for the screen to finish itself before reading
 * backend.user("1"). Every helper ends by idling the main looper, because dialogs, picker results
 * and click handlers are posted to it and assertions would otherwise see stale views.
 */
package com.dordanor.steelfliggy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The verification screen against the backend stand-in: personal and enterprise submissions, a
 * failed one reopened and mended, and the required items. Native graphics: the screen shows each
 * picked file through ImageView.setImageURI, which legacy graphics can't decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenZhengActivityTest {

    /** A 1x1 PNG picture. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * The ID number the passing submissions use; the reopen test first sends "12345" instead and
     * sees that item come back marked.
     */
    private static final String ID = "11010119900307777X";

    /**
     * Replaced in each setUp; tests read stored users and uploaded images from it.
     */
    private Backend backend;

    @Before
    public void setUp() throws IOException {
        backend = TestSupport.backend();
        TestSupport.signIn();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The sandbox's pictures directory may not exist yet; mkdirs returns false when it already
        // does, and that result is ignored.
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            write(new File(pictures, name), PNG);
        }
        // A file that has a picture's name but text content; the reopen test picks it as the back
        // photo and expects that item to fail.
        write(new File(pictures, "text.png"), "not a picture".getBytes());
    }

    @Test
    public void submitsAPersonalVerification() {
        RenZhengActivity a = open("认证提交");
        type(a.llName, "张三");
        type(a.llIDCard, ID);
        pick(a, a.rlShengFenIdCardFront, "a.png");
        pick(a, a.rlShengFenIdCardBack, "b.png");
        pick(a, a.rlMyIdCard, "c.png");
        a.btSumbint.performClick();
        // Submission goes through the network, so the toast and the backend state are final only
        // once the activity has finished itself.
        TestSupport.waitFor(a::isFinishing);

        assertEquals("认证通过", ShadowToast.getTextOfLatestToast());
        JSONObject user = backend.user("1");
        // verifyState is "3" after a pass; the failed flow below stores "2", and a user who never
        // submitted stays at "0".
        assertEquals("3", user.getString("verifyState"));
        assertEquals("张三", user.getString("verifyName"));
        JSONObject verify = user.getJSONObject("verify");
        // For a personal submission verifyType "0" sits inside the verify object; the enterprise
        // test reads "1" from the user record itself.
        assertEquals("0", verify.getString("verifyType"));
        assertEquals(ID, verify.getString("IDCardNumber"));
        // The backend keeps the uploaded bytes, so the stored back image must equal the PNG that
        // was picked.
        assertArrayEquals(PNG, backend.image(verify.getString("IDCardBackImg")));
    }

    @Test
    public void submitsAnEnterpriseVerification() {
        RenZhengActivity a = open("认证提交");
        fillEnterprise(a);
        // Once fillEnterprise has switched the identity, the personal section llGeRen is hidden.
        assertEquals(View.GONE, a.llGeRen.getVisibility());
        pick(a, a.rlYingYeZhiZhao, "a.png");
        a.btSumbint.performClick();
        TestSupport.waitFor(a::isFinishing);

        assertEquals("认证通过", ShadowToast.getTextOfLatestToast());
        JSONObject user = backend.user("1");
        assertEquals("1", user.getString("verifyType"));
        assertEquals("徐州钢飞机械有限公司", user.getString("verifyName"));
        JSONObject verify = user.getJSONObject("verify");
        assertEquals("王五", verify.getString("name"));
        assertArrayEquals(PNG, backend.image(verify.getString("licenceImg")));
    }

    @Test
    public void anEnterpriseVerificationWithoutLicencePhotoComesBackFailed() {
        RenZhengActivity a = open("认证提交");
        fillEnterprise(a);
        // No licence photo was picked; the screen still submits and finishes, but the toast
        // reports the failure.
        a.btSumbint.performClick();
        TestSupport.waitFor(a::isFinishing);
        assertEquals("认证未通过，请修改标红的项目", ShadowToast.getTextOfLatestToast());

        // A second instance opens with the failed title and loads the stored fields
        // asynchronously, so the test waits until the principal's name appears.
        RenZhengActivity b = open("认证未通过");
        TestSupport.waitFor(() -> "王五".equals(b.tvprincipal.getText().toString()));
        assertEquals(ContextCompat.getColor(b, R.color.Red), b.tvLicence.getCurrentTextColor());
        // the missing licence photo is marked on the licence view, not on the hand-held photo's
        assertNull(b.shouChiIdCard.getBackground());
        // getCreatedFromResId reports which mipmap built the background, which shows that the mark
        // sits on yingYeZhiZhao.
        assertEquals(R.mipmap.ic_hand_id_car_null, shadowOf(b.yingYeZhiZhao.getBackground()).getCreatedFromResId());
    }

    @Test
    public void reopensAFailedVerificationAndSubmitsTheMendedItems() {
        RenZhengActivity a = open("认证提交");
        type(a.llName, "张三");
        // "12345" here and text.png for the back photo are the two items the backend rejects,
        // while the name and the front photo pass.
        type(a.llIDCard, "12345");
        pick(a, a.rlShengFenIdCardFront, "a.png");
        pick(a, a.rlShengFenIdCardBack, "text.png");
        pick(a, a.rlMyIdCard, "c.png");
        a.btSumbint.performClick();
        TestSupport.waitFor(a::isFinishing);
        assertEquals("2", backend.user("1").getString("verifyState"));

        RenZhengActivity b = open("认证未通过");
        // Waits for the stored ID to fill tvIdCar before the colours are read.
        TestSupport.waitFor(() -> "12345".equals(b.tvIdCar.getText().toString()));
        assertEquals("张三", b.tvName.getText().toString());
        int red = ContextCompat.getColor(b, R.color.Red);
        assertEquals(red, b.tvIdCar1.getCurrentTextColor());
        assertEquals(red, b.tvIDCardBackImg.getCurrentTextColor());
        // Items that passed keep their normal colour.
        assertNotEquals(red, b.tvName1.getCurrentTextColor());
        assertNotEquals(red, b.tvIDCardFrontImg.getCurrentTextColor());
        // the failed back photo is marked on its own view, not on the front's
        assertNull(b.idCardFront.getBackground());
        assertEquals(R.mipmap.icon_right_gray_next, shadowOf(b.idCardBack.getBackground()).getCreatedFromResId());

        // Resubmitting with the unchanged rejected ID only shows a toast; the screen stays open.
        b.btSumbint.performClick();
        idle();
        assertEquals("请重新修改身份证号", ShadowToast.getTextOfLatestToast());
        type(b.llIDCard, ID);
        // Entering a new ID clears that item's red mark straight away.
        assertNotEquals(red, b.tvIdCar1.getCurrentTextColor());
        pick(b, b.rlShengFenIdCardBack, "b.png");
        b.btSumbint.performClick();
        TestSupport.waitFor(b::isFinishing);

        assertEquals("认证通过", ShadowToast.getTextOfLatestToast());
        JSONObject user = backend.user("1");
        assertEquals("3", user.getString("verifyState"));
        JSONObject verify = user.getJSONObject("verify");
        assertEquals(ID, verify.getString("IDCardNumber"));
        // The name comes from the first submission and was never retyped.
        assertEquals("张三", verify.getString("name"));
        assertArrayEquals(PNG, backend.image(verify.getString("IDCardBackImg")));
    }

    @Test
    public void asksForAnEmptyRequiredItem() {
        RenZhengActivity a = open("认证提交");
        // With every row empty, submit opens the text dialog for the first empty item; each later
        // submit asks for the next one (name, then ID), and the photos are asked for by toast.
        a.btSumbint.performClick();
        idle();
        assertEquals("姓名", ((TextView) MaterialDialogUtils.dialog.getCustomView().findViewById(R.id.title)).getText().toString());
        confirm("张三");
        a.btSumbint.performClick();
        idle();
        assertEquals("身份证号", ((TextView) MaterialDialogUtils.dialog.getCustomView().findViewById(R.id.title)).getText().toString());
        confirm(ID);
        a.btSumbint.performClick();
        idle();

        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", a.tvName.getText().toString());
        // Nothing reached the backend, so verifyState is still "0".
        assertEquals("0", backend.user("1").getString("verifyState"));
    }

    /** Opens the screen and waits for the title that the verification state gives. */
    private static RenZhengActivity open(String title) {
        // The intent carries no extras; the title comes from the verification state the screen
        // loads.
        RenZhengActivity a = Robolectric.buildActivity(RenZhengActivity.class, new Intent()).setup().get();
        TestSupport.waitFor(() -> title.equals(a.mTitle.getText().toString()));
        return a;
    }

    /** Switches to 企业 and enters every text item and the hand-held photo. */
    private static void fillEnterprise(RenZhengActivity a) {
        // llIdentity opens an option picker; index 1 of the NumberPicker tagged "options1" is the
        // option shown as "企业".
        a.llIdentity.performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(1);
        // android.R.id.button1 is the dialog's positive button.
        picker.findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals("企业", a.tvIdentity.getText().toString());
        type(a.llEnterprise, "徐州钢飞机械有限公司");
        type(a.llPrincipal, "王五");
        type(a.llLicenseNo, "91320300MA1XY2345K");
        type(a.llIDCard, ID);
        pick(a, a.rlShouChiIdCard, "b.png");
    }

    /** Taps a text row and enters the text through its dialog. */
    private static void type(View row, String text) {
        row.performClick();
        idle();
        confirm(text);
    }

    /**
     * Works on MaterialDialogUtils.dialog, the static dialog that utility last built, so it needs
     * a row click or submit to have just opened it.
     */
    private static void confirm(String text) {
        MaterialDialog dialog = MaterialDialogUtils.dialog;
        ((EditText) dialog.getCustomView().findViewById(R.id.content)).setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /** Taps a photo row and picks the file in ImagePicker's grid. */
    private static void pick(RenZhengActivity a, View row, String file) {
        row.performClick();
        idle();
        ShadowActivity screen = shadowOf(a);
        // The row click starts ImagePicker for a result; the test takes that intent and builds the
        // grid activity itself.
        Intent intent = screen.getNextStartedActivityForResult().intent;
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
        ArrayList<View> cells = new ArrayList<>();
        // Cells are matched by a content description equal to the file name; cells.get(0) throws
        // if no cell carries it.
        grid.getWindow().getDecorView().findViewsWithText(cells, file, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        cells.get(0).performClick();
        // Returns the grid's result to the screen through the same intent, so the request code
        // matches the one the screen started with.
        screen.receiveResult(intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle();
    }

    private static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void write(File file, byte[] bytes) throws IOException {
        // try-with-resources closes the stream even when the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
