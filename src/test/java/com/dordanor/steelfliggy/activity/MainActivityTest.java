/*
 * Runs MainActivity in Robolectric against the test backend and checks the home and mine tabs, the
 * header entries, the AllServiceActivity grid and the publish pop-up. The activity is built only
 * when a test calls start(), so a test can first seed the backend through TestSupport.call with a
 * verification, posts, balance or pay password. click() idles the main looper after each click.
 * next() takes the next started intent and checks its target class. homeIds works out from the
 * backend which posts the home list should hold, and shownIds reads what the adapter holds, so the
 * list tests compare the two as sets.
 */
package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.MaineEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the home tab, its header entries and 全部, the mine tab, and the publish entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Sent as each of the three ID card image fields in verify.
     */
    private static final String PNG = "iVBORw0KGgo=";
    private Backend backend;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setUp only fetches the backend; building the activity is left to start() so that seeding
        // and sign-in can come first.
        backend = TestSupport.backend();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The next screen started, checked to be of the class; its intent.
     */
    private Intent next(Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Account 1 sends its verification; the ID number decides the review (18 digits pass, 15 wait).
     */
    private static void verify(String idNumber, String name) {
        TestSupport.call(Urls.CommitVerify, "1", "id", "1", "verifyType", "0", "name", name, "IDCardNumber", idNumber,
                "IDCardFrontImg", PNG, "IDCardBackImg", PNG, "IDCardHandImg", PNG);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private List<String> shownIds() {
        return ((BaseQuickAdapter<MaineEntity, ?>) list().getAdapter()).getData().stream()
                .map(MaineEntity::getId).collect(Collectors.toList());
    }

    /**
     * The ids of the passed 求租 and 出租 posts the backend holds.
     */
    private Set<String> homeIds() {
        // Keeps posts from both backend lists whose infoType is 1 or 2, checked through
        // "12".contains, and whose checkState is "2".
        return Stream.of("1", "2").flatMap(o -> backend.posts(o).stream())
                .filter(p -> "12".contains(p.getString("infoType")) && "2".equals(p.getString("checkState")))
                .map(p -> p.getString("id")).collect(Collectors.toSet());
    }

    /**
     * Account 1 publishes this many 求租 posts, which pass review (the home list holds 4 before them).
     */
    private static void publishSeekRents(int count) {
        // Each call adds one passed post. With 4 already on the home list, publishing 7 gives 11,
        // so a first page of 10 leaves exactly one post for page two.
        for (int i = 0; i < count; i++) {
            TestSupport.call(Urls.SeekRentInfo, "1", "userId", "1", "categoryId", "1", "areaId", "3203", "enterDate", "2030-01-01",
                    "dayCount", "10", "needCount", "1", "phone", "13800000000", "contact", "张三");
        }
    }

    @Test
    public void startsOnTheHomeTabWithTheBannersAndTheFirstPage() {
        start();
        // The banner's first child is the ViewPager that holds its pages.
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        // Waits for both the first banner image to be set and the first page of posts to arrive
        // before asserting on either.
        TestSupport.waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null
                && !shownIds().isEmpty());

        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("工程机械租售平台", banner.getChildAt(0).getContentDescription());
        // Four passed posts exist before any test publishes more.
        assertEquals(4, shownIds().size());
        assertEquals(homeIds(), new HashSet<>(shownIds()));
        assertTrue(activity.findViewById(R.id.refresh).isShown());
        // The mine tab's name view is not in the hierarchy until that tab has been opened.
        assertNull(activity.findViewById(R.id.name));
    }

    @Test
    public void pullToRefreshReloadsAndTheEndOfTheListBringsTheNextPage() {
        publishSeekRents(7);
        start();
        // 4 + 7 = 11 passed posts, so the first page stops at 10.
        TestSupport.waitFor(() -> shownIds().size() == 10);
        // Scrolling to the last item asks for the next page, which brings the 11th post.
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> shownIds().size() == 11);
        assertEquals(homeIds(), new HashSet<>(shownIds()));
        // the next (empty) page ends the list; a pull while it is asked for would race with it
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        // The "没有更多了" footer being shown means the empty page has been applied, so the pull below
        // cannot overlap it.
        TestSupport.waitFor(() -> {
            ArrayList<View> end = new ArrayList<>();
            list().findViewsWithText(end, "没有更多了", View.FIND_VIEWS_WITH_TEXT);
            return end.stream().anyMatch(View::isShown);
        });

        // A new 求租 post is added after the list loaded, so the refresh must bring it in.
        TestSupport.call(Urls.SeekRentInfo, "1", "userId", "1", "categoryId", "2", "areaId", "3203", "enterDate", "2030-01-01",
                "dayCount", "5", "needCount", "1", "phone", "13800000000", "contact", "张三");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, as a pull gesture would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // The layout is disabled while reloading, so being enabled again together with a full page
        // marks the end of the reload.
        TestSupport.waitFor(() -> refresh.isEnabled() && shownIds().size() >= 10);
        assertEquals(backend.posts("1").get(0).getString("id"), shownIds().get(0));
    }

    @Test
    public void aRefusedPageCanBeAskedForAgainAndARefusedPullLeavesThePullOn() {
        publishSeekRents(7);
        start();
        TestSupport.waitFor(() -> shownIds().size() == 10);
        // With requests refused, the next-page load fails and the list shows its 加载失败 footer.
        TestSupport.refuseRequests(true);
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> TestSupport.shown(list(), "加载失败") != null);
        TestSupport.refuseRequests(false);
        ((View) TestSupport.shown(list(), "加载失败").getParent()).performClick();
        TestSupport.waitFor(() -> shownIds().size() == 11);

        TestSupport.refuseRequests(true);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // onRefresh disables the layout at once, before the refused reply comes back.
        assertFalse(refresh.isEnabled());
        TestSupport.waitFor(refresh::isEnabled);
        // A refused reload keeps the 11 posts already shown.
        assertEquals(11, shownIds().size());
    }

    @Test
    public void eachHeaderEntryOpensItsScreen() {
        start();
        // The header entries appear only after the first load, so the test waits for them to
        // exist.
        TestSupport.waitFor(() -> activity.findViewById(R.id.ershoujixie) != null);
        click(R.id.ershoujixie);
        assertEquals("1", next(ReleaseInfoListActivity.class).getStringExtra("type"));
        click(R.id.sijizhaopin);
        Intent jobs = next(ReleaseInfoListActivity.class);
        assertEquals("2", jobs.getStringExtra("type"));
        // getIntExtra falls back to 0, so a 0 would mean the extra was missing.
        assertEquals(5, jobs.getIntExtra("infoType", 0));
        click(R.id.let);
        Intent seek = next(ReleaseInfoListActivity.class);
        assertEquals(1, seek.getIntExtra("infoType", 0));
        assertEquals("求租信息", seek.getStringExtra("className"));
        click(R.id.Rental_info);
        Intent lease = next(ReleaseInfoListActivity.class);
        assertEquals(2, lease.getIntExtra("infoType", 0));
        assertEquals("出租信息", lease.getStringExtra("className"));
        click(R.id.all);
        next(AllServiceActivity.class);
        click(R.id.shebeipeijian);
        // This entry only shows a toast; because next() has already taken every earlier intent,
        // the null below shows no screen was started.
        assertEquals("待开发!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void allServiceTilesOpenWhatTheHeaderOpens() {
        // Built on its own, without MainActivity.
        AllServiceActivity all = Robolectric.buildActivity(AllServiceActivity.class).setup().get();
        RecyclerView grid = all.findViewById(R.id.mRecyclerView);
        idle();
        // Five tiles; the one at index 2 is 司机招聘.
        assertEquals(5, grid.getChildCount());
        assertEquals("司机招聘", ((TextView) grid.getChildAt(2).findViewById(R.id.name)).getText().toString());

        // Tile 2 must start the same screen with the same extras as the sijizhaopin header entry,
        // while tile 1 only shows a toast.
        TestSupport.tap(grid, grid.getChildAt(2));
        Intent jobs = shadowOf(all).getNextStartedActivity();
        assertEquals(ReleaseInfoListActivity.class.getName(), jobs.getComponent().getClassName());
        assertEquals("2", jobs.getStringExtra("type"));
        assertEquals(5, jobs.getIntExtra("infoType", 0));
        TestSupport.tap(grid, grid.getChildAt(1));
        assertEquals("待开发!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(all).getNextStartedActivity());
    }

    @Test
    public void theMineTabShowsTheSignedInUserAndEachEntryOpensItsScreen() {
        TestSupport.signIn();
        // Seeds the mine tab. The 18-digit ID passes review, 100 is added to the balance, a pay
        // password is set, and VIP id 1 is paid from the balance with it.
        verify("110101199001011234", "张三");
        backend.addBalance("1", "100");
        TestSupport.call(Urls.SetPayPwd, "1123456", "id", "1", "payPwd", "123456");
        TestSupport.call(Urls.VipBalancePay, "11123456", "id", "1", "vipId", "1", "payPwd", "123456");
        start();
        click(R.id.tabMine);
        TextView name = activity.findViewById(R.id.name);
        TextView state = activity.findViewById(R.id.tvVerifyState);
        // The name and the verification state arrive after loading, so the test waits for both.
        TestSupport.waitFor(() -> name.getText().toString().equals("张三") && state.getText().toString().equals("已通过"));

        assertFalse(activity.findViewById(R.id.recyclerView).isShown());
        assertTrue(((CheckBox) activity.findViewById(R.id.cb1)).isChecked());
        // The shown VIP date must be the one the backend stored after the payment.
        assertEquals(backend.user("1").getString("vipDate"), ((TextView) activity.findViewById(R.id.vipDate)).getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.cb2)).isChecked() && activity.findViewById(R.id.cb2).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.iv4).getVisibility());
        assertEquals("认证信息:张三", ((TextView) activity.findViewById(R.id.renzhen)).getText().toString());

        click(R.id.mRight);
        next(SettingActivity.class);
        // Each entry is paired by index with the screen it must open.
        int[] ids = {R.id.llMemberCenter, R.id.llBalance, R.id.llPCCC, R.id.myDefault};
        Class<?>[] screens = {VipPayActivity.class, BalanceActivity.class, RenZhengActivity.class, MyPresetActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            next(screens[i]);
        }
        // The six post entries open ReleaseCenterActivity with infoType 1 to 6, in this order.
        int[] mine = {R.id.llMyQiuZu, R.id.llMyChuZu, R.id.llMyChuShou, R.id.llMyQiuGou, R.id.llMyZhaoPin, R.id.llMyQiuZhi};
        for (int i = 0; i < mine.length; i++) {
            click(mine[i]);
            assertEquals(i + 1, next(ReleaseCenterActivity.class).getIntExtra("infoType", 0));
        }
        click(R.id.collect);
        assertEquals("我的收藏", next(ViewPagerListActivity.class).getStringExtra("className"));
        click(R.id.browsingHistory);
        assertEquals("浏览记录", next(ViewPagerListActivity.class).getStringExtra("className"));

        // EditUserInfoActivity is started through the activity; its result reaches the tab.
        click(R.id.rlUserInfo);
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditUserInfoActivity.class.getName(), edit.intent.getComponent().getClassName());
        // Clearing the name first shows that the result refilled it, rather than it keeping the
        // old text.
        name.setText("");
        // Delivers RESULTCODE_USERINFO with no data, as EditUserInfoActivity would return it.
        shadowOf(activity).receiveResult(edit.intent, EditUserInfoActivity.RESULTCODE_USERINFO, null);
        assertEquals("张三", name.getText().toString());
    }

    /**
     * Opens the publish pop-up and clicks one of its buttons; the 500 ms clock advance lets the
     * pop-up finish showing before it is asserted.
     */
    private View pop(int id) {
        activity.findViewById(R.id.tabRelease).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.releasePop.isShowing());
        View button = activity.releasePop.findViewById(id);
        button.performClick();
        idle();
        return button;
    }

    /**
     * Waits until the latest dialog is a MaterialDialog, then checks its title.
     */
    private MaterialDialog prompt(String title) {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, dialog.getTitleView().getText().toString());
        return dialog;
    }

    @Test
    public void publishingAsksForSignInThenVerificationThenOpensTheChosenForm() {
        start();
        // Signed out, a choice in the pop-up starts LoginActivity.
        pop(R.id.qiuzu);
        next(LoginActivity.class);
        // The pop-up is dismissed and the clock advanced, so the next pop() opens it again instead
        // of closing it.
        activity.releasePop.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        TestSupport.signIn();
        pop(R.id.chuzu);
        // Signed in but not verified, a choice shows 未提交认证; its positive button opens
        // RenZhengActivity and leaves the pop-up open.
        prompt("未提交认证").getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        next(RenZhengActivity.class);
        assertTrue(activity.releasePop.isShowing());

        verify("110101199001011234", "张三");
        // Once verified, the still-open pop-up is used directly; the form starts only after a
        // reply, hence the wait.
        activity.releasePop.findViewById(R.id.chushou).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("发布出售", next(ReleaseActivity.class).getStringExtra("className"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Starting a form closes the pop-up.
        assertFalse(activity.releasePop.isShowing());
        pop(R.id.zhaopin);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("发布招聘", next(ReleaseActivity.class).getStringExtra("className"));
    }

    @Test
    public void aVerificationUnderReviewOrRefusedKeepsTheFormsClosed() {
        TestSupport.signIn();
        // The 15-digit ID stays under review, so a choice only shows a toast.
        verify("110101900101123", "张三");
        start();
        pop(R.id.qiuzhi);
        TestSupport.waitFor(() -> "认证审核中".equals(ShadowToast.getTextOfLatestToast()));

        // After this edit the backend holds verifyState "2", and the next choice shows 提交审核失败,
        // whose positive button opens RenZhengActivity.
        TestSupport.call(Urls.EditVerify, "1", "id", "1", "verifyType", "0", "name", "张");
        activity.releasePop.findViewById(R.id.qiugou).performClick();
        prompt("提交审核失败").getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        next(RenZhengActivity.class);
        assertEquals("2", backend.user("1").getString("verifyState"));
    }
}
