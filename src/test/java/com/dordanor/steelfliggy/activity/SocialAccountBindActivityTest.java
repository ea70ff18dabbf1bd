package com.dordanor.steelfliggy.activity;

import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.backend.Backend;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.utils.MaterialDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bindings are shown as the backend holds them, and one is undone after the question; a cancelled
 * authorisation is told; binding WeChat stops at the missing client.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialAccountBindActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.backend();
        TestSupport.signIn();
        // A QQ binding, as the backend keeps it after a completed authorisation (the ShareSDK
        // stand-in never completes one).
        FormBody form = new FormBody.Builder().add("id", "1").add("uid", "qq-openid").add("type", "0")
                .add("requestCheck", EncryptUtils.encryptMD5ToString("1", App.salt).toLowerCase()).build();
        new OkHttpClient().newCall(new Request.Builder().url(Urls.BindUserId).post(form).build()).execute().close();
    }

    @Test
    public void showsTheBindingsAndUndoesOne() {
        SocialAccountBindActivity activity = Robolectric.buildActivity(SocialAccountBindActivity.class).setup().get();
        TextView rightQQ = activity.findViewById(R.id.rightQQ);
        TestSupport.waitFor(() -> rightQQ.getText().toString().equals("已绑定"));
        assertEquals("未绑定", ((TextView) activity.findViewById(R.id.rightWeChat)).getText().toString());

        activity.findViewById(R.id.llQQ).performClick();
        MaterialDialogUtils.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        TestSupport.waitFor(() -> rightQQ.getText().toString().equals("未绑定"));
        assertFalse(backend.user("1").containsKey("qq"));

        // Binding QQ again: the stand-in cancels the authorisation, and the screen says so.
        activity.findViewById(R.id.llQQ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertEquals("未绑定", rightQQ.getText().toString());

        activity.findViewById(R.id.llweChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
