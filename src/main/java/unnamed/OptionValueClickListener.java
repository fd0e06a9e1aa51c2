/*
 * Handles a click on one option value. Kind 7 toggles the value in the multi-select adapter's
 * selectedValues list, matching entries by id and capping how many can be added. Any other kind
 * hands the value to the single-select adapter's listener and stores it as that adapter's selected
 * option. Both paths end with the adapter's refresh.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;

/**
 * The option value rows' clicks: cases 7 (multi-select values, OptionValueAdapter) and 24
 * (single-select image values, SingleSelectOptionValueAdapter) of SwitchClickListener, copied here so the
 * product option list builds without the other screens' cases.
 */
public final class OptionValueClickListener implements View.OnClickListener {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The constructor takes target before argument, which is not the order the fields are declared
     * in.
     */
    public OptionValueClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object unsetValue = null;
        Object argumentCopy = this.argument;
        Object targetCopy = this.target;
        switch (this.kind) {
            case 7:

                OptionValueAdapter adapter = (OptionValueAdapter) targetCopy;
                OptionValue value = (OptionValue) argumentCopy;

                // This first pass counts distinct ids, so duplicates are counted once; for
                // example, selected ids [a, a, b] give existingCount 2.
                Iterable previousSelection = adapter.selectedValues;
                HashSet uniqueIds = new HashSet();
                ArrayList filteredList = new ArrayList();
                Iterator iterator = previousSelection.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    OptionValue casted = (OptionValue) element;
                    if (uniqueIds.add(casted.getId())) {
                        filteredList.add(casted);
                    }
                }
                int existingCount = filteredList.size();
                // This second pass finds the first stored entry with the clicked value's id;
                // finding one means the click deselects.
                Iterator innerIterator = previousSelection.iterator();
                while (innerIterator.hasNext()) {
                    Object innerElement = innerIterator.next();
                    OptionValue casted = (OptionValue) innerElement;
                    if (Intrinsics.areEqual(casted.getId(), value.getId())) {
                        unsetValue = innerElement;
                        break;
                    }
                }

                if (unsetValue == null) {
                    // viewType serves as the selection cap only when it is 2 or more. With a cap
                    // of 3 and three distinct ids already selected, the click is ignored; a cap of
                    // 0 or 1 means there is no limit.
                    int flexibleLimit = adapter.viewType;
                    if (2 <= flexibleLimit && flexibleLimit <= existingCount) {
                        return;
                    }
                    adapter.selectedValues.add(value);
                    // An addition reports to firstPricingCallback and a removal to
                    // secondPricingCallback; both are given the clicked value.
                    Function1 secondPriceCb = adapter.firstPricingCallback;
                    if (secondPriceCb != null) {
                        secondPriceCb.invoke(value);
                    }
                    adapter.refresh();
                    return;
                }
                // This removes the stored entry that was found, which may be a different object
                // with the same id as the clicked value.
                adapter.selectedValues.remove(unsetValue);
                Function1 changedCallback = adapter.secondPricingCallback;
                if (changedCallback != null) {
                    changedCallback.invoke(value);
                }
                adapter.refresh();
                return;
            // Any kind other than 7 takes this single-select branch.
            default:

                SingleSelectOptionValueAdapter selectionAdapterCaller = (SingleSelectOptionValueAdapter) targetCopy;
                OptionValue producedValue = (OptionValue) argumentCopy;

                // The listener runs before selectedOption is replaced, so during the call the
                // adapter still holds the previous choice.
                Function1 selectionListener = selectionAdapterCaller.selectionListener;
                if (selectionListener != null) {
                    selectionListener.invoke(producedValue);
                }
                selectionAdapterCaller.selectedOption = producedValue;
                selectionAdapterCaller.refresh();
                return;
        }
    }
}
