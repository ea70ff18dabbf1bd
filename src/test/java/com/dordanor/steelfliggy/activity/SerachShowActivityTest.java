/*
 * Tests the search screen and its results screen, borrowing the list helpers idle, list, loadMore,
 * settle, text, titles and publishInviteJobs from ReleaseInfoListActivityTest. The first test
 * picks a category from the popup, searches from the keyboard action and reads the stored history
 * through the app's DAO session, then searches again from the history grid and clears it. The
 * result tests publish 11 matching jobs and check that the list fills page by page, survives a
 * refresh and retries a page that failed to load.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.entity.SerachShowEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.dordanor.steelfliggy.activity.ReleaseInfoListActivityTest.idle;
import static com.dordanor.steelfliggy.activity.ReleaseInfoListActivityTest.list;
import static com.dordanor.steelfliggy.activity.ReleaseInfoListActivityTest.loadMore;
import static com.dordanor.steelfliggy.activity.ReleaseInfoListActivityTest.settle;
import static com.dordanor.steelfliggy.activity.ReleaseInfoListActivityTest.text;
import static com.dordanor.steelfliggy.activity.ReleaseInfoListActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching a word in a chosen category from the keyboard's search key, the history it joins
 * (once), searching again from it and clearing it; the results page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class SerachShowActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    @Test
    public void searchInACategoryKeepsTheWordOnceAndTheHistoryCanBeCleared() {
        SerachShowActivity a = Robolectric.buildActivity(SerachShowActivity.class).setup().get();
        TextView pop = a.findViewById(R.id.pop);
        // "出租" is the category shown before one is picked.
        assertEquals("出租", pop.getText().toString());
        pop.performClick();
        idle(500);
        a.mSerachPop.findViewById(R.id.chushou).performClick();
        idle(500);
        assertEquals("出售", pop.getText().toString());

        EditText ed = a.findViewById(R.id.edSerach);
        // The same padded word is searched twice; each search starts exactly one
        // SerachResultActivity with the trimmed word, yet the history keeps it only once.
        for (int i = 0; i < 2; i++) {
            ed.setText(" 卡特 ");
            ed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent search = shadowOf(a).getNextStartedActivity();
            assertEquals(SerachResultActivity.class.getName(), search.getComponent().getClassName());
            assertEquals("卡特", search.getStringExtra("result"));
            // The chosen category "出售" travels as infoType 3.
            assertEquals(3, search.getIntExtra("infoType", 0));
            // A null read shows the search started no second activity.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        assertEquals(Arrays.asList("卡特"), history());
        idle(0);
        RecyclerView grid = a.findViewById(R.id.mRecyclerView);
        // row 0 is the header with 清空
        TestSupport.tap(grid, grid.getLayoutManager().findViewByPosition(1));
        // Tapping a history word searches it again.
        assertEquals("卡特", shadowOf(a).getNextStartedActivity().getStringExtra("result"));

        a.findViewById(R.id.tvSerachDelete).performClick();
        // Clearing asks for confirmation before anything is deleted.
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除历史记录", ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        idle(0);
        assertTrue(history().isEmpty());
        // the header and the empty view
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void resultsOfTheWordPageByPage() throws IOException {
        // Eleven jobs with the word plus two matches already in the backend make the 13 results
        // the test waits for.
        ReleaseInfoListActivityTest.publishInviteJobs(backend, "招聘司机", 11, "3203");
        SerachResultActivity a = Robolectric.buildActivity(SerachResultActivity.class, new Intent()
                .putExtra("result", "招聘").putExtra("infoType", 5)).setup().get();
        assertEquals("招聘", ((TextView) a.findViewById(R.id.serach)).getText().toString());
        // The first page holds 10 results, with the last published job at the top.
        TestSupport.waitFor(() -> titles(a).size() == 10);
        assertEquals("招聘司机11", text(a, 0, R.id.title));
        loadMore(a);
        TestSupport.waitFor(() -> titles(a).size() == 13);
        // The second page adds the remaining three; the final entry is one of the backend's own
        // matches.
        assertEquals("招聘挖掘机司机", titles(a).get(12));
        settle();
        a.onRefresh();
        // The wait passes once the list again holds all 13 results with the same first entry.
        TestSupport.waitFor(() -> titles(a).size() == 13 && "招聘司机11".equals(titles(a).get(0)));
    }

    @Test
    public void aRefusedPageCanBeAskedForAgain() throws IOException {
        ReleaseInfoListActivityTest.publishInviteJobs(backend, "招聘司机", 11, "3203");
        SerachResultActivity a = Robolectric.buildActivity(SerachResultActivity.class, new Intent()
                .putExtra("result", "招聘").putExtra("infoType", 5)).setup().get();
        TestSupport.waitFor(() -> titles(a).size() == 10);
        // While requests are refused, loading more shows "加载失败"; refusal is switched off before
        // that footer's parent is tapped to retry the page.
        TestSupport.refuseRequests(true);
        loadMore(a);
        TestSupport.waitFor(() -> TestSupport.shown(list(a), "加载失败") != null);
        TestSupport.refuseRequests(false);
        ((View) TestSupport.shown(list(a), "加载失败").getParent()).performClick();
        TestSupport.waitFor(() -> titles(a).size() == 13);
    }

    /** The words the search history holds. */
    private static List<String> history() {
        // loadAll returns every stored history row, mapped to its word.
        return App.getApplication().getDaoSession().getSerachShowEntityDao().loadAll().stream()
                .map(SerachShowEntity::getName).collect(Collectors.toList());
    }
}
