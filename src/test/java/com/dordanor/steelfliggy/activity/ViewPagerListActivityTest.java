package com.dordanor.steelfliggy.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.config.Urls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.dordanor.steelfliggy.activity.ReleaseCenterActivityTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的收藏 and 浏览记录: each tab lists the user's favourites or viewed posts of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerListActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn();
        // The user views post 1 (求租) and post 3 (出租), and keeps post 3.
        TestSupport.call(Urls.InfoDetail, "11", "userId", "1", "infoId", "1", "infoType", "1");
        TestSupport.call(Urls.InfoDetail, "23", "userId", "1", "infoId", "3", "infoType", "2");
        TestSupport.call(Urls.InfoCollectAction, "1", "userId", "1", "infoId", "3", "infoType", "2", "actionType", "0");
    }

    /**
     * What tab i of the host shows once loaded: the rows' titles, or the empty view's text.
     */
    private static List<String> tab(String className, int i) {
        ViewPagerListActivity activity = Robolectric.buildActivity(ViewPagerListActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ViewPagerListActivity.class).putExtra("className", className)).setup().get();
        assertEquals(className, activity.mTitle.getText().toString());
        ((LinearLayout) activity.tabs.getChildAt(0)).getChildAt(i).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.list.get(i).getView().findViewById(R.id.recyclerView);
        // refresh is switched off while a load is under way
        TestSupport.waitFor(() -> ((View) list.getParent()).isEnabled());
        return texts(list, R.id.title);
    }

    @Test
    public void favouritesAndHistoryAreListedByKind() {
        assertEquals(asList("暂无数据"), tab("我的收藏", 0));
        assertEquals(asList("出租徐工XE215DA挖掘机"), tab("我的收藏", 1));
        assertEquals(asList("求租三一SY215C挖掘机"), tab("浏览记录", 0));
        assertEquals(asList("出租徐工XE215DA挖掘机"), tab("浏览记录", 1));
    }
}
