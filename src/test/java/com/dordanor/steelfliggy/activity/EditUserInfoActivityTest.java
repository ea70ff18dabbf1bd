package com.dordanor.steelfliggy.activity;

import android.os.Looper;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The name and a picked head image are saved for the signed-in user, and the screen answers the
 * result code its caller repaints on.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    private Backend backend;
    private EditUserInfoActivity activity;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn();
        activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
    }

    @Test
    public void savesTheNameAndThePickedHeadImage() throws Exception {
        byte[] png = backend.image(backend.user("2").getString("headerUrl"));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "me.png").toPath(), png);

        activity.findViewById(R.id.rlHead).performClick();
        // Runs whatever the click posted, so that the picker launch has been recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is built from the very intent the screen started, so it gets the screen's
        // options.
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        ArrayList<View> cells = new ArrayList<>();
        // Cells are found by content description, which must hold the file name.
        grid.getWindow().getDecorView().findViewsWithText(cells, "me.png", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        cells.get(0).performClick();
        // Delivers the picker's code and data to the screen under the intent it started, as
        // onActivityResult would.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());

        ((EditText) activity.findViewById(R.id.edName)).setText("王五");
        activity.findViewById(R.id.mRight).performClick();
        TestSupport.waitFor(activity::isFinishing);

        JSONObject user = backend.user("1");
        assertEquals("王五", user.getString("name"));
        // The stored head image must hold exactly the bytes that were picked.
        assertArrayEquals(png, backend.image(user.getString("headerUrl")));
        assertEquals(EditUserInfoActivity.RESULTCODE_USERINFO, shadowOf(activity).getResultCode());
        assertEquals("王五", App.getUserInfo().getName());
        assertEquals(user.getString("headerUrl"), App.getUserInfo().getHeaderUrl());
    }

    @Test
    public void anEmptyNameIsAskedFor() {
        ((EditText) activity.findViewById(R.id.edName)).setText("");
        activity.findViewById(R.id.mRight).performClick();
        // No waitFor: the empty name is refused on the screen, so one idle is enough.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("张三", backend.user("1").getString("name"));
    }
}
