/*
 * Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), written for this project: our own
 * code, not the library maker's. A picker of one wheel of options, or of two linked wheels where
 * the second shows the sub-list of the first wheel's option; 确定 reports the picked indexes.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wheels are tagged "options1" and "options2". Setting "options1" (by hand or by setValue) fills
 * "options2" with that option's sub-list, from its first entry.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private ArrayList<T> options1 = new ArrayList<>();
    private ArrayList<ArrayList<T>> options2;
    private boolean linked;
    private int select1;
    private int select2;
    private OnOptionsSelectListener optionsSelectListener;
    private Wheel wheel1;
    private Wheel wheel2;

    public OptionsPickerView(Context context) {
        super(context);
    }

    /**
     * One wheel.
     */
    public void setPicker(ArrayList<T> options1) {
        setPicker(options1, null, false);
    }

    /**
     * Two wheels. When linked, the second shows options2.get(first index); otherwise always
     * options2.get(0).
     */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, boolean linked) {
        this.options1 = options1;
        this.options2 = options2;
        this.linked = linked;
    }

    /**
     * The indexes the wheels start at on the next show. There is no third wheel.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        select1 = option1;
        select2 = option2;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        wheel1 = addWheel(row, "options1");
        wheel2 = options2 == null ? null : addWheel(row, "options2");
        wheel1.onChange = new Runnable() {
            @Override
            public void run() {
                fillSecond(0);
            }
        };
        setItems(wheel1, options1, select1);
        fillSecond(select2);
    }

    private void fillSecond(int selected) {
        if (wheel2 == null) {
            return;
        }
        int index = linked ? wheel1.getValue() : 0;
        List<T> items = index < options2.size() ? options2.get(index) : Collections.<T>emptyList();
        setItems(wheel2, items, selected);
    }

    /**
     * With no options there is nothing to report, so 确定 only closes.
     */
    @Override
    protected void onConfirm() {
        if (optionsSelectListener != null && !options1.isEmpty()) {
            optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0);
        }
    }

    public interface OnOptionsSelectListener {

        /**
         * @param options1 index in the first list
         * @param option2  index in the second wheel's list (0 with one wheel)
         * @param options3 always 0
         */
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
