package cn.com.evlero.lib.myframework.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dordanor.steelfliggy.R;

/**
 * A small progress dialog: a spinner and a message. show() keeps one shared instance (a new show()
 * replaces it) that disMiss() closes; DialogCallback makes its own instances.
 */
public class CustomProgress extends Dialog {

    private static CustomProgress progress;

    public CustomProgress(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_progress);
        TextView messageView = (TextView) findViewById(R.id.message);
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(cancelListener);
    }

    /**
     * Shows the shared progress dialog with the message, closing the one shown before.
     */
    public static CustomProgress show(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        disMiss();
        progress = new CustomProgress(context, message, cancelable, cancelListener);
        progress.show();
        return progress;
    }

    /**
     * Closes the shared progress dialog, if one is showing.
     */
    public static void disMiss() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }
}
