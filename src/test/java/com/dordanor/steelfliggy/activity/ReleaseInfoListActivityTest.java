/*
 * Exercises ReleaseInfoListActivity: paging, pull to refresh, narrowing by area, filter and sort,
 * the 出售/求购 and 招聘/求职 toggles, and a row's detail and phone buttons. open sets infoType and, for
 * kinds above 2, a "type" extra that picks the toggle pair. The lists mix the backend's seeded
 * posts with 招聘 posts that publishInviteJobs sends as user "2". titles reads the MaineAdapter's
 * data, and loadMore scrolls to the last row, whose appearance requests the next page. settle lets
 * answers still in flight land before a reload is started. The package-visible static helpers can
 * also be used by other tests in the package.
 */
package com.dordanor.steelfliggy.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.adapter.MaineAdapter;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.entity.MaineEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browsing the six kinds' lists page by page, narrowing them by area, filter and sort, the 出售/求购
 * and 招聘/求职 toggles, and a row's detail and phone buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseInfoListActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    @Test
    public void browsePageByPageAndPullToRefresh() throws IOException {
        // 出售, 求购, 招聘 and 求职 are browsed through the toggles (sellBuyAndInviteSeekToggles)
        ReleaseInfoListActivity rent = open(1);
        // Type 1 shows the backend's two seeded 求租 posts in this order.
        TestSupport.waitFor(() -> titles(rent).equals(Arrays.asList("求租装载机", "求租三一SY215C挖掘机")));
        assertEquals("求租装载机", text(rent, 0, R.id.title));
        ReleaseInfoListActivity lease = open(2);
        TestSupport.waitFor(() -> titles(lease).equals(Arrays.asList("出租徐工QY25K5起重机", "出租徐工XE215DA挖掘机")));

        // There are now 11 new posts plus the 2 seeded 招聘 posts, 13 in all. The first page holds
        // 10, newest first.
        publishInviteJobs(backend, "招聘司机", 11, "3203");
        ReleaseInfoListActivity a = open(5);
        TestSupport.waitFor(() -> titles(a).size() == 10);
        assertEquals("招聘司机11", text(a, 0, R.id.title));
        loadMore(a);
        TestSupport.waitFor(() -> titles(a).size() == 13);
        // The last seeded post closes the second page at index 12.
        assertEquals("招聘挖掘机司机", titles(a).get(12));

        // a pull reloads from page 1 (and the load-more row, still in view, asks for page 2)
        publishInviteJobs(backend, "新招聘", 1, "3203");
        // settle first, because a page-2 answer landing after the refresh would overwrite the
        // reloaded list.
        settle();
        a.onRefresh();
        // 14 posts, with the newest post at the top, shows that the list was reloaded from page 1.
        TestSupport.waitFor(() -> titles(a).size() == 14 && "新招聘1".equals(titles(a).get(0)));
    }

    @Test
    public void narrowByAreaPageByPage() throws IOException {
        publishInviteJobs(backend, "招聘司机", 11, "3203");
        ReleaseInfoListActivity a = open(5);
        TestSupport.waitFor(() -> titles(a).size() == 10);
        // the area picker is ready once Area has answered
        TestSupport.waitFor(() -> {
            a.findViewById(R.id.rb2).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // 不限, 北京市, 江苏省: the whole province
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(2);
        picker.findViewById(android.R.id.button1).performClick();
        // The refresh view is disabled while narrowing reloads, and enabled again when the answer
        // has arrived.
        TestSupport.waitFor(() -> a.findViewById(R.id.refresh).isEnabled());
        // one reload only: a second one answered now would make the next load-more skip page 2
        settle();
        loadMore(a);
        // the 11 and 招聘挖掘机司机 in 徐州; 招聘吊车司机 (广州) is left out
        TestSupport.waitFor(() -> titles(a).size() == 12);
        assertEquals("招聘挖掘机司机", titles(a).get(11));
        // The area tab turns yellow once an area narrows the list.
        assertEquals(color(R.color.yellow), ((TextView) a.findViewById(R.id.rb2)).getCurrentTextColor());
    }

    @Test
    public void narrowByFilterOneChoicePerSingleGroup() {
        ReleaseInfoListActivity a = open(5);
        // The filter popup has data only after its groups have loaded, alongside the list.
        TestSupport.waitFor(() -> titles(a).size() == 2 && !a.mFilterPop.getData().isEmpty());
        settle();
        a.findViewById(R.id.rb3).performClick();
        // 300 ms lets the popup's show animation and layout finish, so its views exist.
        idle(300);
        LinearLayout groups = (LinearLayout) a.mFilterPop.findViewById(R.id.llGroups);
        assertEquals("机型", ((TextView) groups.getChildAt(0).findViewById(R.id.title)).getText().toString());
        RecyclerView chips = (RecyclerView) groups.getChildAt(0).findViewById(R.id.recyclerView);
        chips.getChildAt(0).performClick();
        idle(0);
        chips.getChildAt(2).performClick();
        idle(0);
        // 机型 allows one choice: 起重机 replaced 挖掘机
        assertFalse(a.mFilterPop.getData().get(0).getSubSift().get(0).getSelect());
        assertEquals(color(R.color.yellow), ((TextView) chips.getChildAt(2).findViewById(R.id.tv)).getCurrentTextColor());
        a.mFilterPop.findViewById(R.id.confirm).performClick();
        TestSupport.waitFor(() -> titles(a).equals(Arrays.asList("招聘吊车司机")));
        // The filter tab turns yellow once a filter is applied.
        assertEquals(color(R.color.yellow), ((TextView) a.findViewById(R.id.rb3)).getCurrentTextColor());
    }

    @Test
    public void sortOptionChosenShowsOnTheTab() {
        ReleaseInfoListActivity a = open(3);
        TestSupport.waitFor(() -> titles(a).size() == 2);
        a.findViewById(R.id.rb1).performClick();
        idle(300);
        RecyclerView options = (RecyclerView) a.mSortPop.findViewById(R.id.mRecyclerView);
        // The first sort option closes the popup, and its name replaces the tab label.
        TestSupport.tap(options, options.getChildAt(0));
        assertFalse(a.mSortPop.isShowing());
        TextView rb1 = a.findViewById(R.id.rb1);
        assertEquals("综合排序", rb1.getText().toString());
        assertEquals(color(R.color.yellow), rb1.getCurrentTextColor());
    }

    @Test
    public void sellBuyAndInviteSeekToggles() {
        ReleaseInfoListActivity a = open(3);
        TestSupport.waitFor(() -> titles(a).equals(Arrays.asList("出售柳工CLG856H装载机", "出售卡特彼勒320GC挖掘机")));
        // With infoType 3, open adds type "1", so the toggles read 出售 and 求购.
        assertEquals("求购", text(a, R.id.rbBuy));
        settle();
        a.findViewById(R.id.rbBuy).performClick();
        TestSupport.waitFor(() -> titles(a).equals(Arrays.asList("求购压路机", "求购小松PC200-8挖掘机")));
        // settle before each toggle keeps a late page answer from replacing the toggled list.
        settle();
        a.findViewById(R.id.rbSell).performClick();
        TestSupport.waitFor(() -> titles(a).equals(Arrays.asList("出售柳工CLG856H装载机", "出售卡特彼勒320GC挖掘机")));

        ReleaseInfoListActivity jobs = open(5);
        assertEquals("招聘", text(jobs, R.id.rbSell));
        assertEquals("求职", text(jobs, R.id.rbBuy));
        TestSupport.waitFor(() -> titles(jobs).equals(Arrays.asList("招聘吊车司机", "招聘挖掘机司机")));
        settle();
        jobs.findViewById(R.id.rbBuy).performClick();
        TestSupport.waitFor(() -> titles(jobs).equals(Arrays.asList("装载机司机找工作", "挖掘机司机求职")));
        // 求职 rows carry infoType "6" even though the list was opened as 5.
        assertEquals("6", ((MaineAdapter) list(jobs).getAdapter()).getData().get(0).getInfoType());

        // opened with no "type": the layout's 出售 and 求购
        ReleaseInfoListActivity plain = Robolectric.buildActivity(ReleaseInfoListActivity.class).setup().get();
        TestSupport.waitFor(() -> titles(plain).size() == 2);
        settle();
        plain.findViewById(R.id.rbBuy).performClick();
        TestSupport.waitFor(() -> titles(plain).equals(Arrays.asList("求购压路机", "求购小松PC200-8挖掘机")));
    }

    @Test
    public void rowOpensTheDetailAndThePhoneAsksForMembership() {
        ReleaseInfoListActivity a = open(1);
        TestSupport.waitFor(() -> titles(a).size() == 2);
        // A row's rlLay view opens SellOfBuyDetailActivity with the row's infoType and infoId.
        // Here that is type "1" and the first 求租 post's id "2".
        row(a, 0).findViewById(R.id.rlLay).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SellOfBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("信息详情", detail.getStringExtra("className"));
        assertEquals("1", detail.getStringExtra("infoType"));
        assertEquals("2", detail.getStringExtra("infoId"));

        // signed out: to the sign-in screen
        row(a, 0).findViewById(R.id.phone).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // signed in, not a member: a warning that leads to the membership screen
        TestSupport.signIn();
        row(a, 0).findViewById(R.id.phone).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog warning = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("您不是会员！", warning.getTitleView().getText().toString());
        warning.getActionButton(DialogAction.POSITIVE).performClick();
        idle(0);
        assertEquals(VipPayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Choosing the positive action both starts VipPayActivity and closes the warning.
        assertFalse(warning.isShowing());
    }

    /** Opens the list of an infoType as the home screen does ("type" "1" for 出售/求购, "2" for 招聘/求职). */
    private static ReleaseInfoListActivity open(int infoType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseInfoListActivity.class).putExtra("infoType", infoType);
        // Kinds 3 and 4 get type "1" and kinds 5 and 6 get type "2". Kinds 1 and 2 carry no type.
        if (infoType > 2) {
            intent.putExtra("type", infoType < 5 ? "1" : "2");
        }
        return Robolectric.buildActivity(ReleaseInfoListActivity.class, intent).setup().get();
    }

    /** Publishes 招聘 posts title1..title<n> by the other account (userId "2"), in the area. */
    static void publishInviteJobs(Backend backend, String title, int n, String areaId) throws IOException {
        OkHttpClient client = new OkHttpClient();
        for (int i = 1; i <= n; i++) {
            // Each post is titled with the running index, 1 to n, so the last one published is
            // title + n.
            FormBody form = new FormBody.Builder().add("userId", "2").add("title", title + i).add("categoryId", "1")
                    .add("areaId", areaId).add("phone", "13900000000").add("contact", "李四")
                    .add("requestCheck", EncryptUtils.encryptMD5ToString("2", App.salt).toLowerCase()).build();
            client.newCall(new Request.Builder().url(backend.url() + "App/Publish/InviteJobInfo.aspx").post(form).build()).execute().close();
        }
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** The titles of the posts the list holds. */
    static List<String> titles(Activity a) {
        // Reads the adapter's data rather than the views, so rows not yet laid out are counted
        // too.
        return ((MaineAdapter) list(a).getAdapter()).getData().stream().map(MaineEntity::getTitle).collect(Collectors.toList());
    }

    static View row(Activity a, int position) {
        // Idles first so that a pending layout pass has placed the rows that findViewByPosition
        // looks up.
        idle(0);
        return list(a).getLayoutManager().findViewByPosition(position);
    }

    static String text(Activity a, int position, int id) {
        return ((TextView) row(a, position).findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Scrolls to the load-more row, which asks for the next page. */
    static void loadMore(Activity a) {
        RecyclerView rv = list(a);
        // Scrolling to the last adapter position brings the load-more row into view, which starts
        // the next page's request.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(0);
    }

    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    /**
     * Lets answers still on their way arrive (such as the next page that a short list's load-more
     * row asks for at once): a reload started before one of them lands would be overwritten by it.
     */
    static void settle() {
        // Five rounds of a 100 ms real sleep followed by idling give responses from other threads
        // about half a second to be posted and then run on the main looper.
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(0);
        }
    }

    static void idle(long millis) {
        // Runs the main looper's tasks due within the given time, advancing its clock. Zero runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
