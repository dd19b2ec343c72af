// Stand-in for DatePickerTimeline (com.vivekkaushik.datepicker), which no registry serves: the tap callback.
package com.vivekkaushik.datepicker;

public interface OnDateSelectedListener {

    /** month is zero-based (as Calendar.MONTH); dayOfWeek is Calendar.DAY_OF_WEEK. */
    void onDateSelected(int year, int month, int day, int dayOfWeek);

    void onDisabledDateSelected(int year, int month, int day, int dayOfWeek, boolean isDisabled);
}
