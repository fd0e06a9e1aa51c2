/*
 * A subclass of g. Its constructor passes the date pattern, SimpleDateFormat, input layout and
 * calendar constraints to g's constructor. It keeps the single-date selector, a selection callback
 * and a second TextInputLayout in final fields, and it defines no methods of its own.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.g;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextFormatter extends g {
    public final SelectionCallback callbacks;
    public final TextInputLayout endLayout;
    public final SingleDateSelector selector;

    public SingleDateTextFormatter(SingleDateSelector singleDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, SelectionCallback selectionCallback, TextInputLayout textInputLayout2) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.callbacks = selectionCallback;
        this.endLayout = textInputLayout2;
    }
}
