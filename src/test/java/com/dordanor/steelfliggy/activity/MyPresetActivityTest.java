/*
 * Drives MyPresetActivity and the PresetActivity, BrandActivity and PresetListActivity it starts,
 * against the test backend with account 1 signed in. Child screens are not started by Robolectric
 * itself. The test takes the intent the list asked for, builds the child from it, and hands the
 * child's result back with receiveResult, as save and brand do. settle() runs between steps so
 * that every OkGo request and its main-thread callback have finished before anything is asserted.
 * Row helpers tap a PresetActivity row by its key text, fill the name dialog, or set wheel
 * positions in an options dialog.
 */
package com.dordanor.steelfliggy.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.dordanor.steelfliggy.activity.ReleaseCenterActivityTest.longPress;
import static com.dordanor.steelfliggy.activity.ReleaseCenterActivityTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的预设: adding (an empty required row is asked for), editing and deleting a preset, and
 * opening the posts it matches.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPresetActivityTest {

    private Backend backend;
    private MyPresetActivity activity;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn();
    }

    /**
     * Opens the list, with one preset (出租 挖掘机 江苏省) when a title is given.
     */
    private void open(String title) {
        if (title != null) {
            // Stores the preset directly in the backend with prepateType 2, categoryId 1 and
            // areaId 32. The tests read these back as 出租, 挖掘机 and 江苏省.
            TestSupport.call(Urls.PrepareAdd, "1", "userId", "1", "title", title, "prepateType", "2", "categoryId", "1", "areaId", "32");
        }
        activity = Robolectric.buildActivity(MyPresetActivity.class).setup().get();
        settle();
    }

    /**
     * Waits until every request is answered and its callback has run.
     */
    private static void settle() {
        // A call may end between an idle and the count, with its callback (and the requests that
        // starts) still queued: settled means no call running and nothing queued.
        TestSupport.waitFor(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(getMainLooper()).isIdle());
    }

    /**
     * Starts the PresetActivity the list asked for.
     */
    private static PresetActivity preset(IntentForResult asked, String className) {
        // The className extra tells adding (新增预设) apart from editing (预设编辑).
        assertEquals(className, asked.intent.getStringExtra("className"));
        PresetActivity preset = Robolectric.buildActivity(PresetActivity.class, asked.intent).setup().get();
        // A filled category list shows that the screen's first request has returned; settle then
        // waits for any requests that follow from it.
        TestSupport.waitFor(() -> !preset.CategoryStrList.isEmpty());
        settle();
        return preset;
    }

    private static void tapRow(PresetActivity preset, String key) {
        RecyclerView rows = preset.mRecyclerView1;
        // Finds the row by the position of key among the rows' R.id.key texts, then taps the child
        // at that position.
        TestSupport.tap(rows, rows.getChildAt(texts(rows, R.id.key).indexOf(key)));
    }

    private static void name(PresetActivity preset, String name) {
        tapRow(preset, "名称");
        ((EditText) MaterialDialogUtils.dialog.getCustomView().findViewById(R.id.content)).setText(name);
        MaterialDialogUtils.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Picks the options at these indexes in the row's picker; answers the first wheel's options.
     */
    private static List<String> pick(PresetActivity preset, String key, int... values) {
        tapRow(preset, key);
        Dialog d = ShadowDialog.getLatestDialog();
        View decor = d.getWindow().getDecorView();
        // The wheels are found by their tags options1 and options2. The first wheel's displayed
        // values are read before it is changed.
        NumberPicker first = decor.findViewWithTag("options1");
        List<String> shown = asList(first.getDisplayedValues());
        first.setValue(values[0]);
        // The second wheel is set only when a second index is given, as for the two-level 所在地
        // picker.
        if (values.length > 1) {
            ((NumberPicker) decor.findViewWithTag("options2")).setValue(values[1]);
        }
        // button1 is the dialog's confirm button.
        d.findViewById(android.R.id.button1).performClick();
        shadowOf(getMainLooper()).idle();
        return shown;
    }

    /**
     * Saves, and hands PresetActivity's answer back to the list, which reloads.
     */
    private void save(PresetActivity preset, IntentForResult asked) {
        preset.mRight.performClick();
        settle();
        // PresetActivity must end with RESULTCODE_PRESET; the same code is handed to the list,
        // which then reloads.
        assertEquals(MyPresetActivity.RESULTCODE_PRESET, shadowOf(preset).getResultCode());
        shadowOf(activity).receiveResult(asked.intent, MyPresetActivity.RESULTCODE_PRESET, null);
        settle();
    }

    @Test
    public void aPresetIsAddedOnceItsRequiredRowsAreFilled() {
        open(null);
        activity.mRight.performClick();
        IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        PresetActivity preset = preset(asked, "新增预设");

        // Saving with nothing filled is refused, and the toast names the first missing row, 名称.
        preset.mRight.performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        name(preset, "徐州挖掘机");
        // Worked through: 类别 index 1 and 机型 index 0 store categoryId "1", and 所在地 index 2 then 1
        // stores areaId "3203". prepateType "1" shows in the list as 求租.
        pick(preset, "类别", 1);
        pick(preset, "机型", 0);
        // Index 2 of the first wheel is 江苏省, as the returned option list shows.
        assertEquals(asList("不限", "北京市", "江苏省", "广东省", "四川省"), pick(preset, "所在地", 2, 1));
        save(preset, asked);

        JSONObject saved = backend.presets("1").get(0);
        assertEquals(asList("徐州挖掘机", "1", "1", "3203"), asList(saved.getString("title"),
                saved.getString("prepateType"), saved.getString("categoryId"), saved.getString("areaId")));
        assertEquals(asList("徐州挖掘机"), texts(activity.recyclerView, R.id.title));
        assertEquals(asList("求租 挖掘机 江苏省徐州市"), texts(activity.recyclerView, R.id.content));
    }

    @Test
    public void anotherCategoryDropsTheBrandAndModelAndAnotherBrandTheModel() {
        open(null);
        activity.mRight.performClick();
        IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        PresetActivity preset = preset(asked, "新增预设");
        name(preset, "装载机");
        pick(preset, "类别", 1);
        // The first preset sets brand and 型号 and then changes 机型, so the save must carry neither
        // brandId nor modelId.
        pick(preset, "机型", 0);
        brand(preset, "三一");
        pick(preset, "型号", 1);
        pick(preset, "机型", 1);
        pick(preset, "所在地", 2, 1);
        save(preset, asked);
        JSONObject saved = backend.presets("1").get(0);
        assertFalse(saved.containsKey("brandId") || saved.containsKey("modelId"));

        activity.mRight.performClick();
        asked = shadowOf(activity).getNextStartedActivityForResult();
        preset = preset(asked, "新增预设");
        name(preset, "挖掘机");
        pick(preset, "类别", 1);
        pick(preset, "机型", 0);
        brand(preset, "三一");
        pick(preset, "型号", 1);
        // The second preset keeps 机型 but resets the brand to 不限, so only modelId must be gone.
        brand(preset, null);
        pick(preset, "所在地", 2, 1);
        save(preset, asked);
        assertFalse(backend.presets("1").get(1).containsKey("modelId"));
    }

    /**
     * Picks the brand of this name in BrandActivity, or leaves it (不限) when the name is null.
     */
    private static void brand(PresetActivity preset, String name) {
        tapRow(preset, "品牌");
        IntentForResult started = shadowOf(preset).getNextStartedActivityForResult();
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class, started.intent).setup().get();
        TestSupport.waitFor(() -> brands.brandList.getChildCount() > 0);
        (name == null ? brands.findViewById(R.id.mLeftImg) : ReleaseActivityTest.find(brands, name)).performClick();
        // Passes back whatever result code and intent BrandActivity set.
        shadowOf(preset).receiveResult(started.intent, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        settle();
    }

    @Test
    public void aTappedPresetIsEdited() {
        open("江苏挖掘机");
        TestSupport.tap(activity.recyclerView, activity.recyclerView.getChildAt(0));
        IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        PresetActivity preset = preset(asked, "预设编辑");
        // The first two value cells show the stored title and 出租, which is prepateType 2.
        assertEquals(asList("江苏挖掘机", "出租"), texts(preset.mRecyclerView1, R.id.value).subList(0, 2));

        name(preset, "南京挖掘机");
        save(preset, asked);

        // The edit changes only the title and keeps prepateType "2".
        assertEquals(asList("南京挖掘机", "2"), asList(backend.presets("1").get(0).getString("title"),
                backend.presets("1").get(0).getString("prepateType")));
        assertEquals(asList("南京挖掘机"), texts(activity.recyclerView, R.id.title));
    }

    @Test
    public void deleteRemovesThePresetWithoutEditingIt() {
        open("江苏挖掘机");
        // Tapping the row's btnDelete opens the confirmation instead of the editor; the null start
        // below checks that.
        TestSupport.tap(activity.recyclerView, activity.recyclerView.getChildAt(0).findViewById(R.id.btnDelete));
        assertEquals("是否删除该预设", MaterialDialogUtils.dialog.getContentView().getText().toString());
        MaterialDialogUtils.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.presets("1").isEmpty());
        // With no presets left, the list shows a single placeholder row titled 暂无数据.
        assertEquals(asList("暂无数据"), texts(activity.recyclerView, R.id.title));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLongPressOpensThePostsThePresetMatches() {
        open("江苏挖掘机");
        longPress(activity.recyclerView, activity.recyclerView.getChildAt(0));
        settle();

        Intent matching = shadowOf(activity).getNextStartedActivity();
        assertEquals(PresetListActivity.class.getName(), matching.getComponent().getClassName());
        // The matching screen gets the preset's prepateType, "2".
        assertEquals("2", matching.getStringExtra("prepateType"));
        Activity list = Robolectric.buildActivity(PresetListActivity.class, matching).setup().get();
        settle();
        assertEquals("江苏挖掘机", ((TextView) list.findViewById(R.id.mTitle)).getText().toString());
        // Only one backend post matches 出租, 挖掘机 and 江苏省.
        assertEquals(asList("出租徐工XE215DA挖掘机"), texts(list.findViewById(R.id.recyclerView), R.id.title));
    }
}
