/*
 * Builds a fresh Calendar set to the current moment in the Asia/Manila time zone for variant 11 or
 * 12. Any other variant throws IllegalStateException naming that variant.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

/** ServiceFactory cases 11 and 12, copied: the delivery date screen's date and time calendars. */
public final class DeliveryDateCalendar implements Function0 {
    public final int variant;

    public DeliveryDateCalendar(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each call returns a new Calendar, so a caller can change it without affecting another
        // caller's copy.
        switch (this.variant) {
            case 11:
                return Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"));
            case 12:
                return Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"));
            default:
                throw new IllegalStateException("variant " + this.variant);
        }
    }
}
