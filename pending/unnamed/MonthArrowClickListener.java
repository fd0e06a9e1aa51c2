/*
 * Handles a click by reading an item position from the layout manager of the calendar's U view,
 * moving it one step, and handing the adapter's w result for that position to the calendar's m.
 * The direction is fixed when the listener is built, so each instance always moves the same way.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.p;

public final class MonthArrowClickListener implements View.OnClickListener {
    public final MaterialCalendar calendar;
    public final p adapter;
    // 0 moves one page forward, any other value one page back
    public final int direction;

    public MonthArrowClickListener(MaterialCalendar materialCalendar, p pager, int i) {
        this.direction = i;
        this.calendar = materialCalendar;
        this.adapter = pager;
    }

    @Override
    public final void onClick(View v) {
        switch (this.direction) {
            case 0:
                // Forward takes the a1() position plus one and tags the adapter with j = 2. The
                // other branch takes b1() minus one and uses j = 1. Each branch sets j before w
                // and m run.
                int nextItem = ((LinearLayoutManager) this.calendar.U.getLayoutManager()).a1() + 1;
                this.adapter.j = 2;
                this.calendar.m(this.adapter.w(nextItem));
                return;
            default:
                int previousItem = ((LinearLayoutManager) this.calendar.U.getLayoutManager()).b1() - 1;
                this.adapter.j = 1;
                this.calendar.m(this.adapter.w(previousItem));
                return;
        }
    }
}
