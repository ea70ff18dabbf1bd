package cn.com.evlero.lib.myframework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Screen starting shortcuts.
 */
public class Utils {

    /**
     * Starts the activity class; from a context that is not an activity it starts in a new task.
     */
    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }
}
