/*
 * Runs one deferred action chosen by kind. Kind 0 turns the timestamp into a date string, shows it
 * as an error on a date picker's input, then notifies listeners; any other kind passes target and
 * timestamp to LogReporter.d.
 */
package unnamed;

import com.google.android.material.datepicker.SingleDateSelector;
import com.newrelic.agent.android.logging.LogReporter;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DeferredTask2 implements Runnable {
   public final long timestamp;
   public final Object target;
   public final int kind;

   public DeferredTask2(Object target, long timestamp, int kind) {
      this.kind = kind;
      this.target = target;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         com.google.android.material.datepicker.g watcher = (com.google.android.material.datepicker.g)this.target;
         Calendar today = CalendarUtils.todayCalendar();
         Calendar selected = CalendarUtils.getCalendar(null);
         selected.setTimeInMillis(this.timestamp);
         // Omit the year when the date falls in the current year.
         String text = today.get(1) == selected.get(1)
               ? CalendarUtils.dateFormat("MMMd", Locale.getDefault()).format(new Date(this.timestamp))
               : DateText.formatWithYear(this.timestamp);
         // Spaces become no-break spaces so the formatted date is not split across lines in the
         // error text.
         watcher.M.setError(String.format(watcher.Q, text.replace(' ', '\u00a0')));
         SingleDateTextFormatter formatter = (SingleDateTextFormatter)watcher;
         SingleDateSelector selector = formatter.selector;
         formatter.endLayout.getError();
         // Acts only as a null check on the selector.
         selector.getClass();
         // Listeners are told about the change only after the error text has been set.
         formatter.callbacks.notifyChanged();
         return;
      }
      default:
         LogReporter.d((LogReporter)this.target, this.timestamp);
      }
   }
}
