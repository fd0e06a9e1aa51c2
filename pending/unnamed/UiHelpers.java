/*
 * Builds common UI pieces: a Material single-date picker whose selectable range is bounded by
 * validators computed from today, an alert dialog styled through its window, a time picker seeded
 * from a given or current time, and a snackbar whose content comes from an inflated layout. Each
 * helper builds its objects on every call and keeps no state between calls. The action snackbar is
 * delegated entirely to SnackbarHelper.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.snackbar.Snackbar$SnackbarLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class UiHelpers {
   // Flag bit 4 drops the minimum day offset, bit 16 drops the maximum day range.
   public static com.google.android.material.datepicker.m createDatePicker(ComponentContextWrapper context, Callback onDateReturned, boolean allowPastDates, Calendar customStartDate, int flags) {
      // Without flags, for a call made on the 10th, the selectable range runs from midnight of the
      // 13th through midnight of the 24th.
      Integer customMinimumDays = 3;
      Integer customMaximumDays = 14;
      if ((flags & 4) != 0) {
         customMinimumDays = null;
      }

      if ((flags & 16) != 0) {
         customMaximumDays = null;
      }

      com.google.android.material.datepicker.l picker = new com.google.android.material.datepicker.l(new SingleDateSelector());
      picker.d = context.getResources().getString(2132084102);
      picker.c = 0;
      // A null start date opens the picker on the current moment.
      if (customStartDate == null) {
         customStartDate = Calendar.getInstance();
      }

      picker.e = customStartDate.getTimeInMillis();
      com.google.android.material.datepicker.b constraints = new com.google.android.material.datepicker.b();
      Date today = new Date();
      // Formatting to a date-only pattern and parsing it back drops the time of day, leaving
      // midnight of today as the base for the day offsets.
      Date todayParsedPrecise = ProductEvents.parseDate(ProductEvents.formatDate("yyyy-MM-dd", today), "yyyy-MM-dd");
      long todayPreciseMillis = todayParsedPrecise.getTime();
      long minDateMillis = customMinimumDays != null ? TimeUnit.DAYS.toMillis(customMinimumDays) + todayPreciseMillis : todayPreciseMillis;
      // Each assignment to constraints.e replaces the previous validator, so the last one that
      // applies wins. Allowing past dates replaces the minimum, and a maximum range replaces both
      // while keeping the minimum unless past dates are allowed.
      constraints.e = new DateValidatorPointForward(minDateMillis);
      if (allowPastDates) {
         Date startOfToday = ProductEvents.startOfDay(new Date());
         constraints.e = new DateValidatorPointBackward(startOfToday.getTime());
      }

      if (customMaximumDays != null) {
         Date currentDate = new Date();
         Date parsedCurrentDate = ProductEvents.parseDate(ProductEvents.formatDate("yyyy-MM-dd", currentDate), "yyyy-MM-dd");
         long startMillis = parsedCurrentDate.getTime();
         // This base is recomputed here from a fresh date rather than reused from the minimum
         // computation above.
         long endMillis = TimeUnit.DAYS.toMillis(customMaximumDays) + startMillis;
         // With the default 14 days, dates from the minimum day through midnight 14 days after
         // today are accepted.
         List validators = CollectionsHelper.listOf(new CalendarConstraints.DateValidator[]{new DateValidatorPointForward(allowPastDates ? startMillis : minDateMillis), new DateValidatorPointBackward(endMillis)});
         constraints.e = new CompositeDateValidator(validators, CompositeDateValidator.P);
      }

      picker.b = constraints.a();
      com.google.android.material.datepicker.m datePicker = picker.a();
      SelectionCallback selectionCallback = new SelectionCallback(onDateReturned, 0);
      SelectionListener listener = new SelectionListener(selectionCallback);
      datePicker.M.add(listener);
      return datePicker;
   }

   public static final DialogHandle createAlertDialog(Context context, String message) {
      AlertDialogBuilder builder = new AlertDialogBuilder(context);
      AlertDialogParams params = (AlertDialogParams)builder.params;
      params.cancelable = false;
      params.getClass();
      params.checkedItem = 2131624045;
      DialogHandle dialog = builder.create();
      Window window = dialog.getWindow();
      // Window styling is applied only when the dialog has a window; otherwise the dialog is
      // returned as built.
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(0));
         window.clearFlags(2);
      }

      return dialog;
   }

   public static final TimePickerDialog createTimePicker(ComponentContextWrapper context, TimePickerDialog.OnTimeSetListener listener, Calendar time) {
      Calendar calendar = new GregorianCalendar();
      int hours;
      int minutes;
      // A given time supplies the hour and minute; otherwise they come from a new
      // GregorianCalendar set to now.
      if (time != null) {
         hours = time.get(11);
         minutes = time.get(12);
      } else {
         hours = calendar.get(11);
         minutes = calendar.get(12);
      }

      // The final false asks TimePickerDialog for a 12-hour clock.
      return new TimePickerDialog(context, 2132149253, (TimePickerDialog.OnTimeSetListener)listener, hours, minutes, false);
   }

   public static void showSnackbar(Context context, View rootView, String message, View anchorView) {
      // These getClass calls throw NullPointerException when rootView, the inflater or a looked-up
      // view is null, so a missing view fails at that point.
      rootView.getClass();
      LayoutInflater inflater = LayoutInflater.from(context);
      inflater.getClass();
      int duration = 0;
      AccessibleSnackbar snackbar = AccessibleSnackbar.make(rootView, duration);
      if (anchorView != null) {
         snackbar.setAnchorView(anchorView);
      }

      View snackbarView = snackbar.view;
      snackbarView.getClass();
      // The cast requires the snackbar's view to be a Snackbar$SnackbarLayout, since the custom
      // layout is added into it.
      Snackbar$SnackbarLayout snackbarLayout = (Snackbar$SnackbarLayout)snackbarView;
      snackbarLayout.setBackgroundColor(context.getColor(2131101359));
      View defaultTextView = snackbarLayout.findViewById(2131429126);
      defaultTextView.getClass();
      // The stock text view does not carry the message; the inflated layout supplies it.
      TextView snackbarTextView = (TextView)defaultTextView;
      snackbarTextView.setVisibility(4);
      View layout = inflater.inflate(2131624027, null);
      layout.getClass();
      View messageView = layout.findViewById(2131429465);
      messageView.getClass();
      TextView tvMessage = (TextView)messageView;
      boolean isVisible = true;
      // A null or empty message hides the message view; a null one also leaves its text unset,
      // while an empty one is set to the empty string.
      if (message == null || message.length() == 0) {
         isVisible = false;
      }

      ViewVisibility.setVisible(tvMessage, isVisible);
      if (message != null) {
         tvMessage.setText((CharSequence)message);
      }

      // Index 0 places the inflated layout before the snackbar layout's existing children.
      snackbarLayout.addView(layout, 0);
      snackbar.updateTimeoutForAccessibility();
   }

   public static void showSnackbarWithAction(Context context, View rootView, String message, String subheading, View anchorView, int flags) {
      // Passes every argument unchanged to SnackbarHelper.
      SnackbarHelper.showSnackbarWithAction(context, rootView, message, subheading, anchorView, flags);
   }
}
