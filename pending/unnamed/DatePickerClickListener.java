/*
 * Handles three kinds of click on a Material date picker host, picked by the mode given at
 * construction. Mode 0 hands the selector's current date, as a Long, to each DateSelectionListener
 * in the host's set and then dismisses the host. Mode 1 forwards the clicked view to each
 * View.OnClickListener in a second collection and then dismisses. Any other mode flips the host's
 * input mode between 0 and 1 and refreshes the toggled view's description and tooltip.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.SingleDateSelector;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final com.google.android.material.datepicker.m host;

    public DatePickerClickListener(com.google.android.material.datepicker.m hostModule, int mode) {
        this.mode = mode;
        this.host = hostModule;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        com.google.android.material.datepicker.m hostModule = this.host;
        switch (i) {
            case 0:
                // Iteration follows the LinkedHashSet's insertion order, so listeners are called
                // in the order they were added.
                Iterator it = ((LinkedHashSet) hostModule.M).iterator();
                while (it.hasNext()) {
                    DateSelectionListener listener = (DateSelectionListener) it.next();
                    // The selection is read again for each listener and may be null when no date
                    // is chosen; a null is passed to the callback as is.
                    Long l = ((SingleDateSelector) hostModule.l()).M;
                    listener.callback.invoke(l);
                }
                hostModule.dismiss();
                return;
            case 1:
                Iterator it2 = hostModule.N.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                hostModule.dismiss();
                return;
            default:
                SingleDateSelector singleDateSelector = (SingleDateSelector) hostModule.l();
                // The view is enabled only while the selector's Long is non-null, that is, while a
                // date is selected.
                hostModule.l0.setEnabled(singleDateSelector.M != null);
                hostModule.j0.toggle();
                int i2 = hostModule.Y;
                // Flips between the two values: 1 becomes 0, and any other value, 0 included,
                // becomes 1.
                hostModule.Y = i2 == 1 ? 0 : 1;
                // Content description and tooltip follow the new input mode
                String description = hostModule.Y == 1
                        ? hostModule.j0.getContext().getString(2132083618)
                        : hostModule.j0.getContext().getString(2132083621);
                hostModule.j0.setContentDescription(description);
                String tooltip = hostModule.Y == 1
                        ? hostModule.j0.getContext().getString(2132083619)
                        : hostModule.j0.getContext().getString(2132083622);
                AbstractObserver.setTooltip(hostModule.j0, tooltip);
                hostModule.p();
                return;
        }
    }
}
