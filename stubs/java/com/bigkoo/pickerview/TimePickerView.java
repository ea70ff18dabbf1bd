/*
 * Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), written for this project: our own
 * code, not the library maker's. A date picker of year, month and day wheels within a range of
 * years; 确定 reports the picked day (at 00:00) as a Date.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Wheels are tagged "year", "month" (1-12) and "day"; their values are the plain numbers. Changing
 * the year or month fits the day wheel to that month's length.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    private int startYear = 1900;
    private int endYear = 2100;
    private final Calendar time = Calendar.getInstance();
    private OnTimeSelectListener timeSelectListener;
    private Wheel year;
    private Wheel month;
    private Wheel day;

    public TimePickerView(Context context, Type type) {
        super(context);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /**
     * The day the wheels start at on the next show.
     */
    public void setTime(Date date) {
        time.setTime(date == null ? new Date() : date);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        year = addWheel(row, "year");
        month = addWheel(row, "month");
        day = addWheel(row, "day");
        Runnable fitDays = new Runnable() {
            @Override
            public void run() {
                day.setMaxValue(new GregorianCalendar(year.getValue(), month.getValue() - 1, 1)
                        .getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        fill(year, startYear, endYear, time.get(Calendar.YEAR));
        fill(month, 1, 12, time.get(Calendar.MONTH) + 1);
        year.onChange = fitDays;
        month.onChange = fitDays;
        fitDays.run();
        fill(day, 1, day.getMaxValue(), time.get(Calendar.DAY_OF_MONTH));
    }

    private void fill(Wheel wheel, int min, int max, int value) {
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setValue(Math.max(min, Math.min(value, max)));
    }

    @Override
    protected void onConfirm() {
        Calendar picked = new GregorianCalendar(year.getValue(), month.getValue() - 1, day.getValue());
        time.setTime(picked.getTime());
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(picked.getTime());
        }
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date);
    }
}
