/*
 * Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), written for this project: our own
 * code, not the library maker's. This is the common part of both pickers: a Dialog at the bottom
 * of the screen, built in code (no resources), with a 取消 / 确定 bar above a row of
 * android.widget.NumberPicker wheels. 确定 reports the picked values and then dismisses.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

/**
 * Shows the wheels that a subclass adds in {@link #buildWheels}. The 确定 button has the id
 * {@code android.R.id.button1} and 取消 {@code android.R.id.button2}; each wheel carries a String
 * tag naming it.
 */
public abstract class BasePickerView {

    static final int ACCENT = Color.rgb(254, 180, 71);

    protected final Context context;
    protected boolean cyclic;
    private Dialog dialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Adds the wheels to the row and sets them to the current selection. Called on every show.
     */
    protected abstract void buildWheels(LinearLayout row);

    /**
     * Reports the values of the wheels to the select listener.
     */
    protected abstract void onConfirm();

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(BasePickerView.this);
                    }
                }
            });
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(barButton(android.R.id.button2, "取消", Color.GRAY));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(barButton(android.R.id.button1, "确定", ACCENT));
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        buildWheels(row);
        root.addView(row);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView barButton(final int id, String text, int color) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id == android.R.id.button1) {
                    onConfirm();
                }
                dismiss();
            }
        });
        return button;
    }

    /**
     * Adds an empty wheel of equal width to the row.
     */
    protected Wheel addWheel(LinearLayout row, String tag) {
        Wheel wheel = new Wheel(context);
        wheel.setTag(tag);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the items (their toString()) on the wheel and selects one, clamped to the list. An
     * empty list shows one blank row.
     */
    protected void setItems(Wheel wheel, List<?> items, int selected) {
        String[] shown = new String[Math.max(items.size(), 1)];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) {
            shown[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
    }

    /**
     * A NumberPicker that runs {@link #onChange} whenever its value changes, whether the user
     * turns it or code calls setValue.
     */
    protected static class Wheel extends NumberPicker {
        Runnable onChange;

        Wheel(Context context) {
            super(context);
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    changed();
                }
            });
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            changed();
        }

        private void changed() {
            if (onChange != null) {
                onChange.run();
            }
        }
    }
}
