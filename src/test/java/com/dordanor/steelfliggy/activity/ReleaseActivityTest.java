/*
 * Drives ReleaseActivity under Robolectric the way a person would, from opening the form to
 * checking what reached the backend. open builds the activity from a className and an optional
 * infoId, then waits until its pickers and lists have loaded. fillAll walks the adapter's row
 * keys, and fill dispatches each key to one of four inputs: the brand screen, the wheel pickers,
 * the date dialog or a text dialog. Screens started for a result (BrandActivity,
 * ImageGridActivity) are built here from the recorded intent, and their result is passed back by
 * handBack. submit presses release, waits for the activity to finish and returns the first post
 * the backend holds for user "1". Each UI step idles the main looper so that posted work runs
 * before the next assertion.
 */
package com.dordanor.steelfliggy.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.KeyOfValueEntity;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing each of the six kinds through ReleaseActivity's rows (pickers, the brand picker, text
 * dialogs, photos picked and uploaded), the required-row check, and editing one's own post.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseActivityTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT);
    /**
     * Read from the current calendar so that expected dates move with the wheels. The date dialog
     * is set to YEAR + 1 and March 5th, which is expected back as "(YEAR+1)-03-05". The third 出厂时间
     * option is expected to post YEAR - 2.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    private Backend backend;

    @Before
    public void setUp() {
        // Before each test, the backend is taken from TestSupport and a user is signed in, so
        // posts are sent as user "1".
        backend = TestSupport.backend();
        TestSupport.signIn();
    }

    @Test
    public void publishSeekRentWithBrandLeftUnlimited() {
        ReleaseActivity a = open("发布求租", null);
        // 品牌 and 型号 are skipped here so that the brand screen can be examined and left without a
        // choice.
        fillAll(a, "品牌", "型号");
        // BrandActivity offers only brands with 挖掘机 models; leaving it means 不限
        BrandActivity b = brand(a);
        // shown checks for any view carrying the text in BrandActivity's window, so this asserts
        // which brands are listed.
        assertTrue(shown(b, "三一") && !shown(b, "柳工"));
        // The left image leaves the screen without picking a brand, and handBack then delivers
        // whatever result it set.
        b.findViewById(R.id.mLeftImg).performClick();
        handBack(a, b);
        assertEquals("不限", value(a, "品牌"));

        JSONObject p = submit(a, "发布成功");
        assertPost(p, "categoryId", "1", "areaId", "3201", "enterDate", (YEAR + 1) + "-03-05", "dayCount", "30",
                "needCount", "2", "describe", "急需", "phone", "13912345678", "contact", "李四", "checkState", "2");
        // With the brand left at 不限, no brandId field is sent at all, rather than a blank one.
        assertFalse(p.containsKey("brandId"));
    }

    @Test
    public void publishLeaseWithTwoPhotos() {
        ReleaseActivity a = open("发布出租", null);
        fillAll(a);
        pickPhoto(a, "a.png");
        pickPhoto(a, "b.png");
        JSONObject p = submit(a, "发布成功");
        // produceDate comes from pick(2, -1) on 出厂时间, which is expected to give YEAR - 2.
        assertPost(p, "categoryId", "1", "brandId", "1", "modelId", "1", "produceDate", (YEAR - 2) + "",
                "areaId", "3201", "contact", "李四");
        assertEquals(2, p.getJSONArray("images").size());
        // The second image URL in the post must serve exactly the PNG bytes written by pickPhoto,
        // so the upload carried the file unchanged.
        assertArrayEquals(PNG, backend.image(p.getJSONArray("images").getString(1)));
    }

    @Test
    public void publishSale() {
        ReleaseActivity a = open("发布出售", null);
        fillAll(a);
        pickPhoto(a, "a.png");
        JSONObject p = submit(a, "发布成功");
        // The price is typed as "12" and shown as "12万" (see text), but it is posted bare.
        // hourRange is the third wheel option.
        assertPost(p, "brandId", "1", "modelId", "1", "hourRange", "2000(含)-5000", "price", "12", "phone", "13912345678");
        assertEquals(1, p.getJSONArray("images").size());
    }

    @Test
    public void publishBuyKeepsThePriceRangeWhenTheHoursChangeLater() {
        ReleaseActivity a = open("发布求购", null);
        fillAll(a);
        // The hours are re-picked after 价格区间 has been filled. The posted priceRange must still be
        // the earlier choice, so changing one range must not reset another.
        tapRow(a, "小时数");
        pick(1, -1);
        assertEquals("2000以内", value(a, "小时数"));
        JSONObject p = submit(a, "发布成功");
        assertPost(p, "brandId", "1", "areaId", "3201", "hourRange", "2000以内", "ageRange", "1-3", "priceRange", "10(含)-30");
    }

    @Test
    public void publishInviteJob() {
        ReleaseActivity a = open("发布招聘", null);
        fillAll(a);
        JSONObject p = submit(a, "发布成功");
        assertPost(p, "infoType", "5", "title", "招挖机司机", "categoryId", "1", "areaId", "3201",
                "moneyRange", "5000-10000", "describe", "急需", "contact", "李四");
    }

    @Test
    public void publishSeekJob() {
        ReleaseActivity a = open("发布求职", null);
        fillAll(a);
        JSONObject p = submit(a, "发布成功");
        assertPost(p, "infoType", "6", "title", "招挖机司机", "driveAge", "5", "moneyRange", "5000-10000", "phone", "13912345678");
    }

    @Test
    public void anotherTypeDropsTheBrandAndModelAndAnotherBrandTheModel() {
        ReleaseActivity a = open("发布求租", null);
        fillAll(a);
        tapRow(a, "机型");
        // Picking a different 机型 after brand and model were chosen must clear both of them in the
        // form.
        pick(1, -1);
        // An empty value here means the brand row was reset, not set to 不限.
        assertEquals("", value(a, "品牌"));
        JSONObject p = submit(a, "发布成功");
        assertFalse(p.containsKey("brandId") || p.containsKey("modelId"));

        ReleaseActivity b = open("发布求租", null);
        fillAll(b);
        BrandActivity brands = brand(b);
        brands.findViewById(R.id.mLeftImg).performClick(); // 不限
        handBack(b, brands);
        // Going back from the brand screen with 不限 after a model was chosen must clear 型号.
        assertEquals("", value(b, "型号"));
        assertFalse(submit(b, "发布成功").containsKey("modelId"));
    }

    @Test
    public void wholeNumberRowsTakeNoDecimalPointAndReopenWithTheirValue() {
        ReleaseActivity a = open("发布求租", null);
        tapRow(a, "工期(天)");
        EditText content = MaterialDialogUtils.dialog.getCustomView().findViewById(R.id.content);
        // typed on the keyboard
        content.onCreateInputConnection(new EditorInfo()).commitText("1.5", 1);
        MaterialDialogUtils.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // The row keeps only the digits that the field accepted.
        assertEquals("15", value(a, "工期(天)"));
        tapRow(a, "工期(天)");
        // Reopening the row's dialog pre-fills it with the stored value.
        assertEquals("15", ((EditText) MaterialDialogUtils.dialog.getCustomView().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void aFailedPhotoUploadClosesTheProgressAndKeepsTheForm() {
        ReleaseActivity a = open("发布出租", null);
        fillAll(a);
        pickPhoto(a, "a.png");
        String upload = Urls.UploadImage;
        // The upload URL is pointed at a path the backend does not serve, so the photo upload
        // fails. Urls.UploadImage is static, which is why it is restored in finally for later
        // tests.
        Urls.UploadImage = backend.url() + "App/Base/Missing.aspx";
        try {
            a.findViewById(R.id.release).performClick();
            // The progress dialog is showing while the upload runs. The test then waits until the
            // failure closes it.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Urls.UploadImage = upload;
        }
        // The form stays open and no post is stored, so the user can retry without losing input.
        assertFalse(a.isFinishing());
        assertTrue(backend.posts("1").isEmpty());
    }

    @Test
    public void anEmptyRequiredRowIsAskedForAndNothingIsSent() {
        ReleaseActivity a = open("发布出租", null);
        // Every row except 联系人 is filled, so the required-row check must stop the submit.
        fillAll(a, "联系人");
        a.findViewById(R.id.release).performClick();
        idle();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        // The release press shows a progress dialog, and the failed check must dismiss it again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog is gone
        assertFalse(a.isFinishing());
        assertTrue(backend.posts("1").isEmpty());
    }

    @Test
    public void editOwnLeaseChangesARowAndItsPhotos() throws Exception {
        String img = backend.url() + "img/";
        // The post is created straight through the backend's LeaseInfo endpoint, as user "1", with
        // two comma-separated image URLs. requestCheck is the lower-case MD5 of the userId salted
        // with App.salt.
        FormBody form = new FormBody.Builder().add("userId", "1").add("categoryId", "2").add("brandId", "5")
                .add("modelId", "7").add("produceDate", "2015").add("areaId", "1105").add("phone", "13800000000")
                .add("contact", "张三").add("machineImg", img + "machine.png," + img + "banner1.png")
                .add("requestCheck", EncryptUtils.encryptMD5ToString("1", App.salt).toLowerCase()).build();
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "App/Publish/LeaseInfo.aspx").post(form).build()).execute().close();
        // This is the first stored post of user "1", which is the one just created.
        String id = backend.posts("1").get(0).getString("id");

        ReleaseActivity a = open("发布出租", id);
        // Loading is asynchronous. The photo strip holds the two images plus the add tile, which
        // pickPhoto taps as the last tile.
        TestSupport.waitFor(() -> "装载机".equals(value(a, "机型")) && a.mPhotoAdadapter.getData().size() == 3);
        // An infoId in the intent switches the title from 发布 to 编辑.
        assertEquals("编辑出租", a.mTitle.getText().toString());
        assertEquals("北京市朝阳区", value(a, "所在地"));
        text(a, "描述", "九成新");
        TestSupport.tap(a.mRecyclerView1, photo(a, 0)); // removes machine.png
        pickPhoto(a, "c.png");

        // An edit reports 修改成功 instead of 发布成功. The edited post is still the first one stored for
        // user "1".
        JSONObject p = submit(a, "修改成功");
        assertEquals(id, p.getString("id"));
        assertPost(p, "describe", "九成新", "categoryId", "2", "brandId", "5", "modelId", "7", "areaId", "1105", "contact", "张三");
        List<Object> images = p.getJSONArray("images");
        assertEquals(2, images.size());
        // The kept image stays first and the new upload follows it, so removal and addition keep
        // the strip's order.
        assertEquals(img + "banner1.png", images.get(0));
        assertArrayEquals(PNG, backend.image((String) images.get(1)));
    }

    // ---- the screen

    private ReleaseActivity open(String className, String infoId) {
        // className picks which of the six forms is built. infoId is only added for editing.
        Intent intent = new Intent().putExtra("className", className);
        if (infoId != null) {
            intent.putExtra("infoId", infoId);
        }
        ReleaseActivity a = Robolectric.buildActivity(ReleaseActivity.class, intent).setup().get();
        // The pickers, address list and category list are filled asynchronously, and fill relies
        // on all three.
        TestSupport.waitFor(() -> a.optionPicker != null && a.listAddress != null && !a.CategoryStrList.isEmpty());
        return a;
    }

    /**
     * Fills every row but the skipped ones, top down, as a person would.
     */
    private void fillAll(ReleaseActivity a, String... skipped) {
        // The keys are collected before any row is filled, so changes that fills make to the
        // adapter's data don't alter which rows are visited.
        List<String> keys = new ArrayList<>();
        for (KeyOfValueEntity row : a.mReleaseAdapter.getData()) {
            keys.add(row.getKey());
        }
        for (String key : keys) {
            // With no skipped keys, the empty list excludes nothing and every row is filled.
            if (!Arrays.asList(skipped).contains(key)) {
                fill(a, key);
            }
        }
    }

    private void fill(ReleaseActivity a, String key) {
        switch (key) {
            case "品牌":
                // Chooses 三一 on the brand screen, which finishes it, then hands the result back.
                BrandActivity b = brand(a);
                find(b, "三一").performClick();
                handBack(a, b);
                break;
            case "型号":
                // Models are loaded only after a brand is chosen, so the wheel waits for
                // ModelStrList.
                TestSupport.waitFor(() -> !a.ModelStrList.isEmpty());
                tapRow(a, key);
                pick(0, -1);
                break;
            case "机型":
                tapRow(a, key);
                pick(0, -1);
                break;
            case "施工地点":
            case "所在地":
            case "工作地点":
                tapRow(a, key);
                // The second wheel is set as well, because these rows take a province and a city.
                pick(1, 0); // 江苏省南京市
                break;
            case "最迟进场":
                tapRow(a, key);
                Dialog d = ShadowDialog.getLatestDialog();
                wheel(d, "year").setValue(YEAR + 1);
                wheel(d, "month").setValue(3);
                wheel(d, "day").setValue(5);
                // button1 is the dialog's positive button, which confirms the date set on the
                // three wheels.
                d.findViewById(android.R.id.button1).performClick();
                break;
            case "出厂时间":
            case "小时数":
            case "价格区间":
            case "薪资待遇":
                tapRow(a, key);
                pick(2, -1);
                break;
            case "年限范围":
                tapRow(a, key);
                pick(1, -1);
                break;
            default:
                String[] texts = {"工期(天)", "30", "需求数量(辆)", "2", "描述", "急需", "电话", "13912345678",
                        "联系人", "李四", "价格", "12", "标题", "招挖机司机", "驾龄", "5"};
                // The array holds key/value pairs, so the entry after the key is the text typed
                // for that row.
                text(a, key, texts[Arrays.asList(texts).indexOf(key) + 1]);
                break;
        }
        // Idles so that dialogs closing and the resulting row updates run before the next row is
        // filled.
        idle();
    }

    private void tapRow(ReleaseActivity a, String key) {
        int index = row(a, key);
        // findViewHolderForAdapterPosition only finds rows that are laid out. Scrolling and idling
        // first make the row exist.
        a.mRecyclerView1.scrollToPosition(index);
        idle();
        TestSupport.tap(a.mRecyclerView1, a.mRecyclerView1.findViewHolderForAdapterPosition(index).itemView);
    }

    private static int row(ReleaseActivity a, String key) {
        for (int i = 0; i < a.mReleaseAdapter.getData().size(); i++) {
            if (a.mReleaseAdapter.getData().get(i).getKey().equals(key)) {
                return i;
            }
        }
        // A missing key fails the test with the key's name.
        throw new AssertionError("no row " + key);
    }

    private static String value(ReleaseActivity a, String key) {
        // Reads the value as the row entity stores it, through getVlaue as named.
        return a.mReleaseAdapter.getData().get(row(a, key)).getVlaue();
    }

    /**
     * Sets the wheels of the picker just shown (second wheel when second >= 0) and presses 确定.
     */
    private static void pick(int first, int second) {
        // Idles so the picker opened by the row tap is shown and is the latest dialog.
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        wheel(d, "options1").setValue(first);
        if (second >= 0) {
            // A negative second index leaves the second wheel as it is, for single-wheel pickers.
            wheel(d, "options2").setValue(second);
        }
        d.findViewById(android.R.id.button1).performClick();
    }

    private static NumberPicker wheel(Dialog d, String tag) {
        // The wheels are found by view tag: "options1" and "options2" for option pickers, and
        // "year", "month" and "day" for the date dialog.
        return (NumberPicker) d.getWindow().getDecorView().findViewWithTag(tag);
    }

    private void text(ReleaseActivity a, String key, String value) {
        tapRow(a, key);
        ((EditText) MaterialDialogUtils.dialog.getCustomView().findViewById(R.id.content)).setText(value);
        MaterialDialogUtils.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // The 价格 row shows the amount with a 万 suffix, and every other row shows the text as
        // typed.
        assertEquals(key.equals("价格") ? value + "万" : value, value(a, key));
    }

    private BrandActivity brand(ReleaseActivity a) {
        tapRow(a, "品牌");
        // The brand row starts BrandActivity for a result. Robolectric only records the intent, so
        // the activity is built here from it.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        BrandActivity b = Robolectric.buildActivity(BrandActivity.class, started.intent).setup().get();
        // The brand list fills asynchronously.
        TestSupport.waitFor(() -> b.brandList.getChildCount() > 0);
        return b;
    }

    static View find(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the parent of the first view with the text, which is the clickable row, or null
        // when nothing matches.
        return views.isEmpty() ? null : (View) views.get(0).getParent();
    }

    private static boolean shown(Activity activity, String text) {
        return find(activity, text) != null;
    }

    private static void handBack(Activity caller, Activity callee) {
        // The callee must have finished itself before its result code and data are delivered to
        // the caller.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /**
     * The photo view of the strip's tile at index, with the footer scrolled into view.
     */
    private static View photo(ReleaseActivity a, int index) {
        // The photo strip sits in the form's last row, so that row is scrolled into view before
        // the strip is searched.
        a.mRecyclerView1.scrollToPosition(a.mReleaseAdapter.getItemCount() - 1);
        idle();
        RecyclerView strip = a.findViewById(R.id.mRecyclerView2);
        return strip.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.photo);
    }

    /**
     * Puts a PNG in the pictures folder, taps the add tile and picks it in the image grid.
     */
    private void pickPhoto(ReleaseActivity a, String name) {
        // The image grid lists pictures from the public pictures folder, so the PNG is written
        // there under the given name.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(PNG);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        int count = a.mPhotoAdadapter.getData().size();
        // The last tile is the add tile, so tapping it starts ImageGridActivity for a result.
        TestSupport.tap(a.mRecyclerView1, photo(a, count - 1));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        ArrayList<View> cells = new ArrayList<>();
        // Grid cells are matched by content description equal to the file name.
        grid.getWindow().getDecorView().findViewsWithText(cells, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        cells.get(0).performClick();
        handBack(a, grid);
        // Each picked photo adds exactly one tile.
        assertEquals(count + 1, a.mPhotoAdadapter.getData().size());
    }

    /**
     * Presses 发布 and waits for the screen to close; the backend's message is shown.
     */
    private JSONObject submit(ReleaseActivity a, String message) {
        a.findViewById(R.id.release).performClick();
        // Waits until the activity finishes, which it does only after the backend accepted the
        // post.
        TestSupport.waitFor(a::isFinishing);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // Every test starts with no posts for user "1", so the first post is the one just sent.
        return backend.posts("1").get(0);
    }

    private static void assertPost(JSONObject p, String... fieldValues) {
        for (int i = 0; i < fieldValues.length; i += 2) {
            // The arguments come in field/value pairs. The field name doubles as the failure
            // message.
            assertEquals(fieldValues[i], fieldValues[i + 1], p.getString(fieldValues[i]));
        }
    }

    private static void idle() {
        // Runs every task already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
