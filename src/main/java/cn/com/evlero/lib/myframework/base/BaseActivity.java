package cn.com.evlero.lib.myframework.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import cn.com.evlero.lib.myframework.utils.RxBus;

/**
 * Base of every screen. onCreate sets mContext, inflates the layout named by setInflateId(), binds
 * the ButterKnife fields and then calls initToolbar(), so a subclass may use its bound views right
 * after super.onCreate. The screen is registered with RxBus while it lives, so its @Subscribe
 * methods receive posted events.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * Sets up the toolbar views of the layout. Called once from onCreate, after binding.
     */
    public abstract boolean initToolbar();

    /**
     * The layout resource of the screen.
     */
    public abstract int setInflateId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(setInflateId());
        ButterKnife.bind(this);
        initToolbar();
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Results of the requests made by BaseActivityPermissionsDispatcher come back here and run the
     * pending call when its group was granted. AndPermission (1.1.2) asks from its own
     * PermissionActivity and answers the @PermissionYes/@PermissionNo methods of the callback
     * object itself, so its results never pass through this method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs once the camera and storage permissions are held.
     */
    void showCamera(Intent intent, int requestCode, boolean isService) {
        launch(intent, requestCode, isService);
    }

    /**
     * Runs once the location and SMS permissions are held.
     */
    void locationAndSMS(Intent intent, int requestCode, boolean isService) {
        launch(intent, requestCode, isService);
    }

    /**
     * Runs once the call permission is held.
     */
    void callPhone(Intent intent, int requestCode, boolean isService) {
        launch(intent, requestCode, isService);
    }

    /**
     * Starts the intent as a service when isService, otherwise as an activity for requestCode.
     */
    private void launch(Intent intent, int requestCode, boolean isService) {
        if (isService) {
            startService(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }
}
