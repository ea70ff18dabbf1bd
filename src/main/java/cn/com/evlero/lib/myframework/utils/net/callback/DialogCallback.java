package cn.com.evlero.lib.myframework.utils.net.callback;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.request.base.Request;

import cn.com.evlero.lib.myframework.view.CustomProgress;

/**
 * A JsonCallback that shows its own progress dialog from the start of the request until it
 * finishes (after onSuccess or onError). The dialog is shown only when the context is an activity
 * that is not finishing; it is separate from the shared CustomProgress.show() dialog.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private final Context context;
    private CustomProgress dialog;

    public DialogCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new CustomProgress(context, "加载中", true, null);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
