/*
 * Applies a store time that another screen suggested to the delivery date screen. It stores null
 * under the "change_delivery_time" result key and sets isDeliveryMode to false. It then reformats
 * the time's dateTime into a date string and a time string, puts them in the two drop-downs, and
 * asks the view model to validate them. Only kind 6 is handled, and a null StoreAvailableTime
 * changes nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

/**
 * DelayedAction case 6, copied: the time another screen suggested ("change_delivery_time") fills the
 * delivery date screen's date and time.
 */
public final class DeliveryTimeResult implements Runnable {
    /**
     * Picks the action; run handles only 6 and throws for any other value.
     */
    public final int kind;
    /**
     * For kind 6 this is the StoreAvailableTime and may be null; any other type fails the cast.
     */
    public final Object first;
    /**
     * For kind 6 this is the SelectDeliveryDateFragment whose view model and binding are updated.
     */
    public final Object second;

    public DeliveryTimeResult(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                StoreAvailableTime storeAvailableTime = (StoreAvailableTime) this.first;
                SelectDeliveryDateFragment selectDeliveryDateFragment = (SelectDeliveryDateFragment) this.second;
                String formattedTime = null;
                if (storeAvailableTime != null) {
                    // Stores null under the "change_delivery_time" key of the fragment's current
                    // result before the screen is changed.
                    FragmentNavUtils.setCurrentResult(selectDeliveryDateFragment, "change_delivery_time", null);
                    // A suggested time is a later delivery.
                    selectDeliveryDateFragment.getViewModel().isDeliveryMode().setValue(Boolean.FALSE);
                    String dateTime = storeAvailableTime.getDateTime();
                    // Both the date and time strings come from the same dateTime with the same
                    // input pattern. A null dateTime leaves both null.
                    String formattedDate = dateTime != null ? DateFormatter.reformat(dateTime, "yyyy-MM-dd hh:mm a", "EEEE, MMMM dd, yyyy") : null;
                    String dateTime2 = storeAvailableTime.getDateTime();
                    if (dateTime2 != null) {
                        // Uses the same input pattern as the date but keeps only hour, minute and
                        // AM/PM. For example, a time part of 07:30 PM stays 07:30 PM.
                        formattedTime = DateFormatter.reformat(dateTime2, "yyyy-MM-dd hh:mm a", "hh:mm a");
                    }
                    BaseSelectDeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    // When the binding was never set, this throws
                    // UninitializedPropertyAccessException naming the field, before either
                    // drop-down gets text.
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((ShakeysDropDownMenu) dateBinding.dateDropDown).getAutoComplete().setText(formattedDate);
                    // The field is read and checked again instead of reusing dateBinding.
                    BaseSelectDeliveryDateBinding dateBinding2 = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    if (dateBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((ShakeysDropDownMenu) dateBinding2.timeDropDown).getAutoComplete().setText(formattedTime);
                    // The screen's checks run on the new schedule; null parts count as empty strings.
                    selectDeliveryDateFragment.getViewModel().validateDateTime(formattedTime != null ? formattedTime : "", formattedDate != null ? formattedDate : "");
                    return;
                }
                // With a null StoreAvailableTime the result key, view model and drop-downs are all
                // left as they were.
                return;
            default:
                // Any other kind throws IllegalStateException with the kind in its message.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
