/*
 * Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), written for this project: our own
 * code, not the library maker's. Told when a picker's dialog closes, by 确定, 取消, back or
 * dismiss().
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    /**
     * @param o the picker that closed
     */
    void onDismiss(Object o);
}
