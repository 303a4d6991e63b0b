/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date (and time) on the wheels year, month, day, hour, min, second that the builder's
 * type shows, within the builder's range (1900..2100 without one).
 */
public class TimePickerView extends BasePickerView {
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] first = new int[6];
    private final Calendar start, end;
    /** The date on the wheels (hidden wheels keep the builder's date). */
    private final Calendar picked = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31, 23, 59, 59);
        if (options.date != null) picked.setTimeInMillis(options.date.getTimeInMillis());
        if (picked.before(start)) picked.setTimeInMillis(start.getTimeInMillis());
        if (picked.after(end)) picked.setTimeInMillis(end.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i], options.textXOffset[i]);
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i], options.centerLabel);
            final int field = i;
            wheels[i].setOnItemSelectedListener(index -> {
                int day = picked.get(Calendar.DAY_OF_MONTH);
                picked.set(Calendar.DAY_OF_MONTH, 1); // a month change must not spill into the next
                picked.set(FIELDS[field], first[field] + index);
                if (FIELDS[field] != Calendar.DAY_OF_MONTH) {
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clampAndFill();
            });
        }
        clampAndFill();
    }

    private static Calendar date(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, s);
        return c;
    }

    /** Keeps the date within the range and lets each wheel offer only the values that are. */
    private void clampAndFill() {
        if (picked.before(start)) picked.setTimeInMillis(start.getTimeInMillis());
        if (picked.after(end)) picked.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int min = atStart ? start.get(f) : picked.getActualMinimum(f);
            int max = atEnd ? end.get(f) : picked.getActualMaximum(f);
            int value = picked.get(f);
            atStart &= value == start.get(f);
            atEnd &= value == end.get(f);
            first[i] = min;
            if (wheels[i] == null) continue;
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) items.add(String.valueOf(f == Calendar.MONTH ? v + 1 : v));
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(value - min);
        }
    }

    /** Hands the picked date to the builder's listener. */
    public void returnData() {
        // The view passed is the picker's own layout, whereas the library passes the view that was
        // given to show.
        options.timeSelectListener.onTimeSelect(picked.getTime(), contentView);
    }
}
