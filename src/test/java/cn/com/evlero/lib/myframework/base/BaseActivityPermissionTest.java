/*
 * Checks how BaseActivity passes a permission result to a phone call queued by
 * BaseActivityPermissionsDispatcher. askToCall asks for CALL_PHONE with the call intent and
 * request code 7, then returns Robolectric's record of that request. Each test feeds
 * onRequestPermissionsResult the recorded code and permissions with a grant or a denial. It then
 * checks which activity, if any, was started for result. screen builds a MyWebActivity on a blank
 * page to serve as a concrete BaseActivity.
 */
package cn.com.evlero.lib.myframework.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.com.evlero.lib.myframework.view.MyWebActivity;

/**
 * A permission result reaching BaseActivity runs the dispatcher's pending call only when granted.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityPermissionTest {

    /**
     * Only this intent's data is compared with what gets started.
     */
    private final Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4001234567"));

    private ShadowActivity.PermissionsRequest askToCall(BaseActivity activity) {
        // The permission is not held in the test, so the dispatcher asks for it instead of dialing
        // at once.
        BaseActivityPermissionsDispatcher.callPhoneWithCheck(activity, call, 7, false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // Only the permission request has been started so far.
        shadowOf(activity).clearNextStartedActivities();
        return request;
    }

    private BaseActivity screen() {
        return Robolectric.buildActivity(MyWebActivity.class,
                new Intent().putExtra(MyWebActivity.Intent_Url, "about:blank")).setup().get();
    }

    @Test
    public void grantedResultStartsTheCallForItsRequestCode() {
        BaseActivity activity = screen();
        ShadowActivity.PermissionsRequest request = askToCall(activity);

        // The request's own code sends the result to the pending call.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // 7 is the code given to callPhoneWithCheck, carried on to startActivityForResult.
        assertEquals(7, started.requestCode);
        assertEquals(call.getData(), started.intent.getData());
    }

    @Test
    public void deniedResultDropsTheCallForGood() {
        BaseActivity activity = screen();
        ShadowActivity.PermissionsRequest request = askToCall(activity);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        int[] granted = {PackageManager.PERMISSION_GRANTED};

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // A grant after the denial starts nothing: the denial already discarded the pending call.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
