// Stand-in for Android-PickerView (com.bigkoo.pickerview): wheels for year, month, day, hour, minute and second
// (those the type asks for), kept inside the given range: the months and days offered follow the chosen year and
// month. Each turn tells the change listener the time shown; returnData() hands it to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar shown = Calendar.getInstance();
    private final int[] min = new int[6];

    public TimePickerView(TimePickerBuilder b) {
        super(b.context, b.layoutRes, b.customListener,
                new String[]{"year", "month", "day", "hour", "min", "second"}, b.textSize);
        selectListener = b.selectListener;
        changeListener = b.changeListener;
        start = b.startDate != null ? (Calendar) b.startDate.clone() : yearStart(1900);
        end = b.endDate != null ? (Calendar) b.endDate.clone() : yearStart(2100);
        // The shown time keeps the milliseconds of the date it starts from, or of the current
        // time. Android-PickerView parses the wheels' text into a date, so its time has none.
        if (b.date != null) shown.setTimeInMillis(b.date.getTimeInMillis());
        if (shown.before(start)) shown.setTimeInMillis(start.getTimeInMillis());
        if (shown.after(end)) shown.setTimeInMillis(end.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            WheelView w = wheels[i];
            if (w == null) continue;
            w.setVisibility(b.type[i] ? View.VISIBLE : View.GONE);
            w.setCyclic(b.cyclic);
            // Every item carries the label here, whatever centerLabel says.
            w.setLabel(b.labels[i]);
            final int field = i;
            w.setOnItemSelectedListener(index -> {
                // The day goes to 1 first, so a month change can't roll into the next month.
                int day = shown.get(Calendar.DAY_OF_MONTH);
                shown.set(Calendar.DAY_OF_MONTH, 1);
                shown.set(FIELDS[field], min[field] + index - (field == 1 ? 1 : 0));
                if (field != 2) day = Math.min(day, shown.getActualMaximum(Calendar.DAY_OF_MONTH));
                else day = shown.get(Calendar.DAY_OF_MONTH);
                shown.set(Calendar.DAY_OF_MONTH, day);
                refresh();
                if (changeListener != null) changeListener.onTimeSelectChanged(getTime());
            });
        }
        refresh();
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    /** Keeps the shown time in range and gives each wheel the values the range allows. */
    private void refresh() {
        if (shown.before(start)) shown.setTimeInMillis(start.getTimeInMillis());
        if (shown.after(end)) shown.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int lo = shown.getActualMinimum(field), hi = shown.getActualMaximum(field);
            if (i == 0) {
                lo = start.get(field);
                hi = end.get(field);
            } else {
                if (atStart) lo = Math.max(lo, start.get(field));
                if (atEnd) hi = Math.min(hi, end.get(field));
            }
            int value = Math.max(lo, Math.min(hi, shown.get(field)));
            shown.set(field, value);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            int shift = i == 1 ? 1 : 0;
            min[i] = lo + shift;
            WheelView w = wheels[i];
            if (w != null) {
                w.setAdapter(new NumberAdapter(lo + shift, hi + shift));
                w.setCurrentItem(value - lo);
            }
        }
    }

    public Date getTime() {
        return shown.getTime();
    }

    public void returnData() {
        if (selectListener != null) selectListener.onTimeSelect(getTime(), null);
    }

    @Override
    protected void onConfirm(View clickView) {
        if (selectListener != null) selectListener.onTimeSelect(getTime(), clickView);
    }

    private static class NumberAdapter implements WheelAdapter<Integer> {
        private final int from, to;

        NumberAdapter(int from, int to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public int getItemsCount() {
            return to - from + 1;
        }

        @Override
        public Integer getItem(int index) {
            return from + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - from;
        }
    }
}
