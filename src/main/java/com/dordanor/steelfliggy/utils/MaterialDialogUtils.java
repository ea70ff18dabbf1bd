package com.dordanor.steelfliggy.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.AndPermission;

/**
 * The app's dialogs. Each call shows a dialog and keeps it in {@link #dialog} before returning, so
 * a caller's listener closes it with MaterialDialogUtils.dialog.dismiss(). The listener runs on the
 * positive button ("确定" unless named) and gets that button as its view; "取消" only closes.
 */
public class MaterialDialogUtils {

    /**
     * The dialog shown last.
     */
    public static MaterialDialog dialog;

    /**
     * The number last passed to Call; the @PermissionYes(200) handlers dial it.
     */
    public static String numberStr;

    /**
     * A question with a title and a text; the dialog closes after onConfirm.
     */
    public static MaterialDialog Warning(Context context, String title, String content, View.OnClickListener onConfirm) {
        return show(builder(context, title, content, "取消", "确定", onConfirm));
    }

    /**
     * A question without a title; the dialog closes after onConfirm.
     */
    public static MaterialDialog Warning(Context context, String message, View.OnClickListener onConfirm) {
        return show(builder(context, null, message, "取消", "确定", onConfirm));
    }

    /**
     * A question with named buttons; the dialog closes after onPositive.
     */
    public static MaterialDialog Warning(Context context, String message, String negativeText, String positiveText, View.OnClickListener onPositive) {
        return show(builder(context, null, message, negativeText, positiveText, onPositive));
    }

    /**
     * Shows the content view with "取消"/"确定". The dialog stays open after onConfirm, which closes
     * it when the input is acceptable.
     */
    public static MaterialDialog way(Context context, View content, View.OnClickListener onConfirm) {
        return show(builder(context, null, null, "取消", "确定", onConfirm)
                .customView(content, false)
                .autoDismiss(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                        materialDialog.dismiss();
                    }
                }));
    }

    /**
     * Shows the content view alone, without buttons.
     */
    public static MaterialDialog way(Context context, View content) {
        return show(new MaterialDialog.Builder(context).customView(content, false));
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Offers to call phone ("取消"/"呼叫"). "呼叫" keeps the number in numberStr and asks for
     * CALL_PHONE with request code 200; the @PermissionYes(200)/@PermissionNo(200) methods of the
     * activity behind context answer (at once when the permission is already held).
     */
    public static MaterialDialog Call(final Context context, final String phone) {
        return show(builder(context, "拨打电话", phone, "取消", "呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberStr = phone;
                (context instanceof Activity ? AndPermission.with((Activity) context) : AndPermission.with(context))
                        .requestCode(200)
                        .permission(Manifest.permission.CALL_PHONE)
                        .callback(context)
                        .start();
            }
        }));
    }

    private static MaterialDialog.Builder builder(Context context, String title, String content, String negativeText, String positiveText, final View.OnClickListener onPositive) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .negativeText(negativeText)
                .positiveText(positiveText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                        onPositive.onClick(materialDialog.getActionButton(DialogAction.POSITIVE));
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.content(content);
        }
        return builder;
    }

    private static MaterialDialog show(MaterialDialog.Builder builder) {
        dialog = builder.show();
        return dialog;
    }
}
