/*
 * Covers ReleaseCenterActivity for infoType 6, the user's own 求职 posts. Before each test, a user
 * is signed in, three posts are published through TestSupport.call, and the activity is opened.
 * tab clicks a tab and waits until that tab's fragment list shows exactly one expected title. The
 * tests then check what each row shows, how paging and refresh behave when requests fail, deleting
 * by long press, and opening a post for editing. texts and longPress are package-visible helpers
 * that read row text and press a row through raw touch events.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.fragment.ReleaseCenterFragment;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发布中心 (my 求职 posts): the tabs 审核中, 已通过 and 未通过 list the posts the backend's review put
 * there; a long press deletes one once confirmed; a tap opens it on the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseCenterActivityTest {

    private Backend backend;
    private ReleaseCenterActivity activity;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn();
        // The three posts differ only in title, phone and description. The tests expect the
        // backend's review to pass 甲, keep 乙 pending and refuse 丙.
        publish("司机求职甲", "13800000000", "十年驾龄");
        publish("司机求职乙", "13800000000", "详见 www.example.com");
        publish("司机求职丙", "12345", "电话写错了");
        // infoType 6 selects the 求职 posts and the 我的求职 title.
        activity = Robolectric.buildActivity(ReleaseCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReleaseCenterActivity.class).putExtra("infoType", 6)).setup().get();
    }

    private static void publish(String title, String phone, String describe) {
        TestSupport.call(Urls.SeekJobInfo, "1", "userId", "1", "title", title, "categoryId", "1", "driveAge", "5年",
                "areaId", "3203", "describe", describe, "phone", phone, "contact", "张三");
    }

    /**
     * Selects a tab and answers its list once it shows the one post expected there.
     */
    private RecyclerView tab(int i, String title) {
        ((LinearLayout) activity.tabs.getChildAt(0)).getChildAt(i).performClick();
        shadowOf(getMainLooper()).idle();
        // activity.list holds one fragment per tab, indexed like the tabs.
        RecyclerView list = activity.list.get(i).getView().findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> texts(list, R.id.title).equals(asList(title)));
        return list;
    }

    /**
     * The texts of the views with this id in the list's rows, or the empty view's text.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(id);
            // A list with no posts shows a FrameLayout whose first child is an id-less TextView.
            // That text, such as 暂无数据, is returned in place of row texts.
            View first = row instanceof FrameLayout ? ((FrameLayout) row).getChildAt(0) : null;
            if (t == null && first instanceof TextView && first.getId() == View.NO_ID) {
                t = (TextView) first;
            }
            if (t != null) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Presses the view inside the list for a long press, then lifts.
     */
    static void longPress(RecyclerView list, View view) {
        // The view's bounds are converted into the list's coordinates, so the touch lands at the
        // view's center.
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        list.offsetDescendantRectToMyCoords(view, r);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        // The clock is advanced past the long-press timeout, so the long-press callback fires
        // before the finger lifts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void myPostsAreListedByReviewState() {
        assertEquals("我的求职", activity.mTitle.getText().toString());
        // In these rows the phone view shows the review state rather than a phone number.
        assertEquals(asList("审核中"), texts(tab(0, "司机求职乙"), R.id.phone));
        assertEquals(asList("已通过"), texts(tab(1, "司机求职甲"), R.id.phone));
        assertEquals(asList("未通过"), texts(tab(2, "司机求职丙"), R.id.phone));
    }

    @Test
    public void aRefusedPageCanBeAskedForAgainAndARefusedPullLeavesThePullOn() {
        for (int i = 0; i < 10; i++) {
            // These ten posts match 甲's phone and description, so 已通过 should end with 11 posts,
            // one more than the first page of 10.
            publish("司机求职" + i, "13800000000", "十年驾龄");
        }
        // The activity is rebuilt so that its lists are loaded after the extra posts exist.
        activity = Robolectric.buildActivity(ReleaseCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReleaseCenterActivity.class).putExtra("infoType", 6)).setup().get();
        ((LinearLayout) activity.tabs.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        ReleaseCenterFragment passed = (ReleaseCenterFragment) activity.list.get(1);
        RecyclerView list = passed.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestSupport.waitFor(() -> posts.getData().size() == 10);
        TestSupport.refuseRequests(true);
        // Scrolling to the last row asks for page 2 while requests are refused, so the load-more
        // row shows 加载失败.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> TestSupport.shown(list, "加载失败") != null);
        TestSupport.refuseRequests(false);
        ((View) TestSupport.shown(list, "加载失败").getParent()).performClick();
        TestSupport.waitFor(() -> posts.getData().size() == 11);

        TestSupport.refuseRequests(true);
        SwipeRefreshLayout refresh = passed.getView().findViewById(R.id.refresh);
        passed.onRefresh();
        // After a refused pull, the test waits for the SwipeRefreshLayout to be enabled again.
        TestSupport.waitFor(refresh::isEnabled);
    }

    @Test
    public void aLongPressDeletesAPostOnceConfirmed() {
        RecyclerView list = tab(1, "司机求职甲");
        longPress(list, list.getChildAt(0));

        assertEquals("是否删除发布的信息", MaterialDialogUtils.dialog.getContentView().getText().toString());
        MaterialDialogUtils.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Deleting the only 已通过 post leaves the empty view. The backend keeps the other two, in
        // the order checked.
        TestSupport.waitFor(() -> texts(list, R.id.title).equals(asList("暂无数据")));
        assertEquals(asList("司机求职丙", "司机求职乙"), backend.posts("1").stream().map(p -> p.getString("title")).collect(toList()));
    }

    @Test
    public void aTapOpensThePostOnTheEditScreen() {
        RecyclerView list = tab(2, "司机求职丙");
        // Tapping the row's rlLay view opens ReleaseActivity with the 发布求职 form and the post's id.
        TestSupport.tap(list, list.getChildAt(0).findViewById(R.id.rlLay));

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("发布求职", edit.getStringExtra("className"));
        assertEquals(backend.posts("1").get(0).getString("id"), edit.getStringExtra("infoId"));
        ReleaseActivity form = Robolectric.buildActivity(ReleaseActivity.class, edit).setup().get();
        RecyclerView rows = form.findViewById(R.id.mRecyclerView1);
        // the form loads the post
        TestSupport.waitFor(() -> texts(rows, R.id.value).containsAll(asList("司机求职丙", "12345")));
    }
}
