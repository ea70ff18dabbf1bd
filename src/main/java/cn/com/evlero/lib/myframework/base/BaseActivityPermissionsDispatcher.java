/*
 * Gates three BaseActivity actions, showCamera, locationAndSMS and callPhone, behind Android
 * runtime permissions. Each WithCheck method runs its action at once when every permission in its
 * array is already held. Otherwise it parks a GrantableRequest holding the call's arguments in a
 * static slot and asks the system for the permissions under a fixed request code. The activity has
 * to pass the system's answer to onRequestPermissionsResult, which picks the slot by that code,
 * replays the stored call only when all results are granted, and empties the slot either way.
 */
package cn.com.evlero.lib.myframework.base;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 辅助类
 */
final class BaseActivityPermissionsDispatcher {
    /**
     * Only static members are used, so no instance is ever created.
     */
    private BaseActivityPermissionsDispatcher() {
    }

    /**
     * Codes 0, 1 and 2 must stay distinct, since onRequestPermissionsResult tells the three flows
     * apart only by this value.
     */
    private static final int REQUEST_SHOWCAMERA = 0;

    private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * One pending camera request is shared by all activities: a second call without permission
     * made before the answer arrives overwrites the first, and only the latest is replayed.
     */
    private static GrantableRequest PENDING_SHOWCAMERA;

    static void showCameraWithCheck(BaseActivity target, Intent intent, int requestCode, boolean isService) {
        // hasSelfPermissions is true only if both the camera and the storage permission are
        // granted; if either is missing, the call takes the request path.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera(intent, requestCode, isService);
        } else {
            // The slot is filled before the system request because the answer arrives later
            // through onRequestPermissionsResult, which reads it.
            PENDING_SHOWCAMERA = new ShowCameraPermissionRequest(target, intent, requestCode, isService);
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }
    }

    private static final class ShowCameraPermissionRequest implements GrantableRequest {
        /**
         * Held weakly so the parked request does not keep the activity from being collected; once
         * it is gone, grant and proceed return without doing anything.
         */
        private final WeakReference<BaseActivity> weakTarget;

        private final Intent intent;
        private final int requestCode;
        private final boolean isService;


        private ShowCameraPermissionRequest(BaseActivity target, Intent intent, int requestCode, boolean isService) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
            this.intent = intent;
            this.requestCode = requestCode;
            this.isService = isService;
        }

        /**
         * Asks the system again for the same permissions under the same code, so the answer comes
         * back to the camera case.
         */
        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        /**
         * Empty; the slot is released only when onRequestPermissionsResult sets it to null.
         */
        @Override
        public void cancel() {
        }

        /**
         * Replays showCamera with the caller's own requestCode, which is separate from
         * REQUEST_SHOWCAMERA, the code used for the permission prompt.
         */
        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            target.showCamera(intent, requestCode, isService);
        }
    }

    private static final int REQUEST_LOCATIONANDSMS = 1;

    /**
     * All four location and SMS permissions must be held; having only the location ones still
     * triggers the request.
     */
    private static final String[] PERMISSION_LOCATIONANDSMS = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS"};

    private static GrantableRequest PENDING_LOCATIONANDSMS;

    /**
     * Same flow as the camera check, using code 1 and the PENDING_LOCATIONANDSMS slot.
     */
    static void locationAndSMSWithCheck(BaseActivity target, Intent intent,int requestCode, boolean isService) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATIONANDSMS)) {
            target.locationAndSMS(intent, requestCode, isService);
        } else {
            PENDING_LOCATIONANDSMS = new LocationAndSMSPermissionRequest(target, intent, requestCode, isService);
            ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONANDSMS, REQUEST_LOCATIONANDSMS);
        }
    }

    private static final class LocationAndSMSPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private final Intent intent;
        private final int requestCode;
        private final boolean isService;


        private LocationAndSMSPermissionRequest(BaseActivity target, Intent intent, int requestCode, boolean isService) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
            this.intent = intent;
            this.requestCode = requestCode;
            this.isService = isService;
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONANDSMS, REQUEST_LOCATIONANDSMS);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            target.locationAndSMS(intent, requestCode, isService);
        }
    }

    private static final int REQUEST_CALLPHONE = 2;

    private static final String[] PERMISSION_CALLPHONE = new String[] {"android.permission.CALL_PHONE"};

    private static GrantableRequest PENDING_CALLPHONE;

    /**
     * Same flow again, with the single CALL_PHONE permission, code 2 and the PENDING_CALLPHONE
     * slot.
     */
    static void callPhoneWithCheck(BaseActivity target, Intent intent, int requestCode, boolean isService) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
            target.callPhone(intent, requestCode, isService);
        } else {
            PENDING_CALLPHONE = new CallPhonePermissionRequest(target, intent, requestCode, isService);
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }
    }

    private static final class CallPhonePermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private final Intent intent;
        private final int requestCode;
        private final boolean isService;


        private CallPhonePermissionRequest(BaseActivity target, Intent intent, int requestCode, boolean isService) {
            this.weakTarget = new WeakReference<BaseActivity>(target);
            this.intent = intent;
            this.requestCode = requestCode;
            this.isService = isService;
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }

        @Override
        public void cancel() {
            // nothing to do.
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            target.callPhone(intent, requestCode, isService);
        }
    }

    /**
     * Example: code 2 with grantResults holding one granted entry runs PENDING_CALLPHONE.grant(),
     * which calls callPhone with the saved intent, requestCode and isService; code 1 with any
     * denied entry runs nothing. An unknown code falls to default and leaves every slot untouched.
     */
    static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The null check covers an answer that arrives when nothing is parked, for
                    // example after the slot was already cleared.
                    if (PENDING_SHOWCAMERA != null) {
                        PENDING_SHOWCAMERA.grant();
                    }
                }
                // Cleared whether the permissions were granted or denied, so a later answer with
                // the same code cannot replay a stale request.
                PENDING_SHOWCAMERA = null;
                break;
            case REQUEST_LOCATIONANDSMS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_LOCATIONANDSMS != null) {
                        PENDING_LOCATIONANDSMS.grant();
                    }
                }
                PENDING_LOCATIONANDSMS = null;
                break;
            case REQUEST_CALLPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CALLPHONE != null) {
                        PENDING_CALLPHONE.grant();
                    }
                }
                PENDING_CALLPHONE = null;
                break;
            default:
                break;
        }
    }
}
