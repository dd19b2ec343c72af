// Stand-in for DatePickerTimeline (com.vivekkaushik.datepicker), which no registry serves: a
// horizontal strip of the 30 days from the initial date; tapping one marks it and reports it.
package com.vivekkaushik.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerTimeline extends HorizontalScrollView {

    /**
     * Only 30 days from the initial date are built, while the library's timeline keeps offering
     * later dates.
     */
    private static final int DAYS = 30;

    private final LinearLayout strip;
    private OnDateSelectedListener listener;
    private TextView selected;

    public DatePickerTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip);
        Calendar today = Calendar.getInstance();
        setInitialDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /** month is zero-based (as Calendar.MONTH). */
    public void setInitialDate(int year, int month, int day) {
        strip.removeAllViews();
        selected = null;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        SimpleDateFormat format = new SimpleDateFormat("MMM\nd\nEEE", Locale.getDefault());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < DAYS; i++) {
            final int y = calendar.get(Calendar.YEAR);
            final int m = calendar.get(Calendar.MONTH);
            final int d = calendar.get(Calendar.DAY_OF_MONTH);
            final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            TextView dayView = new TextView(getContext());
            dayView.setText(format.format(calendar.getTime()));
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(padding, padding, padding, padding);
            dayView.setOnClickListener(v -> {
                if (selected != null) {
                    selected.setBackgroundColor(Color.TRANSPARENT);
                }
                selected = (TextView) v;
                selected.setBackgroundColor(Color.LTGRAY);
                if (listener != null) {
                    // No day can be disabled here, so onDisabledDateSelected is never called,
                    // unlike the library, which can deactivate dates.
                    listener.onDateSelected(y, m, d, dayOfWeek);
                }
            });
            strip.addView(dayView);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }
}
